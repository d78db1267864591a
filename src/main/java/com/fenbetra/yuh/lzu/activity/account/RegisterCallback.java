/*
 * Handles the registration response from RegisterActivity.requestRegister. On success it hides the
 * progress bar and stores the typed username and password and the returned User through ja2. It
 * then reports the new username and relaunches the app. On failure it hides the bar and shows a
 * retry dialog carrying the nm0.b text.
 */
package com.fenbetra.yuh.lzu.activity.account;

import android.view.View;

import androidx.bill.ev;
import androidx.bill.hz1;
import androidx.bill.ja2;
import androidx.bill.nm0;
import androidx.bill.zo1;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.model.User;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RegisterCallback implements Observer<User> {
    private final RegisterActivity activity;
    private final String username;
    private final String password;

    /**
     * username and password are the trimmed form values before ja2.z, kept so they can be stored
     * after success.
     */
    public RegisterCallback(RegisterActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable e) {

    }

    @Override
    public void onNext(User u) {
        onRegisterSuccess(u);
    }

    public void onRegisterSuccess(User u) {
        // 注册成功，记录账号信息后重启应用
        zo1.e();
        activity.binding.progressBar.setVisibility(View.GONE);
        ja2.r0(username, password);
        ja2.w0(u);
        hz1.h(u.getUsername() + "注册成功！");
        LogUtils.i(u);
        // Relaunching comes last, after the account data has been saved.
        AppUtils.relaunchApp();
    }

    @Override
    public void onError(Throwable error) {
        String msg = nm0.b(error);
        activity.binding.progressBar.setVisibility(View.GONE);
        new MessageDialog.Builder(activity)
                .setTitle("错误！")
                .setMessage("请重试，或\n\n" + msg)
                .setConfirm(activity.getString(2131886249))
                .setCancel(activity.getString(2131886239))
                .setListener(dialog -> openMailApp(dialog))
                .show();
    }

    private void openMailApp(BaseDialog dialog) {
        ev.f(activity);
    }
}
