package androidx.uzlrdl;

import io.reactivex.ObservableSource;

/** RxJava 2 ObservableSource under its renamed name (the forum family). */
public interface f62<T> extends ObservableSource<T> {
}
