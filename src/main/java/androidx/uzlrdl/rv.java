package androidx.uzlrdl;

import io.reactivex.disposables.Disposable;

/** RxJava 2 Disposable under its renamed name (we1.b, and what se1.b returns). */
public interface rv extends Disposable {

    /** isDisposed: the one call made on a returned handle, whose result is unused. */
    default boolean e() {
        return isDisposed();
    }

    static rv of(Disposable d) {
        return new rv() {
            public void dispose() { d.dispose(); }
            public boolean isDisposed() { return d.isDisposed(); }
        };
    }
}
