package androidx.uzlrdl;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;

/** RxJava 2 SingleObserveOn under its renamed name: the source's result on the given scheduler. */
public final class s82<T> extends Single<T> {
    private final Single<T> source;

    public s82(j62<T> source, i62 scheduler) {
        this.source = source.observeOn(scheduler);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** subscribe(onSuccess, onError) */
    public p72<T> a(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return new p72<>(subscribe(onSuccess, onError));
    }
}
