/*
 * Shows themed toasts through the application context, one method per style. a (warning) and b
 * (error) stay long, d is a long info toast, and h (success) and i (info) are short.
 */
package androidx.bill;

import com.blankj.utilcode.util.Utils;
import com.fenbetra.yuh.lzu.otherLib.tastytoast.TastyToast;

/**
 * Toasts by kind: a warning, b error, d notice, h success, i info.
 */
public final class hz1 {

    public static void a(String text) {
        TastyToast.makeText(Utils.getApp(), text, TastyToast.LENGTH_LONG, TastyToast.WARNING);
    }

    public static void b(String text) {
        TastyToast.makeText(Utils.getApp(), text, TastyToast.LENGTH_LONG, TastyToast.ERROR);
    }

    /**
     * Same style as i, but shown with LENGTH_LONG.
     */
    public static void d(String text) {
        TastyToast.makeText(Utils.getApp(), text, TastyToast.LENGTH_LONG, TastyToast.INFO);
    }

    public static void h(String text) {
        TastyToast.makeText(Utils.getApp(), text, TastyToast.LENGTH_SHORT, TastyToast.SUCCESS);
    }

    public static void i(String text) {
        TastyToast.makeText(Utils.getApp(), text, TastyToast.LENGTH_SHORT, TastyToast.INFO);
    }
}
