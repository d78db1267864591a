/*
 * Binds the views of the password-reset layout to typed final fields so callers can reach them
 * without repeated lookups. inflate builds the view tree from R.layout.activity_password_reset and
 * hands it to bind. bind looks up each child by id in a fixed order and constructs the binding
 * only once all ten views are found. The first id with no matching view ends the lookup, and its
 * resource name goes into a NullPointerException, so a layout that lacks any one of these views
 * fails at bind time rather than at first use.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbetra.yuh.lzu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for activity_password_reset. Every field is a required view, and bind() fails instead of
 * leaving any of them null.
 */
public final class ActivityPasswordResetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputEditText inputEditText1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputEditText inputEditText2;

  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityPasswordResetBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull TextView textView2, @NonNull TextView textView1, @NonNull AppCompatTextView appCompatTextView, @NonNull TextInputLayout inputLayout1, @NonNull TextInputEditText inputEditText1, @NonNull TextInputLayout inputLayout2, @NonNull TextInputEditText inputEditText2, @NonNull Button button, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.textView2 = textView2;
    this.textView1 = textView1;
    this.appCompatTextView = appCompatTextView;
    this.inputLayout1 = inputLayout1;
    this.inputEditText1 = inputEditText1;
    this.inputLayout2 = inputLayout2;
    this.inputEditText2 = inputEditText2;
    this.button = button;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must attach it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root afterwards, because with true
    // LayoutInflater returns the parent rather than the layout's own root, and bind below needs
    // the layout root.
    View root = inflater.inflate(R.layout.activity_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordResetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves id naming
    // the view that was not found; the code after the block relies on that.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.inputLayout1;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.inputEditText1;
      TextInputEditText inputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText1 == null) {
        break missingId;
      }

      id = R.id.inputLayout2;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.inputEditText2;
      TextInputEditText inputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText2 == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // view is not a LinearLayout.
      return new ActivityPasswordResetBinding((LinearLayout) rootView, appBarLayout, textView2, textView1, appCompatTextView, inputLayout1, inputEditText1, inputLayout2, inputEditText2, button, progressBar);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
