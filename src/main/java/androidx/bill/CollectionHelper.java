/*
 * Copies the fixed-size Arrays.asList view into an ArrayList, so callers may add or remove
 * entries.
 */
package androidx.bill;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A modifiable list of the given strings. */
public final class CollectionHelper {
    public static List<String> listOf(String a, String b, String c, String d) {
        return new ArrayList<>(Arrays.asList(a, b, c, d));
    }
}
