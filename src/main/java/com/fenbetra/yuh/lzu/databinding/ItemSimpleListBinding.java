/*
 * Wraps a single TextView as the whole binding: the public rootView field is what getRoot returns.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSimpleListBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
