/*
 * Serves two screens through one Observer: each constructor fills exactly one of activity and
 * registerActivity and leaves the other null. onNext and onError test registerActivity to pick the
 * branch, so the forget-screen branches only touch activity. A success starts that screen's
 * countdown, hides its spinner, marks its code field and shows a notice dialog. An error hides the
 * spinner and shows a dialog with retry and contact choices.
 */
package com.fenbetra.yuh.lzu.activity.account;

import android.view.View;

import androidx.bill.ev;
import androidx.bill.hz1;
import androidx.bill.mc2;
import androidx.bill.nm0;
import androidx.bill.qd1;
import androidx.bill.rd1;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Receives the result of a verification code request and updates the views of the screen that sent
 * it: PasswordForgetActivity (forgot password, bind email) or RegisterActivity.
 */
public class SendCodeCallback implements Observer {

    /**
     * Null when built for RegisterActivity; onCodeSent and the forget-screen part of onError
     * dereference it only after registerActivity has been found null.
     */
    public final PasswordForgetActivity activity;
    public final String mail;
    /** Set instead of activity when registering. */
    private final RegisterActivity registerActivity;

    public SendCodeCallback(PasswordForgetActivity activity, String mail) {
        this.activity = activity;
        this.mail = mail;
        this.registerActivity = null;
    }

    public SendCodeCallback(RegisterActivity activity, String email) {
        this.activity = null;
        this.mail = email;
        this.registerActivity = activity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(Object result) {
        // registerActivity is the field tested because only the RegisterActivity constructor sets
        // it; the result is cast to a Map in both branches.
        if (registerActivity != null) {
            onRegisterCodeSent((Map<String, Object>) result);
        } else {
            onCodeSent((Map) result);
        }
    }

    /**
     * The countdown starts only after a successful send, so a failed request does not lock the
     * code button.
     */
    public void onCodeSent(Map result) {
        activity.binding.countdownView.start();
        activity.binding.progressBar.setVisibility(View.GONE);
        // The delay note is set as the code field's error, next to where the code will be typed,
        // in addition to the dialog below.
        activity.binding.inputEditText1.setError("有延迟，可能1分钟左右，且大概率在垃圾邮件里");

        new MessageDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("验证码发送有延迟！\n\n且大概率在垃圾邮件里！\n\n请注意查收")
                .setConfirmText(activity.getString(R.string.open_email))
                .setConfirmListener(new qd1(mail))
                .show();
    }

    public void onRegisterCodeSent(Map<String, Object> stringObjectMap) {
        // 开始倒计时
        registerActivity.binding.countdownView.start();
        registerActivity.binding.progressBar.setVisibility(View.GONE);
        registerActivity.binding.inputField1.setError("有延迟，可能1分钟左右，且大概率在垃圾邮件里");
        new MessageDialog.Builder(registerActivity)
                .setTitle("提示")
                .setMessage("验证码发送有延迟，有效期10分钟！\n\n且大概率在垃圾邮件里！\n\n请注意查收")
                .setConfirm(registerActivity.getString(2131886251))
                .setListener(dialog -> showMailDelayNotice(mail, dialog))
                .show();
    }

    private static void showMailDelayNotice(String email, BaseDialog dialog) {
        // Only addresses containing "@lzu.edu.cn" get the mailbox page opened. The toast is shown
        // for every address.
        if (email.contains("@lzu.edu.cn")) {
            mc2.D("https://mail.lzu.edu.cn");
        }
        hz1.d("邮箱接收邮件偶尔有延迟，多等会");
    }

    @Override
    public void onError(Throwable e) {
        if (registerActivity != null) {
            onRegisterError(e);
            return;
        }
        // Same message as the register branch, but built with setConfirmText/setCancelText and rd1
        // on the forget screen's views.
        String msg = nm0.b(e);

        activity.binding.progressBar.setVisibility(View.GONE);

        new MessageDialog.Builder(activity)
                .setTitle("错误！")
                .setMessage("请重试，或\n\n" + msg)
                .setConfirmText(activity.getString(R.string.retry))
                .setCancelText(activity.getString(R.string.contact))
                .setConfirmListener(new rd1(this))
                .show();
    }

    private void onRegisterError(Throwable error) {
        // Mirrors the forget-screen error path on registerActivity's views; its button texts come
        // from resource ids passed as raw numbers.
        String msg = nm0.b(error);
        registerActivity.binding.progressBar.setVisibility(View.GONE);
        // The dialog listener calls ev.f, the same call the privacy text makes.
        new MessageDialog.Builder(registerActivity)
                .setTitle("错误！")
                .setMessage("请重试，或\n\n" + msg)
                .setConfirm(registerActivity.getString(2131886249))
                .setCancel(registerActivity.getString(2131886239))
                .setListener(dialog -> openMailApp(dialog))
                .show();
    }

    private void openMailApp(BaseDialog dialog) {
        ev.f(registerActivity);
    }

    private void openContact(BaseDialog dialog) {
        ev.f(activity);
    }

    public static void onContactClick(SendCodeCallback callback, BaseDialog dialog) {
        callback.openContact(dialog);
    }

    /** Register error dialog, confirm (bill.RegisterDialogListener). */
    public static void openMailAppFromDialog(SendCodeCallback callback, BaseDialog dialog) {
        callback.openMailApp(dialog);
    }

    public static void onOpenMailClick(String mail, BaseDialog dialog) {
        openMailSite(mail, dialog);
    }

    /**
     * Follows the same rule as showMailDelayNotice with a shorter toast: the site opens only for
     * addresses containing the domain checked there, and the toast appears for every address.
     */
    public static void openMailSite(String mail, BaseDialog dialog) {
        if(mail.contains("@lzu.edu.cn")){
            mc2.D("https://mail.lzu.edu.cn");
        }

        hz1.d("邮箱接收邮件有延迟，多等会");
    }
}
