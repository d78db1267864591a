/*
 * Binds a small layout whose LinearLayout root holds an app bar, a toolbar, a RecyclerView, a
 * MaterialSearchView and a text view. inflate builds the tree and calls bind, which finds each
 * view by ID and builds the binding, or throws a NullPointerException naming the first ID it could
 * not find.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenbetra.yuh.lzu.view.materialsearchview.MaterialSearchView;

public final class ActivitySearchBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppBarLayout appBar;

  public final RecyclerView recyclerView;

  public final MaterialSearchView searchView;

  public final Toolbar toolbar;

  public final TextView textView;

  public ActivitySearchBinding(LinearLayout rootView, AppBarLayout appBar,
      RecyclerView recyclerView, MaterialSearchView searchView,
      Toolbar toolbar, TextView textView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates this layout's resource ID with attachToRoot false and adds the root by hand if
    // asked; a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(2131492940, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up five IDs in ascending order and stops at the first one findChildViewById cannot find,
   * leaving that ID in id for the error message.
   */
  public static ActivitySearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131296326;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131297403;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297564;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = 2131297685;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131298086;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, appBar, recyclerView, searchView,
          toolbar, textView);
    }
    // The resource name of the failing ID makes the message readable; an ID the resources do not
    // know throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
