/*
 * An unchecked exception that carries only a message, with no cause and no extra fields.
 */
package androidx.bill;

public final class FetchException extends RuntimeException {
    public FetchException(String message) {
        super(message);
    }

}
