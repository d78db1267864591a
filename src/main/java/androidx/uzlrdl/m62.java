package androidx.uzlrdl;

import io.reactivex.disposables.Disposable;

/** RxJava 2 Disposable under its renamed name, handed to h62.a. */
public interface m62 extends Disposable {

    static m62 of(Disposable d) {
        return new m62() {
            public void dispose() { d.dispose(); }
            public boolean isDisposed() { return d.isDisposed(); }
        };
    }
}
