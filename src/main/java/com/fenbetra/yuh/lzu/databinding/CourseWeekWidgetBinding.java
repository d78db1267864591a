/*
 * Holds a LinearLayout root and looks up no child views; getRoot returns it unchanged.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class CourseWeekWidgetBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
