/*
 * Holds references into an inflated layout whose root is a LinearLayout and exposes the back
 * image, app bar, toolbar, title, hint layout, image, web container and setting text as fields.
 * inflate creates the root and passes it to bind. bind resolves each child by id and stops at the
 * first missing one with a NullPointerException that names it. The root is exposed twice, as
 * rootView and as llContent.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenbetra.yuh.lzu.view.HintLayout;

public final class ActivityAgentWebBinding implements ViewBinding {
  /**
   * Same object as llContent when built through bind; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView activityGoBack;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolTitle;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout mWebContainer;

  @NonNull
  public final TextView setting;

  /**
   * Assigns every field as given; bind passes the root for both rootView and llContent.
   */
  public ActivityAgentWebBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityGoBack, @NonNull AppBarLayout appBar, @NonNull Toolbar toolBar,
      @NonNull TextView toolTitle, @NonNull HintLayout hintLayout, @NonNull ImageView img,
      @NonNull LinearLayout llContent, @NonNull LinearLayout mWebContainer,
      @NonNull TextView setting) {
    this.rootView = rootView;
    this.activityGoBack = activityGoBack;
    this.appBar = appBar;
    this.toolBar = toolBar;
    this.toolTitle = toolTitle;
    this.hintLayout = hintLayout;
    this.img = img;
    this.llContent = llContent;
    this.mWebContainer = mWebContainer;
    this.setting = setting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind receives the new root and not the
    // parent.
    View root = inflater.inflate(2131492897, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWebBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = 2131296402;
      ImageView activityGoBack = ViewBindings.findChildViewById(rootView, id);
      if (activityGoBack == null) {
        break missingId;
      }

      id = 2131296426;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296427;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = 2131296470;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      id = 2131296810;
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = 2131296984;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The content container is the root itself, so no lookup runs and id is not changed; a root
      // that is not a LinearLayout fails here with a ClassCastException and not with the
      // missing-view exception.
      LinearLayout llContent = (LinearLayout) rootView;

      id = 2131297057;
      LinearLayout mWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (mWebContainer == null) {
        break missingId;
      }

      id = 2131298011;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // llContent fills both the rootView and llContent parameters, so the two fields always refer
      // to the same view.
      return new ActivityAgentWebBinding(llContent, activityGoBack, appBar, toolBar,
          toolTitle, hintLayout, img, llContent, mWebContainer, setting);
    }
    // id holds the last id assigned before the break, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
