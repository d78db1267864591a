/*
 * Maps a LinearLayout-rooted screen to typed references to its child views. The static bind method
 * looks up eighteen children by ID, in a fixed order. It stops at the first one it cannot find and
 * throws with that ID's resource name. Only when all eighteen are present does it cast the root
 * and call the constructor. The constructor stores each reference in a final field and getRoot
 * returns the root, so a built binding keeps pointing at the same views.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.view.SettingBar;
import com.fenbetra.yuh.lzu.view.headview.IdentityImageView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The inflated view itself rather than a child; bind obtains it by casting the view it was
   * given, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final IdentityImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final AppCompatTextView lastTextView;

  @NonNull
  public final AppCompatTextView tertiaryTextView;

  @NonNull
  public final AppCompatTextView quaternaryTextView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView secondaryTextView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView primaryTextView;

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
  public final TextView plainTextView;

  /**
   * Parameter order differs from the field declaration order and is the order bind passes
   * arguments in. Several parameters share the types AppCompatTextView or SettingBar, so swapping
   * two of them still compiles but binds the wrong widget.
   */
  public FragmentMyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull IdentityImageView avatarImage,
      @NonNull LinearLayout contentLayout, @NonNull SettingBar settingBar1,
      @NonNull SettingBar settingBar2, @NonNull SettingBar settingBar3,
      @NonNull SettingBar settingBar4, @NonNull SettingBar settingBar5,
      @NonNull SettingBar settingBar6, @NonNull ClassicsHeader classicsHeader,
      @NonNull RelativeLayout relativeLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView primaryTextView, @NonNull AppCompatTextView secondaryTextView,
      @NonNull AppCompatTextView tertiaryTextView, @NonNull AppCompatTextView quaternaryTextView,
      @NonNull TextView plainTextView, @NonNull AppCompatTextView lastTextView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.classicsHeader = classicsHeader;
    this.lastTextView = lastTextView;
    this.tertiaryTextView = tertiaryTextView;
    this.quaternaryTextView = quaternaryTextView;
    this.relativeLayout = relativeLayout;
    this.secondaryTextView = secondaryTextView;
    this.refreshLayout = refreshLayout;
    this.primaryTextView = primaryTextView;
    this.settingBar1 = settingBar1;
    this.settingBar2 = settingBar2;
    this.settingBar3 = settingBar3;
    this.settingBar4 = settingBar4;
    this.settingBar5 = settingBar5;
    this.settingBar6 = settingBar6;
    this.plainTextView = plainTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step; after a failed lookup it still holds that ID when
    // control leaves the block, so the error message names exactly the missing view.
    int id;
    // Each null check breaks out of this labeled block to the throw below, and the return inside
    // is reached only when every lookup succeeds. Lookups run in this fixed order, so when several
    // views are missing, the first one in this sequence is the one reported.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById searches below rootView for the ID and returns null when nothing
      // matches. The result is a generic type, so a view of another class carrying this ID fails
      // with ClassCastException at the assignment rather than returning null.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      IdentityImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.settingBar1;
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

      id = R.id.classicsHeader;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.primaryTextView;
      AppCompatTextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = R.id.secondaryTextView;
      AppCompatTextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      id = R.id.tertiaryTextView;
      AppCompatTextView tertiaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryTextView == null) {
        break missingId;
      }

      id = R.id.quaternaryTextView;
      AppCompatTextView quaternaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (quaternaryTextView == null) {
        break missingId;
      }

      id = R.id.plainTextView;
      TextView plainTextView = ViewBindings.findChildViewById(rootView, id);
      if (plainTextView == null) {
        break missingId;
      }

      id = R.id.lastTextView;
      AppCompatTextView lastTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children were found, so a root of
      // any other class throws ClassCastException at this point. Arguments follow the
      // constructor's parameter order, not the field order.
      return new FragmentMyBinding((LinearLayout) rootView, constraintLayout, avatarImage,
          contentLayout, settingBar1, settingBar2, settingBar3, settingBar4, settingBar5,
          settingBar6, classicsHeader, relativeLayout, refreshLayout, primaryTextView,
          secondaryTextView, tertiaryTextView, quaternaryTextView, plainTextView, lastTextView);
    }
    // getResourceName yields the full resource name in package:type/entry form. For example, if
    // settingBar4 is absent, id still equals R.id.settingBar4 and the message ends with
    // ":id/settingBar4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
