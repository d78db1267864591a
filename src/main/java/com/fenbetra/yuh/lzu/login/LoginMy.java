/*
 * Logs a user into a web portal and hands the resulting cookie string to an RxJava emitter. Init
 * stores the credentials, context and emitter in static fields that every later asynchronous
 * callback reads, so it must run first. A cookie string saved under the user's key is tried first.
 * Otherwise getMy fetches a session cookie, PostMy submits the credentials with it, and the
 * combined cookie is saved and checked again through TestCookies. Success emits the cookie and
 * completes the emitter, while every error is emitted as a value prefixed with error_flag and does
 * not complete it.
 */
package com.fenbetra.yuh.lzu.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fenbetra.yuh.lzu.MyUtils.Utils;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

public class LoginMy {
    /**
     * Timeout in seconds, applied to connect, read and write on each client this class builds.
     */
    private static int connectTime = 3;
    private static String usr;
    private static String password;
    /**
     * Context for reading and writing shared preferences from the network callbacks.
     */
    private static Context mContent;
    /**
     * Receives the final cookie or an error string. A new Init call replaces it, even while
     * callbacks from an earlier call are still pending.
     */
    private static ObservableEmitter<String> observableEmitter;
    /**
     * Holds the login page's Set-Cookie value, which PostMy then extends with the credential
     * response's Set-Cookie value.
     */
    private static String my_cookies = "";
    /**
     * Prefix that lets observers tell error messages apart from cookie strings, since both arrive
     * through onNext.
     */
    private static String error_flag = "0--0";

    /**
     * 信息门户登录API
     *
     * @param observableEmitter：使用Rxjava作为回调处理异步
     * @param context：使用的Activity的Context
     * @param usr：信息门户帐号
     * @param password：信息门户密码
     */
    public static void Init(ObservableEmitter<String> observableEmitter, Context context, String usr, String password) {
        LoginMy.usr = usr;
        LoginMy.password = password;
        mContent = context;
        LoginMy.observableEmitter = observableEmitter;
        Log.d("=======My=========", "init");
        /* 获取是否有遗留Cookies信息*/
        String cookiesInfo = Utils.getCookiesInfo(mContent, LoginMy.usr + "My", 30 * 58);
        if (cookiesInfo != null) {
            Log.d("=======Cookies=========", "found");
            /*存在遗留Cookies信息，送去测试有效性*/
            TestCookies(cookiesInfo);
        } else { //重新登陆获取Cookies
            Log.d("=======Cookies=========", "null");
            getMy();
        }
    }

