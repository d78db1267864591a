/*
 * Binds one inflated layout to typed fields. The root is a ConstraintLayout holding an app bar, a
 * toolbar, a checkbox, a card, a floating action button, an image button, an image, a line chart,
 * a progress bar, a RecyclerView, a MaterialSearchView, a SmartRefreshLayout, a FrameLayout, six
 * text views and a plain View. The inflate overloads create the view tree and hand its root to
 * bind. bind resolves every required ID in turn and either calls the constructor or throws for the
 * first missing one.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenbetra.yuh.lzu.view.materialsearchview.MaterialSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityScoreBinding implements ViewBinding {
  /**
   * bind requires the layout root to be a ConstraintLayout; any other root class fails at the cast
   * before the constructor runs.
   */
  public final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final CheckBox checkBox;

  public final CardView cardView;

  public final FloatingActionButton floatingButton;

  public final ImageButton imageButton;

  public final ImageView imageView;

  /**
   * bind only checks that a chart with this ID exists; it gives the chart no data and no
   * configuration.
   */
  public final LineChart lineChart;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final MaterialSearchView searchView;

  /**
   * Like every other field, this is a reference into rootView's tree and not a copy, so changes
   * made through it change the displayed view.
   */
  public final SmartRefreshLayout refreshLayout;

  public final FrameLayout frameLayout;

  public final Toolbar toolbar;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  /**
   * Declared as plain View, so a view of any class with this ID passes the lookup; only its
   * presence is required.
   */
  public final View divider;

  /**
   * Assigns the arguments without checking them, so a binding built here directly may hold nulls,
   * which bind never passes.
   */
  public ActivityScoreBinding(ConstraintLayout rootView, AppBarLayout appBar,
                              CheckBox checkBox, CardView cardView,
                              FloatingActionButton floatingButton,
                              ImageButton imageButton, ImageView imageView,
                              LineChart lineChart, ProgressBar progressBar,
                              RecyclerView recyclerView, MaterialSearchView searchView,
                              SmartRefreshLayout refreshLayout, FrameLayout frameLayout,
                              Toolbar toolbar, TextView textView1,
                              TextView textView2, TextView textView3,
                              TextView textView4, TextView textView5,
                              TextView textView6, View divider) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.checkBox = checkBox;
    this.cardView = cardView;
    this.floatingButton = floatingButton;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.lineChart = lineChart;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.refreshLayout = refreshLayout;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached; the caller decides where getRoot's view is
   * placed.
   */
  public static ActivityScoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false so the returned view is the layout root.
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  public static ActivityScoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The first argument is this layout's resource ID.
    View root = inflater.inflate(2131492939, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before bind, so a bind failure leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves the views with ViewBindings.findChildViewById, which returns null when no descendant
   * has the ID. A null breaks out of the labelled block with id set to the failing ID, so the
   * error names that view and stops the remaining lookups.
   */
  public static ActivityScoreBinding bind(View rootView) {
    int id;
    missingId: {
      // The IDs are tried in ascending numeric order, which decides which view is reported when
      // more than one is missing.
      id = 2131296330;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296505;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296605;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131296743;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = 2131296817;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = 2131296977;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296998;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = 2131297257;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131297402;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297457;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = 2131297537;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297669;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131297683;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131297788;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297969;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131298049;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131298074;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131298076;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131298077;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131298167;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null.
      return new ActivityScoreBinding((ConstraintLayout) rootView, appBar, checkBox, cardView,
          floatingButton, imageButton, imageView, lineChart, progressBar, recyclerView,
          searchView, refreshLayout, frameLayout, toolbar, textView1, textView2, textView3,
          textView4, textView5, textView6, divider);
    }
    // Turns the failing ID into its resource name for the message; an ID the resources do not
    // recognise makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
