package androidx.uzlrdl;

import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** RxJava 2 Single under its renamed name. */
public class j62<T> extends Single<T> {
    private final SingleSource<T> source;

    public j62(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** as */
    public <R> R e(SingleConverter<T, ? extends R> converter) {
        return as(converter);
    }
}
