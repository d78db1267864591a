/*
 * Shows one web page inside an AgentWeb view, chosen by the integer "urlNum" intent extra, and
 * adds login, nickname and campus-card helpers around it. initData reads stored identity values
 * and the intent extras. initView then routes UrlNum down one of three paths: a campus-ID and
 * nickname check that ends in a handler GO message to GOUrl, a direct PostDate, or ObserverLogin,
 * whose result (through LoginObserver or an EventBus event) fills MyCookies and then calls
 * PostDate. PostDate resolves the address with getUrl, rebuilds the AgentWeb instance inside
 * ll_awb, and for the lowest numbers also posts identity fields. The floating menu is built only
 * for the card page; it loads other card pages or starts a login that ends in the recharge request
 * made by Post.
 */
package com.fenbetra.yuh.lzu.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.NestedScrollAgentWebView;
import com.just.agentweb.WebViewClient;
import com.fenbetra.yuh.lzu.MyUtils.EnDeCryption;
import com.fenbetra.yuh.lzu.MyUtils.FileUtil;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.base.BaseActivity;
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
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the label-list listener so that both a label tap and an icon tap in the floating menu
 * reach Position.
 */
public class AgentWebActivity extends BaseActivity implements RapidFloatingActionContentLabelList.OnRapidFloatingActionContentLabelListListener {

    /**
     * Stays null until the first PostDate, and PostDate replaces it on every call. For that reason
     * every lifecycle, key, refresh and menu path checks it for null before use.
     */
    AgentWeb mAgentWeb;
    @BindView(R.id.agent_web_refresh) public ImageView agent_web_refresh;
    @BindView(R.id.nick_name_edit) public TextView nick_name_edit;
    @BindView(R.id.tv_lzu_title) public TextView tv_lzu_title;
    @BindView(R.id.awb_toolbar) public Toolbar toolbar;
    @BindView(R.id.activity_main_rfab) public RapidFloatingActionButton rfaBtn;
    @BindView(R.id.menuLayout_agb) public RapidFloatingActionLayout menuLayout_agb;
    /**
     * Assigned only by FloatBtn, which initView calls only when UrlNum is 14. The menu callbacks
     * that toggle it come from that menu.
     */
    private RapidFloatingActionHelper rfabHelper;


    /**
     * True from onStart until onStop. LoginObserver reads it and shows an error toast and opens
     * the login screen only while the activity is visible.
     */
    boolean  isActive = true;
    /**
     * Selects the page: 0–3 are entries of getUrl's list, 8 is the course page, 12 and 13 are the
     * zhxg pages, 14 and 141–144 are card pages, and 1000 and up use the url extra. It also
     * changes at runtime: GOUrl adds the dialog choice, and Position sets 1008.
     */
    int UrlNum = 0;
    /**
     * Empty until it is read from storage in isLzuer or saved in GetName. GOUrl does nothing while
     * it is empty.
     */
    String nickname ="";
    String url = "";
    /**
     * Set by GetName when the stored "bmob"/"pro" value equals EnDeCryption.getKey. When true,
     * saving a nickname also draws a new avatar address.
     */
    boolean pro = false;
    boolean isPro = false;
    /**
     * The stored ProQQ value, or the MAC address plus the device model when none is stored. It is
     * sent as the openid form field for UrlNum below 5.
     */
    String openid;
    String headimgurl;
    /**
     * Filled from a login result before PostDate runs. PostDate syncs it into the web view's
     * cookies for 12, 13 and 1000–1002, and Post sends it as the Cookie header.
     */
    String MyCookies = "";
    int getUrlTime = 0;
    /**
     * Title from the intent. It is shown only on the UrlNum >= 1003 branch of initView.
     */
    String urlTitle = "";

    /**
     * Message codes handled by the handler below. LoginObserver sends the literal 3, so ErrorA
     * must stay 3.
     */
    final int GO = 1;
    final int SuccessA = 2;
    final int ErrorA = 3;
    /**
     * Built as a field on the main thread, so the OkHttp callback in Post, which runs on a
     * background thread, hands its UI work here. Returning false only means the message also falls
     * through to the default handleMessage.
     */
    public Handler handler = new Handler(msg -> {
            switch (msg.what) {
                case GO:
                    GOUrl();
                    break;
                case SuccessA:
                    // The user agent is replaced before the returned payment address loads, so
                    // that request and later ones from this web view carry the Alipay client
                    // markers.
                    mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 9; MIX 2S Build/PKQ1.180729.001; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/73.0.3683.90 Mobile Safari/537.36 AlipayChannelId/5136 NebulaSDK/1.8.100112 Nebula AlipayDefined(nt:WIFI,ws:393|0|2.75,ac:sp) AliApp(AP/10.1.20.568) AlipayClient/10.1.20.568 Language/zh-Hans useStatusBar/true");
                    mAgentWeb.getUrlLoader().loadUrl((String) msg.obj);
                    break;
                case ErrorA:
                    TastyToast.makeText(AgentWebActivity.this, "错误："+(String)msg.obj,1,1);
                    break;
            }
            return false;
        });
    String UsrName = "";
    /**
     * Indexed by UrlNum - 1 in onPageStarted, only for UrlNum 1 to 3. The array must keep at least
     * three entries.
     */
    String[] my_title = {"那些青春","拾到过的东西","离家出走的它们"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_web;
    }

