/*
 * Fetches a user's e-card balances and, if asked, the electricity fee balance, and reports each
 * outcome as one string pushed to the emitter that Init receives. Init first tries a saved e-card
 * cookie: TestCookies loads the home page with it and falls back to Start when the page asks for a
 * verification code. Start either uses the login cookies it is given or logs in through LoginMy,
 * then getECard loads the login redirect page with those cookies. Both page handlers scrape the
 * balances, name and card id, save the session cookie, and then either hand off to PostTest for
 * the fee or emit at once. All state sits in static fields that Init sets and every async callback
 * reads, so overlapping queries share them; results are fields joined by "!!@#!!", and errors
 * start with error_flag.
 */
package com.fenbetra.yuh.lzu.login;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

// 一卡通余额及电费查询
public class LoginMy2ECardFee {
    //连接时间
    private static int connectTime = 5;
    /**
     * Used only for Utils storage reads and writes of cookies and stored info.
     */
    private static Context mContent;//传递上下文
    /**
     * Receives every result and error. Callbacks call it from OkHttp threads and from the main
     * thread.
     */
    private static ObservableEmitter<String> observableEmitter;
    /**
     * Login cookies that Start hands on. getECard sends them as its Cookie header, and they go
     * into the third field of the result.
     */
    private static String my_cookies = "";//自己保存的cookies
    /**
     * Session cookie for the e-card site. getECard's cookie jar sets it and trims it to
     * name=value, or TestCookies copies the saved cookie into it. PostTest sends it as its Cookie
     * header.
     */
    private static String JSESSIONID = "";//学校返回的cookies

    //输入数据
    private static String user;
    private static String password;
    private static String UserName;
    private static String LzuId ="";
    private static String UsrInfoFile ="";
    private static String file_name;
    /**
     * Four characters long. Start's observer compares exactly the first four characters of LoginMy
     * messages against this value.
     */
    private static String error_flag = "0--0";
    /**
     * Set again on every Init call. It decides whether a parsed page leads to PostTest or to an
     * immediate result carrying the stored fee text.
     */
    private static boolean fee = true;//是否查询电费

    /** The e-card login without the electricity fee query. */
    public static void Init(ObservableEmitter<String> e, Context c, String user, String password, String myCookies) {
        // Passes fee as false, so only the card balances are fetched and no fee request is made.
        Init(e, c, user, password, myCookies, false);
    }

    /**
     * Sends each outcome, success or error, to e as a single onNext with no onComplete. user and
     * password are used only when myCookies is empty.
     */
    public static void Init(ObservableEmitter<String> e, Context c, String user, String password, String myCookies, boolean fee ){
        UsrInfoFile = "ZhxgInfo" ;
        mContent = c;
        observableEmitter = e;
        LoginMy2ECardFee.fee = fee;
        String jse ;
        jse = Utils.getCookiesInfo(mContent,"ECard", 110);

        // A null means there is no usable saved e-card cookie, so the saved-cookie check is
        // skipped and Start runs at once.
        if(jse != null ){
            //testCookies
            TestCookies(jse, myCookies, user, password);
        } else {
            Start(myCookies, user, password);
        }
    }

