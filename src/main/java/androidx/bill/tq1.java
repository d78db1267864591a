package androidx.bill;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Schedulers.io under its renamed name. */
public final class tq1 {

    public static Scheduler b() {
        return Schedulers.io();
    }
}
