package androidx.uzlrdl;

import io.reactivex.disposables.Disposable;

/** RxJava 2's consumer observer (a Disposable) under its renamed name. */
public final class p72<T> implements Disposable {
    private final Disposable a;

    p72(Disposable a) {
        this.a = a;
    }

    @Override
    public void dispose() {
        a.dispose();
    }

    @Override
    public boolean isDisposed() {
        return a.isDisposed();
    }

    /** isDisposed: the one call made on the handle, whose result is unused. */
    public boolean c() {
        return a.isDisposed();
    }
}
