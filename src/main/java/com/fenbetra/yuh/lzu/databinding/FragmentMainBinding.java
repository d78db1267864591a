/*
 * Collects typed references to 43 views under a LinearLayout root. They are five image buttons,
 * six constraint layouts, a grid, an IdentityImageView, two image views, a nested LinearLayout,
 * seventeen text views, a NumberProgressBar, a NestedScrollView, a ClassicsHeader, three
 * RecyclerViews, a SmartRefreshLayout and three plain views. The caller inflates the layout and
 * passes its root to bind. bind looks up every ID in a fixed order, stops at the first one not
 * found and throws with its resource name. Only a complete set reaches the constructor, so every
 * field is non-null once an instance exists.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.view.headview.IdentityImageView;
import com.fenbetra.yuh.lzu.view.numberprogressbar.NumberProgressBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds no state beyond final view fields set once in the constructor. Only bind is offered, so
 * the caller owns inflation and decides whether the root is attached to a parent.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind and returned by getRoot; the other 43 fields are views found
   * under it by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The five ImageButton fields are looked up first, second and third at the start of bind, then
   * fourth and fifth only after the layouts, the grid and the identity image view.
   */
  @NonNull
  public final ImageButton firstImageButton;

  @NonNull
  public final ImageButton secondImageButton;

  @NonNull
  public final ImageButton thirdImageButton;

  /**
   * first through fifth layout are looked up together right after the first three buttons;
   * sixthLayout is checked much later, after classics_header.
   */
  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ConstraintLayout fourthLayout;

  @NonNull
  public final ConstraintLayout fifthLayout;

  @NonNull
  public final GridLayout gridLayout;

  /**
   * Declared as the app's IdentityImageView, so bind accepts only that class or a subclass under
   * identity_image_view.
   */
  @NonNull
  public final IdentityImageView identityImageView;

  @NonNull
  public final ImageButton fourthImageButton;

  @NonNull
  public final ImageButton fifthImageButton;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Typed as the app's NumberProgressBar, so a view of an unrelated class under progress_bar fails
   * the cast in bind.
   */
  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final ConstraintLayout sixthLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The fifteen label fields are declared, passed and looked up in the text order of their names,
   * so 10 through 15 come right after 1 and before 2.
   */
  @NonNull
  public final TextView labelTextView1;

  @NonNull
  public final TextView labelTextView10;

  @NonNull
  public final TextView labelTextView11;

  @NonNull
  public final TextView labelTextView12;

  @NonNull
  public final TextView labelTextView13;

  @NonNull
  public final TextView labelTextView14;

  @NonNull
  public final TextView labelTextView15;

  @NonNull
  public final TextView labelTextView2;

  @NonNull
  public final TextView labelTextView3;

  @NonNull
  public final TextView labelTextView4;

  @NonNull
  public final TextView labelTextView5;

  @NonNull
  public final TextView labelTextView6;

  @NonNull
  public final TextView labelTextView7;

  @NonNull
  public final TextView labelTextView8;

  @NonNull
  public final TextView labelTextView9;

  /**
   * Typed as plain View, so a view of any class under view3, view7 or view9 satisfies bind.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view7;

  @NonNull
  public final View view9;

  /**
   * Takes 44 positional arguments: the root, then the 43 views in field order. Many arguments
   * share a type, so swapping two TextView or ImageButton arguments compiles without error and
   * binds the wrong widget to a field. Keep this list, the field list and the call in bind in
   * step.
   */
  public FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton firstImageButton, @NonNull ImageButton secondImageButton,
      @NonNull ImageButton thirdImageButton, @NonNull ConstraintLayout firstLayout,
      @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout thirdLayout,
      @NonNull ConstraintLayout fourthLayout, @NonNull ConstraintLayout fifthLayout,
      @NonNull GridLayout gridLayout, @NonNull IdentityImageView identityImageView,
      @NonNull ImageButton fourthImageButton, @NonNull ImageButton fifthImageButton,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull LinearLayout secondLinearLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull NumberProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull ClassicsHeader classicsHeader,
      @NonNull ConstraintLayout sixthLayout, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull RecyclerView thirdRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView labelTextView1,
      @NonNull TextView labelTextView10, @NonNull TextView labelTextView11,
      @NonNull TextView labelTextView12, @NonNull TextView labelTextView13,
      @NonNull TextView labelTextView14, @NonNull TextView labelTextView15,
      @NonNull TextView labelTextView2, @NonNull TextView labelTextView3,
      @NonNull TextView labelTextView4, @NonNull TextView labelTextView5,
      @NonNull TextView labelTextView6, @NonNull TextView labelTextView7,
      @NonNull TextView labelTextView8, @NonNull TextView labelTextView9, @NonNull View view3,
      @NonNull View view7, @NonNull View view9) {
    this.rootView = rootView;
    this.firstImageButton = firstImageButton;
    this.secondImageButton = secondImageButton;
    this.thirdImageButton = thirdImageButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.gridLayout = gridLayout;
    this.identityImageView = identityImageView;
    this.fourthImageButton = fourthImageButton;
    this.fifthImageButton = fifthImageButton;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.secondLinearLayout = secondLinearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.classicsHeader = classicsHeader;
    this.sixthLayout = sixthLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.refreshLayout = refreshLayout;
    this.labelTextView1 = labelTextView1;
    this.labelTextView10 = labelTextView10;
    this.labelTextView11 = labelTextView11;
    this.labelTextView12 = labelTextView12;
    this.labelTextView13 = labelTextView13;
    this.labelTextView14 = labelTextView14;
    this.labelTextView15 = labelTextView15;
    this.labelTextView2 = labelTextView2;
    this.labelTextView3 = labelTextView3;
    this.labelTextView4 = labelTextView4;
    this.labelTextView5 = labelTextView5;
    this.labelTextView6 = labelTextView6;
    this.labelTextView7 = labelTextView7;
    this.labelTextView8 = labelTextView8;
    this.labelTextView9 = labelTextView9;
    this.view3 = view3;
    this.view7 = view7;
    this.view9 = view9;
  }

  /**
   * Returns the LinearLayout given to bind, not an inner container such as scrollView or
   * refreshLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a root that already contains every listed ID, since it does not inflate anything. Each
   * step writes id before searching, so that on a break the throw below knows which ID failed.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // The label and the later String local can both be named missingId because labels and
    // variables live in separate namespaces. A break leaves the block and skips the constructor
    // call.
    missingId: {
      id = R.id.first_image_button;
      // findChildViewById is generic and the assignment fixes the type. A view of another class
      // under this ID therefore throws ClassCastException rather than reaching the missing-ID
      // error.
      ImageButton firstImageButton = ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = R.id.second_image_button;
      ImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = R.id.third_image_button;
      ImageButton thirdImageButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageButton == null) {
        break missingId;
      }

      // From here through fifth_layout, five ConstraintLayout IDs are checked in a row; a gap at
      // third_layout means fourth_layout and fifth_layout are never checked.
      id = R.id.first_layout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.third_layout;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.fifth_layout;
      ConstraintLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.identity_image_view;
      // The cast here is to the app's own view class, so the layout must declare this ID with
      // IdentityImageView or a subclass.
      IdentityImageView identityImageView = ViewBindings.findChildViewById(rootView, id);
      if (identityImageView == null) {
        break missingId;
      }

      // The button lookups resume after the grid and identity image view; if either of those is
      // absent, these two buttons are not checked.
      id = R.id.fourth_image_button;
      ImageButton fourthImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageButton == null) {
        break missingId;
      }

      id = R.id.fifth_image_button;
      ImageButton fifthImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageButton == null) {
        break missingId;
      }

      id = R.id.first_image_view;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.second_image_view;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.second_linear_layout;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The assignment casts to NumberProgressBar, so a view of a different class under
      // progress_bar throws ClassCastException here instead of being reported as missing.
      NumberProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.classics_header;
      // classics_header is checked ahead of sixth_layout, the three recycler views and
      // refresh_layout; if it is absent, none of those later IDs is checked.
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.sixth_layout;
      ConstraintLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = R.id.first_recycler_view;
      // The three RecyclerViews are checked one after another; a missing second_recycler_view
      // stops bind before third_recycler_view and refresh_layout.
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.second_recycler_view;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.third_recycler_view;
      RecyclerView thirdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thirdRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.label_text_view1;
      // Order matters for the message. With both label_text_view2 and label_text_view10 absent,
      // label_text_view10 is reached first and is the one named in the exception.
      TextView labelTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView1 == null) {
        break missingId;
      }

      id = R.id.label_text_view10;
      TextView labelTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView10 == null) {
        break missingId;
      }

      id = R.id.label_text_view11;
      TextView labelTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView11 == null) {
        break missingId;
      }

      id = R.id.label_text_view12;
      TextView labelTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView12 == null) {
        break missingId;
      }

      id = R.id.label_text_view13;
      TextView labelTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView13 == null) {
        break missingId;
      }

      id = R.id.label_text_view14;
      TextView labelTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView14 == null) {
        break missingId;
      }

      id = R.id.label_text_view15;
      TextView labelTextView15 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView15 == null) {
        break missingId;
      }

      id = R.id.label_text_view2;
      TextView labelTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView2 == null) {
        break missingId;
      }

      id = R.id.label_text_view3;
      TextView labelTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView3 == null) {
        break missingId;
      }

      id = R.id.label_text_view4;
      TextView labelTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView4 == null) {
        break missingId;
      }

      id = R.id.label_text_view5;
      TextView labelTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView5 == null) {
        break missingId;
      }

      id = R.id.label_text_view6;
      TextView labelTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView6 == null) {
        break missingId;
      }

      id = R.id.label_text_view7;
      TextView labelTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView7 == null) {
        break missingId;
      }

      id = R.id.label_text_view8;
      TextView labelTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView8 == null) {
        break missingId;
      }

      id = R.id.label_text_view9;
      TextView labelTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView9 == null) {
        break missingId;
      }

      id = R.id.view3;
      // These three plain View lookups never fail on type, only when the ID is absent.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a root of any other class throws ClassCastException
      // here even after all 43 lookups succeed. The arguments follow the constructor's order
      // exactly.
      return new FragmentMainBinding((LinearLayout) rootView, firstImageButton, secondImageButton,
          thirdImageButton, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout,
          gridLayout, identityImageView, fourthImageButton, fifthImageButton, firstImageView,
          secondImageView, secondLinearLayout, firstTextView, secondTextView, progressBar,
          scrollView, classicsHeader, sixthLayout, firstRecyclerView, secondRecyclerView,
          thirdRecyclerView, refreshLayout, labelTextView1, labelTextView10, labelTextView11,
          labelTextView12, labelTextView13, labelTextView14, labelTextView15, labelTextView2,
          labelTextView3, labelTextView4, labelTextView5, labelTextView6, labelTextView7,
          labelTextView8, labelTextView9, view3, view7, view9);
    }
    // getResourceName turns the failing ID into its full name, for example <package>:id/view9 when
    // every view except view9 is present.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised as a NullPointerException with the resource name appended, so bind
    // either returns a fully filled binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
