/*
 * Fills LzuUrlActivity's four view lists (rows, open icons, share icons and name labels) from
 * eleven ids each, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view. The other resolves each list in id order 1 to 11, and that order is the row
 * index LzuUrlActivity uses when it pairs views with its URL and name arrays. A binder serves one
 * bind followed by at most one unbind.
 */
package com.fenbetra.yuh.lzu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbetra.yuh.lzu.R;

public class LzuUrlActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only until unbind; the null is how a repeated unbind is detected.
     */
    private LzuUrlActivity target;

    @UiThread
    public LzuUrlActivity_ViewBinding(LzuUrlActivity target) {
        // The decor view spans the whole window, so the activity's content must already be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LzuUrlActivity_ViewBinding(LzuUrlActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if an id is missing or has the
        // wrong class, so no null reaches listFilteringNull and each list ends up with all eleven
        // views. Reordering the ids here reorders which URL each row opens.
        target.UrlList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.url1, "field 'UrlList'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.url2, "field 'UrlList'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.url3, "field 'UrlList'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.url4, "field 'UrlList'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.url5, "field 'UrlList'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.url6, "field 'UrlList'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.url7, "field 'UrlList'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.url8, "field 'UrlList'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.url9, "field 'UrlList'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.url10, "field 'UrlList'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.url11, "field 'UrlList'", RelativeLayout.class));
        // Same eleven-entry, id-ordered rule as UrlList; index i must match row i.
        target.UrlEnterList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.url_enter1, "field 'UrlEnterList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_enter2, "field 'UrlEnterList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_enter3, "field 'UrlEnterList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_enter4, "field 'UrlEnterList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_enter5, "field 'UrlEnterList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_enter6, "field 'UrlEnterList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_enter7, "field 'UrlEnterList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_enter8, "field 'UrlEnterList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_enter9, "field 'UrlEnterList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_enter10, "field 'UrlEnterList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_enter11, "field 'UrlEnterList'", ImageView.class));
        // Share icons in row order; index i shares URL i.
        target.UrlShareList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.url_share1, "field 'UrlShareList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_share2, "field 'UrlShareList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_share3, "field 'UrlShareList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_share4, "field 'UrlShareList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_share5, "field 'UrlShareList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_share6, "field 'UrlShareList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_share7, "field 'UrlShareList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_share8, "field 'UrlShareList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_share9, "field 'UrlShareList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_share10, "field 'UrlShareList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.url_share11, "field 'UrlShareList'", ImageView.class));
        // Name labels in row order; the activity writes url_name[i] into label i, so this order
        // must match the rows above.
        target.UrlNameList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.url_tv_name1, "field 'UrlNameList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.url_tv_name2, "field 'UrlNameList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.url_tv_name3, "field 'UrlNameList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.url_tv_name4, "field 'UrlNameList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.url_tv_name5, "field 'UrlNameList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.url_tv_name6, "field 'UrlNameList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.url_tv_name7, "field 'UrlNameList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.url_tv_name8, "field 'UrlNameList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.url_tv_name9, "field 'UrlNameList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.url_tv_name10, "field 'UrlNameList'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.url_tv_name11, "field 'UrlNameList'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        LzuUrlActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing the lists drops every view reference the activity held.
        target.UrlList = null;
        target.UrlEnterList = null;
        target.UrlShareList = null;
        target.UrlNameList = null;
    }
}
