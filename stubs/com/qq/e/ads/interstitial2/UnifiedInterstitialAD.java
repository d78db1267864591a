// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry here serves: an interstitial ad
// that is never filled.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.NoAd;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void loadAD() {
        NoAd.post(() -> listener.onNoAD(NoAd.error()));
    }

    /** Nothing was loaded, so nothing is shown. */
    public void show() {
    }

    public void close() {
    }
}
