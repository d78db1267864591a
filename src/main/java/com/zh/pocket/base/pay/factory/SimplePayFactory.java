/*
 * Maps a PayType string to an IPay. The WeChat channel reuses WxPay's shared instance, while
 * Alipay and UnionPay get a new object on each call.
 */
package com.zh.pocket.base.pay.factory;

import androidx.annotation.NonNull;

import com.zh.pocket.base.pay.common.def.PayType;
import com.zh.pocket.base.pay.impl.IPay;
import com.zh.pocket.base.pay.impl.ali.AliPay;
import com.zh.pocket.base.pay.impl.union.UnionPay;
import com.zh.pocket.base.pay.impl.wx.WxPay;

/**
 * Notes. 简单工厂实现
 *
 */
public class SimplePayFactory implements IPayFactory {

	@Override
	public IPay createPay(@NonNull String payType) {
		IPay iPay = null;
		// Any string other than the three PayType values matches no case and null is returned; a
		// null payType makes the string switch throw NullPointerException.
		switch (payType){
			case PayType.WX:
				iPay = WxPay.getInstance();
				break;
			case PayType.ALI:
				iPay = new AliPay();
				break;
			case PayType.UNION:
				iPay = new UnionPay();
				break;
		}
		return iPay;
	}
}
