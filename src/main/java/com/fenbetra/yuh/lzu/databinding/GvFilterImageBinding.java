/*
 * Holds a SquareRelativeLayout root that getRoot returns; the empty constructor leaves the field
 * null until a caller assigns it.
 */
package com.fenbetra.yuh.lzu.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  public SquareRelativeLayout rootRelativeLayout;

  public GvFilterImageBinding() {
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootRelativeLayout;
  }
}
