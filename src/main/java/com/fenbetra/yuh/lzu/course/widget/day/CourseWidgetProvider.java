/*
 * Receives the broadcasts of the day-course widget. onUpdate binds the click targets and the list
 * adapter to all given instances and then writes the header line. onReceive turns system time,
 * power and connectivity events and the manual or automatic refresh actions into a spinner plus a
 * list reload, and turns logo clicks into launching MainActivity. The actions declared here are
 * the ones CourseRemoteViews puts on its click PendingIntents, and removing the last instance
 * cancels the job stored under GetData.WidgetDayJobId.
 */
package com.fenbetra.yuh.lzu.course.widget.day;

import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.RemoteViews;

import com.fenbetra.yuh.lzu.MyUtils.GetData;
import com.fenbetra.yuh.lzu.MyUtils.PlayTool;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.activity.MainActivity;

import java.util.Calendar;

/**
 * AppWidget 的广播接收器也是继承 AppWidgetProvider 类
 * 实现更新和点击逻辑
 */
public class CourseWidgetProvider extends AppWidgetProvider {

    //自动刷新跳转定义
    public static final String ACTION_REFRESH_AUTO = "com.fenbetra.yuh.lzu.action.APPWIDGET_REFRESH_AUTO";
    //手动刷新跳转定义
    public static final String ACTION_REFRESH_MANUAL = "com.fenbetra.yuh.lzu.action.APPWIDGET_REFRESH_MANUAL";
    //点击logo跳转课表定义
    public static final String ACTION_JUMP_LOGO = "com.fenbetra.yuh.lzu.action.APPWIDGET_JUMP_LOGO";
    //点击今日课程跳转课表定义
    public static final String ACTION_JUMP_LOGO0 = "com.fenbetra.yuh.lzu.action.APPWIDGET_JUMP_LOGO0";
    //列表 Item 点击响应
    public static final String ACTION_JUMP_LISTITEM = "com.fenbetra.yuh.lzu.action.APPWIDGET_JUMP_LISTITEM";
    //日志标志标志
    private static final String TAG = "NewsAppWidgetProvider";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Binds the click handlers and the list adapter to all instances, then pushes the header
        // text in a second, partial update.
        CourseRemoteViews views = new CourseRemoteViews(context);
        // Click intents and the adapter must be set on these views before the full update below,
        // since that update replaces whatever the instances showed before.
        views.setOnLogo0ClickPendingIntent();
        views.setOnLogoClickPendingIntent();
        views.setOnRefreshClickPendingIntent();
        views.bindListViewAdapter();
        //以上为AppWidget中的控件赋值
        appWidgetManager.updateAppWidget(appWidgetIds, views);
        //修改day和week
        int mDayWidthContent = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1; //当前星期减一
        // Sunday comes out as 0 from the line above and is set to 7, giving Monday 1 through
        // Sunday 7.
        int nowDay = Utils.now_week(context);
        //周日为0，修改为7
        if (mDayWidthContent == 0) {
            mDayWidthContent = 7;
        }
        // Same header computation as CourseRemoteViews.notifyAppWidgetViewDataChanged: index 1 is
        // the day to show, index 0 its week.
        int day_widget = (Integer) PlayTool.advance_widget(nowDay, mDayWidthContent, context).get(1);
        int now_week_widget = (Integer) PlayTool.advance_widget(nowDay, mDayWidthContent, context).get(0);
        //根据当前星期和要显示的星期对比
        String today_or_tommorrow;
        // A shown day equal to the current weekday means today's courses; any other means
        // tomorrow's.
        if (mDayWidthContent == day_widget) today_or_tommorrow = "今日课程";
        else today_or_tommorrow = "明日课程";
        // Sent partially after the full update so it only adds the header texts; as a full update
        // it would replace the views carrying the clicks and the adapter.
        RemoteViews views1 = new RemoteViews(context.getPackageName(), R.layout.course_widget);
        views1.setTextViewText(R.id.widget_today_time0, today_or_tommorrow);
        views1.setTextViewText(R.id.widget_today_time, "第" + Utils.NowWeek1or2(now_week_widget, day_widget, context) + "周，周" + day_widget);
        // tell the manager to update the widget_info (a partial update keeps the clicks and the list)
        appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, views1);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each refresh-type action shows the spinner and asks the list to reload; the spinner
        // clears when the factory renders a row and calls loadComplete, and the factory always has
        // at least the placeholder row.
        if (intent != null && intent.getAction() != null)
            switch (intent.getAction()) {
                case Intent.ACTION_BOOT_COMPLETED:
                case Intent.ACTION_DATE_CHANGED:
                case Intent.ACTION_USER_PRESENT:
                case Intent.ACTION_TIME_TICK:
                case Intent.ACTION_TIME_CHANGED:
                case Intent.ACTION_POWER_CONNECTED:
                case Intent.ACTION_POWER_DISCONNECTED:
                case ConnectivityManager.CONNECTIVITY_ACTION:
                case AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED:
                case ACTION_REFRESH_MANUAL:
                case ACTION_REFRESH_AUTO:
                    //没法在onUpdate执行绑定
                    CourseRemoteViews views = new CourseRemoteViews(context);
                    // The spinner goes up first, then the reload is requested.
                    views.loading();
                    views.notifyAppWidgetViewDataChanged();
                    break;
                case ACTION_JUMP_LOGO:
                    Intent intent1 = new Intent(context, MainActivity.class);
                    // NEW_TASK is required to start an activity from a receiver's Context.
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent1);
                    break;
                case ACTION_JUMP_LOGO0:
                    Intent intent0 = new Intent(context, MainActivity.class);
                    String user = "1";
                    // Differs from ACTION_JUMP_LOGO only by the "user" extra with value "1" handed
                    // to MainActivity.
                    intent0.putExtra("user", user);
                    intent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent0);
                    break;
            }
        // Always called so the base class still routes standard widget broadcasts, such as update
        // requests, to onUpdate.
        super.onReceive(context, intent);
    }

    @Override
    public void onDisabled(Context context) {
        //取消定时刷新任务
        JobScheduler mJobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Cancels the job stored under GetData.WidgetDayJobId once no instance of this widget is
        // left.
        mJobScheduler.cancel(GetData.WidgetDayJobId);
    }

    @Override
    public void onEnabled(Context context) {

    }
}
