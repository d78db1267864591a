package androidx.uzlrdl;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/** AutoDispose's subscribe proxy under its renamed name: d() = subscribe, b() = subscribe(ok, error). */
public final class se1 {
    private final Observable<?> source;
    private final ScopeProvider scope;

    se1(Observable<?> source, ScopeProvider scope) {
        this.source = source;
        this.scope = scope;
    }

    @SuppressWarnings("unchecked")
    public void d(we1 observer) {
        ((Observable<Object>) source).as(AutoDispose.autoDisposable(scope)).subscribe(observer);
    }

    @SuppressWarnings("unchecked")
    public rv b(Consumer onSuccess, Consumer<? super Throwable> onError) {
        return rv.of(((Observable<Object>) source).as(AutoDispose.autoDisposable(scope))
                .subscribe(onSuccess, onError));
    }
}
