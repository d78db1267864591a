package androidx.shared;

import io.reactivex.ObservableEmitter;

/** RxJava 2 ObservableEmitter under its renamed name. */
public final class SourceEmitter {
    private final ObservableEmitter<Object> e;

    SourceEmitter(ObservableEmitter<Object> e) {
        this.e = e;
    }

    public void onNext(Object value) {
        e.onNext(value);
    }

    public void onComplete() {
        e.onComplete();
    }
}
