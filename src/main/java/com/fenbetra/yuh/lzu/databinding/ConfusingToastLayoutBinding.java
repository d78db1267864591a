/*
 * Returns its public LinearLayout field as the binding root, which is null until assigned.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ConfusingToastLayoutBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
