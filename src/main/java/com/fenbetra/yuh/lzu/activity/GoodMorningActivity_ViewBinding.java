/*
 * Binds GoodMorningActivity's school label, chart views, close icon, list and refresh layout to
 * its fields, and nulls them on unbind. Lookups run under the decor view by default or under a
 * given root. Every id is required, and each view must be an instance of the class named beside
 * it, or binding throws IllegalStateException.
 */
package com.fenbetra.yuh.lzu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.fenbetra.yuh.lzu.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GoodMorningActivity_ViewBinding implements Unbinder {
  private GoodMorningActivity target;

  @UiThread
  public GoodMorningActivity_ViewBinding(GoodMorningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodMorningActivity_ViewBinding(GoodMorningActivity target, View source) {
    this.target = target;

    // Each field receives the view found under its id, cast to the class given in the same call.
    // The fields must be declared with compatible types for these assignments to compile.
    target.tv_gm_school = Utils.findRequiredViewAsType(source, R.id.tv_gm_school, "field 'tv_gm_school'", TextView.class);
    target.chart_gd_show = Utils.findRequiredViewAsType(source, R.id.chart_gd_show, "field 'chart_gd_show'", TextView.class);
    target.tv_gm_days = Utils.findRequiredViewAsType(source, R.id.tv_gm_days, "field 'tv_gm_days'", ImageView.class);
    target.iv_gm_close = Utils.findRequiredViewAsType(source, R.id.iv_gm_close, "field 'iv_gm_close'", ImageView.class);
    // LineChart_gd must be a LineChart from the MPAndroidChart library, and SwipeRefreshLayout_gm
    // must implement the RefreshLayout interface.
    target.LineChart_gd = Utils.findRequiredViewAsType(source, R.id.LineChart_gd, "field 'LineChart_gd'", LineChart.class);
    target.rv_gm = Utils.findRequiredViewAsType(source, R.id.rv_gm, "field 'rv_gm'", RecyclerView.class);
    target.SwipeRefreshLayout_gm = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout_gm, "field 'SwipeRefreshLayout_gm'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodMorningActivity target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, the activity holds no view references from this binding and
    // must not use them.
    target.tv_gm_school = null;
    target.chart_gd_show = null;
    target.tv_gm_days = null;
    target.iv_gm_close = null;
    target.LineChart_gd = null;
    target.rv_gm = null;
    target.SwipeRefreshLayout_gm = null;
  }
}
