/*
 * Hands the widget's RemoteViews adapter a CourseListRemoteViewsFactory built from the application
 * context and the intent that bound this service.
 */
package com.fenbetra.yuh.lzu.course.widget.day;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * Serves the day widget's course list (widget_list_today_course).
 */
public class CourseWidgetListService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new CourseListRemoteViewsFactory(getApplicationContext(), intent);
    }
}
