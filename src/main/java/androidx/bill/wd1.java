/*
 * Confirm handler of a message dialog: it passes its ResetPasswordCallback and the dialog to the
 * static ResetPasswordCallback.onContactClick. Cancel does nothing.
 */
package androidx.bill;

import com.fenbetra.yuh.lzu.activity.account.ResetPasswordCallback;
import com.fenbetra.yuh.lzu.base.BaseDialog;

/** Password error dialog, confirm: contact (ResetPasswordCallback.onContactClick). */
public final class wd1 implements t41 {
    public final ResetPasswordCallback a;

    public wd1(ResetPasswordCallback callback) {
        this.a = callback;
    }

    @Override
    public void b(BaseDialog dialog) {
        ResetPasswordCallback.onContactClick(a, dialog);
    }
}
