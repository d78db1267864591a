/*
 * Writes error messages to Logcat at error level under the POCKET-LOG tag.
 */
package com.zh.pocket.base.utils;

import android.util.Log;

/**
 * Logcat output of the SDK's own faults; works without LogManager.init.
 */
public class LoggerUtil {
    public static void e(String message) {
        Log.e("POCKET-LOG", message);
    }
}
