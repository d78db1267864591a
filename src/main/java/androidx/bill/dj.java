/*
 * Loops over the varargs, so passing no views does nothing, and a null view throws.
 */
package androidx.bill;

import android.view.View;

/** Sets one ej as the click listener of each view. */
public final class dj {

    public static void b(ej listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }
}
