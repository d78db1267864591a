package androidx.shared;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * AutoDispose's autoDisposable under its renamed name, for Observable.to. The chain that uses it
 * (MailActivity's) only sets subscribeOn, so the proxy also brings the results to the main thread,
 * where its observer touches views.
 */
public final class AutoDisposer<T> implements Function<Observable<T>, AutoDisposer.Proxy> {
    private final ScopeProvider scope;

    private AutoDisposer(ScopeProvider scope) {
        this.scope = scope;
    }

    public static <T> AutoDisposer<T> bind(ScopeProvider scope) {
        return new AutoDisposer<>(scope);
    }

    @Override
    public Proxy apply(Observable<T> upstream) {
        return new Proxy(upstream, scope);
    }

    public static final class Proxy {
        private final Observable<?> source;
        private final ScopeProvider scope;

        Proxy(Observable<?> source, ScopeProvider scope) {
            this.source = source;
            this.scope = scope;
        }

        @SuppressWarnings("unchecked")
        public void subscribe(SourceObserver observer) {
            ((Observable<Object>) source).observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(scope)).subscribe(observer);
        }
    }
}
