/*
 * Checks the app's scheduled background jobs: starting MainActivity registers the card, course and
 * library jobs. The day-widget and course job services finish and schedule their next run, and the
 * card job turns a seeded low balance and low electricity reading into two notifications. Job
 * services run through Robolectric with null parameters, and asynchronous work is drained by
 * idling the main looper.
 */
package com.fenbetra.yuh.lzu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import androidx.bill.ja2;

import com.fenbetra.yuh.lzu.MyUtils.GetData;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.Service.BuildJobScheduler;
import com.fenbetra.yuh.lzu.Service.CourseJobService;
import com.fenbetra.yuh.lzu.Service.ECardJobService;
import com.fenbetra.yuh.lzu.Service.WidgetDayJobService;
import com.fenbetra.yuh.lzu.StandIns;
import com.fenbetra.yuh.lzu.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    @Rule
    public final StandIns standIns = new StandIns();
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void startSchedulesCardCourseAndLibraryJobs() {
        Robolectric.buildActivity(MainActivity.class).setup();
        List<Integer> ids = new ArrayList<>();
        // Collects the ids of every job pending in Robolectric's scheduler after MainActivity
        // setup.
        for (JobInfo job : ((JobScheduler) ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs()) {
            ids.add(job.getId());
        }
        assertTrue(ids.toString(), ids.contains(GetData.EcardJobId) && ids.contains(GetData.CourseJobId)
                && ids.contains(GetData.LibJobId));
    }

    /**
     * The day-widget job finishes at once, the course job once its handler has run (no wake lock held to the
     * timeout), and each puts its next run in place itself.
     */
    @Test
    public void dayWidgetAndCourseJobsFinishAndScheduleTheirNextRun() {
        JobScheduler scheduler = (JobScheduler) ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        BuildJobScheduler.NewWidgetDay(ctx, true); // the running job still counts as pending
        // The job in place before the run; after onStartJob a different JobInfo under the same id
        // shows the service scheduled its next run.
        JobInfo running = scheduler.getPendingJob(GetData.WidgetDayJobId);
        assertNotNull(running);
        // False from onStartJob means the work finished synchronously, so jobFinished is not
        // needed.
        assertFalse(Robolectric.setupService(WidgetDayJobService.class).onStartJob(null));
        JobInfo next = scheduler.getPendingJob(GetData.WidgetDayJobId);
        assertNotNull(next);
        assertNotSame(running, next);

        BuildJobScheduler.NewCourse(ctx, true);
        running = scheduler.getPendingJob(GetData.CourseJobId);
        CourseJobService course = Robolectric.setupService(CourseJobService.class);
        // True means work continues after onStartJob returns; idling runs the handler, which must
        // then call jobFinished.
        assertTrue(course.onStartJob(null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(course).getIsJobFinished());
        next = scheduler.getPendingJob(GetData.CourseJobId);
        assertNotNull(next);
        assertNotSame(running, next);
    }

    /** Balance 5.00 ≤ 6 and electricity 3.5 ≤ 7: two notices, each opening its own page; the kWh is kept. */
    @Test
    public void cardJobPostsBalanceAndElectricityNotices() throws Exception {
        // A balance of 5.00 is below the 6.0 limit quoted in the expected notice, so a balance
        // notice is due.
        standIns.server.school.student("320200000001", "pw", "李华").balance = "5.00";
        standIns.server.school.room("1_1", "本部", "b1", "一号楼", "f1", "1层", "r1", "101", "3.5");
        // The job logs in with these saved credentials and reads the room from this saved info,
        // whose area, building, floor and room ids match the seeded room.
        Utils.saveUserInfo(ctx, "my_user_password", "320200000001", "pw");
        Utils.saveInfo(ctx, "ZhxgInfo", "LzuUsrInfoFee",
                "{\"itemNum\":\"2\",\"areano\":\"1_1\",\"buildingno\":\"b1\",\"floorno\":\"f1\",\"roomno\":\"r1\"}");

        Robolectric.setupService(ECardJobService.class).onStartJob(null);
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls up to 200 times at 50 ms each (about 10 s) until both notifications are posted.
        for (int i = 0; i < 200 && shadowOf(manager).size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        List<String> texts = new ArrayList<>();
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            // Each notice text is paired with the urlNum of its content intent, so the two
            // expectations also check which page each notice opens (14 and 1001).
            texts.add(n.extras.getString(Notification.EXTRA_TEXT) + " → "
                    + shadowOf(n.contentIntent).getSavedIntent().getIntExtra("urlNum", 0));
        }
        assertEquals(texts.toString(), 2, texts.size());
        assertTrue(texts.toString(), texts.contains("校园卡剩余金额为5.00元<6.0，不能乘坐校车 → 14"));
        assertTrue(texts.toString(), texts.contains("寝室电剩余3.5度 → 1001"));
        assertEquals("3.5", ja2.E()); // what TestFeeActivity shows when it opens
    }
}
