package androidx.shared;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Schedulers.io under its renamed name. */
public final class WorkerPools {

    public static Scheduler io() {
        return Schedulers.io();
    }
}
