/*
 * Confirm handler of a message dialog: it passes its SendCodeCallback and the dialog to the static
 * SendCodeCallback.onContactClick. Cancel keeps t41's empty default.
 */
package androidx.bill;

import com.fenbetra.yuh.lzu.activity.account.SendCodeCallback;
import com.fenbetra.yuh.lzu.base.BaseDialog;

/** Send-code error dialog, confirm: contact (SendCodeCallback.onContactClick). */
public final class rd1 implements t41 {
    public final SendCodeCallback a;

    public rd1(SendCodeCallback callback) {
        this.a = callback;
    }

    @Override
    public void b(BaseDialog dialog) {
        SendCodeCallback.onContactClick(a, dialog);
    }
}
