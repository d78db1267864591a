/*
 * Wraps an ObservableSource as an Observable of this exact type. Each subscriber is passed
 * straight to the source, with no operators in between.
 */
package androidx.bill;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/** The Observable type of the token and config endpoints of LdrApi; made by RxCallAdapter. */
public class pg<T> extends Observable<T> {
    private final ObservableSource<T> source;

    public pg(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Every subscription subscribes the source again.
        source.subscribe(observer);
    }
}
