package androidx.bill;

import androidx.uzlrdl.nn2;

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
    private static final OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
    private static final OkHttpClient plainClient = client.newBuilder().cookieJar(CookieJar.NO_COOKIES).build();
    private static nn2 portal;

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
    public static nn2 retrofit(String baseUrl, OkHttpClient okHttp) {
        return new nn2(new Retrofit.Builder().baseUrl(baseUrl).client(okHttp)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new RxCallAdapterFactory()).build());
    }

    public static HttpClientHolder getInstance() {
        return new HttpClientHolder();
    }

    public <T> T create(Class<T> service) {
        synchronized (HttpClientHolder.class) {
            if (portal == null) portal = retrofit(baseUrl("lzu.portal.url", "https://my.lzu.edu.cn/"), client);
        }
        return portal.b(service);
    }
}
