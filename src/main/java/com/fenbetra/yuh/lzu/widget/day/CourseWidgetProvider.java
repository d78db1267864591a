/*
 * Day-view course widget whose body is a list filled by CourseWidgetListService and whose header
 * card shows either a week and weekday or a holiday notice. onUpdate builds the full view on a cn1
 * instance: the header and about-button click handlers, the list adapter with its item-click
 * template, and the header texts. onReceive handles the refresh broadcasts by asking the list to
 * reload and partially updating only the header card, which leaves the adapter and handlers from
 * onUpdate in place. A separate custom action opens SplashActivity when the header is tapped.
 */
package com.fenbetra.yuh.lzu.widget.day;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;
import androidx.uzlrdl.cn1;
import androidx.uzlrdl.fd0;
import androidx.uzlrdl.gq0;
import androidx.uzlrdl.ll1;
import androidx.uzlrdl.vq0;

import com.blankj.utilcode.util.LogUtils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.activity.SplashActivity;

/**
 * 日视图 widget
 */
public class CourseWidgetProvider extends AppWidgetProvider {


    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
        ll1.q0("长按可我调节大小");
        fd0.g(context);

    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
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
                case ConnectivityManager.CONNECTIVITY_ACTION:
                case AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED:
                case "com.fenbetra.yuh.lzu.action.APPWIDGET_REFRESH_AUTO": {
                    // The cn1 instance supplies a Context in its field a and the AppWidgetManager
                    // in b, and d() is called on it before use, as in onUpdate.
                    cn1 daySimpleWidget = new cn1(context);
                    daySimpleWidget.d();
                    ComponentName thisWidget = new ComponentName(daySimpleWidget.a, CourseWidgetProvider.class);
                    AppWidgetManager manager = daySimpleWidget.b;
                    // Targets every placed instance; notifying week_listView makes its list
                    // factory reload data without rebuilding the whole layout.
                    int[] appWidgetIds = manager.getAppWidgetIds(thisWidget);
                    //刷新listView
                    manager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.week_listView);

                    /*
                     *  设置头部卡片
                     * */
                    int week = gq0.l();
                    int day = gq0.w();
                    String title = "", cardTitle = "";
                    // A week number above gq0.g() switches to the holiday texts; for example, week
                    // 20 against 18 on day 3 gives 假期中 and 周3，课表处可设置开学时间. Otherwise week 5 on day
                    // 3 gives 下一节课 and 第5周，周3.
                    if (week > gq0.g()) {
                        cardTitle = "假期中";
                        title = "周" + day + "，课表处可设置开学时间";

                    } else {
                        cardTitle = "下一节课";
                        title = "第" + week + "周，周" + day;
                    }


                    RemoteViews card=new RemoteViews(daySimpleWidget.a.getPackageName(), R.layout.widget_header_card);
                    card.setTextViewText(R.id.widget_header_title, cardTitle);
                    card.setInt(R.id.widget_header_back, "setBackgroundColor", ContextCompat.getColor(daySimpleWidget.a,vq0.G() ));
                    card.setTextViewText(R.id.widget_header_right_title, title);
                    // partiallyUpdateAppWidget applies only these header changes to each instance's views.
                    manager.partiallyUpdateAppWidget(appWidgetIds, card);

                    LogUtils.i("刷新数据");

                    fd0.g(context);


                    break;
                }
                // Target of the header tap set up in onUpdate. mainCurrentItem 1 is handed to
                // SplashActivity, and NEW_TASK allows starting it from a receiver.
                case "com.fenbetra.yuh.lzu.action.APPWIDGET_JUMP_LOGO": {
                    Intent intentToLogo = new Intent(context, SplashActivity.class);
                    intentToLogo.putExtra("mainCurrentItem", 1);
                    intentToLogo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intentToLogo);
                    break;


                }
            }


        }
        // Runs for every action, so the system update broadcast still reaches onUpdate after the
        // custom cases.
        super.onReceive(context, intent);


    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        LogUtils.i("-=-=-=-=-=更新……");
        cn1 daySimpleWidget = new cn1(context);
        daySimpleWidget.d();
        // Each click intent from c() gets its own action. PendingIntents are matched on action but
        // not on extras, so request code 0 with flags 0 still yields a separate PendingIntent per
        // action.
        Intent intentToLogo = daySimpleWidget.c();
        intentToLogo.setAction("com.fenbetra.yuh.lzu.action.APPWIDGET_JUMP_LOGO");


        PendingIntent pendingJumpTo = PendingIntent.getBroadcast(daySimpleWidget.a, 0, intentToLogo, 0);
        // 激活桌面card点击功能
        daySimpleWidget.setOnClickPendingIntent(R.id.widget_header_back, pendingJumpTo);

        Intent intentRefresh = daySimpleWidget.c();
        intentRefresh.setAction("com.fenbetra.yuh.lzu.action.APPWIDGET_REFRESH_AUTO");
        daySimpleWidget.setOnClickPendingIntent(R.id.widget_about, PendingIntent.getBroadcast(daySimpleWidget.a, 0, intentRefresh, 0));
        /*
         *  设置listView
         */
        Intent rvIntent = new Intent(daySimpleWidget.a, CourseWidgetListService.class);//这里是自己的service
        // Stores the intent's own URI form as its data, because data counts when the system
        // compares adapter intents and extras do not.
        rvIntent.setData(Uri.parse(rvIntent.toUri(Intent.URI_INTENT_SCHEME)));
        daySimpleWidget.setRemoteAdapter(R.id.week_listView, rvIntent);


        /*
         *  设置ListView item分别的监听
         */
        Intent intentListItemCli = daySimpleWidget.c();
        intentListItemCli.setAction("com.fenbetra.yuh.lzu.action.APPWIDGET_JUMP_LISTITEM");
        // The list's view id is stored under EXTRA_APPWIDGET_ID. Any fill-in intent a row supplies
        // is merged into this template when that row is tapped.
        intentListItemCli.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, R.id.week_listView);
        PendingIntent intentListItem = PendingIntent.getBroadcast(daySimpleWidget.a, 0, intentListItemCli, 0);
        daySimpleWidget.setPendingIntentTemplate(R.id.week_listView, intentListItem);

        /*
         *  设置头部卡片
         * */
        int week = gq0.l();
        int day = gq0.w();
        String title = "", cardTitle = "";
        // Same header rule as in onReceive; keep both in step when changing it.
        if (week > gq0.g()) {
            cardTitle = "假期中";
            title = "周" + day + "，课表处可设置开学时间";

        } else {
            cardTitle = "下一节课";
            title = "第" + week + "周，周" + day;
        }
        daySimpleWidget.setTextViewText(R.id.widget_header_title, cardTitle);
        daySimpleWidget.setInt(R.id.widget_header_back, "setBackgroundColor", ContextCompat.getColor(context, vq0.G()));
        daySimpleWidget.setTextViewText(R.id.widget_header_right_title, title);


        // A full update replaces each instance's views with this one, so everything above must be
        // set before this call.
        appWidgetManager.updateAppWidget(appWidgetIds, daySimpleWidget);
        super.onUpdate(context, appWidgetManager, appWidgetIds);

    }


}
