// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry here serves: a reward video that is
// never filled.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;

import com.qq.e.comm.util.NoAd;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Activity activity, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        NoAd.post(() -> listener.onError(NoAd.error()));
    }

    /** Nothing was loaded, so nothing is shown. */
    public void showAD() {
    }

    public long getExpireTimestamp() {
        return 0;
    }

    public boolean hasShown() {
        return false;
    }
}
