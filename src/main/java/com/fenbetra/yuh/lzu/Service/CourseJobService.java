/*
 * Posts a notice about the user's next class today, or about the classes of another day, from the
 * course table in the local database. Each job run hands its parameters to a handler. The handler
 * builds the notice, restores the card, course and library jobs, re-arms this job and finishes it.
 * TableMain picks the day through PlayTool.advance_widget. When that day is today, it looks for
 * the first class that starts within the configured number of minutes; otherwise it lists that
 * day's classes at most once per calendar day. Keys in the "Service" store keep the same notice
 * from being posted twice.
 */
package com.fenbetra.yuh.lzu.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.fenbetra.yuh.lzu.MyUtils.GetData;
import com.fenbetra.yuh.lzu.MyUtils.PlayTool;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.activity.MainActivity;
import com.fenbetra.yuh.lzu.activity.MyApplication;
import com.fenbetra.yuh.lzu.db.CourseTimeDao;
import com.fenbetra.yuh.lzu.model.CourseTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CourseJobService extends JobService {
    Context mContext;
    /**
     * Message code that tells the handler to run the course check.
     */
    final int CourseJob = 2;
    public Handler handler;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        mContext = getApplicationContext();
        Message message = new Message();
        message.what = this.CourseJob;
        message.obj = jobParameters;
        // The work runs later on the handler's thread, which is the thread that built the service.
        // Returning true reports the job as still running until the handler finishes it.
        handler.sendMessage(message);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks JobScheduler to retry the stopped job, and the NewCourse call adds a
        // job only if none with this id is pending.
        BuildJobScheduler.NewCourse(mContext, true);
        return true;
    }

    public CourseJobService() {
        this.handler = new Handler(message -> {
            switch (message.what) {
                case CourseJob:
                    TodayCourse();
                    BuildJobScheduler.CheckAllJob(getApplicationContext());
                    // The job finishes here, so onStopJob no longer runs; the running job still
                    // counts as pending, so it is cancelled before the next run is scheduled.
                    BuildJobScheduler.NewCourse(getApplicationContext(), false);
                    BuildJobScheduler.NewCourse(getApplicationContext(), true);
                    // false means no retry, because the next run was scheduled just above.
                    jobFinished((JobParameters) message.obj, false);
                    break;
            }

            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // by default.
            return false;
        });
    }

    private void TodayCourse() {
        int week = Utils.now_week(mContext);
        // A week of -1 ends the run with no notice.
        if (week == -1) {
            return;
        }

        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_WEEK);
        // Calendar counts Sunday as 1 through Saturday as 7; this maps it to Monday = 1 through
        // Sunday = 7, for example Sunday 1 → 7 and Wednesday 4 → 3.
        day = day == 1 ? 7 : day - 1;

        TableMain(week, day);
    }

    private void TableMain(int week, int day) {
        // Start hour and minute of periods 1 to 14, indexed by period − 1: period 1 starts at 8:30
        // and period 11 at 19:00.
        int start_time[] = new int[]{8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 19, 20, 21};
        int start_mins[] = new int[]{30, 25, 30, 25, 20, 25, 30, 25, 30, 25, 0, 55, 50, 45};
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int nowDay = c.get(Calendar.DAY_OF_YEAR);
        // advance_widget gives the week and weekday to show; when weekDay differs from today, the
        // branch below posts that day's list instead of a next-class notice.
        int weekList = PlayTool.advance_widget(week, day, mContext).get(0);
        int weekDay = PlayTool.advance_widget(week, day, mContext).get(1);
        int w = Utils.NowWeek1or2(weekList, weekDay, mContext);

        int lengthToday;
        int length_tomorrow=0;
        int i;
        List<CourseTime> courseToday = new ArrayList<>();
        // Every row with User 1 on that weekday is fetched in period order, so the loop below
        // meets the earliest class first.
        List<CourseTime> course2day = MyApplication.getInstances().getDaoSession().getCourseTimeDao().queryBuilder().
                where(CourseTimeDao.Properties.User.eq(1), CourseTimeDao.Properties.Day.eq(weekDay)).
                orderAsc(CourseTimeDao.Properties.Jieci).list();
        for (i = 0; i < course2day.size(); i++) {
            // A row is kept when its week-list text contains the digits of w.
            if (course2day.get(i).getCourseWeekList().contains("" + w))
                courseToday.add(course2day.get(i));
        }


        List<CourseTime> course1 = new ArrayList<>();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        String next_course_notice = pref.getString("next_course_notice_list", "60");
        int t;
        String title="明日课程";
        if (weekDay == day) {
            title="下一节课程";
            int waitfor;

            for (i = 0; i < courseToday.size(); i++) {
                t = courseToday.get(i).getJieci();
                try {
                    // Minutes until the class starts: at 9:50, period 3 (10:30) gives (10 − 9) ×
                    // 60 + 30 − 50 = 40. A period outside 1..14 throws, becomes 0 and is skipped.
                    waitfor = (start_time[t - 1] - hour) * 60 + start_mins[t - 1] - minute;
                } catch (Exception e) {
                    waitfor = 0;
                    e.printStackTrace();
                }
                // Only a class still ahead and closer than the setting (60 minutes by default) is
                // chosen, and the break keeps it to the first such class.
                if (waitfor > 0 && waitfor < Utils.StringToInt(next_course_notice)) {
                    course1.add(courseToday.get(i));
                    break;
                }
            }
            boolean need=false;
            // i ends below the list size only after a break, so this marks that a class was
            // chosen.
            if(i<courseToday.size()) need=true;

            if(need){
                // The key joins the day of year and the course name, for example 45 and a course
                // name, so the same course is announced once per day however many runs fall inside
                // its window.
                String next_todiay_course_notice=nowDay+course1.get(0).getCourseName();
                if(!next_todiay_course_notice.equals(Utils.getInfo(mContext,"Service","TodayCourse"))){
                    Utils.saveInfo(mContext,"Service","TodayCourse",next_todiay_course_notice);
                }else need=false;
            }
            length_tomorrow=need?1:0;

        } else {
            // The stored day of year lets the other day's list be posted at most once per calendar
            // day, even when it is empty, which produces the no-class text.
            int course_tomorrow=Utils.getIntInfo(mContext,"Service","CourseTomorrow");
            if(nowDay!=course_tomorrow){
                    course1.addAll(courseToday);
                    Utils.saveIntInfo(mContext,"Service","CourseTomorrow",nowDay);
                    length_tomorrow=1;
            }
        }

        lengthToday = course1.size();

        String todayCourse;
        if (lengthToday != 0) {
            CourseTime cur = course1.get(0);
            // Only the first chosen course is shown, as name, time and room.
            todayCourse = cur.getCourseName() + "：" + cur.getCourseTime() + "，" + cur.getCourseRoom();
        } else todayCourse = "没有课，休息一下";

        // Nothing is posted from 23:00 onwards, but the keys above are already saved, so a notice
        // skipped here does not come later that day.
        if (length_tomorrow!=0&&hour < 23) {
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("urlNum", 14);
            PendingIntent pi = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification;
            // Channels exist from API 26 on; creating a channel with an existing id does not add a
            // second one.
            if (Build.VERSION.SDK_INT >= 26) {
                String CHANNEL_ID = "lzu_next_course";
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        "通知",
                        NotificationManager.IMPORTANCE_LOW);
                manager.createNotificationChannel(channel);
                notification = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                        .setChannelId(CHANNEL_ID)
                        .setContentTitle(title)
                        .setContentText(todayCourse)
                        .setSmallIcon(R.drawable.logo)
                        .setAutoCancel(true)
                        .setContentIntent(pi)
                        .build();
            } else {
                notification = new NotificationCompat.Builder(mContext, "lzu_next_course")
                        .setContentTitle(title)
                        .setAutoCancel(true)
                        .setContentText(todayCourse)
                        .setContentIntent(pi)
                        .setSmallIcon(R.drawable.logo)
                        .setOngoing(true)
                        .build();
            }

            // The fixed id CourseJobId means a newer course notice replaces the previous one.
            manager.notify(GetData.CourseJobId, notification);

        }

    }

}
