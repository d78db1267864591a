// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry here serves: a splash ad that is
// never filled.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.NoAd;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, View skipView, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        NoAd.post(() -> listener.onNoAD(NoAd.error()));
    }
}
