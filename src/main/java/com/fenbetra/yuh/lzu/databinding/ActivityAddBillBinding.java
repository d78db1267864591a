/*
 * Maps the activity_add_bill layout onto a ConstraintLayout root and thirteen typed child views
 * held in final fields. Both inflate overloads build the view tree and hand it to bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind checks the IDs one after another
 * in a fixed order and throws on the first one missing. A returned binding therefore always has
 * all fourteen fields set.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenbetra.yuh.lzu.R;

/**
 * getRoot returns the ConstraintLayout itself rather than a plain View, so callers need no cast.
 */
public final class ActivityAddBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final GridLayout categoryGrid;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView confirmText;

  /**
   * Assigns each argument to its field with no checking. bind is the path that guarantees each
   * view exists and has the right class.
   */
  public ActivityAddBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText amountInput,
      @NonNull TextInputEditText noteInput, @NonNull GridLayout categoryGrid,
      @NonNull AppCompatImageView categoryIcon, @NonNull TextView dateText,
      @NonNull TextView timeText, @NonNull TextInputLayout inputLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView titleText, @NonNull TextView subtitleText,
      @NonNull ImageView iconImage, @NonNull AppCompatTextView confirmText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.amountInput = amountInput;
    this.noteInput = noteInput;
    this.categoryGrid = categoryGrid;
    this.categoryIcon = categoryIcon;
    this.dateText = dateText;
    this.timeText = timeText;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines rather than the inflater, so the returned view stays the
    // layout root rather than the parent. A given parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_add_bill, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBillBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it identifies the view that was missing.
    int id;
    // Breaking this labeled block skips the return and leads to the exception below.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById gives null when the ID is absent under rootView. Otherwise its result is
      // cast to the assigned type here, and a mismatch throws ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.amountInput;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.noteInput;
      TextInputEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.categoryGrid;
      // The view must be an androidx GridLayout, not the platform android.widget.GridLayout, or
      // this assignment fails with ClassCastException.
      GridLayout categoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (categoryGrid == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      AppCompatImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Likewise, the view here must be the appcompat Toolbar class, since that is the type being
      // assigned.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.confirmText;
      AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen lookups succeed. A root of
      // another class throws ClassCastException here.
      return new ActivityAddBillBinding((ConstraintLayout) rootView, appBarLayout, amountInput,
          noteInput, categoryGrid, categoryIcon, dateText, timeText, inputLayout, toolbar,
          titleText, subtitleText, iconImage, confirmText);
    }
    // Gives the resource name for the stored ID. For example, if only dateText were absent, the
    // message would end with the package:id/dateText name. Earlier lookups had succeeded, and
    // later ones were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly keeps a binding with a null field from ever being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
