/*
 * Builds the RemoteViews of the day-course widget: the header with its click targets, the spinner
 * and refresh button, the list adapter binding and each list row. A new instance inflates
 * course_widget and captures the AppWidgetManager and the ids of all CourseWidgetProvider
 * instances; loading and loadComplete push partial updates to those ids. Click targets are
 * broadcast PendingIntents aimed back at CourseWidgetProvider, whose onReceive acts on the action
 * string. notifyAppWidgetViewDataChanged makes the list's factory reload and also rewrites the
 * header with the day and week being shown.
 */
package com.fenbetra.yuh.lzu.course.widget.day;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.fenbetra.yuh.lzu.MyUtils.PlayTool;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.model.CourseTime;

import java.util.Calendar;

/**
 * 小部件外观相关类
 */
public class CourseRemoteViews extends RemoteViews {

    private Context mContext;
    private AppWidgetManager mAppWidgetManager;
    /**
     * Ids taken once at construction and used by loading and loadComplete;
     * notifyAppWidgetViewDataChanged looks them up again.
     */
    private int[] mAppWidgetIds;

    CourseRemoteViews(Context context) {
        super(context.getPackageName(), R.layout.course_widget);
        init(context);
    }

    /**
     * Runs from the constructor so the manager and ids exist before any update method uses them.
     */
    private void init(Context context) {
        mContext = context;
        mAppWidgetManager = AppWidgetManager.getInstance(mContext);
        mAppWidgetIds = getAppWidgetIds();
    }

    /**
     * The one provider these views target; every click intent and id lookup goes through it.
     */
    private Class<? extends AppWidgetProvider> getAppWidgetProvider() {
        return CourseWidgetProvider.class;
    }

    private Intent  getProviderIntent() {
        return new Intent(mContext, getAppWidgetProvider());
    }

    private int[] getAppWidgetIds() {
        ComponentName componentName = new ComponentName(mContext, getAppWidgetProvider());
        return mAppWidgetManager.getAppWidgetIds(componentName);
    }

    //用转动图标显示加载中
    public void loading() {
        // Shows the spinner and hides the refresh button on every instance (a partial update, which
        // keeps the clicks and the list adapter).
        setViewVisibility(R.id.widget_loading, View.VISIBLE);
        setViewVisibility(R.id.widget_refresh, View.GONE);
        mAppWidgetManager.partiallyUpdateAppWidget(mAppWidgetIds, this);
    }

    //加载完成，首次加载完成
    void loadComplete() {
        // Reverse of loading; the list factory also calls it for each row it renders.
        setViewVisibility(R.id.widget_loading, View.GONE);
        setViewVisibility(R.id.widget_refresh, View.VISIBLE);
        mAppWidgetManager.partiallyUpdateAppWidget(mAppWidgetIds, this);
    }

    void setOnLogoClickPendingIntent() {
        Intent launchIntent = getProviderIntent();
        launchIntent.setAction(CourseWidgetProvider.ACTION_JUMP_LOGO);
        // All three click intents use request code 0 but still get separate PendingIntents,
        // because their actions differ and intent matching compares actions.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
        //设置指定控件点击时发送 pendingIntent 对应的广播
        setOnClickPendingIntent(R.id.widget_app, pendingIntent);
    }

    void setOnLogo0ClickPendingIntent() {
        Intent launchIntent = getProviderIntent();
        launchIntent.setAction(CourseWidgetProvider.ACTION_JUMP_LOGO0);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
        //设置指定控件点击时发送 pendingIntent 对应的广播
        setOnClickPendingIntent(R.id.widget_today_time0, pendingIntent);
    }

    void setOnRefreshClickPendingIntent() {
        Intent launchIntent = getProviderIntent();
        launchIntent.setAction(CourseWidgetProvider.ACTION_REFRESH_MANUAL);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
        //设置指定控件点击时发送 pendingIntent 对应的广播
        setOnClickPendingIntent(R.id.widget_refresh, pendingIntent);
    }

