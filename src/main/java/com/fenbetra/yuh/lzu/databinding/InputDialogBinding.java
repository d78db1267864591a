/*
 * Wraps an AppCompatEditText root for getRoot; the constructor is empty, so only a caller ever
 * sets the field.
 */
package com.fenbetra.yuh.lzu.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  public AppCompatEditText rootEditText;

  public InputDialogBinding() {
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootEditText;
  }
}
