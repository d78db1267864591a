/*
 * Receives WeChat SDK callbacks by passing its launch intent, or any newer intent, to the WX API
 * held by WxPay. Only pay-type responses are forwarded, as error code and string, to
 * WxPay.onResponse, after which the activity closes itself.
 */
package com.zh.pocket.base.pay.impl.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayActivity extends Activity implements IWXAPIEventHandler {

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WxPay.getInstance().getWXApi().handleIntent(getIntent(), this);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		WxPay.getInstance().getWXApi().handleIntent(intent, this);
	}

	@Override
	public void onResp(BaseResp resp) {
		// Other response types are ignored and the activity stays open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			WxPay.getInstance().onResponse(resp.errCode, resp.errStr);
			finish();
		}
	}

	@Override
	public void onReq(BaseReq req) {

	}
}
