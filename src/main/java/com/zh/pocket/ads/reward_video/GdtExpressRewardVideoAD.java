/*
 * Wraps the com.qq.e ExpressRewardVideoAD behind IRewardVideoAD. The constructor looks up the ad
 * id, checks it and the activity, and builds the SDK object with a listener that forwards each SDK
 * event to the matching RewardVideoADListener method. loadAD and showAD then act on that object.
 * If a check fails, onFailed is called from inside the constructor and mRewardVideoAD stays null,
 * so every later method does nothing or returns 0 or false.
 */
package com.zh.pocket.ads.reward_video;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;
import com.zh.pocket.base.bean.LEError;
import com.zh.pocket.common.constant.AdErrorCode;
import com.zh.pocket.common.constant.LEADConfig;

import java.lang.ref.WeakReference;
import java.util.Map;

public class GdtExpressRewardVideoAD implements IRewardVideoAD {

    public ExpressRewardVideoAD mRewardVideoAD;
    /**
     * Held weakly so this wrapper does not keep the activity alive. showAD reads it again at show
     * time.
     */
    public WeakReference<Activity> mActivityRef;
    public RewardVideoADListener mRewardVideoADListener;

    public GdtExpressRewardVideoAD(String serviceType, Activity activity, RewardVideoADListener rewardVideoADListener) {
        mRewardVideoADListener = rewardVideoADListener;
        // No fallback id is tried here, unlike GdtRewardVideoAD. An empty result ends in
        // AD_ID_NULL.
        String adSourceId = LEADConfig.getRewardVideoADSourceId(1, 27, serviceType);
        if (activity == null) {
            if (mRewardVideoADListener != null) {
                mRewardVideoADListener.onFailed(AdErrorCode.PARAM_NULL.toLEError());
            }
            return;
        }
        if (TextUtils.isEmpty(adSourceId)) {
            if (mRewardVideoADListener != null) {
                mRewardVideoADListener.onFailed(AdErrorCode.AD_ID_NULL.toLEError());
            }
            return;
        }
        mActivityRef = new WeakReference<>(activity);
        mRewardVideoAD = new ExpressRewardVideoAD(activity, adSourceId, new ExpressRewardVideoAdListener() {
            @Override
            public void onAdLoaded() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onADLoad();
                }
            }

            @Override
            public void onClick() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onADClicked();
                }
            }

            @Override
            public void onClose() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onADClosed();
                }
            }

            @Override
            public void onError(AdError adError) {
                // The code and message are logged under a fixed tag before being forwarded, even
                // when there is no listener.
                Log.e("=====a", "" + adError.getErrorCode());
                Log.e("=====a", "" + adError.getErrorMsg());
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onFailed(new LEError(adError.getErrorCode(), adError.getErrorMsg()));
                }
            }

            @Override
            public void onExpose() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onADExpose();
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onReward();
                }
            }

            @Override
            public void onShow() {
                // The show event is forwarded as onADShow, which GdtRewardVideoAD does not do.
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onADShow();
                }
            }

            @Override
            public void onVideoCached() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onVideoCached();
                }
            }

            @Override
            public void onVideoComplete() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onVideoComplete();
                }
            }
        });

    }

    @Override
    public void destroy() {
        // Tears down the SDK object, then drops the listener so the null checks ignore any later
        // SDK callback. The mRewardVideoAD field itself is kept.
        if (mRewardVideoAD != null) {
            mRewardVideoAD.destroy();
        }
        mRewardVideoADListener = null;
    }

    @Override
    public long getExpireTimestamp() {
        // Defers to the SDK when the ad was built, and returns 0 otherwise.
        if (mRewardVideoAD != null) {
            return mRewardVideoAD.getExpireTimestamp();
        }
        return 0;
    }

    @Override
    public boolean hasShown() {
        if (mRewardVideoAD != null) {
            return mRewardVideoAD.hasShown();
        }
        return false;
    }

    @Override
    public void loadAD() {
        if (mRewardVideoAD != null) {
            mRewardVideoAD.loadAD();
        }
    }

    @Override
    public void showAD() {
        // If the activity has been collected or construction failed, the show is skipped with no
        // callback.
        if (mActivityRef != null && mActivityRef.get() != null) {
            if(mRewardVideoAD!=null){
                mRewardVideoAD.showAD(mActivityRef.get());
            }

        }
    }
}
