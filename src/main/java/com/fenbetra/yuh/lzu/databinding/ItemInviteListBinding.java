/*
 * Holds a ConstraintLayout root returned by getRoot; the constructor sets nothing, so the public
 * field is null until assigned.
 */
package com.fenbetra.yuh.lzu.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemInviteListBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootConstraintLayout;

  public ItemInviteListBinding() {
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootConstraintLayout;
  }
}
