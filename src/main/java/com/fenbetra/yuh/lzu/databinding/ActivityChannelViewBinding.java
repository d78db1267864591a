/*
 * Binds a small layout whose LinearLayout root holds an app bar, a toolbar, an image, a title text
 * and a ChannelView. inflate creates the view tree and passes its root to bind. bind finds the
 * five children by id in sequence and either builds the binding or throws a NullPointerException
 * naming the first missing id. The returned object just carries the six final references.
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
import com.fenbetra.yuh.lzu.view.ChannelView;

public final class ActivityChannelViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * ChannelView is a custom view type from this app's view package, bound like the platform
   * widgets.
   */
  @NonNull
  public final ChannelView channelView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order matches bind's constructor call one to one; the two adjacent ImageView and
   * Toolbar slots differ in type, so a swap there would not compile.
   */
  public ActivityChannelViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ChannelView channelView,
      @NonNull ImageView imageView, @NonNull Toolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.channelView = channelView;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492908, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the app bar is absent the block exits at once with the first id; if only the title is
   * absent, all four earlier lookups ran first.
   */
  @NonNull
  public static ActivityChannelViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = 2131296312;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131296525;
      // The found view is cast to ChannelView at this assignment; another class under this id
      // throws ClassCastException.
      ChannelView channelView = ViewBindings.findChildViewById(rootView, id);
      if (channelView == null) {
        break missingId;
      }

      id = 2131296901;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297668;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131297801;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The (LinearLayout) cast on rootView assumes the layout's root type; a different root
      // throws ClassCastException.
      return new ActivityChannelViewBinding((LinearLayout) rootView, appBarLayout, channelView,
          imageView, toolbar, titleText);
    }
    // The resource name makes the message readable; an id unknown to the resources makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
