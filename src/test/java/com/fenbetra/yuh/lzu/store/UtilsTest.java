/*
 * Checks the MyUtils.Utils preference helpers. Cookies are stored under the "Cookies" preferences
 * as name + "Cookies" with a name + "CookiesTime" timestamp and expire by a caller-given maximum
 * age. Missing values read as null or -1. Course weeks are counted from a saved StartDay and
 * DayWeek, and PlayTool maps periods to time ranges. The last test checks that a data: URL handed
 * to JsBridge is saved whole as a .txt file in the app cache.
 */
package com.fenbetra.yuh.lzu.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.bill.JsBridge;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;
import com.fenbetra.yuh.lzu.MyUtils.PlayTool;
import com.fenbetra.yuh.lzu.MyUtils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

/** Preferences the login, job and widget code reads back through MyUtils.Utils. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void cookiesLastMaxAgeSecondsAndAreReadDirectlyToo() {
        Utils.saveCookiesInfo(ctx, "ECard", "JSESSIONID=1");
        assertEquals("JSESSIONID=1", Utils.getCookiesInfo(ctx, "ECard", 110));
        // The direct read shows the cookie's raw key, name + "Cookies", in the "Cookies"
        // preferences.
        assertEquals("JSESSIONID=1", Utils.getInfo(ctx, "Cookies", "ECardCookies"));
        // saved 200 s ago: too old for the e-card (110 s), still good for 教务 (3600 s)
        ctx.getSharedPreferences("Cookies", 0).edit()
                .putLong("ECardCookiesTime", System.currentTimeMillis() - 200_000).commit();
        assertNull(Utils.getCookiesInfo(ctx, "ECard", 110));
        assertEquals("JSESSIONID=1", Utils.getCookiesInfo(ctx, "ECard", 3600));
        // A name that was never saved reads as null whatever the maximum age.
        assertNull(Utils.getCookiesInfo(ctx, "Zhxg", 12600));
    }

    @Test
    public void absentValuesAreNullOrMinusOne() {
        assertNull(Utils.getInfo(ctx, "yuh", "cd_title"));
        // The int helper returns -1 for a missing key rather than 0.
        assertEquals(-1, Utils.getIntInfo(ctx, "Service", "ECard"));
        assertNull(Utils.getDateInfo(ctx, "yuh", "cd_time"));
        assertNull(Utils.getUserInfo(ctx, "my_user_password"));
        Utils.saveUserInfo(ctx, "my_user_password", "320200000001", "pw");
        assertEquals("pw", Utils.getUserInfo(ctx, "my_user_password").get("pwd"));
        Date date = new Date(1_600_000_000_000L);
        Utils.saveDateInfo(ctx, "yuh", "cd_time", date);
        assertEquals(date, Utils.getDateInfo(ctx, "yuh", "cd_time"));
    }

    @Test
    public void weekHelpers() {
        // -1 means no StartDay has been saved yet.
        assertEquals(-1, Utils.now_week(ctx));
        // ImportCourse saved: week 3 was the week whose Monday is two weeks back
        Calendar monday = Calendar.getInstance();
        monday.add(Calendar.DAY_OF_YEAR, -14);
        // The date is stepped back from 14 days ago to a Monday, so today falls two weeks after
        // week 3.
        while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            monday.add(Calendar.DAY_OF_YEAR, -1);
        }
        Utils.saveIntInfo(ctx, "yuh", "StartDay", monday.get(Calendar.DAY_OF_YEAR));
        Utils.saveIntInfo(ctx, "yuh", "DayWeek", 3);
        // 3 + 2 weeks = 5.
        assertEquals(5, Utils.now_week(ctx));

        assertEquals(5, Utils.NowWeek1or2(5, 7, ctx));
        PreferenceManager.getDefaultSharedPreferences(ctx).edit()
                .putBoolean("switch_course_week_start_day", true).commit();
        // With switch_course_week_start_day on, day 7 of week 5 counts as week 6 while day 1 stays
        // in week 5; with it off, day 7 stays in 5.
        assertEquals(6, Utils.NowWeek1or2(5, 7, ctx));
        assertEquals(5, Utils.NowWeek1or2(5, 1, ctx));

        assertEquals("08:30-10:10", PlayTool.CourseTimeP(1, 2));
        assertEquals("20:50-22:30", PlayTool.CourseTimeP(13, 2));
        // Period 14 is past the last period, which ends at 22:30, so it gives an empty string.
        assertEquals("", PlayTool.CourseTimeP(14, 2));
    }

    @Test
    public void aDataUrlDownloadKeepsTheWholePayload() {
        // the page hands a data: download to window.android, as LoginWebActivity registers it
        new JsBridge(null, null).getBase64FromBlobData("data:text/plain;charset=utf-8,a,b");
        File[] saved = new File(PathUtils.getInternalAppCachePath()).listFiles((dir, name) -> name.endsWith(".txt"));
        // Exactly one .txt file, which relies on the cache holding no other .txt files at the
        // start.
        assertEquals(1, saved.length);
        assertEquals("a,b", FileIOUtils.readFile2String(saved[0]));
    }
}
