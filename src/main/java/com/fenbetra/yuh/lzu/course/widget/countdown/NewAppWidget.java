/*
 * Keeps every countdown widget instance showing one saved countdown. updateAppWidget reads the
 * stored title, content and target date, formats the date and a whole-day count, and pushes the
 * same views to all instances of this provider at once. onUpdate and a set of system and app
 * broadcasts in onReceive all lead into that one method, so any trigger redraws every instance.
 * Adding the first instance opens CountDownActivity, and removing the last one cancels the job
 * stored under GetData.WidgetCountDownJobId.
 */
package com.fenbetra.yuh.lzu.course.widget.countdown;

import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.RemoteViews;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.fenbetra.yuh.lzu.MyUtils.GetData;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.Service.BuildJobScheduler;
import com.fenbetra.yuh.lzu.activity.CountDownActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Implementation of App Widget functionality.
 */
public class NewAppWidget extends AppWidgetProvider {

    /**
     * Needs only a Context: it looks up all ids of this provider itself, so each call refreshes
     * every placed instance whichever ids triggered it.
     */
    static void updateAppWidget(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.time_list);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // 获取(组件名为NewAppWidget的组件)的id
        ComponentName provider = new ComponentName(context, NewAppWidget.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(provider);

        // When no countdown date is stored (getDateInfo gives null), 999 is shown as the day count
        // and the date text stays empty.
        long days = 999;
        String time_next = "";
        Date time = Utils.getDateInfo(context, "yuh", "cd_time");
        if (time != null) {
            //转换时间格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            time_next = sdf.format(time.getTime());
            // The span is taken in whole hours and integer-divided by 24, so a partial day is
            // dropped: 47 hours gives 1, 23 hours gives 0.
            days = TimeUtils.getTimeSpanByNow(time, TimeConstants.HOUR) / 24;
        }
        views.setTextViewText(R.id.tv_time_title, Utils.getInfo(context, "yuh", "cd_title"));
        views.setTextViewText(R.id.tv_time_content, Utils.getInfo(context, "yuh", "cd_content"));
        views.setTextViewText(R.id.tv_time_all, time_next);
        views.setTextViewText(R.id.tv_time_days, "" + days);
        // 点击响应，返回到倒数日的界面
        Intent intent = new Intent(context, CountDownActivity.class);

        // FLAG_CANCEL_CURRENT with request code 200 replaces any earlier PendingIntent for this
        // activity intent, so the click uses the one just built.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 200, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.time_list_ll, pendingIntent);

        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The scheduler helper runs on each onUpdate before the redraw; onDisabled cancels the job
        // under GetData.WidgetCountDownJobId.
        BuildJobScheduler.NewWidgetCountDown(context,true);
        updateAppWidget(context);
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
        Intent intent = new Intent(context, CountDownActivity.class);
        // NEW_TASK is required because a receiver's Context is not an Activity; CLEAR_TOP clears
        // anything stacked above an existing CountDownActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
        JobScheduler mJobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        mJobScheduler.cancel(GetData.WidgetCountDownJobId);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each listed action, including the app's own MY_UPDATE3 and UPDATE_WIDGET3, just redraws
        // all instances; any other action is left to the base class.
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
                case "com.fenbetra.yuh.lzu.action.MY_UPDATE3":
                case "com.fenbetra.yuh.lzu.action.UPDATE_WIDGET3":
                case AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED:
                    updateAppWidget(context);
                    break;

            }
        // Passed on in every case so the base class still routes standard widget broadcasts to
        // onUpdate, onEnabled and onDisabled.
        super.onReceive(context, intent);
    }
}
