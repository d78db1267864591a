package androidx.uzlrdl;

/** Kotlin's Intrinsics.checkNotNullParameter under its renamed name. */
public final class ad2 {

    public static void e(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
