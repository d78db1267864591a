package androidx.bill;

import com.uber.autodispose.AutoDispose;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

/**
 * AutoDispose's autoDisposable under its renamed name, for Observable.as. The subscribe it leads
 * to takes any ResultObserver, whatever element type the chain was inferred with.
 */
public final class ScopeTransformer<T> implements ObservableConverter<T, ScopeTransformer.Proxy> {
    private final com.uber.autodispose.ScopeProvider scope;

    private ScopeTransformer(com.uber.autodispose.ScopeProvider scope) {
        this.scope = scope;
    }

    public static <T> ScopeTransformer<T> bind(com.uber.autodispose.ScopeProvider scope) {
        return new ScopeTransformer<>(scope);
    }

    @Override
    public Proxy apply(Observable<T> upstream) {
        return new Proxy(upstream, scope);
    }

    public static final class Proxy {
        private final Observable<?> source;
        private final com.uber.autodispose.ScopeProvider scope;

        Proxy(Observable<?> source, com.uber.autodispose.ScopeProvider scope) {
            this.source = source;
            this.scope = scope;
        }

        @SuppressWarnings("unchecked")
        public void subscribe(ResultObserver observer) {
            ((Observable<Object>) source).as(AutoDispose.autoDisposable(scope)).subscribe(observer);
        }
    }
}
