/*
 * Four toast shortcuts on the application context, one per TastyToast type.
 */
package androidx.uzlrdl;

import com.blankj.utilcode.util.Utils;
import com.fenbetra.yuh.lzu.otherLib.tastytoast.TastyToast;

/**
 * Toasts by kind: a error, b plain, c warning, h success.
 */
public final class t32 {

    public static void a(String text) {
        // The only one here shown for LENGTH_LONG; the others use LENGTH_SHORT.
        TastyToast.makeText(Utils.getApp(), text, TastyToast.LENGTH_LONG, TastyToast.ERROR);
    }

    public static void b(String text) {
        TastyToast.makeText(Utils.getApp(), text, TastyToast.LENGTH_SHORT, TastyToast.DEFAULT);
    }

    public static void c(String text) {
        TastyToast.makeText(Utils.getApp(), text, TastyToast.LENGTH_SHORT, TastyToast.WARNING);
    }

    public static void h(String text) {
        TastyToast.makeText(Utils.getApp(), text, TastyToast.LENGTH_SHORT, TastyToast.SUCCESS);
    }
}
