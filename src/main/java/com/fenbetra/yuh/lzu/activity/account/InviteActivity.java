/*
 * Shows the invite screen by inflating ActivityInviteBinding and setting its root as content.
 * getLayoutId is not overridden, so BaseActivity's ButterKnife setup and init steps are skipped.
 */
package com.fenbetra.yuh.lzu.activity.account;

import android.os.Bundle;

import com.fenbetra.yuh.lzu.base.BaseActivity;
import com.fenbetra.yuh.lzu.databinding.ActivityInviteBinding;

/** Started by MangeUserActivity; its content is not in the first commit: the binding's layout only. */
public class InviteActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityInviteBinding.inflate(getLayoutInflater()).getRoot());
    }
}