    //查询保存的cookies是否可用
    private static void TestCookies(String cookies, String myCookies, String user, String password){
        //设置连接时间请求也有时限制

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectTime, TimeUnit.SECONDS)
                .readTimeout(connectTime, TimeUnit.SECONDS)
                .writeTimeout(connectTime, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
        // The saved cookie goes straight into the header. A live session returns the account page,
        // and an expired one returns a page that asks for a verification code.
        Request request = new Request.Builder()
                .url("https://ecard.lzu.edu.cn/")
                .header("Cookie", cookies)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i("info_callFailure",e.toString());
                // A network failure here emits an error and does not fall back to a fresh login.
                observableEmitter.onNext(error_flag + "访问一卡通时，网络或者网站出问题了" + e.toString());
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A non-200 status or a missing body emits the generic request error.
                if(response.code()== 200 && response.body() != null){
                    String html = response.body().string();
                    // The verification code prompt means the saved session has expired, so Start
                    // logs in again with the caller's cookies or credentials.
                    if(html.contains("请输入验证码")){
                        Log.d("====cookiesEcard===","===无效===");
                        Start(myCookies, user, password);
                    }else {
                        Log.d("====cookiesEcard===", "==有效==");
                        try {
                            //这是网页内容，使用jsoup解析
                            Document document = Jsoup.parse(html);
                            //找到余额
                            Log.d("=======", document.getElementById("displaycssbelt").toString());
                            // balanceM is the first paragraph of the first balance panel and
                            // balanceE that of the second. A missing element or panel throws
                            // inside the try, and the catch turns it into the scrape error.
                            Elements temp = document.getElementById("displaycssbelt").getElementsByClass("balance-panel col-md-6");
                            String balanceM, balanceE;
                            balanceM = temp.first().select("p").first().text();
                            balanceE = temp.get(1).select("p").first().text();
                            //找到cardAccNum
                            String cardAccNum = document.getElementById("cardAccNum").attr("value");
                            //找个名字
                            Elements temp2 = document.getElementsByClass("login-user");
                            // The name is the text after the full-width comma in the strong tag,
                            // and the student number is the text after the full-width colon in the
                            // span. cardId joins number characters 0–4, four characters taken at
                            // offsets 2–6 after "html" in the link markup, and number characters
                            // 8–12. For example, a number "320200001234" contributes "3202" and
                            // "1234". A number shorter than 12 characters throws, and the catch
                            // reports it.
                            Element temp_user = temp2.first();
                            //名字
                            String userName = temp_user.select("strong").first().text().split("，")[1];
                            //学号
                            String feNum = temp_user.select("span").first().text().split("：")[1].trim();
                            //卡号
                            String cardId = feNum.substring(0,4) + temp_user.select("span").first().select("a").toString().split("html")[1].substring(2,6) + feNum.substring(8,12);
                            Log.d("====" + userName, "=====" + cardId);
                            //保存cookies
                            Utils.saveCookiesInfo(mContent, "ECard", cookies);
                            // The fee is queried only when stored request data exists and the fee
                            // flag is set. JSESSIONID takes the saved cookie here because PostTest
                            // reads it for its header.
                            String jwkdata = Utils.getInfo(mContent,"ZhxgInfo", "LzuUsrInfoFee");
                            if(jwkdata != null && fee){
                                // 查询电费
                                JSESSIONID = cookies;
                                PostTest(balanceM, jwkdata, cardAccNum,userName, cardId, "00", balanceE);
                            }else {
                                // Without a fee query, the last stored fee text is shown, or the
                                // "click me" placeholder if none is stored.
                                String fee = Utils.getInfo(mContent, "yuh", "fee");
                                if (fee == null) {
                                    fee = "电费点我";
                                }
                                // Nine fields in the same positions as getECard's result. The
                                // third field holds the literal "0000myCookies", the fourth the
                                // saved cookie, and the wallet id is the literal "00".
                                String re = balanceM + "!!@#!!" + fee + "!!@#!!" + "0000" + "myCookies" + "!!@#!!" + cookies + "!!@#!!" + cardAccNum
                                        + "!!@#!!" + userName + "!!@#!!" + cardId + "!!@#!!" + "00"+ "!!@#!!" + balanceE;
                                Log.d("====", "===" + re);
                                observableEmitter.onNext(re);
                            }
                        } catch (Exception e){
                            // Any parsing exception, such as a missing element or a split or
                            // substring out of range, becomes this single error message.
                            observableEmitter.onNext(error_flag + "校园卡余额抓取错误" + "LoginMy--351");
                            e.printStackTrace();
                        }
                    }
                }else {
                    observableEmitter.onNext(error_flag + "一卡通请求错误");
                }
            }
        });
    }

    /**
     * @function 获取学生一卡通余额
     */
    private static void Start(String cookies, String user, String password)  {
        Log.d("=======3=========","开始");
        // A login through LoginMy happens only when no cookies were given and both credentials are
        // non-empty. In every other case getECard runs with whatever cookies were passed in.
        if(cookies.length() == 0 && user.length() != 0  && password.length() != 0){
            //观察一下
            Observer<String> o = new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String s) {
                    // LoginMy marks its errors with the same four-character "0--0" prefix. The
                    // prefix is cut off and error_flag is added back before forwarding.
                    if(s.substring(0,4).equals("0--0")){
                        observableEmitter.onNext(error_flag + s.substring(4));
                    } else {
                        // Any message that is not an error is taken as the login cookie string.
                        my_cookies = s;
                        getECard();
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            };
            //采取子线程外网访问
            Observable.create((ObservableOnSubscribe<String>) emitter -> LoginMy.Init(emitter, mContent, user, password)).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(o);
        } else {
            my_cookies = cookies;
            getECard();
        }
    }

    /**
     * @function 获取校园卡余额
     */
    private static void getECard()  {
        // Login redirect endpoint. The login cookies in the header let the site set an e-card
        // session cookie while redirecting.
        HttpUrl url = HttpUrl.parse("https://ecard.lzu.edu.cn/lzulogin");

        // The jar keeps every cookie received across the redirect chain and sends the whole list
        // back on each later hop.
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieJar() {
                    List<Cookie> cookies = new ArrayList<>();

                    @Override
                    @NonNull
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
                            System.out.println("cookies: " + item.name());
                        }
                        // Each response that sets cookies overwrites JSESSIONID with its first
                        // cookie, so after the redirects it holds the first cookie of the last
                        // such response.
                        JSESSIONID = cookies.get(0).toString();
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
                .addHeader("Cookie", my_cookies)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i("获取校园卡余额时，智慧一卡通网站炸了：\n", e.toString());
                observableEmitter.onNext(error_flag + "获取校园卡余额时，智慧一卡通网站炸了：\n" + e.toString());
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Only a 200 with a body is parsed on this path. Any other response emits an
                // error.
                if (response.code() == 200 && response.body() != null) {
                    String html = response.body().string();
                    try {
                        // Cookie.toString() adds attributes after ';'. Keeping the part before the
                        // first ';' turns "JSESSIONID=abc; path=/" into "JSESSIONID=abc", which is
                        // usable as a header.
                        JSESSIONID = JSESSIONID.split(";")[0];
                        //这是网页内容，使用jsoup解析
                        Document document = Jsoup.parse(html);
                        //找到余额
                        Elements temp = document.getElementById("displaycssbelt").getElementsByClass("balance-panel col-md-6");
                        //余额
                        String balanceM, balanceE;
                        balanceM = temp.first().select("p").first().text();
                        balanceE = temp.get(1).select("p").first().text();
                        String cardAccNum = document.getElementById("cardAccNum").attr("value");
                        // 得到eWalletId
                        String eWalletId = document.getElementById("eWalletId").attr("value");

                        //找个名字
                        Elements temp2 = document.getElementsByClass("login-user");
                        Element temp_user = temp2.first();
                        //名字
                        String userName = temp_user.select("strong").first().text().split("，")[1];
                        //学号
                        String feNum = temp_user.select("span").first().text().split("：")[1].trim();
                        Log.d("====" + userName, "=====" + feNum);
                        //卡号
                        String cardId = feNum.substring(0,4) + temp_user.select("span").first().select("a")
                                .toString().split("html")[1].substring(2,6) + feNum.substring(8,12);
                        // The fallback fee text is worked out before the fee branch, but only the
                        // no-fee branch uses it.
                        String fee = Utils.getInfo(mContent, "yuh", "fee");
                        if(fee == null ){
                            fee = "电费点我";
                        }
                        Log.d("====" + userName, "=====" + cardId);

                        //保存cookies
                        Utils.saveCookiesInfo(mContent,"ECard", JSESSIONID);
                        // The trimmed cookie saved just above is what TestCookies sends on the
                        // next Init.
                        String jwkdata = Utils.getInfo(mContent,"ZhxgInfo", "LzuUsrInfoFee");
                        //查询电费
                        if(jwkdata != null && LoginMy2ECardFee.fee){
                            PostTest(balanceM, jwkdata, cardAccNum, userName, cardId, eWalletId, balanceE);
                        }else {
                            // Nine fields: money balance, fee text, login cookies, session cookie,
                            // account number, name, card id, wallet id and the second balance.
                            String re = balanceM + "!!@#!!" + fee + "!!@#!!" + my_cookies + "!!@#!!" + JSESSIONID + "!!@#!!" + cardAccNum
                                    + "!!@#!!" + userName + "!!@#!!" + cardId + "!!@#!!" + eWalletId + "!!@#!!" + balanceE;
                            observableEmitter.onNext(re);
                        }
                    } catch (Exception e) {
                        observableEmitter.onNext(error_flag + "校园卡余额抓取错误" + "LoginMy--351");
                        e.printStackTrace();
                    }
                } else {
                    observableEmitter.onNext(error_flag + "一卡通请求错误");
                }
            }
        });
    }

    //查询电费余额
    private static void PostTest(String balanceM,String jwkdata, String cardAccNum, String userName, String cardId, String eWalletId, String balanceE){
        // The body is a single form field, "data", filled with the stored request string.
        FormBody body = new FormBody.Builder()
                .add("data", jwkdata)
                .build();
        // Unlike the other clients here, this one allows OkHttp to retry on connection failure.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectTime, TimeUnit.SECONDS)
                .readTimeout(connectTime, TimeUnit.SECONDS)
                .writeTimeout(connectTime, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        // The only thing that authenticates this request is the JSESSIONID Cookie header.
        Request request  = new Request.Builder()
                .url("https://ecard.lzu.edu.cn/payFee/getBalance")
                .header("Cookie", JSESSIONID)
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                observableEmitter.onNext(error_flag + "获取电费时，智慧一卡通网站炸了：\n" + e.toString());
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The status code is not checked. Any non-empty body is parsed as JSON.
                if(response.body() != null) {
                    String result = response.body().string();
                    System.out.println(result);
                    if(result.length() > 0){
                        try {
                            JsonParser parser_ = new JsonParser();
                            JsonObject jo = (JsonObject)parser_.parse(result);
                            // The fee balance is read from the "balance" field of the "feeDate"
                            // object. Any JSON error goes to the catch, which still emits the card
                            // balances with an error marker in the fee field.
                            JsonObject feeDate = jo.get("feeDate").getAsJsonObject();
                            String bal = feeDate.get("balance").getAsString();
                            String re = balanceM + "!!@#!!" + bal + "!!@#!!" + my_cookies + "!!@#!!" + JSESSIONID
                                    + "!!@#!!" + cardAccNum + "!!@#!!" + userName  + "!!@#!!" + cardId + "!!@#!!" + eWalletId + "!!@#!!" + balanceE;
                            Log.d("====", "===" +re);
                            observableEmitter.onNext(re);
                        } catch (Exception e){
                            String re = balanceM + "!!@#!!" + "点我(error)" + "!!@#!!" + my_cookies + "!!@#!!" + JSESSIONID + "!!@#!!" + cardAccNum
                                    + "!!@#!!" + userName  + "!!@#!!" + cardId + "!!@#!!" + eWalletId + "!!@#!!" + balanceE;
                            Log.d("====", "===" + re);
                            observableEmitter.onNext(re);
                            e.printStackTrace();
                        }
                    }
                }

            }
        });

    }
}
