package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenbetra.yuh.lzu.view.HintLayout;

/**
 * Binds a ConstraintLayout root and ten views. Nine of them are found by id, and mZLoginContent is
 * the root itself. bind either returns a binding with every view present or throws.
 */
public final class ActivityLoginWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout mToolbarLayout;

  @NonNull
  public final Toolbar mToolbarView;

  @NonNull
  public final HintLayout mZHintWebView;

  @NonNull
  public final ImageView mZIvArea;

  @NonNull
  public final ImageView mZIvRefresh;

  @NonNull
  public final ConstraintLayout mZLoginContent;

  @NonNull
  public final LinearLayout mZLyBottom;

  @NonNull
  public final ProgressBar mZPageProgressBar;

  @NonNull
  public final TextView mZTvAreaCode;

  @NonNull
  public final TextView mZWrong;

  public ActivityLoginWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout mToolbarLayout, @NonNull Toolbar mToolbarView,
      @NonNull HintLayout mZHintWebView, @NonNull ImageView mZIvArea, @NonNull ImageView mZIvRefresh,
      @NonNull ConstraintLayout mZLoginContent, @NonNull LinearLayout mZLyBottom,
      @NonNull ProgressBar mZPageProgressBar, @NonNull TextView mZTvAreaCode,
      @NonNull TextView mZWrong) {
    this.rootView = rootView;
    this.mToolbarLayout = mToolbarLayout;
    this.mToolbarView = mToolbarView;
    this.mZHintWebView = mZHintWebView;
    this.mZIvArea = mZIvArea;
    this.mZIvRefresh = mZIvRefresh;
    this.mZLoginContent = mZLoginContent;
    this.mZLyBottom = mZLyBottom;
    this.mZPageProgressBar = mZPageProgressBar;
    this.mZTvAreaCode = mZTvAreaCode;
    this.mZWrong = mZWrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root and not the parent
    // that bind would then search.
    View root = inflater.inflate(2131492927, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order. id is updated before each one, so a break leaves it naming the
    // first view that was not found.
    missingId: {
      id = 2131296321;
      AppBarLayout mToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarLayout == null) {
        break missingId;
      }

      id = 2131296427;
      Toolbar mToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarView == null) {
        break missingId;
      }

      id = 2131296809;
      // Cast to HintLayout on assignment. A different view class under this id throws
      // ClassCastException here instead of breaking out.
      HintLayout mZHintWebView = ViewBindings.findChildViewById(rootView, id);
      if (mZHintWebView == null) {
        break missingId;
      }

      id = 2131296957;
      ImageView mZIvArea = ViewBindings.findChildViewById(rootView, id);
      if (mZIvArea == null) {
        break missingId;
      }

      id = 2131296958;
      ImageView mZIvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mZIvRefresh == null) {
        break missingId;
      }

      // The root itself is reused here without a lookup. This field and rootView always hold the
      // same object.
      ConstraintLayout mZLoginContent = (ConstraintLayout) rootView;

      id = 2131297057;
      LinearLayout mZLyBottom = ViewBindings.findChildViewById(rootView, id);
      if (mZLyBottom == null) {
        break missingId;
      }

      id = 2131297271;
      ProgressBar mZPageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mZPageProgressBar == null) {
        break missingId;
      }

      id = 2131298005;
      TextView mZTvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (mZTvAreaCode == null) {
        break missingId;
      }

      id = 2131298011;
      TextView mZWrong = ViewBindings.findChildViewById(rootView, id);
      if (mZWrong == null) {
        break missingId;
      }

      return new ActivityLoginWebBinding((ConstraintLayout) rootView, mToolbarLayout, mToolbarView,
          mZHintWebView, mZIvArea, mZIvRefresh, mZLoginContent, mZLyBottom, mZPageProgressBar,
          mZTvAreaCode, mZWrong);
    }
    // Reached only through a break. The NullPointerException message names the resource of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
