/*
 * Binds the add-course screen's views to fields of AddCourseActivity and later releases them. The
 * constructor looks up each required id under a root view and stores the result in the activity.
 * Four families of ids numbered 0 to 5 are collected into six-item lists: rooms, weeks, times and
 * cards. unbind nulls every assigned field and forgets the activity, and it may succeed only once.
 */
package com.fenbetra.yuh.lzu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.otherLib.ClearEditText;

/**
 * Implements ButterKnife's Unbinder so the activity can drop every view reference it holds when
 * the screen goes away.
 */
public class AddCourseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private AddCourseActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be
   * inflated before binding, or the required lookups fail.
   */
  @UiThread
  public AddCourseActivity_ViewBinding(AddCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. findRequiredViewAsType throws IllegalStateException when the id
   * is absent under source or the view is not of the given class, so a layout lacking any of these
   * ids fails at bind time.
   */
  @UiThread
  public AddCourseActivity_ViewBinding(AddCourseActivity target, View source) {
    this.target = target;

    target.et_course_name = Utils.findRequiredViewAsType(source, R.id.et_course_name, "field 'et_course_name'", ClearEditText.class);
    target.et_course_teacher = Utils.findRequiredViewAsType(source, R.id.et_course_teacher, "field 'et_course_teacher'", ClearEditText.class);
    target.et_course_credit = Utils.findRequiredViewAsType(source, R.id.et_course_credit, "field 'et_course_credit'", ClearEditText.class);
    target.tv_course_color = Utils.findRequiredViewAsType(source, R.id.tv_course_color, "field 'tv_course_color'", TextView.class);
    target.toolbar_add_course = Utils.findRequiredViewAsType(source, R.id.toolbar_add_course, "field 'toolbar_add_course'", Toolbar.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.iv_remove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'iv_remove'", ImageView.class);
    // listFilteringNull keeps the non-null items in argument order. Because each lookup is
    // required, the list always holds six views: index 0 is et_course_room0 and index 5 is
    // et_course_room5.
    target.et_course_room = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.et_course_room0, "field 'et_course_room'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et_course_room1, "field 'et_course_room'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et_course_room2, "field 'et_course_room'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et_course_room3, "field 'et_course_room'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et_course_room4, "field 'et_course_room'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et_course_room5, "field 'et_course_room'", EditText.class));
    // Same six-slot pattern as the room list. Slot i here matches slot i of et_course_room,
    // tv_course_time and cv_add, since all four lists are built from ids numbered 0 to 5 in the
    // same order.
    target.tv_course_week = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_course_week0, "field 'tv_course_week'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_course_week1, "field 'tv_course_week'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_course_week2, "field 'tv_course_week'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_course_week3, "field 'tv_course_week'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_course_week4, "field 'tv_course_week'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_course_week5, "field 'tv_course_week'", TextView.class));
    target.tv_course_time = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_course_time0, "field 'tv_course_time'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_course_time1, "field 'tv_course_time'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_course_time2, "field 'tv_course_time'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_course_time3, "field 'tv_course_time'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_course_time4, "field 'tv_course_time'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_course_time5, "field 'tv_course_time'", TextView.class));
    target.cv_add = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.cv_add0, "field 'cv_add'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.cv_add1, "field 'cv_add'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.cv_add2, "field 'cv_add'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.cv_add3, "field 'cv_add'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.cv_add4, "field 'cv_add'", CardView.class), 
        Utils.findRequiredViewAsType(source, R.id.cv_add5, "field 'cv_add'", CardView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCourseActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields removes the activity's references to its views, so the activity must
    // not use them after unbind.
    target.et_course_name = null;
    target.et_course_teacher = null;
    target.et_course_credit = null;
    target.tv_course_color = null;
    target.toolbar_add_course = null;
    target.iv_add = null;
    target.iv_remove = null;
    target.et_course_room = null;
    target.tv_course_week = null;
    target.tv_course_time = null;
    target.cv_add = null;
  }
}
