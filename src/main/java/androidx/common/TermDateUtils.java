/*
 * Works out teaching-week dates from two saved integers: the day of year the timetable was saved
 * and the teaching week it was then. getTermStartDate counts back whole weeks from that day to
 * week 1, and getCurrentWeek takes now_week's value, falling back to 1.
 */
package androidx.common;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.Calendar;
import java.util.Date;

/**
 * The term's dates, from what the timetable import saved in "yuh" (StartDay, DayWeek).
 */
public class TermDateUtils {

    /** Monday 0:00 of teaching week 1; this week's Monday when nothing is saved. */
    public static Date getTermStartDate() {
        Context context = Utils.getApp();
        int startDay = com.fenbetra.yuh.lzu.MyUtils.Utils.getIntInfo(context, "yuh", "StartDay");
        int dayWeek = com.fenbetra.yuh.lzu.MyUtils.Utils.getIntInfo(context, "yuh", "DayWeek");
        Calendar cal = Calendar.getInstance();
        // Clearing the time fields makes both branches return a midnight.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Either value at -1 counts as unsaved; the calendar then steps back to Monday, e.g.
        // Wednesday goes back 2 days and Sunday back 6.
        if (startDay == -1 || dayWeek == -1) {
            int day = cal.get(Calendar.DAY_OF_WEEK);
            cal.add(Calendar.DAY_OF_YEAR, -(day == Calendar.SUNDAY ? 6 : day - Calendar.MONDAY));
            return cal.getTime();
        }
        if (startDay > cal.get(Calendar.DAY_OF_YEAR)) {
            // saved last year
            cal.add(Calendar.YEAR, -1);
        }
        cal.set(Calendar.DAY_OF_YEAR, startDay);
        // Example: saved on day 60 during week 3, the start is day 60 minus 14, day 46.
        cal.add(Calendar.DAY_OF_YEAR, -7 * (dayWeek - 1));
        return cal.getTime();
    }

    /** The current teaching week; 1 when nothing is saved. */
    public static int getCurrentWeek() {
        int week = com.fenbetra.yuh.lzu.MyUtils.Utils.now_week(Utils.getApp());
        return week == -1 ? 1 : week;
    }
}
