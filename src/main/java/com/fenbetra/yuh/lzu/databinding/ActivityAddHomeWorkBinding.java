/*
 * Wraps an inflated screen layout whose root is a ConstraintLayout and keeps direct references to
 * twelve of its child views, so callers reach them as fields instead of repeated lookups. A caller
 * either calls inflate, which inflates the layout resource, may add it to a parent and hands the
 * root to bind, or calls bind on a view it already inflated. bind looks up each child by resource
 * id and builds the instance only when every lookup succeeds. Otherwise it throws, naming the
 * first missing id.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAddHomeWorkBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView activityAddCourseDay;

  @NonNull
  public final TextInputEditText activityAddHomeWorkContentEt;

  @NonNull
  public final ImageView activityAddHomeWorkIp;

  @NonNull
  public final ProgressBar activityAddHomeWorkL2;

  @NonNull
  public final Spinner activityAddHomeWorkType;

  @NonNull
  public final RelativeLayout activityAddHomeWorkTypeL;

  @NonNull
  public final TextView activityAddHomeWorkTypeTextview;

  @NonNull
  public final TextInputLayout activityAddHomeWorkUrl;

  @NonNull
  public final TextView addBtnTv;

  @NonNull
  public final TextView outMusic;

  @NonNull
  public final TextView testAddTvAi;

  @NonNull
  public final TextView textAddHomeworkI;

  /**
   * Stores each view as given, without checks; only the path through bind ensures no argument is
   * null, so code that builds an instance directly must pass views from the same layout itself.
   */
  public ActivityAddHomeWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityAddCourseDay, @NonNull TextInputEditText activityAddHomeWorkContentEt,
      @NonNull ImageView activityAddHomeWorkIp, @NonNull ProgressBar activityAddHomeWorkL2,
      @NonNull Spinner activityAddHomeWorkType, @NonNull RelativeLayout activityAddHomeWorkTypeL,
      @NonNull TextView activityAddHomeWorkTypeTextview,
      @NonNull TextInputLayout activityAddHomeWorkUrl, @NonNull TextView addBtnTv,
      @NonNull TextView outMusic, @NonNull TextView testAddTvAi, @NonNull TextView textAddHomeworkI) {
    this.rootView = rootView;
    this.activityAddCourseDay = activityAddCourseDay;
    this.activityAddHomeWorkContentEt = activityAddHomeWorkContentEt;
    this.activityAddHomeWorkIp = activityAddHomeWorkIp;
    this.activityAddHomeWorkL2 = activityAddHomeWorkL2;
    this.activityAddHomeWorkType = activityAddHomeWorkType;
    this.activityAddHomeWorkTypeL = activityAddHomeWorkTypeL;
    this.activityAddHomeWorkTypeTextview = activityAddHomeWorkTypeTextview;
    this.activityAddHomeWorkUrl = activityAddHomeWorkUrl;
    this.addBtnTv = addBtnTv;
    this.outMusic = outMusic;
    this.testAddTvAi = testAddTvAi;
    this.textAddHomeworkI = textAddHomeworkI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAddHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is always false
    // here and is done by hand below, so bind runs on the inflated root itself and not on the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(2131492896, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHomeWorkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the id of the
    // view that was not found; for example, if the Spinner lookup fails, id holds the Spinner's
    // id, the four views found before it are discarded and the later seven are never searched.
    missingId: {
      id = 2131296491;
      TextView activityAddCourseDay = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCourseDay == null) {
        break missingId;
      }

      id = 2131296696;
      TextInputEditText activityAddHomeWorkContentEt = ViewBindings.findChildViewById(rootView, id);
      if (activityAddHomeWorkContentEt == null) {
        break missingId;
      }

      id = 2131296985;
      ImageView activityAddHomeWorkIp = ViewBindings.findChildViewById(rootView, id);
      if (activityAddHomeWorkIp == null) {
        break missingId;
      }

      id = 2131297245;
      ProgressBar activityAddHomeWorkL2 = ViewBindings.findChildViewById(rootView, id);
      if (activityAddHomeWorkL2 == null) {
        break missingId;
      }

      id = 2131297278;
      Spinner activityAddHomeWorkType = ViewBindings.findChildViewById(rootView, id);
      if (activityAddHomeWorkType == null) {
        break missingId;
      }

      id = 2131297338;
      RelativeLayout activityAddHomeWorkTypeL = ViewBindings.findChildViewById(rootView, id);
      if (activityAddHomeWorkTypeL == null) {
        break missingId;
      }

      id = 2131297605;
      TextView activityAddHomeWorkTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (activityAddHomeWorkTypeTextview == null) {
        break missingId;
      }

      id = 2131297624;
      TextInputLayout activityAddHomeWorkUrl = ViewBindings.findChildViewById(rootView, id);
      if (activityAddHomeWorkUrl == null) {
        break missingId;
      }

      id = 2131297747;
      TextView addBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (addBtnTv == null) {
        break missingId;
      }

      id = 2131297748;
      TextView outMusic = ViewBindings.findChildViewById(rootView, id);
      if (outMusic == null) {
        break missingId;
      }

      id = 2131297749;
      TextView testAddTvAi = ViewBindings.findChildViewById(rootView, id);
      if (testAddTvAi == null) {
        break missingId;
      }

      id = 2131297750;
      TextView textAddHomeworkI = ViewBindings.findChildViewById(rootView, id);
      if (textAddHomeworkI == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every argument is non-null.
      return new ActivityAddHomeWorkBinding((ConstraintLayout) rootView, activityAddCourseDay,
          activityAddHomeWorkContentEt, activityAddHomeWorkIp, activityAddHomeWorkL2,
          activityAddHomeWorkType, activityAddHomeWorkTypeL, activityAddHomeWorkTypeTextview,
          activityAddHomeWorkUrl, addBtnTv, outMusic, testAddTvAi, textAddHomeworkI);
    }
    // getResourceName turns the numeric id into its resource name for the message, so the
    // NullPointerException reports which required child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
