/*
 * Gives typed access to six child views of a layout rooted in a CoordinatorLayout. inflate builds
 * the tree from a fixed layout resource and hands the root to bind. bind looks up the app bar, two
 * text views, recycler view, toolbar and header text, in that order. It returns a binding when all
 * are found and otherwise throws NullPointerException naming the first missing id.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityYxBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView headerTextView;

  /**
   * Stores references without checking them. Three parameters are TextView, so their order must
   * match the call at the end of bind.
   */
  public ActivityYxBinding(@NonNull CoordinatorLayout rootCoordinator,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView headerTextView) {
    this.rootCoordinator = rootCoordinator;
    this.appBarLayout = appBarLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootCoordinator;
  }

  @NonNull
  public static ActivityYxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root instead of parent. addView below
    // attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(2131492951, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYxBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the exception after the block can name it.
    int id;
    missingId: {
      id = 2131296311;
      // For example, if the toolbar is missing, the four earlier lookups succeed, id holds the
      // toolbar's id when break runs, and the header text view is never searched.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131296463;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131296464;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131297399;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297683;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131298142;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // Only reached with all six views found. The cast throws ClassCastException if the root is
      // not a CoordinatorLayout.
      return new ActivityYxBinding((CoordinatorLayout) rootView, appBarLayout, firstTextView,
          secondTextView, recyclerView, toolbar, headerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
