package androidx.uzlrdl;

import io.reactivex.ObservableSource;

/** RxJava 2 ObservableSource under its renamed name. */
public interface qe1<T> extends ObservableSource<T> {
}
