package androidx.bill;

import io.reactivex.Observable;

/** Observable.create under its renamed name; the source gets an RxEmitter. */
public final class SingleBuilder {

    public interface Source {
        void subscribe(RxEmitter emitter) throws Exception;
    }

    public static Observable<Object> create(Source source) {
        return Observable.create(e -> source.subscribe(new RxEmitter(e)));
    }
}
