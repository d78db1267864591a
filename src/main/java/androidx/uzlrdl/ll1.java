package androidx.uzlrdl;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.fenbetra.yuh.lzu.otherLib.tastytoast.TastyToast;

/**
 * Toasts: o0 and q0 plain, j0 with a duration and a TastyToast type.
 */
public final class ll1 {

    public static void o0(String text) {
        TastyToast.makeText(Utils.getApp(), text, TastyToast.LENGTH_SHORT, TastyToast.DEFAULT);
    }

    public static void q0(String text) {
        TastyToast.makeText(Utils.getApp(), text, TastyToast.LENGTH_SHORT, TastyToast.DEFAULT);
    }

    public static void j0(Context context, String text, int duration, int type) {
        TastyToast.makeText(context, text, duration, type);
    }
}
