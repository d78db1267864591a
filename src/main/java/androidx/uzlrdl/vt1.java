package androidx.uzlrdl;

import androidx.bill.BackgroundScheduler;
import androidx.bill.zo1;

import io.reactivex.ObservableTransformer;

/** The app server's Retrofit (zo1.i()) and the scheduler transformer, under this family's names. */
public final class vt1 {

    public static nn2 j() {
        return zo1.i();
    }

    public static <T> ObservableTransformer<T, T> C() {
        return BackgroundScheduler.applySchedulers();
    }
}
