package androidx.shared;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** RxJava 2 Observer whose onSubscribe takes a SourceHandle. */
public interface SourceObserver<T> extends Observer<T> {

    void onSubscribe(SourceHandle handle);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(SourceHandle.of(d));
    }
}
