/*
 * Binds the book search screen's search view, refresh layout, result list and page label to
 * BookSearchActivity fields, and clears them again on unbind. Lookups start from the window decor
 * view unless another root is passed in, and every id is required, so a missing or mistyped view
 * throws at bind time.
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

public class BookSearchActivity_ViewBinding implements Unbinder {
  private BookSearchActivity target;

  @UiThread
  public BookSearchActivity_ViewBinding(BookSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookSearchActivity_ViewBinding(BookSearchActivity target, View source) {
    this.target = target;

    target.search_view_search = Utils.findRequiredViewAsType(source, R.id.search_view_search, "field 'search_view_search'", MaterialSearchView.class);
    // The field refreshLayout is filled from the id SwipeRefreshLayout_search_book and typed as
    // the RefreshLayout interface, so the view with that id must implement it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout_search_book, "field 'refreshLayout'", RefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_book_search, "field 'rv'", RecyclerView.class);
    target.tv_search_book_page = Utils.findRequiredViewAsType(source, R.id.tv_search_book_page, "field 'tv_search_book_page'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookSearchActivity target = this.target;
    // Throws on a repeated call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_view_search = null;
    target.refreshLayout = null;
    target.rv = null;
    target.tv_search_book_page = null;
  }
}
