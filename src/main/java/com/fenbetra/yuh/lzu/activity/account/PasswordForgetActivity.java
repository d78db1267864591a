/*
 * Collects an email address and a verification code for one of two flows chosen by the static
 * bindMode: resetting a forgotten password, or binding a new address. The code control validates
 * the address and calls sendCode, whose outcome SendCodeCallback handles with this activity and
 * the address. The submit button validates both fields, then calls modifyMail directly in bind
 * mode, or verifyCode in reset mode, which on success passes the address and code to
 * PasswordResetActivity. Because bindMode is static, the starter called last decides the labels,
 * the service used and the flags sent.
 */
package com.fenbetra.yuh.lzu.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.bill.BackgroundScheduler;
import androidx.bill.ev;
import androidx.bill.hz1;
import androidx.bill.ja2;
import androidx.bill.mc2;
import androidx.bill.nm0;
import androidx.bill.uo1;
import androidx.bill.zo1;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.base.BaseActivity;
import com.fenbetra.yuh.lzu.data.server.api.LdrApi;
import com.fenbetra.yuh.lzu.databinding.ActivityPasswordForgetBinding;
import com.fenbetra.yuh.lzu.model.User;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PasswordForgetActivity extends BaseActivity {

    public ActivityPasswordForgetBinding binding;

    /**
     * Static so that onCreate can read it without an Intent extra. It keeps the value set by the
     * last starter: start and startForBind give bind mode, startForReset gives reset mode, and any
     * other launch inherits whichever ran last.
     */
    public static boolean bindMode;

    public static void startForReset(Context activity) {
        Intent intent = new Intent(activity, PasswordForgetActivity.class);
        activity.startActivity(intent);
        // Setting the flag after startActivity is still in time because the new activity's
        // onCreate runs only after this call has returned to the main thread's loop.
        bindMode = false;
    }

    public static void startForBind(Context activity) {
        Intent intent = new Intent(activity, PasswordForgetActivity.class);
        activity.startActivity(intent);
        bindMode = true;
    }

    // 修改绑定的邮箱（EnvelopeActivity：兰大邮箱须改为常用邮箱）
    public static void start(Context activity) {
        startForBind(activity);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordForgetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setImmersiveView(binding.appBarLayout);

        if(bindMode){
            binding.inputLayout2.setHint("请勿使用学校邮箱，建议QQ等常用邮箱");
            binding.textView3.setText("设置邮箱");
            binding.button.setText("提交验证");
        }else{
            binding.inputLayout2.setHint(getString(R.string.text_ening));
            binding.textView3.setText("忘记密码");
            binding.button.setText("下一步");
        }


        binding.textView3.setOnClickListener(this::onBackClick);
        binding.textView2.setOnClickListener(this::onHelpClick);
        binding.countdownView.setOnClickListener(this::onSendCodeClick);
        binding.textView1.setOnClickListener(PasswordForgetActivity::onLoginHelpClick);
        binding.button.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onHelpClick(View view) {
        ev.f(this);
    }

    /**
     * 点击发送验证码
     */
    private void onSendCodeClick(View view) {
        String addr = binding.inputEditText2.getText().toString().trim();
        // trim() lets an address pasted with surrounding spaces pass; an empty or malformed field
        // stops here, before the spinner is shown or any request is made.
        if (!RegexUtils.isEmail(addr)) {
            hz1.b("邮箱格式不对，需包含 @ 等后缀");
            return;
        }

        sendCode(addr);
    }

    public static void onLoginHelpClick(View view) {
        mc2.J("账号登录说明", "https://api.app.example/ui/list/25");
    }

    private void onSubmitClick(View view) {
        String mail = binding.inputEditText2.getText().toString().trim();
        String code = binding.inputEditText1.getText().toString().trim();

        // The address is checked again because the field may have been edited after the code was
        // sent; the code only has to be non-empty, and its length is not checked here.
        if (!RegexUtils.isEmail(mail)) {
            hz1.b("邮箱格式不对，需包含 @ 等后缀");
            return;
        } else if (code.length() == 0) {
            hz1.b("请填写验证码");
            return;
        }

        // Bind mode changes the address in one modifyMail call; reset mode only checks the code
        // here and leaves the new password to PasswordResetActivity.
        if(bindMode) loginWithCode(mail, code);
        else verifyCode(mail, code);
    }

    /**
     * @param mail 邮箱
     * @param code 验证码
     */
    public final void verifyCode(String mail, String code) {
        // The spinner shown here is hidden in both onVerified and onError, so either outcome
        // clears it.
        binding.progressBar.setVisibility(View.VISIBLE);

        LdrApi service;

        if(bindMode) {
            service = zo1.i().create(LdrApi.class);
        } else {
            service = uo1.b().create(LdrApi.class);
        }

        // AutoDispose ties the subscription to this activity: it is disposed at the lifecycle
        // event matching the one current at subscribe time, e.g. onPause for a click made while
        // resumed, after which neither onNext nor onError runs.
        service.checkValidationEmail(mail, code, false)
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer(){
                    @Override
                    public void onComplete() {}

                    @Override
                    public void onSubscribe(Disposable disposable) {}

                    @Override
                    public void onNext(Object result) {
                        onVerified((Boolean) result);
                    }

                    public void onVerified(Boolean result) {
                        // code 校验成功
                        binding.progressBar.setVisibility(View.GONE);
                        // PasswordResetActivity needs this exact address and six-character code to
                        // choose its reset request; finish() takes this screen off the back stack
                        // so Back does not return to it.
                        PasswordResetActivity.start2(PasswordForgetActivity.this, mail, code);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);
                        hz1.b("错误，请重试：" + nm0.b(e));
                    }
                });
    }

    /**
     * Called only from onSubmitClick in bind mode, so it always takes its service from zo1.i(),
     * whereas verifyCode and sendCode pick the service per mode.
     */
    public final void loginWithCode(String mail, String code){
        binding.progressBar.setVisibility(View.VISIBLE);

        LdrApi service = zo1.i().create(LdrApi.class);

        service.modifyMail(mail, code)
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer(){
                    @Override
                    public void onComplete() {}

                    @Override
                    public void onSubscribe(Disposable disposable) {}

                    @Override
                    public void onNext(Object user) {
                        onLoginSuccess((User) user);
                    }

                    public void onLoginSuccess(User user) {
                        binding.progressBar.setVisibility(View.GONE);

                        LogUtils.i(user);

                        // The returned User goes to ja2.w0 before finish(), the same call
                        // ResetPasswordCallback makes with its result.
                        ja2.w0(user);

                        showMessage("成功！，下滑刷新");

                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);
                        hz1.b("错误，请重试：" + nm0.b(e));
                    }
                });
    }

    public final void sendCode(String mail) {
        // When ja2.k0 returns true for the address, a message is shown and nothing is sent and no
        // spinner appears.
        if (ja2.k0(mail)) {
            hz1.a("发送验证码的是兰大邮箱，不是学号！");
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);

        LdrApi service;

        if(bindMode) service = zo1.i().create(LdrApi.class);
        else service = uo1.b().create(LdrApi.class);

        // Ends up equal to !bindMode: true when resetting a password, false when binding a new
        // address.
        boolean checkEnable = false;

        if(!bindMode){
            checkEnable = true;
        }

        service.sendValidationEmail(mail, checkEnable, true)
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new SendCodeCallback(this, mail));
    }
}
