/*
 * Runs one rewarded-video ad request across ad platforms and relays the platform callbacks to the
 * caller's listener. loadAD resets the retry state and asks for ad info with the configured id.
 * The response handled by onADInfoSuccess supplies a request token and a source. initAD uses that
 * source to build a platform object through the shared factory, and the object is then loaded. A
 * failure inside the platform callbacks does one of three things: it rebuilds source 1 with the
 * other ad type, it requests ad info once more, or it reports the failure to the caller.
 */
package com.zh.pocket.ads.reward_video;

import android.app.Activity;
import android.text.TextUtils;

import com.zh.pocket.ads.base.BaseAD;
import com.zh.pocket.base.bean.LEError;
import com.zh.pocket.base.http.impl.ApiFactory;
import com.zh.pocket.base.utils.LoggerUtil;
import com.zh.pocket.common.constant.AdErrorCode;
import com.zh.pocket.common.constant.LEADConfig;
import com.zh.pocket.http.ADApi;
import com.zh.pocket.http.bean.response.ADInfoBean;

import java.lang.ref.WeakReference;

public class RewardVideoAD extends BaseAD implements IRewardVideoAD {
    /**
     * Platform-specific ad built by initAD. Each initAD call that passes the activity check
     * replaces it, so the delegating methods always act on the most recent one.
     */
    public IRewardVideoAD mRewardVideoAD;
    public RewardVideoADListener mRewardVideoADListener;
    /**
     * Held weakly so the activity can be collected. A cleared or nulled reference makes initAD
     * return without building anything.
     */
    public WeakReference<Activity> mActivityRef;
    public String mId;
    /**
     * True once source 1 has moved from type 27 to type 25. loadAD resets it, so each new load
     * starts with 27.
     */
    public boolean mGDTChange = false;
    /**
     * Source of the current attempt. onSuccess sets it to -1, which sends any later onFailed into
     * the rebuild branch.
     */
    public int mSource;

    public RewardVideoAD(Activity activity, RewardVideoADListener rewardVideoADListener) {
        mActivityRef = new WeakReference<>(activity);
        mRewardVideoADListener = rewardVideoADListener;
    }

    /**
     * For source 1, type 27 is tried first. If LEADConfig has no source id for 27, mGDTChange is
     * set and the method calls itself once to use 25; that second call takes the mGDTChange
     * branch, so the recursion ends. Other sources pass type 0.
     */
    private void initAD(int source) {
        if (mActivityRef == null || mActivityRef.get() == null) {
            return;
        }
        this.mSource = source;
        int rewardVideoAdType = 0;
        if (source == 1) {
            if (mGDTChange) {
                rewardVideoAdType = 25;
            } else {
                rewardVideoAdType = 27;
                String id = LEADConfig.getRewardVideoADSourceId(1, rewardVideoAdType, getServiceType());
                if (TextUtils.isEmpty(id)) {
                    mGDTChange = true;
                    initAD(1);
                    return;
                }
            }
        }
        // The wrapping listener forwards each event to the caller and adds reporting: clicks and
        // exposures go through BaseAD, a load triggers showAD at once, and video completion posts
        // the request token.
        mRewardVideoAD = RewardVideoAdFactoryHelper.getInstance().getRewardVideoAdFactory().createRewardVideoAD(source,getServiceType(), rewardVideoAdType, mActivityRef.get(), new RewardVideoADListener() {
            @Override
            public void onADClicked() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onADClicked();
                }
                clickAD();
            }

            @Override
            public void onADClosed() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onADClosed();
                }
            }

            @Override
            public void onADExpose() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onADExpose();
                }
                adExposure();
            }

            @Override
            public void onADLoad() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onADLoad();
                }
                // Showing starts here, so a successful load plays without the caller calling
                // showAD.
                mRewardVideoAD.showAD();
            }

            @Override
            public void onADShow() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onADShow();
                }
            }

            @Override
            public void onFailed(LEError error) {
                adErrorReport(ReRequest, error.getCode(), error.getMessage());
                // Since && binds tighter than ||, a first failure on source 1 with type 27
                // (mGDTChange false) goes to the else branch and retries with 25. A failure on
                // type 25, or on source 2, requests ad info again once, and a second such failure
                // reaches the caller.
                if (mSource == 1 && mGDTChange || mSource == 2) {
                    if (!ReRequest) {
                        // ReRequest is set before getADInfo so that the next failure of this kind
                        // goes to the listener instead of requesting again.
                        ReRequest = true;
                        getADInfo(mId);
                        LoggerUtil.e("加载广告失败，切换其他平台广告，错误信息是：" + error.toString());
                    } else if (mRewardVideoADListener != null) {
                        mRewardVideoADListener.onFailed(error);
                    }
                } else {
                    // initAD replaces mRewardVideoAD, so the following loadAD acts on the new
                    // type-25 object.
                    mGDTChange = true;
                    initAD(1);
                    mRewardVideoAD.loadAD();
                    LoggerUtil.e("加载广告失败，切换其他平台广告，错误信息是：" + error.toString());
                }
            }

            @Override
            public void onPreload() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onPreload();
                }
            }

            @Override
            public void onReward() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onReward();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onSkippedVideo();
                }
            }

            @Override
            public void onSuccess() {
                mSource = -1;
                if (mRewardVideoADListener != null) {
                    mRewardVideoADListener.onSuccess();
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
                // Uses the token stored by onADInfoSuccess. enqueue gets a null callback, so
                // nothing here handles the response.
                ApiFactory.create(ADApi.class)
                        .rewardVideoPlayComplete(mRequestToken)
                        .enqueue(null);
            }
        });
    }

    @Override
    public void destroy() {
        // Clearing the activity reference makes any later initAD return early. Nulling the
        // listener keeps platform callbacks that still arrive from reaching the caller.
        if (mRewardVideoAD != null) {
            mRewardVideoAD.destroy();
        }
        if (mActivityRef != null) {
            mActivityRef.clear();
            mActivityRef = null;
        }
        mRewardVideoADListener = null;
    }

    /**
     * These delegates use the object built by initAD, so they need a completed onADInfoSuccess
     * first.
     */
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
        // Resetting both flags gives each loadAD call one type switch and one ad-info retry.
        ReRequest = false;
        mGDTChange = false;
        mId = LEADConfig.getRewardVideoADId(getServiceType());
        getADInfo(mId);
    }

    @Override
    public void onADInfoFail() {
        // Ad-info failures reach the caller as REQUEST_AD_FAIL whatever the retry state is.
        if (mRewardVideoADListener != null) {
            mRewardVideoADListener.onFailed(AdErrorCode.REQUEST_AD_FAIL.toLEError());
        }
    }

    @Override
    public void onADInfoSuccess(ADInfoBean response) {
        // A response without a request token ends here with only a log entry; the listener is not
        // notified.
        if (TextUtils.isEmpty(response.getRequest_token())) {
            LoggerUtil.e("获取到的广告信息异常，联系平台客服");
            return;
        }
        mRequestToken = response.getRequest_token();
        // initAD must run before loadAD because it replaces mRewardVideoAD; after destroy, or once
        // the activity is gone, it creates none and nothing loads.
        initAD(response.getSource());
        if (mRewardVideoAD != null) {
            mRewardVideoAD.loadAD();
        }
    }

    @Override
    public void showAD() {
        mRewardVideoAD.showAD();
    }
}
