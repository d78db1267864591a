/*
 * Holds direct references to the views of one inflated layout: a NestedScrollView root with,
 * beneath it, a button, an avatar image, a text input and its layout, two tag groups, a progress
 * bar, a list, a relative layout and nine text views. Either inflate method builds the view tree
 * from a fixed layout id and hands the root to bind. Bind looks up each child by id, stops at the
 * first one that is absent and otherwise passes them all to the constructor. Callers then read the
 * public fields and call getRoot to get the view to display.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenbetra.yuh.lzu.view.TagGroup;
import com.fenbetra.yuh.lzu.view.headview.IdentityImageView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects it was built with.
 */
public final class ActivitySetAdminBinding implements ViewBinding {
  /**
   * The root of the inflated tree and the object getRoot returns; bind casts the view it receives
   * to NestedScrollView, so any other root type fails with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final IdentityImageView avatar;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TagGroup tagGroup2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Parameters follow the order in which bind passes them, not the field order. Nine of them are
   * TextView, so swapping two in either place still compiles and silently binds the wrong views.
   */
  public ActivitySetAdminBinding(@NonNull NestedScrollView rootView, @NonNull Button button,
      @NonNull TextInputEditText editText, @NonNull IdentityImageView avatar,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextInputLayout inputLayout,
      @NonNull TagGroup tagGroup, @NonNull TagGroup tagGroup2, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.button = button;
    this.avatar = avatar;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.tagGroup = tagGroup;
    this.tagGroup2 = tagGroup2;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySetAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which it would
    // return when attaching. Giving parent anyway still lets the inflater build layout params for
    // the root.
    View root = inflater.inflate(2131492942, parent, false);
    // Attaching by hand requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAdminBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it just
    // searched. Only a full pass reaches the return, so the code after the block runs only when a
    // view is missing.
    missingId: {
      // Lookups run in ascending id order, and each failure skips every later lookup. When several
      // views are missing, only the first one in this order is reported.
      id = 2131296490;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296695;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131296889;
      IdentityImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131297244;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131297337;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131297366;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297599;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131297618;
      TagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = 2131297619;
      TagGroup tagGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup2 == null) {
        break missingId;
      }

      id = 2131297738;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131297739;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131297740;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131297741;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131297742;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131297743;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131297744;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131297745;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131297746;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Arguments match the constructor's parameter order one for one. A layout whose root is not
      // a NestedScrollView fails at this cast, after all child lookups have succeeded.
      return new ActivitySetAdminBinding((NestedScrollView) rootView, button, editText, avatar,
          progressBar, relativeLayout, recyclerView, inputLayout, tagGroup, tagGroup2,
          textView10, textView11, textView12, textView13, textView5, textView6, textView7,
          textView8, textView9);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message
    // identifies the missing view by name instead of by raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because an exception is thrown and nothing is returned, no caller ever receives a binding
    // built with a null child view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
