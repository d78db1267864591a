/*
 * Confirm handler of a message dialog: it hands the stored mail address and the dialog to
 * SendCodeCallback.onOpenMailClick.
 */
package androidx.bill;

import com.fenbetra.yuh.lzu.activity.account.SendCodeCallback;
import com.fenbetra.yuh.lzu.base.BaseDialog;

/** Code-sent dialog, confirm: opens the mail site of the address. */
public final class qd1 implements t41 {
    /**
     * Set once, in the constructor.
     */
    public final String a;

    public qd1(String mail) {
        this.a = mail;
    }

    @Override
    public void b(BaseDialog dialog) {
        SendCodeCallback.onOpenMailClick(a, dialog);
    }
}
