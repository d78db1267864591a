/*
 * A payment reports through onSuccess, or through onFailed with a PayError that holds a code and a
 * message.
 */
package com.zh.pocket.base.pay.callback;

import com.zh.pocket.base.pay.common.bean.PayError;

/**
 * Result of one payment started through PayHelper. A cancel is a failure with the channel's cancel
 * code (WeChat -2, Alipay 6001).
 */
public interface PayCallback {

    void onSuccess();

    void onFailed(PayError error);
}
