package androidx.uzlrdl;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Single;
import io.reactivex.SingleConverter;

/** AutoDispose's autoDisposable under its renamed name: b(scope), for wd1.E and j62.e. */
public final class f9<T> implements ObservableConverter<T, se1>, SingleConverter<T, se1> {
    private final ScopeProvider scope;

    private f9(ScopeProvider scope) {
        this.scope = scope;
    }

    public static <T> f9<T> b(ScopeProvider scope) {
        return new f9<>(scope);
    }

    @Override
    public se1 apply(Observable<T> upstream) {
        return new se1(upstream, scope);
    }

    @Override
    public se1 apply(Single<T> upstream) {
        return new se1(upstream.toObservable(), scope);
    }
}
