/*
 * Shows a short toast in TastyToast's default style, built on the application context so callers
 * need no Context.
 */
package androidx.common;

import com.blankj.utilcode.util.Utils;
import com.fenbetra.yuh.lzu.otherLib.tastytoast.TastyToast;

/**
 * UI helpers of the forum screen: a plain toast.
 */
public final class UiUtils {

    public static void showToast(String text) {
        TastyToast.makeText(Utils.getApp(), text, TastyToast.LENGTH_SHORT, TastyToast.DEFAULT);
    }
}
