/*
 * Minimal ViewBinding holding a RelativeLayout root; getRoot returns the field, or null if never
 * set.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class CourseDayWidgetItemBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
