/*
 * Checks the campus card balance and the dormitory electricity once per calendar day, and posts a
 * notice when either one is low. A job run that finds a new day of year in the "Service" store
 * sends a message to the handler. The handler restores the card, course and library jobs and
 * starts ObserverLogin. That logs in with the stored credentials through LoginMy2ECardFee, which
 * emits a combined result string. onNext splits it, saves both values, compares them with
 * thresholds from the default preferences and calls Notice for each one that is low.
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

import com.fenbetra.yuh.lzu.MyUtils.GetData;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.html.AgentWebActivity;
import com.fenbetra.yuh.lzu.login.LoginMy2ECardFee;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.Map;

public class ECardJobService extends JobService {
    Context mContext;
    /**
     * Message code for the daily card check.
     */
    final int ECard = 1;
    public Handler handler;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        mContext = getApplicationContext();
        Calendar cal = Calendar.getInstance();
        int i=cal.get(Calendar.DAY_OF_YEAR);
        int e=Utils.getIntInfo(mContext,"Service","ECard");
        // The day of year is saved as soon as the message is sent, so a run whose login yields
        // nothing still counts as today's check.
        if(i!=e){
            Message message = new Message();
            message.what = ECard;
            handler.sendMessage(message);
            Utils.saveIntInfo(mContext,"Service","ECard",i);
        }
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // mContext was set in onStartJob, which runs before any stop. The call re-adds the card
        // job if none is pending, and true asks for a retry.
        BuildJobScheduler.NewECard(mContext, true);
        return true;
    }

    public ECardJobService() {
        this.handler = new Handler(message -> {
            switch (message.what) {
                case ECard:
                    BuildJobScheduler.CheckAllJob(getApplicationContext());
                    ObserverLogin();
                    break;
            }

            return false;
        });
    }

    private void ObserverLogin() {
        Observer<String> o = new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String str) {
                // A result starting with "0--0" is ignored.
                if (!str.startsWith("0--0")) {
                    try {
                        String notice = "";
                        // The expected form is balance!!@#!!electricity. A result with no second
                        // part throws on [1] and is caught below, so nothing is saved or posted.
                        String eCard = str.split("!!@#!!")[0];
                        String fee = str.split("!!@#!!")[1];
                        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
                        // Thresholds are stored as text; the defaults are 6 for the card balance
                        // and 7 for electricity.
                        String ecard_notice = pref.getString("eCard_notice_list", "6");
                        String fee_notice = pref.getString("fee_notice_list", "7");

                        if (ecard_notice != null) {
                            float ecard_num = Utils.StringToFloat(ecard_notice);
                            // The balance is saved before the threshold test, so it is stored even
                            // when no notice follows.
                            Utils.saveInfo(mContext, "yuh", "eCard", eCard);
                            // Texts under the user threshold, for example 30: a balance of 5 gets
                            // the bus text, 15 gets the bath text and 25 gets the plain text,
                            // while anything above 30 gets none.
                            if (Utils.StringToFloat(eCard) <= ecard_num) {
                                if (Utils.StringToFloat(eCard) <= 6)
                                    notice = "校园卡剩余金额为" + eCard + "元<" + ecard_num + "，不能乘坐校车";
                                else if (Utils.StringToFloat(eCard) <= 20)
                                    notice = "校园卡剩余金额为" + eCard + "元<" + ecard_num + "，不能在澡堂使用";
                                else notice = "校园卡剩余金额为" + eCard + "元<" + ecard_num;
                            }
                            if (notice.length() > 0)
                                Notice("eCard", "要充值啦！", notice, AgentWebActivity.class, 14);
                        }

                        if (fee_notice != null) {
                            float fee_min = Utils.StringToFloat(fee_notice);
                            Utils.saveInfo(mContext, "yuh", "electric", fee);
                            // A value of 0 or below is skipped: with the default 7, a value of 5
                            // posts a notice and 0 does not.
                            if (Utils.StringToFloat(fee) > 0 && Utils.StringToFloat(fee) <= fee_min) {
                                notice = "寝室电剩余"+fee+"度";
                                Notice("eCard", "要充值啦！", notice, AgentWebActivity.class, 1001);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        };

        // No subscribeOn is set, so the login body runs on the subscribing thread, which is the
        // handler's; only the callbacks move to the main thread.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            Map<String, String> map = Utils.getUserInfo(mContext, "my_user_password");
            // Without stored credentials nothing is emitted, and no notice follows.
            if (map != null) {
                LoginMy2ECardFee.Init(e, mContext, map.get("number"), map.get("pwd"),"",true);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }

    /**
     * Posts under EcardJobId + num, with request code num, so the balance (14) and electricity
     * (1001) notices stand side by side, each opening its own page.
     */
    public void Notice(String CH_ID, String title, String notice, Class goal, int num) {
        Intent intent = new Intent(mContext, goal);
        intent.putExtra("urlNum", num);
        PendingIntent pi = PendingIntent.getActivity(mContext, num, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager)
                mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = CH_ID;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "通知",
                    NotificationManager.IMPORTANCE_LOW);
            // Both callers pass "eCard", so the balance and electricity notices share one
            // low-importance channel.
            manager.createNotificationChannel(channel);
            notification = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                    .setChannelId(CHANNEL_ID)
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setContentText(notice)
                    .setSmallIcon(R.drawable.logo)
                    .setContentIntent(pi)
                    .build();
        } else {
            notification = new NotificationCompat.Builder(mContext, CH_ID)
                    .setContentTitle(title)
                    .setContentText(notice)
                    .setAutoCancel(true)
                    .setContentIntent(pi)
                    .setSmallIcon(R.drawable.logo)
                    .setOngoing(true)
                    .build();
        }
        manager.notify(GetData.EcardJobId + num, notification);
    }

}
