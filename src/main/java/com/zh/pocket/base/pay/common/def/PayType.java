/*
 * String constants naming the payment channels; the StringDef annotation lets lint restrict
 * annotated parameters to these three values.
 */
package com.zh.pocket.base.pay.common.def;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({PayType.ALI, PayType.WX, PayType.UNION})
@Retention(RetentionPolicy.SOURCE)
public @interface PayType {

    String ALI = "ali_pay";
    String WX = "wx_pay";


    String UNION = "union_pay"; //银联
}
