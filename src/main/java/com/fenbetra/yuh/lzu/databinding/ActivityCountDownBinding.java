/*
 * Binds a layout with a LinearLayout root holding an app bar, a toolbar, one TextInputEditText,
 * two ImageViews and two TextViews. inflate creates the root and defers to bind, which fetches
 * seven children by id in a fixed order and throws a NullPointerException naming the first absent
 * one. A successful bind returns an object whose eight final fields reference those views.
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
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityCountDownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * firstImage and secondImage share a type, as do firstText and secondText, so their positions in
   * the constructor matter.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView secondImage;

  /**
   * The constructor takes images and texts interleaved (firstImage, firstText, secondImage,
   * secondText), unlike the field order. bind follows this interleaving.
   */
  public ActivityCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText inputText,
      @NonNull Toolbar toolbar, @NonNull ImageView firstImage, @NonNull TextView firstText,
      @NonNull ImageView secondImage, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.firstImage = firstImage;
    this.inputText = inputText;
    this.firstText = firstText;
    this.toolbar = toolbar;
    this.secondText = secondText;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent may be null and the root is returned detached.
   */
  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492910, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if everything up to the toolbar is found but firstImage is absent, id holds the
   * fourth value when the block is left.
   */
  @NonNull
  public static ActivityCountDownBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = 2131296310;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131296729;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = 2131297667;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131297794;
      // The generic lookup is cast to ImageView here; a view of another class with this id throws
      // ClassCastException.
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131297795;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297797;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131298109;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Success requires all seven lookups and a LinearLayout root; the cast fails with
      // ClassCastException otherwise.
      return new ActivityCountDownBinding((LinearLayout) rootView, appBarLayout, inputText,
          toolbar, firstImage, firstText, secondImage, secondText);
    }
    // The exception type is NullPointerException whichever view was missing; only the message
    // tells them apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
