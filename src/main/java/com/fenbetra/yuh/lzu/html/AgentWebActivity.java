/*
 * Shows campus web pages in an AgentWeb view, with the page picked by a numeric code that initData
 * reads from the launching intent. initView then either calls PostDate at once, or first runs a
 * stored-credential login through ObserverLogin, whose cookie string is synced into the web view
 * before PostDate builds it; getUrl maps each code to an address. On the card page a floating menu
 * switches pages; its recharge item logs in again, asks for an amount and posts a form whose
 * returned link the handler loads on the main thread. Login results can also arrive as EventBus
 * events, but only between onStart and onStop.
 */
package com.fenbetra.yuh.lzu.html;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebViewClient;
import com.fenbetra.yuh.lzu.MyUtils.EnDeCryption;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.base.BaseActivity;
import com.fenbetra.yuh.lzu.login.ActivityLoginMy;
import com.fenbetra.yuh.lzu.login.LoginMy;
import com.fenbetra.yuh.lzu.login.LoginMy2ECardFee;
import com.fenbetra.yuh.lzu.login.LoginMy2Jwk;
import com.fenbetra.yuh.lzu.login.LoginMy2ZHXG;
import com.fenbetra.yuh.lzu.model.eventbus.MsgEventLoginSuccess;
import com.fenbetra.yuh.lzu.otherLib.ClearEditText;
import com.fenbetra.yuh.lzu.otherLib.tastytoast.TastyToast;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionButton;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionHelper;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout;
import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RFACLabelItem;
import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RapidFloatingActionContentLabelList;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the label-list listener so the floating menu built in FloatBtn reports its item
 * clicks back to this activity.
 */
public class AgentWebActivity extends BaseActivity implements RapidFloatingActionContentLabelList.OnRapidFloatingActionContentLabelListListener {

    @BindView(R.id.awb_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_lzu_title)
    public TextView tv_lzu_title;
    @BindView(R.id.activity_main_rfab)
    public RapidFloatingActionButton rfaBtn;
    @BindView(R.id.menuLayout_agb)
    public RapidFloatingActionLayout menuLayout_agb;
    @BindView(R.id.agent_web_refresh)
    public ImageView agent_web_refresh;

    /**
     * Built only in FloatBtn, which runs only for code 14, the only case where the menu layout is
     * made visible and its click callbacks can fire.
     */
    private RapidFloatingActionHelper rfabHelper;

    /**
     * True between onStart and onStop; onNext checks it so a failed login opens the login screen
     * only while this screen is showing.
     */
    boolean isActive = true;
    /**
     * Page code. Login codes are 12, 13, 1000, 1001 and 1002; 14 is the card home page and 141 to
     * 144 are card sub-pages; 8 is a fixed course page; larger codes load the intent's URL; menu
     * item 4 switches it to 10008 for the recharge login.
     */
    int UrlNum = 0;
    /**
     * url is getUrl's fallback address. MyCookies holds the session cookie text from a login;
     * PostDate syncs it into the web view for login codes, and Post sends it as the Cookie header.
     */
    String url = "", MyCookies = "";
    String urlTitle = "";
    /**
     * Message.what values shared by the handler and by every method that posts results to it.
     */
    final int SuccessA = 2;
    final int ErrorA = 3;
    /**
     * Null until the first PostDate; each later PostDate destroys it and replaces it, so every
     * null check below guards the time before a page exists.
     */
    AgentWeb mAgentWeb;

    /**
     * Created on the thread that constructs the activity, so messages posted from OkHttp or other
     * worker threads are handled here on the main thread. The callback returns false, so Handler's
     * own handleMessage still runs after it.
     */
    public Handler handler = new Handler(message -> {
        switch (message.what) {
            case ErrorA: {
                TastyToast.makeText(this, "错误：" + message.obj, 1, 1);
                break;
            }
            case SuccessA: {
                // Replaces the user agent of the current web view with a fixed mobile client
                // string before the returned link loads; it lasts until PostDate builds a new
                // view.
                mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 9; MIX 2S Build/PKQ1.180729.001; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/73.0.3683.90 Mobile Safari/537.36 AlipayChannelId/5136 NebulaSDK/1.8.100112 Nebula AlipayDefined(nt:WIFI,ws:393|0|2.75,ac:sp) AliApp(AP/10.1.20.568) AlipayClient/10.1.20.568 Language/zh-Hans useStatusBar/true");
                // obj is the link that Post took from the qrCodeUrl field, with its quotes already
                // removed.
                mAgentWeb.getUrlLoader().loadUrl((String) message.obj);
                break;
            }
        }
        return false;
    });

