/*
 * Minimal ViewBinding holding a ConstraintLayout root that getRoot returns; it is null until
 * assigned.
 */
package com.fenbetra.yuh.lzu.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogParseBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
