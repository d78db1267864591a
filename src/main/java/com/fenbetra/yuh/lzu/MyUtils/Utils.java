/*
 * Every method reads or writes a private SharedPreferences file named by the caller, so writers
 * and readers must use the same file and key names. Absent values come back as null or -1 rather
 * than throwing. Cookies are stored with a save time so getCookiesInfo can expire them, and
 * now_week derives the week from two ints saved earlier in "yuh".
 */
package com.fenbetra.yuh.lzu.MyUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.webkit.CookieManager;

import com.fenbetra.yuh.lzu.model.Book;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SharedPreferences helpers keyed by (file, key), the saved logins and cookies, and the teaching
 * week helpers.
 */
public class Utils {

    /** Prefs file of the saved site cookies: key name+"Cookies", save time under name+"CookiesTime". */
    public static final String COOKIES_FILE = "Cookies";

    private static SharedPreferences sp(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /** null when the key is absent. */
    public static String getInfo(Context context, String file, String key) {
        return sp(context, file).getString(key, null);
    }

    public static boolean saveInfo(Context context, String file, String key, String value) {
        // commit() writes synchronously and returns whether it succeeded. The apply() setters
        // below write in the background and report nothing.
        return sp(context, file).edit().putString(key, value).commit();
    }

    /** -1 when the key is absent. */
    public static int getIntInfo(Context context, String file, String key) {
        // A stored -1 cannot be told apart from a missing key.
        return sp(context, file).getInt(key, -1);
    }

    public static void saveIntInfo(Context context, String file, String key, int value) {
        sp(context, file).edit().putInt(key, value).apply();
    }

    /** null when the key is absent. */
    public static Date getDateInfo(Context context, String file, String key) {
        SharedPreferences p = sp(context, file);
        // contains() is checked first because getLong needs a default; without it a missing date
        // would read as the epoch.
        return p.contains(key) ? new Date(p.getLong(key, 0)) : null;
    }

    public static void saveDateInfo(Context context, String file, String key, Date date) {
        // The date is stored as epoch milliseconds, which getDateInfo turns back into a Date. date
        // must not be null.
        sp(context, file).edit().putLong(key, date.getTime()).apply();
    }

    public static void RemoveKey(Context context, String file, String key) {
        sp(context, file).edit().remove(key).apply();
    }

    /** Keys "number" and "pwd"; null when no account is saved in the file. */
    public static Map<String, String> getUserInfo(Context context, String file) {
        SharedPreferences p = sp(context, file);
        String number = p.getString("number", null);
        if (number == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        map.put("number", number);
        // A number saved without a password yields an empty pwd, not null.
        map.put("pwd", p.getString("pwd", ""));
        return map;
    }

    public static boolean saveUserInfo(Context context, String file, String number, String pwd) {
        return sp(context, file).edit().putString("number", number).putString("pwd", pwd).commit();
    }

    /** The cookies saved under name, or null when absent or saved more than maxAge seconds ago. */
    public static String getCookiesInfo(Context context, String name, int maxAge) {
        SharedPreferences p = sp(context, COOKIES_FILE);
        String cookies = p.getString(name + "Cookies", null);
        long time = p.getLong(name + "CookiesTime", 0);
        // The 1000L keeps the product in long: 30 days is 2592000 s, and times 1000 that would
        // overflow an int. A missing time reads as 0, so the cookies count as expired.
        if (cookies == null || System.currentTimeMillis() - time > maxAge * 1000L) {
            return null;
        }
        return cookies;
    }

    public static void saveCookiesInfo(Context context, String name, String cookies) {
        sp(context, COOKIES_FILE).edit()
                .putString(name + "Cookies", cookies)
                .putLong(name + "CookiesTime", System.currentTimeMillis())
                .apply();
    }

    /** Clears the WebView's cookies, so pages load with the cookies of the new login. */
    public static void RemoveAllCookies(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        // A null callback means nobody is told when the removal ends; flush() then writes the
        // change to persistent storage.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /** The saved library loans (JSON list under key in file "LibBook"); null when none. */
    public static List<Book> getLibBookInfo(Context context, String key) {
        String json = getInfo(context, "LibBook", key);
        if (json == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic List<Book> type for Gson at run time.
        // Malformed JSON makes fromJson throw.
        return new Gson().fromJson(json, new TypeToken<List<Book>>() {
        }.getType());
    }

    public static float StringToFloat(String s) {
        // Null, blank and non-numeric text all land in the catch and yield 0, so a 0 result may
        // also mean unparsable.
        try {
            return Float.parseFloat(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int StringToInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The current teaching week of the first account, from what ImportCourse saved in "yuh": the
     * week number (DayWeek) of the week whose Monday is day StartDay of the year. -1 when nothing
     * is saved.
     */
    public static int now_week(Context context) {
        int startDay = getIntInfo(context, "yuh", "StartDay");
        int dayWeek = getIntInfo(context, "yuh", "DayWeek");
        if (startDay == -1 || dayWeek == -1) {
            return -1;
        }
        Calendar today = Calendar.getInstance();
        // Example: with StartDay 250 and DayWeek 1, day 264 gives 14 days and week 3.
        int days = today.get(Calendar.DAY_OF_YEAR) - startDay;
        if (days < 0) {
            // saved last year
            Calendar lastYear = Calendar.getInstance();
            lastYear.add(Calendar.YEAR, -1);
            // Adds the previous year's length, 365 or 366, so a start saved in autumn keeps
            // counting past New Year. StartDay 250 and today day 10, after a 365-day year, gives
            // 125 days, which is DayWeek + 17.
            days += lastYear.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        // Integer division counts whole weeks since that Monday; days 0..6 stay in DayWeek.
        return dayWeek + days / 7;
    }

    /**
     * The course week of day (1 Monday .. 7 Sunday) in the Monday-first week: with the setting
     * "week starts on Sunday", Sunday already belongs to the next week.
     */
    public static int NowWeek1or2(int week, int day, Context context) {
        boolean sundayFirst = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("switch_course_week_start_day", false);
        // For example, week 4, day 7 gives 5 with the setting on and 4 with it off.
        return sundayFirst && day == 7 ? week + 1 : week;
    }
}
