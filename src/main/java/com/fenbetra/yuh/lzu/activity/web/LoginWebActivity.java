/*
 * Hosts an AgentWeb WebView that walks the user through a web login, then forwards to a configured
 * page or returns a result through EventBus. The static launchers write the shared static fields
 * (loginMode, nextMode, url, targetUrl, resultId, siteName, canTransfer) before onCreate reads
 * them. onCreate shows a loading hint and calls initWebView, which loads url with pageClient
 * attached. Every finished page goes through handleLoginResult, which compares the URL with the
 * success URL for loginMode and then calls onLoginSuccess. That method switches from the 123435
 * portal stage to nextMode, or fills the placeholders in targetUrl and opens it through
 * loadUrlInWeb, which sets canTransfer so later pages are no longer tested.
 */
package com.fenbetra.yuh.lzu.activity.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.bill.JsBridge;
import androidx.bill.HintActionHelper;
import androidx.bill.HintAction;
import androidx.bill.CookieValidator;
import androidx.bill.ToastHelper;
import androidx.bill.AppPrefs;
import androidx.bill.HttpClientHolder;
import androidx.bill.CopyHintListener;
import androidx.bill.WebUtils;
import androidx.bill.ErrorParser;
import androidx.bill.SchoolWebConfig;
import androidx.bill.CustomWebSettings;
import androidx.bill.BackgroundScheduler;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebViewClient;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.activity.JumpActivity;
import com.fenbetra.yuh.lzu.base.BaseActivity;
import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.data.server.api.LzuApi;
import com.fenbetra.yuh.lzu.databinding.ActivityLoginWebBinding;
import com.fenbetra.yuh.lzu.model.Lzu.LzuMsg;
import com.fenbetra.yuh.lzu.model.Lzu.LzuUser;
import com.fenbetra.yuh.lzu.model.Lzu.MailUrl;
import com.fenbetra.yuh.lzu.model.config.SchoolWebData;
import com.fenbetra.yuh.lzu.model.eventbus.EBLoginWeb;
import com.fenbetra.yuh.lzu.model.eventbus.EbClickLoginMyBtn;
import com.fenbetra.yuh.lzu.view.HintLayout;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginWebActivity extends BaseActivity implements HintAction {
    /**
     * Created in initWebView and null before that, which is why ExitConfirmListener, onReloadClick
     * and onDestroy test it.
     */
    public AgentWeb agentWeb;//webView操作的特殊类
    /**
     * Inflated in onCreate before startLoginTimer or initWebView touch any view.
     */
    public ActivityLoginWebBinding binding;

    /**
     * The static fields below belong to the class, not to one activity, so every launch overwrites
     * them. This one is reset to -1 by each launcher, and loadUrlInWeb logs the current time minus
     * it.
     */
    public static long startTime = -1;//启动时间，初始为-1
    /**
     * The first page initWebView loads. For mode 123407, checkTokenThenInit replaces it before the
     * WebView is built.
     */
    public static String url = "";//初始化要进入的URL
    /**
     * Updated at each page start and finish. The delayed tasks and onLoadResource read it later,
     * so they use the latest page and not the one they were scheduled for.
     */
    public static String pageUrl = "";//存储正在加载的URL
    /**
     * Chooses the success URL in isLoginUrl and the branch in onLoginSuccess. 123435 marks the
     * portal stage and is replaced by nextMode once that stage succeeds.
     */
    public static int loginMode = -1;//传递过来的模式，与进入什么页面有关
    /**
     * Read by onLoginSuccess only while loginMode is 123435, and by resolveUrl, which keeps the
     * hint up on my.lzu.edu.cn pages while this is 0 or more. startWebActivityForResult does not
     * write it, so it keeps the previous launch's value.
     */
    public static int nextMode = -1;//中转登录后，下一个进入的模式
    /**
     * Above 0 means a caller waits for an EBLoginWeb event carrying this id. It also turns the
     * back text into a confirmation dialog.
     */
    public static int resultId = -1;//用于返回数据的resultId
    /**
     * May hold {ST}, {PersonId}, {Mail} or ?sid={sid} placeholders, which fetchStAndLogin,
     * fetchUserAndLogin and handleMailSid replace in place before loading.
     */
    public static String targetUrl = "";//最终加载的页面
    public static String siteName = "";//页面名称
    /**
     * While true, handleLoginResult no longer tests URLs for login success. onLoginSuccess and
     * loadUrlInWeb set it, and every launcher clears it.
     */
    public static boolean canTransfer = false;//是否正在跳转
    /**
     * Reset to 0 in initWebView and counted by onReloadClick.
     */
    public static int reloadTime = 0;//重新加载网页的次数

    //登录拦截的url回调
    public WebViewClient pageClient = new WebViewClient() {

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            LogUtils.e("======onReceivedError\n" + error.getDescription().toString());
            LogUtils.e("======onReceivedError\n" + error.getErrorCode());
            LogUtils.file("\n\n======onReceivedError====" + error.getErrorCode() + "\n" + error.getDescription().toString());

            // -9 is WebViewClient.ERROR_REDIRECT_LOOP. After WebUtils.handleRedirectLoop and the
            // toast, the error still reaches the super handler below.
            if (error.getErrorCode() == -9) {
                WebUtils.handleRedirectLoop();
                ToastHelper.showError("请退出重试！");
            }

            //忽略部分错误的接口回复
            if (error.getErrorCode() == -1) {
                // -1 is WebViewClient.ERROR_UNKNOWN. Such errors are only logged and never passed
                // to the super handler.
                LogUtils.e("忽略错误");
            } else {
                super.onReceivedError(view, request, error);
            }

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override//网页在其url下加载资源时会被调用。
        public void onLoadResource(WebView view, String url) {
            // Runs for every resource request of a page, so injection and page processing repeat
            // many times, always with pageUrl rather than the resource url.
            WebUtils.injectScript(pageUrl, view);
            WebUtils.processPage(view);
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The returned cookie string is dropped. The call is made for its side effect of
            // hiding the hint (see resolveUrl).
            resolveUrlBridge(LoginWebActivity.this, url);
            LogUtils.i("finish ----  " + url);
            pageUrl = url;
            // Login detection waits 500 ms after the page finishes so the page scripts can run
            // first. The task can fire after the activity is gone, hence the alive check.
            ThreadUtils.runOnUiThreadDelayed(() -> {
                //注意：activity 可能已被销毁
                if (ActivityUtils.isActivityAlive(LoginWebActivity.this)) {
                    // The login check below uses this callback's url, so a later page start that
                    // changes pageUrl does not change what is tested.
                    JsBridge.web2Js(view, pageUrl);
                    WebUtils.processPage(view);
                    // 判断是否跳转
                    onLoginUrlDetected(LoginWebActivity.this, url, true);
                } else {
                    LogUtils.i("activity des");
                }
            }, 500);

            // Injection also runs at once, besides the delayed run inside the task above.
            WebUtils.injectScript(pageUrl, view);
            super.onPageFinished(view, url);

        }

        //url开始加载时调用
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtils.file("\n\n======onPageStarted====" + url);
            LogUtils.i("\n\n======onPageStarted====" + url);
            resolveUrlBridge(LoginWebActivity.this, url);

            //提示用户准备下载成绩证明
            if (url.contains("&title=%E6%9C%AC%E7%A7%91%E7%94%9F%E6%88%90%E7%BB%A9%E8%AF%81%E6%98%8E")) {
                // The match is on an encoded title parameter in the page URL. It only shows a
                // notice and does not change loading.
                ToastHelper.showInfo("准备下载本科生成绩证明…");
            }

            // pageUrl is set before web2Js and injectScript so that both target the page that is
            // starting.
            pageUrl = url;
            JsBridge.web2Js(view, pageUrl);
            WebUtils.injectScript(pageUrl, view);
            WebUtils.processPage(view);

            // For these three modes, reaching the portal main page shows the loading hint again,
            // and startLoginTimer hides it 3 s later.
            if (url.contains("http://my.lzu.edu.cn/main")) {
                int irregularPageCode[] = new int[]{123435, 123429, 123445};
                for (int luckCode : irregularPageCode)
                    if (loginMode == luckCode) autoRefreshBridge(LoginWebActivity.this);
            }
            // Mail-mode pages that carry a sid may replace targetUrl and load it (see
            // handleMailSid).
            handleUrlLoaded(LoginWebActivity.this, url, view);

            // A second web2Js runs 1.5 s after the start, using whatever pageUrl holds at that
            // moment.
            ThreadUtils.runOnUiThreadDelayed(() -> injectJsDelayed(view), 1500);

            super.onPageStarted(view, url, favicon);
        }

        private void injectJsDelayed(WebView view) {
            if (ActivityUtils.isActivityAlive(LoginWebActivity.this)) {
                JsBridge.web2Js(view, pageUrl);
            } else {
                LogUtils.i("activity des");
            }
        }
    };
    //只记录日志的url回调
    public WebViewClient loggingClient = new WebViewClient() {

        // Each callback of this client only logs under a kivkiv tag and then defers to the
        // superclass. Unlike pageClient, it does no injection and no login detection.
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Log.e("kivkiv======onReceivedError", error.getDescription().toString() + error.getErrorCode());
            super.onReceivedError(view, request, error);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.e("kivkiv======onReceivedSslError", error.toString());
            super.onReceivedSslError(view, handler, error);
        }

        @Override//网页在其url下加载资源时会被调用。
        public void onLoadResource(WebView view, String url) {
            Log.i("kivkiv======onLoadResource====", url);
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i("kivkiv======onPageFinished====", url);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("kivkiv======onPageStarted====", url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            Log.d("kivkiv", "request.getRequestHeaders()::" + request.getRequestHeaders());
            Log.e("kivkiv======shouldOverrideUrlLoading", url);

            // Returns the superclass decision, so the logging does not change which URLs the
            // WebView loads itself.
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    /**
     * The dialog argument is not used. Only the toast from showCopyHint appears.
     */
    public static void showHintDialog(BaseDialog getLoginDialog) {
        showCopyHint(getLoginDialog);
    }

    // 处理邮箱sid的跳转
    public static void handleUrlLoaded(LoginWebActivity loginWebActivity, String url, WebView view) {
        // The static bridges below just forward to instance methods of the given activity.
        loginWebActivity.handleMailSid(url, view);
    }

    // 初始化WebView
    public static void initWebBridge(LoginWebActivity loginWebActivity) {
        loginWebActivity.initWebView();
    }

    // 判断登录是否成功
    public static void onLoginUrlDetected(LoginWebActivity loginWebActivity, String url, boolean canTransfer) {
        loginWebActivity.handleLoginResult(url, canTransfer);
    }

    // 加载网页
    public static void loadPageBridge(LoginWebActivity loginWebActivity, String siteName, String url) {
        loginWebActivity.loadUrlInWeb(siteName, url);
    }

    // 调用接口获取用户信息
    public static void fetchUserBridge(LoginWebActivity loginWebActivity) {
        loginWebActivity.fetchUserAndLogin();
    }

    /**
     * Used by onPageStarted to show the loading hint again on the portal main page.
     */
    public static void autoRefreshBridge(LoginWebActivity loginWebActivity) {
        loginWebActivity.startLoginTimer();
    }

    public static String resolveUrlBridge(LoginWebActivity loginWebActivity, String url) {
        return loginWebActivity.resolveUrl(url);
    }

    /**
     * With login type 1, the portal stage hands over to mode 123438 with no target. Otherwise it
     * hands over to 123437, with requestCode used as the target URL.
     */
    public static void startMailLogin(String schoolName, String requestCode) {
        if (AppPrefs.getLoginType() == 1) {
            LoginWebActivity.startWebActivityWithType(schoolName, 123438, "");
        } else {
            LoginWebActivity.startWebActivityWithType(schoolName, 123437, requestCode);
        }
    }

    // 登录信息门户后进入 url（教务的页面经 教务 的登录）
    public static void start(String siteName, String url) {
        // Two-stage launch: portal login first, then mode 123437, whose success opens url.
        LoginWebActivity.startWebActivityWithType(siteName, 123437, url);
    }

    // 登录后进入 mode 对应的页面，再进入 url
    public static void start(String siteName, int mode, String url) {
        LoginWebActivity.startWebActivityWithType(siteName, mode, url);
    }

    // 登录信息门户后打开 url
    public static void openPage(String siteName, String url) {
        // Single-stage launch with loginMode -1. That mode falls to the portal entries in
        // getUrlForType and isLoginUrl, and url opens after the portal login.
        LoginWebActivity.startWebActivity(siteName, -1, url);
    }

    // 登录一卡通后打开 url
    public static void openLoginPage(String siteName, String url) {
        LoginWebActivity.startCardLogin(siteName, url);
    }

    public static void startCodeLogin(String schoolName, String requestCode) {
        // Mode 123433 has no case in getUrlForType or isLoginUrl, so it also starts at, and is
        // judged by, the portal URLs.
        LoginWebActivity.startWebActivity(schoolName, 123433, requestCode);

    }

    public static void startCardLoginDefault() {
        LoginWebActivity.startCardLogin("一卡通", "https://ecard.lzu.edu.cn/lzulogin");
    }

    public static void startCardLogin(String schoolName, String requestCode) {
        // Two-stage launch whose second stage is 123443, which getSchoolData and isLoginUrl map to
        // the ecard config.
        LoginWebActivity.startWebActivityWithType(schoolName, 123443, requestCode);

    }

    public static void showCopyHint(BaseDialog getLoginDialog) {
        ToastHelper.showNotice("请点击 + 号生成，名称随意");
    }

    /**
     * Runs after login detection, or after the user confirms in ExitConfirmListener. canTransfer
     * is set first, so pages loaded from here are not tested again unless a branch clears it.
     */
    public void onLoginSuccess(String regionUrl) {
        // =======结果处理
        LogUtils.i("|ghgtyh|  登录成功！\n" + regionUrl + nextMode);
        LogUtils.i(loginMode + " |ghgtyh| 123435\n" + targetUrl);

        canTransfer = true;
        // This is WebUtils.getCookie for the URL (see resolveUrl). EBLoginWeb carries it back, not
        // the URL itself.
        String regionUrl1 = resolveUrl(regionUrl);
        //中转
        if (LoginWebActivity.loginMode == 123435) {
            // Portal stage done: the mode becomes nextMode, and that site's config drives the
            // rest. Example: start(name, 123437, u) gives loginMode 123437 here and
            // forMode123437's target URL.
            LoginWebActivity.loginMode = nextMode;
            // If this config has no target URL, nothing more is loaded and canTransfer stays true.
            SchoolWebData schoolData = getSchoolData(LoginWebActivity.loginMode);
            //跳转页面
            if (!StringUtils.isEmpty(schoolData.getTargetUrl())) {
                if (schoolData.getTargetUrl().contains("{ST}")) {
                    // The caller's targetUrl is replaced by the config target, and the ST fetch
                    // then fills {ST}. canTransfer stays true meanwhile.
                    targetUrl = schoolData.getTargetUrl();
                    LogUtils.i(schoolData.getTargetUrl());
                    LogUtils.i(schoolData.getStUrl());
                    //先请求st，再替换后跳转
                    fetchStAndLogin(schoolData.getStUrl());
                } else {
                    LogUtils.i("|ghgtyh|    " + schoolData.getTargetUrl());
                    // Clearing canTransfer makes the next finished pages count against the new
                    // mode's success URL. When one matches, this method runs again through the
                    // else branch and opens the caller's targetUrl.
                    canTransfer = false;
                    agentWeb.getUrlLoader().loadUrl(schoolData.getTargetUrl());
                }
            }
        } else {
            //跳转页面
            if (targetUrl.length() > 0) {
                // With a non-empty targetUrl, modes 123429 and 123445 first fetch extra data, and
                // other modes load the target directly.
                if (LoginWebActivity.loginMode == 123429) {
                    loadLocalLogin();
                } else if (LoginWebActivity.loginMode == 123445) {
                    //获取邮箱链接
                    fetchMailUrl();
                } else if (LoginWebActivity.loginMode == 123457) {
                    // The target is loaded and cleared. If a caller waits, the result is posted
                    // and the activity finishes right after starting that load.
                    LogUtils.i("|ghgtyh|  登录成功！\n" + targetUrl);
                    loadUrlInWeb(siteName, targetUrl);
                    targetUrl = "";

                    //返回数据，用resultId区分来源
                    if (resultId > 0) {
                        LogUtils.i(resultId);
                        EventBus.getDefault().post(new EBLoginWeb(regionUrl1, resultId));
                        finish();
                    }
                } else {
                    LogUtils.i("跳转11111111");
                    loadUrlInWeb(siteName, targetUrl);
                }
            } else {
                // With no target, a waiting caller gets the cookie and the activity closes.
                // Without a caller, the activity stays on the current page.
                if (LoginWebActivity.resultId > 0) {
                    EventBus.getDefault().post(new EBLoginWeb(regionUrl1, resultId));
                    finish();
                }
            }
        }

    }

    public boolean isLoginUrl(String url) {
        // Picks a success URL for loginMode and lets CookieValidator.matchesSuccessUrl decide.
        // Unlisted modes, such as -1, 123433 and 123435, use the portal. The mode groups here, in
        // getSchoolData and in getUrlForType differ, so a new mode must be added to each of them.
        LogUtils.i(AppPrefs.getLoginType() + "\n" + url + "\n=====" + loginMode + "\n=====" + resultId);
        switch (loginMode) {
            case 123428:
            case 123443:
            case 123446:
            case 123447:
                return CookieValidator.matchesSuccessUrl(url, SchoolWebConfig.getEcard().getSuccessUrl());
            case 123425:
            case 123426:
            case 123427:
            case 123431:
            case 123432:
            case 123434:
            case 123437:
                return CookieValidator.matchesSuccessUrl(url, SchoolWebConfig.forMode123437().getSuccessUrl());
            case 123430:
            case 123438:
            case 123455:
            case 123459:
                return CookieValidator.matchesSuccessUrl(url, SchoolWebConfig.forMode123438().getSuccessUrl());
            case 123436:
                return CookieValidator.matchesSuccessUrl(url, SchoolWebConfig.forMode123436().getSuccessUrl());
            case 123439:
            case 123440:
                // Login type 1 judges 123439 and 123440 by forMode123440; any other type judges
                // both by forMode123439.
                if (AppPrefs.getLoginType() == 1)
                    return CookieValidator.matchesSuccessUrl(url, SchoolWebConfig.forMode123440().getSuccessUrl());
                return CookieValidator.matchesSuccessUrl(url, SchoolWebConfig.forMode123439().getSuccessUrl());
            case 123444:
                return CookieValidator.matchesSuccessUrl(url, SchoolWebConfig.forMode123444().getSuccessUrl());
            case 123457:
                return CookieValidator.matchesSuccessUrl(url, SchoolWebConfig.forMode123457().getSuccessUrl());
            case 123461:
                LogUtils.i(url);
                return CookieValidator.matchesSuccessUrl(url, SchoolWebConfig.forMode123461().getSuccessUrl());
            default:
                return CookieValidator.matchesSuccessUrl(url, SchoolWebConfig.getPortal().getSuccessUrl());
        }
    }

    /**
     * The HintAction methods delegate to HintActionHelper, which acts on the layout returned by
     * getHintLayout.
     */
    @Override
    public void showComplete() {
        HintActionHelper.showComplete(this);
    }

    @Override
    public void showLayout(int id, String info) {
        HintActionHelper.showLayout(this, id, info);
    }

    @Override
    public HintLayout getHintLayout() {
        return binding.hintLayout;
    }

    /**
     * A mutable holder, so the click lambda in loadUrlInWeb can flip the view. Each loadUrlInWeb
     * call creates a new one, so every new load starts in the mobile view.
     */
    private static class ToggleState {
        public boolean mobile = true; // 默认手机版
    }

    /**
     * Supplies the second-stage config in onLoginSuccess. Unlisted modes, e.g. 123429 or 123445,
     * fall back to the portal config, whose target and ST URL are then used.
     */
    public static SchoolWebData getSchoolData(int mode) {
        SchoolWebData schoolData;
        switch (mode) {
            case 123436:
                schoolData = SchoolWebConfig.forMode123436();
                break;
            case 123437:
                schoolData = SchoolWebConfig.forMode123437();
                break;
            case 123438:
                schoolData = SchoolWebConfig.forMode123438();
                break;
            case 123439:
                schoolData = SchoolWebConfig.forMode123439();
                break;
            case 123440:
                schoolData = SchoolWebConfig.forMode123440();
                break;
            case 123443:
                schoolData = SchoolWebConfig.getEcard();
                break;
            case 123444:
                schoolData = SchoolWebConfig.forMode123444();
                break;
            default:
                schoolData = SchoolWebConfig.getPortal();
                break;
        }
        return schoolData;
    }

    public static void startWebActivity(String siteName, int i, String targetUrl) {
        // The fields are written after startActivity is called. Launching is asynchronous, so
        // onCreate normally reads the values set here.
        ActivityUtils.getTopActivity().startActivity(new Intent(Utils.getApp(), LoginWebActivity.class));
        LoginWebActivity.startTime = -1;
        canTransfer = false;
        LoginWebActivity.siteName = siteName;
        LoginWebActivity.url = getUrlForType(i);
        LoginWebActivity.nextMode = -1;
        LoginWebActivity.loginMode = i;
        LoginWebActivity.targetUrl = targetUrl;
        LoginWebActivity.resultId = -1;
    }

    // 需要登录的页面，先登录，完成后再进入type对应的页面
    public static void startWebActivityWithType(String siteName, int type, String targetUrl) {

        ActivityUtils.getTopActivity().startActivity(new Intent(Utils.getApp(), LoginWebActivity.class));

        LoginWebActivity.canTransfer = false;
        LoginWebActivity.startTime = -1;
        LoginWebActivity.siteName = siteName;
        // Always starts at the portal login page, because 123435 falls to the default in
        // getUrlForType. The requested type waits in nextMode.
        LoginWebActivity.url = getUrlForType(123435);
        LoginWebActivity.nextMode = type;//登录成功后进入的模式
        LoginWebActivity.loginMode = 123435;
        LoginWebActivity.targetUrl = targetUrl;
        LoginWebActivity.resultId = -1;

    }

    // 登录后通过事件返回数据
    public static void startWebActivityForResult(String siteName, String url, int resultId) {
        ActivityUtils.getTopActivity().startActivity(new Intent(Utils.getApp(), LoginWebActivity.class));

        LoginWebActivity.canTransfer = false;
        LoginWebActivity.startTime = -1;
        LoginWebActivity.siteName = siteName;
        // Loads url directly and waits for the 123457 success URL. targetUrl is emptied, so
        // onLoginSuccess posts EBLoginWeb with resultId and finishes.
        LoginWebActivity.url = url;
        LoginWebActivity.loginMode = 123457;
        LoginWebActivity.targetUrl = "";
        LoginWebActivity.resultId = resultId;
    }

    /**
     * 123461 starts at its config's target URL rather than a login URL, and 123407 at a fixed
     * site. Everything unlisted, including 123435 and -1, starts at the portal login page.
     */
    public static String getUrlForType(int type) {
        switch (type) {
            case 123407:
                return "http://yx.lzu.edu.cn";
            //一卡通
            case 123428:
            case 123446:
            case 123447:
            case 123453:
                return SchoolWebConfig.getEcard().getLoginUrl();
            case 123425:
            case 123426:
            case 123427:
            case 123431:
            case 123432:
            case 123434:
                return SchoolWebConfig.forMode123437().getLoginUrl();
            case 123430:
            case 123455:
            case 123459:
                return SchoolWebConfig.forMode123438().getLoginUrl();
            case 123461:
                return SchoolWebConfig.forMode123461().getTargetUrl();
            default:
                return SchoolWebConfig.getPortal().getLoginUrl();
        }
    }

    private void onBackClick(View v) {
        // With a waiting caller, the user is asked whether login worked, and ExitConfirmListener
        // either closes or forces onLoginSuccess. Otherwise the activity just closes.
        if (LoginWebActivity.resultId > 0) {
            new MessageDialog.Builder(this)
                    .setTitle("说明")
                    .setMessage("     是否登录成功？")
                    .setCancel("退出")
                    .setConfirm("已经登录成功")
                    .setListener(new ExitConfirmListener(this))
                    .show();
        } else {
            finish();
        }
    }

    private void onReloadClick(View v) {
        if (agentWeb != null) {
            // The first two clicks (reloadTime 0 and 1) reload the page. From the third click on,
            // reloadTime is above 1, so the session is reset and a tip is shown instead of
            // reloading.
            if (reloadTime > 1) {
                showTip("可以重新进入该界面试试");
                WebUtils.resetSession();
            } else {
                agentWeb.getUrlLoader().reload();
            }
            reloadTime++;
        }
    }

    private void onNoticeClick(View v) {
        // Goes through loadUrlInWeb, so canTransfer becomes true and the notice page is not tested
        // as a login. The button is shown only for the timetable target (see initWebView).
        loadUrlInWeb("注意事项", "https://api.notice.example/ui/list/48");
    }

    /**
     * Scheduled by handleLoginResult 500 ms after a page finishes during a transfer. It only hides
     * the hint.
     */
    private void retryFromDelay() {
        showComplete();
    }

    /**
     * Observable source for checkTokenThenInit. It completes without emitting any item, and an
     * IOException thrown here reaches the observer's onError through Observable.create.
     */
    public static void clearCookiesAndEmit(ObservableEmitter<String> emitter) throws IOException {
        CookieValidator.clearCookies();
        emitter.onComplete();
    }

    private void onToggleVersionClick(ToggleState toggleState, String url, View v) {
        // The flag lives in the holder created by loadUrlInWeb, so successive clicks alternate
        // views: desktop, mobile, desktop, and so on.
        toggleState.mobile = !toggleState.mobile;
        toggleMobileView(toggleState.mobile, url);
    }

    /**
     * Emits exactly one value, whether a login cookie exists, and then completes.
     */
    public static void emitCookieState(ObservableEmitter<Boolean> emitter) throws IOException {
        emitter.onNext(CookieValidator.hasLoginCookie());
        emitter.onComplete();
    }

    public final void fetchMailUrl() {
        // Asks LzuApi for the unread-mail URL. AutoDispose ties the subscription to this
        // activity's lifecycle.
        HttpClientHolder.getInstance().create(LzuApi.class).getUnreadMail()
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<LzuMsg<MailUrl>>() {
                    @Override
                    public void onSubscribe(Disposable subscriptionHandle) {
                    }

                    @Override
                    public void onNext(LzuMsg<MailUrl> rBody) {
                        LogUtils.i(rBody + "\n" +
                                "kivkivkiv" + "\n" +
                                "\n" + targetUrl);
                        // Code 1 loads the returned URL through loadUrlInWeb, where mode 123445
                        // turns its sid into a Coremail cookie. Any other code opens JumpActivity
                        // with 22135 and closes this activity.
                        if (rBody.getCode() == 1) {
                            binding.progressBar.setVisibility(View.GONE);
                            String emailUrlStr = rBody.getData().getUrl();
                            LogUtils.i("kivkivkiv" + "\n\n" + targetUrl);
                            loadPageBridge(LoginWebActivity.this, siteName, emailUrlStr);
                        } else {
                            LoginWebActivity.this.toast("官网出现错误，请直接点击邮件系统");
                            JumpActivity.start(LoginWebActivity.this, 22135);
                            finish();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request failure opens the fixed mail index page instead of closing.
                        binding.progressBar.setVisibility(View.GONE);
                        String errorString = ErrorParser.getMessage(e);
                        LogUtils.file("\n\n邮件获取错误：" + errorString);
                        LogUtils.i(errorString);
                        LoginWebActivity.this.toast(errorString);
                        loadPageBridge(LoginWebActivity.this, siteName,
                                "https://mail.lzu.edu.cn/coremail/XT5/index.jsp");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Applies only in mail mode 123445, when the current page URL has a sid and targetUrl still
     * holds the ?sid={sid} placeholder.
     */
    public final void handleMailSid(String url, WebView view) {
        //邮箱模式下，目标URL需要sid且当前url已含sid时，替换后加载
        if (loginMode == 123445 && url.contains("?sid=") && targetUrl.contains("?sid={sid}")) {
            String targetSid = "";
            try {
                // split takes a regex: "/?sid=" matches "sid=" with an optional "/" before it, and
                // the 32 characters after the first match become the sid. A shorter remainder
                // throws, is logged and leaves targetSid empty, so nothing is loaded.
                targetSid = url.split("/?sid=")[1].substring(0, 32);
            } catch (Exception exception) {
                LogUtils.e(exception.toString());
                exception.printStackTrace();
            }
            if (!TextUtils.isEmpty(targetSid)) {
                new MessageDialog.Builder(this)
                        .setTitle("获取邮箱授权码")
                        .setMessage("点击 + 号，按照网页提示生成、并复制，回去填写即可")
                        .setConfirm("去生成并复制")
                        .setListener(new CopyHintListener())
                        .show();
                LogUtils.i("转换mail：");
                // String.replace swaps every placeholder occurrence. Afterwards targetUrl no
                // longer contains ?sid={sid}, so later page starts skip this branch and do not
                // show the dialog again.
                targetUrl = targetUrl.replace("?sid={sid}", "?sid=" + targetSid);
                view.loadUrl(targetUrl);
            }
        }

    }

    public final void initWebView() {
        LogUtils.e("初始化12345678");
        // The reload counter starts over each time the WebView is built.
        reloadTime = 0;

        WebView.setWebContentsDebuggingEnabled(false);

        // The hint is hidden 3 s later, whatever happens to the page load.
        ThreadUtils.runOnUiThreadDelayed(this::showComplete, 3000);

        if (LoginWebActivity.resultId > 0) {
            binding.secondaryText.setText("登录成功后点我");
        } else {
            binding.secondaryText.setText("网页：" + siteName);
        }

        binding.secondaryText.setOnClickListener(this::onBackClick);
        binding.reloadView.setOnClickListener(this::onReloadClick);

        // The WebView fills linearLayout (-1 is MATCH_PARENT) and uses pageClient, so all login
        // detection runs through pageClient. go(url) starts loading the static url immediately.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.linearLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setAgentWebWebSettings(new CustomWebSettings(this))
                .setWebViewClient(pageClient)
                .setMainFrameErrorView(R.layout.error_page, R.id.error_text)
                .createAgentWeb()
                .ready()
                .go(url);

        //注入JS接口
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb, this));

        // The notice button appears only for this one timetable target URL.
        if (targetUrl.equals("http://jwk.lzu.edu.cn/academic/teacher/timetable/classTimetable.do")) {
            binding.firstImageView.setVisibility(View.VISIBLE);
            binding.firstImageView.setOnClickListener(this::onNoticeClick);
        } else {
            binding.firstImageView.setVisibility(View.GONE);
        }
    }

    public final void handleLoginResult(String url, boolean isLoggedIn) {
        // canTransfer wins over the URL test: during a transfer, only the hint is hidden after 500
        // ms. Otherwise a URL that passes isLoginUrl triggers onLoginSuccess.
        if (canTransfer) {
            ThreadUtils.runOnUiThreadDelayed(this::retryFromDelay, 500);
        } else if (isLoginUrl(url)) {
            LogUtils.i("finish ---- " + url);
            onLoginSuccess(url);
        }
    }

    public final String resolveUrl(String url) {
        // Keeps the hint up only on my.lzu.edu.cn pages while a second stage is pending (nextMode
        // 0 or more). Example: with nextMode -1, every URL hides it. Returns WebUtils.getCookie
        // for the URL.
        if (!url.contains("my.lzu.edu.cn") || nextMode < 0) showComplete();
        return WebUtils.getCookie(url);
    }

    public final void checkTokenThenInit() {
        // Used for mode 123407 when an account and password are stored. Cookies are cleared first,
        // the start URL is then chosen by WebUtils.hasCookie on the current url, and initWebView
        // runs, but only from onComplete.
        Observable.create(LoginWebActivity::clearCookiesAndEmit)
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onComplete() {
                        LoginWebActivity.this.showComplete();
                        if (WebUtils.hasCookie(LoginWebActivity.url)) {
                            LoginWebActivity.url = "http://yx.lzu.edu.cn/lzuzsb/stuweb/index/toStuMain";
                        } else {
                            LoginWebActivity.url = "http://yx.lzu.edu.cn";
                        }
                        initWebBridge(LoginWebActivity.this);
                    }

                    @Override
                    public void onSubscribe(Disposable subscriptionHandle) {

                    }

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public final void checkLoginState() {
        // Hides the hint early when no login cookie exists, so the user can log in by hand. When a
        // cookie exists, the hint stays until a timer or page event hides it.
        Observable.create(LoginWebActivity::emitCookieState)
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable subscriptionHandle) {

                    }

                    @Override
                    public void onNext(Boolean isValid) {
                        if (!isValid && LoginWebActivity.this.getHintLayout().isShowing()) {
                            LoginWebActivity.this.showComplete();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public final void loadUrlInWeb(String siteName_, String url_) {
        // Pages loaded from here are no longer tested as logins. Mode 123445 does not load url_
        // directly: it first shows the mobile mail page, and primaryText switches to url_ as the
        // desktop view.
        canTransfer = true;
        LogUtils.i("======================开始载入\n" + url_);
        LogUtils.i(2, System.currentTimeMillis() - startTime);
        if (loginMode == 123445) {
            if (url_.contains("sid=")) {
                // split("sid=")[1] keeps everything after the first "sid=", including later
                // parameters. Example: "...?sid=abc&x=1" gives the cookie value "abc&x=1".
                AgentWebConfig.syncCookie("https://mail.lzu.edu.cn/", "Coremail.sid=" + url_.split("sid=")[1] + "; Path=/");
            }

            binding.primaryText.setVisibility(View.VISIBLE);

            ToggleState toggleState = new ToggleState();
            toggleMobileView(toggleState.mobile, url_);
            binding.primaryText.setOnClickListener(v -> onToggleVersionClick(toggleState, url_, v));
        } else {
            agentWeb.getUrlLoader().loadUrl(url_);
        }
    }

    public final void loadLocalLogin() {
        // Requests an ST with a fixed local address rather than a config ST URL. This is used for
        // mode 123429.
        fetchStAndLogin("http://127.0.0.1");
    }

    public final void fetchStAndLogin(String requestUrl) {
        LogUtils.i("获取st  ---" + requestUrl);
        // Success needs status 1 or code 1 and a non-null targetUrl. Every other response resets
        // the session and closes the activity.
        HttpClientHolder.getInstance().create(LzuApi.class).getWorkspaceToken(requestUrl)
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<LzuMsg<String>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable subscriptionHandle) {

                    }

                    @Override
                    public void onNext(LzuMsg<String> rBody) {
                        LogUtils.i("获取st ok  ---" + rBody);
                        if (rBody.getStatus() == 1 || rBody.getCode() == 1) {
                            if (targetUrl != null) {
                                // Every {ST} is filled in. If {PersonId} or {Mail} remains, the
                                // user info is fetched first, and otherwise the page loads now.
                                targetUrl = targetUrl.replace("{ST}", rBody.getData());
                                //还需要用户信息时，先请求用户信息
                                if (targetUrl.contains("{PersonId}") || targetUrl.contains("{Mail}")) {
                                    fetchUserBridge(LoginWebActivity.this);
                                } else {
                                    loadPageBridge(LoginWebActivity.this, siteName, targetUrl);
                                }
                                return;
                            }
                        }
                        WebUtils.resetSession();
                        LoginWebActivity.this.toast("官网出现错误，请重新进入该界面");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Network or parse errors fall back to the personal workspace page instead
                        // of closing the activity.
                        String errorString = ErrorParser.getMessage(e);
                        LogUtils.file("\n\n健康打卡错误：" + errorString);
                        LogUtils.e(errorString);
                        e.printStackTrace();
                        LoginWebActivity.this.toast("先在个人工作台使用吧");
                        loadPageBridge(LoginWebActivity.this, "个人工作台", "http://my.lzu.edu.cn/main");
                    }
                });
    }

    public final void fetchUserAndLogin() {
        // The second placeholder step after fetchStAndLogin. It needs the same status-or-code 1
        // success rule, and otherwise resets the session and closes.
        HttpClientHolder.getInstance().create(LzuApi.class).getWorkspaceUserInfo()
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<LzuMsg<LzuUser>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable subscriptionHandle) {

                    }

                    @Override
                    public void onNext(LzuMsg<LzuUser> rBody) {
                        LogUtils.i(rBody + "\n\n" + targetUrl);
                        if (rBody.getStatus() == 1 || rBody.getCode() == 1) {
                            if (targetUrl != null) {
                                targetUrl = targetUrl.replace("{PersonId}", rBody.getData().getPersonId());
                                targetUrl = targetUrl.replace("{Mail}", rBody.getData().getMail().replace("@lzu.edu.cn", ""));

                                LogUtils.i(targetUrl);
                                loadPageBridge(LoginWebActivity.this, siteName, targetUrl);
                                return;
                            }
                        }
                        WebUtils.resetSession();
                        LoginWebActivity.this.toast("官网出现错误，请重新进入该界面");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorString = ErrorParser.getMessage(e);
                        LogUtils.file("\n\n健康打卡错误：" + errorString);
                        LogUtils.e(errorString);
                        e.printStackTrace();
                        LoginWebActivity.this.toast("先在个人工作台使用吧");
                        loadPageBridge(LoginWebActivity.this, "个人工作台", "http://my.lzu.edu.cn/main");
                    }
                });
    }

    public final void toggleMobileView(boolean isMobile, String url) {
        // false loads the given url as the desktop view, and true loads the fixed mobile mail
        // page. The button text always names the view not shown.
        if (!isMobile) {
            //电脑版
            binding.primaryText.setText("切换手机版");
            agentWeb.getUrlLoader().loadUrl(url);
        } else {
            binding.primaryText.setText("切换电脑版");
            agentWeb.getUrlLoader().loadUrl("https://mail.lzu.edu.cn/coremail/xphone/main.jsp#module=folder");
        }
    }

    public final void startLoginTimer() {
        // Shows the loading hint and hides it 3 s later. Any showComplete call in between hides it
        // sooner.
        notifyLoginStart();
        ThreadUtils.runOnUiThreadDelayed(this::showComplete, 3000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newMailData(EbClickLoginMyBtn ebClickLoginMyBtn) {
        if (ebClickLoginMyBtn.isClick()) {
            startLoginTimer();
        }
    }

    public void notifyLoginStart() {
        HintActionHelper.showLoading(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before startLoginTimer and initWebView, which both use it.
        binding = ActivityLoginWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setImmersiveView(binding.appBarLayout);

        EventBus.getDefault().register(this);

        startLoginTimer();
        // Mode 123407 with a stored account and password clears cookies before loading. Every
        // other case builds the WebView at once.
        if (loginMode == 123407) {
            if (TextUtils.isEmpty(AppPrefs.getYxAccount()) || TextUtils.isEmpty(AppPrefs.getYxPassword())) {
                showComplete();
                initWebBridge(this);
            } else {
                checkTokenThenInit();
            }
        } else {
            checkLoginState();

            initWebBridge(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate. Result-mode sessions are cleared, and AgentWeb is
        // destroyed only if initWebView created it.
        EventBus.getDefault().unregister(this);
        if (loginMode == 123457)
            WebUtils.clearResultSession();

        if (agentWeb != null) agentWeb.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按返回键，执行WebView里的后退等操作 true 说明已经拦截了按键，并且执行了对应的动作
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
