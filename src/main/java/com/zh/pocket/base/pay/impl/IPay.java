/*
 * payInfo arrives as an Object, so each channel casts it to its own order type and reports the
 * outcome through callback.
 */
package com.zh.pocket.base.pay.impl;

import android.app.Activity;

import com.zh.pocket.base.pay.callback.PayCallback;

/**
 * One pay channel; payInfo is the channel's own order type (WxPayInfo, AliPayInfo).
 */
public interface IPay {
    void pay(Activity activity, Object payInfo, PayCallback callback);
}
