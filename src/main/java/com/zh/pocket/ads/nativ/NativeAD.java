/*
 * Native ad object the caller uses directly. loadAD fetches ad info for this ad type and service
 * type, and onADInfoSuccess then asks the factory for a platform-specific INativeAD built from the
 * reported source and loads it. Its own listener wraps the caller's: it forwards every event and
 * reports clicks, exposures and errors through BaseAD methods. The first failure triggers one more
 * ad-info request, and the second failure is passed to the caller.
 */
package com.zh.pocket.ads.nativ;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.zh.pocket.ads.base.BaseAD;
import com.zh.pocket.base.bean.LEError;
import com.zh.pocket.base.utils.LoggerUtil;
import com.zh.pocket.common.constant.AdErrorCode;
import com.zh.pocket.common.constant.LEADConfig;
import com.zh.pocket.http.bean.response.ADInfoBean;

import java.lang.ref.WeakReference;

public class NativeAD extends BaseAD implements INativeAD {

    public final ViewGroup mContainer;
    public final int mNativeType;
    public INativeAD mNativeAD;
    public NativeADListener mNativeADListener;
    /**
     * The activity is held weakly; if it is gone by the time ad info arrives, no ad is created.
     */
    public WeakReference<Activity> mActivityRef;
    public String mId;

    public NativeAD(Activity activity, ViewGroup container, int nativeType, NativeADListener nativeADListener) {
        mActivityRef = new WeakReference<>(activity);
        mContainer = container;
        mNativeType = nativeType;
        mNativeADListener = nativeADListener;
    }

    @Override
    public void destroy() {
        // Nulling the caller's listener after destroying the inner ad means any late callback from
        // the inner ad is dropped instead of forwarded.
        if (mNativeAD != null) {
            mNativeAD.destroy();
        }
        if (mActivityRef != null) {
            mActivityRef.clear();
            mActivityRef = null;
        }
        mNativeADListener = null;
    }

    @Override
    public void loadAD() {
        mId = LEADConfig.getNativeADId(mNativeType, getServiceType());
        getADInfo(mId);
    }

    @Override
    public void onADInfoFail() {
        if (mNativeADListener != null) {
            mNativeADListener.onFailed(AdErrorCode.REQUEST_AD_FAIL.toLEError());
        }
    }

    @Override
    public void onADInfoSuccess(ADInfoBean infoBean) {
        // A missing request token is only logged, and the method returns without notifying the
        // listener.
        if (TextUtils.isEmpty(infoBean.getRequest_token())) {
            LoggerUtil.e("获取到的广告信息异常，联系平台客服");
            return;
        }
        if (mActivityRef == null || mActivityRef.get() == null) {
            return;
        }
        mRequestToken = infoBean.getRequest_token();
        mNativeAD = NativeADFactoryHelper.getInstance().getNativeADFactory()
                .createNativeAd(infoBean.getSource(), getServiceType(), mActivityRef.get(), mContainer, mNativeType, new NativeADListener() {
                    @Override
                    public void onADClicked() {
                        if (mNativeADListener != null) {
                            mNativeADListener.onADClicked();
                        }
                        //上报点击
                        clickAD();
                    }

                    @Override
                    public void onADClosed() {
                        if (mNativeADListener != null) {
                            mNativeADListener.onADClosed();
                        }
                    }

                    @Override
                    public void onADExposure() {
                        if (mNativeADListener != null) {
                            mNativeADListener.onADExposure();
                        }
                        //上报展示
                        adExposure();
                    }

                    @Override
                    public void onFailed(LEError error) {
                        //上报错误信息
                        adErrorReport(ReRequest, error.getCode(), error.getMessage());
                        // ReRequest works as a one-time retry flag. While it is false, the error
                        // is reported, the flag is set and ad info is requested again for the same
                        // id, which replaces mNativeAD on success. Once it is true, the next
                        // failure goes to the caller.
                        if (!ReRequest) {
                            ReRequest = true;
                            getADInfo(mId);
                            LoggerUtil.e("加载广告失败，切换其他平台广告，错误信息是：" + error.toString());
                        } else {
                            if (mNativeADListener != null) {
                                mNativeADListener.onFailed(error);
                            }
                        }
                    }
                });
        mNativeAD.loadAD();
    }
}
