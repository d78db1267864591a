/*
 * Binds a layout whose ConstraintLayout root holds an app bar, a toolbar, a RecyclerView, a
 * MaterialSearchView, a SmartRefreshLayout and a text view. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds all six child views by ID, each of which must be
 * present, and passes them with the root to the constructor. Its fields are final references into
 * that one tree.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenbetra.yuh.lzu.view.materialsearchview.MaterialSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchLzuNewsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final RecyclerView recyclerView;

  public final MaterialSearchView searchView;

  public final SmartRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  public final TextView textView;

  /**
   * Stores the views without checks; only bind guarantees they are non-null.
   */
  public ActivitySearchLzuNewsBinding(ConstraintLayout rootView,
      AppBarLayout appBar, RecyclerView recyclerView,
      MaterialSearchView searchView, SmartRefreshLayout refreshLayout,
      Toolbar toolbar, TextView textView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchLzuNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySearchLzuNewsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself. The root is added to
    // parent only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(2131492941, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Each findChildViewById call searches rootView's descendants and returns null on no match. The
   * first null breaks out of the labelled block with id still holding that ID, and the remaining
   * lookups are skipped. The IDs rise in value, so with several views missing the smallest ID is
   * reported.
   */
  public static ActivitySearchLzuNewsBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131296324;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131297404;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297456;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = 2131297538;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297686;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131298085;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All six lookups succeeded; a root that is not a ConstraintLayout still fails here with
      // ClassCastException.
      return new ActivitySearchLzuNewsBinding((ConstraintLayout) rootView, appBar, recyclerView,
          searchView, refreshLayout, toolbar, textView);
    }
    // The message gives the resource name of the failing ID, not its number. getResourceName
    // throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
