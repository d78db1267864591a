/*
 * Wraps a single subject string passed to the constructor; @Data adds getters and setters.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

/**
 * Tab 选择被改变了的消息
 */
@Data
public class EBTabUpdate {

    // 哪一项改变了
    public String subject;

    public EBTabUpdate(String subject) {
        this.subject = subject;
    }

}
