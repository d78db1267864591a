/*
 * Wraps a LinearLayout root for the ViewBinding interface; getRoot returns the public,
 * reassignable rootView field as it currently stands.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentLazyLoadingBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
