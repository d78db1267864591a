package androidx.bill;

import androidx.uzlrdl.nn2;

/** The app server's Retrofit without the app's cookies (register, password reset). */
public final class uo1 {

    /** The app server's base URL, from the system property lzu.api.url. */
    static String url() {
        return HttpClientHolder.baseUrl("lzu.api.url", "https://api.app.example/");
    }

    private static nn2 a;

    public static synchronized nn2 b() {
        if (a == null) a = HttpClientHolder.retrofit(url(), HttpClientHolder.getPlainClient());
        return a;
    }
}
