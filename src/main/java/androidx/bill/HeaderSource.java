/*
 * Marker interface extending BaseSource that declares no members of its own.
 */
package androidx.bill;

public interface HeaderSource extends BaseSource {
}
