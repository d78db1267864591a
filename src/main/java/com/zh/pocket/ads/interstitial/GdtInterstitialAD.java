/*
 * Wraps a UnifiedInterstitialAD that is built in the constructor, so configuration errors surface
 * through the listener right away. The slot id comes from LEADConfig for source 1 and the service
 * type. The SDK listener forwards receipt, failure, opening, exposure, click and close events to
 * the caller's InterstitialADListener, and opening is reported as onSuccess. loadAD, show and
 * close delegate to the inner ad and do nothing if construction failed.
 */
package com.zh.pocket.ads.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.zh.pocket.base.bean.LEError;
import com.zh.pocket.common.constant.AdErrorCode;
import com.zh.pocket.common.constant.LEADConfig;

public class GdtInterstitialAD implements IInterstitialAD {

    public final String mServiceType;
    public UnifiedInterstitialAD mInterstitialAD;
    public InterstitialADListener mInterstitialADListener;


    /**
     * Failure callbacks can run from inside this constructor, before the caller holds the returned
     * object. This happens when the activity is null or when no slot id is configured.
     */
    public GdtInterstitialAD(String serviceType, Activity activity, InterstitialADListener interstitialADListener) {
        mServiceType = serviceType;
        this.mInterstitialADListener = interstitialADListener;
        intInterstitialAD(activity);
    }

    private void intInterstitialAD(Activity activity) {
        if (activity == null) {
            if (mInterstitialADListener != null) {
                mInterstitialADListener.onFailed(AdErrorCode.PARAM_NULL.toLEError());
            }
            return;
        }
        // The guard keeps a single inner ad. In the code shown, this method runs only once, from
        // the constructor.
        if (mInterstitialAD == null) {
            // 1 = 优量汇广告源
            String interstitialADSourceId = LEADConfig.getInterstitialADSourceId(1, mServiceType);
            if (TextUtils.isEmpty(interstitialADSourceId)) {
                if (mInterstitialADListener != null) {
                    mInterstitialADListener.onFailed(AdErrorCode.AD_ID_NULL.toLEError());
                }
                return;
            }

            mInterstitialAD = new UnifiedInterstitialAD(activity, interstitialADSourceId, new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    if (mInterstitialADListener != null) {
                        mInterstitialADListener.onADReceive();
                    }
                }

                @Override
                public void onVideoCached() {
                }

                @Override
                public void onNoAD(AdError adError) {
                    // The SDK's error code and message are copied into an LEError, so callers see
                    // the same error type that the other backend reports.
                    if (mInterstitialADListener != null) {
                        mInterstitialADListener.onFailed(new LEError(adError.getErrorCode(), adError.getErrorMsg()));
                    }
                }

                // For this backend, success means the ad opened. Receipt is reported separately
                // through onADReceive.
                @Override
                public void onADOpened() {
                    if (mInterstitialADListener != null) {
                        mInterstitialADListener.onSuccess();
                    }
                }

                @Override
                public void onADExposure() {
                    if (mInterstitialADListener != null) {
                        mInterstitialADListener.onADExposure();
                    }
                }

                @Override
                public void onADClicked() {
                    if (mInterstitialADListener != null) {
                        mInterstitialADListener.onADClicked();
                    }
                }

                @Override
                public void onADLeftApplication() {
                }

                @Override
                public void onADClosed() {
                    if (mInterstitialADListener != null) {
                        mInterstitialADListener.onADClosed();
                    }
                }
            });
            // The value 30 is passed unchanged to the SDK's setMaxVideoDuration.
            mInterstitialAD.setMaxVideoDuration(30);
        }
    }

    @Override
    public void loadAD() {
        // The inner ad is null when construction failed, and loading is then skipped. That failure
        // was already reported from the constructor.
        if (mInterstitialAD != null) {
            mInterstitialAD.loadAD();
        }
    }

    @Override
    public void show() {
        if (mInterstitialAD != null) {
            mInterstitialAD.show();
        }
    }

    @Override
    public void close() {
        if (mInterstitialAD != null) {
            mInterstitialAD.close();
        }
    }

    @Override
    public void destroy() {
        // The SDK object is not destroyed here; only the references are dropped. Later SDK
        // callbacks find a null listener and forward nothing.
        mInterstitialAD = null;
        mInterstitialADListener = null;
    }
}
