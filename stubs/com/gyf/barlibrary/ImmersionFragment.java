// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), which no registry here serves: a lazily started Fragment.
package com.gyf.barlibrary;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A Fragment that sets up its bar when it is shown, with hooks before and after its view is first
 * shown, and on every showing.
 */
public abstract class ImmersionFragment extends Fragment {
    private boolean shown;

    public abstract void initImmersionBar();

    protected boolean immersionBarEnabled() {
        return true;
    }

    public void onLazyBeforeView() {
    }

    public void onLazyAfterView() {
    }

    public void onVisible() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!shown) {
            onLazyBeforeView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (immersionBarEnabled()) {
            initImmersionBar();
        }
        if (!shown) {
            shown = true;
            onLazyAfterView();
        }
        onVisible();
    }
}
