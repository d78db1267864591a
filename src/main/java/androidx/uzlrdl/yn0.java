/*
 * Thin static forwarders: each method passes its argument unchanged to the nm0 method of the same
 * name and returns its result.
 */
package androidx.uzlrdl;

import androidx.bill.nm0;

import okhttp3.MultipartBody;

/** The request helpers (bill.nm0) under this family's names: b = error text, f = upload part. */
public final class yn0 {

    public static String b(Throwable t) {
        return nm0.b(t);
    }

    public static MultipartBody.Part f(String path) {
        return nm0.f(path);
    }
}
