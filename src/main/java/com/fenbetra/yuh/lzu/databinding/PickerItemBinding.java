/*
 * Holds an AppCompatTextView root in a public, mutable field and returns that same reference from
 * getRoot for ViewBinding.
 */
package com.fenbetra.yuh.lzu.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class PickerItemBinding implements ViewBinding {
  @NonNull
  public AppCompatTextView rootView;

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
