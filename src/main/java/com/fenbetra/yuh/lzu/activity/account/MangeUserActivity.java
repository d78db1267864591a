/*
 * Runs the account settings screen: it shows the current user's profile and binding state, and
 * turns taps on setting rows into dialogs and LdrApi requests. These cover profile edits, QQ and
 * WeChat binding, anonymous-name switching, cloud backup, account cancellation and password pages.
 * Every request follows one pattern: show progressBar, build the service from zo1.i(), apply
 * BackgroundScheduler, bind to the lifecycle with AutoDispose, then pass a returned User to ja2.w0
 * and repaint the rows. QQ login results arrive through onActivityResult and loginListener, and
 * WeChat ones through the EBWxLogin event.
 */
package com.fenbetra.yuh.lzu.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.bill.BackgroundScheduler;
import androidx.bill.dj;
import androidx.bill.ej;
import androidx.bill.ev;
import androidx.bill.h;
import androidx.bill.ha;
import androidx.bill.hz1;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.bill.ja2;
import androidx.bill.mc2;
import androidx.bill.nf2;
import androidx.bill.nm0;
import androidx.bill.t41;
import androidx.bill.y20;
import androidx.bill.ze0;
import androidx.bill.zf0;
import androidx.bill.zf1;
import androidx.bill.zo1;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.HttpMethod;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.fenbetra.yuh.lzu.activity.JumpActivity;
import com.fenbetra.yuh.lzu.activity.web.LoginWebActivity;
import com.fenbetra.yuh.lzu.base.BaseActivity;
import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.data.server.api.LdrApi;
import com.fenbetra.yuh.lzu.databinding.ActivityMangeUserBinding;
import com.fenbetra.yuh.lzu.model.User;
import com.fenbetra.yuh.lzu.model.eventbus.EBUsrMsg;
import com.fenbetra.yuh.lzu.model.eventbus.EBWxLogin;
import com.fenbetra.yuh.lzu.view.dialog.InputDialog;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MangeUserActivity extends BaseActivity implements ej {

    /**
     * Inflated in onCreate, and every other method reads views through it, so none of them may run
     * before onCreate has set it.
     */
    public ActivityMangeUserBinding binding;
    /**
     * Both this and loginListener are filled by initTencent in onCreate. tencent.login in
     * bindPlatformDialog and Tencent.onActivityResultData in onActivityResult depend on them being
     * set.
     */
    public Tencent tencent;
    public IUiListener loginListener;

    /**
     * Runs on the main thread, so bindWx can touch views. Events naming any other activity are
     * ignored, and only status 1 goes on to bind the openid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxLogin(EBWxLogin eb) {
        LogUtils.i(eb);
        if (eb.getActivity().equals("MangeUserActivity")) {
            if (eb.getStatus() == 1) {
                LogUtils.i(eb.getOpenid());
                bindWx(eb.getOpenid());
            }
        }
    }

    public final void refreshUserInfo() {
        // AutoDispose ends the subscription with the activity's lifecycle, so no callback reaches
        // binding after the screen is gone; every request below uses the same chain.
        zo1.i().create(LdrApi.class)
                .getProfile()
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe(new Observer() {
            @Override
            public void onComplete() {
                hz1.h("刷新成功！");
                // Both onComplete and onError call finishRefresh, so the pull-to-refresh indicator
                // stops whichever way the request ends.
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Object result) {

                handleResult((User) result);
            }


            public void handleResult(User dataBean) {
                LogUtils.i(dataBean);
                ja2.w0(dataBean);
                refreshUserView(dataBean);
                // The VIP time string is parsed with TimeUtils.string2Millis and its default
                // pattern before it reaches h.f. A string that fails to parse becomes -1.
                h.f(TimeUtils.string2Millis(dataBean.getVipTime()));
            }


            @Override
            public void onError(Throwable e) {
                hz1.a("错误：" + nm0.b(e));
                binding.refreshLayout.finishRefresh();
            }
        });

    }

    public final void initTencent() {
        Tencent.setIsPermissionGranted(true);
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        loginListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                LogUtils.i("登录成功");
                // The response is parsed as a JSON object. Only a missing or non-text openid is
                // caught below; it is logged, and the account stays unbound.
                JsonObject json = JsonParser.parseString(response.toString()).getAsJsonObject();
                try {
                    String openid = json.get("openid").getAsString();
                    bindQq(openid);
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }
            }

            @Override
            public void onError(UiError uiError) {
                hz1.b("登录失败");
                LogUtils.e("登录失败" + uiError.errorDetail);
                LogUtils.e("登录失败" + uiError.errorMessage);
                LogUtils.e("登录失败" + uiError.errorCode);
            }

            @Override
            public void onCancel() {
                LogUtils.e("登录取消");
                hz1.b("登录取消");
            }

            @Override
            public void onWarning(int cancel) {

            }

        };

    }

    /**
     * Chooses bind or unbind from the stored user's flag for the requested platform: bind starts
     * as the QQ flag and is replaced only for wx. It also checks that the client app is installed,
     * asking the WeChat SDK for wx and accepting either of two QQ client packages otherwise.
     */
    public final void showBindDialog(String bindWhat) {
        User user = ja2.a0();
        boolean installed, bind = user.isQqBound();
        String name;
        if ("wx".equals(bindWhat)) {
            bind = user.isWxBound();
            name = "微信";
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            installed = api.isWXAppInstalled();
            api.registerApp("YOUR_WECHAT_APP_ID");
        } else {
            name = "QQ";
            installed = AppUtils.isAppInstalled("com.tencent.mobileqq") || AppUtils.isAppInstalled("com.tencent.tim");
        }
        if (!bind) {
            new MessageDialog.Builder(this)
                    .setTitle("绑定" + name)
                    .setMessage("绑定以后，可以用" + name + "登录兰朵儿，不再忘记密码\n\n" + "若已经绑定，但显示失败，请在首页刷新后，再来检查")
                    .setConfirm("绑定" + name + "登录")
                    .setCancel("取消")
                    .setListener(dialog -> bindPlatformDialog(dialog, installed, name, bindWhat))
                    .show();
        } else {
            // Unbinding is refused unless both ja2.I() and ja2.H() are non-empty. This matches the
            // message asking for an account-and-password login first, so the user keeps a way to
            // sign in.
            if (ja2.I().length() <= 0 || ja2.H().length() <= 0) {
                hz1.a("解绑前，请使用帐号密码登录！防止忘记密码");
                return;
            }
            new MessageDialog.Builder(this)
                    .setTitle("解绑" + name)
                    .setMessage("已经绑定" + name + "，可以用" + name + "登录兰朵儿，不再忘记密码\n\n" + "也可以选择解绑，重新绑定或不再使用" + name + "登录")
                    .setConfirm("不再使用" + name + "登录")
                    .setCancel("取消")
                    .setListener(dialog -> unbindPlatformDialog(dialog, bindWhat))
                    .show();

        }
    }

    public final void bindQq(String openid) {
        bindPlatform(openid, "qq");
    }

    public final void bindWx(String openid) {
        bindPlatform(openid, "wx");
    }

    /**
     * The openid passes through ja2.z before it is sent. On success the platform's row reads as
     * bound and its hint is hidden. On error the row reads bind failed and the text from nm0.b
     * goes to hz1.b.
     */
    public final void bindPlatform(String openid, String bindWhat) {
        binding.progressBar.setVisibility(View.VISIBLE);
        zo1.i().create(LdrApi.class)
                .bindOther(ja2.z(openid), bindWhat)
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe(new Observer() {
            @Override
            public void onComplete() {
                binding.progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Object result) {

                handleResult((User) result);
            }


            public void handleResult(User user) {
                ja2.w0(user);
                LogUtils.e(user);
                LogUtils.e(bindWhat);
                LogUtils.e(openid);
                if ("wx".equals(bindWhat)) {
                    binding.settingBar3.n("已绑定微信");
                    binding.appTextView3.setVisibility(View.GONE);
                } else {
                    binding.settingBar2.n("已绑定QQ");
                    binding.appTextView2.setVisibility(View.GONE);
                }
            }


            @Override
            public void onError(Throwable e) {
                String msg = nm0.b(e);
                LogUtils.e(e.toString());
                if ("wx".equals(bindWhat)) {
                    binding.settingBar3.n("绑定失败");
                } else {

                    binding.settingBar2.n("绑定失败");
                }
                hz1.b("错误：" + msg);
            }
        });
    }

    public final void unbindQq() {
        unbindPlatformAccount("qq");
    }

    public final void unbindWx() {
        unbindPlatformAccount("wx");
    }

    /**
     * Shows either how many days the backup is overdue or the plain date from ha.a(). The
     * switch_sw_auto_bak preference defaults to true when it was never set.
     */
    public final void refreshBackupInfo() {
        Date ldrBak = ha.a();
        boolean isAutoBackup = SPUtils.getInstance("com.fenbetra.yuh.lzu_preferences").getBoolean("switch_sw_auto_bak", true);
        // getTimeSpanByNow gives the date minus now in whole days, so the negation counts days
        // since. Example: ten days back gives -10, then 10, and with auto-backup on textView4
        // shows 10天. 500 days back is capped at 365. Three days back, or auto-backup off, hides
        // textView4 and shows the formatted date.
        long diff = -TimeUtils.getTimeSpanByNow(ldrBak, TimeConstants.DAY);
        if (diff > 365L) diff = 365L;
        if (diff > 7L && isAutoBackup) {
            binding.settingBar1.n("距离上次备份超过          ");
            binding.textView4.setText(diff + "天");
            binding.textView4.setVisibility(View.VISIBLE);
        } else {
            binding.textView4.setVisibility(View.GONE);
            binding.settingBar1.n(TimeUtils.date2String(ldrBak));
        }
    }

    /**
     * Mirror of bindPlatform. Success marks the row unbound and shows its hint again; failure
     * marks the row with unbind failed and shows the error.
     */
    public final void unbindPlatformAccount(String bindWhat) {
        binding.progressBar.setVisibility(View.VISIBLE);
        zo1.i().create(LdrApi.class)
                .unbindOther(bindWhat)
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe(new Observer() {
            @Override
            public void onComplete() {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Object result) {
                handleResult((User) result);
            }

            public void handleResult(User user) {
                ja2.w0(user);
                LogUtils.e(user);
                if ("wx".equals(bindWhat)) {
                    binding.settingBar3.n("已解绑");
                    binding.appTextView3.setVisibility(View.VISIBLE);
                } else {
                    binding.settingBar2.n("已解绑");
                    binding.appTextView2.setVisibility(View.VISIBLE);
                }
                hz1.i("解绑成功");
            }

            @Override
            public void onError(Throwable e) {
                String msg = nm0.b(e);
                LogUtils.e(e.toString());
                if ("wx".equals(bindWhat)) {
                    binding.settingBar3.n("解绑失败");
                } else {
                    binding.settingBar2.n("解绑失败");
                }
                hz1.b("错误：" + msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request code of the QQ login
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
        // super still receives every result, including the QQ one already routed to loginListener,
        // which then calls bindQq on success.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Repaints every profile row from one User. It runs at create time with ja2.a0() and after
     * each successful refresh, edit or name change. The QQ and WeChat rows hide their hint when
     * bound and show it when not, the same states that bindPlatform and unbindPlatformAccount set.
     */
    public final void refreshUserView(User user) {
        LogUtils.i(user.toString());
        binding.avatarImage.j(user);
        binding.settingBar15.n(user.getNickname());
        binding.settingBar11.n(user.getInviteCode());
        binding.settingBar13.n(user.getSignature());
        // An email without @ is treated as a bare prefix and shown with a fixed domain appended.
        // For example, abc becomes abc@ followed by that domain.
        if (!user.getEmail().contains("@")) {
            binding.settingBar12.n(user.getEmail() + "@lzu.edu.cn");
        } else {
            binding.settingBar12.n(user.getEmail());
        }
        binding.settingBar14.n(user.getUsername());

        if (user.isQqBound()) {
            binding.appTextView2.setVisibility(View.GONE);
            binding.settingBar2.n("已绑定，可解绑");
        } else {
            binding.appTextView2.setVisibility(View.VISIBLE);
            binding.settingBar2.n("点我绑定，可用QQ登录");
        }
        if (user.isWxBound()) {
            binding.appTextView3.setVisibility(View.GONE);
            binding.settingBar3.n("已绑定，可解绑");
        } else {
            binding.appTextView3.setVisibility(View.VISIBLE);
            binding.settingBar3.n("点我绑定，可用微信登录");
        }
        binding.settingBar16.n(user.getAnonymousName());
        // The span runs from the registration time to now, so the formatted text carries a leading
        // minus. replace removes every -, so a past registration reads as a positive span.
        String time_left = "相伴" + TimeUtils.getFitTimeSpanByNow(user.getRegisterTime(), TimeConstants.DAY) + " ~";
        binding.textView3.setText((time_left.replace("-", "")));
        binding.settingBar17.n(user.getVipTime());

    }

    /**
     * Asks the server for a new random anonymous name. The dialog that leads here warns that each
     * switch costs points.
     */
    public final void changeNickname() {
        binding.progressBar.setVisibility(View.VISIBLE);
        zo1.i().create(LdrApi.class)
                .setNewAnonymousNickname()
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe(new Observer() {
            @Override
            public void onComplete() {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Object result) {
                handleResult((User) result);
            }

            public void handleResult(User dataBean) {
                ja2.w0(dataBean);
                hz1.i("修改成功：" + dataBean.getAnonymousName());
                refreshUserView(dataBean);
                // Posts an EBUsrMsg with updateUsrMsg true and type 3, the same event
                // updateUserInfo sends, so subscribers treat both changes alike.
                EBUsrMsg eb = new EBUsrMsg();
                eb.setUpdateUsrMsg(true);
                eb.setType(3);
                EventBus.getDefault().post(eb);

            }


            @Override
            public void onError(Throwable e) {
                binding.progressBar.setVisibility(View.GONE);
                hz1.b("修改错误，请重试：" + nm0.b(e));
            }
        });
    }

    /**
     * ldr_bak is appended directly to y20.s, so that path needs a trailing separator for the file
     * to land inside the folder restoreFromCloud just emptied. RestoreDownloadListener handles
     * everything after the download.
     */
    public final void downloadBackup(String url) {
        String saveDir = y20.s;
        EasyHttp.download(this)
                .method(HttpMethod.GET)
                .file(saveDir + "ldr_bak")
                .url(url)
                .listener(new RestoreDownloadListener(this))
                .start();
    }

    /**
     * Callers fill one argument and pass null for the others. uploadAvatar sends only the avatar,
     * showNicknameInput only the nickname, and showUsernameInput puts its text in the third slot.
     * Success repaints the rows and posts the same EBUsrMsg as changeNickname.
     */
    public final void updateUserInfo(String avatar, String nickname, String email) {
        binding.progressBar.setVisibility(View.VISIBLE);
        zo1.i().create(LdrApi.class)
                .editProfile(avatar, nickname, email)
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe(new Observer() {
            @Override
            public void onComplete() {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Object result) {

                handleResult((User) result);
            }


            public void handleResult(User user) {
                ja2.w0(user);
                hz1.h("修改成功：" + user.getNickname());
                refreshUserView(user);
                EBUsrMsg eb = new EBUsrMsg();
                eb.setUpdateUsrMsg(true);
                eb.setType(3);
                EventBus.getDefault().post(eb);
            }


            @Override
            public void onError(Throwable e) {
                binding.progressBar.setVisibility(View.GONE);
                hz1.b("修改错误，请重试：" + nm0.b(e));
            }
        });
    }

    /**
     * Pull-to-refresh reloads only the profile. refreshBackupInfo runs only in onCreate, so the
     * overdue-days label is not recomputed here.
     */
    private void onRefreshEvent(RefreshLayout refreshLayout) {
        refreshUserInfo();
    }

    /**
     * Opens the picker with a ze0(1, 1) crop engine. Exactly one result is required, and its path
     * from zf1.e goes on to uploadAvatar. Cancelling does nothing.
     */
    public final void pickAvatar() {
        zf1.f().setCropEngine(new ze0(1, 1)).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result.size() == 1) {
                    String filePath = zf1.e(result.get(0));
                    uploadAvatar(filePath);
                } else {
                    hz1.b("请重新选择：图片数目错误" + result.size());
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The date from ha.a() is read first so that a null result from ha.j() or a failed upload can
     * hand it back to ha.h. Whether the upload succeeds or fails, the y20.s folder is emptied.
     * Success also hides the overdue-days label that refreshBackupInfo may have shown.
     */
    public final void backupData() {
        Date sdBakDate = ha.a();
        File zipedFile = ha.j();
        // When ha.j() returns null nothing is sent, and settingBar1 is never given the in-progress
        // text.
        if (zipedFile == null) {
            ha.h(sdBakDate);
            hz1.b("错误，请联系管理员");
            return;
        }
        binding.settingBar1.n("备份中……");
        binding.progressBar.setVisibility(View.VISIBLE);
        zo1.i().create(LdrApi.class)
                .uploadFile(nm0.d(zipedFile))
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe(new Observer() {
            @Override
            public void onComplete() {
                FileUtils.deleteAllInDir(y20.s);
                hz1.h("备份成功！");
                binding.settingBar1.n("备份成功");
                binding.textView4.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Object result) {
                handleResult((Map) result);
            }

            public void handleResult(Map dataBean) {
                LogUtils.i(dataBean.toString());
            }


            @Override
            public void onError(Throwable e) {
                ha.h(sdBakDate);
                FileUtils.deleteAllInDir(y20.s);
                hz1.b("备份失败：" + e.toString());
                binding.settingBar1.n("备份失败");
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends cancelAccount. On a returned result it calls mc2.h() and ja2.j() and relaunches the
     * app, in line with the message that the account is removed unless the user logs in within 30
     * days.
     */
    public final void applyAccount() {
        binding.progressBar.setVisibility(View.VISIBLE);
        zo1.i().create(LdrApi.class)
                .cancelAccount()
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe(new Observer() {
            @Override
            public void onComplete() {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Object result) {

                handleResult((User) result);
            }


            public void handleResult(User dataBean) {
                hz1.i("申请成功！若后续30天内未登录，将自动注销");
                mc2.h();
                ja2.j();
                AppUtils.relaunchApp();

            }


            @Override
            public void onError(Throwable e) {
                String msg = nm0.b(e);
                LogUtils.e(e.toString());
                hz1.b("错误：" + msg);

                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Second step of the avatar flow after pickAvatar. The returned map must hold url, a
     * server-relative path; it is prefixed with the API host and passed through zf1.c. Only a
     * non-empty result goes on to updateUserInfo as the new avatar.
     */
    public final void uploadAvatar(String path) {
        binding.progressBar.setVisibility(View.VISIBLE);
        zo1.i().create(LdrApi.class)
                .uploadImage(nm0.f(path))
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
        .subscribe(new Observer() {
            @Override
            public void onComplete() {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Object result) {
                handleResult((Map) result);
            }

            public void handleResult(Map dataBean) {
                LogUtils.i(dataBean.toString());
                String Avatar = zf1.c("https://api.campus-helper.example" + Objects.requireNonNull(dataBean.get("url")).toString());
                if (Avatar.length() > 0)
                    updateUserInfo(Avatar, null, null);
            }


            @Override
            public void onError(Throwable e) {
                String msg = nm0.b(e);
                LogUtils.i(e.toString());
                hz1.b("图片上传失败：" + msg);
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs when the bind dialog is accepted. If the app is missing, only a message appears. WeChat
     * continues through nf2.c(), and this activity receives WeChat results only in WxLogin. QQ
     * login reports to loginListener through onActivityResult.
     */
    private void bindPlatformDialog(BaseDialog dialog, boolean installed, String name, String bindWhat) {
        if (!installed) {
            hz1.b("请安装" + name);

        } else {
            if ("wx".equals(bindWhat)) {
                nf2.c();
            } else {
                tencent.login(this, "get_user_info", loginListener);
            }
        }
    }

    private void unbindPlatformDialog(BaseDialog dialog, String bindWhat) {
        if ("wx".equals(bindWhat))
            unbindWx();
        else unbindQq();
    }

    public static void openWorkbenchPassword(BaseDialog dialog) {
        LoginWebActivity.openPage("密码修改", "http://my.lzu.edu.cn/mylzu/password-one");
    }

    public static void openEcardPassword(BaseDialog dialog) {
        LoginWebActivity.openLoginPage("密码修改", "https://ecard.lzu.edu.cn/securityCenter/firstStep?pwdType=2");
    }

    private void openNewStudentPassword(BaseDialog dialog) {
        JumpActivity.start(this, 22139);
    }

    /**
     * Dispatches by comparing the tapped view with each registered row. In every two-button dialog
     * here, t41.a carries the action named by the setCancel label and t41.b the one named by
     * setConfirm. Single-lambda listeners run the setConfirm action.
     */
    @Override
    public void onClick(View v) {
        if (binding.settingBar10.equals(v)) {
            new MessageDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("您是准备查看头像，还是修改头像？")
                    .setConfirm("查看")
                    .setCancel("修改")
                    .setListener(new t41() {
                        @Override
                        public void a(BaseDialog baseDialog) {
                            pickAvatar();
                        }

                        @Override
                        public void b(BaseDialog baseDialog) {
                            zf1.h(ja2.a0().getAvatar());
                        }
                    })
                    .show();

        } else if (binding.settingBar15.equals(v)) {
            showNicknameInput();
        } else if (binding.settingBar13.equals(v)) {
            showUsernameInput();
        } else if (binding.settingBar1.equals(v)) {
            // BackupChoiceListener.a leads to the restore warning and b to the backup warning,
            // matching the cancel and confirm labels.
            new MessageDialog.Builder(this)
                    .setTitle("数据云备份！")
                    .setMessage("    恢复数据时，云端数据会覆盖本地数据！：兰朵儿账单、电费信息、个人设置等信息")
                    .setConfirm("备份[覆盖云端]")
                    .setCancel("恢复[覆盖本地]")
                    .setListener(new BackupChoiceListener(this))
                    .show();
        } else if (binding.settingBar2.equals(v)) {
            showBindDialog("qq");
        } else if (binding.settingBar3.equals(v)) {
            showBindDialog("wx");
        } else if (binding.settingBar16.equals(v)) {
            // The labels are inverted here: confirm reads don't switch and cancel reads switch
            // anyway, which is why a calls changeNickname.
            new MessageDialog.Builder(this)
                    .setTitle("切换匿名昵称")
                    .setMessage("现在匿名昵称为【" + ja2.a0().getAnonymousName() + "】，切换过程随机，可以多次切换" +
                            "\n\n为了防止恶意切换，每次切换扣除2积分，积分可在首页右上角搜索“积分”获取")
                    .setConfirm("不切换了")
                    .setCancel("仍要切换")
                    .setListener(new t41() {
                        @Override
                        public void a(BaseDialog baseDialog) {
                            changeNickname();
                        }

                        @Override
                        public void b(BaseDialog baseDialog) {

                        }
                    })
                    .show();
        } else if (binding.settingBar7.equals(v)) {
            new MessageDialog.Builder(this)
                    .setTitle("修改个人工作台密码")
                    .setMessage("默认密码一般为邮箱前缀（姓名拼音与年份的组合），账号是“姓全拼+年月”\n\n"
                            + "临时保存\n"
                            + "  账号：" + ja2.L()
                            + "\n  密码：" + ja2.K())
                    .setConfirm("去修改")
                    .setCancel("我就看看")
                    .setListener(dialog -> openWorkbenchPassword(dialog))
                    .show();
        } else if (binding.settingBar6.equals(v)) {
            ev.m(this);
        } else if (binding.settingBar5.equals(v)) {
            new MessageDialog.Builder(this)
                    .setTitle("智慧一卡通密码")
                    .setMessage("默认密码一般为身份证后六位（很早以前是123456），账号是学号\n\n"
                            + "临时保存\n"
                            + "  账号：" + ja2.D()
                            + "\n  密码：" + ja2.C())
                    .setConfirm("去修改")
                    .setCancel("我就看看")
                    .setListener(dialog -> openEcardPassword(dialog))
                    .show();
        } else if (binding.settingBar9.equals(v)) {
            new MessageDialog.Builder(this)
                    .setTitle("修改迎新系统密码")
                    .setMessage("默认密码一般为身份证后六位，账号高考考生号\n\n"
                            + "临时保存\n"
                            + "  账号：" + ja2.j0()
                            + "\n  密码：" + ja2.i0())
                    .setConfirm("去修改")
                    .setCancel("我就看看")
                    .setListener(dialog -> openNewStudentPassword(dialog))
                    .show();

        } else if (binding.settingBar8.equals(v)) {
            startActivity(new Intent(this, PasswordResetActivity.class));

        } else if (binding.textView2.equals(v)) {
            finish();
        } else if (binding.settingBar12.equals(v)) {
            PasswordForgetActivity.startForBind(this);

        } else if (binding.settingBar14.equals(v)) {
            new MessageDialog.Builder(this)
                    .setTitle("注意！")
                    .setMessage("卸载或者重新登录前，建议先备份数据")
                    .setGravity(Gravity.CENTER)
                    .setConfirm("去备份")
                    .setCancel("切换登录")
                    .setListener(new t41() {
                        @Override
                        public void a(BaseDialog baseDialog) {
                            startActivity(new Intent(MangeUserActivity.this, LoginActivity.class));
                        }

                        @Override
                        public void b(BaseDialog baseDialog) {
                            hz1.h("点击上面 备份");
                        }
                    })
                    .show();

        } else if (binding.settingBar11.equals(v)) {
            // The invite code is copied before the dialog appears, so it stays on the clipboard
            // whichever button is pressed.
            String token = ja2.a0().getInviteCode();
            ClipboardUtils.copyText(token);
            new MessageDialog.Builder(this)
                    .setTitle("免广告特权！")
                    .setMessage("邀请码已复制：" + token + "\n\n邀请用户可以获取vip免广告特权，更多详细内容点击按钮查看")
                    .setConfirm("查看已邀请用户")
                    .setCancel("查看邀请规则")
                    .setListener(new t41() {
                        @Override
                        public void a(BaseDialog baseDialog) {
                            mc2.J("邀请新用户免广告", "https://api.campus-helper.example/ui/list/114");

                        }

                        @Override
                        public void b(BaseDialog baseDialog) {
                            startActivity(new Intent(MangeUserActivity.this, InviteActivity.class));
                        }
                    })
                    .show();


        } else if (binding.settingBar4.equals(v)) {
            // The confirm button is labelled cancel and the cancel button confirm deletion, so
            // applyAccount sits in a.
            new MessageDialog.Builder(this)
                    .setTitle("注意！")
                    .setMessage("确认注销，将会立刻删除兰朵儿本机所有数据，并且30天以后自动注销服务器端所有数据！")
                    .setCancel("确认注销")
                    .setConfirm("取消")
                    .setListener(new t41() {
                        @Override
                        public void a(BaseDialog baseDialog) {
                            applyAccount();
                        }

                        @Override
                        public void b(BaseDialog baseDialog) {

                        }
                    })
                    .show();
        } else if (binding.settingBar17.equals(v)) {
            startActivity(new Intent(this, VipLogActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. binding must exist before setContentView and any view access.
        // EventBus is registered before a WeChat result can arrive. initTencent fills tencent and
        // loginListener before a row tap can start a QQ login.
        super.onCreate(savedInstanceState);
        binding = ActivityMangeUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setImmersiveView(binding.relativeLayout);
        EventBus.getDefault().register(this);
        initTencent();

        // Each listed view goes to dj.b with this activity. onClick has a branch for each of these
        // views, so a new row needs adding in both places.
        setClickListeners(
                binding.settingBar10,
                binding.settingBar15,
                binding.settingBar13,
                binding.settingBar16,
                binding.settingBar12,
                binding.settingBar2,
                binding.settingBar3,
                binding.settingBar1,
                binding.settingBar8,
                binding.settingBar14,
                binding.textView2,
                binding.settingBar11,
                binding.settingBar7,
                binding.settingBar6,
                binding.settingBar5,
                binding.settingBar9,
                binding.settingBar4,
                binding.settingBar17
        );
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshEvent(refreshLayout));
        refreshBackupInfo();
        // The first paint uses ja2.a0() without a network call; fresh profile data arrives only
        // from a pull-to-refresh.
        refreshUserView(ja2.a0());
    }

    public void setClickListeners(View... views) {
        dj.b(this, views);
    }


    /**
     * Auto-dismiss is off, so the dialog stays open on invalid input and a valid entry dismisses
     * it by hand. The 2-20 check is inclusive and applies to the trimmed text. For example, '  hi
     * ' trims to 2 characters and passes, while a single character is rejected and its count
     * shown.
     */
    public final void showUsernameInput() {
        InputDialog.Builder db = new InputDialog.Builder(this);
        db.setTitle("我想说……")
                .setHint("2-20个字")
                .setContent(ja2.U())
                .setConfirm("确定")
                .setCancel("取消")
                .setAutoDismiss(false)
                .setListener(new zf0() {
                    @Override
                    public void a(BaseDialog baseDialog) {
                        db.dismiss();
                    }

                    @Override
                    public void b(BaseDialog baseDialog, String contetnt) {
                        String cont = contetnt.trim();
                        if (cont.length() <= 20 && cont.length() >= 2) {
                            db.dismiss();
                            updateUserInfo(null, null, cont);
                        } else {
                            hz1.b("当前" + cont.length() + "字不符合要求，应该在2-20之间");
                        }

                    }
                })
                .show();
    }

    /**
     * Same flow as showUsernameInput with a 2-10 limit, prefilled from ja2.M(). The nickname goes
     * in updateUserInfo's second argument, and an 11-character name is rejected.
     */
    public final void showNicknameInput() {
        InputDialog.Builder db = new InputDialog.Builder(this);
        db.setTitle("修改昵称")
                .setHint("2-10个字")
                .setContent(ja2.M())
                .setConfirm("确定")
                .setCancel("取消")
                .setAutoDismiss(false)
                .setListener(new zf0() {
                    @Override
                    public void a(BaseDialog baseDialog) {
                        db.dismiss();
                    }

                    @Override
                    public void b(BaseDialog baseDialog, String contetnt) {
                        String cont = contetnt.trim();
                        if (cont.length() <= 10 && cont.length() >= 2) {
                            db.dismiss();
                            updateUserInfo(null, cont, null);
                        } else {
                            hz1.b("字数有问题，应该在2-10之间");
                        }

                    }
                })
                .show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so WxLogin no longer fires for a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
