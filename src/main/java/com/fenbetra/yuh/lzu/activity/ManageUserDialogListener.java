/*
 * Button listener for the anonymous-name prompt in the envelope screen: its b callback opens the
 * user management screen and its a callback does nothing.
 */
package com.fenbetra.yuh.lzu.activity;

import android.content.Intent;

import androidx.uzlrdl.m51;

import com.fenbetra.yuh.lzu.activity.account.MangeUserActivity;
import com.fenbetra.yuh.lzu.base.BaseDialog;

public class ManageUserDialogListener implements m51 {
    private final EnvelopeActivity activity;

    public ManageUserDialogListener(EnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(BaseDialog dialog) {
    }

    @Override
    public void b(BaseDialog dialog) {
        // Starts the page without finishing the envelope screen, so the text being written stays
        // open behind it.
        activity.startActivity(new Intent(activity, MangeUserActivity.class));
    }
}
