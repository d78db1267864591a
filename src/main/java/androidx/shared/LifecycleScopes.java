package androidx.shared;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/** AutoDispose's AndroidLifecycleScopeProvider.from under its renamed name. */
public final class LifecycleScopes {

    public static ScopeProvider from(LifecycleOwner owner) {
        return AndroidLifecycleScopeProvider.from(owner);
    }
}
