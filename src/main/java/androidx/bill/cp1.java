/*
 * Checks the role list of the object ja2.a0() returns; a null list means no moderator rights.
 */
package androidx.bill;

import java.util.List;

/** Moderator rights of the current user: an admin (role ROLE_ADMIN). */
public final class cp1 {

    public static boolean h() {
        List<String> roles = ja2.a0().getRoles();
        return roles != null && roles.contains("ROLE_ADMIN");
    }
}
