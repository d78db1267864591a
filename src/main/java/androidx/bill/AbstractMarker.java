/*
 * Empty abstract type with no members, fields or behaviour of its own.
 */
package androidx.bill;

public abstract class AbstractMarker {
}
