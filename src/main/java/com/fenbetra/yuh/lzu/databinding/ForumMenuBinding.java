/*
 * Returns the public CardView rootView from getRoot; no code here assigns it, so callers must.
 */
package com.fenbetra.yuh.lzu.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ForumMenuBinding implements ViewBinding {
  public CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
