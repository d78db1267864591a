package androidx.shared;

import io.reactivex.disposables.Disposable;

/** RxJava 2 Disposable under its renamed name, handed to SourceObserver.onSubscribe. */
public interface SourceHandle extends Disposable {

    static SourceHandle of(Disposable d) {
        return new SourceHandle() {
            public void dispose() { d.dispose(); }
            public boolean isDisposed() { return d.isDisposed(); }
        };
    }
}
