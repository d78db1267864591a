/*
 * Declares an empty abstract class with no fields or methods.
 */
package androidx.bill;

abstract public class BaseMarkerSix {}
