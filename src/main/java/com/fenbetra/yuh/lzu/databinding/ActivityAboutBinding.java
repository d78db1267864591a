/*
 * Binds the views of the activity_about layout to typed final fields, so callers can reach them
 * without looking each one up. A caller either uses one of the two inflate methods, which both end
 * in bind, or passes an already inflated root straight to bind. bind looks up the seventeen child
 * IDs in a fixed order. On the first one that is absent it throws, naming that ID, instead of
 * returning a partly filled object. Once built, the binding keeps the same view references for its
 * whole life.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.view.SettingBar;

/**
 * Implementing ViewBinding lets generic code get the layout root through getRoot without knowing
 * this concrete class.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SettingBar settingBar1;

  @NonNull
  public final SettingBar settingBar2;

  @NonNull
  public final SettingBar settingBar3;

  @NonNull
  public final SettingBar settingBar4;

  @NonNull
  public final SettingBar settingBar5;

  @NonNull
  public final SettingBar settingBar6;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final ImageView appLogoImage;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView licenseText;

  @NonNull
  public final TextView websiteText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Stores the given views as they are, with no checks. bind finds and verifies every view before
   * it calls this. A direct caller must supply non-null views from the same layout itself.
   */
  public ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull SettingBar settingBar1,
      @NonNull SettingBar settingBar2, @NonNull SettingBar settingBar3,
      @NonNull SettingBar settingBar4, @NonNull SettingBar settingBar5,
      @NonNull SettingBar settingBar6, @NonNull TextView appNameText,
      @NonNull ImageView appLogoImage, @NonNull ProgressBar loadingProgress,
      @NonNull RelativeLayout contentLayout, @NonNull TextView copyrightText,
      @NonNull TextView updateText, @NonNull TextView versionText, @NonNull TextView emailText,
      @NonNull TextView licenseText, @NonNull TextView websiteText,
      @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.settingBar1 = settingBar1;
    this.settingBar2 = settingBar2;
    this.settingBar3 = settingBar3;
    this.settingBar4 = settingBar4;
    this.settingBar5 = settingBar5;
    this.settingBar6 = settingBar6;
    this.appNameText = appNameText;
    this.appLogoImage = appLogoImage;
    this.loadingProgress = loadingProgress;
    this.contentLayout = contentLayout;
    this.copyrightText = copyrightText;
    this.updateText = updateText;
    this.versionText = versionText;
    this.emailText = emailText;
    this.licenseText = licenseText;
    this.websiteText = websiteText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches the view itself. A non-null parent
    // still supplies the root's layout params. Attaching by hand below keeps the returned view as
    // the layout root, because inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that after a break it holds exactly the ID that was not found.
    int id;
    // Every null lookup breaks out of this labeled block to the error path below. Only the return
    // at its end leaves it with a result.
    missingId: {
      id = R.id.settingBar1;
      // findChildViewById returns null when no view under the root has this ID. Its generic result
      // is cast to SettingBar at this assignment, so a view of another class throws
      // ClassCastException here. For example, if settingBar3 is absent, the break happens with id
      // equal to R.id.settingBar3, and the later lookups are skipped.
      SettingBar settingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar1 == null) {
        break missingId;
      }

      id = R.id.settingBar2;
      SettingBar settingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar2 == null) {
        break missingId;
      }

      id = R.id.settingBar3;
      SettingBar settingBar3 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar3 == null) {
        break missingId;
      }

      id = R.id.settingBar4;
      SettingBar settingBar4 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar4 == null) {
        break missingId;
      }

      id = R.id.settingBar5;
      SettingBar settingBar5 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar5 == null) {
        break missingId;
      }

      id = R.id.settingBar6;
      SettingBar settingBar6 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar6 == null) {
        break missingId;
      }

      id = R.id.appNameText;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.appLogoImage;
      ImageView appLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (appLogoImage == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.copyrightText;
      TextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.updateText;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.licenseText;
      TextView licenseText = ViewBindings.findChildViewById(rootView, id);
      if (licenseText == null) {
        break missingId;
      }

      id = R.id.websiteText;
      TextView websiteText = ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }

      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, settingBar1, settingBar2,
          settingBar3, settingBar4, settingBar5, settingBar6, appNameText, appLogoImage,
          loadingProgress, contentLayout, copyrightText, updateText, versionText, emailText,
          licenseText, websiteText, footerText);
    }
    // Converts the numeric ID into its full resource name, in package:id/entry form, so the
    // message says which view is missing. If the ID is unknown to the resources, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null return. Callers
    // therefore either get a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
