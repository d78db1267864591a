/*
 * Declares an empty abstract class that has no fields or methods.
 */
package androidx.bill;

public abstract class AbstractMarker2 {

}
