/*
 * Final BaseException subtype whose constructors pass a message, a cause, or both unchanged to the
 * superclass.
 */
package androidx.bill;

public final class ScheduleException extends BaseException {
    public ScheduleException(String s) {
        super(s);
    }

    public ScheduleException(String s, Throwable cause) {
        super(s, cause);
    }

    public ScheduleException(Throwable cause) {
        super(cause);
    }
}
