/*
 * Holds typed references to the views of the activity_check_xyk layout. inflate creates the layout
 * and passes its root to bind. bind looks up each required child by id in a fixed order and builds
 * the binding, or throws a NullPointerException naming the first id it could not find. bind also
 * requires the root to be a ConstraintLayout, which getRoot returns.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenbetra.yuh.lzu.R;

public final class ActivityCheckXykBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout; bind casts the view it is given to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText accountEdit;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This bar is separate from progressBar and is found under its own id, secondaryProgressBar.
   */
  @NonNull
  public final ProgressBar secondaryProgressBar;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  /**
   * The group is looked up on its own; bind does not check that firstRadio and secondRadio sit
   * inside it.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Spinner termSpinner;

  @NonNull
  public final TextInputLayout accountLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Unlike the other text fields, this one is typed as AppCompatTextView, so the view under
   * hintText must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  /**
   * Stores each argument in the field of the same name. The argument order matches the order in
   * which bind looks the views up.
   */
  public ActivityCheckXykBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button submitButton,
      @NonNull TextInputEditText accountEdit, @NonNull TextInputEditText passwordEdit,
      @NonNull ImageView captchaImage, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar secondaryProgressBar, @NonNull RadioButton firstRadio,
      @NonNull RadioButton secondRadio, @NonNull RadioGroup radioGroup,
      @NonNull Spinner termSpinner, @NonNull TextInputLayout accountLayout,
      @NonNull TextInputLayout passwordLayout, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull AppCompatTextView hintText, @NonNull TextView infoText, @NonNull TextView statusText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.submitButton = submitButton;
    this.accountEdit = accountEdit;
    this.passwordEdit = passwordEdit;
    this.captchaImage = captchaImage;
    this.progressBar = progressBar;
    this.secondaryProgressBar = secondaryProgressBar;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
    this.termSpinner = termSpinner;
    this.accountLayout = accountLayout;
    this.passwordLayout = passwordLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.infoText = infoText;
    this.statusText = statusText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckXykBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckXykBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself rather than the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_check_xyk, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing attachToParent as true requires a non-null parent.
      parent.addView(root);
    }
    // The child lookups run on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckXykBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every null lookup breaks out of this block to the error path; reaching the return means all
    // twenty child views were found.
    missingId: {
      // The lookup order decides which id is reported. If both appBarLayout and toolbar are
      // missing, the message names appBarLayout.
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView for the id and gives null when
      // there is none, which triggers the break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.accountEdit;
      TextInputEditText accountEdit = ViewBindings.findChildViewById(rootView, id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      TextInputEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.captchaImage;
      ImageView captchaImage = ViewBindings.findChildViewById(rootView, id);
      if (captchaImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondaryProgressBar;
      ProgressBar secondaryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProgressBar == null) {
        break missingId;
      }

      id = R.id.firstRadio;
      RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.secondRadio;
      RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.termSpinner;
      Spinner termSpinner = ViewBindings.findChildViewById(rootView, id);
      if (termSpinner == null) {
        break missingId;
      }

      id = R.id.accountLayout;
      TextInputLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.hintText;
      // The generic result is cast to AppCompatTextView at this assignment, so a view of another
      // class under this id fails here rather than at the null check.
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast fixes the root type: bind only accepts a view that is a ConstraintLayout.
      return new ActivityCheckXykBinding((ConstraintLayout) rootView, appBarLayout, submitButton,
          accountEdit, passwordEdit, captchaImage, progressBar, secondaryProgressBar, firstRadio,
          secondRadio, radioGroup, termSpinner, accountLayout, passwordLayout, toolbar, titleText,
          subtitleText, hintText, infoText, statusText, footerText);
    }
    // getResourceName turns the failing id into its full resource name for the message, for
    // example one ending in ":id/termSpinner".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means bind never returns a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
