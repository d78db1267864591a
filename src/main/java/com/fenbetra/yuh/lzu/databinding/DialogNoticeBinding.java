/*
 * Returns a public ConstraintLayout field from getRoot; no child views are looked up here.
 */
package com.fenbetra.yuh.lzu.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogNoticeBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
