package androidx.uzlrdl;

import io.reactivex.Scheduler;

/** RxJava 2 Scheduler under its renamed name; hands its work on to the scheduler it wraps. */
public class i62 extends Scheduler {
    private final Scheduler a;

    public i62(Scheduler a) {
        this.a = a;
    }

    @Override
    public Worker createWorker() {
        return a.createWorker();
    }
}
