/*
 * Fills LzuFragment's toolbar and fab_f_lzu fields from its inflated layout and clears both in
 * unbind().
 */
package com.fenbetra.yuh.lzu.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenbetra.yuh.lzu.R;

public class LzuFragment_ViewBinding implements Unbinder {
  private LzuFragment target;

  @UiThread
  public LzuFragment_ViewBinding(LzuFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from source or holds a view of another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_f_toolbar_lzu, "field 'toolbar'", Toolbar.class);
    target.fab_f_lzu = Utils.findRequiredViewAsType(source, R.id.fab_f_lzu, "field 'fab_f_lzu'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LzuFragment target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fab_f_lzu = null;
  }
}
