/*
 * Fills the four BindView fields of TuCaoActivity by id, searching under the decor view or a given
 * root, and nulls them in unbind. The one-argument constructor needs the content view to be set
 * first. A missing id or a wrong view type throws during binding, and a second call to unbind
 * throws IllegalStateException.
 */
package com.fenbetra.yuh.lzu.html;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbetra.yuh.lzu.R;

public class TuCaoActivity_ViewBinding implements Unbinder {
    private TuCaoActivity target;

    @UiThread
    public TuCaoActivity_ViewBinding(TuCaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TuCaoActivity_ViewBinding(TuCaoActivity target, View source) {
        this.target = target;

        // The description string names the field in the exception thrown when the id is absent or
        // the view has a different type.
        target.tu_cao_tv_title = Utils.findRequiredViewAsType(source, R.id.tu_cao_tv_title, "field 'tu_cao_tv_title'", TextView.class);
        target.tu_cao_nick_name_edit = Utils.findRequiredViewAsType(source, R.id.tu_cao_nick_name_edit, "field 'tu_cao_nick_name_edit'", TextView.class);
        target.tu_cao_toolbar = Utils.findRequiredViewAsType(source, R.id.tu_cao_toolbar, "field 'tu_cao_toolbar'", Toolbar.class);
        target.tu_cao_refresh = Utils.findRequiredViewAsType(source, R.id.tu_cao_refresh, "field 'tu_cao_refresh'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and cleared before the fields are nulled, so a repeated
        // call stops at the null check.
        TuCaoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tu_cao_tv_title = null;
        target.tu_cao_nick_name_edit = null;
        target.tu_cao_toolbar = null;
        target.tu_cao_refresh = null;
    }
}