    @Override
    protected void initData() {
        super.initData();
        setSupportActionBar(toolbar);

        // Utils.getInfo yields null for a missing key, which is the case the fallback below
        // covers.
        openid = Utils.getInfo(this,"yuh","ProQQ");
        if (openid == null){
            openid = DeviceUtils.getMacAddress()+":"+DeviceUtils.getModel();
        }else {
            openid = Utils.getInfo(this, "yuh","ProQQ");
            Log.d("====qq0", openid + "===");
        }

        headimgurl = Utils.getInfo(this,"yuh","headimgurl");
        // The avatar is drawn once and persisted, so later launches reuse the same address.
        if (headimgurl ==null) {
            String header = "https://tucao.qq.com/static/v2/img/avatar/";
            // Math.random() is in [0,1), so the product plus 1 lies in [1,261) and the cast gives
            // 1 to 260. For example, 0.5 gives 131, i.e. ".../131.svg".
            int number = (int)(Math.random()*260+1);
            String end = ".svg";
            headimgurl = header+number+end;
            Utils.saveInfo(this,"yuh","headimgurl",headimgurl);
        }

        // Any failure reading the extras is only logged, and the fields keep their defaults (""
        // and 0).
        try {
            Intent intent = getIntent();
            // Defaults to 0 when the extra is absent. A request for 1003 is rewritten to 12, so it
            // takes the zhxg login path and never reaches the >= 1003 branch in initView.
            UrlNum = intent.getIntExtra("urlNum",0);
            if (UrlNum == 1003) {
                UrlNum = 12;
            }
            String titleStr = intent.getStringExtra("urlTitle");
            if(titleStr!=null) {
                urlTitle = titleStr;
            }
            String urlStr = intent.getStringExtra("url");
            if(urlStr!=null) {
                url = urlStr;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void initView() {
        super.initView();

        Log.d("====num",""+UrlNum);

        // Three routes: nickname boards go through isLzuer then GOUrl, and 8, 14 and the url-extra
        // pages call PostDate at once. The login-backed numbers first log in through
        // ObserverLogin, and PostDate runs only after a successful result.
        switch (UrlNum) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
                isLzuer();
                break;

            case 14:
                // Only the card page gets the floating menu. FloatBtn must run before any menu
                // callback, because those callbacks use rfabHelper.
                menuLayout_agb.setVisibility(View.VISIBLE);
                FloatBtn();
                nick_name_edit.setVisibility(View.GONE);
                tv_lzu_title.setText("一卡通");
                PostDate();
                break;
            case 8:
                nick_name_edit.setVisibility(View.GONE);
                PostDate();
                break;
            case 12:
            case 13:
            case 1000:
            case 1001:
            case 1002:
                nick_name_edit.setVisibility(View.GONE);
                tv_lzu_title.setText("登录中……");
                ObserverLogin();
                break;

            default:
                // Numbers from 1003 up load the url extra directly, with the intent's title when
                // one was given.
                if (UrlNum < 10) {
                    isLzuer();
                } else if (UrlNum >= 1003) {
                    if (urlTitle.length() > 0) {
                        tv_lzu_title.setText(urlTitle);
                    }
                    nick_name_edit.setVisibility(View.GONE);
                    PostDate();
                }
                break;

        }

    }

    @Override
    protected void setListener() {
        super.setListener();
        // Reloads whatever page the current web view holds. Before the first PostDate, mAgentWeb
        // is null and the tap does nothing.
        agent_web_refresh.setOnClickListener(v -> {
            if (mAgentWeb!=null){
                mAgentWeb.getUrlLoader().reload();
            }
        });
        nick_name_edit.setOnClickListener(v -> {
            // The nickname key is prefixed by the board number, for example "3tuChaoName", so each
            // board keeps its own nickname.
            String nickname = Utils.getInfo(this,"yuh",UrlNum+"tuChaoName");
            if (nickname == null){
                GetName("");
            } else {
                GetName(nickname);
            }
        });

        // Tapping the title closes the activity.
        tv_lzu_title.setOnClickListener(v -> finish());
    }

    /**
     * Requires a campus ID from getLzuID. With none, a non-cancelable dialog whose only button
     * finishes the activity is shown. With an ID and a stored nickname, a GO message runs GOUrl
     * after initView returns; without a nickname, GetName asks for one.
     */
    public void isLzuer() {
        String id =getLzuID();
        if (id.length()<=0){
            AlertDialog intentDialog =new AlertDialog.Builder(this,R.style.MyAlertDialog).create();
            Window window = intentDialog.getWindow();
            if (window != null) {

                window.setWindowAnimations(R.style.PauseDialogAnimationUpUp);
            }
            intentDialog.setTitle("身份确认：");
            intentDialog.setMessage("    很抱歉，您可能尚未登陆，不能确认您是否是兰大学子，不能使用该功能。\n\n请前往首页下滑登陆");
            intentDialog.setCancelable(false);
            intentDialog.setButton(AlertDialog.BUTTON_POSITIVE, "好吧……", (dialog, which) -> finish());
            intentDialog.show();
        }else {
            String nickname = Utils.getInfo(this,"yuh",UrlNum+"tuChaoName");
            if (nickname == null) {
                GetName("");
            } else {
                this.nickname = nickname;
                nick_name_edit.setText(nickname);
                Message message = new Message();
                // 1 is the GO code, which makes the handler call GOUrl.
                message.what = 1;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Does nothing when UrlNum is 12. Saving a trimmed name of 1 to 8 characters stores it under
     * the board's key, restarts this activity with the same UrlNum and finishes this one. The new
     * instance then passes isLzuer with a nickname and goes on to GOUrl.
     */
    public void GetName (String name) {
        if (UrlNum != 12) {
            View view = LayoutInflater.from(this).inflate(R.layout.edit_dialog, null);

            ClearEditText et_tuCao = view.findViewById(R.id.et_tuCao);
            TextInputLayout til_qq = view.findViewById(R.id.til_qq);
            ClearEditText et_tuCao_qq = view.findViewById(R.id.et_tuCao_qq);

            String title = "请输入昵称";
            boolean isPro = false;
            String check = Utils.getInfo(this, "bmob", "pro");
            // Admin mode: the stored "bmob"/"pro" value must equal EnDeCryption.getKey. The dialog
            // then also offers the ProQQ field, which initData reads into openid on the next
            // launch.
            if (check != null) {
                pro = EnDeCryption.getKey(this).equals(check);

                if (pro) {
                    title = "管理员您好：";
                    isPro = true;
                    til_qq.setVisibility(View.VISIBLE);
                    String qq = Utils.getInfo(this, "yuh", "ProQQ");
                    if (qq != null) {
                        et_tuCao_qq.setText(qq);
                        Log.d("====qq", qq + "===");
                    }
                }
            }
            et_tuCao.setText(name);

            // A copy of the local flag, because the button lambda needs an effectively final
            // variable.
            boolean finalPro = isPro;
            AlertDialog mNickName = new AlertDialog.Builder(this,R.style.MyAlertDialog).create();
            Window ido = mNickName.getWindow();
            if (ido != null) {
                ido.setWindowAnimations(R.style.PauseDialogAnimationUpUp);
            }
            mNickName.setTitle(title);
            mNickName.setIcon(R.drawable.logo);
            mNickName.setView(view);//加载对话框显示的View
            mNickName.setCancelable(false);
            mNickName.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialog, which) -> {
                if (finalPro) {
                    if (et_tuCao_qq.getText() != null) {
                        String edit_qQ = et_tuCao_qq.getText().toString().trim();
                        if (edit_qQ.length() > 0) {
                            Utils.saveInfo(this, "yuh", "ProQQ", edit_qQ);
                            TastyToast.makeText(this, "保存成功,电脑端进行后续操作，下次进入生效", 1, 1);
                        }
                    }
                }
                if (et_tuCao.getText() != null) {
                    String edit_tuCao = et_tuCao.getText().toString().trim();
                    // The check is on the trimmed text. "  abc " becomes "abc", length 3, and is
                    // saved; nine characters are rejected with a toast, and the dialog still
                    // closes on the button press.
                    if (edit_tuCao.length() > 0 && edit_tuCao.length() <= 8) {
                        boolean isSave = Utils.saveInfo(this, "yuh", UrlNum + "tuChaoName", edit_tuCao);
                        if (isSave) {
                            nickname = edit_tuCao;
                            TastyToast.makeText(this, "保存成功", 1, 1);
                            nick_name_edit.setText(nickname);
                            if (pro) {
                                String header = "https://tucao.qq.com/static/v2/img/avatar/";
                                int number = (int)(Math.random()*260+1);
                                String end = ".svg";
                                headimgurl = header+number+end;
                                Utils.saveInfo(this,"yuh","headimgurl",headimgurl);
                            }

                            // Restarting the activity, rather than calling GOUrl here, sends the
                            // saved nickname through initData and isLzuer again.
                            Intent intent = new Intent(this, AgentWebActivity.class);
                            intent.putExtra("isPro", this.isPro);
                            intent.putExtra("urlNum", UrlNum);
                            startActivity(intent);
                            finish();
                        } else {
                            TastyToast.makeText(this, "保存失败,重新填写", 1, 3);
                        }
                    } else {
                        TastyToast.makeText(this, "字数有问题，不要超过8个", 1, 3);
                    }
                }
            });
            // Cancel only closes the dialog. Without a nickname, GOUrl never loads anything and
            // the page stays empty.
            mNickName.setButton(DialogInterface.BUTTON_NEUTRAL, "取消", (dialog, which) -> {

            });
            mNickName.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Lets AgentWeb use the back key for in-page back navigation first. The activity sees the
        // key only when AgentWeb does not consume it.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Forwards pause and resume to the web view so its timers and media follow the activity.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Every destroy clears the app cache and, when a web view exists, its disk cache, so no
        // pages or session data are left on disk between visits.
        FileUtil.clearAllCache(this);
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            AgentWebConfig.clearDiskCache(this);
        }
        super.onDestroy();
    }

    /**
     * Expects the stored "name" in the form "text(ID)". For "abc(12345)", split on "(" gives "abc"
     * and "12345)", and dropping the last character leaves "12345". A value with no "(" throws;
     * the error is caught and the ZhxgInfo usr_lzu_id value is used instead. An empty result means
     * the user is not logged in.
     */
    private String getLzuID(){
        String name = Utils.getInfo(this,"yuh","name");
        String lzuID = "";
        try {
            if (name != null) {
                String[] mm = name.split("\\(");
                int len = mm[1].length() - 1;
                lzuID = mm[1].substring(0, len);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        if (lzuID.length() == 0 ) {
            String value = Utils.getInfo(this, "ZhxgInfo", "usr_lzu_id");
            if (value != null) {
                lzuID = value;
            }
        }
        Log.d(lzuID,"兰大人");
        return lzuID;
    }

    /**
     * Maps a page number to an address, in this order: 1000 and up return the url field, 12 and 13
     * fixed pages, 14 and 141–144 card pages, 8 the course page. Anything else indexes the
     * four-entry list, so it must be 0 to 3. Some branches also set the title as a side effect.
     */
    private String getUrl (int i) {
        String ac = "";
        if (i >= 1000){
            ac = url;
            return ac;
        }
        if ( i == 12) {
            ac = "http://zhxg.lzu.edu.cn/lzuyz/sys/sysindex/toIndex";
            return ac;
        }
        if ( i == 13) {
            ac = "http://zhxg.lzu.edu.cn/lzuyz/qxj/wdqj.jsp";
            return ac;
        }

        // 缴费
        if (i == 14) {

            // The card openId is made once, as the MD5 of EnDeCryption.getKey plus a fixed suffix,
            // and stored as card_openid. All card pages (14, 141–144) then share the same value.
            String openId = Utils.getInfo(this, "yuh", "card_openid");
            if (openId == null) {
                openId = EnDeCryption.MD5(EnDeCryption.getKey(this) + "SALT_PLACEHOLDER");
                ac = "https://jkschool.lsmart.cn/card/queryAcc_queryAccount.shtml?wxArea=10730&openId=" + openId + "&from=";
                Utils.saveInfo(this, "yuh", "card_openid", openId);
            }else {
                ac = "https://jkschool.lsmart.cn/card/queryAcc_queryAccount.shtml?wxArea=10730&openId=" + openId + "&from=";
            }

            return ac;
        }
        if (i == 141) {

            // This toast appears on every request for 141, including menu taps and the
            // payment-scheme redirect in mWebViewClient.
            TastyToast.makeText(this, "只显示微信充值相关记录", 1, 1);
            String openId = Utils.getInfo(this, "yuh", "card_openid");
            if (openId == null) {
                openId = EnDeCryption.MD5(EnDeCryption.getKey(this) + "SALT_PLACEHOLDER");
                ac = "https://jkschool.lsmart.cn/order/order_index.shtml?openId=" + openId + "&wxArea=10730";
                Utils.saveInfo(this, "yuh", "card_openid", openId);
            }else {
                ac = "https://jkschool.lsmart.cn/order/order_index.shtml?openId=" + openId + "&wxArea=10730";
            }
            return ac;
        }
        if (i == 142) {

            String openId = Utils.getInfo(this, "yuh", "card_openid");
            if (openId == null) {
                openId = EnDeCryption.MD5(EnDeCryption.getKey(this) + "SALT_PLACEHOLDER");
                ac = "https://statichttp.xiaofubao.com/wxschool/question/question.html?t=12345&openId=" + openId + "&wxArea=10730";
                Utils.saveInfo(this, "yuh", "card_openid", openId);
            }else {
                ac = "https://statichttp.xiaofubao.com/wxschool/question/question.html?t=12345&openId=" + openId + "&wxArea=10730";
            }
            return ac;
        }
        if (i == 143) {

            String openId = Utils.getInfo(this, "yuh", "card_openid");
            if (openId == null) {
                openId = EnDeCryption.MD5(EnDeCryption.getKey(this) + "SALT_PLACEHOLDER");
                ac = "https://jkschool.lsmart.cn/card/stop_index.shtml?openId=" + openId + "&wxArea=10730";
                Utils.saveInfo(this, "yuh", "card_openid", openId);
            }else {
                ac = "https://jkschool.lsmart.cn/card/stop_index.shtml?openId=" + openId + "&wxArea=10730";
            }
            return ac;
        }
        if (i == 144) {

            String openId = Utils.getInfo(this, "yuh", "card_openid");
            if (openId == null) {
                openId = EnDeCryption.MD5(EnDeCryption.getKey(this) + "SALT_PLACEHOLDER");
                ac = "https://jkschool.lsmart.cn/card/unbind_toUnBind.shtml?openId=" + openId + "&wxArea=10730";
                Utils.saveInfo(this, "yuh", "card_openid", openId);
            }else {
                ac = "https://jkschool.lsmart.cn/card/unbind_toUnBind.shtml?openId=" + openId + "&wxArea=10730";
            }

            return ac;
        }
        if (i == 8) {
            tv_lzu_title.setText("优课");
            ac = "https://www.yooc.me/mobile/yooc_courses";
            return ac;
        }
        // Index i selects both the address and the title, so the two lists must keep the same
        // order and length.
        List<String> URL = Arrays.asList(
                "https://support.qq.com/product/PRODUCT_ID_1",
                "https://support.qq.com/product/PRODUCT_ID_2",
                "https://support.qq.com/product/PRODUCT_ID_3",
                "https://support.qq.com/product/PRODUCT_ID_4"
        );
        List<String> TITLE = Arrays.asList(
                "问题吐槽",
                "兰朵传情",
                "拾到东西啦ヾﾉ≧∀≦)o",
                "丢东西了(っ﹏-) .｡"
        );
        tv_lzu_title.setText(TITLE.get(i));
        ac = URL.get(i);
        return ac;

    }

    /**
     * Runs only once a nickname is set. For board 2 it first asks which of two boards to use, and
     * for all other numbers it calls PostDate directly.
     */
    public void GOUrl() {
        if (UrlNum >= 0){
            if (nickname.length() > 0) {
                if (UrlNum == 2){


                    //创建对象
                    AlertDialog.Builder builder=new AlertDialog.Builder(this,R.style.MyAlertDialog);
                    //设置标题
                    builder.setTitle("你？");
                    //设置图标
                    builder.setIcon(R.drawable.ic_find);
                    String[] items = {"拾到东西啦ヾﾉ≧∀≦)o","丢东西了(っ﹏-) .｡"};
                    builder.setCancelable(false);
                    //设置列表内容
                    builder.setSingleChoiceItems(items,-1,(dialog, which) -> {
                        // The choice index is added to UrlNum: picking the second item (which = 1)
                        // turns 2 into 3. getUrl(3) and the title index then follow, and
                        // onPageStarted uses my_title[2].
                        UrlNum = UrlNum + which;
                        PostDate();
                        dialog.dismiss();
                    });

                    AlertDialog dialog = builder.create();

                    // The only button leaves the activity. The list choice itself dismisses the
                    // dialog after loading.
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE,"退出", (dialog1, which) -> {
                        finish();
                    });
                    //显示对话框
                    dialog.show();

                } else {

                    PostDate();
                }
            }
        }
    }

    /**
     * Resolves the address, syncs login cookies, tears down any previous web view, builds a new
     * one and loads the address. For boards below 5 it then re-sends the address as a POST
     * carrying the user's identity.
     */
    public void PostDate() {

        String webUrl = getUrl(UrlNum);
        Log.d("====测",webUrl);

        // Cookies are synced before the web view is created and loads the address, so the first
        // request to a login-backed page already carries the session.
        if ( UrlNum == 12||UrlNum == 13||UrlNum ==1000||UrlNum ==1001||UrlNum ==1002) {
            Log.d("===cook", "sync cookies");
            AgentWebConfig.syncCookie(webUrl, MyCookies);
        }

        // The old instance is destroyed and its frame is removed from its parent before the new
        // one is attached. Otherwise ll_awb would stack a new web view under the old one on each
        // call.
        if (mAgentWeb != null) {
            View oldFrame = mAgentWeb.getWebCreator().getWebParentLayout();
            mAgentWeb.getWebLifeCycle().onDestroy();
            if (oldFrame != null && oldFrame.getParent() instanceof ViewGroup) {
                ((ViewGroup) oldFrame.getParent()).removeView(oldFrame);
            }
        }
        NestedScrollAgentWebView mAgentWebView = new NestedScrollAgentWebView(AgentWebActivity.this);
        // go(webUrl) starts a plain GET of the address right after the view is built. The settings
        // below apply to the instance that was just created.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById(R.id.ll_awb), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setWebView(mAgentWebView)
                .createAgentWeb()
                .ready()
                .go(webUrl);

        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setDisplayZoomControls(false);

        // Boards below 5 also POST the same address with form fields. For board 0 the body reads
        // "nickname=a&avatar=...&openid=...&clientInfo=12345&clientVersion=..."; board 1 omits the
        // last two fields.
        if (UrlNum < 5) {
            String my = "nickname=" + nickname + "&" + "avatar=" + headimgurl + "&" + "openid=" + openid;

            if (UrlNum != 1) {
                my = my + "&clientInfo=" + getLzuID() + "&clientVersion=" + AppUtils.getAppVersionName();
            }
            WebSettings webSettings2 = mAgentWeb.getAgentWebSettings().getWebSettings();
            webSettings2.setDomStorageEnabled(true);
            webSettings2.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            mAgentWeb.getUrlLoader().postUrl(webUrl, my.getBytes());

        }



    }

    /**
     * Picks the login routine from UrlNum: 12/13 use LoginMy2ZHXG, 1000 uses LoginMy2Jwk,
     * 1001/1008 use LoginMy2ECardFee and 1002 uses LoginMy. With no stored credentials, nothing is
     * emitted and the page stays on "登录中……". No subscribeOn is set, so the source body runs on the
     * calling thread, and LoginObserver receives results on the main thread.
     */
    private void ObserverLogin () {
        LoginObserver my = new LoginObserver(this);
        Observable.create( (ObservableOnSubscribe<String>) emitter -> {
            Map<String, String> map = Utils.getUserInfo(this, "my_user_password");
            if (map!=null){
                if (UrlNum == 12 || UrlNum == 13) {
                    LoginMy2ZHXG.Init(emitter, this, true, map.get("number"), map.get("pwd"), "", 1);
                } else if(UrlNum ==1000){
                    LoginMy2Jwk.Init(emitter, this, 1, "");
                } else if(UrlNum ==1001 ||UrlNum ==1008){
                    LoginMy2ECardFee.Init(emitter,this,map.get("number"),map.get("pwd"),"");
                } else if(UrlNum ==1002){
                    LoginMy.Init(emitter,this,map.get("number"),map.get("pwd"));
                }
            }
        })
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(my);
    }

    /**
     * Receives login events only while registered, between onStart and onStop. On success it
     * stores the cookies, sets the title and rebuilds the page through PostDate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginSuccess(MsgEventLoginSuccess msgEventZhxgSuccess){

        if (msgEventZhxgSuccess.isSuccess()){
            MyCookies = msgEventZhxgSuccess.getCookies();
            Log.d("====接受====","cookies received");

            if ( UrlNum == 12) {
                tv_lzu_title.setText("智慧学工：");
            }else if(UrlNum == 13){
                tv_lzu_title.setText("请销假：");
            }else if(UrlNum ==1000){
                tv_lzu_title.setText("教务系统");
            }
            PostDate();
        }
    }

    /**
     * Both overloads of the navigation hook funnel into the string version. That version always
     * returns false, so the web view still loads every address itself after the checks run.
     */
    protected WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl()+"");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // An exact match on the payment scheme address loads the card order page (141)
            // instead.
            if (url.equals("pay.xiaofubao.com://")) {
                if (mAgentWeb!= null) {
                    mAgentWeb.getUrlLoader().loadUrl(getUrl(141));
                }
            } else if (url.contains("https://render.alipay.com/p/s/i")) {
                try {
                    url = URLDecoder.decode(url.split("scheme=")[1], "UTF-8");
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                } catch (Exception e) {
                    Message message = new Message();
                    message.obj = "打开支付宝异常";
                    message.what = ErrorA;
                    handler.sendMessage(message);
                    e.printStackTrace();
                }
            }
            return false;

        }

        // Repeats the checks at page start because loads started with loadUrl or by redirects do
        // not always pass through shouldOverrideUrlLoading. After opening the external app, this
        // path also returns the web view to the card page (14).
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            Log.d("====开始拦截====",url);
            if (url.equals("pay.xiaofubao.com://")) {
                if (mAgentWeb != null) {
                    mAgentWeb.getUrlLoader().loadUrl(getUrl(141));
                }
            } else if (url.contains("https://render.alipay.com/p/s/i")) {
                try {
                    String url_decode = URLDecoder.decode(url.split("scheme=")[1], "UTF-8");
                    Uri uri = Uri.parse(url_decode);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    if (mAgentWeb != null) {
                        mAgentWeb.getUrlLoader().loadUrl(getUrl(14));
                    }
                } catch (Exception e) {
                    Message message = new Message();
                    message.obj = "打开支付宝异常";
                    message.what = ErrorA;
                    handler.sendMessage(message);
                    e.printStackTrace();
                }
            }

            // Replace the page's user-wrap label with this section's title
            if (UrlNum == 1 || UrlNum == 2 || UrlNum == 3) {
                // The injected script replaces the page's user-wrap label with this board's title.
                // It depends on that exact selector being present in the page markup.
                view.loadUrl("javascript:function setTop(){document.querySelector('#root > div > div.src-pages-index-containers-UserWrap-index-userwrap__user-wrap--2w8Ho > a > span').replaceWith('"+my_title[UrlNum-1]+"');}setTop();");
            }

            super.onPageStarted(view, url, favicon);
        }
    };


