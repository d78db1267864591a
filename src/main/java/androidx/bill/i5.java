package androidx.bill;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** AndroidSchedulers.mainThread under its renamed name. */
public final class i5 {

    public static Scheduler e() {
        return AndroidSchedulers.mainThread();
    }
}
