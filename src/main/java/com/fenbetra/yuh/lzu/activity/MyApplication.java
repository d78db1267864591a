package com.fenbetra.yuh.lzu.activity;

import android.app.Application;

import androidx.bill.EventBusCenter;

/**
 * The app's Application: one instance, reachable from anywhere through getInstances().
 */
public class MyApplication extends Application {
    private static MyApplication instances;

    public static MyApplication getInstances() {
        return instances;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        // Installs the one EventBus before any screen asks greenrobot for its default instance.
        EventBusCenter.getDefault();
    }
}
