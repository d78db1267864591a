/*
 * Fixed ids shared by the job scheduler and the notifications, so a job and its notification are
 * found by one number. A new id must not clash with these.
 */
package com.fenbetra.yuh.lzu.MyUtils;

/**
 * Job ids, also used as the notification ids of the jobs; each is distinct.
 */
public class GetData {
    public static final int EcardJobId = 1001;
    public static final int CourseJobId = 1002;
    public static final int LibJobId = 1003;
    public static final int WidgetDayJobId = 1004;
    public static final int WidgetWeekJobId = 1005;
    public static final int WidgetCountDownJobId = 1006;
    public static final int LearnMobileJobId = 1007;
}
