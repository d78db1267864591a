/*
 * Declares an empty abstract class with no members at all.
 */
package androidx.bill;

public abstract class BaseMarkerOne { }
