/*
 * Carries a single success flag, set and read through plain accessors.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

public class MEAddCourse {

    boolean Success;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

}
