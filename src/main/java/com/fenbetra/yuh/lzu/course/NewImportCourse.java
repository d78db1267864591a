/*
 * Imports a student's timetable from the university's academic site into the local database. Init
 * stores the emitter, user id, session cookie and context in static fields and builds a request
 * URL for the current year and term. GetLessonNewWay fetches that page asynchronously with OkHttp.
 * On a non-empty successful response, GetCourse parses the HTML with Jsoup, turns each time row of
 * each course into a CourseTime, and replaces that user's stored rows. Progress goes out through
 * the emitter as strings prefixed with msg_flag (notices) or error_flag (failures), or as the bare
 * completion string "1111111111"; all state is static, so Init must run first.
 */
package com.fenbetra.yuh.lzu.course;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fenbetra.yuh.lzu.activity.MyApplication;
import com.fenbetra.yuh.lzu.db.CourseTimeDao;
import com.fenbetra.yuh.lzu.db.DaoSession;
import com.fenbetra.yuh.lzu.model.CourseTime;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class NewImportCourse {
    private static DaoSession daoSession;
    private static Context mContext;
    private static CourseTimeDao courseTimeDao;
    /**
     * Receives every status string; the OkHttp callback writes to it from a background thread, not
     * from the caller's thread.
     */
    private static ObservableEmitter<String> observableEmitter;
    /**
     * User id stamped on each imported row and used as the key when deleting that user's old rows.
     */
    private static int student;
    /**
     * Prefix for informational messages, such as lists of skipped courses.
     */
    private static String msg_flag ="msg--msg";
    /**
     * Prefix for failure messages from the network or from parsing.
     */
    private static String error_flag ="0--0";
    private static String SStartDay;
    private static String SDayWeek ;
    private static String JSESSIONID ;
    /**
     * Colors are picked by course index modulo the palette size, so all time rows of one course
     * share a color; with 13 entries, course 13 wraps back to the first color.
     */
    private static String[] COURSE_BG = new String[]{"#ffa9d5","#ffb896e7",
            "#ffffa941","#ff38d3a9","#ffffd440","#ff64baff","#ffff8693","#ffaeb9",
            "#00cdcd","#00ced1","#3cb371","#6b8e23","#fa8072"};
    private static String name;
    static int maxMeek = 20;

    /**
     * The year parameter is the calendar year minus 1980, and the term is 2 for months August to
     * December and 1 otherwise; for example, month 9 gives term=2 and month 3 gives term=1.
     */
    public static void Init(ObservableEmitter<String> emitter, int stu, String js, Context c){
        daoSession = MyApplication.getInstances().getDaoSession();
        student = stu;
        observableEmitter  = emitter;
        mContext = c;
        JSESSIONID = js;

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        year -= 1980;
        String q = "http://jwk.lzu.edu.cn/academic/student/currcourse/currcourse.jsdo?year=" + year + "&term=" + ((month <= 12 && month >= 8)?2:1);

        // The request is only enqueued and this returns at once, so the "trying to import" notice
        // below is emitted while the request is still pending; the results then arrive from the
        // callback thread.
        GetLessonNewWay(q);
        observableEmitter.onNext(msg_flag+"正在尝试导入课程信息……");
    }
    /**
     * Builds a new client on each call, with 20-second connect, read and write timeouts and retry
     * on connection failure; the stored session value is sent verbatim as the whole Cookie header.
     */
    private static void GetLessonNewWay(String p){
        //创建OKHttpClient对象
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        Request request = new Request.Builder()
                .url(p)
                .header("Cookie", JSESSIONID)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.i("lesson_callFailure",e.toString());
                // Only an error message is emitted here, with no completion string, so a network
                // failure saves nothing and leaves stored rows untouched.
                observableEmitter.onNext(error_flag+"网络错误");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // isSuccessful means a 2xx status; body().string() reads the whole body and can be
                // consumed only once, so it is read into a local before parsing.
                if (response.isSuccessful() && response.body() != null){
                    String string = response.body().string();
                    if (string.length() != 0){
                        System.out.println(string);
                        // Parsing and the database writes run on OkHttp's callback thread, not on
                        // the thread that called Init.
                        GetCourse(string);
                    }else {
                        observableEmitter.onNext(error_flag+"请求结果错误");
                    }
                }else {
                    observableEmitter.onNext(error_flag+"网络请求为空importCourse299……");
                }
            }
        });
    }
    /**
     * Expects the fourth table on the page to hold course rows with class infolist_common: cell 2
     * is the name, cell 3 the teacher links, cell 4 the credit and cell 9 a nested table of time
     * rows. A structural mismatch here throws to the outer catch, which emits a generic error and
     * saves nothing.
     */
    private static void GetCourse(String string){
        courseTimeDao = daoSession.getCourseTimeDao();
        List<CourseTime> courseTimeList;
        Document html = Jsoup.parse(string);
        try {
            Elements courses = html.select("table").get(3).getElementsByClass("infolist_common");
            StringBuilder msg = new StringBuilder();
            courseTimeList = new ArrayList<>();
            for (int i = 0; i < courses.size(); i++) {
                String cname = courses.get(i).select("td").get(2).text();
                String teacher = "";//老师
                // Teacher names come from the anchors in cell 3 and are joined with commas; with
                // no anchors, a placeholder text is used instead.
                if (courses.get(i).select("td").get(3).select("a").size() == 0) {
                    teacher = "暂无授课教师";
                } else if (courses.get(i).select("td").get(3).select("a").size() == 1) {
                    teacher = courses.get(i).select("td").get(3).select("a").get(0).text();
                } else {
                    teacher = courses.get(i).select("td").get(3).select("a").get(0).text();
                    //如果有多个老师
                    for (int k = 1; k < courses.get(i).select("td").get(3).select("a").size(); k++) {
                        teacher = teacher + "," + courses.get(i).select("td").get(3).select("a").get(k).text();
                    }
                }
                String credit = courses.get(i).select("td").get(4).text().trim();
                if (credit.length() == 0){
                    credit = "暂无";
                }
                Elements table = courses.get(i).select("td").get(9).select("table");
                // A course with no nested time table is treated as an online shared course; it is
                // noted in the message and produces no rows.
                if (table.isEmpty()) {
                    msg = msg.append("网络共享课：").append(cname).append("，");
                    continue;
                }
                Elements time = table.select("tr");

                // One CourseTime per time row; every row of course i gets courseNum i, so the rows
                // can be grouped back into one course.
                for (int j = 0; j < time.size(); j++) {
                    CourseTime c = new CourseTime();
                    c.setCourseNum(i);
                    c.setCourseName(cname);
                    c.setCourseTeacher(teacher);
                    c.setCourseCredit(credit);
                    c.setUser(student);
                    c.setCourseColor(COURSE_BG[i % COURSE_BG.length]);

                    // 单行解析失败只跳过该行
                    try {
                        // Within a time row, cell 0 holds the weeks, cell 1 the weekday, cell 2
                        // the period text and cell 3 the room.
                        String courseWeek = time.get(j).select("td").get(0).text();
                        if (courseWeek.length() == 0){
                            courseWeek = "暂无";
                        }
                        String SDayWeek = time.get(j).select("td").get(1).text();
                        if (SDayWeek.isEmpty()){
                            SDayWeek = "暂无";
                        }
                        Elements what = time.get(j).select("td");
                        // An empty period cell is only noted; no row is added, because the add
                        // happens inside the else branch.
                        if (what.get(2).text().isEmpty()) {
                            msg.append(cname).append("暂无节数").append("，");
                        } else {
                            String couNumm;
                            int jieci;
                            int lessonNum;
                            String SCoure = what.get(2).text();



                            // Midday periods keep only their digits: one digit n gives jieci n+4
                            // and a span of 1, and two digits such as "12" give jieci 5 and a span
                            // of 2. Any other count is noted, yet the row is still added with
                            // jieci 0 and span 0.
                            if (SCoure.contains("中午")) {
                                couNumm = Pattern.compile("[^0-9]").matcher(SCoure).replaceAll("");
                                if (couNumm.length() == 1) {
                                    jieci = Integer.parseInt(couNumm) + 4;
                                    lessonNum = 1;
                                } else {
                                    if (couNumm.length() == 2) {
                                        lessonNum = 2;
                                        jieci = Integer.parseInt(couNumm.substring(0, 1)) + 4;
                                    } else {
                                        lessonNum = 0;
                                        jieci = 0;
                                        msg.append(cname).append(SCoure).append("，");
                                    }
                                }
                            } else {
                                int start;
                                // For morning periods, a two-part dash form like "1-2" gives start
                                // 1 and span 2. Otherwise the first and last digits give start and
                                // end, except that exactly two digits are read as start plus a
                                // two-period span. Jieci equals start.
                                if (SCoure.contains("上午")) {
                                    if (SCoure.contains("-") && SCoure.split("-").length == 2) {
                                        start = Integer.parseInt(getNum(SCoure.split("-")[0]));
                                        lessonNum = Integer.parseInt(getNum(SCoure.split("-")[1])) - start + 1;
                                    } else if (getNum(SCoure).length() != 2) {
                                        start = Integer.parseInt(getNum(SCoure).substring(0, 1));
                                        lessonNum = Integer.parseInt(getNum(SCoure).substring((getNum(SCoure)).length() - 1)) - start + 1;
                                    } else {
                                        start = Integer.parseInt(getNum(SCoure).substring(0, 1));
                                        lessonNum = 2;
                                    }
                                    jieci = start;
                                } else if (SCoure.contains("下午")) {
                                    if (SCoure.contains("-") && SCoure.split("-").length == 2) {
                                        start = Integer.parseInt(getNum(SCoure.split("-")[0]));
                                        lessonNum = Integer.parseInt(getNum(SCoure.split("-")[1])) - start + 1;
                                    } else if (getNum(SCoure).length() == 2) {
                                        start = Integer.parseInt(getNum(SCoure).substring(0, 1));
                                        lessonNum = 2;
                                    } else {
                                        start = Integer.parseInt(getNum(SCoure).substring(0, 1));
                                        lessonNum = Integer.parseInt(getNum(SCoure).substring((getNum(SCoure)).length() - 1)) - start + 1;
                                    }
                                    jieci = start + 2;
                                } else if (SCoure.contains("晚")) {
                                    if (SCoure.contains("-") && SCoure.split("-").length == 2) {
                                        start = Integer.parseInt(getNum(SCoure.split("-")[0]));
                                        lessonNum = Integer.parseInt(getNum(SCoure.split("-")[1])) - start + 1;
                                    } else {
                                        msg.append(cname).append(SCoure).append("，");
                                        start = 0;
                                        lessonNum = 0;
                                    }
                                    jieci = start + 2;
                                } else {
                                    // Plain numbers: "5-6" gives start 5 and span 2, so jieci
                                    // becomes 7; a single "3" gives span 1 and jieci 3. A period
                                    // with no digits makes parseInt throw, which drops only this
                                    // row.
                                    if (SCoure.contains("-") && SCoure.split("-").length == 2) {
                                        start = Integer.parseInt(getNum(SCoure.split("-")[0]));
                                        lessonNum = Integer.parseInt(getNum(SCoure.split("-")[1])) - start + 1;
                                    } else {
                                        start = Integer.parseInt(getNum(SCoure));
                                        lessonNum = 1;
                                    }
                                    // 第5节起让出中午的两节
                                    jieci = (start >= 5) ? start + 2 : start;
                                }
                            }
                            //地点
                            String room = time.get(j).select("td").get(3).text();
                            // An empty room cell becomes the placeholder "no location" text.
                            if (room.isEmpty()){
                                room = "暂无地点";
                            }
                            // The Chinese weekday names Monday to Sunday map to 1 to 7; any other
                            // text, including the empty-cell placeholder, leaves the day at 0.
                            int weekDay = 0;
                            switch (SDayWeek) {
                                case "星期一":
                                    weekDay = 1;
                                    break;
                                case "星期二":
                                    weekDay = 2;
                                    break;
                                case "星期三":
                                    weekDay = 3;
                                    break;
                                case "星期四":
                                    weekDay = 4;
                                    break;
                                case "星期五":
                                    weekDay = 5;
                                    break;
                                case "星期六":
                                    weekDay = 6;
                                    break;
                                case "星期日":
                                    weekDay = 7;
                                    break;
                            }
                            // The course name and the teacher text are cut to 7 characters plus an
                            // ellipsis to fit the card text, which lists name, credit and teacher
                            // on separate lines and ends with the room after "@".
                            if(cname.length() > 7){
                                cname = cname.substring(0, 7) + "…";
                            }
                            if(teacher.length() > 7){
                                teacher = teacher.substring(0, 7) + "…";
                            }
                            String desc = cname + "\n" + credit + "\n" + teacher + "\n@" + room;

                            c.setCourseRoom(room);
                            c.setCourseWeek(courseWeek);
                            c.setCourseTime(SCoure);
                            c.setUser(student);
                            c.setDay(weekDay);
                            c.setSpanNum(lessonNum);
                            c.setJieci(jieci);
                            c.setCourseAll(desc);

                            // The week text is expanded into explicit week numbers; a malformed
                            // week text throws, and the per-row catch then drops this row.
                            List<String> weekList = getWeek(courseWeek);
                            c.setCourseWeekList(weekList);//周数列表
                            courseTimeList.add(c);

                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
            // The stored rows for this user are deleted and replaced only when at least one row
            // was parsed, so an empty parse keeps the existing timetable; insertInTx inserts the
            // whole list in a single transaction.
            if (courseTimeList.size() > 0) {
                //先清空数据
                courseTimeDao.queryBuilder()
                        .where(CourseTimeDao.Properties.User.eq(student))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
                //然后再插入新导入的
                courseTimeDao.insertInTx(courseTimeList);
            }
            // Skipped items are reported together in one notice before the completion string,
            // which is emitted even when nothing was imported.
            String msgFlag = msg.toString();
            if (!msgFlag.equals("")) {
                observableEmitter.onNext(msg_flag + msg + "已经忽略导入 !");
            }
            observableEmitter.onNext("1111111111");
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when the page layout does not match the expected cell positions; nothing has
            // been deleted unless the failure came from the database calls themselves.
            observableEmitter.onNext(error_flag+"导入出错，请联系开发者");
        }
    }
    /**
     * Removes every non-digit character, so "第1-2节" becomes "12"; null or empty input gives "".
     * Passing that empty result to parseInt throws NumberFormatException, which callers rely on
     * their catch blocks to absorb.
     */
    private static String getNum(String s){
        if (s != null && s.length() > 0) {
            String regEx="[^0-9]";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(s);
            String str = m.replaceAll("").trim();
            return (str.length() > 0) ? str : "";
        }else {
            return "";
        }
    }
    /**
     * Splits the week text on commas and expands each dashed range, keeping only odd weeks when
     * the part contains 单 and only even weeks when it contains 双. For example, "1-5单" gives 1, 3,
     * 5 and "2-6双,9周" gives 2, 4, 6, 9. A part without a dash contributes just its digits.
     */
    private static List<String> getWeek(String integral) {
        List<String> weekList = new ArrayList<>();
        String[] arr = integral.split(",");
        for (String anArr : arr) {
            if (anArr.contains("-")) {
                int min = Integer.parseInt(getNum(anArr.split("-")[0]));
                int max = Integer.parseInt(getNum(anArr.split("-")[1]));
                for (int j = min; j <= max; j++) {
                    if (anArr.contains("单")) {
                        if (j % 2 == 1) {
                            weekList.add(getNum(j + ""));
                        }
                    } else if (anArr.contains("双")) {
                        if (j % 2 == 0) {
                            weekList.add(getNum(j + ""));
                        }
                    } else {
                        weekList.add(getNum(j + ""));
                    }
                }
            } else {
                weekList.add(getNum(anArr));
            }
        }
        return weekList;
    }



}
