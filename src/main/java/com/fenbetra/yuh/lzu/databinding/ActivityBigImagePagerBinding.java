/*
 * Exposes a RelativeLayout root; getRoot returns the public field, which stays null until a caller
 * assigns it.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityBigImagePagerBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
