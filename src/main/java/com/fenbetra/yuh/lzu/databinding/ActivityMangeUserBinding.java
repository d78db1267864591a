/*
 * Holds typed references to the views of activity_mange_user: a LinearLayout root with
 * RelativeLayout, TextView, UserAvatarView, ProgressBar, SmartRefreshLayout and SettingBar
 * children. inflate() creates the layout and hands it to bind(), which looks up each child id in a
 * fixed order and calls the private constructor only when all of them are found. The shared id
 * variable always holds the last id tried, so the code after the labeled block names the first
 * missing view in its exception. The root is cast to LinearLayout, so the layout's root element
 * must be one.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.view.SettingBar;
import com.fenbetra.yuh.lzu.view.UserAvatarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for activity_mange_user. Every field is a required view, and bind() fails instead of
 * leaving any of them null.
 */
public final class ActivityMangeUserBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot(). It stays private, while the child views are
   * public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final UserAvatarView avatarImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The SettingBar fields, like the others, are declared in the same order in which bind() looks
   * them up, not in the order of their numbers.
   */
  @NonNull
  public final SettingBar settingBar10;

  @NonNull
  public final SettingBar settingBar15;

  @NonNull
  public final SettingBar settingBar13;

  @NonNull
  public final SettingBar settingBar16;

  @NonNull
  public final SettingBar settingBar14;

  @NonNull
  public final SettingBar settingBar12;

  @NonNull
  public final SettingBar settingBar2;

  @NonNull
  public final TextView appTextView2;

  @NonNull
  public final SettingBar settingBar3;

  @NonNull
  public final TextView appTextView3;

  @NonNull
  public final SettingBar settingBar11;

  @NonNull
  public final SettingBar settingBar17;

  @NonNull
  public final SettingBar settingBar1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final SettingBar settingBar8;

  @NonNull
  public final SettingBar settingBar7;

  @NonNull
  public final SettingBar settingBar5;

  @NonNull
  public final SettingBar settingBar6;

  @NonNull
  public final SettingBar settingBar9;

  @NonNull
  public final SettingBar settingBar4;

  /**
   * Only bind() calls this, after every lookup has succeeded, so no argument is null. The
   * parameter order matches the lookup order, and a reordered call would silently swap views of
   * the same type.
   */
  private ActivityMangeUserBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull UserAvatarView avatarImage, @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout, @NonNull SettingBar settingBar10, @NonNull SettingBar settingBar15, @NonNull SettingBar settingBar13, @NonNull SettingBar settingBar16, @NonNull SettingBar settingBar14, @NonNull SettingBar settingBar12, @NonNull SettingBar settingBar2, @NonNull TextView appTextView2, @NonNull SettingBar settingBar3, @NonNull TextView appTextView3, @NonNull SettingBar settingBar11, @NonNull SettingBar settingBar17, @NonNull SettingBar settingBar1, @NonNull TextView textView4, @NonNull SettingBar settingBar8, @NonNull SettingBar settingBar7, @NonNull SettingBar settingBar5, @NonNull SettingBar settingBar6, @NonNull SettingBar settingBar9, @NonNull SettingBar settingBar4) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.avatarImage = avatarImage;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.settingBar10 = settingBar10;
    this.settingBar15 = settingBar15;
    this.settingBar13 = settingBar13;
    this.settingBar16 = settingBar16;
    this.settingBar14 = settingBar14;
    this.settingBar12 = settingBar12;
    this.settingBar2 = settingBar2;
    this.appTextView2 = appTextView2;
    this.settingBar3 = settingBar3;
    this.appTextView3 = appTextView3;
    this.settingBar11 = settingBar11;
    this.settingBar17 = settingBar17;
    this.settingBar1 = settingBar1;
    this.textView4 = textView4;
    this.settingBar8 = settingBar8;
    this.settingBar7 = settingBar7;
    this.settingBar5 = settingBar5;
    this.settingBar6 = settingBar6;
    this.settingBar9 = settingBar9;
    this.settingBar4 = settingBar4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind(), typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ActivityMangeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element have no container to build params
    // from until the view is placed in one, for example by setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach false and added by hand when asked, so a given
    // parent still supplies the layout params in both cases.
    View root = inflater.inflate(R.layout.activity_mange_user, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() throws if any required id is absent from the inflated tree.
    return bind(root);
  }

  @NonNull
  public static ActivityMangeUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labeled block to the lines after it; reaching the
    // return inside means that all 26 views were found.
    missingId: {
      // The id is stored before each lookup so the code after the block can tell which one failed.
      id = R.id.relativeLayout;
      // findChildViewById searches the root's descendants, not the root itself, so a child's id
      // must not sit on the root element.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      // The result is cast to the declared type, so a view with this id but of another class fails
      // with ClassCastException instead of returning null.
      UserAvatarView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.settingBar10;
      // The SettingBar lookups run in the order 10, 15, 13, 16, 14, 12, 2, 3, 11, 17, 1, 8, 7, 5,
      // 6, 9, 4, interleaved with the text views, which decides which missing id is reported first
      // when several are absent.
      SettingBar settingBar10 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar10 == null) {
        break missingId;
      }

      id = R.id.settingBar15;
      SettingBar settingBar15 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar15 == null) {
        break missingId;
      }

      id = R.id.settingBar13;
      SettingBar settingBar13 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar13 == null) {
        break missingId;
      }

      id = R.id.settingBar16;
      SettingBar settingBar16 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar16 == null) {
        break missingId;
      }

      id = R.id.settingBar14;
      SettingBar settingBar14 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar14 == null) {
        break missingId;
      }

      id = R.id.settingBar12;
      SettingBar settingBar12 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar12 == null) {
        break missingId;
      }

      id = R.id.settingBar2;
      SettingBar settingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar2 == null) {
        break missingId;
      }

      id = R.id.appTextView2;
      TextView appTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appTextView2 == null) {
        break missingId;
      }

      id = R.id.settingBar3;
      SettingBar settingBar3 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar3 == null) {
        break missingId;
      }

      id = R.id.appTextView3;
      TextView appTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appTextView3 == null) {
        break missingId;
      }

      id = R.id.settingBar11;
      SettingBar settingBar11 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar11 == null) {
        break missingId;
      }

      id = R.id.settingBar17;
      SettingBar settingBar17 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar17 == null) {
        break missingId;
      }

      id = R.id.settingBar1;
      SettingBar settingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar1 == null) {
        break missingId;
      }

      id = R.id.textView4;
      // textView4 sits between settingBar1 and settingBar8 in the lookup order; a missing one here
      // means every view from relativeLayout through settingBar1 was already found.
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.settingBar8;
      SettingBar settingBar8 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar8 == null) {
        break missingId;
      }

      id = R.id.settingBar7;
      SettingBar settingBar7 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar7 == null) {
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

      id = R.id.settingBar9;
      SettingBar settingBar9 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar9 == null) {
        break missingId;
      }

      id = R.id.settingBar4;
      // settingBar4 is the last lookup; passing it means the return below is reached.
      SettingBar settingBar4 = ViewBindings.findChildViewById(rootView, id);
      if (settingBar4 == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after all children are found, not with the missing-view error.
      return new ActivityMangeUserBinding((LinearLayout) rootView, relativeLayout, textView2, textView3, avatarImage, progressBar, refreshLayout, settingBar10, settingBar15, settingBar13, settingBar16, settingBar14, settingBar12, settingBar2, appTextView2, settingBar3, appTextView3, settingBar11, settingBar17, settingBar1, textView4, settingBar8, settingBar7, settingBar5, settingBar6, settingBar9, settingBar4);
    }
    // id holds the first id that failed. For example, if settingBar5 is missing, every lookup up
    // to settingBar7 passed, id is R.id.settingBar5, and getResourceName gives its full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException at bind time, before any field could be
    // read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
