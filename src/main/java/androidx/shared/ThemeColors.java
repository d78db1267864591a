/*
 * Despite the class name, holds only mail login state: the authorization code saved by MailLogin,
 * with an empty string meaning not logged in.
 */
package androidx.shared;

import com.blankj.utilcode.util.SPUtils;

/**
 * The LZU mailbox login state: its authorization code (prefs "mail"/"authCode").
 */
public class ThemeColors {
    public static String getMailAuthCode() {
        return SPUtils.getInstance("mail").getString("authCode", "");
    }

    public static boolean isNotMailLogin() {
        return getMailAuthCode().isEmpty();
    }
}
