/*
 * Carries one public LearnFinish flag set by the constructor; @Data adds getters and setters.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

@Data
public class MeLnmShowChart {

    public boolean LearnFinish; // 是否学过


    public MeLnmShowChart(boolean learnFinish) {
        LearnFinish = learnFinish;
    }
}
