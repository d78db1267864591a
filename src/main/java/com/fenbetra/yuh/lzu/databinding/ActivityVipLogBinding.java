/*
 * Gives typed access to the seven child views of a layout whose root is a ConstraintLayout.
 * inflate builds the tree from a fixed layout resource and passes its root to bind. bind finds
 * each child by id in a fixed order and either returns a binding or throws NullPointerException
 * naming the first id not found.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVipLogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Assigns without checks. The seven views follow the root in the same order bind passes them,
   * and the two TextView parameters could be swapped without a compile error.
   */
  public ActivityVipLogBinding(@NonNull ConstraintLayout constraintRoot,
      @NonNull ClassicsFooter classicsFooter, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.constraintRoot = constraintRoot;
    this.classicsFooter = classicsFooter;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return constraintRoot;
  }

  @NonNull
  public static ActivityVipLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound. parent is
    // used only for layout params and, when attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(2131492949, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipLogBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after any break, the message below names the
    // missing view.
    int id;
    missingId: {
      id = 2131296777;
      // The first null lookup ends the search. For example, if the recycler view is absent, the
      // footer, progress bar and relative layout were found, id holds the recycler's id, and the
      // two text views are never looked up.
      ClassicsFooter classicsFooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsFooter == null) {
        break missingId;
      }

      id = 2131297270;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131297354;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131297407;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297542;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = 2131298138;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131298139;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null. The cast fails with ClassCastException
      // if the root given to bind is not a ConstraintLayout.
      return new ActivityVipLogBinding((ConstraintLayout) rootView, classicsFooter, progressBar,
          relativeLayout, recyclerView, smartRefreshLayout, firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
