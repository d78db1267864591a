package com.fenbetra.yuh.lzu.Service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Intent;

/*
    更新周课表 小部件
 */

public class WidgetWeekJobService extends JobService {
    @Override
    public void onCreate() {
        super.onCreate();
    }
    @Override
    public boolean onStartJob(JobParameters params) {
        //向Widget发送更新广播
        BuildJobScheduler.CheckAllJob(getApplicationContext());

        Intent intent=new Intent();
        intent.setAction("com.fenbetra.yuh.lzu.action.UPDATE_WIDGET");
        // Explicit component so only the week widget's receiver gets this action; Android 8 and
        // later drop implicit broadcasts to manifest-declared receivers.
        intent.setComponent(new ComponentName("com.fenbetra.yuh.lzu","com.fenbetra.yuh.lzu.course.widget.week.MyWidget"));
        getApplicationContext().sendBroadcast(intent);
        // The job finishes here, so onStopJob no longer runs; the running job still counts as pending,
        // so it is cancelled before the next run is scheduled.
        BuildJobScheduler.NewWidgetWeek(getApplicationContext(), false);
        BuildJobScheduler.NewWidgetWeek(getApplicationContext(), true);
        // False tells JobScheduler the job is already finished.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        //重新安排周课表小部件的任务
        BuildJobScheduler.NewWidgetWeek(getApplicationContext(),true);
        return true;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
