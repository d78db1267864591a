/*
 * Makes the activity's status bar transparent through BarUtils so the content draws beneath it.
 */
package androidx.uzlrdl;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/** Status bar helper: b lays the screen out under a transparent status bar. */
public final class k62 {

    public static void b(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }
}
