/*
 * Gives callers a single interstitial object that picks its backend at run time from fetched ad
 * info and refetches once after a failure. show() either reuses the current backend or calls
 * getADInfo with the slot id. onADInfoSuccess builds a backend for the returned source through the
 * shared factory and loads it. A wrapper listener shows the ad on receipt, forwards events to the
 * caller, and feeds exposure, click and error reporting inherited from BaseAD. The init flag links
 * these steps: it is set when a backend is built and cleared when ad info or the retry fails.
 */
package com.zh.pocket.ads.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.zh.pocket.ads.base.BaseAD;
import com.zh.pocket.base.bean.LEError;
import com.zh.pocket.base.utils.LoggerUtil;
import com.zh.pocket.common.constant.AdErrorCode;
import com.zh.pocket.common.constant.LEADConfig;
import com.zh.pocket.http.bean.response.ADInfoBean;

public class InterstitialAD extends BaseAD {

    public Activity mActivity;

    public boolean init = false;
    public IInterstitialAD mInterstitialAD;
    public InterstitialADListener mInterstitialADListener;
    /**
     * Stored by show() so that the retry in onFailed requests ad info for the same slot.
     */
    public String mId;

    public InterstitialAD(Activity activity) {
        this(activity, null);
    }

    public InterstitialAD(Activity activity, InterstitialADListener interstitialADListener) {
        this.mActivity = activity;
        this.mInterstitialADListener = interstitialADListener;
    }

    @Override
    public void onADInfoSuccess(ADInfoBean adInfoBean) {
        // Info without a request token is logged and dropped. Nothing is loaded and the caller's
        // listener is not called.
        if (TextUtils.isEmpty(adInfoBean.getRequest_token())) {
            LoggerUtil.e("获取到的广告信息异常，联系平台客服");
            return;
        }
        mRequestToken = adInfoBean.getRequest_token();

        initAD(adInfoBean.getSource());

        // The backend and its wrapper listener exist before loading starts, so every load callback
        // goes through the wrapper.
        mInterstitialAD.loadAD();
    }

    private void initAD(int source) {
        init = true;
        mInterstitialAD = InterstitialADFactoryHelper.getInstance().getInterstitialADFactory()
                .createInterstitialAD(source, getServiceType(), mActivity, new InterstitialADListener() {
                    @Override
                    public void onADReceive() {
                        if (mInterstitialADListener != null) {
                            mInterstitialADListener.onADReceive();
                        }
                        // Receipt triggers display immediately, so the caller does not need a
                        // second show() call.
                        mInterstitialAD.show();
                    }

                    @Override
                    public void onFailed(LEError error) {
                        adErrorReport(ReRequest, error.getCode(), error.getMessage());
                        // On the first failure, ReRequest is set and ad info is fetched again for
                        // mId without telling the caller. A later failure clears init and forwards
                        // the error. For example, a no-fill followed by a render error produces
                        // one onFailed, and it carries the render error.
                        if (!ReRequest) {
                            ReRequest = true;
                            getADInfo(mId);
                            LoggerUtil.e("加载广告失败，切换其他平台广告，错误信息是：" + error.toString());
                        } else {
                            init = false;
                            if (mInterstitialADListener != null) {
                                mInterstitialADListener.onFailed(error);
                            }
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // mSource, inherited from BaseAD, is reset to -1 once an ad reports
                        // success.
                        mSource=-1;
                        if (mInterstitialADListener != null) {
                            mInterstitialADListener.onSuccess();
                        }
                    }

                    @Override
                    public void onADExposure() {
                        if (mInterstitialADListener != null) {
                            mInterstitialADListener.onADExposure();
                        }
                        // The caller is notified before the exposure is reported through
                        // adExposure, and clicks below follow the same order.
                        adExposure();
                    }

                    @Override
                    public void onADClicked() {
                        if (mInterstitialADListener != null) {
                            mInterstitialADListener.onADClicked();
                        }
                        clickAD();
                    }

                    @Override
                    public void onADClosed() {
                        if (mInterstitialADListener != null) {
                            mInterstitialADListener.onADClosed();
                        }
                    }
                });
    }

    @Override
    public void onADInfoFail() {
        // Clearing init makes the next show() fetch ad info again instead of reusing a backend.
        init = false;
        if (mInterstitialADListener != null) {
            mInterstitialADListener.onFailed(AdErrorCode.REQUEST_AD_FAIL.toLEError());
        }
    }

    /**
     * init stays true after initAD until a load fails for good. Until then this only shows the
     * existing ad instead of fetching again.
     */
    public void show() {
        if (init && mInterstitialAD != null) {
            mInterstitialAD.show();
        } else {
            mId = LEADConfig.getInterstitialADId(getServiceType());
            getADInfo(mId);
        }
    }

    public void close() {
        if (mInterstitialAD != null) {
            mInterstitialAD.close();
        }
    }

    public void destroy() {
        // The backend is destroyed before the caller's listener is dropped. After that, wrapper
        // callbacks still run the BaseAD reporting but forward nothing.
        if (mInterstitialAD != null) {
            mInterstitialAD.destroy();
        }
        mInterstitialADListener = null;
    }
}
