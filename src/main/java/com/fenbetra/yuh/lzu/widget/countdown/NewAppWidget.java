/*
 * Home-screen countdown widget that shows how long remains until an end time stored in SPUtils
 * under cd_time, along with the text stored under cd_content. Every refresh path leads to
 * updateWidgetViews, which builds one RemoteViews and pushes it to the given widget ids: onUpdate,
 * a listed system broadcast, or a tap on the refresh button. The view is pushed first with only
 * the time area shown; a delayed UI-thread task then swaps in the refresh button and commits the
 * full view. onEnabled opens CountDownActivity when the first instance is placed.
 */
package com.fenbetra.yuh.lzu.widget.countdown;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;
import androidx.uzlrdl.fd0;
import androidx.uzlrdl.vq0;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.activity.CountDownActivity;

import java.util.Date;

/**
 * Implementation of App Widget functionality.
 */
public class NewAppWidget extends AppWidgetProvider {


    /**
     * Pushes the view twice. The first push happens at once and carries only the visibility
     * toggles. The second comes 1000 ms later, after all texts, colors and click handlers have
     * been set.
     */
    public static void updateWidgetViews(Context context, AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.new_app_widget);


        // Nothing else is set on views yet, so this first push shows cd_time and hides cd_refresh
        // without any texts.
        views.setViewVisibility(R.id.cd_refresh, View.GONE);
        views.setViewVisibility(R.id.cd_time, View.VISIBLE);
        appWidgetManager.updateAppWidget(appWidgetIds, views);

        views.setInt(R.id.cd_card, "setBackgroundColor", ContextCompat.getColor(context, vq0.G()));


        String endTime = SPUtils.getInstance().getString("cd_time");
        LogUtils.i(endTime);
        String timeSpan = "0",unit="0";


        // An empty stored value skips the calculation, leaving both the number and the unit as
        // "0".
        if (endTime.length() > 0) {
            Date date = TimeUtils.string2Date(endTime);
            // The value is the span in minutes. More than 1440 is shown in days, more than 60 in
            // hours, and anything else in minutes. Exactly 1440 therefore shows as 24.0 hours.
            long success = TimeUtils.getTimeSpanByNow(date, TimeConstants.MIN);
            if (success > 1440) {
                // Double division keeps the fraction; for example, 3000 minutes gives
                // 2.0833333333333335 before truncation.
                timeSpan = success / 1440d + "";
                unit = "天";
            } else if (success > 60) {
                timeSpan = success / 60d + "";
                unit = "小时";
            } else {
                timeSpan = success + "";
                unit = "分钟";
            }

        }


        // Cuts the text to four characters without rounding, so 2.0833333333333335 becomes 2.08,
        // while 90 minutes (1.5 hours) stays 1.5.
        if (timeSpan.length() >= 4) {
            timeSpan = timeSpan.substring(0, 4);

        }
        views.setTextViewText(R.id.cd_words, SPUtils.getInstance().getString("cd_content", "点击编辑"));
        views.setTextViewText(R.id.cd_timedetail, endTime);
        views.setTextViewText(R.id.cd_days, timeSpan);
        views.setTextViewText(R.id.cd_text, unit);

        Intent intent = new Intent(context, CountDownActivity.class);
        // A tap on added_course opens CountDownActivity. FLAG_CANCEL_CURRENT with request code 200
        // discards any earlier matching PendingIntent before creating this one.
        PendingIntent pendingEdit = PendingIntent.getActivity(context, 200, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        views.setOnClickPendingIntent(R.id.added_course, pendingEdit);


        // A tap on cd_refresh broadcasts the custom refresh action back to this provider, and
        // onReceive routes it to updateWidgetViews again.
        Intent intentRefresh = new Intent(context, NewAppWidget.class);
        intentRefresh.setAction("com.fenbetra.yuh.lzu.action.APPWIDGET_REFRESH_AUTO");
        PendingIntent pendingAutoRefresh = PendingIntent.getBroadcast(context, 3, intentRefresh, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.cd_refresh, pendingAutoRefresh);


        // Runs 1000 ms later on the UI thread. It hides the time area, shows the refresh button
        // and commits the fully built view to the same ids.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                views.setViewVisibility(R.id.cd_refresh, View.VISIBLE);
                views.setViewVisibility(R.id.cd_time, View.GONE);
                appWidgetManager.updateAppWidget(appWidgetIds, views);

            }
        };
        ThreadUtils.runOnUiThreadDelayed(runnable, 1000);

    }


    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created

        Intent intentNotNotice = new Intent(context, CountDownActivity.class);
        // NEW_TASK is required because the activity is started from a receiver context rather than
        // from an activity.
        intentNotNotice.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(intentNotNotice);

        fd0.g(context);

    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled

    }

    @Override
    public void onReceive(Context context, Intent intent) {


        // A null intent or action skips the refresh but still reaches super.onReceive.
        if (intent != null && intent.getAction() != null) {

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
                // Each listed action, including the widget's own refresh action, refreshes all
                // instances of this provider, found through its ComponentName.
                case "com.fenbetra.yuh.lzu.action.APPWIDGET_REFRESH_AUTO": {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, NewAppWidget.class));
                    updateWidgetViews(context, appWidgetManager, appWidgetIds);
                    break;
                }
            }

        }
        // Lets AppWidgetProvider dispatch its standard actions, such as the update broadcast that
        // ends in onUpdate.
        super.onReceive(context, intent);

    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // Only the ids supplied by the system are refreshed here, whereas onReceive looks up every
        // instance.
        updateWidgetViews(context, appWidgetManager, appWidgetIds);
    }
}
