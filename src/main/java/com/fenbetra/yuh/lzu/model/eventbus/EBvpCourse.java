/*
 * Carries one success flag from its constructor; Lombok generates equals, hashCode and toString.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

@Data
public class EBvpCourse {

    public boolean success;

    public EBvpCourse(boolean b) {
        success = b;
    }

}
