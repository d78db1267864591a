// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry here serves: every request
// answers "no ad" on the main thread, so the app's own fallbacks run.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

public final class NoAd {
    private NoAd() {
    }

    public static AdError error() {
        return new AdError(AdError.NO_AD, "没有广告");
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
