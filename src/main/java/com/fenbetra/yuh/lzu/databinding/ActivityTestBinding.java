/*
 * Holds a settable ConstraintLayout root; getRoot returns null until rootView is assigned.
 */
package com.fenbetra.yuh.lzu.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityTestBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
