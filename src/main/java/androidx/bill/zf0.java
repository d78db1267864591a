/*
 * Callback for an input dialog: confirm gets the typed text, and cancel does nothing by default.
 */
package androidx.bill;

import com.fenbetra.yuh.lzu.base.BaseDialog;

/**
 * Input dialog listener: b with the typed text on the confirm button, a on the cancel button.
 */
public interface zf0 {

    void b(BaseDialog dialog, String content);

    default void a(BaseDialog dialog) {
    }
}
