/*
 * Reverses a list in place after passing it to NullChecks.checkParameter.
 */
package androidx.bill;

import java.util.Collections;
import java.util.List;

public abstract class ListUtils extends CollectionUtilsBase {
    public static final void reverseList(List<?> ds) {
        NullChecks.checkParameter(ds, "<this>");
        Collections.reverse(ds);
    }
}
