/*
 * Builds a synthetic stack frame under the _COROUTINE class prefix, reusing the file name and line
 * number of a throwable's top frame.
 */
package androidx.bill;

public abstract class CoroutineStackTraces {
    public static final String COROUTINE_PREFIX = "_COROUTINE";

    public static final StackTraceElement stackTraceOf(Throwable th, String str) {
        return createStackTraceElement(th, str);
    }

    public static final StackTraceElement createStackTraceElement(Throwable th, String str) {
        // Throws ArrayIndexOutOfBoundsException if the throwable has an empty stack trace.
        StackTraceElement stackTraceElement = th.getStackTrace()[0];
        // Example: str "resume" gives class "_COROUTINE.resume" with method name "_".
        return new StackTraceElement(COROUTINE_PREFIX + "." + str, "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
    }
}
