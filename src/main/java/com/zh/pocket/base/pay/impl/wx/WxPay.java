/*
 * Starts a WeChat APP payment from a server-signed WxPayInfo and hands WeChat's answer back to the
 * caller. pay checks the order's type and its seven fields, then registers a new IWXAPI for the
 * order's appid. It checks that WeChat is installed and new enough, stores the callback and sends
 * a PayReq. Later, onResponse takes that stored callback, clears it and reports success or a
 * PayError. The shared instance holds the API and the pending callback between the two calls, so a
 * second pay before an answer replaces the first callback.
 */
package com.zh.pocket.base.pay.impl.wx;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zh.pocket.base.pay.callback.PayCallback;
import com.zh.pocket.base.pay.common.PayEnum;
import com.zh.pocket.base.pay.common.bean.PayError;
import com.zh.pocket.base.pay.impl.IPay;
import com.zh.pocket.base.utils.AppGlobals;

/**
 * WeChat APP pay. One instance: WeChat answers through WXPayActivity, which hands the result back
 * here to the callback of the payment in progress.
 */
public class WxPay implements IPay {
    public static WxPay sInstance;
    public IWXAPI mWXApi;
    public PayCallback mCallback;

    public static WxPay getInstance() {
        // Double-checked: the inner test stops two threads that both saw null from each creating
        // an instance.
        if (sInstance == null) {
            synchronized (WxPay.class) {
                if (sInstance == null) {
                    sInstance = new WxPay();
                }
            }
        }
        return sInstance;
    }

    /**
     * The API of the last payment; after a process restart WeChat's answer finds a new one.
     */
    public IWXAPI getWXApi() {
        // When no payment has run yet, the API is made with a null appid; pay replaces it for
        // every order.
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(AppGlobals.getApplication(), null);
        }
        return mWXApi;
    }

    @Override
    public void pay(Activity activity, Object payInfo, PayCallback callback) {
        // Any other order type, null included, fails at once with WX_PAY_INFO_ERR and nothing is
        // sent.
        if (!(payInfo instanceof WxPayInfo)) {
            callback.onFailed(PayEnum.WX_PAY_INFO_ERR.toPayError());
            return;
        }
        WxPayInfo info = (WxPayInfo) payInfo;
        if (TextUtils.isEmpty(info.appid) || TextUtils.isEmpty(info.partnerid) || TextUtils.isEmpty(info.prepayid)
                || TextUtils.isEmpty(info.packageValue) || TextUtils.isEmpty(info.noncestr)
                || TextUtils.isEmpty(info.timestamp) || TextUtils.isEmpty(info.sign)) {
            callback.onFailed(PayEnum.WX_PAY_ILLEGAL_ARGUE.toPayError());
            return;
        }
        // A new API is made and registered for each order because the appid comes with the order;
        // it replaces whatever getWXApi had made.
        mWXApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), info.appid);
        mWXApi.registerApp(info.appid);
        // Registration comes before the checks; a missing WeChat, or one whose supported API level
        // is below Build.PAY_SUPPORTED_SDK_INT, fails with WX_PAY_UN_SUPPORT.
        if (!mWXApi.isWXAppInstalled() || mWXApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            callback.onFailed(PayEnum.WX_PAY_UN_SUPPORT.toPayError());
            return;
        }
        // The callback is stored only once the request is about to go out, so none of the early
        // failures above leaves a callback pending.
        mCallback = callback;
        PayReq req = new PayReq();
        req.appId = info.appid;
        req.partnerId = info.partnerid;
        req.prepayId = info.prepayid;
        req.packageValue = info.packageValue;
        req.nonceStr = info.noncestr;
        req.timeStamp = info.timestamp;
        req.sign = info.sign;
        mWXApi.sendReq(req);
    }

    /**
     * WeChat's answer (BaseResp.errCode): 0 paid, -2 cancelled, any other code failed.
     */
    public void onResponse(int errCode, String errStr) {
        PayCallback callback = mCallback;
        // Cleared before reporting, so a repeated answer finds no callback and is dropped.
        mCallback = null;
        if (callback == null) {
            return;
        }
        if (errCode == 0) {
            callback.onSuccess();
        } else {
            callback.onFailed(new PayError(errCode, errStr));
        }
    }
}
