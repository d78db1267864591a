/*
 * Returns a fresh transformer on every call. subscribeOn moves the work to the io pool wherever it
 * sits in the chain. observeOn moves only the steps placed after compose onto the main thread.
 */
package androidx.bill;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The transformer every request chain composes: work on RxJava's io pool, results on the main
 * thread, where the observers touch views. uzlrdl.sa1 hands on to it.
 */
public final class BackgroundScheduler {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return up -> up.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
