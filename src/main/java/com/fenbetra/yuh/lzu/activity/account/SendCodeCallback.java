package com.fenbetra.yuh.lzu.activity.account;

import android.view.View;

import androidx.bill.cw;
import androidx.bill.ev;
import androidx.bill.hz1;
import androidx.bill.mc2;
import androidx.bill.nm0;
import androidx.bill.qd1;
import androidx.bill.rd1;
import androidx.bill.ya1;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;

import java.util.Map;

public class SendCodeCallback implements ya1 {

    public final PasswordForgetActivity activity;
    public final String mail;

    public SendCodeCallback(PasswordForgetActivity activity, String mail) {
        this.activity = activity;
        this.mail = mail;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(cw disposable) {
    }

    @Override
    public void c(Object result) {
        onCodeSent((Map) result);
    }

    public void onCodeSent(Map result) {
        activity.binding.countdownView.stop();
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.inputEditText1.setError("有延迟，可能1分钟左右，且大概率在垃圾邮件里");

        new MessageDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("验证码发送有延迟！\n\n且大概率在垃圾邮件里！\n\n请注意查收")
                .setConfirmText(activity.getString(R.string.open_email))
                .setConfirmListener(new qd1(mail))
                .show();
    }

    @Override
    public void onError(Throwable e) {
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

    private void openContact(BaseDialog dialog) {
        ev.f(activity);
    }

    public static void onContactClick(SendCodeCallback callback, BaseDialog dialog) {
        callback.openContact(dialog);
    }

    public static void onOpenMailClick(String mail, BaseDialog dialog) {
        openMailSite(mail, dialog);
    }

    public static void openMailSite(String mail, BaseDialog dialog) {
        if(mail.contains("@lzu.edu.cn")){
            mc2.D("https://mail.lzu.edu.cn");
        }

        hz1.d("邮箱接收邮件有延迟，多等会");
    }
}
