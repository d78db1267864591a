/*
 * Binds BuglyActivity's annotated toolbar, close icon and two info sections to its fields, and
 * nulls them on unbind. Each lookup is required, so a missing id throws when binding.
 */
package com.fenbetra.yuh.lzu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbetra.yuh.lzu.R;

public class BuglyActivity_ViewBinding implements Unbinder {
  private BuglyActivity target;

  @UiThread
  public BuglyActivity_ViewBinding(BuglyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuglyActivity_ViewBinding(BuglyActivity target, View source) {
    this.target = target;

    // Only the @BindView fields are set here. The other BuglyActivity views are looked up in its
    // own initView.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_bugly, "field 'toolbar'", Toolbar.class);
    target.iv_bugly_close = Utils.findRequiredViewAsType(source, R.id.iv_bugly_close, "field 'iv_bugly_close'", ImageView.class);
    target.bugly_ll = Utils.findRequiredViewAsType(source, R.id.bugly_ll, "field 'bugly_ll'", LinearLayout.class);
    target.bugly_ll2 = Utils.findRequiredViewAsType(source, R.id.bugly_ll2, "field 'bugly_ll2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuglyActivity target = this.target;
    // A repeated unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iv_bugly_close = null;
    target.bugly_ll = null;
    target.bugly_ll2 = null;
  }
}
