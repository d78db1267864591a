/*
 * Exposes an externally assigned LinearLayout as its root; getRoot returns null until it is set.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DateDialogBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
