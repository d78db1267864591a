package androidx.bill;

import io.reactivex.ObservableSource;

/** RxJava 2 ObservableSource under its renamed name. */
public interface sa1<T> extends ObservableSource<T> {
}
