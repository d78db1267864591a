package androidx.uzlrdl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** RxJava 2 Observer under its renamed name: a() onSubscribe, b() onNext. */
public interface h62<T> extends Observer<T> {

    void a(m62 disposable);

    void b(T value);

    @Override
    default void onSubscribe(Disposable d) {
        a(m62.of(d));
    }

    @Override
    default void onNext(T value) {
        b(value);
    }
}
