/*
 * Callback for a message dialog's buttons: only confirm must be written, and cancel does nothing
 * by default.
 */
package androidx.bill;

import com.fenbetra.yuh.lzu.base.BaseDialog;

/**
 * Message dialog listener: b on the confirm button, a on the cancel button.
 */
public interface t41 {

    void b(BaseDialog dialog);

    default void a(BaseDialog dialog) {
    }
}
