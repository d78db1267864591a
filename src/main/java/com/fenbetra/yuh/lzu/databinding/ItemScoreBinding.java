/*
 * Holds a LabelCardView root that getRoot returns unchanged; the empty constructor leaves the
 * field null until a caller assigns it.
 */
package com.fenbetra.yuh.lzu.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenbetra.yuh.lzu.view.labelview.LabelCardView;

public final class ItemScoreBinding implements ViewBinding {
  @NonNull
  public LabelCardView rootLabelCardView;

  public ItemScoreBinding() {
  }

  @Override
  @NonNull
  public LabelCardView getRoot() {
    return rootLabelCardView;
  }
}
