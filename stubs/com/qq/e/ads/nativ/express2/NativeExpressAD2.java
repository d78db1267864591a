// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry here serves: a native ad loader
// that finds no ad.
package com.qq.e.ads.nativ.express2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.NoAd;

import java.util.List;

public class NativeExpressAD2 {
    public interface AdLoadListener {
        void onLoadSuccess(List<NativeExpressADData2> ads);

        void onNoAD(AdError error);
    }

    private final AdLoadListener listener;

    public NativeExpressAD2(Activity activity, String posId, AdLoadListener listener) {
        this.listener = listener;
    }

    public void setAdSize(int widthDp, int heightDp) {
    }

    public void loadAd(int count) {
        NoAd.post(() -> listener.onNoAD(NoAd.error()));
    }
}
