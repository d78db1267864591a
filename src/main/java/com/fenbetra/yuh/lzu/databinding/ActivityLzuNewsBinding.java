/*
 * Binds a layout with a ConstraintLayout root to final references for eight descendants: an app
 * bar, a floating action button, a progress bar, a tab layout, a toolbar, an image view, a text
 * view and a ViewPager2. inflate creates the tree and delegates to bind, which finds each child by
 * resource ID in a fixed order. A missing ID ends bind with a NullPointerException naming it, so
 * any instance it returns has all fields set.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLzuNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout mToolbarLayout;

  /**
   * Typed FloatingActionButton, so the view under this ID must be one, whatever the field name
   * suggests.
   */
  @NonNull
  public final FloatingActionButton mToolbarReloadIv;

  @NonNull
  public final ProgressBar mToolbarTabProgressBar;

  @NonNull
  public final TabLayout mToolbarTabLayout;

  @NonNull
  public final Toolbar mToolbarView;

  /**
   * Typed ImageView, while mToolbarXmHint next to it is a TextView; each must match its own view
   * class in the layout.
   */
  @NonNull
  public final ImageView mToolbarXm;

  @NonNull
  public final TextView mToolbarXmHint;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Stores the references unchecked; only instances built by bind are known to be complete.
   */
  public ActivityLzuNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout mToolbarLayout, @NonNull FloatingActionButton mToolbarReloadIv,
      @NonNull ProgressBar mToolbarTabProgressBar, @NonNull TabLayout mToolbarTabLayout,
      @NonNull Toolbar mToolbarView, @NonNull ImageView mToolbarXm,
      @NonNull TextView mToolbarXmHint, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mToolbarLayout = mToolbarLayout;
    this.mToolbarReloadIv = mToolbarReloadIv;
    this.mToolbarTabProgressBar = mToolbarTabProgressBar;
    this.mToolbarTabLayout = mToolbarTabLayout;
    this.mToolbarView = mToolbarView;
    this.mToolbarXm = mToolbarXm;
    this.mToolbarXmHint = mToolbarXmHint;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLzuNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLzuNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root rather than the parent comes back and can be
    // passed to bind.
    View root = inflater.inflate(2131492928, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLzuNewsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that a break leaves it holding the ID that failed.
    int id;
    // Each null result breaks to the throw below; the constructor runs only after all eight
    // lookups succeed.
    missingId: {
      id = 2131296324;
      AppBarLayout mToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarLayout == null) {
        break missingId;
      }

      id = 2131296742;
      // Lookups assign directly to the field's type, so a view of another class under this ID
      // throws ClassCastException instead of a missing-view error.
      FloatingActionButton mToolbarReloadIv = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarReloadIv == null) {
        break missingId;
      }

      id = 2131297261;
      ProgressBar mToolbarTabProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarTabProgressBar == null) {
        break missingId;
      }

      id = 2131297575;
      TabLayout mToolbarTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarTabLayout == null) {
        break missingId;
      }

      id = 2131297677;
      Toolbar mToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarView == null) {
        break missingId;
      }

      id = 2131298009;
      ImageView mToolbarXm = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarXm == null) {
        break missingId;
      }

      id = 2131298010;
      TextView mToolbarXmHint = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarXmHint == null) {
        break missingId;
      }

      id = 2131298197;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Requires the view given to bind to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new ActivityLzuNewsBinding((ConstraintLayout) rootView, mToolbarLayout,
          mToolbarReloadIv, mToolbarTabProgressBar, mToolbarTabLayout, mToolbarView, mToolbarXm,
          mToolbarXmHint, mViewPager);
    }
    // Only the first missing ID is reported, turned into package:type/name form by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
