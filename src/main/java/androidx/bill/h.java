/*
 * Stores the server-reported VIP expiry in the "user" preferences under "vipExpiry", committed at
 * once.
 */
package androidx.bill;

/**
 * VIP expiry of the current user, as the server reports it.
 */
public class h {
    /** Saves the VIP expiry (epoch millis). */
    public static void f(long millis) {
        ja2.sp().put("vipExpiry", millis, true);
    }
}
