/*
 * Binds FindActivity's drop-down menu field to the view with id dropDownMenu and nulls that field
 * on unbind. By default the view is found from the window's decor view, and the view must exist
 * and be a DropDownMenu. A second unbind throws.
 */
package com.fenbetra.yuh.lzu.findclassroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbetra.yuh.lzu.R;
import com.yyydjk.library.DropDownMenu;

public class FindActivity_ViewBinding implements Unbinder {
	private FindActivity target;
	
	@UiThread
	public FindActivity_ViewBinding(FindActivity target) {
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public FindActivity_ViewBinding(FindActivity target, View source) {
		this.target = target;
		
		target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		FindActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes any later unbind hit the check above.
		this.target = null;
		
		target.mDropDownMenu = null;
	}
}
