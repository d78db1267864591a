package androidx.shared;

import io.reactivex.Observable;

/** Observable.create under its renamed name; the source gets a SourceEmitter. */
public final class AsyncSource {

    public interface Source {
        void subscribe(SourceEmitter emitter) throws Exception;
    }

    public static Observable<Object> create(Source source) {
        return Observable.create(e -> source.subscribe(new SourceEmitter(e)));
    }
}
