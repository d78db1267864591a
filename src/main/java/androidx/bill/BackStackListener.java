/*
 * Relays fragment back-stack events for a PreferenceHeaderFragmentCompat. The per-fragment start
 * and commit callbacks are handed, together with this listener, to BackStackListenerDefaults. Each
 * completed back-stack change calls PreferenceHeaderFragmentCompat.c with the stored header
 * fragment.
 */
package androidx.bill;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceHeaderFragmentCompat;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * Set once in the constructor and passed to c on every back-stack change.
     */
    public final PreferenceHeaderFragmentCompat headerFragment;

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public void onBackStackChangeCommitted(Fragment fragment, boolean z) {
        BackStackListenerDefaults.onBackStackChangeCommitted(this, fragment, z);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public void onBackStackChangeStarted(Fragment fragment, boolean z) {
        BackStackListenerDefaults.onBackStackChangeStarted(this, fragment, z);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        PreferenceHeaderFragmentCompat.c(this.headerFragment);
    }

    public BackStackListener(PreferenceHeaderFragmentCompat preferenceHeaderFragmentCompat) {
        this.headerFragment = preferenceHeaderFragmentCompat;
    }
}
