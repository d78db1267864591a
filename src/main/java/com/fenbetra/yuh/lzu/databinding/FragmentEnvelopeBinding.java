/*
 * Binds a ConstraintLayout root to a subtitle, a sort button, a refresh layout with its header, a
 * list and a publish button, looking up each by its R.id constant. bind fills a fresh instance
 * field by field and sets rootView last.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbetra.yuh.lzu.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for fragment_envelope: subtitle, sort button, the refreshing list and the publish
 * button, as EnvelopeFragment uses them.
 */
public final class FragmentEnvelopeBinding implements ViewBinding {
  /**
   * The fields are public and not final, so code holding a binding can reassign them; the default
   * constructor leaves all of them null until bind fills them.
   */
  public ConstraintLayout rootView;

  public TextView textSubtitle;

  public TextView btnSort;

  public SmartRefreshLayout refreshLayout;

  public ClassicsHeader headerView;

  public RecyclerView recyclerView;

  public FloatingActionButton btnPublish;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvelopeBinding bind(@NonNull View rootView) {
    // The instance is filled in as lookups succeed. When one fails, the partly filled binding is
    // dropped, because the exception below keeps it from reaching the caller.
    FragmentEnvelopeBinding binding = new FragmentEnvelopeBinding();
    int id;
    missingId: {
      id = R.id.textSubtitle;
      binding.textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (binding.textSubtitle == null) {
        break missingId;
      }
      id = R.id.btnSort;
      binding.btnSort = ViewBindings.findChildViewById(rootView, id);
      if (binding.btnSort == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      binding.refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (binding.refreshLayout == null) {
        break missingId;
      }
      id = R.id.headerView;
      binding.headerView = ViewBindings.findChildViewById(rootView, id);
      if (binding.headerView == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      binding.recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (binding.recyclerView == null) {
        break missingId;
      }
      id = R.id.btnPublish;
      binding.btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (binding.btnPublish == null) {
        break missingId;
      }
      // rootView is set only after all six children are found, and the cast runs last, so a root
      // of another type throws ClassCastException only once every child exists.
      binding.rootView = (ConstraintLayout) rootView;
      return binding;
    }
    // getResourceName maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
