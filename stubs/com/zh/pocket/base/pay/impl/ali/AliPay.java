// Stand-in for payment through the Alipay SDK (com.alipay.sdk), which no registry here serves: a plain
// billing stand-in with no Alipay behind it; every payment answers unpaid (PayEnum.ALI_PAY_FAIL).
package com.zh.pocket.base.pay.impl.ali;

import android.app.Activity;

import com.zh.pocket.base.pay.callback.PayCallback;
import com.zh.pocket.base.pay.common.PayEnum;
import com.zh.pocket.base.pay.impl.IPay;

public class AliPay implements IPay {
    @Override
    public void pay(Activity activity, Object payInfo, PayCallback callback) {
        // Ignores payInfo; fails at once on the calling thread.
        callback.onFailed(PayEnum.ALI_PAY_FAIL.toPayError());
    }
}
