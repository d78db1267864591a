package androidx.bill;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;

/** AutoDispose's ObservableSubscribeProxy under its renamed name: d() = subscribe. */
public final class ua1 {
    private final Observable<?> source;
    private final ScopeProvider scope;

    ua1(Observable<?> source, ScopeProvider scope) {
        this.source = source;
        this.scope = scope;
    }

    @SuppressWarnings("unchecked")
    public void d(ya1 observer) {
        ((Observable<Object>) source).as(AutoDispose.autoDisposable(scope)).subscribe(observer);
    }
}
