/*
 * Gives typed access to the bottom navigation bar and ViewPager2 of the activity_learn_no_mobile
 * layout, whose root is a CoordinatorLayout. inflate builds the tree and bind looks up the two
 * children by ID. bind reuses the root as the coordinatorLayout field and throws with the resource
 * name of any child it cannot find.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.fenbetra.yuh.lzu.R;

/**
 * Holds final references set once by bind, with rootView and coordinatorLayout pointing at the
 * same object.
 */
public final class ActivityLearnNoMobileBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  /**
   * Not looked up by ID; bind assigns the root view itself here.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityLearnNoMobileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AHBottomNavigation bottomNavigation, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.coordinatorLayout = coordinatorLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnNoMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnNoMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_learn_no_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up two children by ID and takes the third field straight from the root. A missing child
   * causes a NullPointerException naming its ID.
   */
  @NonNull
  public static ActivityLearnNoMobileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296446;
      AHBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Only the cast can fail here, with ClassCastException, because the root itself is used and
      // no search is made.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = 2131297066;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLearnNoMobileBinding((CoordinatorLayout) rootView, bottomNavigation,
          coordinatorLayout, viewPager);
    }
    // Reached only after a break, with id holding the constant of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
