/*
 * Gets an academic-system session cookie for user slot 1 or 2 and reports it, or an error, to the
 * emitter that Init receives, finishing the stream each time. Init tries the cookie saved for the
 * slot; TestCookies loads the index page with it and calls Start if the page shows a
 * refresh-the-verification-code prompt. Start uses the cookies it was given, or logs in through
 * LoginMy with the slot's stored credentials, and then GetJWK visits the login transfer page so
 * the site sets its session cookie. Saved and new cookies are stored under the slot-numbered key,
 * and the context, emitter and slot live in static fields shared by all callbacks.
 */
package com.fenbetra.yuh.lzu.login;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fenbetra.yuh.lzu.MyUtils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// 教务系统登录，优先使用保存的cookies
public class LoginMy2Jwk {
    //连接时间
    private static int connectTime = 5;
    private static Context mContent;//传递上下文
    private static ObservableEmitter<String> observableEmitter;
    private static String my_cookies = "";//自己保存的cookies
    /**
     * The cookie jar in GetJWK sets this to the full toString form of the last cookie received.
     * GetJWK treats an empty value as the site having set none.
     */
    private static String JSESSIONID = "";//学校返回的cookies

    /**
     * Forms the storage key for this slot, for example "1Jwk" or "2Jwk".
     */
    private static int UsrNum = 1;
    private static String error_flag = "0--0";//错误标记
    /**
     * Eight characters long, so Start's observer matches it as a whole prefix and not by the
     * four-character check.
     */
    private static String msg_flag = "msg--msg";//单纯的msg

