/*
 * Carries one success flag set by the constructor; Lombok adds equals, hashCode and toString.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

/**
 * 此类用作事件通知传递作用，有无换肤成功
 */
@Data
public class EBTheme {

    public boolean success;

    public EBTheme(boolean b) {
        success = b;
    }

}
