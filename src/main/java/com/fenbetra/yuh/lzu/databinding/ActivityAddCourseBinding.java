/*
 * Turns the activity_add_course layout into an object whose final fields hold its LinearLayout
 * root and fifteen typed child views. inflate creates the view tree, optionally adds it to a
 * parent, and then delegates to bind. bind finds each view by ID in a fixed sequence. The first ID
 * with no matching view ends the search with an exception naming that ID. Only when every lookup
 * succeeds is the constructor reached, so each field of a returned binding refers to a real view.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.view.roundview.RoundTextView;

/**
 * The root here is a LinearLayout, so getRoot and the bind cast both use that type, unlike a
 * ConstraintLayout-rooted layout.
 */
public final class ActivityAddCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText teacherInput;

  @NonNull
  public final TextInputEditText locationInput;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout teacherLayout;

  @NonNull
  public final TextInputLayout locationLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RoundTextView submitButton;

  /**
   * Copies the sixteen references into fields without validating them. Callers other than bind
   * must ensure they are non-null views from this layout.
   */
  public ActivityAddCourseBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText teacherInput, @NonNull TextInputEditText locationInput,
      @NonNull ImageView avatarImage, @NonNull ImageView coverImage,
      @NonNull RecyclerView courseList, @NonNull ImageView iconLeft, @NonNull ImageView iconRight,
      @NonNull TextView hintText, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout teacherLayout, @NonNull TextInputLayout locationLayout,
      @NonNull Toolbar toolbar, @NonNull RoundTextView submitButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.nameInput = nameInput;
    this.teacherInput = teacherInput;
    this.locationInput = locationInput;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.courseList = courseList;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.hintText = hintText;
    this.nameLayout = nameLayout;
    this.teacherLayout = teacherLayout;
    this.locationLayout = locationLayout;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root captured at construction. It is the view bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityAddCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching. The root then has no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. This way the return value is the layout root even when a
    // parent is supplied, while that parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_course, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. With attachToParent true and parent null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCourseBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup. When a lookup fails, it is still holding that ID for
    // the error message.
    int id;
    // A null at any step breaks out here, jumping past the constructor call to the error path.
    missingId: {
      id = R.id.appBarLayout;
      // Returns null if nothing under rootView has this ID. A found view is cast to the assigned
      // class, so a view of the wrong class throws ClassCastException at this line.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.teacherInput;
      TextInputEditText teacherInput = ViewBindings.findChildViewById(rootView, id);
      if (teacherInput == null) {
        break missingId;
      }

      id = R.id.locationInput;
      TextInputEditText locationInput = ViewBindings.findChildViewById(rootView, id);
      if (locationInput == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.courseList;
      // courseList must be an androidx RecyclerView for this assignment to succeed.
      RecyclerView courseList = ViewBindings.findChildViewById(rootView, id);
      if (courseList == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.teacherLayout;
      TextInputLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      TextInputLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // submitButton must be a RoundTextView, the project's own view class, for this assignment to
      // succeed.
      RoundTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The LinearLayout cast fails with
      // ClassCastException if the layout root is some other class.
      return new ActivityAddCourseBinding((LinearLayout) rootView, appBarLayout, nameInput,
          teacherInput, locationInput, avatarImage, coverImage, courseList, iconLeft, iconRight,
          hintText, nameLayout, teacherLayout, locationLayout, toolbar, submitButton);
    }
    // Looks up the name of the last attempted ID. For instance, if teacherInput and submitButton
    // were both absent, only teacherInput is named, because it is checked first and the search
    // stops there.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception carries the resource name in package:id/entry form, making a layout and
    // binding mismatch easy to trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
