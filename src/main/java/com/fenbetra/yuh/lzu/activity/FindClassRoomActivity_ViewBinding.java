/*
 * Binds FindClassRoomActivity's refresh layout, classroom list, label and search view to its
 * fields, and releases them on unbind. The one-argument constructor searches the window decor
 * view, and each id is required, so a layout missing one throws while binding.
 */
package com.fenbetra.yuh.lzu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbetra.yuh.lzu.R;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FindClassRoomActivity_ViewBinding implements Unbinder {
  private FindClassRoomActivity target;

  @UiThread
  public FindClassRoomActivity_ViewBinding(FindClassRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindClassRoomActivity_ViewBinding(FindClassRoomActivity target, View source) {
    this.target = target;

    // The field refreshLayout comes from the id SwipeRefreshLayout_Find and is typed as the
    // RefreshLayout interface, so that view must implement it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout_Find, "field 'refreshLayout'", RefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_classroom, "field 'rv'", RecyclerView.class);
    target.tv_find_classroom = Utils.findRequiredViewAsType(source, R.id.tv_find_classroom, "field 'tv_find_classroom'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view_find, "field 'searchView'", MaterialSearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindClassRoomActivity target = this.target;
    // Guards against a repeated unbind. The first call sets target to null, so a later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv = null;
    target.tv_find_classroom = null;
    target.searchView = null;
  }
}