    String[] my_title = {"那些青春", "拾到过的东西", "离家出走的它们"};

    /**
     * Reads the page code, an optional title and an optional URL from the intent; a missing extra
     * keeps the default (code 0, empty strings), and any exception is only printed.
     */
    @Override
    protected void initData() {
        super.initData();
        setSupportActionBar(toolbar);
        try {
            Intent intent = getIntent();
            UrlNum = intent.getIntExtra("urlNum", 0);
            // Code 1003 is remapped to 12, so a launch with 1003 takes initView's login branch for
            // 12 instead of the plain-URL branch for large codes.
            if (UrlNum == 1003) {
                UrlNum = 12;
            }
            String tt = intent.getStringExtra("urlTitle");
            if (tt != null)
                urlTitle = tt;
            String g_url = intent.getStringExtra("url");
            if (g_url != null)
                url = g_url;
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Chooses how the page starts from UrlNum; any code not matched here, such as 0, leaves the
     * page area empty.
     */
    @Override
    protected void initView() {
        super.initView();
        // Login codes build no page yet; the page appears only after onNext or LoginSuccess
        // supplies cookies and calls PostDate.
        if (UrlNum == 12 || UrlNum == 13 || UrlNum == 1000 || UrlNum == 1001 || UrlNum == 1002) {
            tv_lzu_title.setText("登录中……");
            ObserverLogin();
        } else if (UrlNum == 14) {
            // The floating menu is shown and built only for the card home page.
            menuLayout_agb.setVisibility(View.VISIBLE);
            FloatBtn();
            tv_lzu_title.setText("一卡通");
            PostDate();
        } else if (UrlNum == 8) {
            PostDate();
        } else if (UrlNum >= 1003) {
            // Reached for codes 1004 and above (1000 to 1002 are caught earlier and 1003 is
            // remapped); the intent title is used only if it is non-empty, and getUrl returns the
            // intent's url for these codes.
            if (urlTitle.length() > 0)
                tv_lzu_title.setText(urlTitle);
            PostDate();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_web;
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Reloads the current page; does nothing before PostDate has created a view.
        agent_web_refresh.setOnClickListener(view -> {
            if (mAgentWeb != null)
                mAgentWeb.getUrlLoader().reload();
        });
        // Tapping the title closes the screen.
        tv_lzu_title.setOnClickListener(v -> finish());
    }

    /**
     * AgentWeb consumes the back key first, for example to go back in page history; only when it
     * does not is the key passed to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event))
            return true;
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The web view's pause and resume are forwarded from the activity lifecycle while a view
     * exists.
     */
    @Override
    protected void onPause() {
        if (null != mAgentWeb)
            mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (null != mAgentWeb)
            mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The view is destroyed and AgentWeb's disk cache cleared only if a page was ever created.
     */
    @Override
    protected void onDestroy() {
        if (null != mAgentWeb) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            AgentWebConfig.clearDiskCache(this);
        }
        super.onDestroy();
    }

    // Maps a page number to its URL; card pages need a stored or newly derived openId
    private String getUrl(int urlNum) {
        // Codes 12 and 13 return fixed addresses; the cookies for them are synced in PostDate.
        if (urlNum == 12) {
            //综合系统
            return "http://zhxg.lzu.edu.cn/lzuyz/sys/sysindex/toIndex";
        } else if (urlNum == 13) {
            //综合系统
            return "http://zhxg.lzu.edu.cn/lzuyz/qxj/wdqj.jsp";
        } else if (urlNum == 14) {
            // Codes 14 and 141 to 144 share one openId rule: use the value stored under
            // "yuh"/"card_openid"; if none is stored, derive the MD5 of the app key plus a fixed
            // suffix, save it and use it, so later calls reuse the same id.
            String card_open_id = Utils.getInfo(this, "yuh", "card_openid");
            if (card_open_id == null) {
                String num = EnDeCryption.MD5(EnDeCryption.getKey(this) + "yuh_0825");
                String my_url = "https://jkschool.lsmart.cn/card/queryAcc_queryAccount.shtml?wxArea=10730&openId=" + num + "&from=";
                Utils.saveInfo(this, "yuh", "card_openid", num);
                return my_url;
            } else {
                return "https://jkschool.lsmart.cn/card/queryAcc_queryAccount.shtml?wxArea=10730&openId=" + card_open_id + "&from=";
            }

        } else if (urlNum == 141) {
            // Besides returning the order page, this case shows a toast every time getUrl(141) is
            // called, including the redirect from onPageStarted and menu item 0.
            TastyToast.makeText(this, "只显示微信充值相关记录", 1, 1);
            String card_open_id = Utils.getInfo(this, "yuh", "card_openid");
            if (card_open_id == null) {
                String num = EnDeCryption.MD5(EnDeCryption.getKey(this) + "yuh_0825");
                String my_url = "https://jkschool.lsmart.cn/order/order_index.shtml?openId=" + num + "&wxArea=10730";
                Utils.saveInfo(this, "yuh", "card_openid", num);
                return my_url;
            } else {
                return "https://jkschool.lsmart.cn/order/order_index.shtml?openId=" + card_open_id + "&wxArea=10730";
            }

        } else if (urlNum == 142) {
            String card_open_id = Utils.getInfo(this, "yuh", "card_openid");
            if (card_open_id == null) {
                String num = EnDeCryption.MD5(EnDeCryption.getKey(this) + "yuh_0825");
                String my_url = "https://statichttp.xiaofubao.com/wxschool/question/question.html?t=12345&openId=" + num + "&wxArea=10730";
                Utils.saveInfo(this, "yuh", "card_openid", num);
                return my_url;
            } else {
                return "https://statichttp.xiaofubao.com/wxschool/question/question.html?t=12345&openId=" + card_open_id + "&wxArea=10730";
            }

        } else if (urlNum == 143) {
            String card_open_id = Utils.getInfo(this, "yuh", "card_openid");
            if (card_open_id == null) {
                String num = EnDeCryption.MD5(EnDeCryption.getKey(this) + "yuh_0825");
                String my_url = "https://jkschool.lsmart.cn/card/stop_index.shtml?openId=" + num + "&wxArea=10730";
                Utils.saveInfo(this, "yuh", "card_openid", num);
                return my_url;
            } else {
                return "https://jkschool.lsmart.cn/card/stop_index.shtml?openId=" + card_open_id + "&wxArea=10730";
            }

        } else if (urlNum == 144) {
            String card_open_id = Utils.getInfo(this, "yuh", "card_openid");
            if (card_open_id == null) {
                String num = EnDeCryption.MD5(EnDeCryption.getKey(this) + "yuh_0825");
                String my_url = "https://jkschool.lsmart.cn/card/unbind_toUnBind.shtml?openId=" + num + "&wxArea=10730";
                Utils.saveInfo(this, "yuh", "card_openid", num);
                return my_url;
            } else {
                return "https://jkschool.lsmart.cn/card/unbind_toUnBind.shtml?openId=" + card_open_id + "&wxArea=10730";
            }

        } else if (urlNum == 8) {
            // Code 8 also sets the title as a side effect of computing the address.
            tv_lzu_title.setText("优课");
            return "https://www.yooc.me/mobile/yooc_courses";
        }
        // All other codes return the intent's url, or the empty string if none was given.
        return url;
    }

    /**
     * Passed to AgentWeb through the builder in PostDate; each new view built there reuses this
     * same client.
     */
    protected WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d("=======", "" + url + "==");

            // A navigation to the bare payment scheme address is turned into a load of the card
            // order list (code 141).
            if (url.equals("pay.xiaofubao.com://")) {
                if (mAgentWeb != null) {
                    mAgentWeb.getUrlLoader().loadUrl(getUrl(141));
                }
            }

            // Alipay payment pages are handed over to the Alipay app via their scheme parameter
            if (url.startsWith("https://render.alipay.com/p/s/i")) {
                try {
                    // Takes the text after the first "scheme="; if it is absent, index 1 throws
                    // and the catch posts the error message.
                    String scheme = url.split("scheme=")[1];
                    // The scheme is URL-encoded inside the query string, so it is decoded before
                    // being parsed as a Uri.
                    scheme = URLDecoder.decode(scheme, "UTF-8");
                    Uri uri = Uri.parse(scheme);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing component and selector leaves the intent resolved only by its
                    // action, category and URI, as a browsable link.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // If no installed app handles the URI, startActivity throws
                    // ActivityNotFoundException, which the catch below turns into an error toast.
                    AgentWebActivity.this.startActivity(intent);
                    if (mAgentWeb != null) {
                        // After the hand-over the web view goes back to the card home page instead
                        // of staying on the redirect page.
                        mAgentWeb.getUrlLoader().loadUrl(getUrl(14));
                    }
                } catch (Exception e) {
                    //没有支付宝APP
                    Message message = new Message();
                    // Posted through the handler like Post's results, so the toast code is the
                    // same wherever the error comes from.
                    message.obj = "打开支付宝异常";
                    message.what = ErrorA;
                    handler.sendMessage(message);
                    e.printStackTrace();
                }
            }

            // Called for every URL, including the two handled above, so AgentWeb's default
            // page-start handling still runs.
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };

    /**
     * Builds a new web view for UrlNum's address and replaces mAgentWeb; callers must have set
     * MyCookies first when UrlNum is a login code.
     */
    public void PostDate() {
        String mUrl = getUrl(UrlNum);
        if (UrlNum == 12 || UrlNum == 13 || UrlNum == 1000 || UrlNum == 1001 || UrlNum == 1002) {
            // Writes the login cookies for mUrl's site into the web view's cookie store before the
            // load starts, so the first request already carries the session.
            AgentWebConfig.syncCookie(mUrl, MyCookies);
        }

        // Each call builds a new AgentWeb inside ll_awb and replaces mAgentWeb; the previous one is
        // destroyed and its frame taken out first.
        if (mAgentWeb != null) {
            View oldFrame = (View) mAgentWeb.getWebCreator().getWebView().getParent();
            mAgentWeb.getWebLifeCycle().onDestroy();
            // The frame is removed only when it still has a ViewGroup parent, so a detached frame
            // is simply skipped.
            if (oldFrame != null && oldFrame.getParent() instanceof ViewGroup) {
                ((ViewGroup) oldFrame.getParent()).removeView(oldFrame);
            }
        }
        // -1 is MATCH_PARENT for both width and height, so the new view fills the ll_awb
        // container.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(R.id.ll_awb), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(mWebViewClient)// WebViewClient ， 与 WebView 使用一致 ， 但是请勿获取WebView调用setWebViewClient(xx)方法了,会覆盖AgentWeb DefaultWebClient,切记!!!
                .createAgentWeb()
                .ready()
                .go(mUrl);

        // Wide viewport with overview mode fits the page to the screen width; zoom is enabled for
        // pinch gestures.
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadsImagesAutomatically(true);
        // The NORMAL layout algorithm leaves text layout unchanged while the zoom settings apply.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        //隐藏 +- 按钮
        webSettings.setDisplayZoomControls(false);
    }

    /**
     * Runs the login helper that matches UrlNum and handles its single string result. With no
     * subscribeOn, the create block runs on the thread that calls subscribe, and observeOn moves
     * onNext to the main thread.
     */
    private void ObserverLogin() {
        // onSubscribe, onError and onComplete do nothing, so an error from a helper shows the user
        // no message.
        final Observer<String> observer = new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // A result starting with "0--0" is a failure whose remaining text is the message;
                // any other result is treated as success.
                if (s.substring(0, 4).equals("0--0")) {
                    // The login screen is opened only while this screen is visible.
                    if (isActive) {
                        TastyToast.makeText(getApplicationContext(), "错误：" + s.substring(4) + "\n换个方式吧" + UrlNum, 1, 3);

                        // Opens the manual login screen; its success comes back through
                        // LoginSuccess, which uses the event's cookies.
                        Intent intent = new Intent(AgentWebActivity.this, ActivityLoginMy.class);

                        // 1001 and 1002 get only the UsrNum extra.
                        if (UrlNum == 12 || UrlNum == 13) {
                            // WebNum and skip vary by code; 12 and 13 get WebNum 1.
                            intent.putExtra("WebNum", 1);
                            intent.putExtra("skip", true);
                        } else if (UrlNum == 1000) {
                            intent.putExtra("WebNum", 0);
                            intent.putExtra("skip", true);
                        } else if (UrlNum == 10008) {
                            intent.putExtra("skip", true);
                            intent.putExtra("WebNum", 2);
                        }
                        // UsrNum 1 is added for every code.
                        intent.putExtra("UsrNum", 1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.anim_top_in, R.anim.anim_top_out);
                    }
                } else {
                    // A success string is a list of fields separated by "!!@#!!"; each code takes
                    // its cookie from a different place.
                    if (UrlNum == 12 || UrlNum == 13) {
                        try {
                            // Example: for "a!!@#!!b" the cookie is "a", the text before the first
                            // separator.
                            s = s.split("!!@#!!")[0];
                            MyCookies = s;
                            if (UrlNum == 12)
                                tv_lzu_title.setText("智慧学工：");
                            else
                                tv_lzu_title.setText("请销假：");
                            PostDate();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (UrlNum == 1000) {
                        MyCookies = s.split("!!@#!!")[0];
                        tv_lzu_title.setText("教务系统");
                        PostDate();
                    } else if (UrlNum == 1002) {
                        try {
                            // Code 1002 uses the text after the first "Path=/;"; if that marker is
                            // absent, index 1 throws, the catch prints it and no page is built.
                            s = s.split("Path=/;")[1];
                            MyCookies = s;
                            tv_lzu_title.setText("信息门户");
                            PostDate();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (UrlNum == 1001) {
                        try {
                            // Code 1001 uses the fourth field (index 3); fewer than four fields
                            // throw and leave the page unbuilt.
                            s = s.split("!!@#!!")[3];
                            MyCookies = s;
                            tv_lzu_title.setText("一卡通");
                            PostDate();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (UrlNum == 10008) {
                        // For recharge the whole string goes to DialogAli, which parses more of
                        // its fields.
                        DialogAli(s);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // Stored credentials; if none are found the block returns without emitting, so no
            // result arrives and the title keeps its loading text.
            Map<String, String> map = Utils.getUserInfo(AgentWebActivity.this, "my_user_password");

            // With no emission the observer gets no callback at all, neither success nor failure.
            if (map == null)
                return;

            if (UrlNum == 12 || UrlNum == 13) {
                String number = map.get("number");
                String pwd = map.get("pwd");
                LoginMy2ZHXG.Init(emitter, AgentWebActivity.this, true, number, pwd, "", 1);
            } else if (UrlNum == 1000) {
                LoginMy2Jwk.Init(emitter, AgentWebActivity.this, 1, "");
            } else if (UrlNum == 1001 || UrlNum == 10008) {
                String number = map.get("number");
                String pwd = map.get("pwd");
                // The number and password come from the stored map read above.
                LoginMy2ECardFee.Init(emitter, AgentWebActivity.this, number, pwd, "", false);
            } else if (UrlNum == 1002) {
                String number = map.get("number");
                String pwd = map.get("pwd");
                LoginMy.Init(emitter, AgentWebActivity.this, number, pwd);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Parses the recharge login result and shows an amount dialog. By field index, split on
     * "!!@#!!": 0 is the balance, 3 the cookie, 4 the card account number sent by Post, 5 the name
     * and 6 the student number. A missing field throws, the catch prints it and no dialog appears.
     */
    public void DialogAli(String s) {
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View view = layoutInflater.inflate(R.layout.ecard_ali_money, null);
            ClearEditText et_com_ali_money = view.findViewById(R.id.et_ecard_ali_money);
            TextView tv_com_ali_info = view.findViewById(R.id.tv_ecard_info);
            // The cookie is field 3 cut before a lowercase "path=/;" and trimmed; the split is
            // case-sensitive. Example: "JSESSIONID=abc; path=/; HttpOnly" gives "JSESSIONID=abc;".
            MyCookies = s.split("!!@#!!")[3].split("path=/;")[0].trim();
            // Kept in a local so the button lambda can pass it to Post later.
            String cardMonw = s.split("!!@#!!")[4];
            String name = s.split("!!@#!!")[5];
            String number = s.split("!!@#!!")[6];
            String balance = s.split("!!@#!!")[0];
            tv_lzu_title.setText("一卡通");
            tv_com_ali_info.setText("姓名：" + name + "\n学号：" + number + "\n剩余金额：" + balance + "元");
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialog);
            builder.setTitle("支付宝充值").setView(view).setPositiveButton("确定", (dialog, which) -> {
                // The text can be null, for example for an empty editor, in which case the
                // empty-input message is shown.
                if (et_com_ali_money.getText() != null) {
                    float ali_money = Utils.StringToFloat(et_com_ali_money.getText().toString());
                    // Accepted amounts run from 0.01 to 300 inclusive: 0.005 and 300.5 are
                    // rejected, 0.01 and 300 pass.
                    if (ali_money > 300 || ali_money < 0.01f || ali_money == 0) {
                        Message message = new Message();
                        message.obj = "输入金额为" + ali_money + "有误，需要在0.01-300之间";
                        message.what = ErrorA;
                        handler.sendMessage(message);
                    } else {
                        // The typed text is sent unchanged, not the parsed float, so "5.50" is
                        // posted as "5.50".
                        Post(et_com_ali_money.getText().toString(), cardMonw);
                    }
                } else {
                    // Errors from the dialog go through the handler so they are shown the same way
                    // as network errors.
                    Message message = new Message();
                    message.obj = "输入金额为空，请重试";
                    message.what = ErrorA;
                    handler.sendMessage(message);
                }
            }).setNegativeButton("取消", null).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EventBus delivers this on the main thread, and only while the activity is registered between
     * onStart and onStop. It is the path back from the login screen that onNext opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginSuccess(MsgEventLoginSuccess event) {
        if (event.isSuccess()) {
            MyCookies = event.getCookies();
            // For recharge, the event's cookies are not used directly; ObserverLogin runs again to
            // fetch the fields DialogAli needs.
            if (UrlNum == 10008) {
                ObserverLogin();
            } else {
                if (UrlNum == 12)
                    tv_lzu_title.setText("智慧学工：");
                else if (UrlNum == 13)
                    tv_lzu_title.setText("请销假：");
                else if (UrlNum == 1000)
                    tv_lzu_title.setText("教务系统");
                // For codes 1001 and 1002 the title is left as it was; the page is rebuilt with
                // the event's cookies.
                PostDate();
            }
        }
    }

    /**
     * Registration here is paired with unregistration in onStop, since EventBus throws if an
     * object is registered twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        isActive = true;
        // In recharge mode the page is reloaded on return to the screen, for example after paying
        // in another app.
        if (mAgentWeb != null)
            if (UrlNum == 10008)
                mAgentWeb.getUrlLoader().reload();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared so a failed login while hidden does not open the login screen.
        isActive = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Label and icon clicks do the same thing; toggleContent then closes the menu after the
     * choice.
     */
    @Override
    public void onRFACItemLabelClick(int position, RFACLabelItem item) {
        Position(position);
        rfabHelper.toggleContent();//切换开和关的状态
    }

    @Override
    public void onRFACItemIconClick(int position, RFACLabelItem item) {
        Position(position);
        rfabHelper.toggleContent();
    }

    /**
     * Positions match the item order in FloatBtn: 0 orders, 1 help, 2 report lost, 3 unbind, 4, 5
     * and 6 the three recharge routes.
     */
    private void Position(int position) {
        switch (position) {
            case 0:
                if (mAgentWeb != null)
                    mAgentWeb.getUrlLoader().loadUrl(getUrl(141));
                break;
            case 1:
                if (mAgentWeb != null)
                    mAgentWeb.getUrlLoader().loadUrl(getUrl(142));
                break;
            case 2:
                if (mAgentWeb != null)
                    mAgentWeb.getUrlLoader().loadUrl(getUrl(143));
                break;
            case 3:
                if (mAgentWeb != null)
                    mAgentWeb.getUrlLoader().loadUrl(getUrl(144));
                break;
            case 4:
                if (mAgentWeb != null) {
                    // The notice is shown until "不再提醒" stores 4 under
                    // "enterNum"/"AgentWebActivity"; after that the recharge login starts
                    // directly.
                    if (Utils.getIntInfo(this, "enterNum", "AgentWebActivity") != 4) {
                        AlertDialog alertDialog1 = new AlertDialog.Builder(this, R.style.MyAlertDialog)
                                .setIcon(R.drawable.logo)//设置标题的图片
                                .setMessage("支付宝充值是通过官网抓包所得\n\n1. 请先充值0.01元进行尝试，返回该界面、确认无误以后再使用\n\n2. 对于未登录过智慧一卡通的用户，必须在ecard.lzu.edu.cn先开通ecard的在线支付功能\n\n3. 学校官网容易出问题，如果无法登录，请选择微信支付，或者稍后再试")//设置对话框的内容
                                .setTitle("注意！！")//设置对话框的标题
                                .setCancelable(false)
                                .create();

                        // Sets recharge mode, points url at the card login page and starts the
                        // card login; onNext then opens DialogAli. It also saves the flag that
                        // hides the notice.
                        alertDialog1.setButton(AlertDialog.BUTTON_NEUTRAL, "不再提醒", (dialog, which) -> {
                            UrlNum = 10008;
                            tv_lzu_title.setText("登陆中……");
                            TastyToast.makeText(this, "登陆中……", 1, 1);
                            url = "https://ecard.lzu.edu.cn/lzulogin";
                            ObserverLogin();
                            Utils.saveIntInfo(this, "enterNum", "AgentWebActivity", 4);
                        });

                        // Same steps without saving the flag, so the notice appears again next
                        // time.
                        alertDialog1.setButton(AlertDialog.BUTTON_POSITIVE, "前往充值", (dialog, which) -> {
                            UrlNum = 10008;
                            tv_lzu_title.setText("登陆中……");
                            TastyToast.makeText(this, "登陆中……", 1, 1);
                            url = "https://ecard.lzu.edu.cn/lzulogin";
                            ObserverLogin();
                        });
                        alertDialog1.show();
                    } else {
                        UrlNum = 10008;
                        tv_lzu_title.setText("登陆中……");
                        TastyToast.makeText(this, "登陆中……", 1, 1);
                        url = "https://ecard.lzu.edu.cn/lzulogin";
                        ObserverLogin();
                    }
                }
                break;
            // Returns the current view to the card home page.
            case 5:
                if (mAgentWeb != null) {
                    mAgentWeb.getUrlLoader().loadUrl(getUrl(14));
                }
                break;
            // Starts a new instance of this screen with code 1001, which logs in through the card
            // login and then opens the given url with the cookie from field 3.
            case 6: {
                Intent n_intent = new Intent(this, AgentWebActivity.class);
                n_intent.putExtra("url", "https://ecard.lzu.edu.cn/lzulogin");
                n_intent.putExtra("urlNum", 1001);
                n_intent.putExtra("urlTitle", "一卡通");
                startActivity(n_intent);
                break;
            }
        }
    }

    /**
     * Builds the seven menu items and attaches them to the floating button. The order of the adds
     * sets each item's click position, so it must stay in step with Position's switch.
     */
    private void FloatBtn() {
        RapidFloatingActionContentLabelList rfaContent = new RapidFloatingActionContentLabelList(this);
        rfaContent.setOnRapidFloatingActionContentLabelListListener(this);
        List<RFACLabelItem> items = new ArrayList<>();
        // setWrapper stores the same index as the position; colors are ARGB ints with full alpha.
        items.add(new RFACLabelItem<Integer>()
                .setLabel("订单")
                .setResId(R.drawable.ic_card_assignment)
                .setIconNormalColor(0xff4876ff)
                .setIconPressedColor(0xff4876ff)
                .setLabelColor(0xff4876ff)
                .setWrapper(0)
        );    // 0
        items.add(new RFACLabelItem<Integer>()
                .setLabel("问题")
                .setResId(R.drawable.ic_help_24dp)
                .setIconNormalColor(0xffff4081)
                .setIconPressedColor(0xffff4081)
                .setLabelColor(0xffff4081)
                .setWrapper(1)
        );    // 1
        items.add(new RFACLabelItem<Integer>()
                .setLabel("挂失")
                .setResId(R.drawable.ic_card_lost)
                .setIconNormalColor(0xfffbc02d)
                .setIconPressedColor(0xfffbc02d)
                .setLabelColor(0xfffbc02d)
                .setWrapper(2)
        );    // 2
        items.add(new RFACLabelItem<Integer>()
                .setLabel("解绑")
                .setResId(R.drawable.ic_loop_use_24dp)
                .setIconNormalColor(0xff056f00)
                .setIconPressedColor(0xff056f00)
                .setLabelColor(0xff056f00)
                .setWrapper(3)
        );    // 3
        items.add(new RFACLabelItem<Integer>()
                .setLabel("充值方式一（支付宝）")
                .setResId(R.drawable.ic_card_wallet)
                .setIconNormalColor(0xff4e342e)
                .setIconPressedColor(0xff3e2723)
                .setLabelColor(0xff4e342e)
                .setLabelSizeSp(14)
                .setWrapper(4)
        );    // 4
        items.add(new RFACLabelItem<Integer>()
                .setLabel("充值方式二（微信）")
                .setResId(R.drawable.ic_card_wallet)
                .setIconNormalColor(0xffd84315)
                .setIconPressedColor(0xffbf360c)
                .setLabelColor(0xffd84315)
                .setWrapper(5)
        );    // 5
        items.add(new RFACLabelItem<Integer>()
                .setLabel("充值方式三（银行卡）")
                .setResId(R.drawable.ic_card_wallet)
                .setIconNormalColor(0xff283593)
                .setIconPressedColor(0xff283593)
                .setLabelColor(0xff283593)
                .setWrapper(6)
        );    // 6
        rfaContent
                .setItems(items)
                .setIconShadowColor(Color.GRAY);

        // Binds the content, layout and button together; toggleContent is called on this helper.
        rfabHelper = new RapidFloatingActionHelper(
                this,
                menuLayout_agb,
                rfaBtn,
                rfaContent
        ).build();
    }

    /**
     * Posts the recharge form with the session cookie that DialogAli stored. enqueue runs its
     * callbacks on an OkHttp worker thread, so every outcome reaches the UI through the handler.
     */
    private void Post(String amount, String cardAccNum) {
        OkHttpClient okHttpClient = new OkHttpClient
                .Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        // Only amount and cardAccNum vary; the other form fields are fixed values.
        FormBody requestBody = new FormBody.Builder()
                .add("amount", amount)
                .add("cardAccNum", cardAccNum)
                .add("eWalletId", "1")
                .add("productName", "门户网站扫码充值")
                .add("transInterfaceType", "5")
                .build();

        // header sets Cookie to MyCookies, replacing any value already set; addHeader adds a
        // mobile browser user agent.
        final Request request = new Request.Builder()
                .url("https://ecard.lzu.edu.cn/scanRecharge/scanRechargeOnly")
                .header("Cookie", MyCookies)
                .addHeader("User-Agent", "Mozilla/5.0 (iPhone; CPU iPhone OS 11_0 like Mac OS X) AppleWebKit/604.1.38 (KHTML, like Gecko) Version/11.0 Mobile/15A372 Safari/604.1")
                .post(requestBody)
                .build();
        // Connect, read and write each time out after 5 seconds, and a failed connection is
        // retried.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i("info_call2fail_ybf", "====" + e.toString());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A non-200 status or an empty body produces no message either.
                if (response.code() == 200 && response.body() != null) {
                    String data = response.body().string();
                    // The response is not always a JSON object
                    JsonParser parser = new JsonParser();
                    JsonObject rootJsonObject = null;
                    try {
                        // Parsing a JSON array or primitive makes the cast throw, and bad text
                        // makes the parser throw; both leave rootJsonObject null and lead to the
                        // error message below.
                        rootJsonObject = (JsonObject) parser.parse(data);
                    } catch (Exception e) {
                        Log.i("error__", e.toString());
                    }


                    if (rootJsonObject != null) {
                        // String.valueOf gives the element's JSON text: the number 3 becomes "3",
                        // the string "3" becomes "\"3\"", which does not match, and a missing key
                        // becomes "null".
                        String ajaxState = String.valueOf(rootJsonObject.get("ajaxState"));

                        if (ajaxState.equals("3")) {
                            // toString of a JSON string keeps its quotes, so they are stripped
                            // next; for example "\"abc\"" becomes abc.
                            String Data = rootJsonObject.get("qrCodeUrl").toString();
                            //这里有+"
                            Data = Data.replace("\"", "");
                            Message message = new Message();
                            message.obj = Data;
                            message.what = SuccessA;
                            // SuccessA makes the handler set the user agent and load this link in
                            // the current web view.
                            handler.sendMessage(message);
                        } else if (ajaxState.equals("2")) {
                            // State 2 shows a retry message; any other state shows nothing.
                            Message message = new Message();
                            message.obj = "求数据异常：请重试";
                            message.what = ErrorA;
                            handler.sendMessage(message);
                        }
                    } else {
                        // Reached when the body was not a JSON object.
                        Message message = new Message();
                        message.obj = "请求数据错误";
                        message.what = ErrorA;
                        handler.sendMessage(message);
                    }

                }
            }
        });
    }

}
