/*
 * Pins a child view to the bottom of its CoordinatorLayout and moves it opposite to an
 * AppBarLayout's scroll offset. onLayoutChild sets the top margin so the child sits at the bottom.
 * layoutDependsOn makes the coordinator call onDependentViewChanged whenever an AppBarLayout
 * changes, and that method translates the child by the negated offset.
 */
package com.fenbetra.yuh.lzu.behavior;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<View> {
	@Override
	public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
		CoordinatorLayout.LayoutParams params =
				(CoordinatorLayout.LayoutParams) child.getLayoutParams();
		// For example, a 1920px parent and a 168px child give a top margin of 1752, so the child's
		// bottom edge meets the parent's.
		int topMargin = parent.getMeasuredHeight() - child.getMeasuredHeight();
		params.topMargin = topMargin;
		return super.onLayoutChild(parent, child, layoutDirection);
	}
	
	public BottomNavigationViewBehavior() {
	}
	
	public BottomNavigationViewBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
		return dependency instanceof AppBarLayout;
	}
	
	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
		CoordinatorLayout.LayoutParams params =
				(CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
		// The app bar's behavior must be an AppBarLayout.Behavior, or this cast throws.
		AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
		int offset = behavior.getTopAndBottomOffset();
		// A bar scrolled up by 100px reports -100, so the child moves down 100px as the bar
		// leaves.
		ViewCompat.setTranslationY(child, -offset);
		// Returns false because only the translation changed, not the child's size or layout
		// position.
		return false;
	}
	
}
