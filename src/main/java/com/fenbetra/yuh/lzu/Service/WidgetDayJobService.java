package com.fenbetra.yuh.lzu.Service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Intent;

public class WidgetDayJobService extends JobService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        BuildJobScheduler.CheckAllJob(getApplicationContext());

        //创建Intent 对象
        Intent intent = new Intent();
        //添加Action
        intent.setAction("com.fenbetra.yuh.lzu.action.APPWIDGET_REFRESH_AUTO");
        // The explicit component lets the broadcast reach this manifest receiver. Implicit
        // broadcasts to manifest receivers are not delivered from API 26.
        intent.setComponent(new ComponentName("com.fenbetra.yuh.lzu", "com.fenbetra.yuh.lzu.course.widget.day.CourseWidgetProvider"));
        //发送广播
        getApplicationContext().sendBroadcast(intent);
        // The job finishes here, so onStopJob no longer runs; the running job still counts as pending,
        // so it is cancelled before the next run is scheduled.
        BuildJobScheduler.NewWidgetDay(getApplicationContext(), false);
        BuildJobScheduler.NewWidgetDay(getApplicationContext(), true);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Schedules a new day-widget job only when none with its id is pending.
        BuildJobScheduler.NewWidgetDay(getApplicationContext(),true);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
