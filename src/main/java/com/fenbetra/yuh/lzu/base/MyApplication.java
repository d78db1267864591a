/*
 * resetState clears the greenDAO session held by the MyApplication in the activity package, and
 * does nothing when getInstances() returns null.
 */
package com.fenbetra.yuh.lzu.base;

/** The name WebUtils gives the app (activity.MyApplication). */
public final class MyApplication {
    /** Drops the in-memory state before the app is left: the greenDAO session's cached rows. */
    public static void resetState() {
        com.fenbetra.yuh.lzu.activity.MyApplication app = com.fenbetra.yuh.lzu.activity.MyApplication.getInstances();
        if (app != null) {
            app.getDaoSession().clear();
        }
    }
}
