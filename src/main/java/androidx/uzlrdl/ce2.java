/*
 * Gives user and theme accessors short names by forwarding to ja2, AppPrefs and vq0. Nothing is
 * cached: each call reads current state again, and b0 wraps the current User in a new CurrentUser
 * every time.
 */
package androidx.uzlrdl;

import androidx.bill.AppPrefs;
import androidx.bill.ja2;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.model.User;

/**
 * The current user and theme colours under this build's names; the values are those of ja2,
 * AppPrefs and vq0.
 */
public class ce2 {

    /** The current user, by this build's accessor names. */
    public static final class CurrentUser {
        private final User user;

        CurrentUser(User user) {
            this.user = user;
        }

        /** Anonymous name. */
        public String b() {
            return user.getAnonymousName();
        }

        /** Mail address. */
        public String n() {
            return user.getEmail();
        }
    }

    public static CurrentUser b0() {
        return new CurrentUser(ja2.a0());
    }

    /** Id of the current user; 0 when nobody is logged in. */
    public static long a0() {
        Long id = ja2.a0().getId();
        // A null id becomes 0, so callers compare with 0 rather than check null.
        return id == null ? 0 : id;
    }

    public static void y0(User user) {
        ja2.w0(user);
    }

    /** Certified (认证等级 2 or more). */
    public static boolean h() {
        // The exact opposite of UserInfoUtils.isUnderReview, so each user is in exactly one of the
        // two states.
        return ja2.a0().getCheckLevel() >= 2;
    }

    /** User type: 0 本科生, 1 研究生, 2 老师. */
    public static int f0() {
        return AppPrefs.getLoginType();
    }

    public static boolean m0(String studentNumber) {
        return ja2.k0(studentNumber);
    }

    /** Colour res of the theme. */
    public static int X() {
        return vq0.G();
    }

    /** Colour res for "available" and warnings. */
    public static int q() {
        // Fixed to the accent colour, unlike X, which follows the theme through vq0.
        return R.color.colorAccent;
    }
}
