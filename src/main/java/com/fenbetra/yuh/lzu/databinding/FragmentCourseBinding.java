/*
 * Binds a ConstraintLayout root to seventeen fields: the root itself under two names and fifteen
 * child views. The children include a fly refresh header, a mountain scene view, four image views,
 * a tab layout and a ViewPager2. bind casts the root first, then looks up each child by id in
 * constructor order; the first absent child ends the lookup with a NullPointerException that names
 * its resource. Once all are found, the constructor stores them in final fields.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenbetra.yuh.lzu.view.refresh.header.FlyRefreshHeaderView;
import com.fenbetra.yuh.lzu.view.refresh.header.flyrefresh.MountainSceneView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * containerLayout is the root view itself, not a child: bind passes the same object as rootView,
   * so both fields point at one view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FlyRefreshHeaderView flyHeader;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final MountainSceneView mountainView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Nothing here checks that rootView and containerLayout are the same view; only bind guarantees
   * it.
   */
  public FragmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout innerLayout,
      @NonNull TextView titleText, @NonNull FlyRefreshHeaderView flyHeader,
      @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo,
      @NonNull AppCompatImageView imageThree, @NonNull AppCompatImageView imageFour,
      @NonNull MountainSceneView mountainView, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView textView, @NonNull AppCompatTextView labelText, @NonNull TextView countText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.innerLayout = innerLayout;
    this.titleText = titleText;
    this.flyHeader = flyHeader;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.mountainView = mountainView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.labelText = labelText;
    this.countText = countText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups search rootView's subtree by id. The root itself is never looked up, because it serves
   * as both rootView and containerLayout.
   */
  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so a missing view can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, even if children are missing. The cast at the return then
      // cannot fail.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = 2131296548;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = 2131296578;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296769;
      FlyRefreshHeaderView flyHeader = ViewBindings.findChildViewById(rootView, id);
      if (flyHeader == null) {
        break missingId;
      }

      // The four image views are fetched one after another. If imageThree is absent, imageOne and
      // imageTwo are dropped and the message names imageThree's resource.
      id = 2131296903;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131296904;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131296905;
      AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = 2131296906;
      AppCompatImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = 2131297135;
      MountainSceneView mountainView = ViewBindings.findChildViewById(rootView, id);
      if (mountainView == null) {
        break missingId;
      }

      id = 2131297256;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131297521;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297571;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131297804;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // labelText is an AppCompatTextView while the other text views are plain TextView. A view
      // with the right id but another class fails with ClassCastException at this assignment, not
      // with the missing-view message.
      id = 2131297816;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131297818;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131298199;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have returned non-null views.
      return new FragmentCourseBinding((ConstraintLayout) rootView, containerLayout, innerLayout,
          titleText, flyHeader, imageOne, imageTwo, imageThree, imageFour, mountainView, progressBar,
          refreshLayout, tabLayout, textView, labelText, countText, viewPager);
    }
    // Java keeps labels and variables apart, so this String may share the label's name;
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
