/*
 * Treats one TextView as the binding root; getRoot returns the public rootView field as it stands.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RvEmptyViewMsgBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
