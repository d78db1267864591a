/*
 * Removes every key in that prefs file; apply writes in the background, so the call returns at
 * once.
 */
package androidx.bill;

import android.content.Context;

/** Quick local cache of web lookups (prefs "FastLocCache"), dropped with the web cache. */
public final class FastLocCache {
    public static void clear(Context context) {
        context.getSharedPreferences("FastLocCache", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
