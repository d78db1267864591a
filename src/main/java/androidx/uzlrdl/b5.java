package androidx.uzlrdl;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/** AutoDispose's AndroidLifecycleScopeProvider.from under its renamed name. */
public final class b5 {

    public static ScopeProvider h(LifecycleOwner owner) {
        return AndroidLifecycleScopeProvider.from(owner);
    }
}