    /**
     * 测试Cookies有效性，有效则把Cookies返回给观察者
     *
     * @param oldCookies：留存的Cookies
     */
    private static void TestCookies(String oldCookies) {
        Log.d("=======My=========", "TestCookies");
        OkHttpClient okHttpClient;
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(connectTime, TimeUnit.SECONDS)
                .readTimeout(connectTime, TimeUnit.SECONDS)
                .writeTimeout(connectTime, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false).build();
        // Requesting the portal's index page with the candidate cookie shows whether the session
        // is still logged in.
        Request request = new Request.Builder().url("https://my.lzu.edu.cn/index.portal")
                .header("Cookie", oldCookies).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i("info_callFailure", e.toString());
                SendError("访问时，信息门户网络或者网站出问题了" + e.toString());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A non-200 response or a missing body becomes an error, and no new login is
                // attempted.
                if (response.code() == 200 && response.body() != null) {
                    String data = response.body().string();
                    try {
                        // The profile list is read from the first ul under the "composer" class.
                        // The tt text of the first li is the name, and the text after the
                        // full-width colon in the third li is the ID. A missing element throws
                        // here and is caught, so the validity check below still runs.
                        Elements temp = Jsoup.parse(data).getElementsByClass("composer").select("ul").get(0).select("li"); //获取到用户信息Elements
                        String usrName = temp.get(0).select("tt").text(); //第一项为用户姓名
                        String usrLuId = temp.get(2).text().split("：")[1].trim(); //第三项为用户学号
                        // The name and ID go into the "ZhxgInfo" preferences for use elsewhere.
                        SharedPreferences.Editor editor = mContent.getSharedPreferences("ZhxgInfo", Context.MODE_PRIVATE).edit();
                        editor.putString("usr_name", usrName);
                        editor.putString("usr_lzu_id", usrLuId);
                        editor.apply();
                        Log.d("====" + usrName, "=====" + usrLuId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Validity depends only on the absence of the wrong-credentials message on the
                    // page. A valid cookie is saved again under the same key.
                    if (!data.contains("请输入正确的用户名和密码")) {
                        //不包含则说明登录状态，菜单有信息
                        Utils.saveCookiesInfo(mContent, LoginMy.usr + "My", oldCookies);
                        Log.d("====MyCookies有效=====", "valid");
                        //登陆成功直接把Cookies给返回监听的观察者
                        observableEmitter.onNext(oldCookies);
                        observableEmitter.onComplete();
                    } else {
                        Log.d("====MyCookies无效=====", "invalid");
                        //Cookie无效，获取新的Cookies走登陆流程
                        getMy();
                    }
                } else {
                    SendError("教务系统请求出问题，response.code" + response.code());
                }
            }
        });
    }

    /*获取Url:http://my.lzu.edu.cn/login.portal 中的Cookies,利用该Cookies进行登录操作*/
    private static void getMy() {
        OkHttpClient okHttpClient;
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(connectTime, TimeUnit.SECONDS)
                .readTimeout(connectTime, TimeUnit.SECONDS)
                .writeTimeout(connectTime, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false).build();
        Request request = new Request.Builder().url("http://my.lzu.edu.cn/login.portal").build();
        okHttpClient.newCall(request).enqueue(new Callback() { /*获取Cookies*/
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                SendError("访问时，信息门户网站炸了：\n" + e.toString());
                Log.i("info_callFailure", e.toString());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // OkHttp's Headers.get returns the last Set-Cookie value, so only one cookie
                // header is kept.
                my_cookies = response.headers().get("Set-Cookie");
                if (my_cookies != null) {
                    //获取Cookies正确，登陆信息门户
                    if (my_cookies.length() != 0) PostMy();
                    else SendError("初始化错误，请联系开发者");
                } else SendError("Cookies获取错误(可能网络问题)，请重试");
            }
        });
    }

    /** 提交用户名和密码登录信息门户 */
    private static void PostMy() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(connectTime, TimeUnit.SECONDS)
                .readTimeout(connectTime, TimeUnit.SECONDS)
                .writeTimeout(connectTime, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true).build();
        // The account and password are sent as the Login.Token1 and Login.Token2 fields, together
        // with the success and failure redirect targets.
        FormBody body = new FormBody.Builder()
                .add("Login.Token1", usr)
                .add("Login.Token2", password)
                .add("goto", "https://my.lzu.edu.cn/loginSuccess.portal")
                .add("gotoOnFail", "https://my.lzu.edu.cn/loginFailure.portal").build();
        // The session cookie from getMy ties this post to that session.
        Request req = new Request.Builder().url("https://my.lzu.edu.cn/userPasswordValidate.portal").header("Cookie", my_cookies).post(body).build();
        okHttpClient.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i("信息门户网站炸了：\n", e.toString());
                SendError("登录时，信息门户网站炸了：\n" + e.toString());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (response.code() == 200) {
                    String data = response.headers().get("Set-Cookie");
                    // A Set-Cookie header in the 200 response is treated as a successful login.
                    // Without one, the credentials are reported as wrong.
                    if (data != null) {
                        // The two values are joined with "; ", so "A=1" and "B=2" become "A=1;
                        // B=2".
                        my_cookies = my_cookies + "; " + data;
                        //保存信息门户的Cookies
                        Utils.saveCookiesInfo(mContent, usr + "My", my_cookies);
                        //再测试一次Cookies有效性，有效则返回给观察者
                        TestCookies(my_cookies);
                    } else SendError("信息门户：用户名或密码错误");
                } else SendError("信息门户：状态码错误" + response.code());
            }
        });
    }

    private static void SendError(String msg) {
        // Errors are emitted with onNext rather than onError, so the stream stays open.
        observableEmitter.onNext(error_flag + msg);
    }
}
