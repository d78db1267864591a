package androidx.bill;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** RxJava 2 Observer whose onSubscribe takes a SubscriptionHandle. */
public interface ResultObserver<T> extends Observer<T> {

    void onSubscribe(SubscriptionHandle handle);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(SubscriptionHandle.of(d));
    }
}
