package com.fenbetra.yuh.lzu.activity.account;

import android.view.View;

import androidx.bill.cw;
import androidx.bill.ev;
import androidx.bill.hz1;
import androidx.bill.mc2;
import androidx.bill.nm0;
import androidx.bill.ya1;

import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;

import java.util.Map;

/**
 * Receives the result of a verification code request and updates RegisterActivity's views.
 */
public class SendCodeCallback implements ya1<Map<String, Object>> {
    private final RegisterActivity activity;
    private final String email;

    public SendCodeCallback(RegisterActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(cw e) {

    }

    @Override
    public void c(Map<String, Object> stringObjectMap) {
        onCodeSent(stringObjectMap);
    }

    /**
     * The countdown starts only after a successful send, so a failed request does not lock the
     * code button.
     */
    public void onCodeSent(Map<String, Object> stringObjectMap) {
        // 开始倒计时
        activity.binding.countdownView.start();
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.inputField1.setError("有延迟，可能1分钟左右，且大概率在垃圾邮件里");
        new MessageDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("验证码发送有延迟，有效期10分钟！\n\n且大概率在垃圾邮件里！\n\n请注意查收")
                .setConfirm(activity.getString(2131886251))
                .setListener(dialog -> showMailDelayNotice(email, dialog))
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
    public void onError(Throwable error) {
        String msg = nm0.b(error);
        activity.binding.progressBar.setVisibility(View.GONE);
        // The dialog listener calls ev.f, the same call the privacy text makes.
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
