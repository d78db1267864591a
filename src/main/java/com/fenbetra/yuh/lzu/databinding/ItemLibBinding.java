/*
 * Holds a CardView root for getRoot; it starts null and must be assigned by a caller.
 */
package com.fenbetra.yuh.lzu.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemLibBinding implements ViewBinding {
  @NonNull
  public CardView rootCardView;

  public ItemLibBinding() {
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCardView;
  }
}
