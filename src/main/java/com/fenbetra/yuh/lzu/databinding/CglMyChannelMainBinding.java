/*
 * Holds a RelativeLayout root field that getRoot returns unchanged; this class inflates no views.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class CglMyChannelMainBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
