// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), which no registry here serves: hands each call on to
// ImmersionBar 3 (com.gyf.immersionbar), which is served.
package com.gyf.barlibrary;

import android.view.View;

import androidx.fragment.app.Fragment;

public class ImmersionBar {
    private final com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        this.bar = bar;
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(fragment));
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        bar.navigationBarColor(colorRes);
        return this;
    }

    public ImmersionBar titleBar(View view) {
        bar.titleBar(view);
        return this;
    }

    public void init() {
        bar.init();
    }
}
