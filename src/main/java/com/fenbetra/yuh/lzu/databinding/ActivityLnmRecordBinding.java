/*
 * Binds a layout with a LinearLayout root to final references for seven required descendants,
 * among them an AppBarLayout, a TabLayout, a Toolbar and a ViewPager2. Both inflate overloads end
 * in bind, which finds each child by resource ID in a fixed order and throws NullPointerException
 * at the first one missing. Any instance bind returns therefore has every field set.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLnmRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout mToolbarLayout;

  @NonNull
  public final ImageView mToolbarReloadIv;

  @NonNull
  public final RelativeLayout mToolbarSaveIv;

  @NonNull
  public final TabLayout mToolbarTabLayout;

  @NonNull
  public final Toolbar mToolbarView;

  @NonNull
  public final TextView mToolbarXm;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Copies the references as given; only bind checks that they are present.
   */
  public ActivityLnmRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout mToolbarLayout, @NonNull ImageView mToolbarReloadIv,
      @NonNull RelativeLayout mToolbarSaveIv, @NonNull TabLayout mToolbarTabLayout,
      @NonNull Toolbar mToolbarView, @NonNull TextView mToolbarXm,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mToolbarLayout = mToolbarLayout;
    this.mToolbarReloadIv = mToolbarReloadIv;
    this.mToolbarSaveIv = mToolbarSaveIv;
    this.mToolbarTabLayout = mToolbarTabLayout;
    this.mToolbarView = mToolbarView;
    this.mToolbarXm = mToolbarXm;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLnmRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLnmRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root that bind expects;
    // any attaching is done by hand on the next lines.
    View root = inflater.inflate(2131492925, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLnmRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and id is reassigned before each one, so a break always
    // leaves id holding the ID of the view that was not found.
    missingId: {
      id = 2131296322;
      AppBarLayout mToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarLayout == null) {
        break missingId;
      }

      id = 2131296981;
      ImageView mToolbarReloadIv = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarReloadIv == null) {
        break missingId;
      }

      // The result is assigned to a RelativeLayout, so the view under this ID must be a
      // RelativeLayout or a subclass, whatever its field name suggests.
      id = 2131297342;
      RelativeLayout mToolbarSaveIv = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarSaveIv == null) {
        break missingId;
      }

      id = 2131297574;
      TabLayout mToolbarTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarTabLayout == null) {
        break missingId;
      }

      id = 2131297679;
      Toolbar mToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarView == null) {
        break missingId;
      }

      id = 2131297995;
      TextView mToolbarXm = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarXm == null) {
        break missingId;
      }

      id = 2131298196;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityLnmRecordBinding((LinearLayout) rootView, mToolbarLayout, mToolbarReloadIv,
          mToolbarSaveIv, mToolbarTabLayout, mToolbarView, mToolbarXm, mViewPager);
    }
    // Builds the message from the resource name of the failed ID; earlier views that were found
    // are discarded with the rest of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
