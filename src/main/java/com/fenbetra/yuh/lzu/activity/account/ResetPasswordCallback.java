/*
 * Receives the User returned by the reset or modify request that PasswordResetActivity starts in
 * submitReset. On success it passes the user to ja2.w0, passes the username and new password to
 * ja2.r0, hides the spinner and shows a dialog that cannot be dismissed by Back. On failure it
 * hides the spinner and shows a dialog offering retry or contact. The static onContactClick and
 * onRetryClick forward a dialog to the private handlers, which read the activity's public fields.
 */
package com.fenbetra.yuh.lzu.activity.account;

import android.view.View;

import androidx.bill.ev;
import androidx.bill.hz1;
import androidx.bill.ja2;
import androidx.bill.nm0;
import androidx.bill.wd1;
import androidx.bill.xd1;

import com.blankj.utilcode.util.AppUtils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.model.User;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ResetPasswordCallback implements Observer {
    public final PasswordResetActivity activity;
    public final String password;

    public ResetPasswordCallback(PasswordResetActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object u) {
        onResetSuccess((User) u);
    }

    public void onResetSuccess(User u) {
        ja2.w0(u);
        // The username comes from the server's User rather than the typed address, and is stored
        // with the plain password this callback was given.
        ja2.r0(u.getUsername(), password);

        hz1.h("用户名（" + u.getUsername() + "）兰朵儿独立密码修改成功！");

        activity.binding.progressBar.setVisibility(View.GONE);

        new MessageDialog.Builder(activity)
                .setTitle("建议绑定QQ登录")
                .setCancelable(false)
                .setMessage("修改成功！您当前的兰朵儿\n\n账号：" + u.getUsername() + "\n密码：" + password + "\n\n在“我的-账号管理”可绑定QQ")
                .setConfirmText("明白")
                .setConfirmListener(new xd1(ResetPasswordCallback.this))
                .show();
    }

    @Override
    public void onError(Throwable e) {
        String msg = nm0.b(e);
        hz1.b("更改失败，请重试：" + msg);
        activity.binding.progressBar.setVisibility(View.GONE);

        new MessageDialog.Builder(activity)
                .setTitle("错误！")
                .setMessage("请重试，或\n\n" + msg)
                .setConfirmText(activity.getString(R.string.retry))
                .setCancelText(activity.getString(R.string.contact))
                .setConfirmListener(new wd1(ResetPasswordCallback.this))
                .show();
    }

    private void resetOrRelaunch(BaseDialog dialog) {
        // Uses the same six-character test as the activity: after a reset by email code the backup
        // is downloaded, which itself ends in a relaunch; otherwise the app is relaunched at once.
        if (activity.code != null && activity.code.length() == 6) {
            activity.downloadBackup();
        } else {
            AppUtils.relaunchApp();
        }
    }

    private void openContact(BaseDialog dialog) {
        ev.f(activity);
    }

    public static void onContactClick(ResetPasswordCallback resetPasswordCallback, BaseDialog dialog) {
        resetPasswordCallback.openContact(dialog);
    }

    public static void onRetryClick(ResetPasswordCallback resetPasswordCallback, BaseDialog dialog) {
        resetPasswordCallback.resetOrRelaunch(dialog);
    }
}
