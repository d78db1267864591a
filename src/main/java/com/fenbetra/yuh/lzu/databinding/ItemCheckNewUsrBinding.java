/*
 * Holds a single TextView as the root returned by getRoot; it stays null until a caller assigns
 * it.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCheckNewUsrBinding implements ViewBinding {
  @NonNull
  public TextView rootTextView;

  public ItemCheckNewUsrBinding() {
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootTextView;
  }
}
