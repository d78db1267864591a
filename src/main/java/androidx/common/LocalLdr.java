/*
 * Exposes og1's forum titles, and maps each title to its key through og1.i.
 */
package androidx.common;

import androidx.uzlrdl.og1;

import java.util.ArrayList;
import java.util.List;

/** The forums of the app config (kept by og1): titles and keys, index-aligned. */
public final class LocalLdr {

    public static List<String> getForumList() {
        return og1.t();
    }

    /**
     * Same list as getForumList().
     */
    public static List<String> getTabList() {
        return og1.t();
    }

    public static List<String> getTabEnList() {
        // Built anew on each call. Position i holds the key of title i, so the list lines up with
        // getTabList().
        List<String> keys = new ArrayList<>();
        for (String title : og1.t()) {
            keys.add(og1.i(title));
        }
        return keys;
    }
}
