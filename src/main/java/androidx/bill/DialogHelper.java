/*
 * Calling setupDialog has no effect, because its body is empty.
 */
package androidx.bill;

import com.fenbetra.yuh.lzu.base.BaseDialog;

public abstract class DialogHelper {
    public static void setupDialog(DialogButtonListener callback, BaseDialog baseDialog) {
    }
}
