/*
 * Week-view course widget with a header showing the week number and seven day labels, above a list
 * filled by UpdateService. updateWeekViews rebuilds the whole view from preferences and the
 * current date, pushes it to every instance through the provider's ComponentName, and then asks
 * the list to reload. onUpdate, each listed broadcast and a tap on the week title all lead to
 * updateWeekViews. Tapping a list row opens SplashActivity.
 */
package com.fenbetra.yuh.lzu.widget.week;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.uzlrdl.fd0;
import androidx.uzlrdl.gq0;
import androidx.uzlrdl.ll1;
import androidx.uzlrdl.r91;
import androidx.uzlrdl.vq0;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.activity.SplashActivity;

import java.util.Calendar;

/**
 * Implementation of App Widget functionality.
 */
public class MyWidget extends AppWidgetProvider {


    /**
     * Both fields are overwritten on every updateWeekViews call and are only read inside it, so
     * they hold just the most recent build.
     */
    public RemoteViews views;
    public ComponentName widgetName;

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);// Enter relevant functionality for when the first widget is created

        fd0.g(context);

        ll1.j0(context, "如果桌面背景颜色导致字看不清\n请在课表右上角设置中修改背景", Toast.LENGTH_LONG, 1);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);// Enter relevant functionality for when the last widget is disabled
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent != null && intent.getAction() != null) {

            switch (intent.getAction()) {
                case Intent.ACTION_BOOT_COMPLETED:
                case Intent.ACTION_DATE_CHANGED:
                case Intent.ACTION_USER_PRESENT:
                case Intent.ACTION_TIME_TICK:
                case Intent.ACTION_TIME_CHANGED:
                case Intent.ACTION_POWER_CONNECTED:
                case Intent.ACTION_POWER_DISCONNECTED:
                case AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED:
                case ConnectivityManager.CONNECTIVITY_ACTION:
                // Each listed action, including the title tap's own refresh action, rebuilds every
                // instance. The options-changed action also reaches onAppWidgetOptionsChanged
                // through super below.
                case "com.fenbetra.yuh.lzu.action.APPWIDGET_REFRESH_AUTO": {


                    updateWeekViews(context);
                    fd0.g(context);
                    break;
                }


            }
        }
        super.onReceive(context, intent);

    }

    public final void updateWeekViews(Context context) {
        // Read from the package-named default preference file and false when unset. It decides
        // both today's index and the order of the day labels below.
        boolean isMonday = SPUtils.getInstance("com.fenbetra.yuh.lzu_preferences").getBoolean("switch_course_week_start_day", false);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, MyWidget.class));
        // 实例化ComponentName并传入当前窗口小部件对应的package和类
        widgetName = new ComponentName(context, MyWidget.class);
        // 实例化RemoteViews并传入包名和布局id
        views = new RemoteViews(context.getPackageName(), R.layout.new_app_widget2);
        int[] child = new int[]{
                R.id.week_1,
                R.id.week_2,
                R.id.week_3,
                R.id.week_4,
                R.id.week_5,
                R.id.week_6,
                R.id.week_7
        };

        int colorRes;

        // When true, the header gets colorAccent_dark text over the null background; when false,
        // shallowGray text over the light background. colorRes also colors the day labels that are
        // not today.
        boolean tableFont = SPUtils.getInstance("com.fenbetra.yuh.lzu_preferences").getBoolean("switch_table_desktop_font");
        if (tableFont) {
            colorRes = R.color.colorAccent_dark;
            views.setInt(R.id.widget_header, "setBackgroundResource", R.drawable.action_widget_header_back_null);


        } else {
            colorRes = R.color.shallowGray;

            views.setInt(R.id.widget_header, "setBackgroundResource", R.drawable.action_widget_header_back_light);
        }
        views.setTextColor(R.id.widget_title, ContextCompat.getColor(context, colorRes));

        /*设置一周七天
         * */
        Calendar calendar = Calendar.getInstance();
        // Calendar numbers Sunday as 1 through Saturday as 7. With isMonday this becomes 0 to 6
        // starting from Sunday; otherwise Monday is 0 and Sunday is 6. For example, Wednesday (4)
        // gives 3 or 2 respectively.
        int todayWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (isMonday) {
            todayWeek--;
        } else {
            if (todayWeek == 1) todayWeek = 6;
            else todayWeek -= 2;
        }

        // wl is the r91.l index for cell i. It is unchanged when isMonday is false; otherwise cell
        // 0 takes index 6 and cell i takes i-1. r91.l must therefore hold at least seven entries.
        for (int i = 0; i < 7; i++) {
            int wl = i;
            if (isMonday) {
                if (i == 0) wl = 6;
                else wl -= 1;
            }

            LogUtils.i(todayWeek);
            // Any 周 character is stripped from the label before it is shown.
            views.setTextViewText(child[i], r91.l.get(wl).replace("周", ""));
            // The index equal to todayWeek gets the vq0.G() color on child[wl], and the rest get
            // colorRes.
            if (wl == todayWeek) {

                views.setTextColor(child[wl], ContextCompat.getColor(context, vq0.G()));
            } else {
                LogUtils.i(wl);
                views.setTextColor(child[wl], ContextCompat.getColor(context, colorRes));
            }
        }

        //设置刷新按钮
        Intent intentRefresh = new Intent(context, MyWidget.class);
        intentRefresh.setAction("com.fenbetra.yuh.lzu.action.APPWIDGET_REFRESH_AUTO");
        // Request code 1 with FLAG_UPDATE_CURRENT keeps a single refresh PendingIntent that is
        // refreshed on each rebuild; onReceive handles its action.
        PendingIntent pendingAutoRefresh = PendingIntent.getBroadcast(context, 1, intentRefresh, PendingIntent.FLAG_UPDATE_CURRENT);
        //设置点击刷新启动intent
        views.setOnClickPendingIntent(R.id.widget_title, pendingAutoRefresh); //这里是监听widget中文字内容的点击

        //设置周次
        int week_int = gq0.l();
        // Values of zero or less, or more than two beyond gq0.f, show as 1. With gq0.f at 18, for
        // example, 20 is kept and 21 becomes 1.
        if (week_int <= 0 || week_int > gq0.f + 2) {
            week_int = 1;
        }
        views.setTextViewText(R.id.widget_title, week_int + "");
        // widget大列表部分
        // 创建intent 声明了用于填充widget的service
        Intent serviceIntent = new Intent(context, UpdateService.class);
        // 在intent中放入widget的id
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, ids);


        // 给widget设置不同的显示内容
        views.setRemoteAdapter(R.id.listview, serviceIntent);
        // 设置布局的跳转
        Intent startApp = new Intent(context, SplashActivity.class);
        startApp.putExtra("mainCurrentItem", 1);
        // This is an activity PendingIntent, so it is kept apart from the broadcast with the same
        // request code above. It serves as the row-tap template and passes mainCurrentItem 1 to
        // SplashActivity.
        PendingIntent startAppIntent = PendingIntent.getActivity(context, 1, startApp, PendingIntent.FLAG_UPDATE_CURRENT);
        // 听过setPendingIntentTemplate一起设置监听事件
        views.setPendingIntentTemplate(R.id.listview, startAppIntent);


        // Updating by ComponentName reaches every instance of this provider, not only the ids
        // passed to onUpdate.
        appWidgetManager.updateAppWidget(widgetName, views);

        // 更新APPWidget上的集合视图 UpdateService.class
        appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.listview);

        AppWidgetManager.getInstance(context)
                .notifyAppWidgetViewDataChanged(ids, R.id.listview);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // The supplied ids are ignored, because updateWeekViews looks up all instances itself.
        updateWeekViews(context);


    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Only the default handling runs here, since onReceive has already rebuilt the widget for
        // this broadcast.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }
}
