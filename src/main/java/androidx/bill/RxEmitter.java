package androidx.bill;

import io.reactivex.ObservableEmitter;

/** RxJava 2 ObservableEmitter under its renamed name: emit = onNext, complete = onComplete. */
public final class RxEmitter {
    private final ObservableEmitter<Object> e;

    RxEmitter(ObservableEmitter<Object> e) {
        this.e = e;
    }

    public void emit(Object value) {
        e.onNext(value);
    }

    public void complete() {
        e.onComplete();
    }
}
