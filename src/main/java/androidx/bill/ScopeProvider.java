package androidx.bill;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/** AutoDispose's AndroidLifecycleScopeProvider.from under its renamed name. */
public final class ScopeProvider {

    public static com.uber.autodispose.ScopeProvider from(LifecycleOwner owner) {
        return AndroidLifecycleScopeProvider.from(owner);
    }
}
