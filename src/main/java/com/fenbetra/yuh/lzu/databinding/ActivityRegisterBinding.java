/*
 * Holds typed references to the views of one inflated layout: a LinearLayout root with an app bar,
 * a toolbar, two buttons, a CountdownView, six TextInputEditText fields, six TextInputLayouts, an
 * image, a progress bar, a spinner and four text views. Both inflate overloads inflate the layout
 * and pass its root to bind. bind finds every view by ID and builds the binding through the
 * constructor, or throws naming the first view it could not find. Callers can also call bind
 * directly on a view tree inflated some other way. All fields are final and set once, so the
 * binding reflects the tree as it was at bind time.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenbetra.yuh.lzu.view.CountdownView;

/**
 * When built through bind, every field is non-null and refers to a view inside rootView's tree;
 * the public constructor itself does no such check.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a layout whose root is another view class fails
   * there with ClassCastException instead of producing a binding.
   */
  public final LinearLayout rootView;

  public final AppBarLayout appBar;

  public final Button firstButton;

  public final Button secondButton;

  public final CountdownView countdownView;

  /**
   * bind checks the six edit fields and the six layouts separately by ID; it does not check that
   * each field sits inside the layout with the same number.
   */
  public final TextInputEditText inputField1;

  public final TextInputEditText inputField2;

  public final TextInputEditText inputField3;

  public final TextInputEditText inputField4;

  public final TextInputEditText inputField5;

  public final TextInputEditText inputField6;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final Spinner spinner;

  public final TextInputLayout inputLayout1;

  public final TextInputLayout inputLayout2;

  public final TextInputLayout inputLayout3;

  public final TextInputLayout inputLayout4;

  public final TextInputLayout inputLayout5;

  public final TextInputLayout inputLayout6;

  public final Toolbar toolbar;

  public final TextView textView1;

  /**
   * Typed as AppCompatTextView, unlike the other text views. The generic lookup result is cast to
   * this type on assignment, so a plain TextView with this ID throws ClassCastException.
   */
  public final AppCompatTextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  /**
   * Stores each argument as given, with no null or type checks; bind is the path that guarantees
   * every view was found first.
   */
  public ActivityRegisterBinding(LinearLayout rootView, AppBarLayout appBar,
                                 Button firstButton, Button secondButton,
                                 CountdownView countdownView,
                                 TextInputEditText inputField1,
                                 TextInputEditText inputField2,
                                 TextInputEditText inputField3,
                                 TextInputEditText inputField4,
                                 TextInputEditText inputField5,
                                 TextInputEditText inputField6,
                                 ImageView imageView, ProgressBar progressBar, Spinner spinner,
                                 TextInputLayout inputLayout1,
                                 TextInputLayout inputLayout2,
                                 TextInputLayout inputLayout3,
                                 TextInputLayout inputLayout4,
                                 TextInputLayout inputLayout5,
                                 TextInputLayout inputLayout6, Toolbar toolbar,
                                 TextView textView1,
                                 AppCompatTextView textView2,
                                 TextView textView3, TextView textView4) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.countdownView = countdownView;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.inputField5 = inputField5;
    this.inputField6 = inputField6;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.spinner = spinner;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Returns the root stored at construction, the view that contains all the other bound views.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached to nothing and its XML layout parameters are
   * not resolved against any container.
   */
  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so inflate returns the layout's own root
   * and not the parent. The root is then added by hand. Passing attachToParent true with a null
   * parent throws NullPointerException at addView.
   */
  public static ActivityRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The integer is the layout resource ID passed to LayoutInflater; here parent only supplies
    // layout parameters.
    View root = inflater.inflate(2131492938, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches rootView's descendants for the
   * ID and returns null when none matches. The first null breaks out of the labelled block with id
   * still holding the ID just tried, and no later IDs are looked up.
   */
  public static ActivityRegisterBinding bind(View rootView) {
    int id;
    // This block ends in a return, so control falls past it only through a break; everything after
    // the block is the failure path.
    missingId: {
      id = 2131296329;
      // The IDs are checked in ascending numeric order, so when several views are missing, the one
      // with the lowest ID is reported.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296486;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296488;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131296604;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = 2131296714;
      TextInputEditText inputField1 = ViewBindings.findChildViewById(rootView, id);
      if (inputField1 == null) {
        break missingId;
      }

      id = 2131296715;
      TextInputEditText inputField2 = ViewBindings.findChildViewById(rootView, id);
      if (inputField2 == null) {
        break missingId;
      }

      id = 2131296716;
      TextInputEditText inputField3 = ViewBindings.findChildViewById(rootView, id);
      if (inputField3 == null) {
        break missingId;
      }

      id = 2131296717;
      TextInputEditText inputField4 = ViewBindings.findChildViewById(rootView, id);
      if (inputField4 == null) {
        break missingId;
      }

      id = 2131296718;
      TextInputEditText inputField5 = ViewBindings.findChildViewById(rootView, id);
      if (inputField5 == null) {
        break missingId;
      }

      id = 2131296719;
      TextInputEditText inputField6 = ViewBindings.findChildViewById(rootView, id);
      if (inputField6 == null) {
        break missingId;
      }

      id = 2131296976;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297265;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131297496;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = 2131297640;
      TextInputLayout inputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = 2131297641;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = 2131297642;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = 2131297643;
      TextInputLayout inputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout4 == null) {
        break missingId;
      }

      id = 2131297644;
      TextInputLayout inputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout5 == null) {
        break missingId;
      }

      id = 2131297645;
      TextInputLayout inputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout6 == null) {
        break missingId;
      }

      id = 2131297682;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131298064;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131298066;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131298067;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131298068;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; only the root cast can still fail.
      return new ActivityRegisterBinding((LinearLayout) rootView, appBar, firstButton,
          secondButton, countdownView, inputField1, inputField2, inputField3, inputField4,
          inputField5, inputField6, imageView, progressBar, spinner, inputLayout1, inputLayout2,
          inputLayout3, inputLayout4, inputLayout5, inputLayout6, toolbar, textView1, textView2,
          textView3, textView4);
    }
    // getResourceName turns the failed ID into its full resource name for the message. If the ID
    // is unknown to the app's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so a missing toolbar, for
    // example, is reported by its ID entry and not by the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
