/*
 * Binds a ConstraintLayout root to a footer, an image view, a scroll view, a RecyclerView, a
 * refresh layout and a text view. bind looks up the six children by id in constructor order and
 * throws a NullPointerException that names the first one absent. Only when all six are found does
 * it build the binding, whose final fields never change afterwards.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentEvaluateCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  public FragmentEvaluateCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull ImageView imageView,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.footer = footer;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup covers only rootView's subtree, so a child inflated elsewhere is not found and
   * counts as missing.
   */
  @NonNull
  public static FragmentEvaluateCourseBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so a missing view can be reported.
    int id;
    // Every null result breaks out of this block. For example, if the scroll view is absent, the
    // footer and image view already found are dropped and id still names the scroll view.
    missingId: {
      id = 2131296774;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131296979;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297207;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297381;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297525;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297871;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast runs only after all six lookups, so a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentEvaluateCourseBinding((ConstraintLayout) rootView, footer, imageView,
          scrollView, recyclerView, refreshLayout, textView);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id,
    // which would replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
