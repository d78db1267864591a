/*
 * Only the confirm button is overridden. Cancel keeps the interface default, and the dialog is
 * passed on to LoginWebActivity.showHintDialog.
 */
package androidx.bill;

import com.fenbetra.yuh.lzu.activity.web.LoginWebActivity;
import com.fenbetra.yuh.lzu.base.BaseDialog;

/** The mail auth-code dialog's button: shows how to make and copy the code. */
public class CopyHintListener implements DialogButtonListener {
    @Override
    public void onConfirm(BaseDialog dialog) {
        LoginWebActivity.showHintDialog(dialog);
    }
}
