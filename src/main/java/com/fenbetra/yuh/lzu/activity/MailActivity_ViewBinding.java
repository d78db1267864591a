/*
 * Attaches MailActivity's toolbar, refresh layout, mail-count text and mail list to views found
 * under a root view, and clears them again in unbind. The one-argument constructor uses the
 * window's decor view as that root. A binder serves one bind followed by at most one unbind.
 */
package com.fenbetra.yuh.lzu.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbetra.yuh.lzu.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MailActivity_ViewBinding implements Unbinder {
    private MailActivity target;

    @UiThread
    public MailActivity_ViewBinding(MailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MailActivity_ViewBinding(MailActivity target, View source) {
        this.target = target;

        // The field names differ from their ids (toolbar_mail, SwipeRefreshLayout_Mail,
        // rv_lzu_mail), so edit both together. A missing id or wrong view class throws
        // IllegalStateException naming the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_mail, "field 'toolbar'", Toolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout_Mail, "field 'refreshLayout'", RefreshLayout.class);
        target.mail_all_num = Utils.findRequiredViewAsType(source, R.id.mail_all_num, "field 'mail_all_num'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_lzu_mail, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MailActivity target = this.target;
        // The target is cleared before the fields, so a second call always fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.refreshLayout = null;
        target.mail_all_num = null;
        target.rv = null;
    }
}
