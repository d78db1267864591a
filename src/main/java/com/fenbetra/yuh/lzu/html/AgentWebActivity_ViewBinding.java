/*
 * Looks up five views of an AgentWebActivity by resource id, stores them in the activity's fields,
 * and sets those fields back to null in unbind. The one-argument constructor searches from the
 * window's decor view, so it needs the activity's content view to be set already. unbind can
 * succeed only once, because the stored target is cleared on the first call.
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
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionButton;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout;

public class AgentWebActivity_ViewBinding implements Unbinder {
    private AgentWebActivity target;

    @UiThread
    public AgentWebActivity_ViewBinding(AgentWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentWebActivity_ViewBinding(AgentWebActivity target, View source) {
        // The target is kept so that unbind can null these same fields later and can tell when it
        // has already run.
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has a different
        // type. A layout change therefore fails when binding runs, not later as a null field.
        target.tv_lzu_title = Utils.findRequiredViewAsType(source, R.id.tv_lzu_title, "field 'tv_lzu_title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.awb_toolbar, "field 'toolbar'", Toolbar.class);
        target.agent_web_refresh = Utils.findRequiredViewAsType(source, R.id.agent_web_refresh, "field 'agent_web_refresh'", ImageView.class);
        target.menuLayout_agb = Utils.findRequiredViewAsType(source, R.id.menuLayout_agb, "field 'menuLayout_agb'", RapidFloatingActionLayout.class);
        target.rfaBtn = Utils.findRequiredViewAsType(source, R.id.activity_main_rfab, "field 'rfaBtn'", RapidFloatingActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentWebActivity target = this.target;
        // Clearing the reference before the fields makes a second call stop at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_lzu_title = null;
        target.toolbar = null;
        target.agent_web_refresh = null;
        target.menuLayout_agb = null;
        target.rfaBtn = null;
    }
}
