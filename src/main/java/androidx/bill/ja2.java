/*
 * Reads and writes the logged-in user and the saved logins. The current user is kept as JSON in
 * prefs file "user", beside the app login. The school accounts, the student info and the dorm come
 * from the older MyUtils.Utils store, with null turned into "". It also holds the colour choices,
 * the password encryption and the input checks.
 */
package androidx.bill;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.model.User;

import java.util.Map;

/**
 * The current user and the saved accounts. The current user and the app login live in prefs file
 * "user"; the school accounts and the dorm in the files the older code (MyUtils.Utils) uses.
 */
public class ja2 {
    /**
     * Also the key of the JSON user inside this file; ha.f() snapshots the whole file.
     */
    private static final String FILE = "user";

    /**
     * Package-private, so h and ha share this same preferences file.
     */
    static SPUtils sp() {
        return SPUtils.getInstance(FILE);
    }

    private static String info(String file, String key) {
        String s = com.fenbetra.yuh.lzu.MyUtils.Utils.getInfo(Utils.getApp(), file, key);
        // A missing value reads as "", so callers can test with isEmpty() instead of checking for
        // null.
        return s == null ? "" : s;
    }

    private static String account(String file, String key) {
        Map<String, String> map = com.fenbetra.yuh.lzu.MyUtils.Utils.getUserInfo(Utils.getApp(), file);
        // Gives "" only when the account file is missing; a missing key still gives null through
        // Map.get.
        return map == null ? "" : map.get(key);
    }

    /** The current user; an empty one when nobody is logged in. */
    public static User a0() {
        String json = sp().getString("user", null);
        // With no saved JSON a fresh User is returned, so a0() itself never returns null.
        return json == null ? new User() : GsonUtils.fromJson(json, User.class);
    }

    /** Saves the current user. */
    public static void w0(User user) {
        sp().put("user", GsonUtils.toJson(user), true);
    }

    /** Logged in: the saved user has an id. */
    public static boolean P() {
        Long id = a0().getId();
        // A null or non-positive id, as in the empty User from a0(), counts as logged out.
        return id != null && id > 0;
    }

    /** Public id of the current user (compared with Envelope.getUserPublicId()). */
    public static Long Z() {
        // Each getter here parses the saved JSON again, so read a0() once when several fields are
        // needed.
        return a0().getPublicId();
    }

    public static String M() {
        return a0().getNickname();
    }

    public static String U() {
        return a0().getSignature();
    }

    /** Clears the current user and the app login. */
    public static void j() {
        // Each removal is committed at once; the school accounts in the older store are kept.
        sp().remove("user", true);
        sp().remove("appUser", true);
        sp().remove("appPassword", true);
    }

    /** Saves the app login. */
    public static void r0(String user, String password) {
        sp().put("appUser", user, true);
        sp().put("appPassword", password, true);
    }

    public static String I() {
        return sp().getString("appUser", "");
    }

    public static String H() {
        return sp().getString("appPassword", "");
    }

    /** Workbench (my.lzu) account, also the e-card login: "my_user_password". */
    public static String L() {
        // The e-card page uses this same login, so D() and C() below return these two values.
        return account("my_user_password", "number");
    }

    public static String K() {
        return account("my_user_password", "pwd");
    }

    public static String D() {
        return L();
    }

    public static String C() {
        return K();
    }

    /** 迎新 account and password: "yx_user_password". */
    public static String j0() {
        return account("yx_user_password", "number");
    }

    public static String i0() {
        return account("yx_user_password", "pwd");
    }

    /** Student number saved at the school login. */
    public static String v() {
        // Written by the school login into "ZhxgInfo"; it reads "" until then.
        return info("ZhxgInfo", "usr_lzu_id");
    }

    /** Name saved at the school login. */
    public static String w() {
        return info("ZhxgInfo", "usr_name");
    }

    /** E-card balance saved by the e-card job. */
    public static String B() {
        return info("yuh", "eCard");
    }

    /** Remaining dorm electricity. */
    public static String E() {
        return info("yuh", "electric");
    }

    /** Saves the chosen dorm: its query form (JSON) and its names. */
    public static void n0(String json, String names) {
        // Two separate saves: the form JSON for querying and the names for display, which u()
        // reads back.
        com.fenbetra.yuh.lzu.MyUtils.Utils.saveInfo(Utils.getApp(), "yuh", "dormForm", json);
        com.fenbetra.yuh.lzu.MyUtils.Utils.saveInfo(Utils.getApp(), "yuh", "dorm", names);
    }

    /** Names of the chosen dorm; "" when none. */
    public static String u() {
        return info("yuh", "dorm");
    }

    /**
     * Same value as u().
     */
    public static String x() {
        return u();
    }

    /** Colour res of a prompt. */
    public static int q() {
        // This is a colour resource id, not a colour value; resolve it through resources before
        // drawing.
        return R.color.colorAccent;
    }

    /** Colour res of the chart: the theme colour. */
    public static int W() {
        // Read from uzlrdl.vq0 on every call; nothing is cached here.
        return androidx.uzlrdl.vq0.G();
    }

    /** Encrypts a password or mail address for sending (CryptoHelper, hex). */
    public static String z(String text) {
        try {
            // A new CryptoHelper is made on each call. Any failure becomes an unchecked
            // IllegalStateException, so callers never get a fallback string.
            return new CryptoHelper().encryptToString(text);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Password rule: 6 to 20 characters with letters and digits; "" when it holds. */
    public static String e(String password) {
        // Length is checked first: "abc12" (5 characters) gets the length message even though it
        // mixes letters and digits.
        if (password.length() < 6 || password.length() > 20) {
            return "密码长度须为6-20位";
        }
        // Needs at least one ASCII letter and one digit anywhere. "abcdefgh" fails here, while
        // "abc12345" passes and gets "".
        if (!password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*")) {
            return "密码须同时包含字母和数字";
        }
        return "";
    }

    /** A student number: 12 digits. */
    public static boolean k0(String text) {
        // Exactly twelve ASCII digits: "202012345678" is true, while eleven digits, letters or
        // null give false.
        return text != null && text.matches("\\d{12}");
    }
}
