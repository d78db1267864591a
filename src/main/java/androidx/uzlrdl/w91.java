/*
 * Decides whether the current user may manage a forum.
 */
package androidx.uzlrdl;

import java.util.List;

/** Forum management rights: the admins manage every forum. */
public final class w91 {

    public static boolean c(String forumEn) {
        // A null role list counts as no rights. Only the exact string "ROLE_ADMIN" grants them.
        List<String> roles = vq0.m();
        return roles != null && roles.contains("ROLE_ADMIN");
    }
}
