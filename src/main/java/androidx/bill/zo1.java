/*
 * Holds one Retrofit for the app server on the shared client, so its requests carry that client's
 * cookies. It is built on first use and dropped by e().
 */
package androidx.bill;

import retrofit2.Retrofit;

/** The app server's Retrofit on the shared client (with the session's cookies). */
public final class zo1 {
    private static Retrofit a;

    public static synchronized Retrofit i() {
        // Same base URL as uo1, but a different client.
        if (a == null) a = HttpClientHolder.retrofit(uo1.url(), HttpClientHolder.getClient());
        return a;
    }

    /** Drops the held Retrofit, so the next i() builds it again. */
    public static synchronized void e() {
        // Synchronized with i(), so a reset never interleaves with a build.
        a = null;
    }
}
