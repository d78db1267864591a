package androidx.uzlrdl;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/** RxJava 2 Observable under its renamed name (the forum family). */
public class c62<T> extends Observable<T> implements f62<T> {
    private final ObservableSource<T> source;

    public c62(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** fromIterable */
    public static <T> c62<T> h(Iterable<? extends T> items) {
        return new c62<>(Observable.fromIterable(items));
    }

    /** compose, with a transformer that takes this type (sa1.l(), sa1::j) */
    public <R> c62<R> b(Function<? super c62<T>, ? extends ObservableSource<R>> transformer) {
        try {
            return new c62<>(transformer.apply(this));
        } catch (Exception e) {
            return new c62<>(Observable.error(e));
        }
    }

    /** flatMap */
    public <R> c62<R> c(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new c62<>(flatMap(mapper));
    }

    /** map */
    public <R> c62<R> i(Function<? super T, ? extends R> mapper) {
        return new c62<>(map(mapper));
    }

    /** toList */
    public j62<java.util.List<T>> m() {
        return new j62<>(toList());
    }

    /** subscribe */
    public void a(h62<? super T> observer) {
        subscribe(observer);
    }
}
