package androidx.uzlrdl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** RxJava 2 Observer under its renamed name: a() onComplete, b() onSubscribe, c() onNext. */
public interface we1<T> extends Observer<T> {

    void a();

    void b(rv disposable);

    void c(T value);

    @Override
    default void onSubscribe(Disposable d) {
        b(rv.of(d));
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
