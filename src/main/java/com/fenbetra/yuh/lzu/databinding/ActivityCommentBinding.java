/*
 * Binds a layout whose ConstraintLayout root holds a list, an input field inside an input layout,
 * a checkbox, a progress bar, a text, a submit button and a plain divider view. inflate and bind
 * work as a pair: inflate produces the root and bind resolves eight children by id, stopping at
 * the first that is missing. The root itself is stored twice, as rootView and as contentLayout,
 * since bind takes contentLayout from rootView rather than from a lookup.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final View dividerView;

  /**
   * Three parameters are ConstraintLayout or View typed (rootView, contentLayout, dividerView), so
   * a positional slip among them would compile. bind passes rootView first and contentLayout
   * sixth.
   */
  public ActivityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextInputEditText inputText,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextInputLayout inputLayout,
      @NonNull TextView emptyText, @NonNull Button submitButton, @NonNull View dividerView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.inputText = inputText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.inputLayout = inputLayout;
    this.emptyText = emptyText;
    this.submitButton = submitButton;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout params unless attachToParent is true, and then it must be
   * non-null for addView.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492909, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups proceed checkbox, input, progress, list, then input layout, text, button, divider;
    // the first null decides which name the exception reports.
    missingId: {
      id = 2131296506;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131296711;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = 2131297251;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131297373;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast sits between the lookups and has no null check. If the root is not a
      // ConstraintLayout, a ClassCastException escapes here after four lookups succeeded, rather
      // than the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131297635;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131297810;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131298057;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131298166;
      // Declared as plain View, so any widget class under this id satisfies the lookup.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The second cast of rootView repeats the one above, so both fields receive the same
      // reference.
      return new ActivityCommentBinding((ConstraintLayout) rootView, checkBox, inputText,
          progressBar, recyclerView, contentLayout, inputLayout, emptyText, submitButton,
          dividerView);
    }
    // Only a break reaches this line; the return inside the block skips it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
