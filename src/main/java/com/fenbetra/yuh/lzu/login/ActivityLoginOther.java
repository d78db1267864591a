/*
 * Lets a user sign in to one of three campus sites chosen by WebNum (0 "教务系统", 1 "智慧学工", 2
 * "智慧一卡通") and stores the session cookie plus the student's name and 12-digit ID. For sites 0 and
 * 1 the flow is get_captcha, which also captures the session cookie, then post_sign_in, then
 * GetJwkUsrId or PostUsrInfo to read the name and ID. Site 2 is signed in through an embedded
 * AgentWeb page whose cookies feed GetECardUsrId. Network callbacks never touch views; they post
 * Message codes to handler, which updates the button, retries, runs the Bmob sync in Pull, or
 * closes the screen and posts MsgEventLoginSuccess on EventBus. WebNum, UsrNum, JSESSIONID, LzuID
 * and UserName are mutable state shared between these steps.
 */
package com.fenbetra.yuh.lzu.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobDate;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebViewClient;
import com.fenbetra.yuh.lzu.MyUtils.EnDeCryption;
import com.fenbetra.yuh.lzu.MyUtils.PlayTool;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.model.Lzuer;
import com.fenbetra.yuh.lzu.model.eventbus.MsgEventLoginSuccess;
import com.fenbetra.yuh.lzu.otherLib.tastytoast.TastyToast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * The card view cvAdd is revealed out of fab and collapsed back into it; every way of leaving the
 * screen goes through animateRevealClose, which finishes the activity when its animation ends.
 */
