package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenbetra.yuh.lzu.view.HintLayout;
import com.fenbetra.yuh.lzu.view.materialsearchview.MaterialSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout<code>activity_mail.xml</code>
 */
public final class ActivityMailBinding implements ViewBinding {
  /**The root view.*/
  public final ConstraintLayout rootLayout;

  /**The refresh layout widget.*/
  public final SmartRefreshLayout refreshLayout;

  /**The appbar layout widget.*/
  public final AppBarLayout titleBar;

  /**The fab widget.*/
  public final FloatingActionButton webMailButton;

  /**The hintlayout widget.*/
  public final HintLayout hintLayout;

  /**The imageview widget.*/
  public final ImageView backButton;

  /**The recyclerview widget.*/
  public final RecyclerView recyclerView;

  /**The materialsearchview widget.*/
  public final MaterialSearchView searchView;

  /**The spinner widget.*/
  public final Spinner mailTypeSpinner;

  /**The toolbar widget.*/
  public final Toolbar toolbar;

  /**The textview widget.*/
  public final TextView loginButton;

  /**
   * Constructor to create bindings.
   *
   * @param rootLayout the root view.
   * @param refreshLayout the refresh layout widget.
   * @param appBar the appbar widget.
   * @param fab the fab widget.
   * @param hintLayout the hint layout widget.
   * @param imageView the image view widget.
   * @param recyclerView the recycler view widget.
   * @param searchView the search view widget.
   * @param spinner the spinner widget.
   * @param toolbar the toolbar widget.
   * @param textView the text view widget.
   */
  public ActivityMailBinding(
      final ConstraintLayout rootLayout,
      final SmartRefreshLayout refreshLayout,
      final AppBarLayout appBar,
      final FloatingActionButton fab,
      final HintLayout hintLayout,
      final ImageView imageView,
      final RecyclerView recyclerView,
      final MaterialSearchView searchView,
      final Spinner spinner,
      final Toolbar toolbar,
      final TextView textView) {
    // No null checks are made here; bind calls this only after every lookup has found its view, so
    // a binding built by bind never holds a null field.
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = appBar;
    this.webMailButton = fab;
    this.hintLayout = hintLayout;
    this.backButton = imageView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.mailTypeSpinner = spinner;
    this.toolbar = toolbar;
    this.loginButton = textView;
  }

  /**
   * Get the root view.
   *
   * @return The root view.
   */
  @Override
  public ConstraintLayout getRoot() {
    // Returns the same view bind received as root; it is attached to a parent only when inflate
    // was asked to attach it.
    return rootLayout;
  }

  /**
   * Inflate a layout to create the binding.
   *
   * @param inflater the layout inflater for inflate the layout.
   *
   * @return ActivityMailBinding the binding to the inflated view.
   */
  public static ActivityMailBinding inflate(final LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a layout as a child to a view group and create the binding.
   *
   * @param inflater the layout inflater for inflate the layout.
   * @param parent the view group.
   * @param attachToParent if attach the inflated view to parent.
   *
   * @return ActivityMailBinding the binding to the inflated view.
   */
  public static ActivityMailBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so parent only supplies layout
    // params; attaching happens below through addView.
    final View root = inflater.inflate(2131492932, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Bind to a layout to create the binding.
   *
   * @param root the root view of the layout.
   *
   * @return ActivityMailBinding the binding to the inflated view.
   */
  public static ActivityMailBinding bind(final View root) {
    // Holds the id of the current lookup so a missing view can be reported.
    int id;

    id = 2131296295;
    // findChildViewById searches the children of root, not root itself, and returns null when no
    // view matches.
    final SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);

    // Each lookup runs only if the previous one succeeded, so the first missing view ends the
    // chain and id keeps its value for the report.
    if (refreshLayout != null) {
      id = 2131296327;
      final AppBarLayout appBar = ViewBindings.findChildViewById(root, id);

      if (appBar != null) {
        id = 2131296761;
        final FloatingActionButton fab = ViewBindings.findChildViewById(root, id);

        if (fab != null) {
          id = 2131296834;
          final HintLayout hintLayout = ViewBindings.findChildViewById(root, id);

          if (hintLayout != null) {
            id = 2131296992;
            final ImageView imageView = ViewBindings.findChildViewById(root, id);

            if (imageView != null) {
              id = 2131297438;
              final RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);

              if (recyclerView != null) {
                id = 2131297512;
                final MaterialSearchView searchView = ViewBindings.findChildViewById(root, id);

                if (searchView != null) {
                  id = 2131297567;
                  final Spinner spinner = ViewBindings.findChildViewById(root, id);

                  if (spinner != null) {
                    id = 2131297751;
                    final Toolbar toolbar = ViewBindings.findChildViewById(root, id);

                    if (toolbar != null) {
                      id = 2131297957;
                      final TextView textView = ViewBindings.findChildViewById(root, id);

                      if (textView != null) {
                        // The cast throws ClassCastException if root is not a ConstraintLayout.
                        return new ActivityMailBinding(
                          (ConstraintLayout) root,
                          refreshLayout,
                          appBar,
                          fab,
                          hintLayout,
                          imageView,
                          recyclerView,
                          searchView,
                          spinner,
                          toolbar,
                          textView);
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

    // id still holds the first lookup that failed, so the message names that view; if the id is
    // unknown to the resources, getResourceName throws Resources.NotFoundException instead.
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
