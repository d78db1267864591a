/*
 * Carries one courseUpdate flag set by its constructor; Lombok supplies getters and setters.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

@Data
public class EBCourseUpdate {

    public boolean courseUpdate;

    public EBCourseUpdate(boolean b) {
        courseUpdate = b;
    }

}
