package androidx.bill;

import io.reactivex.ObservableEmitter;

/** RxJava 2 ObservableEmitter under its renamed name: a() = onComplete, c() = onNext. */
public final class da1<T> {
    private final ObservableEmitter<T> e;

    da1(ObservableEmitter<T> e) {
        this.e = e;
    }

    public void a() {
        e.onComplete();
    }

    public void c(T value) {
        e.onNext(value);
    }

    public void onError(Throwable t) {
        e.onError(t);
    }
}
