/*
 * Gets a session cookie for a web site and reports each outcome as a string through a shared
 * RxJava emitter. Init picks the storage keys and loads a cached cookie. TestCookies checks that
 * cookie against the site's index page. If there is no cached cookie, or it has expired, Start
 * gets portal cookies, either as passed in or through LoginMy. GetZHXG then trades them for the
 * site's cookie. All state lives in static fields, so Init must run before the other methods, and
 * overlapping logins share the same emitter and cookies.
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
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * On success the emitted strings join three fields with "!!@#!!", with the site cookie first.
 * Every failure string begins with error_flag.
 */
public class LoginMy2ZHXG {
    private static String UserName;

    private static Context mContent;
    private static ObservableEmitter<String> observableEmitter;
    private static boolean LoginFirst;
    private static String UsrInfoFile="";

    private static String LzuId = "";
    private static int connectTime = 5;

    private static String my_cookies = "";
    /**
     * Error prefix; Start also checks the first four characters of LoginMy's results against this
     * same text.
     */
    private static String error_flag = "0--0";
    /**
     * Set by the cookie jar during GetZHXG; it holds the last cookie received, in OkHttp's
     * Set-Cookie text form.
     */
    private static String ZhxgCookies = "";
    private static String CookiesKey = "Zhxg";


    /**
     * UsrIdentification 2 selects the "ZhxgInfo2"/"Zhxg2" storage keys; any other value selects
     * the default pair. Both statics are reassigned on every call, so a later Init switches keys
     * for all pending callbacks.
     */
    public static void Init(ObservableEmitter<String> observableEmitter0, Context mContent0,
                            boolean LoginFirst0, String usr, String word, String MyCookies0, int UsrIdentification) {
        if (UsrIdentification == 2) {
            UsrInfoFile = "ZhxgInfo2";
            CookiesKey = "Zhxg2";
        } else {
            UsrInfoFile = "ZhxgInfo";
            CookiesKey = "Zhxg";
        }
        mContent = mContent0;
        observableEmitter = observableEmitter0;
        LoginFirst = LoginFirst0;
        String OldZhxgCookies = Utils.getCookiesInfo(mContent, CookiesKey, 12600);
        if (OldZhxgCookies != null) {
            TestCookies(OldZhxgCookies, MyCookies0, usr, word);
        } else {
            Log.d("=======Cookies=========", "null");
            Start(MyCookies0, usr, word);
        }
    }

    /**
     * The check is a GET of the index page with the cached cookie, on a 5 second timeout and with
     * no retry, so a single network failure is reported as an error and does not fall back to a
     * new login.
     */
    private static void TestCookies(final String oldCookies, final String MyCookies0, final String usr0, final String password0) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectTime, TimeUnit.SECONDS)
                .readTimeout(connectTime, TimeUnit.SECONDS)
                .writeTimeout(connectTime, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
        Request request = new Request.Builder()
                .url("https://zhxg.lzu.edu.cn/lzuyz/sys/sysindex/toIndex")
                .header("Cookie", oldCookies)
                .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:66.0) Gecko/20100101 Firefox/66.0")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                observableEmitter.onNext(error_flag + "超时" + e.toString());
                Log.i("info_callFailure", "" + e.toString());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.code() == 200 && response.body() != null) {
                    String result = response.body().string();
                    Log.d("=======zhxgTest======", "" + result);
                    // A 200 page counts as valid unless its body contains the session-expired
                    // text; only then is the cookie saved again and the stream completed.
                    if (!result.contains("Session已过期")) {
                        Utils.saveCookiesInfo(mContent, CookiesKey, oldCookies);
                        Log.d("====ZhxgCookies有效====", "length=" + oldCookies.length());
                        // The cached path emits the fixed words "name" and "myCookies" joined by
                        // "!!@#!!0000", unlike GetZHXG's output.
                        observableEmitter.onNext(oldCookies + "!!@#!!0000" + "name" + "!!@#!!0000" + "myCookies");
                        observableEmitter.onComplete();
                    } else {
                        Log.d("=====ZhxgCookies无效=====", "length=" + oldCookies.length());
                        Start(MyCookies0, usr0, password0);
                    }
                } else {
                    Log.d("=======3=========", "" + response.code());
                    response.close();
                    observableEmitter.onNext(error_flag + "智慧学工网站返回：" + response.code());
                }
            }
        });
    }

    private static void Start(String MyCookies, String usr, String password) {
        // LoginMy runs only when no portal cookies were given and both credentials are non-empty.
        // Otherwise MyCookies is used as it is, even when it is empty.
        if ((MyCookies.length() == 0) && (usr.length() != 0) && (password.length() != 0)) {
            Observer<String> LoginMyObserver = new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(String result) {
                    // A result that starts with error_flag is passed on with the prefix removed
                    // and a new one added. Any other result is taken as the portal cookie string.
                    if ((!result.substring(0, 4).equals("0--0"))) {
                        my_cookies = result;
                        GetZHXG();
                    } else {
                        observableEmitter.onNext(error_flag + result.substring(4));
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {

                }
            };
            // LoginMy's results are delivered on the Android main thread, so GetZHXG is queued
            // from there.
            Observable.create((ObservableOnSubscribe<String>) emitter -> LoginMy.Init(emitter, mContent, usr, password)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LoginMyObserver);
        } else {
            my_cookies = MyCookies;
            GetZHXG();
        }
    }

    private static void GetZHXG() {
        // This is reset so the check in onResponse sees only cookies set during this request.
        ZhxgCookies = "";
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieJar() {
                    List<Cookie> cookies = new ArrayList<>();

                    @NonNull
                    @Override
                    public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
                        if (cookies != null)
                            return cookies;
                        return new ArrayList<>();
                    }

                    @Override
                    public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> Cookies0) {
                        cookies.addAll(Cookies0);
                        System.out.println("cookies url: " + url.toString());
                        // Each pass overwrites ZhxgCookies, so only the last cookie in the last
                        // saved response is kept.
                        for (Cookie cooky : Cookies0) {
                            ZhxgCookies = cooky.toString();
                            System.out.println("cookies: " + cooky.name());
                        }
                    }
                })
                .connectTimeout(connectTime, TimeUnit.SECONDS)
                .readTimeout(connectTime, TimeUnit.SECONDS)
                .writeTimeout(connectTime, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
        Request request = new Request.Builder()
                .url("https://zhxg.lzu.edu.cn/lzuyz/sys/sysuser/loginPortal")
                .header("Cookie", my_cookies)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i("info_callFailure", "" + e.toString());
                observableEmitter.onNext(error_flag + "转接时，智慧学工网站炸了：" + e.toString());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Success needs both a 200 status and at least one cookie set during the exchange.
                // A 200 response with no cookie is reported as a missing-session error.
                if ((response.code() == 200) && ((ZhxgCookies != null) && !ZhxgCookies.isEmpty())) {
                    // The user name comes from the stored info file chosen in Init. If it is
                    // absent, fixed placeholder text is used instead.
                    UserName = Utils.getInfo(mContent, UsrInfoFile, "usr_name");
                    if (UserName == null) {
                        UserName = "用户名错误";
                    }
                    Utils.saveCookiesInfo(mContent, CookiesKey, ZhxgCookies);
                    Log.d("=========cookiessss", "====" + ZhxgCookies.length());
                    observableEmitter.onNext(ZhxgCookies + "!!@#!!" + UserName + "!!@#!!" + my_cookies);
                } else {
                    observableEmitter.onNext(error_flag + "请求JSESSIONID为空");
                }
            }
        });

    }
}
