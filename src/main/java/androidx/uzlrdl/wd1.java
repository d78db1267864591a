package androidx.uzlrdl;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/** RxJava 2 Observable under its renamed name (one of the uzlrdl families). */
public class wd1<T> extends Observable<T> implements qe1<T> {
    private final ObservableSource<T> source;

    public wd1(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public interface a<T> {
        void subscribe(be1<T> emitter) throws Exception;
    }

    /** create */
    public static <T> wd1<T> i(a<T> source) {
        return new wd1<>(Observable.create(e -> source.subscribe(new be1<>(e))));
    }

    /** fromIterable */
    public static <T> wd1<T> q(Iterable<? extends T> items) {
        return new wd1<>(Observable.fromIterable(items));
    }

    /** compose */
    public <R> wd1<R> f(ObservableTransformer<? super T, ? extends R> transformer) {
        return new wd1<>(compose(transformer));
    }

    /** flatMap */
    public <R> wd1<R> g(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new wd1<>(flatMap(mapper));
    }

    /** map */
    public <R> wd1<R> v(Function<? super T, ? extends R> mapper) {
        return new wd1<>(map(mapper));
    }

    /** toList */
    public j62<java.util.List<T>> G() {
        return new j62<>(toList());
    }

    /** as */
    public <R> R E(ObservableConverter<T, ? extends R> converter) {
        return as(converter);
    }
}
