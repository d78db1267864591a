/*
 * Finds the Activity behind a dialog builder's context and starts screens from it. a() unwraps
 * ContextWrapper layers until it meets an Activity. b() and c() start from that Activity, or from
 * the plain context with NEW_TASK when there is none.
 */
package androidx.bill;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.fenbetra.yuh.lzu.base.BaseDialog;

/**
 * Activity helpers of a dialog builder: its Activity, and starting a screen from it.
 */
public final class t2 {

    public static Activity a(Object builder) {
        Context context = ((BaseDialog.Builder<?>) builder).getContext();
        // Stops at the first Activity. The application context, for example, unwraps to a base
        // context that is not a wrapper, and the search ends with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void b(Object builder, Intent intent) {
        Activity activity = a(builder);
        if (activity == null) {
            // Starting from a context that is not an Activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((BaseDialog.Builder<?>) builder).getContext().startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    public static void c(Object builder, Class<? extends Activity> clazz) {
        // The intent is built on the builder's context, the same one a() unwraps.
        b(builder, new Intent(((BaseDialog.Builder<?>) builder).getContext(), clazz));
    }
}
