package androidx.bill;

import io.reactivex.disposables.Disposable;

/** RxJava 2 Disposable under its renamed name, handed to ResultObserver.onSubscribe. */
public interface SubscriptionHandle extends Disposable {

    static SubscriptionHandle of(Disposable d) {
        return new SubscriptionHandle() {
            public void dispose() { d.dispose(); }
            public boolean isDisposed() { return d.isDisposed(); }
        };
    }
}
