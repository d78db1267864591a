package androidx.uzlrdl;

import android.app.Activity;

/** TEMP (issue 8 writes tu): l reports a failed school-site request; the real one offers the web login. */
public final class tu {

    public static void l(Activity activity, String title, int loginMode, int resultId, Throwable e) {
        t32.a(title + "：" + yn0.b(e));
    }
}
