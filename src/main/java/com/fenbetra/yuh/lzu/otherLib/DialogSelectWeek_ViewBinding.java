/*
 * Fills the view fields of a DialogSelectWeek by looking up each resource id inside a root view,
 * and clears them again on unbind. The constructor must run after the dialog's content view is
 * set, because every lookup is required and fails when the id is absent or of another type. The
 * twenty week cells are gathered in tv_week01 to tv_week20 order, which is the index order the
 * dialog relies on.
 */
package com.fenbetra.yuh.lzu.otherLib;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbetra.yuh.lzu.R;

public class DialogSelectWeek_ViewBinding implements Unbinder {
  private DialogSelectWeek target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole dialog content.
   */
  @UiThread
  public DialogSelectWeek_ViewBinding(DialogSelectWeek target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSelectWeek_ViewBinding(DialogSelectWeek target, View source) {
    this.target = target;

    // The quoted field name serves only to label the error raised when a view is missing or has
    // the wrong type.
    target.danWeek = Utils.findRequiredViewAsType(source, R.id.danWeek, "field 'danWeek'", Button.class);
    target.shuangWeek = Utils.findRequiredViewAsType(source, R.id.shuangWeek, "field 'shuangWeek'", Button.class);
    target.quanWeek = Utils.findRequiredViewAsType(source, R.id.quanWeek, "field 'quanWeek'", Button.class);
    target.cancel_select_week = Utils.findRequiredViewAsType(source, R.id.cancel_select_week, "field 'cancel_select_week'", TextView.class);
    target.ok_select_week = Utils.findRequiredViewAsType(source, R.id.ok_select_week, "field 'ok_select_week'", TextView.class);
    // listFilteringNull drops null entries, but each required lookup either returns a view or
    // throws, so the list always holds twenty cells.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_week01, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week02, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week03, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week04, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week05, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week06, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week07, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week08, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week09, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week10, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week11, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week12, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week13, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week14, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week15, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week16, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week17, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week18, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week19, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_week20, "field 'textViews'", TextView.class));
  }

  /**
   * CallSuper requires any overriding unbind to call this one, so the fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    DialogSelectWeek target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to its views; the dialog must not touch
    // them afterwards.
    target.danWeek = null;
    target.shuangWeek = null;
    target.quanWeek = null;
    target.cancel_select_week = null;
    target.ok_select_week = null;
    target.textViews = null;
  }
}
