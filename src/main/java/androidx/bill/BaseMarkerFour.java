/*
 * Declares an empty abstract class, holding no state or behaviour.
 */
package androidx.bill;

abstract public class BaseMarkerFour {}
