package androidx.bill;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** RxJava 2 Observer under its renamed name: a() onComplete, b() onSubscribe, c() onNext. */
public interface ya1<T> extends Observer<T> {

    void a();

    void b(cw disposable);

    void c(T value);

    @Override
    default void onSubscribe(Disposable d) {
        b(cw.of(d));
    }

    @Override
    default void onNext(T value) {
        c(value);
    }

    @Override
    default void onComplete() {
        a();
    }
}
