/*
 * Returns the app server's Retrofit from zo1.i().
 */
package androidx.uzlrdl;

import androidx.bill.zo1;

import retrofit2.Retrofit;

/** The app server's Retrofit (zo1.i()) under this family's name. */
public final class vt1 {

    public static Retrofit j() {
        return zo1.i();
    }
}
