/*
 * Inflates the layout from getLayoutId() without attaching it, then waits to set up until the
 * fragment is both resumed and not hidden, whichever of onResume or onHiddenChanged comes last.
 * The loaded flag limits setup to once per view: it is cleared in both onCreateView and
 * onDestroyView.
 */
package com.fenbetra.yuh.lzu.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment that inflates getLayoutId() and sets itself up the first time it is shown (resumed and
 * not hidden): initView(view), then the data steps, then the listener steps. Subclasses override
 * whichever names they use. A new view is set up again.
 */
public abstract class LazyFragment extends Fragment {
    private boolean loaded;

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        loaded = false;
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that was added hidden waits here until onHiddenChanged(false) arrives.
        if (!isHidden()) onShown();
    }

    private void onShown() {
        // initStatusBar runs on every showing, unlike the setup below, which runs once per view.
        initStatusBar();
        // getView() is null before onCreateView and after the view is destroyed. loaded is set
        // before the hooks run, so a show triggered from inside them does not repeat them.
        if (!loaded && getView() != null) {
            loaded = true;
            initView(getView());
            // Both data hooks and all three listener hooks run, in this order, so overriding any
            // one of each group is enough; overriding two runs both.
            onInitData();
            initData();
            initListeners();
            initListener();
            setListeners();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isResumed keeps this from setting up before onResume, which then does it itself.
        if (!hidden && isResumed()) onShown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    public void initStatusBar() {
    }

    public void initView(View view) {
    }

    public void onInitData() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    public void initListener() {
    }

    public void setListeners() {
    }
}
