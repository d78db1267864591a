/*
 * Loads a splash ad through the TTAdSdk native loader, puts its view into the caller's container
 * and turns SDK callbacks into SplashADListener events. show first checks for a live activity and
 * a configured source-2 id, reporting PARAM_NULL or AD_ID_NULL when either is missing. It then
 * requests the ad, and the load callback attaches the interaction listeners and inserts the splash
 * view.
 */
package com.zh.pocket.ads.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.zh.pocket.base.bean.LEError;
import com.zh.pocket.common.constant.AdErrorCode;
import com.zh.pocket.common.constant.LEADConfig;

import java.lang.ref.WeakReference;

public class ByteSplashAD implements ISplashAD {

    /**
     * Passed to loadSplashAd as its timeout. When the SDK reports a timeout, the caller gets
     * REQUEST_AD_TIMEOUT.
     */
    public static final int AD_TIME_OUT = 4000;
    public String mServiceType;
    public WeakReference<Activity> mActivityWeakReference;
    public ViewGroup mSplashContainer;
    public SplashADListener mSplashADListener;
    public ByteSplashAD(String serviceType, Activity activity, SplashADListener listener) {
        mServiceType = serviceType;

        mActivityWeakReference = new WeakReference<>(activity);

        mSplashADListener = listener;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void show(ViewGroup container) {
        // The container is stored before the activity check, and its context later creates the
        // TTAdNative, so the container must be non-null.
        mSplashContainer = container;

        final Activity activity = mActivityWeakReference.get();

        if (activity == null) {
            if (mSplashADListener != null) {
                mSplashADListener.onFailed(AdErrorCode.PARAM_NULL.toLEError());
            }
            return;
        }

        String id = LEADConfig.getSplashADSourceId(2, mServiceType);

        if (TextUtils.isEmpty(id)) {
            if (mSplashADListener != null) {
                mSplashADListener.onFailed(AdErrorCode.AD_ID_NULL.toLEError());
            }
            return;
        }

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(container.getContext());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id) //广告位ID
                .setExpressViewAcceptedSize(1080, 1920)
                .build();

        //请求广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int code, String message) {
                if (mSplashADListener != null) {
                    mSplashADListener.onFailed(new LEError(code, message));
                }
            }

            @MainThread
            @Override
            public void onTimeout() {
                if (mSplashADListener != null) {
                    mSplashADListener.onFailed(AdErrorCode.REQUEST_AD_TIMEOUT.toLEError());
                }
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad ends the flow with no listener callback, so the caller sees neither
                // success nor failure.
                if (ad == null) {
                    return;
                }
                //设置开屏广告点击eye监听
                ad.setSplashClickEyeListener(new ISplashClickEyeListener() {
                    @Override
                    public void onSplashClickEyeAnimationStart() {
                    }

                    @Override
                    public void onSplashClickEyeAnimationFinish() {
                    }

                    @Override
                    public boolean isSupportSplashClickEye(boolean isSupport) {
                        return true;
                    }
                });

                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (mSplashADListener != null) {
                            mSplashADListener.onADClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (mSplashADListener != null) {
                            mSplashADListener.onADExposure();
                        }
                    }

                    // Skip and time-over both map to onADDismissed, so the caller cannot tell them
                    // apart.
                    @Override
                    public void onAdSkip() {
                        if (mSplashADListener != null) {
                            mSplashADListener.onADDismissed();
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        if (mSplashADListener != null) {
                            mSplashADListener.onADDismissed();
                        }
                    }
                });
                View view = ad.getSplashView();
                // The view goes in only while a container is stored and the activity is not
                // finishing; otherwise the ad is reported as dismissed. removeAllViews first
                // clears earlier content so only the splash view remains.
                if (mSplashContainer != null && !activity.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                } else {
                    if (mSplashADListener != null) {
                        mSplashADListener.onADDismissed();
                    }
                }
            }
        }, AD_TIME_OUT);
    }
}
