/*
 * Binds a layout rooted in a LinearLayout to six child views: an app bar, a button, an image, a
 * toolbar and two text views. inflate produces the root, may add it to a parent and then delegates
 * to bind. bind looks the children up by id in a fixed order and builds the instance only if every
 * one is present, throwing with the missing view's resource name otherwise.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAipeopleNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button campfireImgC;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvBy;

  @NonNull
  public final TextView wdxh2;

  /**
   * Assigns fields without checking; bind passes only the non-null views it found under the given
   * root.
   */
  public ActivityAipeopleNumBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button campfireImgC, @NonNull ImageView img, @NonNull Toolbar toolBar,
      @NonNull TextView tvBy, @NonNull TextView wdxh2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.campfireImgC = campfireImgC;
    this.img = img;
    this.toolBar = toolBar;
    this.tvBy = tvBy;
    this.wdxh2 = wdxh2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAipeopleNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAipeopleNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the step below so that bind gets
    // the inflated root.
    View root = inflater.inflate(2131492898, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAipeopleNumBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // A null lookup breaks out with id naming that child and skips the rest; for example, a
    // missing toolbar leaves id at the toolbar's id, and the two text views after it are never
    // searched.
    missingId: {
      id = 2131296304;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296489;
      Button campfireImgC = ViewBindings.findChildViewById(rootView, id);
      if (campfireImgC == null) {
        break missingId;
      }

      id = 2131296880;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = 2131297662;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = 2131297751;
      TextView tvBy = ViewBindings.findChildViewById(rootView, id);
      if (tvBy == null) {
        break missingId;
      }

      id = 2131298050;
      TextView wdxh2 = ViewBindings.findChildViewById(rootView, id);
      if (wdxh2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; all six children are non-null at
      // this point.
      return new ActivityAipeopleNumBinding((LinearLayout) rootView, appBar, campfireImgC, img,
          toolBar, tvBy, wdxh2);
    }
    // The resource name of the missing child becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
