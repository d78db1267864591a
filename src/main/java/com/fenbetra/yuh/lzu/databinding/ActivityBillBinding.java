/*
 * Binds a layout rooted in a ConstraintLayout to a bottom navigation bar, a floating action button
 * and a ViewPager2, and also exposes the root as llContainer. inflate creates the root, attaches
 * it on request and passes it to bind. bind finds each child by id and throws, naming the missing
 * one, if any lookup returns null.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final ViewPager2 viewpager;

  public ActivityBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull AHBottomNavigation bottomNavigation, @NonNull FloatingActionButton fab,
      @NonNull ConstraintLayout llContainer, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fab = fab;
    this.llContainer = llContainer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the next step does the attaching, so bind sees
    // the root.
    View root = inflater.inflate(2131492903, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = 2131296437;
      AHBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = 2131296736;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The container is the root itself, so no id is looked up; a root that is not a
      // ConstraintLayout fails with a ClassCastException here.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = 2131298198;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // llContainer is passed as both the root and the container field, so both name the same
      // view.
      return new ActivityBillBinding(llContainer, bottomNavigation, fab,
          llContainer, viewpager);
    }
    // Reports the resource name of whichever child lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
