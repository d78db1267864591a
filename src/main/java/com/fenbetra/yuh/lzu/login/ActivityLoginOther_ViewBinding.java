/*
 * Binds ActivityLoginOther's views in Butter Knife style. The constructor finds each required view
 * by id inside source and assigns it to the activity's field, and unbind nulls those fields again.
 * Butter Knife's findRequiredViewAsType fails when a view is missing or of another type, and its
 * error names the quoted field.
 */
package com.fenbetra.yuh.lzu.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenbetra.yuh.lzu.R;

public class ActivityLoginOther_ViewBinding implements Unbinder {
  private ActivityLoginOther target;

  @UiThread
  public ActivityLoginOther_ViewBinding(ActivityLoginOther target) {
    // Uses the window's decor view as the search root, so it must be called after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLoginOther_ViewBinding(ActivityLoginOther target, View source) {
    this.target = target;

    // Layout ids and field names differ, so et_my_user feeds jwk_et_my_user, et_my_password feeds
    // jwk_et_my_password, and so on.
    target.jwk_et_my_user = Utils.findRequiredViewAsType(source, R.id.et_my_user, "field 'jwk_et_my_user'", EditText.class);
    target.web_eCard = Utils.findRequiredViewAsType(source, R.id.web_eCard, "field 'web_eCard'", LinearLayout.class);
    target.ll_login_other = Utils.findRequiredViewAsType(source, R.id.ll_login_other, "field 'll_login_other'", LinearLayout.class);
    target.jwk_et_my_password = Utils.findRequiredViewAsType(source, R.id.et_my_password, "field 'jwk_et_my_password'", EditText.class);
    target.jwk_et_Captcha = Utils.findRequiredViewAsType(source, R.id.et_Captcha, "field 'jwk_et_Captcha'", EditText.class);
    target.jwk_bt_go = Utils.findRequiredViewAsType(source, R.id.bt_go, "field 'jwk_bt_go'", Button.class);
    target.iv_Captcha = Utils.findRequiredViewAsType(source, R.id.iv_Captcha, "field 'iv_Captcha'", ImageView.class);
    target.rl_login_other = Utils.findRequiredViewAsType(source, R.id.rl_login_other, "field 'rl_login_other'", RelativeLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.cvAdd = Utils.findRequiredViewAsType(source, R.id.cv_add, "field 'cvAdd'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLoginOther target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jwk_et_my_user = null;
    target.web_eCard = null;
    target.ll_login_other = null;
    target.jwk_et_my_password = null;
    target.jwk_et_Captcha = null;
    target.jwk_bt_go = null;
    target.iv_Captcha = null;
    target.rl_login_other = null;
    target.fab = null;
    target.cvAdd = null;
  }
}
