/*
 * An unchecked exception with no members beyond those inherited from RuntimeException.
 */
package androidx.bill;

public final class StateException extends RuntimeException {
}
