/*
 * Gives ViewBinding a CardView root from a public mutable field, returned by getRoot with no
 * lookup or checks.
 */
package com.fenbetra.yuh.lzu.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
