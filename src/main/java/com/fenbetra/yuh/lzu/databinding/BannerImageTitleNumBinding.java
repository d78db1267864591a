/*
 * Wraps a RelativeLayout root that callers assign directly; getRoot returns it, or null before
 * assignment.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class BannerImageTitleNumBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
