/*
 * Computes a term calendar for a timetable app and uses it to pick the courses and the widget text
 * to show. A stored term start date becomes minutes, days and week numbers through
 * getMinutesFromStart, getDaysSince and getWeekOfDate. Those numbers feed the vacation-plan
 * lookup, getCoursesForDay and finally refreshWidgetData, which fills the shared widgetList and
 * widgetText. Static caches (startDate, currentWeek, todayWeekday, totalWeeks, widgetList) are
 * filled lazily on first read and only change through explicit setters or refresh calls.
 * Timetables are shared by turning them into JSON, gzipping it, Base64-encoding it and placing it
 * on the clipboard, and imported by the reverse path into user 1.
 */
package androidx.bill;

import android.content.Context;
import android.util.Base64;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.db.room.bean.Course;
import com.fenbetra.yuh.lzu.db.room.bean.HomeWork;
import com.fenbetra.yuh.lzu.model.CourseShare;
import com.fenbetra.yuh.lzu.model.config.OtherConfig;
import com.fenbetra.yuh.lzu.model.config.VacationPlan;
import com.fenbetra.yuh.lzu.model.config.VacationPlan2;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public abstract class CourseUtils {

    /**
     * Any value below 6 means "not loaded yet": getTotalWeeks reloads from config while totalWeeks
     * < 6, so this starting value forces the first load.
     */
    private static final int DEFAULT_TOTAL_WEEK = 5;

    /**
     * Only changed through setEnabled and toggleEnabled, and only read here by isEnabled.
     */
    public static boolean enabled = true;

    /**
     * Preference file that holds the term start millis, the current term name and the import time.
     */
    public static String prefsName = "CourseMsg";

    /**
     * Term start at local midnight; null until getCourseStartDate or saveCourseStartDate sets it.
     */
    public static Date startDate;

    /**
     * Start of each of the 14 periods as HH:mm, with index 0 being period 1. getCoursesForDay
     * reads it through courseStartTime - 1. Indices 4 and 5 are the noon periods 5 and 6 that the
     * Trimmed getters drop.
     */
    public static final List classStartTimes = new ArrayList<>(Arrays.asList("08:30", "09:25", "10:30", "11:25", "12:20", "13:25", "14:30", "15:25", "16:30", "17:25", "19:00", "19:55", "20:50", "21:45"));

    /**
     * End times, paired by index with classStartTimes.
     */
    public static final List classEndTimes = new ArrayList<>(Arrays.asList("09:15", "10:10", "11:15", "12:10", "13:15", "14:20", "15:15", "16:10", "17:15", "18:10", "19:45", "20:40", "21:35", "22:30"));

    /**
     * -1 marks "not computed". The getters fill it once, and only refreshCurrentWeek recomputes
     * currentWeek; nothing here resets todayWeekday.
     */
    public static int todayWeekday = -1;
    public static int currentWeek = -1;
    public static int totalWeeks = DEFAULT_TOTAL_WEEK;
    /**
     * The error hint is also set at the start of refreshWidgetData, so it stays shown if loading
     * fails before the summary is written.
     */
    public static String widgetText = "课表错误！请下滑刷新";
    public static List<Course> widgetList = null; // 设为静态变量，实时更新小部件的数据
    /**
     * Filled by buildHomeWorkNotice, with one line per homework, each starting with a newline.
     */
    public static String homeWorkNotice = "";
    public static String emptyText = "";

    /**
     * True when db lies in [midnight of da, midnight + 24h). Only da is moved to midnight. For
     * example, da = Monday 14:00 and db = Monday 23:59 gives true, while db = Tuesday 00:00 gives
     * false.
     */
    public static boolean isSameDay(Date da, Date db) {
        long ta = getDayStartMillis(da);
        long tb = db.getTime();
        long msOneDay = 24 * 3600 * 1000L;
        return tb >= ta && tb < ta + msOneDay;
    }

    /**
     * Clears the hour, minute, second and millisecond in the default time zone, which gives that
     * day's local midnight.
     */
    public static long getDayStartMillis(Date d) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Stores the date at local midnight, both in the static cache and in preferences under
     * courseStartTime. It returns Calendar.DAY_OF_WEEK of that day, where 1 is Sunday and 7 is
     * Saturday.
     */
    public static int saveCourseStartDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        startDate = calendar.getTime();
        SPUtils.getInstance(prefsName).put("courseStartTime", calendar.getTimeInMillis());
        int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return firstDayOfWeek;
    }

    /**
     * Works back from "today is in week N" text to the Monday of week 1, cleared to the hour but
     * keeping milliseconds. If the text holds no digits, it returns now, and any exception also
     * falls back to now. For example, N = 3 on a Wednesday gives (3-1)*7 + (3-1) = 16 days back,
     * which is a Monday.
     */
    public static Date parseWeekStart(String weeks, boolean isSundayStart) {
        try {
            weeks = WeekNumberParser.extractNumber(weeks);
            Date date = new Date();
            if (weeks.length() > 0) {
                int firstWeek = Integer.parseInt(weeks);
                // DAY_OF_WEEK minus one gives 0 for Sunday through 6 for Saturday.
                int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) -1;
                // With Sunday-first weeks, Sunday already counts as the next week, so the typed
                // number is one too high for the Monday-based count. For example, N = 3 on a
                // Sunday becomes 2, giving 7 + 6 = 13 days back instead of 20.
                if (isSundayStart && today == 0) {
                    firstWeek = firstWeek - 1;
                }
                // A Sunday (0) is mapped to 7 so that it counts as the seventh day since Monday.
                int days = (firstWeek - 1) * 7 + ((today == 0 ? 7 : today) - 1);
                Calendar calendar = new GregorianCalendar();
                calendar.add(Calendar.DAY_OF_MONTH, -days);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                date = calendar.getTime();
            }
            return date;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Date();
    }

    /**
     * On the first call, loads the stored start and compares it with the configured term start.
     * The span is taken as config minus stored, in days. When config is later and the gap in whole
     * weeks exceeds getTotalWeeks(), the config date replaces the stored one and is persisted. For
     * example, a gap of 200 days is 28 weeks, which is more than 22, so it switches.
     */
    public static Date getCourseStartDate() {
        if (startDate == null) {
            Date configDate = TimeUtils.string2Date(AppConfigManager.getInstance().getOtherConfig().getTermStartDate());
            startDate = TimeUtils.millis2Date(SPUtils.getInstance(prefsName).getLong("courseStartTime"));
            long weeks = TimeUtils.getTimeSpan(configDate, startDate, TimeConstants.DAY) / 7;
            if (TimeUtils.getTimeSpan(configDate, startDate, TimeConstants.DAY) > 0 && weeks > getTotalWeeks()) {
                saveCourseStartDate(configDate);
                startDate = configDate;
            }
        }
        return startDate;
    }

    /**
     * Returns date minus term start in minutes, with config as the fallback when no start exists.
     * With Sunday-first weeks, one extra day (1440 minutes) is added so that Sunday rounds into
     * the following week in getWeekOfDate.
     */
    public static long getMinutesFromStart(Date date) {
        Date start = getCourseStartDate();
        if (start == null) start = TimeUtils.string2Date(AppConfigManager.getInstance().getOtherConfig().getTermStartDate());

        if (AppPrefs.isSundayFirst()) {
            // 周日开始新的一周时多算一天
            return TimeUtils.getTimeSpan(date, start, TimeConstants.MIN) + 24 * 60;
        } else {
            return TimeUtils.getTimeSpan(date, start, TimeConstants.MIN);
        }
    }

    /**
     * Recomputes only while the cached value is below 6; after that it is fixed for the process. A
     * config count of 0 or less gives 20; otherwise the result is count + 2. For example, 18 gives
     * 20, and getLastActiveWeek subtracts the 2 back.
     */
    public static int getTotalWeeks() {
        if (totalWeeks < 6) {
            OtherConfig weeks = AppConfigManager.getInstance().getOtherConfig();
            LogUtils.i(weeks.toString());
            if (weeks.getWeekCount() <= 0) {
                totalWeeks = 20;
            }else {
                totalWeeks = weeks.getWeekCount()+2;
            }
        }
        return totalWeeks;
    }

    public static int getDaysSinceStart() {
        return getDaysSince(new Date());
    }

    /**
     * Takes the ceiling of minutes divided by 1440. For example, 1.5 days after the start gives 2;
     * exactly at the start gives 0, and dates before the start give zero or less.
     */
    public static int getDaysSince(Date date) {
        return (int) Math.ceil(getMinutesFromStart(date) / (24.0 * 60));
    }

    /**
     * Cached after the first call; refreshCurrentWeek is the only way to update it.
     */
    public static int getCurrentWeek() {
        if (currentWeek == -1) {
            currentWeek = getWeekOfDate(new Date());
        }
        return currentWeek;
    }

    /**
     * Takes the ceiling of minutes divided by 10080 (one week). For example, Wednesday 10:00 of
     * the first week is 3480 minutes, which is 0.35 and rounds up to week 1. Exactly at the start
     * gives 0.
     */
    public static int getWeekOfDate(Date date) {
        return (int) Math.ceil(getMinutesFromStart(date) / (7.0 * 24 * 60));
    }

    public static int refreshCurrentWeek() {
        currentWeek = getWeekOfDate(new Date());
        return currentWeek;
    }

    /**
     * Maps weeks before the start (0 or less) or past the total to week 1, so callers always get
     * an index in 1..total.
     */
    public static int getSafeCurrentWeek() {
        int week = getCurrentWeek();
        if (week <= 0 || week > getTotalWeeks()) {
            week = 1;
        }
        return week;
    }

    /**
     * Computed once and cached; nothing in this class clears it.
     */
    public static int getTodayWeekday() {
        if (todayWeekday == -1) {
            todayWeekday = getWeekdayOf(new Date());
        }
        return todayWeekday;
    }

    /**
     * 获取指定日期是周几
     *
     * @return 1-7
     */
    public static int getWeekdayOf(Date dt) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // Calendar counts Sunday as 1, so subtracting one makes Monday 1. Sunday's resulting 0 is
        // then turned into 7.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w == 0) {
            w = 7;
        }
        return w;
    }

    /**
     * Builds the dates of the requested week from today's position, shifted by 7 days for each
     * week of difference from the current week. With both weekend days the list runs Sunday to
     * Saturday; with Saturday only, Monday to Sunday; without Saturday, five days Monday to
     * Friday. For example, on a Wednesday with no Saturday and the next week requested, the first
     * date is 7 - 2 = 5 days ahead, which is the next Monday. Each date keeps the current time of
     * day.
     */
    public static List<Date> getWeekDates(boolean hasSat, boolean hasSun, int week) {
        List<Date> weekDays = new ArrayList<>();
        int offset = (week - getCurrentWeek()) * 7; // 所选周与当前周相差的天数

        // Only collected for the log line after the loop.
        String allString = "";
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        int d = 7;
        if (hasSat && !hasSun) {
            dayOfWeek = dayOfWeek - 1;
        }
        if (!hasSat) {
            dayOfWeek = dayOfWeek - 1;
            d = 5;
        }
        for (int i = 0; i < d; i++) {
            GregorianCalendar gc = new GregorianCalendar();
            gc.add(Calendar.DAY_OF_MONTH, offset - dayOfWeek + i);
            Date day = gc.getTime();
            weekDays.add(day);
            allString += TimeUtils.getChineseWeek(day) + " " + TimeUtils.date2String(day);
        }
        LogUtils.i(allString);
        return weekDays;
    }

    /**
     * Order follows the week-start setting, to match the column index from getDisplayWeekday.
     */
    public static List<String> getWeekdayNames() {
        if (!AppPrefs.isSundayFirst()) {
            return new ArrayList<>(Arrays.asList("周一", "周二", "周三", "周四", "周五", "周六", "周日"));
        } else {
            return new ArrayList<>(Arrays.asList("周日", "周一", "周二", "周三", "周四", "周五", "周六"));
        }
    }

    /**
     * Turns a Monday=1 weekday into a Sunday-first column: Sunday (7) becomes 1 and Monday becomes
     * 2.
     */
    public static int getDisplayWeekday() {
        int weekday = getTodayWeekday();
        if (AppPrefs.isSundayFirst()) {
            weekday = weekday == 7 ? 1 : weekday + 1;
        }
        return weekday;
    }

    /**
     * For example, with 20 total weeks the last active week is 18, so this is true from week 16
     * onward.
     */
    public static boolean isNearLastWeek() {
        return getCurrentWeek() >= (getLastActiveWeek() - 2);
    }

    /**
     * Removes the two extra weeks that getTotalWeeks adds to the configured count.
     */
    public static int getLastActiveWeek() {
        return getTotalWeeks() - 2;
    }

    /**
     * Reads user 0's courses and replaces each course id with a dense index in order of first
     * appearance. For example, ids A, B, A become "0", "1", "0". The list is then turned into JSON
     * and compressed. If compression throws, the plain JSON is copied instead. Import uses these
     * indices to pick colours.
     */
    public static void shareCourses() {
        List<Course> courses = CourseDao2.getByUser(0);
        if (courses.isEmpty()) {
            ToastHelper.showError("您没有导入课表，无法分享兰朵儿码");
            return;
        }
        Map<String, Integer> nameMap = new HashMap<>();
        int i = 0;
        for (Course course : courses) {
            if (!nameMap.containsKey(course.courseId)) {
                nameMap.put(course.courseId, i);
                i++;
            }
        }
        List<CourseShare> myCourses = new ArrayList<>();
        for (Course course : courses) {
            CourseShare cs = new CourseShare(course);
            cs.setCourseId("" + nameMap.get(cs.getCourseId()));
            myCourses.add(cs);
        }
        String str = GsonUtils.toJson(myCourses);
        try {
            str = compressToBase64(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ClipboardUtils.copyText(str);
        ToastHelper.showSuccess("成功复制兰朵儿码");
    }

    /**
     * getBytes uses the platform default charset, which on Android is UTF-8, the charset
     * decompressFromBase64 decodes with. Base64.DEFAULT inserts line breaks, which decoding with
     * DEFAULT accepts.
     */
    public static String compressToBase64(String strToCompress) throws IOException {
        ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
        // The stream must close before toByteArray, because closing writes the gzip trailer;
        // reading earlier would give truncated data.
        try (GZIPOutputStream gos = new GZIPOutputStream(byteArray)) {
            gos.write(strToCompress.getBytes());
        }
        return Base64.encodeToString(byteArray.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Returns the first configured plan whose day, parsed with that plan's own pattern, falls on
     * curDate's day. A plan that fails to parse is skipped. When nothing matches, or the plan list
     * itself fails, a default plan built from curDate with a fixed title is returned.
     */
    public static VacationPlan2 getVacationPlanOn(Date curDate) { //日期字符串 + 日期格式
        try {
            for (VacationPlan p : AppConfigManager.getInstance().getVacationPlans()) {
                try {
                    // The plan date goes first, so the window runs from that plan day's midnight.
                    if (isSameDay(TimeUtils.string2Date(p.getDay(), p.getPattern()), curDate)) {
                        LogUtils.i(p);
                        return new VacationPlan2(p);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            e.printStackTrace();
            return new VacationPlan2("点我蹭课 ~", "", curDate, curDate, false, true);
        }
        return new VacationPlan2("点我蹭课 ~", "", curDate, curDate, false, true);
    }

    /**
     * The status label, two spaces, then the week description.
     */
    public static String getVacationSummary(VacationPlan2 p) {
        return getVacationStatus(p) + "  " + describePlanWeek(p);
    }

    /**
     * Outside weeks 1..total, gives only the weekday plus a hint to set the term start. For a
     * changed day that still has classes, it first names the real date's week and weekday as
     * "adjusted to". It then adds the new date's week, weekday and subtitle, and marks days
     * without classes.
     */
    public static String describePlanWeek(VacationPlan2 p) {
        String text = "";
        Date newDate = p.getNewDate();
        int week = getWeekOfDate(newDate);
        if (week > getTotalWeeks() || week <= 0) {
            text += TimeUtils.getChineseWeek(newDate) + "，课表处可设置开学时间";
            LogUtils.i(text + "\n");
            return text;
        }

        if (p.isChange() && p.isCourse()) {
            text += "第" + getWeekOfDate(p.getRealDate()) + "周 " + TimeUtils.getChineseWeek(p.getRealDate()) + " 调整至 ";
        }
        text += "第" + getWeekOfDate(p.getNewDate()) + "周 " + TimeUtils.getChineseWeek(p.getNewDate()) + " " + p.getSubTitle();
        if (!p.isCourse()) text += " 无课";
        LogUtils.i(text + "\n");
        return text;
    }

    /**
     * Outside the term the label is "on vacation". A changed day with classes is "make-up day",
     * and a changed day without classes is "holiday". Any other day is "next class".
     */
    public static String getVacationStatus(VacationPlan2 p) {
        String text = "";
        int week = getWeekOfDate(p.getNewDate());
        if (week > getTotalWeeks() || week <= 0) {
            text = "假期中…";
        } else if (p.isChange()) {
            if (p.isCourse()) {
                text = "假期调休";
            } else {
                text = "放假啦！";
            }
        } else {
            text = "下一节课";
        }
        return text;
    }

    /**
     * The loop index is passed as the user argument, so it collects user 0's courses and then user
     * 1's (the imported timetable). For each user it first takes the plan day's courses, and only
     * if that plan has classes. If none are found, it looks up tomorrow's plan, always counted
     * from now rather than from the given plan, and takes tomorrow's courses with selected=true.
     * curWeek and weekday are computed once before the loop, so both iterations use the original
     * plan day.
     */
    public static List<Course> getUpcomingCourses(VacationPlan2 plan) {
        List<Course> courses = new ArrayList<>();
        Date endOfDay = plan.getNewDate();
        int curWeek = getWeekOfDate(endOfDay);
        int weekday = getWeekdayOf(endOfDay);

        for (int i = 0; i < 2; i++) {
            List<Course> thisCourses = new ArrayList<>();
            if (plan.isCourse()) {
                thisCourses.addAll(getCoursesForDay(curWeek, weekday, false, i));
            }
            if (thisCourses.size() == 0) {
                thisCourses = new ArrayList<>();
                endOfDay = TimeUtils.getDate(new Date(), 1, TimeConstants.DAY);
                VacationPlan2 vanPlan = getVacationPlanOn(endOfDay);
                endOfDay = vanPlan.getNewDate();
                int curWeek2 = getWeekOfDate(endOfDay);
                int weekday2 = getWeekdayOf(endOfDay);
                if (vanPlan.isCourse()) {
                    thisCourses.addAll(getCoursesForDay(curWeek2, weekday2, true, i));
                }
            }
            courses.addAll(thisCourses);
        }
        return courses;
    }

    /**
     * Clears the existing list rather than replacing it, so holders of the same instance see the
     * refresh.
     */
    public static void refreshWidgetData() {
        LogUtils.i("*** test ***");
        if (widgetList == null) {
            widgetList = new ArrayList<>();
        } else {
            widgetList.clear();
        }
        setWidgetText("课表错误！请下滑刷新");
        VacationPlan2 plan = getVacationPlanOn(new Date());
        widgetList.addAll(getUpcomingCourses(plan));
        setWidgetText(getVacationSummary(plan));
    }

    /**
     * Returns the two-element list [week, day]. After 20:00, with the advance setting on (it is on
     * by default), the values are swapped for tomorrow's week and weekday; otherwise the inputs
     * come back unchanged.
     */
    public static List<Integer> getWidgetWeekAndDay(int week, int day) { // 获取实时周数和星期数
        SPUtils sp = SPUtils.getInstance("com.fenbetra.yuh.lzu_preferences");
        boolean advance = sp.getBoolean("switch_widget_advance_display", true);
        if (advance && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 20) {
            Date date = TimeUtils.getDate(new Date(), 1, TimeConstants.DAY);
            LogUtils.i(TimeUtils.date2String(new Date()) + "\n" + TimeUtils.date2String(date));
            week = getWeekOfDate(date);
            day = getWeekdayOf(date);
        }
        List<Integer> courseDate = new ArrayList<>();
        courseDate.add(week);
        courseDate.add(day);
        return courseDate;
    }

    /**
     * 获取课程列表
     *
     * @param week     周
     * @param day      星期
     * @param selected 是否为次日的课程
     * @param user     课表所属用户
     * @return 课程列表
     */
    public static List<Course> getCoursesForDay(int week, int day, boolean selected, int user) {
        // The hour is only used for the tomorrow rule below.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        List<Date> dates = getTodayStartDateTimes(); //上课时间
        List<Course> courses = CourseDao2.getByUserAndDay(user, day); // 获取课表
        // The neighbouring week is the previous week under Sunday-first weeks, otherwise the next
        // week. Courses found only in it are shown on day 7 alone, with a "[week N?]" prefix,
        // because the two conventions disagree on which week Sunday belongs to.
        int nextWeek = AppPrefs.isSundayFirst() ? (week - 1) : (week + 1);
        List<Course> filteredCourses = new ArrayList<>();
        for (Course course : courses) {
            if (!(course.weekList.contains(week) || course.weekList.contains(nextWeek))) {
                continue; // 只显示本周或相邻一周的课程
            }
            if (!course.weekList.contains(week) && course.weekList.contains(nextWeek)) {
                if (day != 7) {
                    continue; // 仅星期日显示相邻一周的课程
                }
                course.courseName = "[第" + nextWeek + "周？]" + course.courseName;
            }
            // Tomorrow's courses get a "(tomorrow)" prefix and are kept only when hour > 4; from
            // 00:00 to 04:59 none are added.
            if (selected) {
                LogUtils.i("******sssss****" + hour + "****" + course.courseName);
                if (hour > 4) {
                    course.courseName = "(明天)" + course.courseName;
                    filteredCourses.add(course);
                }
            } else {
                try {
                    // Minutes from now until the period starts; a positive value means it has not
                    // begun. A period number outside 1..14 throws, and the catch drops that
                    // course.
                    long timeLeft = TimeUtils.getTimeSpanByNow(dates.get(course.courseStartTime - 1), TimeConstants.MIN);
                    if (timeLeft > 0) {
                        filteredCourses.add(course);
                        continue;
                    }
                    // Lesson length in minutes: 55*span - 10 for one or two periods, so two
                    // periods give 100 (08:30 to 10:10), and 55*span for longer spans. For
                    // example, with span 2, starting 30 minutes ago means in class, 105 minutes
                    // ago means just ended (inside 108), and 110 minutes ago drops the course.
                    int span = course.span <= 2 ? (course.span * 55 - 10) : (course.span * 55);
                    if (timeLeft > -span) {
                        course.courseName = "(上课中)" + course.courseName;
                        filteredCourses.add(course);
                        continue;
                    }
                    span = span + 8; // 下课后再显示8分钟
                    if (timeLeft > -span) {
                        course.courseName = "(刚下课)" + course.courseName;
                        filteredCourses.add(course);
                        continue;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // Sort key is the start period plus user*100, so all of user 0's courses come before user
        // 1's. For example, user 1's period 1 has key 101, which is after user 0's period 14.
        Collections.sort(filteredCourses, (Course s1, Course s2) ->
                Float.compare(s1.courseStartTime + s1.user * 100, s2.courseStartTime + s2.user * 100));
        return filteredCourses;
    }

    /**
     * For version 0 only: when a range starts in the morning (period 4 or earlier) and ends after
     * period 7, the end is pushed 2 later to step over noon periods 5 and 6. For example, 3..8
     * becomes 3..10.
     */
    public static int adjustEndPeriod(int i, int j, int k) {
        if (k == 0 && i <= 4 && j > 7) return j + 2;
        return j;
    }

    /**
     * Periods 5 and 6 are noon, 7 to 10 afternoon, 11 and above evening, and everything else
     * morning.
     */
    public static String getDayPartName(int i) {
        if (i == 5 || i == 6) {
            return "中午";
        } else if (i > 10) {
            return "晚上";
        } else if (i > 6) {
            return "下午";
        } else {
            return "上午";
        }
    }

    /**
     * Renumbers a period within its part of the day. Periods 5 and 6 become noon lessons 1 and 2,
     * and from 7 on two is subtracted, so period 7 becomes 5.
     */
    public static int toLessonNumber(int i) {
        if (i == 5 || i == 6) {
            return i - 4;
        } else if (i > 6) {
            return i - 2;
        }
        return i;
    }

    /**
     * Counts periods inclusively, adding 2 when the range crosses from period 4 or earlier into 5
     * or later. For example, 3..6 gives 4 + 2 = 6.
     */
    public static int countSpanLessons(int start, int end) {
        int span = end - start + 1;
        if (start <= 4 && end >= 5) span += 2;
        return span;
    }

    /**
     * Undoes getDisplayWeekday: column 1 becomes Sunday (7), and the other columns shift down by
     * one.
     */
    public static int toOffsetWeekday(int w) {
        if (AppPrefs.isSundayFirst()) { // 恢复正常的偏移星期
            return w == 1 ? 7 : (w - 1);
        }
        return w;
    }

    /**
     * Accepts both the short and the long Chinese weekday names; any other string gives -1. Every
     * branch overwrites the initial 7.
     */
    public static int weekdayNameToNumber(String weekday) {
        int w = 7;
        switch (weekday) {
            case "周一":
            case "星期一":
                w = 1;
                break;
            case "周二":
            case "星期二":
                w = 2;
                break;
            case "周三":
            case "星期三":
                w = 3;
                break;
            case "周四":
            case "星期四":
                w = 4;
                break;
            case "周五":
            case "星期五":
                w = 5;
                break;
            case "周六":
            case "星期六":
                w = 6;
                break;
            case "周日":
            case "星期日":
                w = 7;
                break;
            default:
                w = -1;
                break;
        }
        return w;
    }

    /**
     * Reverses compressToBase64. Invalid Base64 or data that is not gzip throws. The loop stops
     * once read returns -1 at the end of the stream.
     */
    public static String decompressFromBase64(String strToExtract) throws IOException {
        byte[] decoded = Base64.decode(strToExtract, Base64.DEFAULT);
        try (GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(decoded))) {
            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = gis.read(buffer)) > 0) {// 将解压后的数据写入字节数组
                byteArray.write(buffer, 0, bytesRead);
            }
            return byteArray.toString("UTF-8");
        }
    }

    public static String getWidgetText() {
        return widgetText;
    }

    public static void setWidgetText(String s) {
        widgetText = s;
    }

    /**
     * Builds the list on first use and hands out a copy, so callers cannot change the shared list.
     */
    public static List<? extends Course> getWidgetList() {
        if (widgetList == null) {
            refreshWidgetData();
        }
        return new ArrayList<>(widgetList);
    }

    /**
     * Always uses the Monday-first rule.
     */
    public static Date parseWeekDate(String i) {
        return parseWeekStart(i, false);
    }

    /**
     * A single period shows the raw period number with its part of the day. For example, 7 gives
     * afternoon period 7. A span of 0 or less gives "no time". Longer spans show the start part
     * plus its lesson number, and leave out the end part when it is the same. For example, start 3
     * with span 3 ends at 5 (no adjustment, since 5 is not above 7), giving "morning 3 - noon 1".
     */
    public static String formatCourseTime(int start, int span, int version) {
        String startHint = getDayPartName(start);

        int end = adjustEndPeriod(start, start + span - 1, version);
        if (span == 1) {
            return startHint + "第" + start + "节";
        } else if (span <= 0) {
            return "无时间";
        } else {
            String endHint = getDayPartName(end);
            endHint = startHint.equals(endHint) ? "" : endHint;
            startHint += toLessonNumber(start);
            return startHint + " - " + endHint + toLessonNumber(end) + " 节";
        }
    }

    public static String getCourseTimeText(Course c) {
        return formatCourseTime(c.courseStartTime, c.span, c.version);
    }

    /**
     * Uses the same key as the sort in getCoursesForDay: start period plus user*100.
     */
    public static int compareCourses(Course c1, Course c2) {
        return Float.compare(c1.courseStartTime + c1.user * 100, c2.courseStartTime + c2.user * 100);
    }

    /**
     * Trimming removes the leading newline that buildHomeWorkNotice puts before each entry.
     */
    public static String getHomeWorkNoticeTrimmed() {
        return homeWorkNotice.trim();
    }


    /**
     * Orders homework by due time, earliest first.
     */
    public static int compareHomeWorkByEnd(HomeWork h1, HomeWork h2) {
        return Long.compare(h1.endDate.getTime(), h2.endDate.getTime());
    }

    /**
     * Index 4 is removed twice: first 12:20, then 13:25, which has moved into index 4, leaving 12
     * times. The work is done on a copy, so the shared list is untouched.
     */
    public static List getStartTimesTrimmed() {
        List times = getStartTimes();
        times.remove(4);
        times.remove(4);
        return times;
    }

    public static List getStartTimes() {
        List starts = new ArrayList(classStartTimes);
        return starts;
    }

    /**
     * Joins today's date with each start time at :00 seconds; any exception leaves the list as
     * built so far.
     */
    public static List<Date> getTodayStartDateTimes() {
        List<Date> times = new ArrayList<>();
        try {
            String today = TimeUtils.date2String(new Date(), "yyyy-MM-dd");
            for (Object s : getStartTimes()) {
                Date d = TimeUtils.string2Date(today + " " + (String) s + ":00");
                times.add(d);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }

    public static List getEndTimes() {
        List ends = new ArrayList(classEndTimes);
        return ends;
    }

    public static List getEndTimesTrimmed() {
        List times = getEndTimes();
        times.remove(4);
        times.remove(4);
        return times;
    }

    /**
     * The time left is due time minus now, in hours. Homework due within the configured number of
     * days is kept; the default of 3 gives 72 hours. Overdue items have negative values, so they
     * also pass. The result is sorted by due time.
     */
    public static List<HomeWork> getUpcomingHomeWorks() {
        int aheadDays = SPUtils.getInstance("com.fenbetra.yuh.lzu_preferences").getInt("sbp_homework", 3);
        Date today = new Date();
        List<HomeWork> tmp = HomeWorkDao.getFrom(today);
        List<HomeWork> homeWorks = new ArrayList<>();
        for (HomeWork h : tmp) {
            long left = TimeUtils.getTimeSpanByNow(h.endDate.getTime(), TimeConstants.HOUR);
            if (left < aheadDays * 24L) {
                homeWorks.add(h);
            }
        }
        Collections.sort(homeWorks, CourseUtils::compareHomeWorkByEnd);
        LogUtils.i(homeWorks.size());
        return homeWorks;
    }

    /**
     * Confirm opens the default tutorial. On cancel, a negative userType shows a hint and opens
     * the default tutorial, 1 opens the postgraduate link, and any other value opens the
     * undergraduate link.
     */
    public static void showImportDialog(Context context, int userType, String defUrl, String urlUG, String urlPG) {
        String curType = userType == 1 ? "研究生" : "本科生";
        new MessageDialog.Builder(context)
                .setTitle("导入教程：" + curType)
                .setMessage("第一次使用必看！教程很简单的，只需3步！\n\n总有刁民想害朕，一定要关闭校园网才能打开教程哦～")
                .setConfirm("打开教程")
                .setCancel("直接去复制")
                .setListener(new DialogButtonListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {
                        if (userType < 0) {
                            ToastHelper.showInfo("请先看教程");
                            WebUtils.openUrl(context, defUrl);
                            return;
                        }
                        String url = urlUG;
                        String type = "本科生";
                        if (userType == 1) {
                            url = urlPG;
                            type = "研究生";
                        }
                        ToastHelper.showInfo("您选择的是 “" + type + "”");
                        WebUtils.openUrl(context, url);
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        WebUtils.openUrl(context, defUrl);
                    }
                })
                .show();
    }

    public static void showImportTutorial(Context context, int userType) {
        showImportDialog(context, userType, "https://api.timetable.example/ui/list/142", ImportDefaults.UNDERGRAD_TUTORIAL, ImportDefaults.POSTGRAD_TUTORIAL);
    }

    /**
     * The message depends on the week-start setting, and punchSun switches the question between
     * today's class and tomorrow's.
     */
    public static void showWeekDifferenceDialog(Context context, boolean punchSun) {
        String content = "您目前选择的是";
        if (AppPrefs.isSundayFirst()) {
            content += "“周日”开始新的一周，但是有些课程是按照“周一”开始新一周计算的";
        } else {
            content += "“周一”开始新的一周，但是有些课程是按照“周日”开始新一周计算的";
        }

        if (punchSun) {
            content += "\n\n请询问老师或者他人，确认此课程明天是否开课！";
        } else {
            content += "\n\n请询问老师或者他人，确认此课程今天是否开课！";
        }

        new MessageDialog.Builder(context)
                .setTitle("请确认上课时间！")
                .setMessage(content)
                .setConfirm("查看详细原因")
                .setCancel("明白了")
                .setListener(new DialogButtonListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        WebUtils.openWebPage("周一开始新一周与周日开始的区别", "https://api.timetable.example/ui/list/87");
                    }
                })
                .show();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the new state.
     */
    public static boolean toggleEnabled() {
        return setEnabled(!isEnabled());
    }

    public static boolean setEnabled(boolean b) {
        enabled = b;
        return enabled;
    }

    public static String getCurrentTerm() {
        return SPUtils.getInstance(prefsName).getString("curTerm", "未知学期");
    }

    public static void saveCurrentTerm(String t) {
        SPUtils.getInstance(prefsName).put("curTerm", t);
    }

    /**
     * The span is import time minus now, in days, so a value below -30 means the import was more
     * than 30 days ago. The stored default of -1 is far in the past, so it also gets the "long
     * ago" message.
     */
    public static String getImportTimeHint() {
        if (TimeUtils.getTimeSpanByNow(getImportDate(), TimeConstants.DAY) < -30) {
            return "好久以前导入的，右上角可以重新导入，更新一下吧"
                    + "\n经常被模仿，但不会被超越 ~";
        } else {
            return "课表导入时间："
                    + TimeUtils.getFriendlyTimeSpanByNow(getImportDate())
                    + "\n经常被模仿，但不会被超越 ~";
        }
    }

    public static long getImportDate() {
        return SPUtils.getInstance(prefsName).getLong("courseImportDate", -1);
    }

    public static void saveImportDate() {
        SPUtils.getInstance(prefsName).put("courseImportDate", System.currentTimeMillis());
    }

    /**
     * If decompression fails, data stays as the raw clipboard text, so plain JSON, like the
     * fallback in shareCourses, is also accepted. A failed parse or an empty list shows an error.
     * Each course's colour is its numeric id modulo the palette size, with the first colour for
     * ids that are not numbers. All of user 1's existing courses are deleted before the new ones
     * are inserted.
     */
    public static void importCoursesFromClipboard() { // 分享兰朵儿码的解密函数导入课表
        if (ClipboardUtils.getText() == null) {
            ToastHelper.showError("您好像没有复制兰朵码");
            return;
        }
        String data = ClipboardUtils.getText().toString();
        try {
            data = decompressFromBase64(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<CourseShare> datalist;
        try {
            datalist = GsonUtils.fromJson(data, GsonUtils.getListType(CourseShare.class));
        } catch (Exception e) {
            e.printStackTrace();
            datalist = null;
        }
        if (datalist == null || datalist.isEmpty()) {
            ToastHelper.showError("您好像没有复制兰朵码");
            return;
        }
        List<Course> courses = new ArrayList<>();
        for (CourseShare cd : datalist) {
            String color = CoursePalette.COLORS[0];
            try {
                int k = Integer.parseInt(cd.getCourseId());
                color = CoursePalette.COLORS[k % CoursePalette.COLORS.length];
            } catch (Exception e) {
                LogUtils.e("color", cd.getCourseId());
            }
            Course course = new Course(cd.courseId, "", "", cd.courseName, cd.teacher, "", cd.room, color, cd.weeks, cd.day, cd.startTime, cd.span, cd.version, "", 1);
            course.user = 1;
            courses.add(course);
        }
        CourseDao2.deleteByUser(1);
        CourseDao2.insert(courses);
    }

    /**
     * Clears the notice first, so it returns "" unless more than 8 hours have passed since the
     * time stored under noticeHomeWork in the default preferences. The span is that time minus
     * now, so it is negated here. This method does not update that stored time.
     */
    public static String buildHomeWorkNotice() {
        homeWorkNotice = "";
        long lastTime = TimeUtils.getTimeSpanByNow(SPUtils.getInstance().getLong("noticeHomeWork"), TimeConstants.HOUR);
        if (-lastTime > 8) { // 距离上次检测已经8h了才会提示
            List<HomeWork> homeWorks = getUpcomingHomeWorks();
            if (homeWorks.size() > 0) {
                for (HomeWork h : homeWorks) {
                    homeWorkNotice += "\n" + h.courseName
                            + "：" + DateFormatter.getRemainingTime(h.endDate) + "【"
                            + TimeUtils.date2String(h.endDate) + "】";
                }
            }
        }
        return homeWorkNotice;
    }
}
