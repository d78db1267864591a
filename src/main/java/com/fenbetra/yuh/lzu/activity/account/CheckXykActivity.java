/*
 * Runs a campus identity check screen with two paths chosen by the radio group. In the automatic
 * path (authMode 0), loadUserInfo fetches the user's record through vk2 off the main thread and
 * stores it in checkXyk, and submit sends that record. In the manual path (authMode 1), submit
 * sends the student number, the college picked in the spinner and an image uploaded beforehand
 * through pickImage and uploadImage. Both paths end in submitCheck, whose returned User decides
 * between a relaunch-the-app dialog and a pending-review dialog. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy, so that a web-login result can trigger a
 * reload of the record.
 */
package com.fenbetra.yuh.lzu.activity.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.bill.BackgroundScheduler;
import androidx.uzlrdl.ce2;
import androidx.uzlrdl.dg2;
import androidx.uzlrdl.m51;
import androidx.uzlrdl.mk1;
import androidx.uzlrdl.pa0;
import androidx.uzlrdl.sg0;
import androidx.uzlrdl.t32;
import androidx.uzlrdl.tu;
import androidx.uzlrdl.vk2;
import androidx.uzlrdl.vt1;
import androidx.uzlrdl.yn0;
import androidx.uzlrdl.zf;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.adapter.SpinnerAdapterToolbar;
import com.fenbetra.yuh.lzu.base.BaseActivity;
import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.data.server.api.LdrApi;
import com.fenbetra.yuh.lzu.databinding.ActivityCheckXykBinding;
import com.fenbetra.yuh.lzu.model.CheckXyk;
import com.fenbetra.yuh.lzu.model.LzuCookieException;
import com.fenbetra.yuh.lzu.model.User;
import com.fenbetra.yuh.lzu.model.eventbus.EBLoginWeb;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;
import com.fenbetra.yuh.lzu.view.dialog.SelectDialog;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckXykActivity extends BaseActivity {

    ActivityCheckXykBinding binding;

    /**
     * Spinner position, where 0 is the "请选择学院" placeholder; because the placeholder sits at index
     * 0 of colleges, the position indexes colleges directly, e.g. position 3 is pa0.i's element at
     * index 2.
     */
    private int collegeIndex = 0;
    /**
     * Index into the list 本科生/研究生/老师 shown by onUserTypeClick; only the value 1 changes behaviour,
     * choosing vk2.a and error code 123438, and every other value takes the vk2.b path.
     */
    private int userType = 0;
    /**
     * URL of the uploaded proof image; it stays empty until an upload succeeds, and submitManual
     * refuses to submit while it is empty.
     */
    private String imagePath = "";
    private int authMode = 0; // 1 手动认证
    /**
     * Holds the placeholder followed by the names from pa0.i, in spinner order, so a position can
     * be turned back into a college name.
     */
    private List colleges = new ArrayList<>();
    /**
     * Stays null until loadUserInfo succeeds; autoCheck refuses to submit while it is null, and
     * updateAuthMode keeps the loaded details on the title while it is set.
     */
    CheckXyk checkXyk = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckXykBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setImmersiveView(binding.appBarLayout);

        // Registration happens before any request starts, so a login event posted later still
        // reaches loginByWeb.
        EventBus.getDefault().register(this); //eventbus

        userType = ce2.f0();
        //spinner选择学院
        colleges.clear();
        colleges.add("请选择学院");
        colleges.addAll(new ArrayList<String>(pa0.i));
        binding.termSpinner.setAdapter(new SpinnerAdapterToolbar(binding.termSpinner.getContext(), colleges));

        binding.titleText.setText(getString(2131886200));
        // Shows the automatic-mode layout, which matches the initial authMode of 0.
        updateAuthMode(true);

        bindListeners();

    }

    private void bindListeners() {


        binding.footerText.setOnClickListener(view -> onBackClick(view));
        binding.subtitleText.setOnClickListener(view -> onHelpClick(view));

        //学院选择，spinner选择完之后，@Override onItemSelected
        binding.termSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                collegeIndex = position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        //核对信息并认证
        binding.submitButton.setOnClickListener(view -> onSubmitClick(view));
        binding.titleText.setOnClickListener(view -> onUserTypeClick(view));
        binding.infoText.setOnClickListener(view -> openAuthHelp(view));

        binding.captchaImage.setOnClickListener(view -> onPickClick(view));

        // 从智能 切换到手动 模式
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> onAuthModeChanged(radioGroup, i));

        binding.captchaImage.setOnClickListener(view -> onImageClick(view));


        binding.statusText.setOnClickListener(view -> onPickClick2(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onHelpClick(View view) {
        tu.f(this);
    }

    private void onSubmitClick(View view) {
        if (authMode == 0) {
            autoCheck();
        } else {
            submitManual();
        }
    }

    /**
     * The dialog is single-select, so the key set holds one Integer, the chosen index; e.g.
     * picking 研究生 gives 1, shows a toast with "研究生" and reloads the record through vk2.a.
     */
    private void onUserTypeSelected(List<String> listData, BaseDialog dialog, HashMap data) {
        // 选中项的下标即用户类别
        userType = (Integer) data.keySet().iterator().next();
        showToast(listData.get(userType));
        loadUserInfo();
    }

    private void onUserTypeClick(View view) {
        final List<String> listData = Arrays.asList("本科生", "研究生", "老师");
        new SelectDialog.Builder(this)
                .setTitle("用户类别")
                .setList(listData)
                .setConfirm(getString(2131886240))
                .setCancel(getString(2131886232))
                .setSingleSelect()
                .setSelect(userType)
                .setListener((dialog, data) -> onUserTypeSelected(listData, dialog, data))
                .show();
    }

    public static void openAuthHelp(View view) {
        dg2.I("认证说明", "https://api.app.example/ui/list/102");
    }

    private void onPickClick(View view) {
        pickImage();
    }

    /**
     * Only the confirm button of the warning dialog sets authMode to 1, so the mode stays 0 while
     * the dialog is open. Calling firstRadio.setChecked(true), whether because zf.a() blocks
     * manual mode or because the user cancels, fires this listener again with firstRadio's id,
     * which resets authMode to 0 and restores the automatic layout.
     */
    private void onAuthModeChanged(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.firstRadio:
                authMode = 0;
                updateAuthMode(true);
                break;
            case R.id.secondRadio:
                if (zf.a()) {
                    t32.b("当前条件下，不能使用手动认证");
                    binding.firstRadio.setChecked(true);
                    break;
                }

                new MessageDialog.Builder(this)
                        .setTitle("不推荐方式二！")
                        .setMessage("方式一可以秒认证，转专业信息可以自动变化，可以多次提交认证信息\n" +
                                "如果被邀请注册，此方式认证可获取7天免广告特权\n\n" +
                                "方式二需要等待管理员审核，而且年级信息仅以校园卡显示为准")
                        .setConfirm("使用方式二")
                        .setCancelable(false)
                        .setCancel("取消")
                        .setListener(new m51() {
                            @Override
                            public void b(BaseDialog dialog) {
                                authMode = 1;
                                updateAuthMode(false);
                            }

                            @Override
                            public void a(BaseDialog dialog) {
                                binding.firstRadio.setChecked(true);
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * When an image is already uploaded, the click hands its URL to mk1.h; otherwise it opens the
     * picker.
     */
    private void onImageClick(View view) {
        if (!TextUtils.isEmpty(imagePath)) {
            mk1.h(imagePath);

        } else {
            pickImage();
        }
    }

    private void onPickClick2(View view) {

        pickImage();
    }

    /**
     * Called after a web login finishes; the record is fetched again now that the login has
     * completed.
     */
    private void onLoginSuccess() {
        showLoadingText("登录成功，刷新中……");
        loadUserInfo();
    }


    /**
     * The loaded grade is sent as inYear, and the literal "自动认证" takes the place that manual
     * submission fills with the image URL.
     */
    private void autoCheck() {
        // 自动认证
        if (checkXyk == null) {
            t32.b("请先点击获取个人“学号、年级、学院”");
            return;
        }

        submitCheck(checkXyk.getStudentNumber(), checkXyk.getGrade(),
                checkXyk.getCollege(), "自动认证", checkXyk.getName());
    }

    /**
     * Controls are made INVISIBLE rather than GONE, so they keep their layout space and the screen
     * does not shift when the mode changes. The secondary progress bar is hidden in both modes.
     */
    private void updateAuthMode(boolean isAuto) {
        binding.secondaryProgressBar.setVisibility(View.GONE);

        if (isAuto) {
            // The default text is put back only when no record has been loaded, so switching back
            // to automatic mode still shows a loaded record.
            if (checkXyk == null) {
                binding.titleText.setText(getString(2131886200));
            }
            binding.submitButton.setText("提交审核：网页秒认证");
            binding.titleText.setVisibility(View.VISIBLE);

            binding.termSpinner.setVisibility(View.INVISIBLE);
            binding.passwordLayout.setVisibility(View.INVISIBLE);
            binding.accountLayout.setVisibility(View.INVISIBLE);
            binding.statusText.setVisibility(View.INVISIBLE);
            binding.infoText.setVisibility(View.INVISIBLE);
            binding.captchaImage.setVisibility(View.INVISIBLE);

            return;
        }

        binding.submitButton.setText("提交审核：校园卡认证");
        binding.titleText.setVisibility(View.INVISIBLE);

        binding.termSpinner.setVisibility(View.VISIBLE);
        binding.passwordLayout.setVisibility(View.VISIBLE);
        binding.accountLayout.setVisibility(View.VISIBLE);
        binding.statusText.setVisibility(View.VISIBLE);
        binding.infoText.setVisibility(View.VISIBLE);
        binding.captchaImage.setVisibility(View.VISIBLE);
    }

    /**
     * The student number is read from passwordEdit and the name from accountEdit. Checks run in
     * order (number format, college, image), and the first failure shows a toast and stops. Grade
     * is sent as null because manual mode does not collect it.
     */
    private void submitManual() {
        String studentNumber = binding.passwordEdit.getText().toString().trim();
        String username = binding.accountEdit.getText().toString().trim();
        if (!ce2.m0(studentNumber)) {
            t32.b("学号填写错误，如有疑问请联系兰朵儿客服");
            return;
        }

        if (collegeIndex == 0) {
            t32.b("请选择学院");
            return;
        }

        if (TextUtils.isEmpty(imagePath)) {
            t32.b("请上传相关凭证");
            return;
        }

        submitCheck(studentNumber, null, (String) colleges.get(collegeIndex), imagePath, username);

    }

    /**
     * Exactly one selected item is accepted; e.g. a result of 2 items only shows "请重新选择：图片数目错误2".
     * Cancelling the picker does nothing.
     */
    private void pickImage() {
        //选择图片
        mk1.f().forResult(new OnResultCallbackListener<LocalMedia>() {
            //返回选择结果
            @Override
            public void onResult(ArrayList<LocalMedia> result) {

                if (result.size() == 1) {
                    String path = mk1.e(result.get(0));
                    uploadImage(path);
                } else {
                    t32.b("请重新选择：图片数目错误" + result.size());
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //处理跳转的activity传过来的结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginByWeb(EBLoginWeb event) {

        LogUtils.i(event.toString());

        // 123454：网页登录完成后回传的结果码
        if (event.getWeb2function() == 123454) {
            ThreadUtils.runOnUiThreadDelayed(this::onLoginSuccess, 800);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // zf.b(false) is also called from the success dialog before relaunch, so it runs whether
        // the user leaves through success or by closing the screen.
        zf.b(false);

        EventBus.getDefault().unregister(this);
    }



    /**
     * Work is tied to the activity lifecycle through AutoDispose, so a result arriving after the
     * screen closes is dropped instead of touching views. Any exception thrown by vk2 inside
     * emitCheckResult is passed by Observable.create to onError.
     */
    private void loadUserInfo() {
        binding.progressBar.setVisibility(View.VISIBLE);
        Observable.create(e -> {
            emitCheckResult(e);
        })
        .compose(BackgroundScheduler.applySchedulers())
        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object result) {
                CheckXyk check = (CheckXyk) result;
                LogUtils.i(check.toString());

                checkXyk = check;
                // The title text is also the button that opens the user-type dialog, so the loaded
                // record stays tappable for choosing a different type.
                binding.titleText.setText("认证信息：\n\n\n" +
                        "姓名：" + checkXyk.getName() + "\n" +
                        "学号：" + checkXyk.getStudentNumber() + "\n" +
                        "年级：" + checkXyk.getGrade() + "\n" +
                        "学院：" + checkXyk.getCollege());

                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e(e.toString());

                binding.secondaryProgressBar.setVisibility(View.GONE);

                // Type 123437 is used for every user type except 1, which uses 123438; the 123454
                // passed alongside it comes back in the EBLoginWeb event.
                int type = 123437;
                if (userType == 1) {
                    type = 123438;
                }
                tu.l(CheckXykActivity.this, "半自动认证", type,
                        123454, e);
                binding.progressBar.setVisibility(View.GONE);

                // The message says "点我重新选择" because tapping titleText opens onUserTypeClick, and a
                // wrong user type sends the fetch to the wrong vk2 method.
                binding.titleText.setText("有时必须连接校园网！！！\n\n" +
                        "用户类别必须正确，否则认证失败，或大多功能无法使用，点我重新选择\n\n" +
                        "如果一直获取错误，请联系兰朵儿客服");

            }


            @Override
            public void onComplete() { }
        });
    }

    /**
     * The status label changes to "重新上传：" once an image exists, and the placeholder drawable
     * returns when imagePath is empty.
     */
    private void showImagePreview() {
        if (!TextUtils.isEmpty(imagePath)) {
            binding.statusText.setText("重新上传：");
            sg0.b(this, binding.captchaImage, imagePath);
        } else {
            binding.statusText.setText("图片上传：");
            binding.captchaImage.setImageResource(2131230971);
        }
    }

    /**
     * Emits exactly one CheckXyk and then completes, so onNext in loadUserInfo runs at most once
     * per call.
     */
    private void emitCheckResult(ObservableEmitter subscriber) throws LzuCookieException, IOException {
        CheckXyk check;
        //根据用户类别，进行校园卡认证
        if (userType == 1) {
            check = vk2.a();
        } else {
            check = vk2.b();
        }
        subscriber.onNext(check);
        subscriber.onComplete();
    }

    /**
     * The response is a map whose "url" value is appended to the API base before mk1.c turns it
     * into imagePath. The preview updates only when the result is non-empty. The secondary
     * progress bar is hidden in onComplete on success and in onError on failure.
     */
    private void uploadImage(String path) {
        LogUtils.i(path);
        binding.secondaryProgressBar.setVisibility(View.VISIBLE);

        vt1.j().create(LdrApi.class)
                .uploadImage(yn0.f(path))
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object result) {
                        Map map = (Map) result;
                        LogUtils.i(map.toString());

                        imagePath = mk1.c("https://api.app.example" + map.get("url").toString());

                        if (!TextUtils.isEmpty(imagePath)) {
                            showImagePreview();
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String msg = yn0.b(throwable);
                        LogUtils.i(throwable.toString());

                        t32.b("图片上传失败：" + msg);

                        binding.secondaryProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        binding.secondaryProgressBar.setVisibility(View.GONE);
                    }
                });
    }
    /**
     * The API takes atta first, in a different order from this method's parameters. atta is either
     * the uploaded image URL or "自动认证" from autoCheck.
     */
    private void submitCheck(String studentNumber, String inYear, String college, String atta,
                             String username) {
        LogUtils.i(studentNumber, inYear, college, atta, username);
        binding.progressBar.setVisibility(View.VISIBLE);
        vt1.j().create(LdrApi.class)
                .submitCheck(atta, studentNumber, inYear, college, username)
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(Object result) {
                        User user = (User) result;
                        LogUtils.i(user.toString());

                        // 认证等级：3 自动认证成功，2 校园卡认证成功，更低则提交后等待审核
                        if (user.getCheckLevel() >= 2) {
                            String message;
                            String title;
                            if (user.getCheckLevel() >= 3) {
                                message = "欢迎使用兰朵儿，自动校园卡信息认证成功！点击确定即可";
                                title = "认证成功！";
                            } else {
                                message = "欢迎使用兰朵儿，校园卡信息认证成功！推荐自动认证，更准确！点击确定即可";
                                title = "推荐自动认证！";
                            }
                            // The dialog cannot be cancelled, so the only way out is confirm.
                            // Confirm stores the returned user through ce2.y0 and relaunches the
                            // app, so nothing after relaunchApp runs.
                            new MessageDialog.Builder(CheckXykActivity.this)
                                    .setTitle(title)
                                    .setMessage(message)
                                    .setConfirm(getString(2131886240))
                                    .setCancelable(false)
                                    .setListener(dialog -> {
                                        zf.b(false);
                                        dg2.h();
                                        ce2.y0(user);
                                        AppUtils.relaunchApp();
                                    })
                                    .show();
                        } else {
                            // The submission is queued for review; the confirm button opens the
                            // same tu.f screen as the help link.
                            new MessageDialog.Builder(CheckXykActivity.this)
                                    .setTitle("提交成功！")
                                    .setMessage("在“首页侧滑-消息界面-发过的消息”可查看提交信息，审核信息也会在消息界面通知，" +
                                            "如果有其他疑问，或者需要修改，请联系兰朵儿客服")
                                    .setConfirm(getString(2131886242))
                                    .setCancel(getString(2131886232))
                                    .setListener(dialog -> tu.f(CheckXykActivity.this))
                                    .show();
                        }

                        // The progress bar is hidden after the dialog is shown, in both branches.
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // yn0.b turns the throwable into the text shown after "请重试，或"; as with the
                        // review dialog, the confirm button opens tu.f.
                        String msg = yn0.b(throwable);
                        new MessageDialog.Builder(CheckXykActivity.this)
                                .setTitle("错误！")
                                .setMessage("请重试，或\n\n" + msg)
                                .setConfirm(getString(2131886242))
                                .setCancel(getString(2131886232))
                                .setListener(dialog -> tu.f(CheckXykActivity.this))
                                .show();

                        binding.progressBar.setVisibility(View.GONE);

                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

}
