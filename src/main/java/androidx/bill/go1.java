/*
 * Reaches a dialog's resources through its builder, which is passed as a plain Object.
 */
package androidx.bill;

import android.content.res.Resources;

import com.fenbetra.yuh.lzu.base.BaseDialog;

/**
 * Resources of a dialog builder's context.
 */
public final class go1 {

    public static Resources a(Object builder) {
        // Anything other than a BaseDialog.Builder fails here with a ClassCastException.
        return ((BaseDialog.Builder<?>) builder).getContext().getResources();
    }
}
