package androidx.bill;

import android.app.Activity;

/** TEMP (issue 8 writes ev): l reports a failed school-site request; the real one offers the web login. */
public final class ev {

    public static void l(Activity activity, String title, int loginMode, int resultId, Throwable e) {
        hz1.b(title + "：" + nm0.b(e));
    }
}
