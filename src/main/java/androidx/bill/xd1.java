/*
 * Confirm handler of a message dialog: it passes its ResetPasswordCallback and the dialog to the
 * static ResetPasswordCallback.onRetryClick. The cancel button keeps t41's empty default.
 */
package androidx.bill;

import com.fenbetra.yuh.lzu.activity.account.ResetPasswordCallback;
import com.fenbetra.yuh.lzu.base.BaseDialog;

/** Password-changed dialog, confirm: restore the backup or relaunch (ResetPasswordCallback.onRetryClick). */
public final class xd1 implements t41 {
    public final ResetPasswordCallback a;

    public xd1(ResetPasswordCallback callback) {
        this.a = callback;
    }

    @Override
    public void b(BaseDialog dialog) {
        ResetPasswordCallback.onRetryClick(a, dialog);
    }
}
