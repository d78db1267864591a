/*
 * Holds typed references to the views of one inflated layout so callers avoid repeated lookups.
 * inflate builds the view tree from a fixed layout resource, optionally adds it to a parent, and
 * hands the root to bind. bind looks up each of twenty-eight child views by id in a fixed order.
 * It either returns a binding holding all of them or throws naming the first id it could not find.
 * All fields are final and set once in the constructor, so a binding keeps the views it was given
 * even if the tree is later changed.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenbetra.yuh.lzu.view.headview.CircleImageView;
import com.fenbetra.yuh.lzu.view.headview.IdentityImageView;
import com.fenbetra.yuh.lzu.view.roundview.RoundTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUsrBinding implements ViewBinding {
  /**
   * Root of the tree that bind searched. The cast in bind means a root of any other type fails
   * with ClassCastException before this is ever set.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final IdentityImageView identityImageView;

  @NonNull
  public final ButtonBarLayout buttonBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundTextView secondRoundTextView;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final ImageView parallaxImage;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView headerTextOne;

  @NonNull
  public final TextView headerTextTwo;

  @NonNull
  public final TextView headerTextThree;

  @NonNull
  public final TextView headerTextFour;

  @NonNull
  public final TextView headerTextFive;

  @NonNull
  public final TextView headerTextSix;

  @NonNull
  public final TextView headerTextSeven;

  public ActivityUsrBinding(@NonNull FrameLayout rootView, @NonNull RoundTextView roundTextView,
      @NonNull IdentityImageView identityImageView, @NonNull ButtonBarLayout buttonBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull ClassicsHeader classicsHeader, @NonNull ImageView imageView,
      @NonNull RoundTextView secondRoundTextView, @NonNull LinearLayout thirdLinearLayout,
      @NonNull LinearLayout fourthLinearLayout, @NonNull TextView firstTextView,
      @NonNull RelativeLayout firstRelativeLayout, @NonNull RelativeLayout secondRelativeLayout,
      @NonNull ImageView parallaxImage, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull CircleImageView circleImageView,
      @NonNull Toolbar toolbar, @NonNull TextView headerTextOne, @NonNull TextView headerTextTwo,
      @NonNull TextView headerTextThree, @NonNull TextView headerTextFour,
      @NonNull TextView headerTextFive, @NonNull TextView headerTextSix,
      @NonNull TextView headerTextSeven) {
    this.rootView = rootView;
    this.roundTextView = roundTextView;
    this.identityImageView = identityImageView;
    this.buttonBarLayout = buttonBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.classicsHeader = classicsHeader;
    this.imageView = imageView;
    this.secondRoundTextView = secondRoundTextView;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.firstTextView = firstTextView;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.parallaxImage = parallaxImage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.nestedScrollView = nestedScrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.circleImageView = circleImageView;
    this.toolbar = toolbar;
    this.headerTextOne = headerTextOne;
    this.headerTextTwo = headerTextTwo;
    this.headerTextThree = headerTextThree;
    this.headerTextFour = headerTextFour;
    this.headerTextFive = headerTextFive;
    this.headerTextSix = headerTextSix;
    this.headerTextSeven = headerTextSeven;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get the FrameLayout without
   * casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout attributes get no container to turn them
   * into layout params; same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityUsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout's tree and binds it. When attachToParent is true, parent must be non-null,
   * otherwise parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityUsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent while still returning the inflated root itself rather than the parent, which
    // is the view bind has to search.
    View root = inflater.inflate(2131492948, parent, false);
    // The view is added before bind runs, so if bind then throws, the inflated view has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsrBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names the view that was missing. It
    // is declared outside the block so the code after the block can read it.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the exception.
    // Falling off the end cannot happen because the block ends in return.
    missingId: {
      id = 2131296419;
      // Lookups run in a fixed order and stop at the first null. For example, if every view up to
      // the refresh layout is found but the scroll view is not, id holds the scroll view's id and
      // later views are never searched. findChildViewById takes its type from the variable, so a
      // view with the right id but another class fails here with ClassCastException rather than
      // giving null.
      RoundTextView roundTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundTextView == null) {
        break missingId;
      }

      id = 2131296425;
      IdentityImageView identityImageView = ViewBindings.findChildViewById(rootView, id);
      if (identityImageView == null) {
        break missingId;
      }

      id = 2131296492;
      ButtonBarLayout buttonBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarLayout == null) {
        break missingId;
      }

      id = 2131296561;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = 2131296770;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = 2131296771;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = 2131296804;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = 2131296948;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297003;
      RoundTextView secondRoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondRoundTextView == null) {
        break missingId;
      }

      id = 2131297053;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = 2131297054;
      LinearLayout fourthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLinearLayout == null) {
        break missingId;
      }

      id = 2131297191;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131297233;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = 2131297234;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      // This id comes from a library's generated R class rather than a literal. Like the others,
      // it must match a view inside this layout for the lookup to succeed.
      id = R.id.parallax;
      ImageView parallaxImage = ViewBindings.findChildViewById(rootView, id);
      if (parallaxImage == null) {
        break missingId;
      }

      id = 2131297320;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.bun.miitmdid.R.id.scrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = 2131297479;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297655;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297663;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = 2131297687;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131297976;
      TextView headerTextOne = ViewBindings.findChildViewById(rootView, id);
      if (headerTextOne == null) {
        break missingId;
      }

      id = 2131297977;
      TextView headerTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (headerTextTwo == null) {
        break missingId;
      }

      id = 2131297978;
      TextView headerTextThree = ViewBindings.findChildViewById(rootView, id);
      if (headerTextThree == null) {
        break missingId;
      }

      id = 2131297979;
      TextView headerTextFour = ViewBindings.findChildViewById(rootView, id);
      if (headerTextFour == null) {
        break missingId;
      }

      id = 2131297980;
      TextView headerTextFive = ViewBindings.findChildViewById(rootView, id);
      if (headerTextFive == null) {
        break missingId;
      }

      id = 2131297981;
      TextView headerTextSix = ViewBindings.findChildViewById(rootView, id);
      if (headerTextSix == null) {
        break missingId;
      }

      id = 2131298195;
      TextView headerTextSeven = ViewBindings.findChildViewById(rootView, id);
      if (headerTextSeven == null) {
        break missingId;
      }

      // Every lookup succeeded to get here, so all arguments are non-null. The cast throws
      // ClassCastException if the view given to bind is not a FrameLayout.
      return new ActivityUsrBinding((FrameLayout) rootView, roundTextView, identityImageView,
          buttonBarLayout, collapsingToolbar, firstLinearLayout, secondLinearLayout, classicsHeader,
          imageView, secondRoundTextView, thirdLinearLayout, fourthLinearLayout, firstTextView,
          firstRelativeLayout, secondRelativeLayout, parallaxImage, smartRefreshLayout,
          nestedScrollView, titleText, subtitleText, circleImageView, toolbar, headerTextOne,
          headerTextTwo, headerTextThree, headerTextFour, headerTextFive, headerTextSix,
          headerTextSeven);
    }
    // getResourceName turns the id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the missing view's name, so the
    // message shows which view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
