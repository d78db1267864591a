package androidx.uzlrdl;

import androidx.bill.BackgroundScheduler;
import androidx.bill.zo1;

import io.reactivex.ObservableTransformer;
import retrofit2.Retrofit;

/** The app server's Retrofit (zo1.i()) and the scheduler transformer, under this family's names. */
public final class vt1 {

    public static Retrofit j() {
        return zo1.i();
    }

    public static <T> ObservableTransformer<T, T> C() {
        return BackgroundScheduler.applySchedulers();
    }
}
