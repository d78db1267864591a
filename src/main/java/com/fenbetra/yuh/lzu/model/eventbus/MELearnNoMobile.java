/*
 * Holds one package-private LearnFinish flag, which outside code reaches only through Lombok's
 * getter and setter.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

@Data
public class MELearnNoMobile {

    boolean LearnFinish; // 是否学过

}
