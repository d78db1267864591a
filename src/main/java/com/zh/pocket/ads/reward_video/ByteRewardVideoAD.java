/*
 * Loads a rewarded video through TTAdSdk and plays it automatically once the video is cached,
 * forwarding playback events to a RewardVideoADListener. loadAD checks the activity and the ad id
 * from LEADConfig, builds an AdSlot and sends the request. The load callback stores the ad in
 * mTTRewardVideoAd and attaches the interaction listener, and the cache callback schedules the
 * show. mTTRewardVideoAd is the shared state: it is set on load and cleared after the show or by
 * destroy, so one load plays at most once. This class never calls the listener's onADLoad or
 * onVideoCached.
 */
package com.zh.pocket.ads.reward_video;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zh.pocket.base.bean.LEError;
import com.zh.pocket.base.executor.ThreadExecutor;
import com.zh.pocket.common.constant.AdErrorCode;
import com.zh.pocket.common.constant.LEADConfig;

/**
 * 字节  激励视频
 */
public class ByteRewardVideoAD implements IRewardVideoAD {

    public Activity mActivity;
    public RewardVideoADListener mRewardVideoADListener;
    /**
     * Holds the loaded ad between onRewardVideoAdLoad and the delayed show. It is null before
     * loading, after the show and after destroy.
     */
    public TTRewardVideoAd mTTRewardVideoAd;
    public String mServiceType;

    public ByteRewardVideoAD(String serviceType, Activity activity, RewardVideoADListener rewardVideoADListener) {
        mServiceType = serviceType;
        mActivity = activity;
        mRewardVideoADListener = rewardVideoADListener;
    }

    @Override
    public void destroy() {
        // Only drops the reference. If this runs before the posted show task, that task finds null
        // and skips the show.
        if (mTTRewardVideoAd != null) {
            mTTRewardVideoAd = null;
        }
    }

    @Override
    public long getExpireTimestamp() {
        return 0;
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public void loadAD() {
        // The id is looked up before the checks. The activity check comes first, so a null
        // activity reports PARAM_NULL even when the id is empty too.
        String adSourceId = LEADConfig.getRewardVideoADSourceId(2, mServiceType);
        if (mActivity == null) {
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

        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adSourceId)//广告位id
                .setExpressViewAcceptedSize(500, 500)//期望模板广告view的size
                .setOrientation(1)//竖屏
                .build();
        //请求广告，对请求回调的广告作渲染处理
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        // Every forward below checks the listener for null, so with no listener the load runs
        // silently.
        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (mRewardVideoADListener != null) {
                    // The SDK's code and message go into the LEError unchanged.
                    LEError error = new LEError(code, message);
                    mRewardVideoADListener.onFailed(error);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Stored before the listener is attached, so onRewardVideoCached can find it.
                mTTRewardVideoAd = ad;
                mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        if (mRewardVideoADListener != null) {
                            mRewardVideoADListener.onADExpose();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (mRewardVideoADListener != null) {
                            mRewardVideoADListener.onADClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (mRewardVideoADListener != null) {
                            mRewardVideoADListener.onADClosed();
                        }
                    }


                    @Override
                    public void onVideoComplete() {
                        if (mRewardVideoADListener != null) {
                            mRewardVideoADListener.onVideoComplete();
                        }
                    }

                    @Override
                    public void onVideoError() {
                        // A playback failure goes to onFailed with AD_VIDEO_PLAY_ERROR, the same
                        // callback used for load errors.
                        if (mRewardVideoADListener != null) {
                            mRewardVideoADListener.onFailed(AdErrorCode.AD_VIDEO_PLAY_ERROR.toLEError());
                        }
                    }


                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                               int errorCode, String errorMsg) {
                        if (mRewardVideoADListener == null) {
                            return;

                        }
                        // Each verify callback gives the listener either onReward or onFailed with
                        // the SDK's errorCode and errorMsg. rewardAmount and rewardName are not
                        // passed on.
                        if (rewardVerify) {
                            mRewardVideoADListener.onReward();
                        } else {
                            mRewardVideoADListener.onFailed(new LEError(errorCode, errorMsg));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (mRewardVideoADListener != null) {
                            mRewardVideoADListener.onSkippedVideo();
                        }
                    }

                });
            }


            @Override
            public void onRewardVideoCached() {
                //showRewardAd
                if (mTTRewardVideoAd != null) {
                    // The 50 ms wait runs on ThreadExecutor, not on the callback thread. The show
                    // then moves to the UI thread.
                    ThreadExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                                // An interrupted wait is only printed, and the show still goes
                                // ahead.
                                e.printStackTrace();
                            }
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Checked again on the UI thread, because destroy may have
                                    // cleared the ad during the wait.
                                    if (mTTRewardVideoAd == null) {
                                        return;
                                    }
                                    mTTRewardVideoAd.showRewardVideoAd(mActivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                                    // Cleared after showing, so a later cache callback cannot show
                                    // the same ad again.
                                    mTTRewardVideoAd = null;
                                }
                            });
                        }
                    });
                }

            }
        });
    }

    @Override
    public void showAD() {

    }
}
