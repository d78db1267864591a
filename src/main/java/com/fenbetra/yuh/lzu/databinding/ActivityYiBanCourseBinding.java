/*
 * Wraps a CoordinatorLayout root assigned from outside; getRoot returns that field, which is null
 * until assigned.
 */
package com.fenbetra.yuh.lzu.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityYiBanCourseBinding implements ViewBinding {
  public CoordinatorLayout rootCoordinator;

  @Override
  public CoordinatorLayout getRoot() {
    return rootCoordinator;
  }
}
