/*
 * Schedules and cancels the app's background jobs with the platform JobScheduler, using one fixed
 * job id per task from GetData. Each NewX method first asks isJobPollServiceOn about its id.
 * Passing true schedules a one-shot, persisted job only when no job with that id is pending.
 * Passing false cancels a pending job and schedules nothing. Several job services call false and
 * then true at the end of a run, so those tasks re-arm themselves, and CheckAllJob lets any run
 * restore the card, course and library jobs.
 */
package com.fenbetra.yuh.lzu.Service;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.fenbetra.yuh.lzu.MyUtils.GetData;

public class BuildJobScheduler {

    //遍历任务是否在运行，isCancel 为真时取消该任务且不再重新安排
    private static boolean isJobPollServiceOn(Context c, int id,
                                              boolean isCancel) {
        // The result is true when a pending job has this id, and it is always true when isCancel
        // is set, even if nothing matched; callers read true as "do not schedule".
        boolean hasBeenScheduled = false;

        JobScheduler scheduler = (JobScheduler) c
                .getSystemService(Context.JOB_SCHEDULER_SERVICE);

        // Job ids are unique within an app, so the loop can stop at the first match.
        for (JobInfo jobInfo : scheduler.getAllPendingJobs()) {
            if (jobInfo.getId() == id) {
                hasBeenScheduled = true;
                if (isCancel) {
                    scheduler.cancel(id);
                }
                break;
            }
        }

        return hasBeenScheduled || isCancel;
    }

    //上线任务
    public static void NewECard(Context c, boolean isCancel) {
        // With true, the helper only checks and the job is scheduled when nothing is pending; with
        // false, any pending job is cancelled and, because the helper then returns true, nothing
        // is scheduled.
        if (!isJobPollServiceOn(c, GetData.EcardJobId, !isCancel)) {
            JobScheduler scheduler = (JobScheduler) c
                    .getSystemService(Context.JOB_SCHEDULER_SERVICE);

            JobInfo.Builder builder = new JobInfo.Builder(GetData.EcardJobId, new ComponentName(c, ECardJobService.class));
            // Any network connection is required, since the card run logs in to fetch its figures.
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            // Persisted jobs are kept across a device reboot, so the chain continues after a
            // restart.
            builder.setPersisted(true);
            // The run comes no sooner than 4 h (4 × 3600 × 1000 = 14,400,000 ms) and no later than
            // 8 h (28,800,000 ms), which still fits in an int.
            builder.setMinimumLatency(4 * 3600 * 1000);
            builder.setOverrideDeadline(8 * 3600 * 1000);
            scheduler.schedule(builder.build());

        }
    }

    //上线任务
    public static void NewCourse(Context c, boolean isCancel) {
        // This uses the same check as NewECard, but sets no network requirement; CourseJobService
        // re-arms it after every run.
        if (!isJobPollServiceOn(c, GetData.CourseJobId, !isCancel)) {
            JobScheduler scheduler =  (JobScheduler) c
            .getSystemService(Context.JOB_SCHEDULER_SERVICE);
            JobInfo.Builder builder = new JobInfo.Builder(GetData.CourseJobId, new ComponentName(c, CourseJobService.class));
            builder.setPersisted(true);
            // 60000 × 10 = 600,000 ms is a 10 min floor, and the deadline is 1,200,000 ms = 20
            // min.
            builder.setMinimumLatency((long) (60000 * 10));
            builder.setOverrideDeadline(20 * 60 * 1000);
            scheduler.schedule(builder.build());

        }
    }

    //上线任务
    public static void NewLib(Context c, boolean isCancel) {
        if (!isJobPollServiceOn(c, GetData.LibJobId, !isCancel)) {
            JobScheduler scheduler = (JobScheduler) c
                    .getSystemService(Context.JOB_SCHEDULER_SERVICE);
            JobInfo.Builder builder = new JobInfo.Builder(GetData.LibJobId, new ComponentName(c, LibJobService.class));
            builder.setPersisted(true);
            // 1000 × 60 × 60 × 4 is 14,400,000 ms, the same 4 h floor and 8 h deadline as the card
            // job.
            builder.setMinimumLatency(1000 * 60 * 60 * 4);
            builder.setOverrideDeadline(8 * 3600 * 1000);
            scheduler.schedule(builder.build());
        }
    }

    //上线任务
    public static void NewWidgetDay(Context c, boolean isCancel) {
        if (!isJobPollServiceOn(c, GetData.WidgetDayJobId, !isCancel)) {
            JobScheduler scheduler = (JobScheduler) c
                    .getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // The widget jobs need no network but wait for charging, on a 10 to 20 minute cycle.
            JobInfo.Builder builder = new JobInfo.Builder(GetData.WidgetDayJobId, new ComponentName(c.getApplicationContext(), WidgetDayJobService.class));
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE);
            builder.setPersisted(true);
            builder.setRequiresCharging(true);
            builder.setMinimumLatency((long) (60 * 1000 * 10));
            builder.setOverrideDeadline(60 * 1000 * 20);
            scheduler.schedule(builder.build());
        }
    }

    //上线任务
    public static void NewWidgetWeek(Context c, boolean isCancel) {
        if (!isJobPollServiceOn(c, GetData.WidgetWeekJobId, !isCancel)) {
            JobScheduler scheduler = (JobScheduler) c
                    .getSystemService(Context.JOB_SCHEDULER_SERVICE);
            JobInfo.Builder builder = new JobInfo.Builder(GetData.WidgetWeekJobId, new ComponentName(c.getApplicationContext(), WidgetWeekJobService.class));
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE);
            builder.setPersisted(true);
            builder.setRequiresCharging(true);
            builder.setMinimumLatency((long) (60 * 1000 * 10));
            builder.setOverrideDeadline(60 * 1000 * 20);
            scheduler.schedule(builder.build());
        }
    }

    //上线任务
    public static void NewWidgetCountDown(Context c, boolean isCancel) {
        if (!isJobPollServiceOn(c, GetData.WidgetCountDownJobId, !isCancel)) {
            JobScheduler scheduler = (JobScheduler) c
                    .getSystemService(Context.JOB_SCHEDULER_SERVICE);
            JobInfo.Builder builder = new JobInfo.Builder(GetData.WidgetCountDownJobId, new ComponentName(c, WidgetCountDownJobService.class));
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_NONE);
            builder.setPersisted(true);
            builder.setRequiresCharging(true);
            builder.setMinimumLatency((long) (60 * 1000 * 10));
            builder.setOverrideDeadline(60 * 1000 * 20);
            scheduler.schedule(builder.build());
        }
    }

    // Schedules the card, course and library jobs that are not pending (the start calls it).
    public static void CheckAllJob(Context c){
        // Each call passes true, so only missing jobs are added and pending ones keep their
        // timing.
        NewECard(c, true);
        NewCourse(c, true);
        NewLib(c, true);
    }

}
