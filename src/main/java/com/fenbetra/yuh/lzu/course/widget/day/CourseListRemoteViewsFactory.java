/*
 * Feeds the list of the day-course widget. On each data-set change it loads the courses of the day
 * picked by PlayTool.advance_widget for both users and keeps them in mCourseList; getViewAt then
 * renders each entry through CourseRemoteViews.applyCourseView. After a load the list is never
 * empty, because a placeholder marked with jieci -233 stands in for a day without classes.
 * Rendering a row also calls loadComplete, which ends the spinner that CourseWidgetProvider shows
 * before it asks for new data.
 */
package com.fenbetra.yuh.lzu.course.widget.day;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.fenbetra.yuh.lzu.MyUtils.PlayTool;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.Service.BuildJobScheduler;
import com.fenbetra.yuh.lzu.activity.MyApplication;
import com.fenbetra.yuh.lzu.db.CourseTimeDao;
import com.fenbetra.yuh.lzu.model.CourseTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 负责小部件中ListView 中的数据加载和显示
 */
class CourseListRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private static final String TAG = "CourseListRemoteViewsFactory";
    private static final int VIEW_TYPE_COUNT = 1;

    private Context mContext;
    private List<CourseTime> mCourseList = new ArrayList<>();

    /**
     * The intent is not used; the factory reads all its data from the database and Utils.
     */
    CourseListRemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
    }

    //Init View
    @Override
    public void onCreate() {
        //开启定时任务，定期更新当前界面
        BuildJobScheduler.NewWidgetDay(mContext, true);
    }

    //列表的长度
    @Override
    public int getCount() {
        return mCourseList == null ? 0 : mCourseList.size();
    }

    /**
     * Positions past the end fall back to the first entry, e.g. with 3 courses position 5 returns
     * entry 0; the list must not be empty, which getViewAt checks first.
     */
    private CourseTime getCourse(int position) {
        if (position < mCourseList.size()) {
            return mCourseList.get(position);
        } else {
            return mCourseList.get(0);
        }
    }

    // When the onCreate() finishes, this method will be called(getViewAt
    @Override
    public RemoteViews getViewAt(int position) {
        // 获取列表项的视图
        if (getCount() == 0) {
            return null;
        }
        System.out.println("getViewAt");
        CourseRemoteViews mCurrentViews = new CourseRemoteViews(mContext);
        // Switches every instance from the spinner back to the refresh button; this happens once
        // per row rendered.
        mCurrentViews.loadComplete();

        return mCurrentViews.applyCourseView(getCourse(position));
    }

    //获取视图类型数，系统会根据此视图写入缓存
    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    //声明数据源是否稳定，true表示对应的ID始终不变
    @Override
    public boolean hasStableIds() {
        return true;
    }

    //数据源变化，在widget更新时被调用
    @Override
    public void onDataSetChanged() {
        // Clears, blocks this thread for 2000 ms, then replaces the list reference with a newly
        // built list; the host runs this method synchronously before asking for rows.
        mCourseList.clear();
        SystemClock.sleep(2000);
        mCourseList = getCourse();
    }

    //获取widget要显示的课程
    private List<CourseTime> getCourse() {
        //根据当前的周和星期，按需提前到下一天
        int now_week = Utils.now_week(mContext);
        // Week numbers outside 1 to 20 are treated as week 1.
        if (now_week <= 0 || now_week > 20) {
            now_week = 1;
        }
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        //转换为周一=1 ... 周日=7
        day = (day == Calendar.SUNDAY ? 7 : day - 1);
        //get advance day and now_week
        int now_week_widget = (Integer) PlayTool.advance_widget(now_week, day, mContext).get(0);
        int day_widget = (Integer) PlayTool.advance_widget(now_week_widget, day, mContext).get(1);
        // NowWeek1or2 turns the shown week and day into the week number matched against each
        // course's week list below.
        int now_week1or2_widget = Utils.NowWeek1or2(now_week_widget, day_widget, mContext);

        CourseTimeDao courseTimeDao = MyApplication.getInstances().getDaoSession().getCourseTimeDao();

        List<CourseTime> courseTimes = new ArrayList<>();
        List<CourseTime> course0 = new ArrayList<>();
        // Each user's courses for the day come sorted by jieci, and user 1's are added before user
        // 2's, so the combined list is grouped by user, not sorted as a whole.
        List<CourseTime> course1 = courseTimeDao.queryBuilder().where(CourseTimeDao.Properties.Day.eq(day_widget), CourseTimeDao.Properties.User.eq(1)).orderAsc(CourseTimeDao.Properties.Jieci).list();
        List<CourseTime> course2 = courseTimeDao.queryBuilder().where(CourseTimeDao.Properties.Day.eq(day_widget), CourseTimeDao.Properties.User.eq(2)).orderAsc(CourseTimeDao.Properties.Jieci).list();
        course0.addAll(course1);
        course0.addAll(course2);
        for (int i = 0; i < course0.size(); i++) {
            // The week number is turned into text with + "" before the contains check.
            if (course0.get(i).getCourseWeekList().contains(now_week1or2_widget + "")) {
                courseTimes.add(course0.get(i));
            }
        }

        // No matching course yields one placeholder with jieci -233, which applyCourseView shows
        // as a no-class row.
        if (courseTimes.size() == 0) {
            CourseTime no = new CourseTime();
            no.setJieci(-233);
            courseTimes.add(no);
        }
        return courseTimes;
    }

    @Override
    public void onDestroy() {
        mCourseList.clear();
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host use its default loading view.
        return null;
    }
}