    @Override
    public void onStart() {
        super.onStart();
        isActive = true;
        // Reloads the card page on returning to the activity in recharge mode (1008), for example
        // after the external payment app.
        if(mAgentWeb!=null && UrlNum == 1008) {
            mAgentWeb.getUrlLoader().reload();
        }
        // Registration must stay paired with the unregister in onStop. EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
        Log.d("====bus绑定===","===");
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
        Log.d("====bus解绑===","===");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRFACItemLabelClick(int position, RFACLabelItem item) {
        Log.d("====="+position, item + "==");
        // The menu is closed after each action so it does not stay open over the page.
        Position(position);
        rfabHelper.toggleContent();
    }

    @Override
    public void onRFACItemIconClick(int position, RFACLabelItem item) {
        Position(position);
        rfabHelper.toggleContent();
    }

    /**
     * Positions follow the setWrapper order in FloatBtn: 0 orders, 1 questions, 2 loss report, 3
     * unbind, 4 Alipay recharge, 5 WeChat recharge (card page 14), 6 bank recharge in a new
     * activity. Position 4 switches to UrlNum 1008 and logs in; LoginObserver then asks for an
     * amount and calls Post.
     */
    private void Position(int p) {
        switch (p) {
            case 0:
                if (mAgentWeb!=null) {
                    mAgentWeb.getUrlLoader().loadUrl(getUrl(141));
                }
                break;
            case 1:
                if (mAgentWeb!=null) {
                    mAgentWeb.getUrlLoader().loadUrl(getUrl(142));
                }
                break;
            case 2:
                if (mAgentWeb!=null) {
                    mAgentWeb.getUrlLoader().loadUrl(getUrl(143));
                }
                break;
            case 3:
                if (mAgentWeb!=null) {
                    mAgentWeb.getUrlLoader().loadUrl(getUrl(144));
                }
                break;
            case 5:
                if (mAgentWeb!=null) {
                    mAgentWeb.getUrlLoader().loadUrl(getUrl(14));
                }
                break;
            case 4:
                if (mAgentWeb!=null) {
                    int value = Utils.getIntInfo(this, "enterNum","AgentWebActivity");
                    // A stored value of 4 means "不再提醒" was chosen earlier, so the warning dialog
                    // is skipped and login starts at once.
                    if (value == 4) {
                        UrlNum = 1008;
                        tv_lzu_title.setText("登陆中……");
                        TastyToast.makeText(this, "登陆中……", 1, 1);
                        url = "https://ecard.lzu.edu.cn/lzulogin";
                        ObserverLogin();
                    } else {
                        AlertDialog dialog = new AlertDialog.Builder(this,R.style.MyAlertDialog)
                                .setIcon(R.drawable.logo)
                                .setMessage( "支付宝充值是通过官网抓包所得\n\n" +
                                                "1. 请先充值0.01元进行尝试，返回该界面、确认无误以后再使用\n\n" +
                                        "2. 对于未登录过智慧一卡通的用户，必须在ecard.lzu.edu.cn先开通ecard的在线支付功能\n\n" +
                                        "3. 学校官网容易出问题，如果无法登录，请选择微信支付，或者稍后再试"
                                )
                                .setTitle("注意！！")
                                .setCancelable(false)
                                .create();
                        // Same as the positive button, and it also stores 4 so later taps skip
                        // this dialog.
                        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "不再提醒", (dialog1, which) -> {
                                UrlNum = 1008;
                                tv_lzu_title.setText("登陆中……");
                                TastyToast.makeText(this, "登陆中……", 1, 1);
                                url = "https://ecard.lzu.edu.cn/lzulogin";
                                ObserverLogin();
                                Utils.saveIntInfo(this, "enterNum","AgentWebActivity",4);
                        });
                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "前往充值", (dialog12, which) -> {
                                UrlNum = 1008;
                                tv_lzu_title.setText("登陆中……");
                                TastyToast.makeText(this, "登陆中……", 1, 1);
                                url = "https://ecard.lzu.edu.cn/lzulogin";
                                ObserverLogin();
                        });

                        dialog.show();
                    }
                }
                break;
            case 6:
                // Opens a separate instance with UrlNum 1001, which logs in through ObserverLogin
                // and shows the url passed here. This activity stays underneath.
                Intent intent = new Intent(this,AgentWebActivity.class);
                intent.putExtra("url", "https://ecard.lzu.edu.cn/lzulogin");
                intent.putExtra("urlNum", 1001);
                intent.putExtra("urlTitle", "一卡通");
                startActivity(intent);
                break;

        }
    }

    /**
     * The list order defines the positions passed to Position, so a new item must also be handled
     * there under its index. Colours are ARGB ints, for example 0xff4876ff is fully opaque.
     */
    private void FloatBtn () {
        RapidFloatingActionContentLabelList rfaContent = new RapidFloatingActionContentLabelList(this);
        rfaContent.setOnRapidFloatingActionContentLabelListListener(this);
        List<RFACLabelItem> items = new ArrayList<>();
        items.add(new RFACLabelItem<Integer>()
                .setLabel("订单")
                .setResId(R.drawable.ic_card_assignment)
                .setIconNormalColor(0xff4876ff)
                .setIconPressedColor(0xff4876ff)
                .setLabelColor(0xff4876ff)
                .setWrapper(0)
        );
        items.add(new RFACLabelItem<Integer>()
                .setLabel("问题")
                .setResId(R.drawable.ic_help_24dp)
                .setIconNormalColor(0xffff4081)
                .setIconPressedColor(0xffff4081)
                .setLabelColor(0xffff4081)
                .setWrapper(1)
        );
        items.add(new RFACLabelItem<Integer>()
                .setLabel("挂失")
                .setResId(R.drawable.ic_card_lost)
                .setIconNormalColor(0xfffbc02d)
                .setIconPressedColor(0xfffbc02d)
                .setLabelColor(0xfffbc02d)
                .setWrapper(2)
        );
        items.add(new RFACLabelItem<Integer>()
                .setLabel("解绑")
                .setResId(R.drawable.ic_loop_use_24dp)
                .setIconNormalColor(0xff056f00)
                .setIconPressedColor(0xff056f00)
                .setLabelColor(0xff056f00)
                .setWrapper(3)
        );
        items.add(new RFACLabelItem<Integer>()
                .setLabel("充值方式一（支付宝）")
                .setResId(R.drawable.ic_card_wallet)
                .setIconNormalColor(0xff4e342e)
                .setIconPressedColor(0xff3e2723)
                .setLabelColor(0xff4e342e)
                .setLabelSizeSp(14)
                .setWrapper(4)
        );
        items.add(new RFACLabelItem<Integer>()
                .setLabel("充值方式二（微信）")
                .setResId(R.drawable.ic_card_wallet)
                .setIconNormalColor(0xffd84315)
                .setIconPressedColor(0xffbf360c)
                .setLabelColor(0xffd84315)
                .setWrapper(5)
        );
        items.add(new RFACLabelItem<Integer>()
                .setLabel("充值方式三（银行卡）")
                .setResId(R.drawable.ic_card_wallet)
                .setIconNormalColor(0xff283593)
                .setIconPressedColor(0xff283593)
                .setLabelColor(0xff283593)
                .setWrapper(6)
        );
        rfaContent
                .setItems(items)
                .setIconShadowColor(0xff888888)
        ;
        rfabHelper = new RapidFloatingActionHelper(
                this,
                menuLayout_agb,
                rfaBtn,
                rfaContent
        ).build();
    }

    /**
     * Sends the recharge form with the session cookies, using 5-second connect, read and write
     * timeouts. A transport failure is only logged, and non-200 or empty responses are ignored.
     * Results reach the UI only through the handler, because this callback runs on an OkHttp
     * background thread.
     */
    final void Post(String amount, String cardAccNum) {
    OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5,TimeUnit.SECONDS)
            .writeTimeout(5,TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build();
    FormBody body = new FormBody.Builder()
            .add("amount", amount)
            .add("cardAccNum", cardAccNum)
            .add("eWalletId", "1")
            .add("productName", "门户网站扫码充值")
            .add("transInterfaceType", "5")
            .build();

        Log.d("==yuh==="+amount,"===="+cardAccNum);

    Request get = new Request.Builder()
            .url("https://ecard.lzu.edu.cn/scanRecharge/scanRechargeOnly")
            .header("Cookie", MyCookies)
            .addHeader("User-Agent", "Mozilla/5.0 (iPhone; CPU iPhone OS 11_0 like Mac OS X) AppleWebKit/604.1.38 (KHTML, like Gecko) Version/11.0 Mobile/15A372 Safari/604.1")
            .post(body)
            .build();
    client.newCall(get).enqueue(new okhttp3.Callback() {
        @Override
        public void onFailure(@NonNull okhttp3.Call call, @NonNull final IOException e) {
            Log.i("info_call2fail_ybf", "====" + e.toString());

        }

        @Override
        public void onResponse(@NonNull okhttp3.Call call, @NonNull Response response) throws IOException {
            String responseData;
            if (response.code() == 200 && response.body() != null) {
                responseData = response.body().string();
                JsonParser parser = new JsonParser();
                JsonObject json = (JsonObject)parser.parse(responseData);
                if (json!=null){
                    // String.valueOf on a Gson element gives its JSON text, so a numeric 3 becomes
                    // "3" and matches. A string "3" would become "\"3\"" and match neither branch.
                    // Any other state produces no message.
                    String ajaxState = String.valueOf(json.get("ajaxState"));
                    if (ajaxState.equals("3")) {
                        // toString on a JSON string keeps its quotes, so they are stripped before
                        // the address is handed to SuccessA for loading.
                        String qrCodeUrl = json.get("qrCodeUrl").toString();
                        String url = qrCodeUrl.replace("\"","");
                        Message message = new Message();
                        message.obj = url;
                        message.what = SuccessA;
                        handler.sendMessage(message);

                    } else if (ajaxState.equals("2")) {
                        Message message = new Message();
                        message.obj = "求数据异常：请重试";
                        message.what = ErrorA;
                        handler.sendMessage(message);
                    }
                }else {
                    Message message = new Message();
                    message.obj = "请求数据错误";
                    message.what = ErrorA;
                    handler.sendMessage(message);
                    Log.d("=====sss", responseData);
                }
            }

        }
    });
}


}
