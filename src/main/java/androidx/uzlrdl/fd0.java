/*
 * Static aliases: m0 passes a file path to nm0.f and returns its multipart part; x passes a
 * throwable to nm0.b and returns its text.
 */
package androidx.uzlrdl;

import androidx.bill.nm0;

import okhttp3.MultipartBody;

/** The request helpers (bill.nm0) under this family's names: m0 = upload part, x = error text. */
public final class fd0 {

    public static MultipartBody.Part m0(String path) {
        return nm0.f(path);
    }

    public static String x(Throwable t) {
        return nm0.b(t);
    }
}
