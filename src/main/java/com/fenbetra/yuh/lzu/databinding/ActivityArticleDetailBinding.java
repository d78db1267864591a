/*
 * Binds a layout rooted in a ConstraintLayout to a linear layout, a progress bar, an empty-state
 * relative layout, a SmartRefreshLayout and a text view. inflate builds the root, may add it to a
 * parent and calls bind. bind looks the five children up by id and returns an instance only when
 * all five exist, otherwise it throws with the missing child's resource name.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityArticleDetailL2;

  @NonNull
  public final ProgressBar activityArticleDetailL3;

  @NonNull
  public final RelativeLayout emptyRl;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, found by id like the other
   * children.
   */
  @NonNull
  public final SmartRefreshLayout mSwipeRefresh;

  @NonNull
  public final TextView sbTextContext;

  /**
   * Stores the views unchecked; instances built through bind always have all five children
   * non-null.
   */
  public ActivityArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityArticleDetailL2, @NonNull ProgressBar activityArticleDetailL3,
      @NonNull RelativeLayout emptyRl, @NonNull SmartRefreshLayout mSwipeRefresh,
      @NonNull TextView sbTextContext) {
    this.rootView = rootView;
    this.activityArticleDetailL2 = activityArticleDetailL2;
    this.activityArticleDetailL3 = activityArticleDetailL3;
    this.emptyRl = emptyRl;
    this.mSwipeRefresh = mSwipeRefresh;
    this.sbTextContext = sbTextContext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens in the next step so
    // that bind sees the inflated root.
    View root = inflater.inflate(2131492900, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Lookups run in a fixed order and the first null one breaks out with its id; for example, if
    // the refresh layout is missing, id holds its id, and the text view is never searched.
    missingId: {
      id = 2131297055;
      LinearLayout activityArticleDetailL2 = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleDetailL2 == null) {
        break missingId;
      }

      id = 2131297252;
      ProgressBar activityArticleDetailL3 = ViewBindings.findChildViewById(rootView, id);
      if (activityArticleDetailL3 == null) {
        break missingId;
      }

      id = 2131297339;
      RelativeLayout emptyRl = ViewBindings.findChildViewById(rootView, id);
      if (emptyRl == null) {
        break missingId;
      }

      id = 2131297515;
      SmartRefreshLayout mSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefresh == null) {
        break missingId;
      }

      id = 2131297767;
      TextView sbTextContext = ViewBindings.findChildViewById(rootView, id);
      if (sbTextContext == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityArticleDetailBinding((ConstraintLayout) rootView, activityArticleDetailL2,
          activityArticleDetailL3, emptyRl, mSwipeRefresh, sbTextContext);
    }
    // The exception message ends with the resource name of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
