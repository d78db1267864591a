/*
 * Every method goes through show with the application context from Utils.getApp, so no activity is
 * needed. Errors, warnings and notices are long; success, info and default toasts are short.
 */
package androidx.bill;

import com.blankj.utilcode.util.Utils;
import com.fenbetra.yuh.lzu.otherLib.tastytoast.TastyToast;

/**
 * Toasts by kind, under the names the web and course helpers use.
 */
public final class ToastHelper {

    private static void show(String text, int length, int type) {
        TastyToast.makeText(Utils.getApp(), text, length, type);
    }

    public static void showError(String text) {
        show(text, TastyToast.LENGTH_LONG, TastyToast.ERROR);
    }

    public static void showSuccess(String text) {
        show(text, TastyToast.LENGTH_SHORT, TastyToast.SUCCESS);
    }

    public static void showInfo(String text) {
        show(text, TastyToast.LENGTH_SHORT, TastyToast.INFO);
    }

    public static void showNotice(String text) {
        show(text, TastyToast.LENGTH_LONG, TastyToast.WARNING);
    }

    /**
     * error repeats showError, warn repeats showNotice and info repeats showInfo, so either name
     * of a pair gives the same toast.
     */
    public static void error(String text) {
        show(text, TastyToast.LENGTH_LONG, TastyToast.ERROR);
    }

    /**
     * The only method that uses the CONFUSING style.
     */
    public static void critical(String text) {
        show(text, TastyToast.LENGTH_LONG, TastyToast.CONFUSING);
    }

    public static void warn(String text) {
        show(text, TastyToast.LENGTH_LONG, TastyToast.WARNING);
    }

    public static void normal(String text) {
        show(text, TastyToast.LENGTH_SHORT, TastyToast.DEFAULT);
    }

    public static void info(String text) {
        show(text, TastyToast.LENGTH_SHORT, TastyToast.INFO);
    }
}
