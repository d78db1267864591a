/*
 * Returns the Application that blankj's Utils holds, so callers need no Context of their own.
 */
package com.zh.pocket.base.utils;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The running Application, for helpers that are called without a Context.
 */
public class AppGlobals {
    public static Application getApplication() {
        return Utils.getApp();
    }
}
