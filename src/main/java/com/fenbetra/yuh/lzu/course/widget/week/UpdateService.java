/*
 * Draws the weekly timetable grid for the list in the week widget as a single list item. The host
 * gets a ListRemoteViewsFactory, whose getViewAt reloads the DAO and current week through
 * initData. It then builds a column of period numbers and seven day columns. Each cell comes from
 * querying CourseTime rows by day and period. A lesson that spans several periods is drawn as one
 * taller cell, and the loop skips the periods it covers. The service and factory share mContext,
 * mCurrentWeek and courseTimeDao, so the factory constructor must set mContext before initData
 * runs.
 */
package com.fenbetra.yuh.lzu.course.widget.week;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.Service.BuildJobScheduler;
import com.fenbetra.yuh.lzu.activity.MainActivity;
import com.fenbetra.yuh.lzu.activity.MyApplication;
import com.fenbetra.yuh.lzu.db.CourseTimeDao;
import com.fenbetra.yuh.lzu.model.CourseTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 课表 周 小部件 UPDATE SERVICE
 */
public class UpdateService extends RemoteViewsService {

    /**
     * Row count when evening periods exist; without them the grid uses 12 rows.
     */
    private int maxNodeSize = 14;
    /**
     * Set by the factory constructor and read by initData.
     */
    private Context mContext;
    private int mCurrentWeek = 1;
    private CourseTimeDao courseTimeDao;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void initData() {
        courseTimeDao = MyApplication.getInstances().getDaoSession().getCourseTimeDao();
        // Week is clamped to 1..20 the same way MyWidget clamps the header.
        mCurrentWeek = Utils.now_week(mContext);
        if (mCurrentWeek > 20 || mCurrentWeek <= 0) {
            mCurrentWeek = 1;
        }
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return (new ListRemoteViewsFactory(this.getApplicationContext(), intent));
    }

    class ListRemoteViewsFactory implements RemoteViewsFactory {

        public ListRemoteViewsFactory(Context context, Intent intent) {
            mContext = context;
            // Looper.prepare throws if the thread already has a Looper, hence the check.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
        }

        @Override
        public void onCreate() {
            // Called once per factory creation, not on each data change.
            BuildJobScheduler.NewWidgetWeek(mContext, true);
        }

