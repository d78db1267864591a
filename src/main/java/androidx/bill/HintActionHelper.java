/*
 * Each method forwards one step to HintActions with the screen passed along. Loading always uses
 * the R.raw.loading resource, and showComplete means hiding the loading view.
 */
package androidx.bill;

import androidx.shared.HintActions;

import com.fenbetra.yuh.lzu.R;

/**
 * HintAction steps under the web-login names, handed on to HintActions.
 */
public final class HintActionHelper {

    public static void showLoading(HintAction action) {
        HintActions.showLoading(action, R.raw.loading);
    }

    public static void showComplete(HintAction action) {
        HintActions.hideLoading(action);
    }

    public static void showLayout(HintAction action, int drawableId, String hint) {
        HintActions.showHint(action, drawableId, hint);
    }
}
