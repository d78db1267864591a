/*
 * Implements ViewBinding with only a FrameLayout root, held in a public field that getRoot returns
 * directly.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