    void bindListViewAdapter() {
        // Points the list at CourseWidgetListService, whose factory supplies the rows.
        Intent adapterIntent = new Intent(mContext, CourseWidgetListService.class);
        //把 intent 自身写入 data，使其唯一
        adapterIntent.setData(Uri.parse(adapterIntent.toUri(Intent.URI_INTENT_SCHEME)));
        setRemoteAdapter(R.id.widget_list_today_course, adapterIntent);
        //列表项点击
        Intent launchIntent = getProviderIntent();
        launchIntent.setAction(CourseWidgetProvider.ACTION_JUMP_LISTITEM);
        launchIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, R.id.widget_list_today_course);
        // The template must be mutable so the host can merge each row's fill-in intent into it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, launchIntent, PendingIntent.FLAG_MUTABLE);
        //设置列表项点击的 PendingIntent 模板
        setPendingIntentTemplate(R.id.widget_list_today_course, pendingIntent);
    }

    void notifyAppWidgetViewDataChanged() {
        //向 RemoteViewsFactory 来响应 OnDataSetChanged() 方法，并重新加载新的数据在RemoteView中
        int[] appWidgetIds = getAppWidgetIds();
        // The host then calls onDataSetChanged on the list factory, which rebuilds the rows.
        mAppWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_list_today_course);
        //修改day和week
        int mDayWidthContent = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1; //当前星期减一
        int nowDay = Utils.now_week(mContext);
        //周日为0，修改为7
        if (mDayWidthContent == 0) {
            mDayWidthContent = 7;
        }
        // Index 1 of the result is the day to show and index 0 its week; both calls pass the same
        // current week and weekday.
        int day_widget = (Integer) PlayTool.advance_widget(nowDay, mDayWidthContent, mContext).get(1);
        int now_week_widget = (Integer) PlayTool.advance_widget(nowDay, mDayWidthContent, mContext).get(0);
        //根据当前星期和要显示的星期对比
        String today_or_tommorrow;
        // The header says today's courses when the shown day equals the current weekday, otherwise
        // tomorrow's: on Friday (5), a shown day of 5 gives 今日课程 and 6 gives 明日课程.
        if (mDayWidthContent == day_widget) today_or_tommorrow = "今日课程";
        else today_or_tommorrow = "明日课程";
        int[] appWidgetIds1 = getAppWidgetIds();
        // A fresh RemoteViews holding only the header texts, sent as a partial update so the
        // clicks and adapter set in onUpdate stay in place.
        RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.course_widget);
        views.setTextViewText(R.id.widget_today_time0, today_or_tommorrow);
        // E.g. week 8 and day 3 give "第8周，周3".
        views.setTextViewText(R.id.widget_today_time, "第" + Utils.NowWeek1or2(now_week_widget, day_widget, mContext) + "周，周" + day_widget);
        // 通知小部件刷新
        mAppWidgetManager.partiallyUpdateAppWidget(appWidgetIds1, views);
    }

    RemoteViews applyCourseView(CourseTime courseTime) {
        // 获取列表项的视图
        RemoteViews rv = new RemoteViews(mContext.getPackageName(), R.layout.course_widget_item);
        // Each row is built new and all four fields are made visible before filling them.
        rv.setViewVisibility(R.id.widget_name, View.VISIBLE);
        rv.setViewVisibility(R.id.widget_room, View.VISIBLE);
        rv.setViewVisibility(R.id.widget_time, View.VISIBLE);
        rv.setViewVisibility(R.id.widget_teacher, View.VISIBLE);
        // -233 is the placeholder jieci the list factory adds when a day has no courses.
        if (courseTime.getJieci() == -233) {
            rv.setTextViewText(R.id.widget_name, "没有课的");
            rv.setTextViewText(R.id.widget_room, "……");
            rv.setTextViewText(R.id.widget_time, "……");
            rv.setTextViewText(R.id.widget_teacher, "……");
        } else {
            // Black is set first and replaced by colorPrimary for user 1, since the later setInt
            // on the same view wins, so user 1's courses show in the primary color.
            rv.setInt(R.id.widget_name, "setTextColor", mContext.getResources().getColor(R.color.black));
            rv.setTextViewText(R.id.widget_name, courseTime.getCourseName());
            if (courseTime.getUser() == 1) {
                rv.setInt(R.id.widget_name, "setTextColor", mContext.getResources().getColor(R.color.colorPrimary));
            }
            rv.setTextViewText(R.id.widget_room, courseTime.getCourseRoom());
            // The time text is derived from the starting jieci and the span count.
            rv.setTextViewText(R.id.widget_time, PlayTool.CourseTimeP(courseTime.getJieci(), courseTime.getSpanNum()));
            rv.setTextViewText(R.id.widget_teacher, courseTime.getCourseTeacher());
        }

        return rv;
    }

}
