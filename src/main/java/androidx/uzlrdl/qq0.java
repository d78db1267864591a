/*
 * Reads the nickname from the user ja2 holds, on each call.
 */
package androidx.uzlrdl;

import androidx.bill.ja2;

/** The current user's anonymous nickname. */
public final class qq0 {

    public static String a() {
        return ja2.a0().getAnonymousName();
    }
}
