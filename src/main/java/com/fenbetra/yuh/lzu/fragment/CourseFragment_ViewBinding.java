/*
 * Binds the views of CourseFragment's layout into the fragment's fields and clears them again. The
 * constructor looks up each view by its resource id under the given root view and writes it
 * straight into the fragment, so it must run after the layout is inflated. unbind() nulls the same
 * fields and can succeed only once.
 */
package com.fenbetra.yuh.lzu.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbetra.yuh.lzu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionButton;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout;

public class CourseFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); its null state is what marks this binding as
   * already cleared.
   */
  private CourseFragment target;

  @UiThread
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from source or the view is
    // not of the given class, with the quoted field name in the message, so a missing view fails
    // here instead of leaving a null field.
    target.weekNames = Utils.findRequiredViewAsType(source, R.id.weekNames, "field 'weekNames'", LinearLayout.class);
    target.sections = Utils.findRequiredViewAsType(source, R.id.sections, "field 'sections'", LinearLayout.class);
    // Some field names differ from their ids, such as table_bg read from fl_table_bg; the id
    // decides which view is bound.
    target.table_bg = Utils.findRequiredViewAsType(source, R.id.fl_table_bg, "field 'table_bg'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.course_toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_lesson_week = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'll_lesson_week'", LinearLayout.class);
    target.fragment_course_menuLayout = Utils.findRequiredViewAsType(source, R.id.fragment_course_menuLayout, "field 'fragment_course_menuLayout'", RapidFloatingActionLayout.class);
    target.fragment_course_rfab = Utils.findRequiredViewAsType(source, R.id.fragment_course_rfab, "field 'fragment_course_rfab'", RapidFloatingActionButton.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout_course, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The seven week panels go into one list in id order, so index 0 holds weekPanel_1 and index 6
    // holds weekPanel_7; the null filter drops nothing, because each required lookup would throw
    // first.
    target.mWeekViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.weekPanel_1, "field 'mWeekViews'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.weekPanel_2, "field 'mWeekViews'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.weekPanel_3, "field 'mWeekViews'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.weekPanel_4, "field 'mWeekViews'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.weekPanel_5, "field 'mWeekViews'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.weekPanel_6, "field 'mWeekViews'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.weekPanel_7, "field 'mWeekViews'", LinearLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // this.target is cleared before the fields, so a second unbind() finds null and throws rather
    // than touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekNames = null;
    target.sections = null;
    target.table_bg = null;
    target.toolbar = null;
    target.ll_lesson_week = null;
    target.fragment_course_menuLayout = null;
    target.fragment_course_rfab = null;
    target.refreshLayout = null;
    target.mWeekViews = null;
  }
}
