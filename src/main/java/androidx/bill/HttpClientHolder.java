/*
 * Builds the shared client once, at class load. Every request passes through authorize, and the
 * cookie jar keeps the responses' cookies for CookieValidator's portal checks. plainClient copies
 * that setup without cookies. create builds the portal Retrofit lazily and reuses it for every
 * instance that getInstance returns.
 */
package androidx.bill;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one shared OkHttp client (with the app's cookie jar), and how each holder builds its Retrofit.
 * Base URLs are read from system properties, defaulting to the hosts the code names.
 * getInstance() serves the school workspace API (LzuApi).
 */
public final class HttpClientHolder {
    private static final AppCookieJar cookieJar = new AppCookieJar();
    private static final OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar)
            .addInterceptor(HttpClientHolder::authorize).build();
    /**
     * newBuilder keeps the interceptor and shares the connection pool, so plain requests still
     * carry the bearer token. Only the cookie jar is swapped.
     */
    private static final OkHttpClient plainClient = client.newBuilder().cookieJar(CookieJar.NO_COOKIES).build();
    private static Retrofit portal;

    /** Sends the app login's token (prefs "user", key "access_token") to the app's servers. */
    private static okhttp3.Response authorize(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        String token = ja2.sp().getString("access_token", "");
        okhttp3.Request request = chain.request();
        // Requests to hosts not ending in .example, or sent while no token is stored, go out
        // unchanged, so those hosts never receive the token.
        if (token.isEmpty() || !request.url().host().endsWith(".example")) return chain.proceed(request);
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    }

    public static OkHttpClient getClient() {
        return client;
    }

    /** The same connection pool, without the app's cookies. */
    public static OkHttpClient getPlainClient() {
        return plainClient;
    }

    public static AppCookieJar getCookieJar() {
        return cookieJar;
    }

    /** The value of the system property key, or def. */
    public static String baseUrl(String key, String def) {
        return System.getProperty(key, def);
    }

    /** A Retrofit with Gson and the Rx call adapter; each holder keeps the one it builds. */
    public static Retrofit retrofit(String baseUrl, OkHttpClient okHttp) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(okHttp)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new RxCallAdapterFactory()).build();
    }

    public static HttpClientHolder getInstance() {
        return new HttpClientHolder();
    }

    public <T> T create(Class<T> service) {
        // The class lock makes the first build happen once even if several threads call create.
        // The property is read only at that moment, so changing it later has no effect.
        synchronized (HttpClientHolder.class) {
            if (portal == null) portal = retrofit(baseUrl("lzu.portal.url", "https://my.lzu.edu.cn/"), client);
        }
        return portal.create(service);
    }
}
