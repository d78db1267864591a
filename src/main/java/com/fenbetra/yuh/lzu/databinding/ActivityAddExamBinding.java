/*
 * Connects the activity_add_exam layout to a ConstraintLayout root and eighteen typed child views
 * stored in final fields. Both inflate methods produce the view tree and pass it to bind, which
 * can also take a tree inflated elsewhere. bind performs the eighteen ID lookups in a fixed order,
 * from the labels through the inputs and icons to the input layouts. It stops at the first missing
 * one with an exception naming it. A returned binding never contains a null field.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenbetra.yuh.lzu.R;

/**
 * Exposes the root as a ConstraintLayout through getRoot, meeting the ViewBinding contract with a
 * narrower return type.
 */
public final class ActivityAddExamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextInputEditText subjectInput;

  @NonNull
  public final TextInputEditText placeInput;

  @NonNull
  public final TextInputEditText scoreInput;

  @NonNull
  public final TextInputEditText remarkInput;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final TextView endLabel;

  /**
   * The five icon fields are kept apart only by their numeric suffix, which matches an ID of the
   * same name in bind.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextInputLayout subjectLayout;

  @NonNull
  public final TextInputLayout placeLayout;

  @NonNull
  public final TextInputLayout scoreLayout;

  @NonNull
  public final TextInputLayout remarkLayout;

  /**
   * Assigns the nineteen references straight into fields with no checks. Existence and class are
   * enforced only when construction goes through bind.
   */
  public ActivityAddExamBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateLabel,
      @NonNull TextView timeLabel, @NonNull TextInputEditText subjectInput,
      @NonNull TextInputEditText placeInput, @NonNull TextInputEditText scoreInput,
      @NonNull TextInputEditText remarkInput, @NonNull TextView startLabel,
      @NonNull TextView endLabel, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull RelativeLayout contentLayout, @NonNull TextInputLayout subjectLayout,
      @NonNull TextInputLayout placeLayout, @NonNull TextInputLayout scoreLayout,
      @NonNull TextInputLayout remarkLayout) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.timeLabel = timeLabel;
    this.subjectInput = subjectInput;
    this.placeInput = placeInput;
    this.scoreInput = scoreInput;
    this.remarkInput = remarkInput;
    this.startLabel = startLabel;
    this.endLabel = endLabel;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.contentLayout = contentLayout;
    this.subjectLayout = subjectLayout;
    this.placeLayout = placeLayout;
    this.scoreLayout = scoreLayout;
    this.remarkLayout = remarkLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since construction, the same object that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAddExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without container layout params, which is the usual form when the
    // caller sets the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the result is the layout root rather than the
    // parent. The parent, when present, is still used for the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_exam, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddExamBinding bind(@NonNull View rootView) {
    // Updated before every lookup. After a break, it holds the ID that produced null.
    int id;
    // Any failed lookup breaks from this block, skipping the constructor, so no binding with
    // missing views is ever built.
    missingId: {
      id = R.id.dateLabel;
      // findChildViewById returns null for an ID with no view under the root. Otherwise, the view
      // is cast to the assigned type, and a mismatch throws ClassCastException here.
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.subjectInput;
      // Each input is checked before its enclosing TextInputLayout. If both subjectInput and
      // subjectLayout are missing, the error names subjectInput, because it is reached first.
      TextInputEditText subjectInput = ViewBindings.findChildViewById(rootView, id);
      if (subjectInput == null) {
        break missingId;
      }

      id = R.id.placeInput;
      TextInputEditText placeInput = ViewBindings.findChildViewById(rootView, id);
      if (placeInput == null) {
        break missingId;
      }

      id = R.id.scoreInput;
      TextInputEditText scoreInput = ViewBindings.findChildViewById(rootView, id);
      if (scoreInput == null) {
        break missingId;
      }

      id = R.id.remarkInput;
      TextInputEditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.startLabel;
      TextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.endLabel;
      TextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.subjectLayout;
      TextInputLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.placeLayout;
      TextInputLayout placeLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeLayout == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      TextInputLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      TextInputLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      // All eighteen lookups have succeeded at this point. The ConstraintLayout cast throws
      // ClassCastException if the root is another class.
      return new ActivityAddExamBinding((ConstraintLayout) rootView, dateLabel, timeLabel,
          subjectInput, placeInput, scoreInput, remarkInput, startLabel, endLabel, icon1, icon2,
          icon3, icon4, icon5, contentLayout, subjectLayout, placeLayout, scoreLayout,
          remarkLayout);
    }
    // Resolves the failing ID to its resource name. If only icon4 were missing, icon1 to icon3
    // would already have been found, and the message would name icon4.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported through NullPointerException with the resource name appended. A
    // Resources.NotFoundException can arise first, from getResourceName, if the ID has no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
