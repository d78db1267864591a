package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.just.agentweb.LollipopFixedWebView;
import com.fenbetra.yuh.lzu.view.HintLayout;

/**
 * A view binding class for the layout<code>activity_mail_item.xml</code>
 */
public final class ActivityMailItemBinding implements ViewBinding {
  /**The root view.*/
  public final LinearLayout rootLayout;

  /**The appbar layout widget.*/
  public final AppBarLayout appBar;

  /**The hintlayout widget.*/
  public final HintLayout hintLayout;

  /**The recyclerview widget.*/
  public final RecyclerView recyclerView;

  /**The toolbar widget.*/
  public final Toolbar toolbar;

  /**The textview widget.*/
  public final TextView firstTextView;

  /**The textview widget.*/
  public final TextView secondTextView;

  /**The textview widget.*/
  public final TextView thirdTextView;

  /**The textview widget.*/
  public final TextView fourthTextView;

  /**The fixedwebview widget.*/
  public final LollipopFixedWebView webView;

  /**
   * Constructor to create bindings.
   *
   * @param rootLayout the root view.
   * @param appBar the appbar widget.
   * @param hintLayout the hint layout widget.
   * @param recyclerView the recycler view widget.
   * @param toolbar the toolbar widget.
   * @param firstTextView the first text view widget.
   * @param secondTextView the second text view widget.
   * @param thirdTextView the third text view widget.
   * @param fourthTextView the fourth text view widget.
   * @param webView the web view widget.
   */
  public ActivityMailItemBinding(
      final LinearLayout rootLayout,
      final AppBarLayout appBar,
      final HintLayout hintLayout,
      final RecyclerView recyclerView,
      final Toolbar toolbar,
      final TextView firstTextView,
      final TextView secondTextView,
      final TextView thirdTextView,
      final TextView fourthTextView,
      final LollipopFixedWebView webView) {
    // Fields are stored without checks; only bind guarantees they are all non-null.
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.hintLayout = hintLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.webView = webView;
  }

  /**
   * Get the root view.
   *
   * @return The root view.
   */
  @Override
  public LinearLayout getRoot() {
    // Returns the view passed to bind as root.
    return rootLayout;
  }

  /**
   * Inflate a layout to create the binding.
   *
   * @param inflater the layout inflater for inflate the layout.
   *
   * @return ActivityMailItemBinding the binding to the inflated view.
   */
  public static ActivityMailItemBinding inflate(final LayoutInflater inflater) {
    // Without a parent, no layout params are taken from one and the root is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a layout as a child to a view group and create the binding.
   *
   * @param inflater the layout inflater for inflate the layout.
   * @param parent the view group.
   * @param attachToParent if attach the inflated view to parent.
   *
   * @return ActivityMailItemBinding the binding to the inflated view.
   */
  public static ActivityMailItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // false keeps the inflater from attaching; parent only provides layout params, and attaching
    // is left to addView below.
    final View root = inflater.inflate(2131492933, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // A missing view throws only after root has already been added to parent.
    return bind(root);
  }

  /**
   * Bind to a layout to create the binding.
   *
   * @param root the root view of the layout.
   *
   * @return ActivityMailItemBinding the binding to the inflated view.
   */
  public static ActivityMailItemBinding bind(final View root) {
    // Holds the id of the current lookup so a missing view can be reported.
    int id;

    id = 2131296328;
    // Looks only below root; returns null when no child carries the id.
    final AppBarLayout appBar = ViewBindings.findChildViewById(root, id);

    // The nesting stops at the first null lookup, leaving id set to that lookup for the error
    // below.
    if (appBar != null) {
      id = 2131296835;
      final HintLayout hintLayout = ViewBindings.findChildViewById(root, id);

      if (hintLayout != null) {
        id = 2131297120;
        final RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);

        if (recyclerView != null) {
          id = 2131297752;
          final Toolbar toolbar = ViewBindings.findChildViewById(root, id);

          if (toolbar != null) {
            id = 2131298103;
            final TextView firstTextView = ViewBindings.findChildViewById(root, id);

            if (firstTextView != null) {
              id = 2131298104;
              final TextView secondTextView = ViewBindings.findChildViewById(root, id);

              if (secondTextView != null) {
                id = 2131298215;
                final TextView thirdTextView = ViewBindings.findChildViewById(root, id);

                if (thirdTextView != null) {
                  id = 2131298216;
                  final TextView fourthTextView = ViewBindings.findChildViewById(root, id);

                  if (fourthTextView != null) {
                    id = 2131298351;
                    final LollipopFixedWebView webView = ViewBindings.findChildViewById(root, id);

                    if (webView != null) {
                      // Throws ClassCastException if root is not a LinearLayout.
                      return new ActivityMailItemBinding(
                        (LinearLayout) root,
                        appBar,
                        hintLayout,
                        recyclerView,
                        toolbar,
                        firstTextView,
                        secondTextView,
                        thirdTextView,
                        fourthTextView,
                        webView);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reports only the first missing view, even if later ones are also absent; an id that the
    // resources do not know makes getResourceName throw Resources.NotFoundException.
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
