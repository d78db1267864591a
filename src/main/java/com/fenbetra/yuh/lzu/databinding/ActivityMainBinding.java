/*
 * Binds a layout with a ConstraintLayout root to a bottom navigation bar, a ViewPager2 and a
 * second reference to the root itself. inflate builds the tree and passes it to bind, which looks
 * up the two children by resource ID and throws NullPointerException naming the first one it
 * cannot find.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AHBottomNavigation mBottomNavigationView;

  /**
   * The same object as rootView; bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AHBottomNavigation mBottomNavigationView,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mBottomNavigationView = mBottomNavigationView;
    this.mConstraintLayout = mConstraintLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout params from the layout file are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root itself; attachment, if
    // requested, follows by hand and needs a non-null parent.
    View root = inflater.inflate(2131492929, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks to the throw; the constructor runs only when both children
    // are found.
    missingId: {
      id = 2131296442;
      AHBottomNavigation mBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomNavigationView == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this cast throws ClassCastException, and the
      // ViewPager2 lookup is never reached.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = 2131297091;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, mBottomNavigationView,
          mConstraintLayout, mViewPager);
    }
    // The message names the first missing ID in resource-name form, e.g. the navigation bar's ID
    // if both children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
