/*
 * Binds a layout with a ConstraintLayout root and, beneath it, five buttons, a card view, an image
 * view, a text input and its layout, a line chart, a linear layout, a relative layout, a progress
 * bar and eight text views. inflate builds the tree and bind resolves each child by id in
 * ascending order, throwing with the resource name of the first one missing. Six of the text views
 * are also exposed under label names assigned in the constructor, so each such pair of fields
 * refers to one view object.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityTestFeeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button5;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tv1;

  /** The names TestFeeActivity uses for the text views. */
  public final TextView label2, label3, label4, label5, label6, label7;

  /**
   * Parameter order follows the call in bind and differs from field order; for example, button2
   * and button3 come right after textView. With five Buttons and eight TextViews, a swap in either
   * list still compiles but binds the wrong views.
   */
  public ActivityTestFeeBinding(@NonNull ConstraintLayout rootView, @NonNull Button button1,
      @NonNull CardView cardView, @NonNull TextView textView, @NonNull Button button2,
      @NonNull Button button3, @NonNull TextInputEditText editText, @NonNull Button button4,
      @NonNull Button button5, @NonNull LineChart chart, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progressBar, @NonNull ImageView imageView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextInputLayout inputLayout,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView17, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button5 = button5;
    this.cardView = cardView;
    this.textView = textView;
    this.button3 = button3;
    this.button4 = button4;
    this.editText = editText;
    this.imageView = imageView;
    this.inputLayout = inputLayout;
    this.chart = chart;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tv1 = tv1;
    // The label fields are aliases, not separate views: label2 is textView13, label3 is
    // textView14, label4 is textView15, label5 is textView17, label6 is textView6 and label7 is
    // textView7. Setting text through label5 therefore changes what textView17 shows. Because
    // these labels are derived here rather than looked up, bind passes nothing extra for them.
    this.label2 = textView13;
    this.label3 = textView14;
    this.label4 = textView15;
    this.label5 = textView17;
    this.label6 = textView6;
    this.label7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, and attaching
    // by hand then needs a non-null parent. Passing parent still lets the inflater build the
    // root's layout params.
    View root = inflater.inflate(2131492947, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestFeeBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Each failed lookup breaks out with id holding the id it searched. Only a full pass reaches
    // the return.
    missingId: {
      id = 2131296469;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = 2131296599;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // A failure here skips every later lookup. A layout missing both this text view and the
      // chart therefore reports only this one.
      id = 2131296745;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131296746;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = 2131296747;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = 2131296748;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131296749;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = 2131296750;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      // The chart is checked like any other child; a missing chart is reported only if every
      // earlier lookup succeeded.
      id = 2131296996;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = 2131297036;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131297253;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131297310;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297322;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131297629;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131297800;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131297838;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = 2131297839;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = 2131297858;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = 2131297859;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131297860;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131297861;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Arguments are in constructor order. The cast to ConstraintLayout comes after all lookups,
      // so a wrong root type fails here rather than in the missing-view path.
      return new ActivityTestFeeBinding((ConstraintLayout) rootView, button1, cardView, textView,
          button2, button3, editText, button4, button5, chart, linearLayout, progressBar,
          imageView, relativeLayout, inputLayout, textView13, textView14, textView15,
          textView17, textView6, textView7, tv1);
    }
    // The message carries the resource name of the first view not found in the order above, not a
    // list of every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
