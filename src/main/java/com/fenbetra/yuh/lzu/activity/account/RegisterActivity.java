/*
 * Runs the account sign-up screen, either for mail registration or for a third-party login type
 * held in static fields that start sets. onCreate inflates the layout, fills the user-type
 * spinner, wires the click listeners and shows or hides fields to match loginType. Submitting
 * reads the form and runs validateForm. It then maps the mail or third-party values into bindId
 * and the email argument, and goes through one or two confirmation dialogs before requestRegister
 * sends the request. Each network call shows progressBar, runs through
 * BackgroundScheduler.applySchedulers and is bound with AutoDispose to this activity's lifecycle.
 */
package com.fenbetra.yuh.lzu.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.bill.BackgroundScheduler;
import androidx.bill.ev;
import androidx.bill.hz1;
import androidx.bill.ja2;
import androidx.bill.mc2;
import androidx.bill.nm0;
import androidx.bill.t41;
import androidx.bill.uo1;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.fenbetra.yuh.lzu.adapter.SpinnerAdapterToolbar;
import com.fenbetra.yuh.lzu.base.BaseActivity;
import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.data.server.api.LdrApi;
import com.fenbetra.yuh.lzu.databinding.ActivityRegisterBinding;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Map;

public class RegisterActivity extends BaseActivity {
    /**
     * Spinner position written by UserTypeListener. 0 is the prompt entry that validateForm
     * rejects, and showReregisterWarning sends userType - 1 to the server. The -1 start value
     * stays until the spinner reports a selection.
     */
    public int userType = -1;
    public ActivityRegisterBinding binding;

    // 通过第三方注册的必要信息
    public static String thirdPartyId = "";
    /**
     * Read by updateLoginTypeView, validateForm and submitRegistration. "mail" enables the email
     * and code path, and "qq" and "wx" hide those fields. Any other value skips the email checks
     * and is sent as bindId like a third-party type.
     */
    public static String loginType = "mail";


    // 带有参数的启动活动的方法
    public static void start(Context context, String loginType, String thirdPartyId) {
        // The type and id go into static fields rather than Intent extras, so every
        // RegisterActivity shares them and they keep their last values until start is called
        // again. A null loginType would make the String switches throw NullPointerException.
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
        RegisterActivity.loginType = loginType;
        RegisterActivity.thirdPartyId = thirdPartyId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setImmersiveView(binding.appBar);

        // Entry 0 is a prompt. Entries 1 to 3 become server user types 0 to 2 after the userType -
        // 1 shift in showReregisterWarning.
        binding.spinner.setAdapter(new SpinnerAdapterToolbar(binding.spinner.getContext(),
                Arrays.asList("请选择用户类别", "本科生", "研究生", "老师")));

        setListeners();
        updateLoginTypeView();
    }

    public final void setListeners() {
        // 注册说明的点击监听
        binding.textView2.setOnClickListener(this::onRegisterNoticeClick);

        // 用户类别选择监听
        binding.spinner.setOnItemSelectedListener(new UserTypeListener(this));

        // 检查用户名可用性的按钮点击监听
        binding.secondButton.setOnClickListener(this::onUsernameCheckClick);

        // 获取邮箱验证码的点击监听
        binding.countdownView.setOnClickListener(this::onEmailCodeClick);

        // 返回按钮点击监听，点击后关闭当前页面
        binding.textView3.setOnClickListener(this::onBackClick);

        // Makes the same ev.f call that RegisterCallback's error dialog uses.
        binding.textView1.setOnClickListener(this::onPrivacyClick);

        // 提交注册的按钮点击监听
        binding.firstButton.setOnClickListener(this::onSubmitClick);

    }

    private void onRegisterNoticeClick(View v) {
        final String registerInfoUrl = "https://api.campus-portal.example/ui/list/101";
        mc2.I("注册说明", registerInfoUrl);
    }

    private void onUsernameCheckClick(View v) {
        // Uses the same pattern as validateForm, so a name accepted here also passes that check at
        // submit time.
        String input = binding.inputField6.getText().toString().trim();
        // 只允许小写字母或数字，且必须字母开头
        if (!RegexUtils.isMatch("[a-z][a-z0-9]{4,20}$", input)) {
            binding.inputLayout6.setError("用户名长度必须5-10位，只能有数字和英文字母（小写），并且只能字母开头");

            // The dialog's listener does nothing. The error on inputLayout6 stays until a later
            // check completes normally or validateForm gets past the username rule.
            new MessageDialog.Builder(this)
                    .setTitle("错误提示")
                    .setMessage("用户名长度必须5-10位，只能有数字和英文字母（小写），并且只能字母开头")
                    .setConfirm(getString(2131886247))
                    .setListener(dialog -> {
                    }).show();
        } else {
            // 判断用户名是否可用
            checkUsernameAvailable(input);
        }
    }

