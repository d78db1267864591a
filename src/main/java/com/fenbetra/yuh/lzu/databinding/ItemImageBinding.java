/*
 * Holds a lone ImageView as the root that getRoot returns; it is null until a caller assigns it.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  public ImageView rootImageView;

  public ItemImageBinding() {
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootImageView;
  }
}
