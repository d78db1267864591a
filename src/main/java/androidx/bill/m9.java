package androidx.bill;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

/** AutoDispose's autoDisposable under its renamed name: b(scope), for y91.E. */
public final class m9<T> implements ObservableConverter<T, ua1> {
    private final ScopeProvider scope;

    private m9(ScopeProvider scope) {
        this.scope = scope;
    }

    public static <T> m9<T> b(ScopeProvider scope) {
        return new m9<>(scope);
    }

    @Override
    public ua1 apply(Observable<T> upstream) {
        return new ua1(upstream, scope);
    }
}
