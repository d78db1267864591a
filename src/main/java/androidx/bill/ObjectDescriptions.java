/*
 * Builds short text labels for objects: the simple class name, the identity hash in hex, and a
 * description that joins an object's own text with its identity hash, using the class name instead
 * when producing that text throws.
 */
package androidx.bill;

public abstract class ObjectDescriptions {

    public static final String simpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public static final String identityHashHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static final String describe(Describable describable) {
        String description;
        if (describable instanceof SimpleValue) {
            description = describable.toString();
        } else {
            Object obj;
            try {
                // Concatenation calls the object's toString, so an exception thrown there is
                // caught below.
                obj = Result.of(describable + "@" + identityHashHex(describable));
            } catch (Throwable th) {
                obj = Result.of(ResultKt.failure(th));
            }
            // Falls back to the class name when the description could not be built.
            description = (String) (Result.exceptionOrNull(obj) != null ? describable.getClass().getName() + "@" + identityHashHex(describable) : obj);
        }
        return description;
    }
}
