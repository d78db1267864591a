// Stand-in for payment through the UnionPay SDK (com.unionpay), which no registry here serves: a plain
// billing stand-in with no UnionPay behind it; every payment answers unpaid.
package com.zh.pocket.base.pay.impl.union;

import android.app.Activity;

import com.zh.pocket.base.pay.callback.PayCallback;
import com.zh.pocket.base.pay.common.bean.PayError;
import com.zh.pocket.base.pay.impl.IPay;

public class UnionPay implements IPay {
    @Override
    public void pay(Activity activity, Object payInfo, PayCallback callback) {
        // Ignores payInfo; fails at once on the calling thread.
        callback.onFailed(new PayError(-1, "银联支付失败"));
    }
}
