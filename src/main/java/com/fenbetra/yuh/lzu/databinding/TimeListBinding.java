/*
 * Implements ViewBinding around a LinearLayout held in a public, non-final field and handed back
 * by getRoot.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TimeListBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
