/*
 * Connects MainFragment's thirty-one view fields to views in its inflated layout and disconnects
 * them again. The constructor resolves each field by its resource id under the root view, checks
 * its class, and assigns it into the fragment directly, so the fragment can use these fields only
 * after this runs. unbind() clears the same fields in the same order and forgets the fragment,
 * which makes the object single-use: a second call throws.
 */
package com.fenbetra.yuh.lzu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.otherLib.MarqueeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); that null is the only state guarding against a
   * second release.
   */
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // the view's class does not match, so a layout change fails at bind time rather than as a
    // later null.
    target.gl_school = Utils.findRequiredViewAsType(source, R.id.gl_school, "field 'gl_school'", GridLayout.class);
    // MarqueeView is the app's own class, so the layout must use that widget for this class check
    // to pass.
    target.marqueeView_main_notice = Utils.findRequiredViewAsType(source, R.id.marqueeView_main_notice, "field 'marqueeView_main_notice'", MarqueeView.class);
    target.ll_main_notice = Utils.findRequiredViewAsType(source, R.id.ll_main_notice, "field 'll_main_notice'", LinearLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.iv_main_notice_close = Utils.findRequiredViewAsType(source, R.id.iv_main_notice_close, "field 'iv_main_notice_close'", ImageView.class);
    target.tv_main_new_SpanMail_num = Utils.findRequiredViewAsType(source, R.id.tv_main_new_SpanMail_num, "field 'tv_main_new_SpanMail_num'", TextView.class);
    target.tv_main__mail_time = Utils.findRequiredViewAsType(source, R.id.tv_main__mail_time, "field 'tv_main__mail_time'", TextView.class);
    target.tv_main_new_mail_num = Utils.findRequiredViewAsType(source, R.id.tv_main_new_mail_num, "field 'tv_main_new_mail_num'", TextView.class);
    target.main_title_eCard = Utils.findRequiredViewAsType(source, R.id.main_title_eCard, "field 'main_title_eCard'", TextView.class);
    target.main_title_fee = Utils.findRequiredViewAsType(source, R.id.main_title_fee, "field 'main_title_fee'", TextView.class);
    target.main_title = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'main_title'", TextView.class);
    // The type checked is the RefreshLayout interface, so any view class implementing it passes.
    target.SwipeRefreshLayout_main_fragment = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout_main_fragment, "field 'SwipeRefreshLayout_main_fragment'", RefreshLayout.class);
    // Field and id names differ here: tv_main_first_theme takes the view whose id is
    // tv_main_mail_theme, and the id decides what is bound.
    target.tv_main_first_theme = Utils.findRequiredViewAsType(source, R.id.tv_main_mail_theme, "field 'tv_main_first_theme'", TextView.class);
    target.tv_course_day = Utils.findRequiredViewAsType(source, R.id.tv_course_day, "field 'tv_course_day'", TextView.class);
    target.tv_course_day_time = Utils.findRequiredViewAsType(source, R.id.tv_course_day_time, "field 'tv_course_day_time'", TextView.class);
    target.ll_course_day = Utils.findRequiredViewAsType(source, R.id.ll_course_day, "field 'll_course_day'", LinearLayout.class);
    target.tv_main__mail_person = Utils.findRequiredViewAsType(source, R.id.tv_main__mail_person, "field 'tv_main__mail_person'", TextView.class);
    target.tv_today_table0 = Utils.findRequiredViewAsType(source, R.id.tv_today_table0, "field 'tv_today_table0'", TextView.class);
    target.tv_today_table1 = Utils.findRequiredViewAsType(source, R.id.tv_today_table1, "field 'tv_today_table1'", TextView.class);
    target.ll_lesson = Utils.findRequiredViewAsType(source, R.id.ll_lesson, "field 'll_lesson'", LinearLayout.class);
    // rl_lzu_mail_main is filled from the id ll_lzu_mail_main and checked as a LinearLayout.
    target.rl_lzu_mail_main = Utils.findRequiredViewAsType(source, R.id.ll_lzu_mail_main, "field 'rl_lzu_mail_main'", LinearLayout.class);
    target.ll_lzu_table_main = Utils.findRequiredViewAsType(source, R.id.ll_lzu_table_main, "field 'll_lzu_table_main'", LinearLayout.class);
    // ll_main_yiban and ll_main_yiban_college are read from tv_ ids and checked as TextView, not
    // as layouts.
    target.ll_main_yiban = Utils.findRequiredViewAsType(source, R.id.tv_main_yiban, "field 'll_main_yiban'", TextView.class);
    target.ll_main_yiban_college = Utils.findRequiredViewAsType(source, R.id.tv_main_yiban_college, "field 'll_main_yiban_college'", TextView.class);
    target.iv_main_yiban_college = Utils.findRequiredViewAsType(source, R.id.iv_main_yiban_college, "field 'iv_main_yiban_college'", ImageView.class);
    // This binding sets no adapter or layout manager on the RecyclerView fields; it only finds
    // them.
    target.rv_main_yiban = Utils.findRequiredViewAsType(source, R.id.rv_main_yiban, "field 'rv_main_yiban'", RecyclerView.class);
    target.rv_main_yiban_college = Utils.findRequiredViewAsType(source, R.id.rv_main_yiban_college, "field 'rv_main_yiban_college'", RecyclerView.class);
    target.tv_main_all2one = Utils.findRequiredViewAsType(source, R.id.tv_main_all2one, "field 'tv_main_all2one'", TextView.class);
    target.rv_main_all2one = Utils.findRequiredViewAsType(source, R.id.rv_main_all2one, "field 'rv_main_all2one'", RecyclerView.class);
    target.rv_main_today_course = Utils.findRequiredViewAsType(source, R.id.rv_main_today_course, "field 'rv_main_today_course'", RecyclerView.class);
    target.main_f_toolbar = Utils.findRequiredViewAsType(source, R.id.main_f_toolbar, "field 'main_f_toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // Reading target into a local and clearing the field before the nulling below means a repeated
    // call throws here and never reaches the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding the destroyed view tree through
    // these references.
    target.gl_school = null;
    target.marqueeView_main_notice = null;
    target.ll_main_notice = null;
    target.ll_main = null;
    target.iv_main_notice_close = null;
    target.tv_main_new_SpanMail_num = null;
    target.tv_main__mail_time = null;
    target.tv_main_new_mail_num = null;
    target.main_title_eCard = null;
    target.main_title_fee = null;
    target.main_title = null;
    target.SwipeRefreshLayout_main_fragment = null;
    target.tv_main_first_theme = null;
    target.tv_course_day = null;
    target.tv_course_day_time = null;
    target.ll_course_day = null;
    target.tv_main__mail_person = null;
    target.tv_today_table0 = null;
    target.tv_today_table1 = null;
    target.ll_lesson = null;
    target.rl_lzu_mail_main = null;
    target.ll_lzu_table_main = null;
    target.ll_main_yiban = null;
    target.ll_main_yiban_college = null;
    target.iv_main_yiban_college = null;
    target.rv_main_yiban = null;
    target.rv_main_yiban_college = null;
    target.tv_main_all2one = null;
    target.rv_main_all2one = null;
    target.rv_main_today_course = null;
    target.main_f_toolbar = null;
  }
}
