/*
 * Reads back the site logins that JsBridge.saveWebUserPw writes, using the same prefs file and the
 * same key suffixes. Each getter fetches the store through sp() on every call.
 */
package androidx.bill;

import com.blankj.utilcode.util.SPUtils;

/** Website credentials saved per site key (prefs "AccountStore": key+"User", key+"Password"); null when none. */
public final class AccountStore {
    private static SPUtils sp() {
        return SPUtils.getInstance("AccountStore");
    }

    public static String getUsername(String siteKey) {
        return sp().getString(siteKey + "User", null);
    }

    public static String getPassword(String siteKey) {
        return sp().getString(siteKey + "Password", null);
    }
}
