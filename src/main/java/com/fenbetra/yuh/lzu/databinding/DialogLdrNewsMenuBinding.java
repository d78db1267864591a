/*
 * Holds a CardView root that getRoot returns as is; this class inflates and binds nothing.
 */
package com.fenbetra.yuh.lzu.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DialogLdrNewsMenuBinding implements ViewBinding {
  public CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
