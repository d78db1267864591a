/*
 * Keeps a static reference to itself from onCreate, initialises the utilcode library with it, and
 * hands out one lazily opened greenDAO DaoSession shared by all callers.
 */
package com.fenbetra.yuh.lzu.activity;

import android.app.Application;

import com.fenbetra.yuh.lzu.db.DaoMaster;
import com.fenbetra.yuh.lzu.db.DaoSession;
import com.fenbetra.yuh.lzu.db.MySQLiteOpenHelper;

/**
 * The app's Application: one instance, reachable from anywhere through getInstances().
 */
public class MyApplication extends Application {
    private static MyApplication instances;
    private DaoSession daoSession;

    public static MyApplication getInstances() {
        return instances;
    }

    /** The greenDAO session over database "lzu.db", opened on first use. */
    public synchronized DaoSession getDaoSession() {
        // synchronized ensures only one session is created even if two threads call at once.
        // getWritableDb opens or creates the database through MySQLiteOpenHelper.
        if (daoSession == null) {
            daoSession = new DaoMaster(new MySQLiteOpenHelper(this, "lzu.db", null).getWritableDb()).newSession();
        }
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        com.blankj.utilcode.util.Utils.init(this);
    }
}
