/*
 * Binds nothing beyond a FrameLayout root: getRoot returns the public field rootView, which any
 * code may reassign.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MenuItemBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
