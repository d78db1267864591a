/*
 * Connects MyFragment's seventeen view fields to views in its inflated layout and clears them in
 * unbind(). Most are checked against a concrete class, while three are looked up as plain views.
 * The fragment must not read any of them after unbind(), when they are all null again.
 */
package com.fenbetra.yuh.lzu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbetra.yuh.lzu.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind(), which makes this binding usable for one release only.
   */
  private MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException here, with the quoted
    // field name in the message.
    target.iv_header_bg = Utils.findRequiredViewAsType(source, R.id.iv_header_bg, "field 'iv_header_bg'", ImageView.class);
    target.iv_person_image = Utils.findRequiredViewAsType(source, R.id.iv_person_image, "field 'iv_person_image'", ImageView.class);
    target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
    target.use_day = Utils.findRequiredViewAsType(source, R.id.use_day, "field 'use_day'", TextView.class);
    target.main_my_star = Utils.findRequiredViewAsType(source, R.id.main_my_star, "field 'main_my_star'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.ll_my_main_star = Utils.findRequiredViewAsType(source, R.id.ll_my_main_star, "field 'll_my_main_star'", LinearLayout.class);
    target.my_fragment_express = Utils.findRequiredViewAsType(source, R.id.my_fragment_express, "field 'my_fragment_express'", TextView.class);
    // These three use findRequiredView, which still throws on a missing id but checks no class, so
    // any View subclass in the layout is accepted.
    target.my_view_express = Utils.findRequiredView(source, R.id.my_view_express, "field 'my_view_express'");
    target.my_view_qa = Utils.findRequiredView(source, R.id.my_view_qa, "field 'my_view_qa'");
    target.my_space = Utils.findRequiredView(source, R.id.my_space, "field 'my_space'");
    target.my_fragment_find = Utils.findRequiredViewAsType(source, R.id.my_fragment_find, "field 'my_fragment_find'", TextView.class);
    target.my_fragment_settings = Utils.findRequiredViewAsType(source, R.id.my_fragment_settings, "field 'my_fragment_settings'", TextView.class);
    target.my_fragment_find_me = Utils.findRequiredViewAsType(source, R.id.my_fragment_find_me, "field 'my_fragment_find_me'", TextView.class);
    target.my_fragment_qa = Utils.findRequiredViewAsType(source, R.id.my_fragment_qa, "field 'my_fragment_qa'", TextView.class);
    target.my_fragment_share = Utils.findRequiredViewAsType(source, R.id.my_fragment_share, "field 'my_fragment_share'", TextView.class);
    target.my_fragment_upgrade = Utils.findRequiredViewAsType(source, R.id.my_fragment_upgrade, "field 'my_fragment_upgrade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // this.target is cleared before the fields are, so calling unbind() twice throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_header_bg = null;
    target.iv_person_image = null;
    target.tv_signature = null;
    target.use_day = null;
    target.main_my_star = null;
    target.tv_user_name = null;
    target.ll_my_main_star = null;
    target.my_fragment_express = null;
    // The plain-view fields are released the same way as the typed ones.
    target.my_view_express = null;
    target.my_view_qa = null;
    target.my_space = null;
    target.my_fragment_find = null;
    target.my_fragment_settings = null;
    target.my_fragment_find_me = null;
    target.my_fragment_qa = null;
    target.my_fragment_share = null;
    target.my_fragment_upgrade = null;
  }
}
