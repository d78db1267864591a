/*
 * Exposes a CardView root set by outside code; getRoot returns it directly, or null if unset.
 */
package com.fenbetra.yuh.lzu.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DialogSearchBookBinding implements ViewBinding {
  public CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
