/*
 * Tests the study timer LearnNoMobileActivity end to end under Robolectric. Session state lives in
 * the LearnNoMobile preferences (startTimeL, planTimeL, stopTimeL, stopAccessibility), which the
 * activity reads when it opens. Tests either start a session through the time picker or write
 * those keys with session() and then open the activity again. Finished sessions go to the DAO
 * records and the whitelist to the Enable key. Sync with the Bmob row goes through BmobLocalStore,
 * which setUp clears. DetectService must be enabled in Settings.Secure and started before a plan
 * can be set.
 */
package com.fenbetra.yuh.lzu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenbetra.yuh.lzu.MyUtils.GetData;
import com.fenbetra.yuh.lzu.Service.DetectService;
import com.fenbetra.yuh.lzu.model.LearnNoMobile;
import com.fenbetra.yuh.lzu.model.LnmTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import cn.bmob.v3.BmobLocalStore;

/** The study timer, opened as its notification and DetectService open it. */
@RunWith(RobolectricTestRunner.class)
public class LearnNoMobileTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * This is the same preference file the activity uses. Tests read it to inspect sessions and
     * write it to set one up.
     */
    private final SharedPreferences lnm = app.getSharedPreferences("LearnNoMobile", Context.MODE_PRIVATE);
    /**
     * Holds the last opened activity so tearDown can destroy it. A test that destroys it itself
     * sets this to null, and each open() replaces it.
     */
    private ActivityController<LearnNoMobileActivity> controller;

    @Before
    public void setUp() {
        // The sync tests read row 0 of the store, so no rows may be left over from an earlier
        // test.
        BmobLocalStore.clear();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * Starts the activity with the same explicit intent its notification uses. It then idles the
     * main looper so work posted during setup has run before any assert.
     */
    private LearnNoMobileActivity open() {
        controller = Robolectric.buildActivity(LearnNoMobileActivity.class,
                new Intent(app, LearnNoMobileActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Lists DetectService as an enabled accessibility service and creates it. Without this the
     * timer will not accept a plan, as the second test shows.
     */
    private static void accessibilityOn() {
        Context c = RuntimeEnvironment.getApplication();
        Settings.Secure.putInt(c.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(c.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                c.getPackageName() + "/" + DetectService.class.getName());
        Robolectric.setupService(DetectService.class);
    }

    /**
     * Writes a session as if one were already running. startAgo and heartbeatAgo are milliseconds
     * before now, and planIn is milliseconds after now. For example, (10 min, 1500, 5000, 1) means
     * the session started ten minutes ago, ends in 1.5 s and had a heartbeat 5 s ago. commit
     * writes synchronously, so the values are in place before open().
     */
    private void session(long startAgo, long planIn, long heartbeatAgo, int stopAccessibility) {
        long now = System.currentTimeMillis();
        lnm.edit().putLong("startTimeL", now - startAgo).putLong("planTimeL", now + planIn)
                .putLong("stopTimeL", now - heartbeatAgo).putInt("stopAccessibility", stopAccessibility).commit();
    }

    /**
     * The tests index this list in the order the sessions ended.
     */
    private List<LearnNoMobile> records() {
        return MyApplication.getInstances().getDaoSession().getLearnNoMobileDao().loadAll();
    }

    /**
     * Reads the text of the newest toast from its view, which is a TextView here.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Runs the ticker's real seconds until the session ends. */
    private static void tickUntilFinished(LearnNoMobileActivity a) throws InterruptedException {
        // Polls up to 60 times at 100 ms, about 6 s of real time, because the ticker counts
        // wall-clock seconds. Idling the looper lets its posted updates run. The assert fails the
        // test if MyFinish was never set.
        for (int i = 0; i < 60 && !a.MyFinish; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(a.MyFinish);
    }

    /**
     * Clicking the wave view opens a TimePickerDialog. The hour and minute give the plan length,
     * and the positive button confirms it as a user would. The picker is returned for further
     * checks.
     */
    private TimePickerDialog pickPlan(LearnNoMobileActivity a, int hour, int minute) {
        a.mWaveLoadingView.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        return picker;
    }

    @Test
    public void planStartsSessionAndLeavingPostsReturnNotification() {
        accessibilityOn();
        LearnNoMobileActivity a = open();
        assertEquals("点我开始学习", a.mWaveLoadingView.getCenterTitle());

        // A 0:45 plan gives planTimeL − startTimeL = 45 × 60 000 = 2 700 000 ms.
        pickPlan(a, 0, 45);
        assertEquals("学习中", a.lnm_title.getText().toString());
        assertEquals(1, lnm.getInt("stopAccessibility", -1));
        assertEquals(45 * 60_000L, lnm.getLong("planTimeL", 0) - lnm.getLong("startTimeL", 0));

        // Destroying the activity mid-session simulates leaving the app. The activity then posts
        // the return notification under LearnMobileJobId.
        controller.destroy();
        // Set to null so tearDown does not destroy the activity a second time.
        controller = null;
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(GetData.LearnMobileJobId);
        assertEquals("请20s内返回，否则本次视为失败", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's pending intent must reopen this same activity, which the next open()
        // does.
        Intent back = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(LearnNoMobileActivity.class.getName(), back.getComponent().getClassName());

        // Back within 20 s the session goes on, and the notification is cleared.
        LearnNoMobileActivity again = open();
        // Reopening within the 20 s window keeps the session running and cancels the notification.
        assertEquals("学习中", again.lnm_title.getText().toString());
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(GetData.LearnMobileJobId));
    }

    @Test
    public void withoutAccessibilityNoPlanAndOverTwoHoursRefused() {
        // With accessibility still off, the click shows an AlertDialog instead of the time picker,
        // and no session is written.
        LearnNoMobileActivity a = open();
        a.mWaveLoadingView.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AlertDialog);
        assertFalse(lnm.contains("startTimeL"));

        accessibilityOn();
        // 2:01 is over the two-hour limit, so a warning dialog appears, the title stays idle and
        // nothing is saved. 2:00 exactly is accepted.
        pickPlan(a, 2, 1);
        assertEquals("警告！", ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("兰朵模式", a.lnm_title.getText().toString());
        assertFalse(lnm.contains("startTimeL"));
        pickPlan(a, 2, 0);
        assertEquals("学习中", a.lnm_title.getText().toString());
    }

    @Test
    public void heartbeatWithin20sResumesToSuccess_staleOrStoppedServiceFails() throws InterruptedException {
        accessibilityOn();
        // The session started 10 min ago, ends in 1.5 s, has a heartbeat 5 s old and
        // stopAccessibility 1. The heartbeat is within 20 s, so the session resumes and ticks on
        // to success.
        session(10 * 60_000L, 1500, 5_000, 1);
        LearnNoMobileActivity a = open();
        assertEquals("学习中", a.lnm_title.getText().toString());
        tickUntilFinished(a);
        assertEquals("真棒！学习结束", a.lnm_title.getText().toString());
        assertTrue(records().get(0).getSuccessLearn());
        controller.destroy();

        // This is the same session with a 30 s old heartbeat, beyond the 20 s window, so opening
        // reports the last session as failed.
        session(10 * 60_000L, 60_000, 30_000, 1);
        assertEquals("上次学习失败", open().lnm_title.getText().toString());
        controller.destroy();
        // The heartbeat is fresh, but with stopAccessibility set to 12 the session still fails.
        session(10 * 60_000L, 60_000, 5_000, 12);
        assertEquals("上次学习失败", open().lnm_title.getText().toString());
        // Each of the three opens stored one record: the success first, then the two failures.
        assertEquals(3, records().size());
        assertFalse(records().get(1).getSuccessLearn());
        assertFalse(records().get(2).getSuccessLearn());
    }

    @Test
    public void whitelistTakesAtMostFourLauncherApps() throws InterruptedException {
        // Registers five launcher apps, one more than the whitelist accepts.
        for (int i = 0; i < 5; i++) {
            ResolveInfo r = new ResolveInfo();
            r.activityInfo = new ActivityInfo();
            r.activityInfo.packageName = "app.p" + i;
            r.activityInfo.name = "app.p" + i + ".Main";
            r.activityInfo.nonLocalizedLabel = "P" + i;
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), r);
        }
        LearnNoMobileActivity a = open();
        // appName is filled asynchronously, so the test waits up to about 1 s before opening the
        // dialog.
        for (int i = 0; i < 50 && a.appName == null; i++) {
            Thread.sleep(20);
        }
        // Ticking all five is refused with a toast, and nothing is saved.
        pick(a, "app.p0", "app.p1", "app.p2", "app.p3", "app.p4");
        assertNull(lnm.getString("Enable", null));
        assertEquals("不能超过4个", toast());
        // The ticks stay; taking one off leaves four, which are saved.
        pick(a, "app.p0");
        // Ticks persist between openings of the dialog. Toggling app.p0 alone therefore unticks it
        // and saves the other four in list order.
        assertEquals("[app.p1, app.p2, app.p3, app.p4]", lnm.getString("Enable", null));
    }

    /** Toggles the given apps in the whitelist dialog and confirms. */
    private static void pick(LearnNoMobileActivity a, String... packages) {
        a.tv_bai.performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = d.getListView();
        for (String p : packages) {
            // Each item is found by its package in appPackageName, so clicks do not depend on the
            // order the apps were loaded.
            int i = Arrays.asList(a.appPackageName).indexOf(p);
            // performItemClick with a freshly built row view toggles the check the same way a tap
            // does.
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        }
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the positive button lets the save and any toast go through before the
        // caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One local 30-minute successful session, and the server's row for 320190900011 with these totals. */
    private void seedLocalSuccessAndServerRow(int sessions, int successes, int points) {
        // The local record started 60 min ago and was planned and stopped 30 min ago, so it counts
        // as 30 minutes of successful study.
        LearnNoMobile done = new LearnNoMobile();
        long now = System.currentTimeMillis();
        done.setTime(1L);
        done.setStartTime(new Date(now - 3_600_000));
        done.setPlanTime(new Date(now - 1_800_000));
        done.setStopTime(new Date(now - 1_800_000));
        done.setSuccessLearn(true);
        MyApplication.getInstances().getDaoSession().getLearnNoMobileDao().insert(done);
        // The server row for the same student id, holding the totals to merge into. Its termTime
        // is set to zero.
        LnmTime mine = new LnmTime();
        mine.setLzuID(320190900011L);
        mine.setNickName("张三");
        mine.setLnm_all_time(sessions);
        mine.setLnm_success_time(successes);
        mine.setLnm_star(points);
        mine.setTermTime(0f);
        BmobLocalStore.seed(mine);
    }

    @Test
    public void syncNeedsTwelveDigitIdThenMergesIntoBmobRow() {
        seedLocalSuccessAndServerRow(0, 0, 0);

        // The 7-character id is refused with a toast saying the id is not 12 digits.
        app.getSharedPreferences("ZhxgInfo", Context.MODE_PRIVATE).edit().putString("usr_lzu_id", "3201909").commit();
        LearnNoMobileActivity a = open();
        a.SwipeRefreshLayout_lnm.autoRefresh();
        // idleFor advances the looper clock by 2 s, so the delayed refresh work and the sync
        // callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("抱歉，您学号不是12位", toast());

        app.getSharedPreferences("ZhxgInfo", Context.MODE_PRIVATE).edit().putString("usr_lzu_id", "320190900011").commit();
        a.SwipeRefreshLayout_lnm.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("同步成功", toast());
        LnmTime row = BmobLocalStore.all(LnmTime.class).get(0);
        // A successful sync stores the row's objectId under bmobid for later updates.
        assertEquals(row.getObjectId(), lnm.getString("bmobid", null));
        // weekTime is in hours, so 30 minutes is stored as 0.5 and checked as 0.5 × 60 = 30.
        assertEquals(30f, row.getWeekTime() * 60, 0.01f);
        assertEquals(1, (int) row.getLnm_success_time());
        // The single 30-minute success adds 30 points to the row's 0.
        assertEquals(30, (int) row.getLnm_star());
    }

    @Test
    public void syncWithMoreSessionsOnTheServerCountsTheLocalOneOnce() {
        seedLocalSuccessAndServerRow(5, 3, 100);

        app.getSharedPreferences("ZhxgInfo", Context.MODE_PRIVATE).edit().putString("usr_lzu_id", "320190900011").commit();
        LearnNoMobileActivity a = open();
        a.SwipeRefreshLayout_lnm.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The completion rate is 4 of 6 sessions, 66.666…, and is shown cut to 66.66 rather than
        // rounded. The points are 100 + 30 = 130.
        assertEquals("同步成功", toast());
        // server 5 sessions, 3 successes, 100 points, plus the local 30-minute success
        assertEquals("完成率：66.66%    积分：130", a.tv_lnm_count.getText().toString());

        a.SwipeRefreshLayout_lnm.autoRefresh(); // the next sync uploads the shown totals
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LnmTime row = BmobLocalStore.all(LnmTime.class).get(0);
        // After the second sync the row holds 6 sessions, 4 successes and 130 points, so the local
        // session was counted only once.
        assertEquals(6, (int) row.getLnm_all_time());
        assertEquals(4, (int) row.getLnm_success_time());
        assertEquals(130, (int) row.getLnm_star());
    }
}
