/*
 * An interface with one getter that returns a raw list of annotations.
 */
package androidx.bill;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
