/*
 * Binds a LinearLayout root to a NestedScrollView, a title TextView, a divider View and a run of
 * LinearLayouts named layoutOne to layoutTwelve. Field names and ids are shifted by one: layoutOne
 * is the root itself, and each later field is filled from the id named one step lower, so
 * layoutTwo holds R.id.layoutOne and layoutTwelve holds R.id.layoutEleven. bind looks the children
 * up in constructor order and throws a NullPointerException naming the first id not found; only a
 * complete set reaches the constructor.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbetra.yuh.lzu.R;

public final class VpCourseFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutFive;

  @NonNull
  public final LinearLayout layoutSix;

  @NonNull
  public final LinearLayout layoutSeven;

  @NonNull
  public final LinearLayout layoutEight;

  @NonNull
  public final LinearLayout layoutNine;

  @NonNull
  public final LinearLayout layoutTen;

  @NonNull
  public final LinearLayout layoutEleven;

  @NonNull
  public final LinearLayout layoutTwelve;

  public VpCourseFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull LinearLayout layoutThree,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout layoutFour,
      @NonNull TextView titleText, @NonNull View divider, @NonNull LinearLayout layoutFive,
      @NonNull LinearLayout layoutSix, @NonNull LinearLayout layoutSeven,
      @NonNull LinearLayout layoutEight, @NonNull LinearLayout layoutNine,
      @NonNull LinearLayout layoutTen, @NonNull LinearLayout layoutEleven,
      @NonNull LinearLayout layoutTwelve) {
    this.rootView = rootView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.scrollView = scrollView;
    this.layoutFour = layoutFour;
    this.titleText = titleText;
    this.divider = divider;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.layoutNine = layoutNine;
    this.layoutTen = layoutTen;
    this.layoutEleven = layoutEleven;
    this.layoutTwelve = layoutTwelve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpCourseFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // No lookup here: the root is cast and reused as layoutOne, so a binding from bind has
      // rootView and layoutOne pointing at the same object, and a non-LinearLayout root fails with
      // ClassCastException before any child is searched.
      LinearLayout layoutOne = (LinearLayout) rootView;

      // The id searched is one name behind the variable it fills; if the view with id layoutOne is
      // missing, the message names layoutOne even though the field that would have held it is
      // layoutTwo.
      id = R.id.layoutOne;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layoutTwo;
      LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.layoutThree;
      LinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as a plain View, so a view of any class with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutFour;
      LinearLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.layoutFive;
      LinearLayout layoutSix = ViewBindings.findChildViewById(rootView, id);
      if (layoutSix == null) {
        break missingId;
      }

      id = R.id.layoutSix;
      LinearLayout layoutSeven = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeven == null) {
        break missingId;
      }

      id = R.id.layoutSeven;
      LinearLayout layoutEight = ViewBindings.findChildViewById(rootView, id);
      if (layoutEight == null) {
        break missingId;
      }

      id = R.id.layoutEight;
      LinearLayout layoutNine = ViewBindings.findChildViewById(rootView, id);
      if (layoutNine == null) {
        break missingId;
      }

      id = R.id.layoutNine;
      LinearLayout layoutTen = ViewBindings.findChildViewById(rootView, id);
      if (layoutTen == null) {
        break missingId;
      }

      id = R.id.layoutTen;
      LinearLayout layoutEleven = ViewBindings.findChildViewById(rootView, id);
      if (layoutEleven == null) {
        break missingId;
      }

      // Last lookup: the view with id layoutEleven becomes layoutTwelve, completing the fourteen
      // child lookups before construction.
      id = R.id.layoutEleven;
      LinearLayout layoutTwelve = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwelve == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; reordering any of these
      // same-typed LinearLayouts would still compile but would swap fields without any error.
      return new VpCourseFragmentBinding((LinearLayout) rootView, layoutOne, layoutTwo, layoutThree,
          scrollView, layoutFour, titleText, divider, layoutFive, layoutSix, layoutSeven,
          layoutEight, layoutNine, layoutTen, layoutEleven, layoutTwelve);
    }
    // The message uses the resource name of the id, not the field name, so with the one-step shift
    // a report of layoutFour points at the field layoutFive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
