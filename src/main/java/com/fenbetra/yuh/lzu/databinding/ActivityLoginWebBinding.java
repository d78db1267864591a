/*
 * Binds a layout with a ConstraintLayout root to final references for ten views besides the root,
 * among them an app bar, a toolbar, the app's own HintLayout, two image views, a progress bar and
 * two text views. inflate builds the tree and passes it to bind, which looks up nine views by
 * resource ID in a fixed order and takes mZLoginContent from the root itself. The first missing ID
 * ends bind with a NullPointerException naming it, so no returned instance has a null field.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenbetra.yuh.lzu.view.HintLayout;

public final class ActivityLoginWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar mToolbarView;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView reloadView;

  /**
   * The same object as rootView, because bind fills it with a cast of the root rather than an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout mZLoginContent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView primaryText;

  /**
   * Stores the eleven references in field order without checks; bind is the path that ensures none
   * is null.
   */
  public ActivityLoginWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar mToolbarView,
      @NonNull HintLayout hintLayout, @NonNull ImageView firstImageView, @NonNull ImageView reloadView,
      @NonNull ConstraintLayout mZLoginContent, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView secondaryText,
      @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.mToolbarView = mToolbarView;
    this.hintLayout = hintLayout;
    this.firstImageView = firstImageView;
    this.reloadView = reloadView;
    this.mZLoginContent = mZLoginContent;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.secondaryText = secondaryText;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout params from the layout file
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root itself, which bind
    // needs for its casts.
    View root = inflater.inflate(2131492927, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWebBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the ID of the first view
    // that was not found.
    int id;
    // A null from any lookup breaks to the throw below; the constructor is reached only when all
    // nine lookups succeed.
    missingId: {
      id = 2131296321;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131296427;
      Toolbar mToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarView == null) {
        break missingId;
      }

      id = 2131296809;
      // HintLayout comes from the app's own view package, so the view under this ID must be that
      // class or a subclass or the assignment throws ClassCastException.
      HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = 2131296957;
      // firstImageView and reloadView share the ImageView type and are told apart only by their
      // IDs.
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131296958;
      ImageView reloadView = ViewBindings.findChildViewById(rootView, id);
      if (reloadView == null) {
        break missingId;
      }

      // id is left unchanged here; if the root is not a ConstraintLayout the cast throws
      // ClassCastException rather than reaching the missing-view message.
      ConstraintLayout mZLoginContent = (ConstraintLayout) rootView;

      id = 2131297057;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131297271;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131298005;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = 2131298011;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      // Casts the root a second time, so rootView and mZLoginContent end up as the same reference.
      return new ActivityLoginWebBinding((ConstraintLayout) rootView, appBarLayout, mToolbarView,
          hintLayout, firstImageView, reloadView, mZLoginContent, linearLayout, progressBar,
          secondaryText, primaryText);
    }
    // Names only the first missing view in resource-name form; views already found before it are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
