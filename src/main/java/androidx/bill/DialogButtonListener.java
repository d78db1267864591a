/*
 * Routes t41's callbacks to named ones: b goes to onConfirm and a goes to onCancel. An
 * implementation overrides either onConfirm or onDialogConfirmed; overriding onConfirm skips
 * onDialogConfirmed entirely.
 */
package androidx.bill;

import com.fenbetra.yuh.lzu.base.BaseDialog;

/**
 * Message dialog listener by name: onConfirm (or onDialogConfirmed) on the confirm button,
 * onCancel on the cancel button.
 */
public interface DialogButtonListener extends t41 {

    default void onConfirm(BaseDialog dialog) {
        onDialogConfirmed(dialog);
    }

    default void onDialogConfirmed(BaseDialog dialog) {
    }

    default void onCancel(BaseDialog dialog) {
        DialogButtonListenerDefaults.onCancel(this, dialog);
    }

    @Override
    default void b(BaseDialog dialog) {
        onConfirm(dialog);
    }

    @Override
    default void a(BaseDialog dialog) {
        onCancel(dialog);
    }
}
