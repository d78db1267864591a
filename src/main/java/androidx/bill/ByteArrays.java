/*
 * Allocates one array of the summed length, copies a into it, then copies b right after; a null
 * array throws.
 */
package androidx.bill;

/**
 * Byte array helpers.
 */
public class ByteArrays {
    /** a followed by b. */
    public static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
