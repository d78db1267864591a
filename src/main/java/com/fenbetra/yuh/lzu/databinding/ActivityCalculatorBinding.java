/*
 * Gives typed access to the seventeen views of one layout: six TextInputEditText inputs, a
 * Spinner, a Button and three TextViews, plus an app bar, toolbar, image and two LinearLayouts
 * under a LinearLayout root. inflate builds the views and delegates to bind, which resolves
 * sixteen children by id in order. bind throws on the first absent child and otherwise passes them
 * positionally to the constructor. The instance only stores references and handles no input
 * itself.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityCalculatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputEditText fourthInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextInputEditText fifthInput;

  @NonNull
  public final TextInputEditText sixthInput;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView valueText;

  /**
   * Six parameters share the type TextInputEditText and three share TextView, so the compiler
   * cannot catch a swapped argument in bind's constructor call. The order here, not the field
   * order, is what bind must follow; resultText, for instance, is the fifth parameter.
   */
  public ActivityCalculatorBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput,
      @NonNull TextView resultText, @NonNull AppBarLayout appBarLayout,
      @NonNull TextInputEditText thirdInput, @NonNull TextInputEditText fourthInput,
      @NonNull TextInputEditText fifthInput, @NonNull TextInputEditText sixthInput,
      @NonNull ImageView imageView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull Spinner spinner, @NonNull Toolbar toolbar,
      @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.button = button;
    this.firstInput = firstInput;
    this.secondLayout = secondLayout;
    this.secondInput = secondInput;
    this.appBarLayout = appBarLayout;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.labelText = labelText;
    this.resultText = resultText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a root that no container holds yet; the caller decides where it goes.
   */
  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here and addView below keeps the return value the inflated root; with true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(2131492907, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes id before its lookup, so after a break id always names the view that was
   * absent. With button and firstInput present but secondInput missing, the message names the
   * third resource.
   */
  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = 2131296267;
      // findChildViewById is generic, so the cast to the declared variable type happens at this
      // assignment. A view with this id but a different class throws ClassCastException rather
      // than breaking out.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296269;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131296280;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = 2131296301;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = 2131296309;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131296725;
      TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = 2131296726;
      TextInputEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = 2131296727;
      TextInputEditText fifthInput = ViewBindings.findChildViewById(rootView, id);
      if (fifthInput == null) {
        break missingId;
      }

      id = 2131296728;
      TextInputEditText sixthInput = ViewBindings.findChildViewById(rootView, id);
      if (sixthInput == null) {
        break missingId;
      }

      id = 2131296897;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297019;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131297020;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131297500;
      // A Spinner is required like the rest; there is no optional lookup in this method.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = 2131297666;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131297787;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131298147;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only after all sixteen children
      // were found.
      return new ActivityCalculatorBinding((LinearLayout) rootView, button, firstInput, secondInput,
          resultText, appBarLayout, thirdInput, fourthInput, fifthInput, sixthInput, imageView,
          firstLayout, secondLayout, spinner, toolbar, labelText, valueText);
    }
    // Reached only through a break, because the success path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
