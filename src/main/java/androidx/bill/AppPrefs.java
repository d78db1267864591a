/*
 * Wraps two stores: ja2's prefs hold the login, reference password, port, login type and yx
 * credentials, and the settings file holds the week-start switch. clearAll wipes both.
 */
package androidx.bill;

import com.blankj.utilcode.util.SPUtils;

/**
 * App settings and logins by readable names; the values are those of ja2 and of the settings
 * screen (default prefs "com.fenbetra.yuh.lzu_preferences").
 */
public class AppPrefs {
    private static SPUtils settings() {
        return SPUtils.getInstance("com.fenbetra.yuh.lzu_preferences");
    }

    public static String getUser() {
        return ja2.I();
    }

    public static String getPassword() {
        return ja2.H();
    }

    public static void saveLogin(String user, String password) {
        ja2.r0(user, password);
    }

    public static String getReferencePassword() {
        // A missing key reads as an empty string, never null, here and in getPersonalPort.
        return ja2.sp().getString("referencePassword", "");
    }

    public static String getPersonalPort() {
        return ja2.sp().getString("personalPort", "");
    }

    public static void saveReferenceSettings(String referencePassword, String personalPort) {
        // The true flag commits each put synchronously, so both values are on disk before the
        // method returns.
        ja2.sp().put("referencePassword", referencePassword, true);
        ja2.sp().put("personalPort", personalPort, true);
    }

    /** Clears the user store and the settings. */
    public static void clearAll() {
        // Both clears commit synchronously, so a read that follows sees empty stores.
        ja2.sp().clear(true);
        settings().clear(true);
    }

    /** The week starts on Sunday (settings switch). */
    public static boolean isSundayFirst() {
        return settings().getBoolean("switch_course_week_start_day", false);
    }

    /** User type: 0 本科生, 1 研究生, 2 老师. */
    public static int getLoginType() {
        // A missing key reads as 0, the first user type.
        return ja2.sp().getInt("loginType", 0);
    }

    public static String getYxAccount() {
        return ja2.j0();
    }

    public static String getYxPassword() {
        return ja2.i0();
    }
}