    /**
     * Asks the server whether the name is free. The reply map's "msg" text goes to hz1.i, and a
     * failure's nm0.b text goes to hz1.a. The progress bar shown here is hidden in both onNext and
     * onError, while onComplete, which follows onNext on a normal finish, clears the username
     * error.
     */
    public final void checkUsernameAvailable(String input) {
        // 显示进度条
        binding.progressBar.setVisibility(View.VISIBLE);
        ((ObservableSubscribeProxy) uo1.b().create(LdrApi.class).findUserNameOk(input)
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))))
                .subscribe(new Observer<Map<String, Object>>() {
                    @Override
                    public void onComplete() {
                        binding.inputLayout6.setError("");
                    }

                    @Override
                    public void onSubscribe(Disposable e) {

                    }

                    @Override
                    public void onNext(Map<String, Object> stringObjectMap) {
                        onUsernameCheckSuccess(stringObjectMap);
                    }

                    @Override
                    public void onError(Throwable error) {
                        binding.progressBar.setVisibility(View.GONE);
                        hz1.a(nm0.b(error));
                    }

                    public void onUsernameCheckSuccess(Map<String, Object> stringObjectMap) {
                        // 显示检查结果
                        binding.progressBar.setVisibility(View.GONE);
                        // A missing "msg" key passes null, and a non-String value would throw
                        // ClassCastException here.
                        hz1.i((String) stringObjectMap.get("msg"));
                    }
                });
    }

    private void onEmailCodeClick(View v) {
        String inputEmail = binding.inputField3.getText().toString().trim();
        // validateForm repeats this isEmail check for mail registration, so a code can only be
        // requested for an address that would also pass at submit.
        if (RegexUtils.isEmail(inputEmail)) {
            sendEmailCode(inputEmail);
        } else {
            hz1.b("邮箱格式不对，需包含 @ 等后缀");
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onPrivacyClick(View v) {
        ev.f(this);
    }

    private void onSubmitClick(View v) {
        submitRegistration();
    }

    /**
     * Gathers the six fields and validates them, then picks the values sent as bindId and email by
     * loginType before the confirmation dialogs.
     */
    public final void submitRegistration() {
        // 获取输入
        String username = binding.inputField6.getText().toString().trim();
        String password = binding.inputField4.getText().toString().trim();
        String password2 = binding.inputField5.getText().toString().trim();
        String extraCode = binding.inputField2.getText().toString().trim();
        String email = binding.inputField3.getText().toString().trim();
        String code = binding.inputField1.getText().toString().trim();

        // 验证表单
        if (!validateForm(username, email, code, password, password2)) {
            // Each failed rule has already shown its own message, so this only stops.
            return;
        }

        // 非邮箱注册时，以第三方 id 代替邮箱、以登录方式代替验证码提交
        String bindId;
        String bindEmail;
        // With loginType "qq" and thirdPartyId "abc", bindId becomes "qq" and the email argument
        // becomes "abc". With "mail" they are the typed code and address.
        switch (loginType) {
            case "mail":
                bindId = code;
                bindEmail = email;
                break;
            default:
                bindId = RegisterActivity.loginType;
                bindEmail = RegisterActivity.thirdPartyId;
                break;
        }
        // An empty invitation code adds one extra dialog whose listener goes on to
        // showReregisterWarning with the same values. A filled code goes there directly.
        if (TextUtils.isEmpty(extraCode)) {
            // 弹出对话框提醒
            new MessageDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("确定没有邀请码？邀请码可获取vip特权！\n\n可不填邀请码，注册以后您也可以邀请别人")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(dialog -> showReregisterWarning(username, password, bindId, bindEmail, extraCode))
                    .show();
        } else {
            showReregisterWarning(username, password, bindId, bindEmail, extraCode);
        }
    }

    /**
     * Requests a validation email for the address. progressBar is shown here, and the result goes
     * to SendCodeCallback together with the address.
     */
    public final void sendEmailCode(String email) {
        // 显示进度条
        binding.progressBar.setVisibility(View.VISIBLE);
        uo1.b().create(LdrApi.class).sendValidationEmail(email, false, false)
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new SendCodeCallback(this, email));
    }

    /**
     * Returns false at the first failed rule after showing its message. The rules run in this
     * order: user type, username, address and code (mail only), password rule, password match.
     * Errors on later layouts are cleared only once the earlier checks pass.
     */
    public final boolean validateForm(String username, String email, String code, String password, String password2) {
        // 选择用户类别才继续
        if (userType == 0) {
            hz1.b("请选择第一项：用户类别！");
            return false;
        }
        // 只允许小写字母或数字，且必须字母开头
        if (!RegexUtils.isMatch("[a-z][a-z0-9]{4,20}$", username)) {
            binding.inputLayout6.setError("用户名长度必须5-10位，只能有数字和英文字母（小写），并且只能字母开头");
            new MessageDialog.Builder(this)
                    .setTitle("错误提示")
                    .setMessage("用户名长度必须5-10位，只能有数字和英文字母（小写），并且只能字母开头")
                    .setConfirm(getString(2131886251))
                    .setListener(dialog -> {
                    }).show();

            return false;
        }
        // 第一项：验证码 和 邮箱
        switch (loginType) {
            case "wx":
            case "qq":
            default:
                break;
            case "mail":
                // 常规邮箱
                binding.inputLayout3.setError("");
                binding.inputLayout1.setError("");
                // 验证邮箱格式
                if (!RegexUtils.isEmail(email)) {
                    hz1.b("邮箱格式不对，需包含 @ 等后缀");
                    return false;
                }
                // 验证验证码【必须】
                if (code.length() == 0) {
                    binding.inputLayout1.setError("请填写验证码！");
                    hz1.b("请填写验证码！");
                    return false;
                }
                break;
        }
        binding.inputLayout6.setError("");
        binding.inputLayout4.setError("");
        binding.inputLayout5.setError("");
        // 验证密码是否符合规则
        String pwdStatus = ja2.e(password);
        if (pwdStatus.length() > 0) {
            binding.inputLayout4.setError(pwdStatus);
            hz1.b(pwdStatus);
            return false;
        }
        // 验证两次密码一致性
        if (!password.equals(password2)) {
            binding.inputLayout5.setError("密码两次输入不相同！");
            hz1.b("密码两次输入不相同！");
            return false;
        }
        return true;
    }

    /**
     * qq and wx hide the code button, code field and email field and name the service in use. mail
     * shows those fields with a note about the email. Any other value leaves the layout as
     * inflated.
     */
    public final void updateLoginTypeView() {
        switch (loginType) {
            case "qq":
            case "wx":
                if ("wx".equals(loginType)) {
                    binding.textView4.setText("正在使用微信注册");
                } else {
                    binding.textView4.setText("正在使用QQ注册");
                }
                binding.countdownView.setVisibility(View.GONE);
                binding.inputLayout1.setVisibility(View.GONE);
                binding.inputLayout3.setVisibility(View.GONE);
                break;
            case "mail":
                binding.countdownView.setVisibility(View.VISIBLE);
                binding.inputLayout1.setVisibility(View.VISIBLE);
                binding.inputLayout3.setVisibility(View.VISIBLE);
                binding.textView4.setText("邮箱仅用于找回密码和保护账号安全");
                break;
            default:
                break;
        }
    }

    /**
     * Last dialog before the request. Listener method a opens PasswordForgetActivity and closes
     * this screen, while b calls requestRegister. userType - 1 drops the prompt entry, so spinner
     * position 1 sends 0 and position 3 sends 2.
     */
    public final void showReregisterWarning(String username, String password, String bindId, String email, String extraCode) {
        new MessageDialog.Builder(RegisterActivity.this)
                .setTitle("注意")
                .setMessage("如果忘记密码，请不要重新注册，同一个学号不能被两个账号认证！\n\n返回登录页面，通过邮箱登录的通过，可通过邮箱找回账号、并重置密码\n通过QQ微信注册的同学，直接使用QQ微信登录）\n\n更多问题请联系管理员")
                .setConfirm("注册")
                .setCancel("去重置")
                .setListener(new t41() {
                    @Override
                    public void a(BaseDialog dialog) {
                        startActivity(new Intent(RegisterActivity.this, PasswordForgetActivity.class));
                        finish();
                    }

                    @Override
                    public void b(BaseDialog dialog) {
                        requestRegister(username, password, userType - 1, bindId, email, extraCode);
                    }
                })
                .show();
    }

    /**
     * Sends username, bindId and extraCode as given, while password and email pass through ja2.z
     * first. For a third-party registration, email holds thirdPartyId. RegisterCallback receives
     * the untransformed username and password for use after success.
     */
    public final void requestRegister(String username, String password, int userType, String bindId, String email, String extraCode) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Logs the value before ja2.z is applied.
        LogUtils.i(email);
        uo1.b().create(LdrApi.class).registerByOther(
                        username,
                        ja2.z(password),
                        userType,
                        ja2.z(email),
                        bindId, extraCode)
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RegisterCallback(this, username, password));
    }
}
