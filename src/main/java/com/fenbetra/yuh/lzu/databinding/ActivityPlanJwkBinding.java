package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the layout<code>activity_plan_jwk.xml</code>
 */
public final class ActivityPlanJwkBinding implements ViewBinding {
  /**The root view.*/
  public final LinearLayout rootLayout;

  /**The appbar layout widget.*/
  public final AppBarLayout appBar;

  /**The imageview widget.*/
  public final ImageView imageView;

  /**The linearlayout widget.*/
  public final LinearLayout contentLayout;

  /**The progressbar widget.*/
  public final ProgressBar progressBar;

  /**The textview widget.*/
  public final TextView firstTextView;

  /**The textview widget.*/
  public final TextView secondTextView;

  /**The recyclerview widget.*/
  public final RecyclerView recyclerView;

  /**The textview widget.*/
  public final TextView thirdTextView;

  /**The textview widget.*/
  public final TextView fourthTextView;

  /**The toolbar widget.*/
  public final Toolbar toolbar;

  /**The textview widget.*/
  public final TextView fifthTextView;

  /**The textview widget.*/
  public final TextView sixthTextView;

  /**The textview widget.*/
  public final TextView seventhTextView;

  /**
   * Constructor to create bindings.
   *
   * @param rootLayout the root view.
   * @param appBar the appbar widget.
   * @param imageView the image view widget.
   * @param contentLayout the content layout widget.
   * @param progressBar the progress bar widget.
   * @param firstTextView the first text view widget.
   * @param secondTextView the second text view widget.
   * @param recyclerView the recycler view widget.
   * @param thirdTextView the third text view widget.
   * @param fourthTextView the fourth text view widget.
   * @param toolbar the toolbar widget.
   * @param fifthTextView the fifth text view widget.
   * @param sixthTextView the sixth text view widget.
   * @param seventhTextView the seventh text view widget.
   */
  public ActivityPlanJwkBinding(
      final LinearLayout rootLayout,
      final AppBarLayout appBar,
      final ImageView imageView,
      final LinearLayout contentLayout,
      final ProgressBar progressBar,
      final TextView firstTextView,
      final TextView secondTextView,
      final RecyclerView recyclerView,
      final TextView thirdTextView,
      final TextView fourthTextView,
      final Toolbar toolbar,
      final TextView fifthTextView,
      final TextView sixthTextView,
      final TextView seventhTextView) {
    // No checks are made; bind calls this only after all fourteen lookups succeed, so those
    // bindings never hold null fields.
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.recyclerView = recyclerView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.toolbar = toolbar;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
  }

  /**
   * Get the root view.
   *
   * @return The root view.
   */
  @Override
  public LinearLayout getRoot() {
    // Returns the view that bind received as root.
    return rootLayout;
  }

  /**
   * Inflate a layout to create the binding.
   *
   * @param inflater the layout inflater for inflate the layout.
   *
   * @return ActivityPlanJwkBinding the binding to the inflated view.
   */
  public static ActivityPlanJwkBinding inflate(final LayoutInflater inflater) {
    // No parent means no parent layout params and a detached root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a layout as a child to a view group and create the binding.
   *
   * @param inflater the layout inflater for inflate the layout.
   * @param parent the view group.
   * @param attachToParent if attach the inflated view to parent.
   *
   * @return ActivityPlanJwkBinding the binding to the inflated view.
   */
  public static ActivityPlanJwkBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // false prevents attaching during inflation; parent is used only for layout params, and
    // attaching happens through addView below.
    final View root = inflater.inflate(com.fenbetra.yuh.lzu.R.layout.activity_plan_jwk, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw NullPointerException.
      parent.addView(root);
    }
    // If a view is missing, the exception is thrown after root has already been attached to
    // parent.
    return bind(root);
  }

  /**
   * Bind to a layout to create the binding.
   *
   * @param root the root view of the layout.
   *
   * @return ActivityPlanJwkBinding the binding to the inflated view.
   */
  public static ActivityPlanJwkBinding bind(final View root) {
    // Holds the id of the current lookup so a missing view can be reported.
    int id;

    id = 2131296332;
    // findChildViewById checks the descendants of root, not root itself, and yields null when none
    // matches.
    final AppBarLayout appBar = ViewBindings.findChildViewById(root, id);

    // Each later lookup depends on the earlier ones succeeding; the first null ends the chain, and
    // id is left pointing at it.
    if (appBar != null) {
      id = 2131296931;
      final ImageView imageView = ViewBindings.findChildViewById(root, id);

      if (imageView != null) {
        id = 2131297087;
        // The result is typed by the variable; a view of another type under this id throws
        // ClassCastException here instead of returning null.
        final LinearLayout contentLayout = ViewBindings.findChildViewById(root, id);

        if (contentLayout != null) {
          id = 2131297293;
          final ProgressBar progressBar = ViewBindings.findChildViewById(root, id);

          if (progressBar != null) {
            id = 2131297310;
            final TextView firstTextView = ViewBindings.findChildViewById(root, id);

            if (firstTextView != null) {
              id = 2131297311;
              final TextView secondTextView = ViewBindings.findChildViewById(root, id);

              if (secondTextView != null) {
                id = 2131297431;
                final RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);

                if (recyclerView != null) {
                  id = 2131297662;
                  final TextView thirdTextView = ViewBindings.findChildViewById(root, id);

                  if (thirdTextView != null) {
                    id = 2131297663;
                    final TextView fourthTextView = ViewBindings.findChildViewById(root, id);

                    if (fourthTextView != null) {
                      id = 2131297755;
                      // A view found under this id that is not an androidx Toolbar throws
                      // ClassCastException rather than reaching the missing-view report.
                      final Toolbar toolbar = ViewBindings.findChildViewById(root, id);

                      if (toolbar != null) {
                        id = 2131298060;
                        final TextView fifthTextView = ViewBindings.findChildViewById(root, id);

                        if (fifthTextView != null) {
                          id = 2131298154;
                          final TextView sixthTextView = ViewBindings.findChildViewById(root, id);

                          if (sixthTextView != null) {
                            id = 2131298238;
                            final TextView seventhTextView = ViewBindings.findChildViewById(root, id);

                            if (seventhTextView != null) {
                              // The cast throws ClassCastException if root is not a LinearLayout.
                              return new ActivityPlanJwkBinding(
                                (LinearLayout) root,
                                appBar,
                                imageView,
                                contentLayout,
                                progressBar,
                                firstTextView,
                                secondTextView,
                                recyclerView,
                                thirdTextView,
                                fourthTextView,
                                toolbar,
                                fifthTextView,
                                sixthTextView,
                                seventhTextView);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Names only the first lookup that failed; an id that the resources cannot resolve makes
    // getResourceName throw Resources.NotFoundException.
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
