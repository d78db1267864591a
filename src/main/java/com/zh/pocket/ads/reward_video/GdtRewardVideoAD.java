/*
 * Wraps the com.qq.e RewardVideoAD behind IRewardVideoAD, resolving an ad id with one fallback
 * lookup and forwarding the SDK's events to a RewardVideoADListener. The constructor runs the
 * checks and builds the SDK object. loadAD and showAD then act on it, and destroy ends its use.
 * Display reaches the listener only through onADExpose, because the SDK's own show callback is
 * left empty.
 */
package com.zh.pocket.ads.reward_video;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;
import com.zh.pocket.base.bean.LEError;
import com.zh.pocket.common.constant.AdErrorCode;
import com.zh.pocket.common.constant.LEADConfig;

import java.util.Map;

/**
 * 广点通激励视频
 */
public class GdtRewardVideoAD implements IRewardVideoAD {

    public RewardVideoADListener mRewardVideoADListener;
    /**
     * The activity is handed to the SDK when this object is built, which is why showAD passes
     * none.
     */
    public com.qq.e.ads.rewardvideo.RewardVideoAD mRewardVideoAD;

    /**
     * On a null activity or an empty id, onFailed is called and mRewardVideoAD stays null; loadAD
     * then does nothing. The unguarded methods below throw NullPointerException, so they need a
     * successful construction first.
     */
    public GdtRewardVideoAD(String serviceType, Activity activity, RewardVideoADListener rewardVideoADListener) {
        // For example, when this lookup gives an empty id, the lookup with 0 is tried. If that is
        // empty too, AD_ID_NULL is reported below.
        String adSourceId = LEADConfig.getRewardVideoADSourceId(1, 25, serviceType);
        //没有对应广告位时，回退到类型0的广告位
        if (TextUtils.isEmpty(adSourceId)) {
            adSourceId = LEADConfig.getRewardVideoADSourceId(1, 0, serviceType);
        }
        // Set before the checks so both failure paths can report through it.
        mRewardVideoADListener = rewardVideoADListener;
        // This check comes first, so a null activity is reported as PARAM_NULL even when no id was
        // found.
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
        mRewardVideoAD = new com.qq.e.ads.rewardvideo.RewardVideoAD(activity, adSourceId,
                new com.qq.e.ads.rewardvideo.RewardVideoADListener() {
            @Override
            public void onADLoad() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onADLoad();
                }
            }

            @Override
            public void onVideoCached() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onVideoCached();
                }
            }

            // Left empty. The listener learns of display through onADExpose instead.
            @Override
            public void onADShow() {
            }

            @Override
            public void onADExpose() {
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
            public void onADClick() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onADClicked();
                }
            }

            @Override
            public void onVideoComplete() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onVideoComplete();
                }
            }

            @Override
            public void onADClose() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onADClosed();
                }
            }

            @Override
            public void onError(AdError adError) {
                if (mRewardVideoADListener != null) {
                    // The SDK's code and message pass through unchanged.
                    mRewardVideoADListener.onFailed(new LEError(adError.getErrorCode(), adError.getErrorMsg()));
                }
            }
        });
    }

    /**
     * Drops references without calling any SDK teardown. After this, loadAD does nothing, and
     * getExpireTimestamp, hasShown and showAD throw NullPointerException, so none may be called.
     */
    @Override
    public void destroy() {
        mRewardVideoAD = null;
        mRewardVideoADListener = null;
    }

    @Override
    public long getExpireTimestamp() {
        return mRewardVideoAD.getExpireTimestamp();
    }

    @Override
    public boolean hasShown() {
        return mRewardVideoAD.hasShown();
    }

    @Override
    public void loadAD() {
        if (mRewardVideoAD != null) {
            mRewardVideoAD.loadAD();
        }
    }

    @Override
    public void showAD() {
        mRewardVideoAD.showAD();
    }
}
