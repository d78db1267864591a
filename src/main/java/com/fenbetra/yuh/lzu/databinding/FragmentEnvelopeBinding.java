package com.fenbetra.yuh.lzu.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * No bind method exists here, so rootView is null until a caller assigns it.
 */
public final class FragmentEnvelopeBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
