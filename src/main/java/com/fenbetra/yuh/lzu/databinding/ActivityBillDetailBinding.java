/*
 * Exposes a LinearLayout root; getRoot returns the public field, which stays null until a caller
 * assigns it.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityBillDetailBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
