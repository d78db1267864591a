/*
 * Binds only a RelativeLayout root, kept in a public field that getRoot returns whenever the root
 * is requested.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewFootItemNewsBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
