/*
 * Holds typed references to the sixteen views of one inflated layout rooted at a LinearLayout, so
 * callers reach them as fields instead of repeated id lookups. Callers either use inflate, which
 * inflates the layout and hands the new root to bind, or call bind directly on a root they already
 * have. bind looks up fifteen required children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when every child is present does
 * it build an instance, whose final fields then never change.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenbetra.yuh.lzu.view.HintLayout;
import com.fenbetra.yuh.lzu.view.materialsearchview.MaterialSearchView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBookSearchBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to LinearLayout; getRoot hands it back.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order differs from field order, and bind passes arguments by position. The three
   * TextView parameters are 13th, 14th and 16th, so swapping two of them still compiles but wires
   * the wrong views.
   */
  public ActivityBookSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull HintLayout hintLayout, @NonNull ImageButton imageButton,
      @NonNull NestedScrollView scrollView, @NonNull ProgressBar progressBar,
      @NonNull ClassicsFooter footer, @NonNull RecyclerView recyclerView,
      @NonNull MaterialSearchView searchView, @NonNull FrameLayout frameLayout,
      @NonNull Toolbar toolbar, @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull ImageView imageView, @NonNull TextView tertiaryText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.footer = footer;
    this.frameLayout = frameLayout;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.hintLayout = hintLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding with the root stored at construction, with the return type narrowed to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root comes back unattached and without
   * layout params taken from any container.
   */
  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent,
    // which bind needs. Passing parent still lets the inflater derive layout params from it.
    // Attaching is left to addView, so a true flag requires a non-null parent.
    View root = inflater.inflate(2131492905, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so bind's lookups and its exception apply to inflated and
    // pre-built roots alike.
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first null. For example, if refreshLayout and
   * appBarLayout are found but hintLayout is absent, id holds the third value when the block is
   * left, and the message names that resource.
   */
  @NonNull
  public static ActivityBookSearchBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = 2131296297;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when nothing has the id. That null is what lets each check break out.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131296308;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131296811;
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = 2131296818;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = 2131297208;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297267;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131297340;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131297371;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297458;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = 2131297670;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131297684;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131297777;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131297982;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = 2131297983;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131298082;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityBookSearchBinding((LinearLayout) rootView, refreshLayout, appBarLayout,
          hintLayout, imageButton, scrollView, progressBar, footer, recyclerView, searchView,
          frameLayout, toolbar, primaryText, secondaryText, imageView, tertiaryText);
    }
    // getResourceName turns the int into its package:type/entry name for a readable message. It
    // throws Resources.NotFoundException itself if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
