/*
 * Reads the current user's state from ja2; isUnderReview is the exact opposite of ce2.h.
 */
package androidx.common;

import androidx.bill.ja2;

/**
 * Login and review state of the current user (kept by ja2).
 */
public class UserInfoUtils {
    public static boolean isLogin() {
        return ja2.P();
    }

    /** Waiting for review: below 认证等级 2. */
    public static boolean isUnderReview() {
        return ja2.a0().getCheckLevel() < 2;
    }
}
