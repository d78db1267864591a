/*
 * Lets the user enter a new password twice and submits it in one of two ways, decided by whether
 * the launching Intent carried a six-character code. With the address and code from
 * PasswordForgetActivity it calls resetPassword; otherwise it calls modifyPassword for the account
 * already held. initData reads the extras into mail and code, onConfirmClick validates the input,
 * submitReset picks the request, and ResetPasswordCallback receives the User. downloadBackup is
 * reached from that callback in reset mode: it fetches a file named from a user value, passes it
 * to ha.c, and relaunches the app on success or failure.
 */
package com.fenbetra.yuh.lzu.activity.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.bill.BackgroundScheduler;
import androidx.bill.ev;
import androidx.bill.ha;
import androidx.bill.hz1;
import androidx.bill.ja2;
import androidx.bill.qb1;
import androidx.bill.uo1;
import androidx.bill.zo1;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;
import com.fenbetra.yuh.lzu.base.BaseActivity;
import com.fenbetra.yuh.lzu.data.server.api.LdrApi;
import com.fenbetra.yuh.lzu.databinding.ActivityPasswordResetBinding;
import com.fenbetra.yuh.lzu.model.User;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;

public class PasswordResetActivity extends BaseActivity {

    public ActivityPasswordResetBinding binding;

    /**
     * Both stay null when the screen opens without start2's extras, which makes every length test
     * in this flow choose the modify path.
     */
    public String mail;

    public String code;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordResetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setImmersiveView(binding.appBarLayout);

        initData();

        binding.textView2.setOnClickListener(this::onBackClick);
        binding.textView1.setOnClickListener(this::onHelpClick);
        binding.button.setOnClickListener(this::onConfirmClick);
    }

    /**
     * 如果携带了 mail and code，则通过忘记密码 reset接口实现，否则通过 modify 实现
     */
    public void initData() {
        Intent intent = getIntent();
        mail = intent.getStringExtra("mail");
        code = intent.getStringExtra("code");

        // A six-character code is the same rule submitReset and ResetPasswordCallback use for
        // reset mode; with any other code, or none, the label names the account from ja2.a0()
        // instead of mail.
        if(code != null && code.length() == 6){
            binding.appCompatTextView.setText("兰朵儿独立密码，与学校邮箱"+ mail +"密码无关");
        }else{
            binding.appCompatTextView.setText("兰朵儿独立密码，与学校邮箱"+ ja2.a0().getAccount() +"密码无关");
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onHelpClick(View view) {
        ev.f(this);
    }

    private void onConfirmClick(View view) {
        String pw0 = binding.inputEditText1.getText().toString().trim();
        String pw1 = binding.inputEditText2.getText().toString().trim();

        binding.inputLayout1.setError("");
        binding.inputLayout2.setError("");

        String error = ja2.e(pw0);
        // A non-empty text from ja2.e(pw0) is shown on the first field and as a message, and stops
        // the submit.
        if (error.length() > 0) {
            binding.inputLayout1.setError(error);
            hz1.b(error);
            return;
        } else if (!pw0.equals(pw1)) {
            binding.inputLayout2.setError("两次输入不相同！");
            hz1.b("两次输入不相同！");
            return;
        }

        submitReset(pw0);
    }

    public static void start2(Context activity, String account, String code) {
        Intent intent = new Intent(activity, PasswordResetActivity.class);
        intent.putExtra("mail", account);
        intent.putExtra("code", code);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only then.
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }

    public final void submitReset(String password) {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Wrapping the mode in Observable.just and resolving it in flatMap lets both request types
        // share one AutoDispose scope and one ResetPasswordCallback, which hides the spinner shown
        // above.
        Observable.just(code != null && code.length() == 6)
                .flatMap(resetMode -> createResetRequest(password, resetMode))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ResetPasswordCallback(this, password));
    }

    private ObservableSource<User> createResetRequest(String password, Boolean resetMode){
        // Both branches send ja2.z(password), not the typed text; reset mode uses a uo1.b()
        // service with the stored mail and code, and modify mode uses a zo1.i() service with the
        // password alone.
        if (resetMode) {
            LogUtils.i("忘记密码");

            LdrApi service = uo1.b().create(LdrApi.class);
            return service.resetPassword(
                    mail, ja2.z(password), code).compose(BackgroundScheduler.applySchedulers());
        } else {
            LdrApi service = zo1.i().create(LdrApi.class);
            return service.modifyPassword(ja2.z(password)).compose(BackgroundScheduler.applySchedulers());
        }
    }

    public final void downloadBackup(){
        binding.progressBar.setVisibility(View.VISIBLE);

        ha.f();

        // The target is a fixed folder in the external app cache. If it cannot be created, the app
        // relaunches without downloading; otherwise its old files are removed so that only the new
        // one remains.
        String path = PathUtils.getExternalAppCachePath() + "/ldr_bak/";
        if (!FileUtils.createOrExistsDir(path)){
            // 创建文件夹失败
            AppUtils.relaunchApp();
            return;
        }
        FileUtils.deleteAllInDir(path);

        // The remote name is the MD5 hex string of ja2.Z() as text, so the same value always maps
        // to the same file URL.
        String userMd5 = EncryptUtils.encryptMD5ToString(String.valueOf(ja2.Z()));
        String url = "https://api.app.example/upload/files/" + userMd5 + ".ldr";
        EasyHttp.download(this)
                .method(HttpMethod.GET)
                .file(path+"ldr_bak")
                .url(url)
                .listener(new OnDownloadListener() {

                    @Override
                    public void onDownloadByteChange(File file, long progress, long total) {
                        qb1.a(this, file, progress, total);
                    }

                    @Override
                    public void onDownloadStart(File file) {

                    }

                    @Override
                    public void onDownloadEnd(File file) {
                    }

                    @Override
                    public void onDownloadSuccess(File file, boolean md5Success) {
                        qb1.d(this, file, md5Success);
                    }

                    @Override
                    public void onDownloadSuccess(File file) {
                        // The same three values are logged before and after ha.c() so that the log
                        // shows what restoring changed.
                        LogUtils.i("\n=|" + ja2.I()
                                + "|\n=|" + ja2.H()
                                + "|\n=|" + ja2.P()
                                + "|"
                        );

                        boolean success = ha.c();
                        // The success text appears only when ha.c() returns true; the restart is
                        // scheduled either way.
                        if(success){
                            binding.textView2.setText("数据恢复成功，课表恢复上次备份数据，可能需要重新导入！");
                        }

                        LogUtils.i("\n=|" + ja2.I()
                                + "|\n=|" + ja2.H()
                                + "|\n=|" + ja2.P()
                                + "|"
                        );

                        // The 600 ms delay leaves the text on screen briefly before restartApp
                        // closes every activity and relaunches.
                        ThreadUtils.runOnUiThreadDelayed(this::restartApp, 600);
                    }

                    @Override
                    public void onDownloadProgressChange(File file, int progress) {
                        LogUtils.e(progress);
                        binding.textView2.setText("恢复中："+progress);
                    }

                    @Override
                    public void onDownloadFail(File file, Exception e) {
                        file.delete();

                        LogUtils.file("\n\n数据恢复错误："+e.toString());
                        LogUtils.i("\n\n数据恢复错误："+e.toString());

                        AppUtils.relaunchApp();
                    }

                    public void restartApp(){
                        ActivityUtils.finishAllActivities();
                        AppUtils.relaunchApp(true);
                    }
                }).start();
    }
}
