/*
 * Describes byte arrays to an array pool: length is the size, new arrays take the requested
 * length, and the tag names the pool.
 */
package androidx.bill;

public final class ByteArrayPoolAdapter implements ArrayPoolAdapter<byte[]> {
    @Override
    public int getElementSize() {
        // One byte per element, so an array of length 8 counts as 8.
        return 1;
    }

    @Override
    public int getSizeOf(byte[] data) {
        return data.length;
    }

    @Override
    public byte[] newArray(int size) {
        return new byte[size];
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }
}
