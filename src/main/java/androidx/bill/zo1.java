package androidx.bill;

import androidx.uzlrdl.nn2;

import io.reactivex.ObservableTransformer;

/** The app server's Retrofit on the shared client (with the session's cookies). */
public final class zo1 {
    private static nn2 a;

    public static synchronized nn2 i() {
        if (a == null) a = HttpClientHolder.retrofit(uo1.url(), HttpClientHolder.getClient());
        return a;
    }

    /** The scheduler transformer (io, then the main thread). */
    public static <T> ObservableTransformer<T, T> x() {
        return BackgroundScheduler.applySchedulers();
    }

    /** Drops the held Retrofit, so the next i() builds it again. */
    public static synchronized void e() {
        a = null;
    }
}
