/*
 * getRoot returns the public LinearLayout rootView, which nothing here assigns; callers must set
 * it first.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class EcardAliMoneyBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
