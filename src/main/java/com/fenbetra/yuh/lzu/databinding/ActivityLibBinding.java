/*
 * Binds a layout whose root is a LinearLayout to typed, final references for that root and nine
 * required descendant views, among them a RecyclerView, a SmartRefreshLayout and several toolbar
 * widgets. Callers either call inflate, which builds the view tree and hands its root to bind, or
 * pass an already inflated root straight to bind. bind looks up each child by resource ID in a
 * fixed order and stops at the first one that is absent, so an instance it returns never holds a
 * null field.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLibBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot hands it back so
   * callers can set it as content or add it to a parent.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final AppBarLayout mToolbarLayout;

  @NonNull
  public final ImageView mToolbarMoveIv;

  @NonNull
  public final TextView mToolbarTitle;

  @NonNull
  public final ProgressBar mToolbarTitleLoading;

  @NonNull
  public final Spinner mToolbarTitleSpinner;

  @NonNull
  public final Toolbar mToolbarView;

  @NonNull
  public final TextView mZBarHint;

  /**
   * Stores the references without checking them, so the non-null guarantee holds only for
   * instances built through bind.
   */
  public ActivityLibBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull AppBarLayout mToolbarLayout,
      @NonNull ImageView mToolbarMoveIv, @NonNull TextView mToolbarTitle,
      @NonNull ProgressBar mToolbarTitleLoading, @NonNull Spinner mToolbarTitleSpinner,
      @NonNull Toolbar mToolbarView, @NonNull TextView mZBarHint) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
    this.mToolbarLayout = mToolbarLayout;
    this.mToolbarMoveIv = mToolbarMoveIv;
    this.mToolbarTitle = mToolbarTitle;
    this.mToolbarTitleLoading = mToolbarTitleLoading;
    this.mToolbarTitleSpinner = mToolbarTitleSpinner;
    this.mToolbarView = mToolbarView;
    this.mZBarHint = mZBarHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no parent to build layout params from, so the
    // root's layout_width and layout_height attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind needs; the parent is still used to build layout params for
    // the root.
    View root = inflater.inflate(2131492924, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLibBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed,
    // which the error message then names.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the return inside is
    // reached only when all nine lookups succeed.
    missingId: {
      id = 2131296277;
      // findChildViewById searches the root's descendants; the result is assigned straight to the
      // field's type, so a view of another class under this ID causes a ClassCastException rather
      // than a null.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = 2131296294;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = 2131296319;
      AppBarLayout mToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarLayout == null) {
        break missingId;
      }

      id = 2131296949;
      ImageView mToolbarMoveIv = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarMoveIv == null) {
        break missingId;
      }

      id = 2131297007;
      TextView mToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarTitle == null) {
        break missingId;
      }

      id = 2131297249;
      ProgressBar mToolbarTitleLoading = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarTitleLoading == null) {
        break missingId;
      }

      id = 2131297494;
      Spinner mToolbarTitleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarTitleSpinner == null) {
        break missingId;
      }

      id = 2131297683;
      Toolbar mToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarView == null) {
        break missingId;
      }

      id = 2131297982;
      TextView mZBarHint = ViewBindings.findChildViewById(rootView, id);
      if (mZBarHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityLibBinding((LinearLayout) rootView, mRecyclerView, mRefresh,
          mToolbarLayout, mToolbarMoveIv, mToolbarTitle, mToolbarTitleLoading, mToolbarTitleSpinner,
          mToolbarView, mZBarHint);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported: if both the RecyclerView and the toolbar were
    // absent, the message would name only the RecyclerView's ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