    public static void Init(ObservableEmitter<String> e, Context c, int usrNum, String cookies_){
        mContent = c;
        observableEmitter = e;
        UsrNum = usrNum;
        // A null means there is no usable saved cookie for this slot, so the check is skipped and
        // Start runs at once.
        String jse = Utils.getCookiesInfo(mContent, UsrNum+"Jwk", 3600);
        if(jse != null ){
            //testCookies
            TestCookies(jse, cookies_,usrNum);
        } else {
            Start(cookies_, usrNum);
        }

    }
    /**
     * 功能：获取教务系统的JWK  Cookies
     */
    private static void Start(String cookies, int usrNum)  {
        Log.d("=======3=========","开始");
        if(cookies.length() == 0 ){
            // A slot number of 2 selects the second user's stored credentials. Any other value
            // selects the first user's.
            String user_type = usrNum==2? "2my_user_password" : "my_user_password";
            Map<String, String> info_ = Utils.getUserInfo(mContent, user_type);
            if(info_ != null){
                String user = info_.get("number");
                String password = info_.get("pwd");
                // A missing credential map, missing fields and empty strings each emit a different
                // "not logged in" error.
                if(user != null && password != null) {
                    if(user.length() > 0 && password.length() > 0){
                        //观察一下

                        Observer<String> o = new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(String s) {
                                // The message flag is matched whole, otherwise the first four characters
                                // are compared. Anything that is not a flag is treated as login cookies.
                                switch (s.startsWith(msg_flag) ? msg_flag : s.substring(0,4)) {
                                    case "0--0" :
                                        // Error message from LoginMy: its four-character flag is
                                        // replaced with this class's error flag, and the stream
                                        // ends.
                                        observableEmitter.onNext(error_flag + s.substring(4));
                                        observableEmitter.onComplete();
                                        break;
                                    case "msg--msg" :
                                        // Plain message: it is passed on with its flag and then
                                        // the stream ends.
                                        observableEmitter.onNext(msg_flag + s.substring(msg_flag.length()));
                                        observableEmitter.onComplete();
                                        break;
                                    // No onComplete here, because GetJWK emits the result and
                                    // completes the stream itself.
                                    default:
                                        my_cookies = s;
                                        GetJWK();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                            }
                        };
                        // LoginMy.Init runs at subscribe time with the stored credentials, and its
                        // messages reach the observer on the main thread.
                        Observable.create((ObservableOnSubscribe<String>) emitter -> LoginMy.Init(emitter, mContent, user, password))
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(o);
                    } else {
                        observableEmitter.onNext(error_flag + "未登录2");
                    }
                } else {
                    observableEmitter.onNext(error_flag + "未登录3");
                }
            } else {
                observableEmitter.onNext(error_flag + "未登录4");
            }
        } else {
            my_cookies = cookies;
            GetJWK();
        }
    }
    //查询保存的cookies是否可用
    private static void TestCookies( final String cookies, final String cookies_, final int usrNum){
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectTime, TimeUnit.SECONDS)
                .readTimeout(connectTime, TimeUnit.SECONDS)
                .writeTimeout(connectTime, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
        // The index page acts as the probe for the saved cookie. The verification-code refresh
        // prompt means the session has expired.
        Request request = new Request.Builder()
                .url("https://jwk.lzu.edu.cn/academic/index_new.jsp")
                .header("Cookie", cookies)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i("info_callFailure",e.toString());
                SendError("访问时，教务系统网络或者网站出问题了" + e.toString());
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if(response.code() == 200 && response.body() != null){
                    String responseCode = response.body().string();
                    if(responseCode.contains("点击刷新验证码"))
                    {
                        Log.d("=====JwkCookies无效=====", "");

                        Start(cookies_, usrNum);

                    }else {
                        //保存cookies
                        Utils.saveCookiesInfo(mContent, UsrNum+"Jwk", cookies);
                        Log.d("====JwkCookies有效=====", "");
                        // The second field is "0000" in place of the login cookies, keeping the
                        // same two-field shape as GetJWK's result.
                        observableEmitter.onNext(cookies + "!!@#!!" + "0000");
                        observableEmitter.onComplete();
                    }
                }else {
                    SendError( "教务系统请求出问题，response.code"+response.code());
                }
            }
        });
    }

    /**
     * @function 获取教务系统Cookies
     */
    private static void GetJWK()  {
        // The login transfer page. The login cookies in the header make the site set a session
        // cookie during its redirects.
        HttpUrl url = HttpUrl.parse("https://jwk.lzu.edu.cn/academic/calogin.jsp");
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieJar() {
                    // The jar keeps every cookie received and sends them all on later hops. The
                    // loop below leaves JSESSIONID holding the last cookie of each response.
                    List<Cookie> cookies = new ArrayList<>();

                    @NonNull
                    @Override
                    public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
                        if (cookies != null)
                            return cookies;
                        return new ArrayList<>();
                    }

                    @Override
                    public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
                        // 手动维护cookies
                        this.cookies.addAll(cookies);
                        System.out.println("cookies url: " + url.toString());
                        for (Cookie item : cookies) {
                            JSESSIONID = item.toString();
                            System.out.println("cookies: " + item.name());
                        }


                    }
                })
                .connectTimeout(connectTime, TimeUnit.SECONDS)
                .readTimeout(connectTime, TimeUnit.SECONDS)
                .writeTimeout(connectTime, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
        //设置连接时间请求也有时限制
        Request request = new Request.Builder()
                .url(url)
                .header("Cookie", my_cookies)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i("info_callFailure",e.toString());
                SendError("转接时，教务系统网站炸了：" + e.toString());
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Only the status code is checked, and the body is never read.
                if(response.code() == 200 ){

                            // An empty value means no response in the chain set a cookie.
                            if(JSESSIONID.length() == 0){
                                SendError("初始化错误，请联系开发者");
                            }else {
                                //保存cookies
                                Utils.saveCookiesInfo(mContent, UsrNum+"Jwk", JSESSIONID);


                                    // The result is the session cookie followed by the login
                                    // cookies, joined by "!!@#!!".
                                    observableEmitter.onNext(JSESSIONID + "!!@#!!" + my_cookies);
                                    observableEmitter.onComplete();
                            }
                }else {
                    SendError( "教务系统请求出问题，response.code"+response.code());
                }
            }});}

    /**
     * Every error path goes through here, so an error always ends the stream right after it is
     * emitted.
     */
    private static void SendError(String s){
        observableEmitter.onNext(error_flag + s);
        observableEmitter.onComplete();
    }

}
