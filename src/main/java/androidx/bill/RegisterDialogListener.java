/*
 * A dialog button listener: confirm opens a mail app through the stored SendCodeCallback, while
 * cancel uses the shared behavior in DialogButtonListenerDefaults.
 */
package androidx.bill;

import com.fenbetra.yuh.lzu.activity.account.SendCodeCallback;
import com.fenbetra.yuh.lzu.base.BaseDialog;

public final class RegisterDialogListener implements DialogButtonListener {
    public final SendCodeCallback callback;

    public RegisterDialogListener(SendCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConfirm(BaseDialog baseDialog) {
        SendCodeCallback.openMailAppFromDialog(this.callback, baseDialog);
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        DialogButtonListenerDefaults.onCancel(this, baseDialog);
    }
}
