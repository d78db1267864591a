/*
 * Connects twelve view fields of LearnNoMobileActivity to views in its layout, and detaches them
 * later. The one-argument constructor uses the window's decor view as the search root and hands
 * off to the two-argument one. That constructor resolves each id and stores the cast view in the
 * target's field. unbind drops every reference and marks the binder as spent, so each binder is
 * constructed once and unbound at most once.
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.otherLib.WaveLoadingView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class LearnNoMobileActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind, then null; unbind uses the null to detect a second
     * call.
     */
    private LearnNoMobileActivity target;

    @UiThread
    public LearnNoMobileActivity_ViewBinding(LearnNoMobileActivity target) {
        // The decor view covers the whole window, so any id in the activity's content layout can
        // be found, provided the content view has already been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LearnNoMobileActivity_ViewBinding(LearnNoMobileActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, when the id is absent
        // or the view is not of the given class. Several fields use ids with different names
        // (iv_finish, rl_lnm_main, lnm_tongji), so change the field and the id together.
        target.btn_finish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'btn_finish'", ImageView.class);
        target.tv_bai = Utils.findRequiredViewAsType(source, R.id.tv_bai, "field 'tv_bai'", TextView.class);
        target.ll_learnNoMobile = Utils.findRequiredViewAsType(source, R.id.rl_lnm_main, "field 'll_learnNoMobile'", RelativeLayout.class);
        target.chart_lnm = Utils.findRequiredViewAsType(source, R.id.chart_lnm, "field 'chart_lnm'", CombinedChart.class);
        target.LineChart_lnm_day = Utils.findRequiredViewAsType(source, R.id.LineChart_lnm_day, "field 'LineChart_lnm_day'", LineChart.class);
        target.chart_lnm_show = Utils.findRequiredViewAsType(source, R.id.lnm_tongji, "field 'chart_lnm_show'", ImageView.class);
        target.SwipeRefreshLayout_lnm = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout_lnm, "field 'SwipeRefreshLayout_lnm'", RefreshLayout.class);
        target.lnm_title = Utils.findRequiredViewAsType(source, R.id.lnm_title, "field 'lnm_title'", TextView.class);
        target.tv_lnm_count = Utils.findRequiredViewAsType(source, R.id.tv_lnm_count, "field 'tv_lnm_count'", TextView.class);
        target.tv_lnm_count2 = Utils.findRequiredViewAsType(source, R.id.tv_lnm_count2, "field 'tv_lnm_count2'", TextView.class);
        target.mWaveLoadingView = Utils.findRequiredViewAsType(source, R.id.waveLoadingView, "field 'mWaveLoadingView'", WaveLoadingView.class);
        target.lnm_bt_cal = Utils.findRequiredViewAsType(source, R.id.lnm_bt_cal, "field 'lnm_bt_cal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LearnNoMobileActivity target = this.target;
        // A second unbind fails loudly rather than quietly nulling fields of an activity this
        // binder no longer tracks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field lets the views be garbage-collected even if the activity object
        // outlives its layout.
        target.btn_finish = null;
        target.tv_bai = null;
        target.ll_learnNoMobile = null;
        target.chart_lnm = null;
        target.LineChart_lnm_day = null;
        target.chart_lnm_show = null;
        target.SwipeRefreshLayout_lnm = null;
        target.lnm_title = null;
        target.tv_lnm_count = null;
        target.tv_lnm_count2 = null;
        target.mWaveLoadingView = null;
        target.lnm_bt_cal = null;
    }
}
