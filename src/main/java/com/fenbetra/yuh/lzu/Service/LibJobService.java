/*
 * Once per calendar day, reads the saved list of borrowed books and posts a return reminder for
 * books that are overdue or due within three days. onStartJob compares the day of year with the
 * "Service" store and sends a message. The handler restores the card, course and library jobs,
 * sorts each book by its day span to the due date and builds the text from the lib_notice_list
 * setting. Only the settings 0 and 3 lead to a notice.
 */
package com.fenbetra.yuh.lzu.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.fenbetra.yuh.lzu.MyUtils.GetData;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.activity.LibActivity;
import com.fenbetra.yuh.lzu.model.Book;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LibJobService extends JobService {
    Context mContext;
    /**
     * Message code for the daily library check.
     */
    final int CourseJob = 3;
    public Handler handler;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        mContext = getApplicationContext();
        Calendar cal = Calendar.getInstance();
        int d=cal.get(Calendar.DAY_OF_YEAR);
        int l=Utils.getIntInfo(mContext,"Service","Lib");
        // The day is saved when the message is sent, so later runs on the same day do nothing.
        if(l!=d){
            Message message = new Message();
            message.what = this.CourseJob;
            handler.sendMessage(message);
            Utils.saveIntInfo(mContext,"Service","Lib",d);
        }
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Re-adds the library job if none is pending, and true asks for a retry.
        BuildJobScheduler.NewLib(mContext, true);
        return true;
    }

    public LibJobService() {
        this.handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                switch (message.what) {
                    case CourseJob:
                        BuildJobScheduler.CheckAllJob(getApplicationContext());
                        String notice = "";
                        List<Book> list = Utils.getLibBookInfo(mContext, "LibBook");
                        // A null list leaves notice empty, so nothing is posted.
                        if (list != null) {
                            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
                            // The setting is read as text and parsed. A null value maps to 1,
                            // which matches neither branch below, so no reminder is posted.
                            int lib_notice = pref.getString("lib_notice_list", "3") == null ? 1 : Integer.valueOf(pref.getString("lib_notice_list", "3"));
                            int c_3=0,c_0=0;
                            String pre_3="",pre_0="";
                                for(int i=0;i<list.size();i++){
                                    Book b=list.get(i);

                                    String time=b.getBookTime();
                                    Calendar cal=Calendar.getInstance();
                                    // The due date is the part before the first comma, written as
                                    // year/month/day. Calendar months start at 0, hence the − 1,
                                    // and the time of day stays at the current time.
                                    String hope=time.split(",")[0];
                                    String contrast[]=hope.split("/");
                                    cal.set(Integer.valueOf(contrast[0]),Integer.valueOf(contrast[1])-1,Integer.valueOf(contrast[2]));
                                    // 以天为单位（86400000 毫秒）计算距离还书日期的天数
                                    long a=TimeUtils.getTimeSpan(cal.getTime(),new Date(),86400000);
                                    // A negative span counts as overdue and a span of 0 to 2 as
                                    // due soon, while 3 or more is ignored. Entries are joined
                                    // with no separator, for example -1天：A followed by -2天：B.
                                    if(a<0){
                                        c_0+=1;
                                        pre_0=pre_0+a+"天："+b.getBookName();
                                    }
                                    else if(a<3){
                                        c_3+=1;
                                        pre_3=pre_3+a+"天："+b.getBookName();
                                    }
                                }

                                // Setting 0 lists only overdue books; setting 3 lists the overdue
                                // books first and then the books due soon.
                                if(lib_notice ==0&&c_0>0){
                                    notice=pre_0;
                                }else if(lib_notice==3&&c_0+c_3>0){
                                    notice=pre_0+pre_3;
                                }
                        }
                        if( notice.length()>0) {
                            Intent intent = new Intent(mContext, LibActivity.class);
                            intent.putExtra("urlNum", 14);
                            // Request code 0 with FLAG_UPDATE_CURRENT means the extras replace
                            // those of an earlier matching pending intent.
                            PendingIntent pi = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                            Notification notification;
                            if (Build.VERSION.SDK_INT >= 26) {
                                String CHANNEL_ID = "lzu_lib_notice";
                                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                                        "通知",
                                        NotificationManager.IMPORTANCE_LOW);
                                manager.createNotificationChannel(channel);
                                notification = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                                        .setChannelId(CHANNEL_ID)
                                        .setContentTitle("要还书啦")
                                        .setContentText(notice)
                                        .setAutoCancel(true)
                                        .setSmallIcon(R.drawable.logo)
                                        .setContentIntent(pi)
                                        .build();
                            } else {
                                notification = new NotificationCompat.Builder(mContext, "lzu_lib_notice")
                                        .setContentTitle("要还书啦")
                                        .setContentText(notice)
                                        .setAutoCancel(true)
                                        .setContentIntent(pi)
                                        .setSmallIcon(R.drawable.logo)
                                        .setOngoing(true)
                                        .build();
                            }
                            // The fixed id LibJobId means a new reminder replaces the old one.
                            manager.notify(GetData.LibJobId, notification);
                        }
                        break;
                }
                return false;
            }
        });

    }


}
