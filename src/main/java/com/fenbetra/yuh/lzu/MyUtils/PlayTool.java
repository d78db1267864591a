/*
 * Timetable helpers for the widgets and the Bmob user record. advance_widget moves the shown day
 * forward in the evening, and CourseTimeP turns a period and its length into a clock range using
 * the two parallel tables. BombLzu builds a Lzuer from values the login stored in prefs.
 */
package com.fenbetra.yuh.lzu.MyUtils;

import android.content.Context;
import android.preference.PreferenceManager;

import cn.bmob.v3.datatype.BmobDate;

import com.fenbetra.yuh.lzu.model.Lzuer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Week and day the day widget shows, and the time text of a course.
 */
public class PlayTool {

    /**
     * START_TIMES[i] and END_TIMES[i] bound period i+1. Both tables hold 14 entries and must stay
     * the same length.
     */
    static final String[] START_TIMES = {"08:30", "09:25", "10:30", "11:25", "12:20", "13:25", "14:30",
            "15:25", "16:30", "17:25", "19:00", "19:55", "20:50", "21:45"};
    static final String[] END_TIMES = {"09:15", "10:10", "11:15", "12:10", "13:15", "14:20", "15:15",
            "16:10", "17:15", "18:10", "19:45", "20:40", "21:35", "22:30"};

    /**
     * [week, day] to show: from 20:00, with "switch_widget_advance_display" on (the default), the
     * next day, Sunday going on to Monday of the next week.
     */
    public static List<Integer> advance_widget(int week, int day, Context context) {
        boolean advance = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("switch_widget_advance_display", true);
        // For example, at 21:00 in week 5, day 7, this returns [6, 1]. Before 20:00, or with the
        // setting off, the input comes back unchanged.
        if (advance && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 20) {
            day++;
            if (day > 7) {
                day = 1;
                week++;
            }
        }
        List<Integer> list = new ArrayList<>();
        list.add(week);
        list.add(day);
        return list;
    }

    /** "08:30-10:10" for jieci 1 over 2 periods; "" for periods outside 1..14. */
    public static String CourseTimeP(int jieci, int spanNum) {
        // A span of 0 or less counts as 1. Jieci 3 over 2 periods gives end 4, so "10:30-12:10".
        // Jieci 14 over 2 periods gives end 15, past 14, and returns "".
        int end = jieci + Math.max(spanNum, 1) - 1;
        if (jieci < 1 || end > END_TIMES.length) {
            return "";
        }
        return START_TIMES[jieci - 1] + "-" + END_TIMES[end - 1];
    }

    /**
     * A new Bmob "Lzuer" row for this user: name and 12-digit id as the login saved them ("ZhxgInfo"),
     * the portal account's mail, met today, with the given pro_people.
     */
    public static Lzuer BombLzu(Context context, boolean pro) {
        Lzuer lzuer = new Lzuer();
        lzuer.setUsername(Utils.getInfo(context, "ZhxgInfo", "usr_name"));
        lzuer.setLzuerID(Utils.getInfo(context, "ZhxgInfo", "usr_lzu_id"));
        String account = Utils.getInfo(context, "my_user_password", "number");
        // With no saved account, the mail field is left unset.
        if (account != null) lzuer.setLzu_mail(account + "@lzu.edu.cn");
        lzuer.setMeet_time(new BmobDate(new Date()));
        lzuer.setPro_people(pro);
        // The object is only built here, not uploaded; saving it is up to the caller.
        return lzuer;
    }
}
