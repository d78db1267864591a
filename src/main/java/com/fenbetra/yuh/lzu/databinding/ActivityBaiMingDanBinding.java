/*
 * Binds a layout rooted in a LinearLayout to an app bar, frame layout, list, MaterialSearchView,
 * toolbar and title text, and also exposes the root as llContent. inflate creates the root,
 * attaches it if asked and hands it to bind. bind resolves each child by id and throws a
 * NullPointerException naming the first one it cannot find, so an instance always has every field
 * set.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenbetra.yuh.lzu.view.materialsearchview.MaterialSearchView;

public final class ActivityBaiMingDanBinding implements ViewBinding {
  /**
   * Same view as llContent when built through bind; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvBaimingdanPeopleinfo;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolPTitle;

  /**
   * Fields are assigned as passed; bind supplies the root for both rootView and llContent.
   */
  public ActivityBaiMingDanBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvBaimingdanPeopleinfo, @NonNull MaterialSearchView searchView,
      @NonNull Toolbar toolBar, @NonNull TextView toolPTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.frameLayout = frameLayout;
    this.llContent = llContent;
    this.rvBaimingdanPeopleinfo = rvBaimingdanPeopleinfo;
    this.searchView = searchView;
    this.toolBar = toolBar;
    this.toolPTitle = toolPTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaiMingDanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaiMingDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind receives the inflated root itself.
    View root = inflater.inflate(2131492901, parent, false);
    // A null parent with attachToParent true would fail at addView, so callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaiMingDanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = 2131296307;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296764;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Needs no lookup because the content container is the root; a root that is not a
      // LinearLayout throws a ClassCastException here, after the app bar and frame layout were
      // already found.
      LinearLayout llContent = (LinearLayout) rootView;

      id = 2131297368;
      RecyclerView rvBaimingdanPeopleinfo = ViewBindings.findChildViewById(rootView, id);
      if (rvBaimingdanPeopleinfo == null) {
        break missingId;
      }

      id = 2131297454;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = 2131297664;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = 2131297770;
      TextView toolPTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolPTitle == null) {
        break missingId;
      }

      // llContent fills both the rootView and llContent parameters, so the two fields refer to one
      // view.
      return new ActivityBaiMingDanBinding(llContent, appBar, frameLayout, llContent,
          rvBaimingdanPeopleinfo, searchView, toolBar, toolPTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
