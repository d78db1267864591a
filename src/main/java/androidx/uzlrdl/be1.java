package androidx.uzlrdl;

import io.reactivex.ObservableEmitter;

/** RxJava 2 ObservableEmitter under its renamed name: a() = onComplete, c() = onNext. */
public final class be1<T> {
    private final ObservableEmitter<T> e;

    be1(ObservableEmitter<T> e) {
        this.e = e;
    }

    public void a() {
        e.onComplete();
    }

    public void c(T value) {
        e.onNext(value);
    }
}
