/*
 * Binds a LessonLoadActivity's views by id into its fields and clears them again. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches a given root.
 * Each lookup requires the view to exist and be a LinearLayout. The seven week panels are stored
 * as one list, and unbind may be called only once per binding.
 */
package com.fenbetra.yuh.lzu.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbetra.yuh.lzu.R;

public class LessonLoadActivity_ViewBinding implements Unbinder {
	private LessonLoadActivity target;
	
	@UiThread
	public LessonLoadActivity_ViewBinding(LessonLoadActivity target) {
		// The decor view is the window's root, so any view set as the activity's content can be
		// found from it.
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public LessonLoadActivity_ViewBinding(LessonLoadActivity target, View source) {
		this.target = target;
		
		target.weekNames = Utils.findRequiredViewAsType(source, R.id.weekNames, "field 'weekNames'", LinearLayout.class);
		target.sections = Utils.findRequiredViewAsType(source, R.id.sections, "field 'sections'", LinearLayout.class);
		// List order follows the ids, so index 0 is weekPanel_1 and index 6 is weekPanel_7.
		target.mWeekViews = Utils.listOf(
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
		LessonLoadActivity target = this.target;
		// A second unbind finds target already null and throws instead of clearing fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is dropped before its fields are nulled, so this binding no longer holds the
		// activity after unbind.
		this.target = null;
		
		target.weekNames = null;
		target.sections = null;
		target.mWeekViews = null;
	}
}
