/*
 * Keeps the weekly timetable home-screen widget current. Broadcasts from the system, the widget's
 * own update actions and onUpdate all lead to updateAction. That method rebuilds the header: the
 * current week number, white weekday labels and today's label in the primary colour. It also wires
 * the click intents, binds the list to UpdateService and pushes the same views to every instance.
 * Last, it asks the host to reload the list, so the factory in UpdateService redraws the grid.
 * onDisabled cancels a scheduled job by id once no instance is left.
 */
package com.fenbetra.yuh.lzu.course.widget.week;

import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.fenbetra.yuh.lzu.MyUtils.GetData;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.activity.MainActivity;

import java.util.Calendar;

/**
 * 课表 周 小部件
 */
public class MyWidget extends AppWidgetProvider {

    /**
     * Both fields are reassigned on every updateAction call, so nothing from an earlier update is
     * reused.
     */
    private ComponentName thisWidget;
    private RemoteViews remoteViews;

    //此处开始接收广播
    @Override
    public void onReceive(Context context, Intent intent1) {
        // Both case groups lead to the same full rebuild; MY_UPDATE is the action sent by tapping
        // the week number.
        if (intent1 != null && intent1.getAction() != null) {
            switch (intent1.getAction()) {
                case "com.fenbetra.yuh.action.MY_UPDATE":
                    updateAction(context);
                    break;
                case Intent.ACTION_BOOT_COMPLETED:
                case Intent.ACTION_DATE_CHANGED:
                case Intent.ACTION_USER_PRESENT:
                case Intent.ACTION_TIME_TICK:
                case Intent.ACTION_TIME_CHANGED:
                case Intent.ACTION_POWER_CONNECTED:
                case Intent.ACTION_POWER_DISCONNECTED:
                case AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED:
                case ConnectivityManager.CONNECTIVITY_ACTION:
                case "com.fenbetra.yuh.lzu.action.UPDATE_WIDGET":
                    updateAction(context);
                    break;
            }
        }
        // Runs after the switch so the base class still routes standard widget broadcasts such as
        // APPWIDGET_UPDATE to onUpdate, which rebuilds again.
        super.onReceive(context, intent1);
    }

    @Override
    public void onUpdate(final Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // appWidgetIds is ignored; updateAction looks up and redraws every instance of this
        // provider itself.
        this.updateAction(context);
    }

    private void updateAction(final Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // These ids go to the list service as an extra and to the data-changed calls at the end.
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, MyWidget.class));
        // 更新小部件
        thisWidget = new ComponentName(context, MyWidget.class);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_all);
        //上边栏的视图
        int[] ids_divide = new int[]{
                R.id.cw_tv_now_week,
                R.id.cw_week1,
                R.id.cw_week2,
                R.id.cw_week3,
                R.id.cw_week4,
                R.id.cw_week5,
                R.id.cw_week6,
                R.id.cw_week7
        };
        //将所有文字颜色重置为白色
        for (int i = 0; i < ids_divide.length; i++) {
            // Every header view starts white here; exactly one weekday label is recoloured further
            // down.
            remoteViews.setInt(ids_divide[i], "setTextColor", context.getResources().getColor(R.color.white));
        }
        //结束重置上边栏
        //点击当前周发送更新广播
        Intent intent2 = new Intent(context, MyWidget.class);
        intent2.setAction("com.fenbetra.yuh.action.MY_UPDATE");
        // The fixed request code 1 with FLAG_UPDATE_CURRENT means each update replaces the same
        // pending broadcast rather than adding another.
        PendingIntent pIntent1 = PendingIntent.getBroadcast(context, 1, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.cw_tv_now_week, pIntent1);
        int now_week = Utils.now_week(context);
        // Any week outside 1..20, including 0 or a negative value, falls back to week 1.
        if (now_week <= 0 || now_week > 20) {
            now_week = 1;
        }
        Calendar calendar = Calendar.getInstance();
        int day_of_week_num = calendar.get(Calendar.DAY_OF_WEEK);//1：周日   2：周一    ......    7：周六
        // Converts Calendar's Sunday-first numbering to Monday=1 … Sunday=7, e.g. Sunday (1)
        // becomes 7 and Wednesday (4) becomes 3.
        if (day_of_week_num == 1) {
            day_of_week_num = 7;
        } else {
            day_of_week_num = day_of_week_num - 1;
        }
        // Index 0 of ids_divide is the week-number view, so days 1..7 land on cw_week1..cw_week7;
        // on a Sunday ids_divide[7] is coloured.
        remoteViews.setInt(ids_divide[day_of_week_num], "setTextColor", context.getResources().getColor(R.color.colorPrimary));
        //同类课程判断
        now_week = Utils.NowWeek1or2(now_week, day_of_week_num, context);
        remoteViews.setTextViewText(R.id.cw_tv_now_week, now_week + "");
        // 设置ListView的适配器
        Intent svcIntent = new Intent(context, UpdateService.class);
        svcIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, ids);
        remoteViews.setRemoteAdapter(R.id.widget_list, svcIntent);
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_MUTABLE is needed so the fill-in intent each list item sets can be merged into this
        // template.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        remoteViews.setPendingIntentTemplate(R.id.widget_list, pendingIntent);
        // Updating by ComponentName applies these views to every instance of this provider at
        // once.
        appWidgetManager.updateAppWidget(thisWidget, remoteViews);
        // Makes the host call the factory's onDataSetChanged and getViewAt again, so the grid
        // reflects current data.
        appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.widget_list);
        AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(ids, R.id.widget_list);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        JobScheduler jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Runs when the last instance is removed and cancels the scheduled job with this id.
        jobScheduler.cancel(GetData.WidgetWeekJobId);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }


}
