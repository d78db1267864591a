/*
 * Keeps a RelativeLayout root for getRoot; the no-argument constructor sets nothing, so the field
 * is null until assigned.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemChooseWeekBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootRelativeLayout;

  public ItemChooseWeekBinding() {
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootRelativeLayout;
  }
}
