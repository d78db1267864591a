// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves: hands out an ad loader
// that finds no ad, answering on the main thread so the app's own fallbacks run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    /** The SDK's code for "no ad to show". */
    static final int NO_AD = 20001;
    static final String NO_AD_MESSAGE = "no ad";

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                post(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
            }

            @Override
            public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                post(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
            }

            @Override
            public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
                post(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
            }

            @Override
            public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
                post(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
            }
        };
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
