/*
 * Holds a LinearLayout root for getRoot; the field starts null, since the empty constructor
 * assigns nothing.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemDialogSearchBookBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLinearLayout;

  public ItemDialogSearchBookBinding() {
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLinearLayout;
  }
}
