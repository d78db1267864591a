package androidx.bill;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

/**
 * RxJava 2 Observable under its renamed name; the API interfaces return it. It is a real
 * Observable (compose, as, ...) and also an ObservableSource under its renamed name.
 */
public class y91<T> extends Observable<T> implements sa1<T> {
    private final ObservableSource<T> source;

    public y91(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    public interface a<T> {
        void subscribe(da1<T> emitter) throws Exception;
    }

    /** create */
    public static <T> y91<T> i(a<T> source) {
        return new y91<>(Observable.create(e -> source.subscribe(new da1<>(e))));
    }

    /** just */
    public static <T> y91<T> u(T item) {
        return new y91<>(Observable.just(item));
    }

    /** compose */
    public <R> y91<R> f(ObservableTransformer<? super T, ? extends R> transformer) {
        return new y91<>(compose(transformer));
    }

    /** as */
    public <R> R E(ObservableConverter<T, ? extends R> converter) {
        return as(converter);
    }

    /** subscribeOn */
    public y91<T> C(Scheduler scheduler) {
        return new y91<>(subscribeOn(scheduler));
    }

    /** observeOn */
    public y91<T> w(Scheduler scheduler) {
        return new y91<>(observeOn(scheduler));
    }

    /** delay */
    public y91<T> j(long time, TimeUnit unit) {
        return new y91<>(delay(time, unit));
    }

    /** flatMap */
    public <R> y91<R> m(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new y91<>(flatMap(mapper));
    }
}
