/*
 * Confirm-only listener for the spam notice: confirm goes to MailActivity.closeDialog, and cancel
 * keeps t41's default a.
 */
package androidx.shared;

import androidx.bill.t41;

import com.fenbetra.yuh.lzu.activity.MailActivity;
import com.fenbetra.yuh.lzu.base.BaseDialog;

/**
 * Listener of the spam-folder notice: confirm closes it.
 */
public class MailNoticeListener implements t41 {

    @Override
    public void b(BaseDialog dialog) {
        MailActivity.closeDialog(dialog);
    }
}