        @Override
        public void onDataSetChanged() {
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public int getCount() {
            // The whole timetable is one item, so position is always 0 and getViewAt builds the
            // full grid.
            return 1;
        }

        @Override
        public RemoteViews getViewAt(int position) {
            // Refreshes DAO and week on every draw, so a week change shows after
            // notifyAppWidgetViewDataChanged without recreating the factory.
            UpdateService.this.initData();
            // 获取 item_list_demo 对应的Layout
            RemoteViews rv = new RemoteViews(mContext.getPackageName(), R.layout.item_list_demo);
            // Clearing the containers first keeps rows from stacking up when the same item is
            // rebuilt.
            rv.removeAllViews(R.id.item_node_group);
            rv.removeAllViews(R.id.item_weekday_day_1);
            rv.removeAllViews(R.id.item_weekday_day_2);
            rv.removeAllViews(R.id.item_weekday_day_3);
            rv.removeAllViews(R.id.item_weekday_day_4);
            rv.removeAllViews(R.id.item_weekday_day_5);
            rv.removeAllViews(R.id.item_weekday_day_6);
            rv.removeAllViews(R.id.item_weekday_day_7);

            rv.setOnClickFillInIntent(R.id.item_weekday_layout, new Intent(mContext, MainActivity.class));
            // Evening rows are shown only if some row has Jieci 5 or 6 in any user or day.
            boolean hasEvening =
                    courseTimeDao.queryBuilder().where(CourseTimeDao.Properties.Jieci.eq(5)).count()
                            + courseTimeDao.queryBuilder().where(CourseTimeDao.Properties.Jieci.eq(6)).count() != 0;
            //设置节次
            int size = maxNodeSize;
            int showEvening = hasEvening ? 1 : 0;
            if (showEvening == 0) {
                size = 12;
            }
            // With evening rows, labels run 1,2,3,4,1,2,5..12: rows 5 and 6 restart at 1 and 2,
            // and later rows are shifted down by 2 (row 7 shows 5, row 14 shows 12).
            for (int i = 1; i <= size; i++) {
                int real_i = i;
                if (showEvening != 0) {
                    if (i == 5 || i == 6) {
                        real_i = i - 4;
                    } else if (i >= 5) {
                        real_i = i - 2;
                    }
                }
                RemoteViews nodeView = new RemoteViews(getPackageName(), R.layout.widget_node);
                nodeView.setTextViewText(R.id.widget_box_0, real_i + "");
                rv.addView(R.id.item_node_group, nodeView);
            }

            //region 列表数据
            for (int day = 1; day <= 7; day++) {
                for (int jie = 1; jie <= size; jie++) {
                    int real_i = jie;
                    // Without evening rows, Jieci 5 and 6 are skipped: grid row 5 queries Jieci 7
                    // and row 12 queries Jieci 14. With them, row number and Jieci are equal.
                    if (showEvening == 0) {
                        if (jie >= 5) {
                            real_i = jie + 2;
                        }
                    }

                    List<CourseTime> course = courseTimeDao.queryBuilder().where(
                            CourseTimeDao.Properties.User.eq(1),
                            CourseTimeDao.Properties.Day.eq(day),
                            CourseTimeDao.Properties.Jieci.eq(real_i)
                    ).list();
                    RemoteViews cellView = null;
                    // An empty slot still adds a one-row blank cell, so the day column stays
                    // aligned with the period column.
                    if (course.size() == 0) {
                        cellView = new RemoteViews(getPackageName(), R.layout.widget_cell_1_no_course);
                        cellView.setTextViewText(R.id.widget_cell_1, "");
                    } else {
                        List<CourseTime> courseTimes = new ArrayList<>();
                        //第一个真正判断
                        for (int j = 0; j < course.size(); j++) {
                            int nowWeek = mCurrentWeek;
                            int todayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
                            if (todayOfWeek == 0) {
                                todayOfWeek = 7;
                            }
                            // Both branches call NowWeek1or2 with day 7: for Sunday's column on
                            // Monday to Saturday, and for every column on a Sunday. Otherwise
                            // mCurrentWeek is used unchanged.
                            if (todayOfWeek < 7 && day == 7) {//今天是周一到周六，查看周日的课程
                                nowWeek = Utils.NowWeek1or2(nowWeek, 7, mContext);
                            } else if (todayOfWeek == 7) {//今天是周日
                                nowWeek = Utils.NowWeek1or2(nowWeek, 7, mContext);
                            }
                            // Week lists are matched as strings, e.g. week 3 matches the entry
                            // "3".
                            if (course.get(j).getCourseWeekList().contains(nowWeek + "")) {
                                courseTimes.add(course.get(j));
                            }
                        }
                        //第一个真正判断
                        //第二个临时判断
                        CourseTime course1;
                        int backColorId = 0xffEAEFF5;
                        int foreColorId = 0xffBDC9D5;
                        // If no lesson here is held this week, the first one is still drawn, but
                        // in the fixed inactive colours instead of its own.
                        if (courseTimes.size() == 0) {//不存在
                            course1 = course.get(0);
                        } else {
                            course1 = courseTimes.get(0);
                            backColorId = Color.parseColor(course1.getCourseColor());
                            foreColorId = Color.WHITE;
                        }
                        //第二个临时判断
                        //region 开始判断重复课程，在同一时间段内,存在同类课程
                        int size_course = 0;
                        // Counts every row for this day across the periods the chosen lesson
                        // covers; e.g. span 2 at Jieci 3 with one row at 3 and one at 4 gives 2.
                        for (int j = 0; j < course1.getSpanNum(); j++) {
                            size_course += courseTimeDao.queryBuilder().where(
                                    CourseTimeDao.Properties.User.eq(1),
                                    CourseTimeDao.Properties.Day.eq(day),
                                    CourseTimeDao.Properties.Jieci.eq(real_i + j)
                            ).count();
                        }
                        //endregion 结束判断重复课程，在同一时间段内
                        String text1 = ((size_course > 1) ? (size_course + "\n") : "") +
                                course1.getCourseAll().split("\n")[0]
                                + "\n" + course1.getCourseAll().split("\n")[3];
                        // A stored span of 0 (e.g. "晚" without "-") is drawn as one row, so the loop moves on.
                        int spanNum = Math.max(course1.getSpanNum(), 1);
                        // Advancing jie by the span skips the periods this cell covers; the loop's
                        // own increment adds the final step.
                        jie = jie + spanNum - 1;
                        int id = -1;
                        int layout = -1;
                        // Spans 1 to 4 switch to a "_no" layout when several lessons overlap;
                        // spans 5 to 12 have no such variant, and larger spans get no cell.
                        switch (spanNum) {
                            case 1:
                                layout = size_course > 1 ? R.layout.widget_cell_1_no : R.layout.widget_cell_1;
                                id = R.id.widget_cell_1;
                                break;
                            case 2:
                                layout = size_course > 1 ? R.layout.widget_cell_2_no : R.layout.widget_cell_2;
                                id = R.id.widget_cell_2;
                                break;
                            case 3:
                                layout = size_course > 1 ? R.layout.widget_cell_3_no : R.layout.widget_cell_3;
                                id = R.id.widget_cell_3;
                                break;
                            case 4:
                                layout = size_course > 1 ? R.layout.widget_cell_4_no : R.layout.widget_cell_4;
                                id = R.id.widget_cell_4;
                                break;
                            case 5:
                                layout = R.layout.widget_cell_5;
                                id = R.id.widget_cell_5;
                                break;
                            case 6:
                                layout = R.layout.widget_cell_6;
                                id = R.id.widget_cell_6;
                                break;
                            case 7:
                                layout = R.layout.widget_cell_7;
                                id = R.id.widget_cell_7;
                                break;
                            case 8:
                                layout = R.layout.widget_cell_8;
                                id = R.id.widget_cell_8;
                                break;
                            case 9:
                                layout = R.layout.widget_cell_9;
                                id = R.id.widget_cell_9;
                                break;
                            case 10:
                                layout = R.layout.widget_cell_10;
                                id = R.id.widget_cell_10;
                                break;
                            case 11:
                                layout = R.layout.widget_cell_11;
                                id = R.id.widget_cell_11;
                                break;
                            case 12:
                                layout = R.layout.widget_cell_12;
                                id = R.id.widget_cell_12;
                                break;
                            default:
                                break;
                        }
                        if (id != -1) {
                            cellView = new RemoteViews(getPackageName(), layout);
                            cellView.setTextViewText(id, text1);
                            cellView.setInt(id, "setBackgroundColor", backColorId);
                            cellView.setInt(id, "setTextColor", foreColorId);
                        }
                    }
                    // Each cell is added to its weekday's column in period order; the row heights
                    // come from the chosen layout.
                    switch (day) {
                        case 1:
                            rv.addView(R.id.item_weekday_day_1, cellView);
                            break;
                        case 2:
                            rv.addView(R.id.item_weekday_day_2, cellView);
                            break;
                        case 3:
                            rv.addView(R.id.item_weekday_day_3, cellView);
                            break;
                        case 4:
                            rv.addView(R.id.item_weekday_day_4, cellView);
                            break;
                        case 5:
                            rv.addView(R.id.item_weekday_day_5, cellView);
                            break;
                        case 6:
                            rv.addView(R.id.item_weekday_day_6, cellView);
                            break;
                        case 7:
                            rv.addView(R.id.item_weekday_day_7, cellView);
                            break;
                        default:
                            break;
                    }
                }
            }

            return rv;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null makes the host use its default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are positions, and with a single item the id is always 0.
            return true;
        }
    }
}
