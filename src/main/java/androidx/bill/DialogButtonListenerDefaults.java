/*
 * The body is empty: the listener and the dialog are ignored, so a default cancel adds no effect
 * of its own.
 */
package androidx.bill;

import com.fenbetra.yuh.lzu.base.BaseDialog;

/**
 * Default cancel of a DialogButtonListener: nothing besides the dialog closing.
 */
public final class DialogButtonListenerDefaults {

    public static void onCancel(DialogButtonListener listener, BaseDialog dialog) {
    }
}
