/*
 * Exposes a CardView root field through getRoot; callers must assign it before asking for the
 * root.
 */
package com.fenbetra.yuh.lzu.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DialogForumMenuBinding implements ViewBinding {
  public CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
