package com.fenbetra.yuh.lzu.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.fenbetra.yuh.lzu.MyUtils.PlayTool;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.StandIns;
import com.fenbetra.yuh.lzu.course.widget.day.CourseWidgetListService;
import com.fenbetra.yuh.lzu.course.widget.day.CourseWidgetProvider;
import com.fenbetra.yuh.lzu.login.LoginMy2Jwk;
import com.fenbetra.yuh.lzu.server.SchoolSites;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

@RunWith(RobolectricTestRunner.class)
public class CourseWidgetTest {
    @Rule
    public final StandIns standIns = new StandIns();
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** The jwk timetable, imported into COURSE_TIME, is what the day widget's list shows. */
    @Test
    public void dayWidgetListsTheImportedCourses() throws Exception {
        // Calendar counts Sunday as 1, so this maps to Monday = 1 … Sunday = 7; a Wednesday gives
        // 4 - 1 = 3.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Element 1 of advance_widget's result is used as the 1–7 weekday the widget lists, and
        // charAt(day - 1) turns it into its Chinese name, for example 3 → 三.
        int day = PlayTool.advance_widget(1, today == Calendar.SUNDAY ? 7 : today - 1, ctx).get(1);
        String weekday = "星期" + "一二三四五六日".charAt(day - 1);
        SchoolSites.Student s = standIns.server.school.student("320200000001", "pw", "李华");
        s.course("高等数学", "4", "张三").at("1-20", weekday, "上午1-2节", "天山堂A101");
        s.course("大学英语", "2", "王五").at("1-20", weekday, "下午5-6节", "贵勤楼201");
        // This course has no time slot, so it gives no widget row, and the count below is 2, not
        // 3.
        s.course("网络课", "1", "赵六");
        Utils.saveUserInfo(ctx, "my_user_password", "320200000001", "pw");

        // The login answer is split on "!!@#!!", and only the part before it, the cookie, is
        // passed to the import.
        String cookie = await(e -> LoginMy2Jwk.Init(e, ctx, 1, "")).split("!!@#!!")[0];
        assertEquals("1111111111", await(e -> NewImportCourse.Init(e, 1, cookie, ctx)));

        shadowOf(AppWidgetManager.getInstance(ctx)).createWidget(CourseWidgetProvider.class, R.layout.course_widget);
        // Robolectric binds no RemoteViewsService: ask the list's service for its rows, as the launcher does.
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(CourseWidgetListService.class)
                .onGetViewFactory(new Intent());
        // onCreate comes before onDataSetChanged, as on a launcher; rows are only counted after
        // the data is loaded.
        rows.onCreate();
        rows.onDataSetChanged();
        assertEquals(2, rows.getCount());
        // The slot 上午1-2节 is shown as 08:30-10:10, and 下午5-6节 as 14:30-16:10.
        assertEquals("高等数学 08:30-10:10 天山堂A101 张三", text(rows, 0));
        assertEquals("大学英语 14:30-16:10 贵勤楼201 王五", text(rows, 1));
    }

    private String text(RemoteViewsService.RemoteViewsFactory rows, int position) {
        // apply inflates the RemoteViews into real views inside a throwaway parent, so their texts
        // can be read.
        View row = rows.getViewAt(position).apply(ctx, new FrameLayout(ctx));
        StringBuilder b = new StringBuilder();
        for (int id : new int[]{R.id.widget_name, R.id.widget_time, R.id.widget_room, R.id.widget_teacher}) {
            b.append(b.length() > 0 ? " " : "").append(((TextView) row.findViewById(id)).getText());
        }
        return b.toString();
    }

    /** The first emission that is not a notice ("msg--msg…"). */
    private static String await(ObservableOnSubscribe<String> start) throws InterruptedException {
        BlockingQueue<String> got = new LinkedBlockingQueue<>();
        Observable.create(start).subscribe(got::add, Throwable::printStackTrace);
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String s = got.poll(50, TimeUnit.MILLISECONDS);
            if (s != null && !s.startsWith("msg--msg")) return s;
        }
        fail("no answer");
        return null;
    }
}
