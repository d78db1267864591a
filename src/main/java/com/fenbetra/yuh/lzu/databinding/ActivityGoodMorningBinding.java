/*
 * Gives typed access to the views of the activity_good_morning layout: its chart, list, refresh
 * layout, toolbar, buttons, identity images and text views. Control runs from inflate to bind to
 * the constructor. inflate builds the view tree, and bind resolves each required child by its ID
 * constant in a fixed order. Only when all twenty-one lookups succeed does bind construct the
 * binding, whose final fields then point at views that stay in the hierarchy. The first missing
 * child stops binding with a NullPointerException that names that resource.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.view.headview.IdentityImageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Pairs one inflated layout tree with direct references to its children, so callers never repeat
 * the ID search after binding. Every field is final and is set once, by the constructor, from
 * bind.
 */
public final class ActivityGoodMorningBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts it to LinearLayout, so a layout with a different root
   * type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageButton firstImageButton;

  @NonNull
  public final ImageButton secondImageButton;

  @NonNull
  public final IdentityImageView identityImageOne;

  @NonNull
  public final IdentityImageView identityImageTwo;

  @NonNull
  public final IdentityImageView identityImageThree;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  /**
   * Typed as plain View because only View methods are needed for it; a caller needing a subclass
   * must cast it.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  public ActivityGoodMorningBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LineChart lineChart, @NonNull CardView cardView, @NonNull ClassicsFooter footer,
      @NonNull ImageButton firstImageButton, @NonNull ImageButton secondImageButton,
      @NonNull IdentityImageView identityImageOne, @NonNull IdentityImageView identityImageTwo,
      @NonNull IdentityImageView identityImageThree, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull TextView textFourth, @NonNull TextView textFifth, @NonNull TextView textSixth,
      @NonNull TextView textSeventh, @NonNull View firstView, @NonNull View secondView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.lineChart = lineChart;
    this.cardView = cardView;
    this.footer = footer;
    this.firstImageButton = firstImageButton;
    this.secondImageButton = secondImageButton;
    this.identityImageOne = identityImageOne;
    this.identityImageTwo = identityImageTwo;
    this.identityImageThree = identityImageThree;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  /**
   * Returns the same LinearLayout that inflate created or that was passed to bind, which is what
   * an activity hands to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, the usual choice when the root becomes the activity
   * content view.
   */
  @NonNull
  public static ActivityGoodMorningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while attachToParent is false lets the root get layout params
   * from that parent without being added yet; attaching happens in a separate step. When
   * attachToParent is true, parent must be non-null, because the code calls parent.addView on it.
   */
  @NonNull
  public static ActivityGoodMorningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_good_morning, parent, false);
    // The view is added to parent before bind runs, so a bind failure leaves the view already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView and returns a binding, or throws when any of them is
   * absent. It can also bind a view that some other code inflated.
   */
  @NonNull
  public static ActivityGoodMorningBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it names exactly the view
    // that was missing.
    int id;
    // The labelled block works as an early exit. Any break skips the return and lands on the error
    // path. For example, if the third lookup (cardView) finds nothing, id still holds the third
    // constant when control reaches the throw.
    missingId: {
      // ViewBindings.findChildViewById returns null when nothing under rootView has this ID, and
      // each null test below turns that into a break.
      id = 2131296316;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296526;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = 2131296600;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131296777;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131296821;
      ImageButton firstImageButton = ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = 2131296822;
      ImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = 2131296829;
      IdentityImageView identityImageOne = ViewBindings.findChildViewById(rootView, id);
      if (identityImageOne == null) {
        break missingId;
      }

      id = 2131296830;
      IdentityImageView identityImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (identityImageTwo == null) {
        break missingId;
      }

      id = 2131296831;
      IdentityImageView identityImageThree = ViewBindings.findChildViewById(rootView, id);
      if (identityImageThree == null) {
        break missingId;
      }

      id = 2131297385;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297529;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297672;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131297875;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131297876;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131297877;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = 2131297878;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = 2131297879;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = 2131297880;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = 2131297881;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = 2131298165;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = 2131298166;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // Runs only after every lookup above returned a view, so no null reaches the constructor.
      return new ActivityGoodMorningBinding((LinearLayout) rootView, appBar, lineChart, cardView,
          footer, firstImageButton, secondImageButton, identityImageOne, identityImageTwo,
          identityImageThree, recyclerView, refreshLayout, toolbar, textFirst, textSecond,
          textThird, textFourth, textFifth, textSixth, textSeventh, firstView, secondView);
    }
    // Converts the numeric ID into its package:type/name form so the message points to the layout
    // entry and not to a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so callers see a missing required view as the same kind of
    // failure as a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
