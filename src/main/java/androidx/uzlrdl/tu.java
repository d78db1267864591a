/*
 * Error and help dialogs. d builds a message dialog whose button leads to f, while f and l pass
 * straight through to ev.
 */
package androidx.uzlrdl;

import android.app.Activity;

import androidx.bill.ev;

import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;

/** Error and help dialogs (uzlrdl names); help and the web-login offer hand on to bill.ev. */
public final class tu {

    /** Shows why a post failed, with the contact button. */
    public static void d(Activity activity, String message) {
        // The listener passed to setListener opens f, the contact/help screen.
        new MessageDialog.Builder(activity)
                .setTitle("错误！")
                .setMessage(message)
                .setConfirm("联系客服")
                .setCancel("知道了")
                .setListener(dialog -> f(activity))
                .show();
    }

    public static void f(Activity activity) {
        ev.f(activity);
    }

    /**
     * All arguments go to ev.l unchanged.
     */
    public static void l(Activity activity, String title, int loginMode, int resultId, Throwable e) {
        ev.l(activity, title, loginMode, resultId, e);
    }
}
