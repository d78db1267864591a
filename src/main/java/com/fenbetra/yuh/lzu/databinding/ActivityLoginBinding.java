/*
 * Binds the login layout, whose root is a ConstraintLayout, to final references for twenty-one
 * views besides the root: input fields and their TextInputLayout wrappers, a checkbox, a button, a
 * progress bar and a row of text views. inflate builds the tree and passes its root to bind, which
 * performs twenty lookups by resource ID in a fixed order and fails at the first one that is
 * absent. mZLoginContent is not looked up at all; bind takes it from the root itself. A returned
 * instance has no null field, and rootView and mZLoginContent refer to the same object.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button mButton;

  @NonNull
  public final MaterialCheckBox mCb;

  @NonNull
  public final CardView mCircleBg;

  @NonNull
  public final TextInputEditText mCode;

  @NonNull
  public final TextInputEditText mPwd;

  @NonNull
  public final AppCompatTextView mTvSubTitle;

  @NonNull
  public final AppCompatTextView mTvTitle;

  @NonNull
  public final ProgressBar mZBarLoading;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root instead of
   * searching by ID.
   */
  @NonNull
  public final ConstraintLayout mZLoginContent;

  @NonNull
  public final TextInputLayout mZUserCode;

  @NonNull
  public final TextInputLayout mZUserPwd;

  @NonNull
  public final AppCompatTextView mZUserTv;

  @NonNull
  public final TextView mZWrong;

  @NonNull
  public final TextView mZWrong0;

  @NonNull
  public final TextView mZWrong1;

  @NonNull
  public final TextView mZWrong2;

  @NonNull
  public final TextView mZWrong3;

  @NonNull
  public final TextView mZWrong4;

  @NonNull
  public final TextView mZWrong5;

  @NonNull
  public final AppCompatTextView mZZhuyi;

  /**
   * Typed as plain View, so any view class found under its ID is accepted and this lookup cannot
   * fail on a cast.
   */
  @NonNull
  public final View mZzUser;

  /**
   * Takes all twenty-two references in field order and stores them unchecked; bind is the path
   * that guarantees none is null.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button mButton,
      @NonNull MaterialCheckBox mCb, @NonNull CardView mCircleBg, @NonNull TextInputEditText mCode,
      @NonNull TextInputEditText mPwd, @NonNull AppCompatTextView mTvSubTitle,
      @NonNull AppCompatTextView mTvTitle, @NonNull ProgressBar mZBarLoading,
      @NonNull ConstraintLayout mZLoginContent, @NonNull TextInputLayout mZUserCode,
      @NonNull TextInputLayout mZUserPwd, @NonNull AppCompatTextView mZUserTv,
      @NonNull TextView mZWrong, @NonNull TextView mZWrong0, @NonNull TextView mZWrong1,
      @NonNull TextView mZWrong2, @NonNull TextView mZWrong3, @NonNull TextView mZWrong4,
      @NonNull TextView mZWrong5, @NonNull AppCompatTextView mZZhuyi, @NonNull View mZzUser) {
    this.rootView = rootView;
    this.mButton = mButton;
    this.mCb = mCb;
    this.mCircleBg = mCircleBg;
    this.mCode = mCode;
    this.mPwd = mPwd;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTitle = mTvTitle;
    this.mZBarLoading = mZBarLoading;
    this.mZLoginContent = mZLoginContent;
    this.mZUserCode = mZUserCode;
    this.mZUserPwd = mZUserPwd;
    this.mZUserTv = mZUserTv;
    this.mZWrong = mZWrong;
    this.mZWrong0 = mZWrong0;
    this.mZWrong1 = mZWrong1;
    this.mZWrong2 = mZWrong2;
    this.mZWrong3 = mZWrong3;
    this.mZWrong4 = mZWrong4;
    this.mZWrong5 = mZWrong5;
    this.mZZhuyi = mZZhuyi;
    this.mZzUser = mZzUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's own layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without letting LayoutInflater attach, so the returned view is the ConstraintLayout
    // root that bind casts.
    View root = inflater.inflate(2131492926, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it is the ID of the first missing
    // view, and the throw below reports it.
    int id;
    // Every null lookup jumps past the return to the throw; the constructor runs only if all
    // twenty lookups succeed.
    missingId: {
      id = 2131296476;
      // Each lookup assigns straight to the field's type, so a view of another class under an
      // expected ID raises ClassCastException here instead of reaching the missing-view message.
      Button mButton = ViewBindings.findChildViewById(rootView, id);
      if (mButton == null) {
        break missingId;
      }

      id = 2131296510;
      MaterialCheckBox mCb = ViewBindings.findChildViewById(rootView, id);
      if (mCb == null) {
        break missingId;
      }

      id = 2131296601;
      CardView mCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (mCircleBg == null) {
        break missingId;
      }

      id = 2131296710;
      // mCode and mPwd are both TextInputEditText and are found under separate IDs, so swapping
      // those IDs in the layout would bind each field to the other input.
      TextInputEditText mCode = ViewBindings.findChildViewById(rootView, id);
      if (mCode == null) {
        break missingId;
      }

      id = 2131296732;
      TextInputEditText mPwd = ViewBindings.findChildViewById(rootView, id);
      if (mPwd == null) {
        break missingId;
      }

      id = 2131296955;
      AppCompatTextView mTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = 2131296956;
      AppCompatTextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = 2131297260;
      ProgressBar mZBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (mZBarLoading == null) {
        break missingId;
      }

      // No lookup and no change to id here; if the root is not a ConstraintLayout the cast throws
      // ClassCastException before any later lookup runs.
      ConstraintLayout mZLoginContent = (ConstraintLayout) rootView;

      id = 2131297636;
      TextInputLayout mZUserCode = ViewBindings.findChildViewById(rootView, id);
      if (mZUserCode == null) {
        break missingId;
      }

      id = 2131297647;
      TextInputLayout mZUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (mZUserPwd == null) {
        break missingId;
      }

      id = 2131298000;
      AppCompatTextView mZUserTv = ViewBindings.findChildViewById(rootView, id);
      if (mZUserTv == null) {
        break missingId;
      }

      // The seven text views from mZWrong through mZWrong5 are each found under their own ID and
      // each one is required; removing any of them from the layout makes bind throw.
      id = 2131298001;
      TextView mZWrong = ViewBindings.findChildViewById(rootView, id);
      if (mZWrong == null) {
        break missingId;
      }

      id = 2131298002;
      TextView mZWrong0 = ViewBindings.findChildViewById(rootView, id);
      if (mZWrong0 == null) {
        break missingId;
      }

      id = 2131298003;
      TextView mZWrong1 = ViewBindings.findChildViewById(rootView, id);
      if (mZWrong1 == null) {
        break missingId;
      }

      id = 2131298004;
      TextView mZWrong2 = ViewBindings.findChildViewById(rootView, id);
      if (mZWrong2 == null) {
        break missingId;
      }

      id = 2131298006;
      TextView mZWrong3 = ViewBindings.findChildViewById(rootView, id);
      if (mZWrong3 == null) {
        break missingId;
      }

      id = 2131298007;
      TextView mZWrong4 = ViewBindings.findChildViewById(rootView, id);
      if (mZWrong4 == null) {
        break missingId;
      }

      id = 2131298040;
      TextView mZWrong5 = ViewBindings.findChildViewById(rootView, id);
      if (mZWrong5 == null) {
        break missingId;
      }

      id = 2131298065;
      AppCompatTextView mZZhuyi = ViewBindings.findChildViewById(rootView, id);
      if (mZZhuyi == null) {
        break missingId;
      }

      id = 2131298179;
      View mZzUser = ViewBindings.findChildViewById(rootView, id);
      if (mZzUser == null) {
        break missingId;
      }

      // The cast repeats the one made for mZLoginContent, so both references end up pointing at
      // the root.
      return new ActivityLoginBinding((ConstraintLayout) rootView, mButton, mCb, mCircleBg, mCode,
          mPwd, mTvSubTitle, mTvTitle, mZBarLoading, mZLoginContent, mZUserCode, mZUserPwd,
          mZUserTv, mZWrong, mZWrong0, mZWrong1, mZWrong2, mZWrong3, mZWrong4, mZWrong5, mZZhuyi,
          mZzUser);
    }
    // getResourceName turns the failed numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named: if, for example, mPwd is absent, the five views
    // already found are discarded and the message names mPwd's ID even if later views are missing
    // too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
