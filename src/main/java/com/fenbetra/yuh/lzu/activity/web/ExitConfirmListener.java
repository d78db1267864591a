/*
 * Handles the two buttons of the confirm dialog that LoginWebActivity shows when a caller is
 * waiting for a login result. Cancel closes the activity. Confirm reloads the page and treats the
 * WebView's current URL as a successful login.
 */
package com.fenbetra.yuh.lzu.activity.web;

import android.view.View;

import androidx.bill.DialogButtonListener;

import com.blankj.utilcode.util.ThreadUtils;
import com.fenbetra.yuh.lzu.base.BaseDialog;

public class ExitConfirmListener implements DialogButtonListener {
	private final LoginWebActivity activity;

	public ExitConfirmListener(LoginWebActivity activity) {
		this.activity = activity;
	}

	/**
	 * Calls onLoginSuccess without going through isLoginUrl, so the user's confirmation alone ends
	 * the login.
	 */
	private void checkLoginWithCurrentUrl() {
		if (activity.agentWeb != null) {
			activity.onLoginSuccess(activity.agentWeb.getWebCreator().getWebView().getUrl());
		}
	}

	@Override
	public void onCancel(BaseDialog baseDialog) {
		activity.finish();
	}

	@Override
	public void onConfirm(BaseDialog baseDialog) {
		if (activity.agentWeb != null) {
			activity.agentWeb.getUrlLoader().reload();
			activity.binding.progressBar.setVisibility(View.VISIBLE);
			ThreadUtils.runOnUiThread(this::checkLoginWithCurrentUrl);
		}
	}
}
