/*
 * An interface with next() and describe(), both of which return untyped Object values.
 */
package androidx.bill;

public interface Cursor2 {
    Object next();

    Object describe(Describable description);
}
