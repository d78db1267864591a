/*
 * Public entry point of the pay module. aliPay and wxPay each pass a fixed PayType string, plus
 * the caller's Activity, info object and callback, to doPay. doPay asks the shared
 * PayFactoryHelper's current factory for an IPay and hands the call to it. Which IPay runs
 * therefore depends on whichever factory PayFactoryHelper holds at call time.
 */
package com.zh.pocket.base.pay;

import android.app.Activity;

import com.zh.pocket.base.pay.callback.PayCallback;
import com.zh.pocket.base.pay.common.def.PayType;
import com.zh.pocket.base.pay.factory.PayFactoryHelper;
import com.zh.pocket.base.pay.impl.IPay;
import com.zh.pocket.base.pay.impl.ali.AliPayInfo;
import com.zh.pocket.base.pay.impl.wx.WxPayInfo;

/**
 * pay模块开放api
 *
 */
public class PayHelper {
    public static PayHelper instance;

    public PayHelper() {

    }

    /**
     * The factory is looked up on every call, so a factory set through
     * PayFactoryHelper.setPayFactory applies from the next payment on.
     */
    private void doPay(@PayType String payType, Activity context, Object payInfo, PayCallback callback) {
        IPay pay = PayFactoryHelper.getInstance()
                .getPayFactory()
                .createPay(payType);
        pay.pay(context, payInfo, callback);
    }

    /**
     * Creates the shared instance on first call; the second null check inside the lock stops two
     * racing threads from each constructing one.
     */
    public static PayHelper getInstance() {
        if (instance == null) {
            synchronized (PayHelper.class) {
                if (instance == null) {
                    instance = new PayHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Notes. 支付宝支付
     *
     * @param context  Activity对象
     * @param aliPayInfo {@link AliPayInfo}对象
     * @param callback {@link PayCallback}回调
     */
    public void aliPay(Activity context, AliPayInfo aliPayInfo, PayCallback callback) {
        doPay(PayType.ALI, context, aliPayInfo, callback);
    }

    /**
     * Notes. 微信支付
     *
     * @param context  Activity对象
     * @param wxPayInfo {@link WxPayInfo}对象
     * @param callback {@link PayCallback}回调
     */
    public void wxPay(Activity context, WxPayInfo wxPayInfo, PayCallback callback) {
        doPay(PayType.WX, context, wxPayInfo, callback);
    }
}
