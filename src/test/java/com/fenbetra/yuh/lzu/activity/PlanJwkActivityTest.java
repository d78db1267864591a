package com.fenbetra.yuh.lzu.activity;

import static com.fenbetra.yuh.lzu.fragment.LzuMsgFragmentTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.bill.HttpClientHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.StandIns;
import com.fenbetra.yuh.lzu.model.eventbus.EBLoginWeb;
import com.fenbetra.yuh.lzu.server.SchoolSites;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;

import okhttp3.FormBody;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class PlanJwkActivityTest {
    @Rule
    public final StandIns standIns = new StandIns();

    @Before
    public void seed() {
        // No session or connection left by an earlier test's server.
        HttpClientHolder.getCookieJar().clear();
        HttpClientHolder.getClient().connectionPool().evictAll();
        // The current year builds the academic-year label, so the first course is always offered
        // this year. For 2024 the label is "2024-2025学年第一学期", and the row then reads "今年可选".
        int year = Calendar.getInstance().get(Calendar.YEAR);
        SchoolSites.Student s = standIns.server.school.student("320190900011", "lzu-pass", "张三");
        s.planCourse("一上", "专业必修", "101", "线性代数", "3", "48").offered(year + "-" + (year + 1) + "学年第一学期");
        // Only this course has a passing score, so the summary counts one passed course out of
        // two, with 3 + 5 = 8 credits.
        s.planCourse("一下", "通识必修", "102", "高等数学", "5", "80").score("最高成绩已及格");
    }

    /** What the web login leaves behind: a jwk session in the shared client's cookies. */
    public static void jwkLogin() throws IOException {
        // Order matters: the login page is fetched first, then the password is posted, then the
        // jwk calogin hop; each step builds on cookies the previous one left in the shared jar.
        HttpClientHolder.getClient().newCall(new Request.Builder().url("https://my.lzu.edu.cn/login.portal").build()).execute().close();
        HttpClientHolder.getClient().newCall(new Request.Builder().url("https://my.lzu.edu.cn/userPasswordValidate.portal")
                .post(new FormBody.Builder().add("Login.Token1", "320190900011").add("Login.Token2", "lzu-pass").build())
                .build()).execute().close();
        HttpClientHolder.getClient().newCall(new Request.Builder().url("http://jwk.lzu.edu.cn/academic/calogin.jsp").build()).execute().close();
    }

    private static void confirm(Dialog dialog) {
        dialog.findViewById(R.id.ui_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void planBySemesterListsTheCoursesAndCopiesACourseNumber() throws IOException {
        jwkLogin();
        PlanJwkActivity activity = Robolectric.buildActivity(PlanJwkActivity.class).setup().get();
        // Loading is asynchronous, so the test waits for the summary text before reading it.
        await(() -> activity.binding.seventhTextView.getText().length() > 0);
        assertEquals("教学计划共2门课程，8学分，已通过1门", activity.binding.seventhTextView.getText().toString());
        // A dialog is up once loading ends; the semester header is only checked after it is
        // confirmed.
        confirm(ShadowDialog.getLatestDialog());
        assertEquals("大一上", activity.binding.fifthTextView.getText().toString());
        RecyclerView list = activity.binding.recyclerView;
        // Without a measure and layout pass the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("未修读，今年可选该课程，共开课1次",
                ((TextView) row.findViewById(R.id.tv_trainplan1_score)).getText().toString());

        // Clicking a row opens a confirmation dialog; confirming it puts that course's number,
        // "101", on the clipboard.
        row.performClick();
        confirm(ShadowDialog.getLatestDialog());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("101", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withoutASessionTheWebLoginResultReloadsByCourseType() throws IOException {
        PlanJwkActivity activity = Robolectric.buildActivity(PlanJwkActivity.class).setup().get();
        // An invisible progress bar marks the end of the first load; with no session it found no
        // plans.
        await(() -> activity.binding.progressBar.getVisibility() == View.INVISIBLE);
        assertTrue(activity.plans.isEmpty());

        jwkLogin();
        // Turning semesterMode off makes the next reload group plans by course type instead of by
        // semester.
        activity.semesterMode = false;
        // The posted result carries an empty cookie string, so the reload can only use the jwk
        // session that jwkLogin left in the shared client.
        EventBus.getDefault().post(new EBLoginWeb("", 123427));
        // Advancing the main looper by a second lets the event delivery and any delayed reload
        // work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The two course types seeded in seed() give exactly two option names, with 专业必修 listed
        // first.
        await(() -> activity.optionNames.size() == 2);
        assertEquals("专业必修", activity.optionNames.get(0));
        assertTrue(activity.plans.get(1).isHighlighted());
    }
}
