/*
 * Provides Retrofit instances for the forum server plus a scheduler transformer for Observable
 * chains. The base URL is read once when the class loads, from a system property with a built-in
 * fallback. Apply j or l() through compose, after a call from oa1.
 */
package androidx.uzlrdl;

import androidx.bill.BackgroundScheduler;
import androidx.bill.HttpClientHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import retrofit2.Retrofit;

/**
 * The forum server's Retrofit (base URL from the system property lzu.forum.url): a on the shared
 * client, c() without the app's cookies (anonymous posts); j and l() put an Observable chain on
 * the io pool with results on the main thread.
 */
public final class sa1 {
    private static final String URL = HttpClientHolder.baseUrl("lzu.forum.url", "https://api.campus-forum.example/");
    /**
     * Built eagerly when the class loads.
     */
    public static final Retrofit a = HttpClientHolder.retrofit(URL, HttpClientHolder.getClient());
    private static Retrofit anonymous;

    /**
     * Created on first use. The synchronized method ensures concurrent callers share one instance.
     */
    public static synchronized Retrofit c() {
        if (anonymous == null) anonymous = HttpClientHolder.retrofit(URL, HttpClientHolder.getPlainClient());
        return anonymous;
    }

    public static <T> ObservableSource<T> j(Observable<T> upstream) {
        return upstream.compose(BackgroundScheduler.<T>applySchedulers());
    }

    public static <T> ObservableTransformer<T, T> l() {
        // Returned as a method reference, so it can be passed straight to compose().
        return sa1::j;
    }
}
