package androidx.bill;

import io.reactivex.disposables.Disposable;

/** RxJava 2 Disposable under its renamed name, handed to ya1.b. */
public interface cw extends Disposable {

    static cw of(Disposable d) {
        return new cw() {
            public void dispose() { d.dispose(); }
            public boolean isDisposed() { return d.isDisposed(); }
        };
    }
}
