/*
 * Puts exactly seven objects into an array in argument order and passes it to ArrayUtil.asList.
 */
package androidx.bill;

import java.util.List;

public abstract class ListUtil {
    public static List listOf(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        return ArrayUtil.asList(new Object[]{obj, obj2, obj3, obj4, obj5, obj6, obj7});
    }
}