public class ActivityLoginOther extends AppCompatActivity {
    @BindView(R.id.rl_login_other)
    RelativeLayout rl_login_other;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.cv_add)
    CardView cvAdd;
    @BindView(R.id.ll_login_other)
    LinearLayout ll_login_other;


    @BindView(R.id.et_my_user)
    EditText jwk_et_my_user;
    @BindView(R.id.et_my_password)
    EditText jwk_et_my_password;
    @BindView(R.id.et_Captcha)
    EditText jwk_et_Captcha;
    @BindView(R.id.bt_go)
    Button jwk_bt_go;
    @BindView(R.id.iv_Captcha)
    ImageView iv_Captcha;
    /**
     * Hosts the AgentWeb view and is shown only when WebNum is 2, while ll_login_other holds the
     * form used for WebNum 0 and 1.
     */
    @BindView(R.id.web_eCard)
    LinearLayout web_eCard;

    /**
     * Looked up lazily in hideSoftKeyBoard and cleared in onDestroy.
     */
    private InputMethodManager mInputMethodManager;

    /**
     * Name of the store Utils uses for the typed account and password; inDV picks it from WebNum
     * and UsrNum, so it is empty until inDV runs.
     */
    private String FileName = "";   //储存文件名
    /**
     * Filled by whichever user-info step succeeds; Pull reads LzuID as its query key.
     */
    private String UserName = "",LzuID = "";
    /**
     * Cookie header value sent on every request: first the name=value part of the captcha
     * response's Set-Cookie, then for WebNum 0 the whole Set-Cookie of the sign-in redirect, and
     * for WebNum 2 the WebView's cookie string.
     */
    private String JSESSIONID = "";
    /**
     * Static, so the value chosen by inDV ("ZhxgInfo2" for UsrNum 2, otherwise "ZhxgInfo") carries
     * across instances; SaveUsrNameId writes into the SharedPreferences file of this name.
     */
    private static String UsrInfoFile = "ZhxgInfo";
    /**
     * Message.what codes understood by handler; a Message left at the default 0 matches none of
     * them and is ignored.
     */
    private final int pullSuccess=10, ECardSuccess=12, LoginSuccess =13, pullError=11,
            FindError=4,LoginError=5,SuccessCaptcha=1;
    /**
     * Cleared in onStop so a captcha that arrives after the screen is hidden is not handed to
     * Glide.
     */
    boolean isActive=true;
    /**
     * ErrorTime counts login failures since the last inDV; WebNum selects the site and indexes
     * every per-site array below; UsrNum is 1 or 2 and picks which stored account the data belongs
     * to.
     */
    int ErrorTime=0, WebNum=0, UsrNum=1;

    /**
     * Captcha image address per WebNum; index 2 repeats index 1.
     */
    private String[] CaptchaUrl = {"http://jwk.lzu.edu.cn/academic/getCaptcha.do",
            "http://zhxg.lzu.edu.cn/lzuyz/servlet/IdCodeImageServlet",
            "http://zhxg.lzu.edu.cn/lzuyz/servlet/IdCodeImageServlet"};

    /**
     * Preference keys for the saved session per WebNum; index 0 gets the UsrNum prefix (for
     * example "1Jwk" or "2Jwk") and index 1 becomes "Zhxg2" for the second account, so each
     * account keeps its own session.
     */
    private String[] CookiesKeyName = {"Jwk","Zhxg","ECard"};
    /**
     * Sign-in form targets per WebNum, posted by post_sign_in with redirects turned off.
     */
    private String[] PostUrl = {"http://jwk.lzu.edu.cn/academic/j_acegi_security_check",
            "http://zhxg.lzu.edu.cn/lzuyz/sys/sysuser/login",
            "http://zhxg.lzu.edu.cn/lzuyz/sys/sysuser/login"};

    /**
     * Shared connect, read and write timeout in seconds for every OkHttp client built here.
     */
    private static int connectTime = 5; //网络超时 5 秒
    /**
     * Expected Location header of the 302 a successful sign-in returns; post_sign_in compares by
     * exact string equality, so index 0 must match an absolute address while indexes 1 and 2 match
     * a path.
     */
    private String[] LocationUrl = {"http://jwk.lzu.edu.cn/academic/index_new.jsp",
            "/lzuyz/sys/sysindex/toIndex",
            "/lzuyz/sys/sysindex/toIndex"};

    /**
     * Form field names for account, password and captcha; the three arrays are read together with
     * the same WebNum index.
     */
    private String[] PostUsr = {"j_username","IDToken1","IDToken1"};
    private String[] PostPassword = {"j_password", "IDToken2", "IDToken2"};
    private String[] PostCaptcha = {"j_captcha","validationCode","validationCode"};

    /**
     * Built with no Looper while the activity is constructed, so it dispatches on the main thread
     * and is the only place network results reach the views. Returning false lets
     * Handler.handleMessage run as well.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SuccessCaptcha:  //Captcha验证码 获取成功
                    // Raw image body read in get_captcha.
                    byte[] bytes = (byte[]) msg.obj;
                    Bitmap captchaBitMap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);  //二进制转BitMap

                    // Rounded 5-pixel corners and a 300 by 300 target size for the captcha view.
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(5))
                            .override(300, 300);

                    // decodeByteArray returns null when the bytes are not an image, such as an
                    // error page, and then the previous captcha stays shown.
                    if (captchaBitMap != null && isActive) {
                        Glide.with(ActivityLoginOther.this).load(captchaBitMap)
                                .apply(requestOptions).into(iv_Captcha);  //Glide 为图片加圆角
                    }
                    break;//验证码获取成功

                // Failures from every network step land here as a toast of msg.obj; the button
                // text is left as it was.
                case FindError:   //获取验证码 ，网站炸了，提示
                    TastyToast.makeText(ActivityLoginOther.this, (String) msg.obj,
                            0, 3);
                    break;

                case LoginError:   //提示错误 返回msg.obj
                    // Example: the first failure shows "再试一下" plus the reason, the second a softer
                    // retry line, and the third and later ones suggest the site itself is down.
                    // inDV resets the count to 0.
                    ErrorTime++;
                    if(ErrorTime ==1)
                        jwk_bt_go.setText("再试一下\n"+msg.obj);
                    else if(ErrorTime ==2)
                        jwk_bt_go.setText("额…再试一下吧\n"+msg.obj);
                    else{
                        jwk_bt_go.setText("如果账号密码没错\n应该是学校网站又坏了，换个方式吧");
                    }
                    // A new captcha also brings a new cookie into JSESSIONID, so the next attempt
                    // pairs the new image with its own session.
                    get_captcha();
                    jwk_et_Captcha.setText("");
                    break;

                case LoginSuccess: // 登录成功，信息返回
                    // Rebuilds key 0 from UsrNum rather than prefixing again, so it becomes "1Jwk"
                    // or "2Jwk" even when the screen opened on another site and switched to site 0
                    // later.
                    if(WebNum ==0){
                        CookiesKeyName[0] = UsrNum+"Jwk";
                    }
                    // WebView cookies are cleared before the new session is stored under this
                    // site's key.
                    Utils.RemoveAllCookies(ActivityLoginOther.this);
                    Utils.saveCookiesInfo(ActivityLoginOther.this, CookiesKeyName[WebNum],  JSESSIONID);
                    Log.d("===成功===","=======");
                    // Only the first account signing in to site 1 runs the Bmob sync; every other
                    // success closes the screen at once.
                    if(UsrNum == 1 && WebNum==1){
                        jwk_bt_go.setText("登陆成功，同步中");
                        Pull();
                    }else{
                        Log.d("===成功===","===返回====");
                        jwk_bt_go.setText("登陆成功\n"+msg.obj);
                        hideSoftKeyBoard();
                        animateRevealClose();
                        // Subscribers receive the session string in the event; the same event is
                        // posted after a successful sync.
                        MsgEventLoginSuccess msgEventLoginSuccess = new MsgEventLoginSuccess();
                        msgEventLoginSuccess.setSuccess(true);
                        msgEventLoginSuccess.setCookies(JSESSIONID);
                        EventBus.getDefault().post(msgEventLoginSuccess);
                    }

                    break;
                case pullSuccess:
                    jwk_bt_go.setText("登陆、同步成功");
                    hideSoftKeyBoard();
                    animateRevealClose();
                    MsgEventLoginSuccess msgEventLoginSuccess = new MsgEventLoginSuccess();
                    msgEventLoginSuccess.setSuccess(true);
                    msgEventLoginSuccess.setCookies(JSESSIONID);
                    EventBus.getDefault().post(msgEventLoginSuccess);
                    break;
                case pullError:
                    // The button is rebound to Pull alone, so a later tap retries only the sync;
                    // the login listener from initListener stays replaced for the life of this
                    // activity.
                    jwk_bt_go.setText("同步错误，点我重试");
                    jwk_bt_go.setOnClickListener(v -> Pull());
                    break;
            }
            return false;
        }
    });
    /**
     * Embedded browser used only for the e-card site, created once in WebViewECard and driven
     * through its lifecycle in onPause, onResume and onDestroy.
     */
    AgentWeb mAgentWeb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind needs the layout set first; ShowEnterAnimation only registers a
        // listener, which reads cvAdd later, after bind has filled it.
        setContentView(R.layout.activity_login_other);  //设置自定layout
        ShowEnterAnimation(); //   切换动画
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Without extras the screen opens on site 0 for account 1.
        WebNum = intent.getIntExtra("WebNum",0);
        UsrNum = intent.getIntExtra("UsrNum",1);
        // Example: UsrNum 2 opening on site 0 turns key 0 into "2Jwk"; this runs once here, and
        // the LoginSuccess case rebuilds the key from scratch.
        if(WebNum == 0){   //为了多账号登陆
            CookiesKeyName[0] = UsrNum+CookiesKeyName[0];
        }
        if(UsrNum == 2) CookiesKeyName[1] = "Zhxg2";   //第二个账号的智慧学工会话另存，与LoginMy2ZHXG一致
        // The session saved last time for this site and account becomes the starting JSESSIONID;
        // for sites 0 and 1 it is replaced as soon as get_captcha receives a cookie.
        JSESSIONID = Utils.getInfo(ActivityLoginOther.this,"Cookies",CookiesKeyName[WebNum]+"Cookies");  //读取上次获取的JSESSIONID

        // A missing preference becomes an empty cookie so later string calls do not fail.
        if(JSESSIONID ==null)
            JSESSIONID ="";
        Log.d("====JSESSIONID", JSESSIONID.isEmpty() ? "empty" : "loaded");
        // Must run before inDV, which reloads the e-card page through mAgentWeb when WebNum is 2.
        WebViewECard();
        inDV();
        initListener();
    }

    /**
     * Mounts AgentWeb into web_eCard at match-parent size (-1, -1), with the default progress bar,
     * the custom error layout and mWebViewClient, and starts loading the e-card login page even
     * when another site is selected.
     */
    public void WebViewECard(){
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(R.id.web_eCard), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go("https://ecard.lzu.edu.cn/lzulogin");
    }
    /**
     * Every load event reinjects the element-removal script, and onPageStarted is also where a
     * finished e-card sign-in is detected.
     */
    WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onLoadResource(WebView view, String url) {
            HidAD(view);
            super.onLoadResource(view, url);
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            HidAD(view); //隐藏AD标记
            // Exact match on the site root, which the web sign-in redirects to once logged in; any
            // other address, including one with a query string, is ignored.
            if(url.equals("https://ecard.lzu.edu.cn/")){
                // Reads the cookies the WebView holds for that address, which carry the new e-card
                // session.
                String cookiesEcard = CookieManager.getInstance().getCookie(url);
                if (cookiesEcard != null) {
                    // Acts only while the e-card site is selected, so a page reached after
                    // switching away does not replace the current session.
                    if(WebNum ==2){
                        JSESSIONID = cookiesEcard;
                        GetECardUsrId(cookiesEcard);  //登陆后用智慧一卡通的Cookies获取用户名和学号
                    }
                }
            }
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            HidAD(view);
            // False lets the WebView load the address itself.
            return false;
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            HidAD(view);
            return false; //手机返回回调的url,根据返回值判断是否打开该url，如果返回false就让Webview打开这个Url，否则就不让WebView打开这个Url
        }

        @Override  //加载完成
        public void onPageFinished(WebView view, String url) {
            HidAD(view); //隐藏AD标记
            super.onPageFinished(view, url);
        }
    };
    @Override
    public void onStart() {
        super.onStart();
        isActive=true;
    }
    @Override
    public void onStop() {
        super.onStop();
        isActive=false;
    }
    /**
     * Each removal is sent as its own javascript: URL, so a selector that matches nothing only
     * stops that one snippet. The script repeats on every page event because the target elements
     * may not exist yet when an earlier event fires. The first snippet reaches the head element
     * through one link and removes a different link from it.
     */
    private void HidAD(WebView view){  // WebView 清理广告
        view.loadUrl("javascript:function setTop(){" +
                "document.querySelector(\"head > link:nth-child(7)\").parentNode.removeChild(document.querySelector(\"head > link:nth-child(5)\"))" +
                "}"+"setTop();");
        view.loadUrl("javascript:function setTop(){" +
                "document.querySelector(\"#loginForm > div:nth-child(4) > div:nth-child(1) > a\").parentNode.removeChild(document.querySelector(\"#loginForm > div:nth-child(4) > div:nth-child(1) > a\"));" +
                "}"+"setTop();");
        view.loadUrl("javascript:function setTop(){" +
                "document.querySelector(\"#loginForm > div:nth-child(4) > div:nth-child(2)\").parentNode.removeChild(document.querySelector(\"#loginForm > div:nth-child(4) > div:nth-child(2)\"));" +
                "}"+"setTop();");
        view.loadUrl("javascript:function setTop(){" +
                "document.querySelector(\"body > section > div > div > div > div > div.login-copyright.text-center\").parentNode.removeChild(document.querySelector(\"body > section > div > div > div > div > div.login-copyright.text-center\"));" +
                "}"+"setTop();");
        view.loadUrl("javascript:function setTop(){" +
                "document.querySelector(\"body > section > div > div > div > img\").parentNode.removeChild(document.querySelector(\"body > section > div > div > div > img\"));" +
                "}"+"setTop();");
    }
    /**
     * Wires the site spinner, the close gestures, captcha refresh and the login button; the bound
     * views must already be set by ButterKnife.bind.
     */
    private void initListener() {
        Spinner spinner = findViewById(R.id.spinner_login_other);
        ArrayAdapter<String> Adapter = new ArrayAdapter<>(getApplicationContext(),
                android.R.layout.simple_list_item_1, new String[]{"教务系统","智慧学工","智慧一卡通"});
        spinner.setAdapter(Adapter);
        // Starts on the site passed in the Intent; picking another entry sets WebNum and reruns
        // inDV, which swaps the form or web page and reloads saved credentials.
        spinner.setSelection(WebNum, true);  //设置默认值
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                WebNum = pos;
                inDV();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        // Both the fab and a tap on the background close through the reveal animation; the
        // background tap also hides the keyboard.
        fab.setOnClickListener(view -> animateRevealClose());
        rl_login_other.setOnClickListener(view -> {
            hideSoftKeyBoard();
            animateRevealClose();
        });
        // Tapping the image fetches a new captcha and a new session cookie.
        iv_Captcha.setOnClickListener(view -> get_captcha());
        jwk_bt_go.setOnClickListener(view -> {   //登陆按钮  ，获取Cookie，获取额外信息，
            if(jwk_et_my_user.getText() != null
                    && jwk_et_my_password.getText() != null
                    && jwk_et_Captcha.getText() != null){
                String my_user = jwk_et_my_user.getText().toString().trim();
                String my_password = jwk_et_my_password.getText().toString().trim();  //trim() 防止输入空白字符
                String Captcha = jwk_et_Captcha.getText().toString().trim();

                // Site 0 accepts only accounts whose digits, once every non-digit is removed, are
                // 12 long and start with "320". Example: "3201 8090 1234" gives "320180901234" and
                // passes, while a 10-digit entry shows a toast and sends nothing.
                if(WebNum ==0){
                    String aa = Pattern.compile("[^0-9]").matcher(my_user).replaceAll("");
                    if(!(aa.length()== 12 && aa.substring(0,3).equals("320"))){
                        TastyToast.makeText(ActivityLoginOther.this,"这里应该输入“教务系统”账号密码",0, 3);
                    }else{
                        // Credentials are saved before the request, so they are kept even when
                        // sign-in fails.
                        Utils.saveUserInfo(ActivityLoginOther.this, FileName, my_user, my_password);
                        jwk_bt_go.setText("登陆中……");  //显示登录中
                        post_sign_in(my_user, my_password,Captcha);
                    }
                }
                else if(WebNum ==1){
                    // Site 1 has no account-format check; for WebNum 2 the button does nothing, as
                    // the form is hidden.
                    Utils.saveUserInfo(ActivityLoginOther.this, FileName, my_user, my_password);
                    jwk_bt_go.setText("登陆中……");  //显示登录中
                    post_sign_in(my_user, my_password, Captcha); //执行登陆
                }
            }
        });
    }

    /**
     * Prepares the screen for the current WebNum: sites 0 and 1 show the form, choose the
     * credential and user-info files, prefill saved credentials and fetch a captcha; site 2 shows
     * the web page and reloads the e-card login.
     */
    public void inDV(){
        ErrorTime =0;
        UsrInfoFile = UsrNum == 2 ? "ZhxgInfo2" : "ZhxgInfo";
        if(WebNum <2){
            web_eCard.setVisibility(View.GONE);
            ll_login_other.setVisibility(View.VISIBLE);
            jwk_et_Captcha.setText("");

            // Site 0 uses "jwk_my_user_password" or "2jwk_my_user_password"; site 1 uses
            // "my_user_password" or "2my_user_password", chosen by UsrNum.
            if(WebNum==0){
                if(UsrNum ==2)
                    FileName = "2jwk_my_user_password";
                else
                    FileName = "jwk_my_user_password";
            }else if(WebNum ==1){
                if(UsrNum ==2){
                    UsrInfoFile = "ZhxgInfo2";
                    FileName = "2my_user_password";
                }else{
                    FileName = "my_user_password";
                    UsrInfoFile = "ZhxgInfo";
                }
            }
            // Saved values come back under "number" and "pwd"; with nothing saved both fields are
            // cleared so the previous site's entries do not stay visible.
            Map<String, String> userinfo = Utils.getUserInfo(ActivityLoginOther.this, FileName);
            if (userinfo != null) {
                jwk_et_my_user.setText(userinfo.get("number"));   //加载本地内容
                jwk_et_my_password.setText(userinfo.get("pwd"));
            } else {
                jwk_et_my_user.setText("");
                jwk_et_my_password.setText("");
            }
            get_captcha(); //加载验证码
        }else if(WebNum ==2){
            // Reloading the login page whenever the e-card site is chosen restarts the web
            // sign-in.
            mAgentWeb.getUrlLoader().loadUrl("https://ecard.lzu.edu.cn/lzulogin");
            web_eCard.setVisibility(View.VISIBLE);
            ll_login_other.setVisibility(View.GONE);
        }
    }

    /**
     * Downloads the captcha for the current site asynchronously; the cookie on that response
     * becomes JSESSIONID, and post_sign_in must send the same session.
     */
    private void get_captcha() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectTime, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(connectTime, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(connectTime, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();     //网络请求，获取验证码
        Request request;
        // Site 1 gets browser-like headers including a Referer; other sites use a bare request.
        if(WebNum==1){
            request = new Request.Builder()
                    .url(CaptchaUrl[WebNum])
                    .addHeader("Host","zhxg.lzu.edu.cn")
                    .addHeader("User-Agent","Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:66.0) Gecko/20100101 Firefox/66.0")
                    .addHeader("Accept","image/webp,image/apng,image/*,*/*;q=0.8")
                    .addHeader("Accept-Language","zh-CN,zh;q=0.8,zh-TW;q=0.7,zh-HK;q=0.5,en-US;q=0.3,en;q=0.2")
                    .addHeader("Accept-Encoding","gzip, deflate")
                    .addHeader("Referer","http://zhxg.lzu.edu.cn/lzuyz/")
                    .addHeader("DNT","1")
                    .addHeader("Connection","keep-alive").build();
        }else{
            request = new Request.Builder()
                    .url(CaptchaUrl[WebNum]).build();
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i("获取验证码时，网站炸了", e.toString());
                Message message = new Message();
                message.what = FindError;
                message.obj="获取验证码时，网站炸了\n"+e.toString();
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read fully into bytes here, off the main thread, and handed to
                // handler as msg.obj.
                if(response.body() != null){
                    byte[] Captcha = response.body().bytes(); //返回二进制字节数组，然后传递消息显示，
                    Headers headers = response.headers();
                    String cookies = headers.get("Set-Cookie") ;
                    // Without a Set-Cookie header nothing is posted, so neither the image nor
                    // JSESSIONID changes.
                    if(cookies !=null){
                        // Keeps the part before the first semicolon: "JSESSIONID=ab12; Path=/"
                        // becomes "JSESSIONID=ab12", the form a Cookie request header needs.
                        JSESSIONID = cookies.split(";")[0]; //获取 Cookies
                        Message message = new Message();
                        message.what = SuccessCaptcha;
                        message.obj = Captcha;
                        handler.sendMessage(message);
                    }
                }
            }});
    }

    /** 输入账号、密码、验证码，执行登陆
     * @param my_user 当前用户名
     * @param my_password 当前用户密码
     * @param Captcha 当前验证码
     */
    private void post_sign_in(String my_user, String my_password, String Captcha) {
        // Redirects are not followed so the 302 and its Location and Set-Cookie headers can be
        // read directly; OkHttp retries failed connections.
        OkHttpClient client = new OkHttpClient.Builder()
                .followRedirects(false)   //禁制OkHttp的重定向操作，我们自己处理重定向
                .followSslRedirects(false)
                .connectTimeout(connectTime, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(connectTime, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(connectTime, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)   //网络访问失败时重试
                .build();
        // Field names come from the WebNum row of PostUsr, PostPassword and PostCaptcha.
        FormBody formBody = new FormBody.Builder()
                .add(PostUsr[WebNum], my_user)
                .add(PostPassword[WebNum], my_password)
                .add(PostCaptcha[WebNum], Captcha)
                .build();
        if(JSESSIONID == null)  JSESSIONID = "xxx";



        Request request;
        if(WebNum==1){
            // Site 1 sends the captcha session cookie with browser-like headers; other sites send
            // only the cookie.
            request = new Request.Builder()
                    .url(PostUrl[WebNum])
                    .header("Cookie", JSESSIONID)
                    .addHeader("Host","zhxg.lzu.edu.cn")
                    .addHeader("User-Agent","Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:66.0) Gecko/20100101 Firefox/66.0")
                    .addHeader("Accept","text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8")
                    .addHeader("Accept-Language","zh-CN,zh;q=0.8,zh-TW;q=0.7,zh-HK;q=0.5,en-US;q=0.3,en;q=0.2")
                    .addHeader("Accept-Encoding","gzip, deflate")
                    .addHeader("Origin","http://zhxg.lzu.edu.cn/")
                    .addHeader("Referer","http://zhxg.lzu.edu.cn/lzuyz/")
                    .addHeader("Content-Type","application/x-www-form-urlencoded")
                    .addHeader("Content-Length","56")
                    .addHeader("Connection","keep-alive")
                    .addHeader("Upgrade-Insecure-Requests","1")
                    .post(formBody).build();
        }else{
            request = new Request.Builder()
                    .url(PostUrl[WebNum])
                    .header("Cookie", JSESSIONID).post(formBody).build();
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Message message = new Message();
                message.what = FindError;
                message.obj="登陆时，网站炸了\n"+e.toString();
                handler.sendMessage(message);
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                Message message = new Message();
                // Only a 302 can mean success; any other status, for example 200 when the form
                // page comes back, is reported as "网站错误" followed by the code.
                if(response.code()==302) {
                    Headers headers = response.headers();
                    String location = headers.get("Location") ;
                    // The body is logged and consumed here; only headers are used afterwards.
                    Log.d("=========yyyy====",response.body().string());
                    if(location !=null) {          //关键在于location判断
                        // A redirect to the expected page means signed in; a redirect anywhere
                        // else is reported as a wrong account, password or captcha.
                        if(location.equals(LocationUrl[WebNum])) {  //location正确，说明登陆成功
                            String cookies = headers.get("Set-Cookie") ; //获取Cookies储存下来
                            if (cookies != null) {
                                // Site 0 switches to the whole Set-Cookie value of this response
                                // before reading the user header; other sites keep the captcha
                                // session cookie and read the profile through PostUsrInfo.
                                if(WebNum==0){
                                    JSESSIONID = cookies;
                                    GetJwkUsrId();
                                }else{
                                    PostUsrInfo();
                                }
                                Log.d("=========cookiessss","received");
                            }else{
                                message.what = FindError;
                                message.obj="Cookies获取错误(可能网络问题)，请重试";
                            }
                        } else {
                            message.obj="账号、密码、验证码,也可能官网错误";
                            message.what = LoginError;
                        }
                    } else {
                        message.what = LoginError;
                        message.obj="网站错误";
                    }
                }else{
                    message.what = LoginError;
                    message.obj="网站错误"+response.code();
                }
                // Sent on every path; on the success path message.what is still 0, which handler
                // ignores, and the follow-up request reports LoginSuccess or FindError itself.
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 同步个人信息     智慧学工获取个人信息
     */
    private void PostUsrInfo() {
        // Reads the site 1 profile with the signed-in cookie; the reply must be JSON with a
        // boolean "success" and an object "stuInfo" holding "xm" and "rybh".
        OkHttpClient client1 = new OkHttpClient.Builder()
                .followRedirects(false)   //禁制OkHttp的重定向操作，我们自己处理重定向
                .followSslRedirects(false)
                .connectTimeout(connectTime, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(connectTime, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(connectTime, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)   //网络访问失败时重试
                .build();
        Request request = new Request.Builder()
                .url("http://zhxg.lzu.edu.cn/lzuyz/xsxxwh/XsxxwhWeb/getEditData")
                .header("Cookie", JSESSIONID).build();
        client1.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i("获取个人信息时，网站炸了", e.toString());
                Message message = new Message();
                message.what = FindError;
                message.obj="获取个人信息时，网站炸了\n"+e.toString();
                handler.sendMessage(message);
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if(response.code() ==200 && response.body() !=null)  //成功
                {
                    try{
                        String openUrl= response.body().string();
                        Log.d("=========yyyy====",openUrl);
                        // An empty body posts nothing, so the button keeps showing "登陆中……".
                        if (openUrl.length() > 0) {
                            JsonParser jsonParser = new JsonParser();
                            JsonObject Allobject = (JsonObject) jsonParser.parse(openUrl);  //解析json
                            boolean success = Allobject.get("success").getAsBoolean();
                            // stuInfo is read before success is checked, so a reply without it
                            // throws and is reported as a parse error; when success is false
                            // nothing is posted.
                            JsonObject stuInfo = Allobject.get("stuInfo").getAsJsonObject();
                            if(success){
                                // The shared fields are set first because Pull, reached through
                                // LoginSuccess, queries by LzuID.
                                UserName = stuInfo.get("xm").getAsString();
                                LzuID = stuInfo.get("rybh").getAsString();
                                SaveUsrNameId(UserName, LzuID);
                                Message message = new Message();
                                message.what = LoginSuccess;
                                message.obj = UserName+":"+LzuID;
                                handler.sendMessage(message);
                            }
                        }
                    }catch (Exception e){
                        Message message = new Message();
                        message.what = FindError;
                        message.obj="个人信息解析错误";
                        handler.sendMessage(message);
                        e.printStackTrace();
                    }
                } else {
                    Message message = new Message();
                    message.what = FindError;
                    message.obj="请求数据为空LoginZHXG516";
                    handler.sendMessage(message);
                }
            }
        });
    }
    /**
     * 获取   教务系统 用户名 和学号
     */
    private void GetJwkUsrId() {
        // Fetches the site 0 header page with the new cookie; this client follows redirects.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectTime, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(connectTime, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(connectTime, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)   //网络访问失败时重试
                .build();

        Request request = new Request.Builder().url("http://jwk.lzu.edu.cn/academic/showHeader.do")
                .header("Cookie", JSESSIONID).build();   //加上 通行证
        client.newCall(request).enqueue(new okhttp3.Callback(){
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Message message = new Message();
                message.what = FindError;
                message.obj="获取教务系统用户信息时，网站炸了\n"+e.toString();
                handler.sendMessage(message);
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if(response.code() ==200 && response.body() !=null)  //成功
                {
                    String openUrl = null;
                    try {
                        openUrl = response.body().string();
                        Document doc = Jsoup.parse(openUrl);
                        // A page without the greeting element throws inside the try and is
                        // reported as a parse error.
                        Element htmlId = doc.getElementById("greeting");
                        String UserInfo = htmlId.select("span").text();
                        // The text has the form name(ID); "ABC(320180901234)" splits on "(" into
                        // "ABC" and "320180901234)", and dropping the last character leaves the
                        // 12-digit ID.
                        UserName = UserInfo.split("\\(")[0];   //姓名
                        String ID = UserInfo.split("\\(")[1];
                        LzuID = ID.substring(0,ID.length()-1);
                        Log.d("====" +UserName,"====="+LzuID );
                        SaveUsrNameId(UserName, LzuID);
                        Message message = new Message();
                        message.what = LoginSuccess;
                        message.obj = UserName+":"+LzuID;
                        handler.sendMessage(message);
                    }catch (Exception e){
                        Message message = new Message();
                        message.what = FindError;
                        message.obj="教务系统用户信息解析错误";
                        handler.sendMessage(message);
                        e.printStackTrace();
                    }
                } else {
                    Message message = new Message();
                    message.what = FindError;
                    message.obj="请求数据为空,教务系统用户信息";
                    handler.sendMessage(message);
                }
            }
        });
    }
    /**
     * Checks the WebView's e-card cookies by fetching the home page: a page asking for a captcha
     * means the session is not valid, otherwise the name and ID are scraped from the "login-user"
     * block.
     */
    private void GetECardUsrId(String cookiesEcard) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectTime, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(connectTime, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(connectTime, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)   //网络访问失败，不重连
                .build();
        Request request = new Request.Builder()
                .url("https://ecard.lzu.edu.cn/")
                .header("Cookie", cookiesEcard).build();   //加上 通行证
        client.newCall(request).enqueue(new okhttp3.Callback(){
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Message message = new Message();
                message.what = FindError;
                message.obj="网络错误，智慧一卡通"+e.toString();
                handler.sendMessage(message);
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                Message message = new Message();
                if(response.code() ==200 && response.body() !=null)  //成功
                {
                    String openUrl = response.body().string();
                    // A body containing the captcha prompt is taken as the login page served in
                    // place of the home page.
                    if(openUrl.contains("请输入验证码")){
                        Log.d("====请输入验证码===","======"+openUrl);
                        message.what = FindError;
                        message.obj="智慧一卡通Cookies失效";
                        Log.d("====cookiesEcard===","===无效===");
                    }else{
                        Log.d("====cookiesEcard===","==有效==");
                        try {
                            Document doc = Jsoup.parse(openUrl);
                            Element div1 = doc.getElementsByClass("login-user").first();
                            // The name follows the full-width comma in the first strong element;
                            // the ID follows the full-width colon in the first span.
                            String ECardUId = div1.select("strong").first().text().split("，")[1];  //这个是名字
                            UserName=ECardUId;
                            String LzuId = div1.select("span").first().text().split("：")[1].trim();
                            Log.d("======"+LzuId,"====sds=d==");
                            Element div3 = div1.select("span").first();
                            // Takes four characters of the link markup after the first "html",
                            // skipping two; a shorter link throws and is reported as a parse
                            // error.
                            String GetScId =  div3.select("a").toString().split("html")[1].substring(2,6);  //取出ScID
                            // Example: page ID "320100001234" with "0912" from the link gives
                            // "3201" + "0912" + "1234" = "320109121234", replacing characters 4 to
                            // 7. An ID shorter than 12 characters throws and lands in the catch.
                            LzuID = LzuId.substring(0,4)+GetScId+LzuId.substring(8,12);  //智慧一卡通里面的信息和智慧学工的不一样

                            SaveUsrNameId(UserName, LzuID);
                            message.what = LoginSuccess;
                            // The button shows the ID as it appears on the page, while the stored
                            // LzuID is the rebuilt one.
                            message.obj = ECardUId+":"+LzuId;
                        }catch (Exception e){
                            message.what = FindError;
                            message.obj="智慧一卡通，解析用户名学号错误";
                            e.printStackTrace();
                        }
                    }
                } else {
                    message.what = FindError;
                    message.obj="智慧一卡通，请求结果错误";
                }
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 保存学生姓名、学号、 share
     * @param UserName 学生姓名
     * @param LzuID 学号 lzuid，只保留数字，12 位才保存
     */
    private void SaveUsrNameId(String UserName, String LzuID) {
        // The parameters shadow the fields of the same names, so the stripping changes only the
        // local copy. Example: "3201-8090-1234" is stored as "320180901234", while an 11-digit
        // result is not saved at all.
        if(LzuID.length()>0){
            LzuID = Pattern.compile("[^0-9]").matcher(LzuID).replaceAll("");
        }
        if ((LzuID.length() == 12)) {
            Log.d("========"+UserName, "======"+LzuID );
            // Written with apply, asynchronously, into the file chosen by inDV under "usr_name"
            // and "usr_lzu_id".
            SharedPreferences.Editor save = getSharedPreferences(UsrInfoFile, MODE_PRIVATE).edit();
            save.putString("usr_name", UserName);
            save.putString("usr_lzu_id", LzuID);
            save.apply();
        }
    }
    /**
     * Syncs with Bmob Lzuer rows where LzuerID equals LzuID: a missing row is created, an existing
     * row refreshes local records, and the outcome returns as pullSuccess or pullError.
     */
    public void Pull(){
        Log.d("===备份===","======="+LzuID);
        BmobQuery<Lzuer> bmobQuery = new BmobQuery<>();
        bmobQuery.addWhereEqualTo("LzuerID", LzuID );
        bmobQuery.findObjects(new FindListener<Lzuer>() {  //加载完毕
            @Override
            public void done(List<Lzuer> object, BmobException e) {
                if (e == null) {
                    // No row yet: saves the object returned by PlayTool.BombLzu and keeps its new
                    // objectId, with today as the last backup day.
                    if(object.size() == 0){
                        PlayTool.BombLzu(ActivityLoginOther.this,false).save(new SaveListener<String>() {
                            @Override
                            public void done(String objectId,BmobException e) {
                                if(e==null){
                                    Utils.saveInfo(ActivityLoginOther.this, "yuh","bmobid", objectId);
                                    Utils.saveDateInfo(ActivityLoginOther.this, "yuh", "LastBackUpDay", new Date());

                                    Message message = new Message();
                                    message.what = pullSuccess;
                                    handler.sendMessage(message);
                                }else{
                                    Message message = new Message();
                                    message.what = pullError;
                                    message.obj = e.toString();
                                    handler.sendMessage(message);
                                }
                            }
                        });
                    }else{
                        // Only the first match is used if several rows share the ID.
                        Lzuer man = object.get(0);
                        /**记录上次备份日期*/
                        Utils.saveDateInfo(ActivityLoginOther.this, "yuh", "LastBackUpDay", new Date());
                        Utils.saveInfo(ActivityLoginOther.this, "yuh","bmobid", man.getObjectId());
                        // Boolean.TRUE.equals treats a null flag as false.
                        if(Boolean.TRUE.equals(man.getPro_people())){  //是VIP
                            Utils.saveInfo(ActivityLoginOther.this, "bmob", "pro", EnDeCryption.getKey(ActivityLoginOther.this));
                        }
                        BmobDate meet_time = man.getMeet_time();  //得到加入日期
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        try {
                            // A null meet_time or a date string in another format throws and is
                            // caught, and the sync still reports success.
                            Date date4 = simpleDateFormat.parse(meet_time.getDate());
                            Date lastDate = Utils.getDateInfo(ActivityLoginOther.this, "yuh", "UserDay");
                            if (lastDate != null) { //判断大于0，说明新的更新时间小
                                // getTimeSpan(lastDate, date4, 1) is lastDate minus date4 in
                                // milliseconds; a positive value means the stored UserDay is
                                // later, so the earlier join date replaces it. With no UserDay
                                // stored nothing is written.
                                long aa = TimeUtils.getTimeSpan(lastDate, date4, 1);
                                if (aa > 0)
                                    Utils.saveDateInfo(ActivityLoginOther.this, "yuh", "UserDay", date4);
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        Message message = new Message();
                        message.what = pullSuccess;
                        handler.sendMessage(message);
                    }
                } else {
                    Message message = new Message();
                    message.what = pullError;
                    message.obj = e.toString();
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Plays the fab-to-card shared element transition on entry; the card stays hidden while it
     * runs and is revealed when it ends.
     */
    private void ShowEnterAnimation() {
        //进入界面时，由fab导致的共享元素动画
            Transition transition = TransitionInflater.from(this).inflateTransition(R.transition.fabtransition);
            getWindow().setSharedElementEnterTransition(transition);
            transition.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {
                    cvAdd.setVisibility(View.GONE);
                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    // Removing the listener first keeps the reveal from running again if the
                    // transition ends again.
                    transition.removeListener(this);
                    animateRevealShow();
                }

                @Override
                public void onTransitionCancel(Transition transition) {

                }

                @Override
                public void onTransitionPause(Transition transition) {

                }

                @Override
                public void onTransitionResume(Transition transition) {

                }
            });
    }
    public void animateRevealShow() {
        try {
            // The circle is centred at the top middle of the card and grows from half the fab
            // width to the card height over 500 ms; with a 56 px fab and a 400 px tall card the
            // radius goes from 28 to 400.
            Animator mAnimator = ViewAnimationUtils.createCircularReveal(cvAdd, cvAdd.getWidth() / 2, 0, fab.getWidth() / 2, cvAdd.getHeight());
            mAnimator.setDuration(500);
            mAnimator.setInterpolator(new AccelerateInterpolator());
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    // The card becomes visible only as the animation starts, since the transition
                    // had hidden it.
                    cvAdd.setVisibility(View.VISIBLE);
                    super.onAnimationStart(animation);
                }
            });
            mAnimator.start();
        }catch (Exception e){
            Message message = new Message();
            message.what = FindError;
            message.obj="关闭动画错误，请联系开发者";
            handler.sendMessage(message);
        }
    }

    /**
     * Reverse of animateRevealShow: the circle shrinks from the card height to half the fab width,
     * then the card is hidden and the activity finishes.
     */
    public void animateRevealClose() {
        try {
            Animator mAnimator = ViewAnimationUtils.createCircularReveal(cvAdd, cvAdd.getWidth() / 2, 0, cvAdd.getHeight(), fab.getWidth() / 2);
            mAnimator.setDuration(500);
            mAnimator.setInterpolator(new AccelerateInterpolator());
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    cvAdd.setVisibility(View.INVISIBLE);
                    super.onAnimationEnd(animation);
                    fab.setImageResource(R.drawable.ic_add);
                    // Calls the superclass back handling directly, since this class's
                    // onBackPressed would start the close animation again.
                    ActivityLoginOther.super.onBackPressed();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }
            });
            mAnimator.start();
        }catch (Exception e){
            Message message = new Message();
            message.what = FindError;
            message.obj="关闭动画错误，请联系开发者";
            handler.sendMessage(message);
        }
    }


    @Override
    public void onBackPressed() {
        // Back always runs the close animation, which finishes the activity when it ends.
        animateRevealClose();
    }
    public void hideSoftKeyBoard() {   //关闭软键盘显示
        View localView = getCurrentFocus();
        // Looked up once and reused.
        if (mInputMethodManager == null) {
            mInputMethodManager =(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        // Nothing is hidden when no view has focus.
        if ((localView != null)&& (mInputMethodManager!=null)){
            mInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    @Override
    protected void onDestroy() {
        mInputMethodManager=null;
        if (mAgentWeb != null) {
            // Destroys the WebView through AgentWeb and clears its disk cache before the activity
            // itself is torn down.
            mAgentWeb.getWebLifeCycle().onDestroy();   //关闭后回收WebView
            AgentWebConfig.clearDiskCache(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            // Pause and resume are forwarded to the WebView before the activity's own handling.
            mAgentWeb.getWebLifeCycle().onPause();//暂停状态
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();//继续状态
        }
        super.onResume();
    }
}
