/*
 * Copies the fixed-size Arrays.asList view into an ArrayList, so the result can grow or shrink.
 */
package androidx.bill;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A modifiable list of the given strings. */
public final class ListHelper {
    public static List<String> listOf(String a, String b, String c) {
        return new ArrayList<>(Arrays.asList(a, b, c));
    }
}
