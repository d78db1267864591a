/*
 * Loads one express interstitial through the TTAdSdk library and shows it as soon as rendering
 * succeeds. loadAD looks up the slot id for source 2 and the service type, builds an AdSlot and
 * requests the ad. The load callback keeps the first ad in mTTAd, attaches an interaction listener
 * and calls render. Each SDK event is forwarded to the caller's InterstitialADListener when that
 * listener is non-null. destroy releases mTTAd only if a load got that far.
 */
package com.zh.pocket.ads.interstitial;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zh.pocket.base.bean.LEError;
import com.zh.pocket.common.constant.AdErrorCode;
import com.zh.pocket.common.constant.LEADConfig;

import java.util.List;

public class ByteInterstitialAD implements IInterstitialAD {

    /**
     * Passed to LEADConfig together with the source number to look up the slot id. It is read only
     * in loadAD.
     */
    public String mServiceType;
    public Activity mActivity;
    /**
     * Set only when a load returns at least one ad and stays null before that. The listener
     * callbacks and destroy all work through this shared field.
     */
    public TTNativeExpressAd mTTAd;
    public InterstitialADListener mInterstitialADListener;

    public ByteInterstitialAD(String serviceType, Activity activity, InterstitialADListener interstitialADListener) {
        mServiceType = serviceType;
        mActivity = activity;
        mInterstitialADListener = interstitialADListener;
    }

    @Override
    public void loadAD() {
        // 2 = 穿山甲广告源
        String interstitialADSourceId = LEADConfig.getInterstitialADSourceId(2, mServiceType);
        // A null or empty id reports AD_ID_NULL to the caller and returns before any SDK object is
        // created.
        if (TextUtils.isEmpty(interstitialADSourceId)) {
            if (mInterstitialADListener != null) {
                mInterstitialADListener.onFailed(AdErrorCode.AD_ID_NULL.toLEError());
            }
            return;
        }

        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative ttAdNative = ttAdManager.createAdNative(mActivity);
        // Only one ad is requested, at an accepted size of 300 by 450, which matches the single
        // ads.get(0) below.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(interstitialADSourceId)
                // 如果专属渲染要设置setExpressViewAcceptedSize
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 450)
                .build();

        ttAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (mInterstitialADListener != null) {
                    mInterstitialADListener.onFailed(new LEError(code, message));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result list ends the callback here without calling the caller's
                // listener.
                if (ads == null || ads.isEmpty()) {
                    return;
                }

                mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        if (mInterstitialADListener != null) {
                            mInterstitialADListener.onADClosed();
                        }
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        if (mInterstitialADListener != null) {
                            mInterstitialADListener.onADClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (mInterstitialADListener != null) {
                            mInterstitialADListener.onADExposure();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        if (mInterstitialADListener != null) {
                            mInterstitialADListener.onFailed(new LEError(code, msg));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // This class shows the ad itself inside the render callback and then
                        // reports onSuccess. It never calls onADReceive, so the ad appears without
                        // any explicit show() call.
                        mTTAd.showInteractionExpressAd(mActivity);
                        // 渲染成功
                        if (mInterstitialADListener != null) {
                            mInterstitialADListener.onSuccess();
                        }
                    }
                });
                // render reports its result through onRenderSuccess or onRenderFail, so the
                // listener has to be attached before this call.
                mTTAd.render();
            }
        });

    }

    @Override
    public void show() {

    }

    @Override
    public void close() {

    }

    @Override
    public void destroy() {
        // Only an ad that finished loading has anything to release. Without a load, this call does
        // nothing.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
