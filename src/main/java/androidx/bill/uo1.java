/*
 * Holds one Retrofit for the app server on the plain client. It is built on first use and shared
 * by every caller.
 */
package androidx.bill;

import retrofit2.Retrofit;

/** The app server's Retrofit without the app's cookies (register, password reset). */
public final class uo1 {

    /** The app server's base URL, from the system property lzu.api.url. */
    static String url() {
        // zo1 uses this same URL, so both Retrofits reach the same server.
        return HttpClientHolder.baseUrl("lzu.api.url", "https://api.app.example/");
    }

    private static Retrofit a;

    public static synchronized Retrofit b() {
        // Synchronized, so concurrent first calls build it only once; unlike zo1, it has no reset.
        if (a == null) a = HttpClientHolder.retrofit(url(), HttpClientHolder.getPlainClient());
        return a;
    }
}
