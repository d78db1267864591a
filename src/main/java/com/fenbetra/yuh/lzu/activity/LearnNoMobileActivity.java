/*
 * Runs a timed "study without the phone" session and shows its history and daily statistics. A tap
 * on the wave view first checks the accessibility service and asks for a duration. LearnStart then
 * locks the UI and starts a one-second ticker thread whose messages drive the handler, and the
 * handler ends the session through LearnFinish. Each session's start, planned end and stop times
 * are mirrored into the "LearnNoMobile" SharedPreferences, so onDestroy and initView can resume a
 * session left for at most 20 seconds or record it as failed. Pull-to-refresh runs Cal for totals
 * and then Backup, which syncs those totals to a Bmob LnmTime object. The MyFinish flag is shared
 * by all of these: true means idle, false means a session is running.
 */
package com.fenbetra.yuh.lzu.activity;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.material.snackbar.Snackbar;
import com.fenbetra.yuh.lzu.MyUtils.GetData;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.Service.DetectService;
import com.fenbetra.yuh.lzu.db.LearnNoMobileDao;
import com.fenbetra.yuh.lzu.model.LearnNoMobile;
import com.fenbetra.yuh.lzu.model.LnmTime;
import com.fenbetra.yuh.lzu.otherLib.ClearEditText;
import com.fenbetra.yuh.lzu.otherLib.WaveLoadingView;
import com.fenbetra.yuh.lzu.otherLib.tastytoast.TastyToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Activity whose bound views are only usable after ButterKnife.bind in onCreate, so every handler
 * below assumes onCreate has finished.
 */
public class LearnNoMobileActivity extends AppCompatActivity {
    @BindView(R.id.waveLoadingView)
    WaveLoadingView mWaveLoadingView;//波
    @BindView(R.id.chart_lnm)
    CombinedChart chart_lnm;
    @BindView(R.id.lnm_bt_cal)
    TextView lnm_bt_cal;
    @BindView(R.id.lnm_title)
    TextView lnm_title;
    @BindView(R.id.tv_lnm_count)
    TextView tv_lnm_count;
    @BindView(R.id.tv_lnm_count2)
    TextView tv_lnm_count2;
    @BindView(R.id.lnm_tongji)
    ImageView chart_lnm_show;
    @BindView(R.id.iv_finish)
    ImageView btn_finish;
    @BindView(R.id.SwipeRefreshLayout_lnm)
    RefreshLayout SwipeRefreshLayout_lnm;
    @BindView(R.id.LineChart_lnm_day)
    LineChart LineChart_lnm_day;
    @BindView(R.id.rl_lnm_main)
    RelativeLayout ll_learnNoMobile;
    @BindView(R.id.tv_bai)
    TextView tv_bai;

    /**
     * Session start and planned end, set by the time picker or restored in initView; LearnStart,
     * the handler and onDestroy dereference both without checks, so they must be set before a
     * session runs.
     */
    Date planTime, startTime;
    /**
     * Remaining hours, minutes and seconds, recomputed from planTime on every tick and shown
     * through timeOO.
     */
    private long mHour = 0, mMin = 0, mSecond = 0;
    LearnNoMobileDao learnNoMobileDao;
    /**
     * Seconds left in the cancel window; LearnStart(true) resets it to 10, and the cancel button
     * only acts while it is above zero.
     */
    int cal_time = 10;
    /**
     * True while idle and false during a session; the ticker thread loops only while it is false,
     * so setting it true is what stops the thread.
     */
    boolean MyFinish;
    /**
     * Makes ShowChart configure axes and zoom only on its first call, so later redraws do not
     * stack another zoom on top.
     */
    private boolean first_show_chart = true;
    /**
     * Parallel arrays in which index i describes the same launcher activity; initData fills them
     * on a worker thread, so they stay null until that finishes.
     */
    String[] appName, appPackageName;
    boolean[] appCheck;

    /**
     * Takes five color resource ids, applied in order to the top title, center title, bottom
     * title, wave and border.
     */
    public void WaveLoadingPaintColor(int i1, int i2, int i3, int i4, int i5) {
        mWaveLoadingView.setTopTitleColor(getResources().getColor(i1));
        mWaveLoadingView.setCenterTitleColor(getResources().getColor(i2));
        mWaveLoadingView.setBottomTitleColor(getResources().getColor(i3));
        mWaveLoadingView.setWaveColor(getResources().getColor(i4));
        mWaveLoadingView.setBorderColor(getResources().getColor(i5));
    }

    /**
     * Left-pads a one-character number to two digits for the countdown, e.g. 5 becomes "05"; 12
     * and -5 are returned unchanged.
     */
    private String timeOO(long i) {
        String i_s = String.valueOf(i);
        if (i_s.length() == 1) {
            i_s = "0" + i_s;
        }
        return i_s;
    }

    /**
     * Reads one of the synced totals kept in prefs, treating a -1 reading as 0 so it can be added
     * to server values.
     */
    private int storedBaseline(String key) {
        int v = Utils.getIntInfo(LearnNoMobileActivity.this, "LearnNoMobile", key);
        return v == -1 ? 0 : v;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_no_mobile);
        ButterKnife.bind(this);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(GetData.LearnMobileJobId);
        new Thread() {
            @Override
            public void run() {
                initData();
            }
        }.start();
        initView();
        setListener();
    }


    /**
     * Lists every launcher activity and marks those whose package is in the saved white list. The
     * dialog in loadApps then shows names from appName and edits appCheck in place.
     */
    protected void initData() {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolveInfos = getPackageManager().queryIntentActivities(intent, 0);
        int size = resolveInfos.size();
        appCheck = new boolean[size];
        appName = new String[size];
        appPackageName = new String[size];
        // The saved value is a List.toString() such as "[a.b, c.d]": the brackets are stripped,
        // spaces removed and the rest split on commas, giving ["a.b", "c.d"].
        String li2 = Utils.getInfo(LearnNoMobileActivity.this, "LearnNoMobile", "Enable");
        List<String> li = new ArrayList<>();
        if (li2 != null) {
            li2 = li2.substring(1, li2.length() - 1).replace(" ", "");
            li = Arrays.asList(li2.split(","));
        }
        Log.d("====lis===", li.toString());
        for (int i = 0; i < size; i++) {
            ResolveInfo resolveInfo = resolveInfos.get(i);
            appPackageName[i] = resolveInfo.activityInfo.packageName;
            if (li2 != null) {
                appCheck[i] = li.contains(appPackageName[i]);
            } else {
                appCheck[i] = false;
            }
            CharSequence loadLabel = resolveInfo.activityInfo.loadLabel(getPackageManager());
            appName[i] = loadLabel + "";
        }
    }

    /**
     * Sets up the screen and decides what to do with a session left unfinished by a previous
     * instance. It prefers intent extras, falls back to prefs when all three times are zero, and
     * then draws the statistics.
     */
    protected void initView() {
        learnNoMobileDao = MyApplication.getInstances().getDaoSession().getLearnNoMobileDao();
        MyFinish = true;
        Intent intent = getIntent();
        long startTimeL = intent.getLongExtra("startTimeL", 0);
        long planTimeL = intent.getLongExtra("planTimeL", 0);
        long stopTimeL = intent.getLongExtra("stopTimeL", 0);
        // Intent extras are read first, because a launch carrying them describes the session
        // directly. When all three times are missing, the copy onDestroy or the ticker wrote to
        // prefs is used instead.
        long stopAccessibility = intent.getIntExtra("stopAccessibility", -1);
        if (startTimeL == 0 && planTimeL == 0 && stopTimeL == 0) {
            SharedPreferences sp = getSharedPreferences("LearnNoMobile", Context.MODE_PRIVATE);
            startTimeL = sp.getLong("startTimeL", 0);
            planTimeL = sp.getLong("planTimeL", 0);
            stopTimeL = sp.getLong("stopTimeL", 0);
            stopAccessibility = sp.getInt("stopAccessibility", -1);
        }
        //清空缓存
        SharedPreferences.Editor editor = getSharedPreferences("LearnNoMobile", Context.MODE_PRIVATE).edit();
        editor.remove("startTimeL");
        editor.remove("planTimeL");
        editor.remove("stopTimeL");
        editor.remove("stopAccessibility");
        editor.apply();
        Date startTime = new Date(startTimeL);
        Date planTime = new Date(planTimeL);
        Date stopTime = new Date(stopTimeL);
        // Seconds elapsed since the saved stop time, using the same first-minus-second span that
        // the handler relies on for counting down.
        long ac = TimeUtils.getTimeSpan(new Date(), stopTime, 1000);
        if (startTimeL != 0 && planTimeL != 0 && stopTimeL != 0) {
            // Example: the last checkpoint was 15 s ago and the running flag 1 is still stored, so
            // the same start and plan times are restored. LearnStart(false) then continues the
            // session without reopening the cancel window.
            if (ac <= 20 && stopAccessibility == 1) {
                TastyToast.makeText(LearnNoMobileActivity.this, "距离上次离开" + ac + "s，未超过20s，继续……", Toast.LENGTH_LONG, TastyToast.SUCCESS);
                this.planTime = planTime;
                this.startTime = startTime;
                LearnStart(false);
            } else if (stopAccessibility == 12 || ac > 20) {
                tv_bai.setVisibility(View.VISIBLE);
                tv_bai.setText("白  名  单");
                tv_bai.setTextColor(getResources().getColor(R.color.colorAccent));
                lnm_title.setText("上次学习失败");
                TastyToast.makeText(LearnNoMobileActivity.this, "距离上次离开" + ac + "s，上次学习失败", Toast.LENGTH_LONG, TastyToast.ERROR);
                LearnNoMobile learnNoMobile = new LearnNoMobile();
                learnNoMobile.setTime(learnNoMobileDao.count() + 1L);
                learnNoMobile.setStopTime(stopTime);
                learnNoMobile.setSuccessLearn(false);
                learnNoMobile.setPlanTime(planTime);
                learnNoMobile.setStartTime(startTime);
                learnNoMobileDao.insert(learnNoMobile);
            }
        }
        // Cal refreshes the completion line and ShowChart draws both charts, including any failure
        // inserted just above.
        Cal();
        ShowChart();
    }



    /**
     * Wires every control; most handlers check MyFinish so they act only while idle, apart from
     * the cancel button, which acts only while running.
     */
    protected void setListener() {
        lnm_bt_cal.setOnClickListener((View v) -> {
            // Cancelling inside the window returns to the idle screen and clears the saved session
            // without inserting any record, unlike LearnFinish.
            if (!MyFinish && cal_time > 0) {
                MyFinish = true;
                lnm_title.setText("兰朵模式");
                btn_finish.setVisibility(View.VISIBLE);
                chart_lnm_show.setVisibility(View.VISIBLE);
                chart_lnm.setVisibility(View.VISIBLE);
                tv_lnm_count.setVisibility(View.VISIBLE);
                tv_lnm_count2.setVisibility(View.VISIBLE);
                LineChart_lnm_day.setVisibility(View.VISIBLE);
                lnm_bt_cal.setVisibility(View.GONE);
                tv_bai.setVisibility(View.VISIBLE);
                tv_bai.setText("白  名  单");
                tv_bai.setTextColor(getResources().getColor(R.color.colorAccent));
                SharedPreferences.Editor editor = getSharedPreferences("LearnNoMobile", Context.MODE_PRIVATE).edit();
                editor.remove("startTimeL");
                editor.remove("planTimeL");
                editor.remove("stopTimeL");
                editor.remove("stopAccessibility");
                editor.apply();
                WaveLoadingPaintColor(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
                mWaveLoadingView.setProgressValue(0);
                mWaveLoadingView.setCenterTitle("点我开始学习");
                mWaveLoadingView.setTopTitle("倒计时");
                mWaveLoadingView.setBottomTitle("点我开始学习");
            }
        });

        // A refresh recomputes totals and syncs them only when idle; otherwise it ends at once so
        // the spinner does not hang.
        SwipeRefreshLayout_lnm.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            if (MyFinish) {
                List<Float> i = Cal();
                // Index 0 is the number of days since the newest record stopped, or 100 when there
                // are no records, so an empty history also lands in this branch.
                if (i.get(0) > 7) {
                    TastyToast.makeText(LearnNoMobileActivity.this, "最近一次" + i.get(0) + "天前，大于7天，无新数据", Toast.LENGTH_LONG, TastyToast.ERROR);
                    SwipeRefreshLayout_lnm.finishRefresh();
                } else {
                    Backup(i);
                }
            } else {
                SwipeRefreshLayout_lnm.finishRefresh();
            }
        });
        btn_finish.setOnClickListener((v) -> {
                    if (MyFinish) {
                        finish();
                    }
                }
        );
        // Starts a session only when idle and the accessibility service is on. The picker opens at
        // 0:45 in 24-hour mode, and its hour and minute are turned into milliseconds.
        mWaveLoadingView.setOnClickListener((v) -> {
            if (MyFinish) {
                if (getFromAccessibilityService() == true) {
                    new TimePickerDialog(this, (TimePicker timePicker, int hour, int minute1) -> {
                        long hour1 = (hour * 60 * 60 * 1000);
                        long minute = (minute1 * 60 * 1000);
                        // Anything longer than exactly two hours is refused: both warning buttons
                        // only show a toast and nothing starts, so the user has to tap again.
                        // Exactly 2:00 is accepted.
                        if ((hour1 + minute) > (2 * 60 * 60 * 1000)) {
                            AlertDialog ad2 = new AlertDialog.Builder(this, R.style.MyAlertDialog)
                                    .setIcon(R.drawable.logo)
                                    .setMessage("你确定要一动不动的学习，超过两个小时？")
                                    .setTitle("警告！")
                                    .setCancelable(false)
                                    .create();
                            ad2.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (DialogInterface dialog, int which) -> {
                                TastyToast.makeText(LearnNoMobileActivity.this, "确定也不行…", Toast.LENGTH_LONG, TastyToast.ERROR);
                            });
                            ad2.setButton(DialogInterface.BUTTON_NEGATIVE, "点错了", (DialogInterface dialog, int which) -> {
                                TastyToast.makeText(LearnNoMobileActivity.this, "重新选择吧…", Toast.LENGTH_LONG, TastyToast.SUCCESS);
                            });
                            ad2.show();
                        } else {
                            // The plan is measured from now, e.g. 0:45 gives planTime 2,700,000 ms
                            // after startTime. The blocked-use counter is reset to 0 before the
                            // session starts.
                            startTime = new Date();
                            planTime = new Date(new Date().getTime() + (hour1 + minute));
                            mWaveLoadingView.setBottomTitle("阻止玩手机0次");
                            Utils.saveIntInfo(LearnNoMobileActivity.this, "LearnNoMobile", "MobileTime", 0);
                            LearnStart(true);
                        }
                    }, 0, 45, true).show();
                }
            }
        });
        chart_lnm_show.setOnClickListener((v) -> {
            Intent intent = new Intent(this, LnmActivity.class);
            startActivity(intent);
        });
        tv_bai.setOnClickListener((v) -> {
            // The white-list dialog needs the arrays from initData, which may still be loading on
            // its worker thread.
            if (MyFinish && appName != null && appPackageName != null && appCheck != null) {
                loadApps();
            }
        });
    }

    /**
     * Draws two charts from every stored session. The history chart shows one point per session,
     * with the planned minutes as a line and the actual minutes as a green (success) or pink
     * (failure) bar. The daily chart sums the actual minutes per calendar day and sets the streak
     * text.
     */
    private void ShowChart() {
        List<LearnNoMobile> list2 = learnNoMobileDao.queryBuilder().orderAsc(LearnNoMobileDao.Properties.Time).list();
        List<Entry> entries = new ArrayList<>();
        List<BarEntry> entries_f = new ArrayList<>();
        List<BarEntry> entries_s = new ArrayList<>();
        int count = 0, rr = list2.size();//rr是所有记录数，count是计划学习小于120分钟
        for (int i = 0, len = list2.size(); i < len; i++) {
            LearnNoMobile learnNoMobile = list2.get(i);
            // Both spans are whole minutes from the session start, one to the stop time and one to
            // the planned end.
            long stopTime = TimeUtils.getTimeSpan(learnNoMobile.getStopTime(), learnNoMobile.getStartTime(), 60000);
            long planTime = TimeUtils.getTimeSpan(learnNoMobile.getPlanTime(), learnNoMobile.getStartTime(), 60000);
            // Sessions planned for more than 120 minutes are left out of the history chart. count
            // numbers the kept ones from 1, so line points and bars share x positions even when
            // sessions are skipped.
            if (planTime <= 120) {
                count++;
                entries.add(new Entry((float) count, (float) planTime));
                if (learnNoMobile.getSuccessLearn()) {
                    entries_s.add(new BarEntry((float) count, (float) stopTime));
                } else {
                    entries_f.add(new BarEntry((float) count, (float) stopTime));
                }
            }
        }
        LineData lineData = new LineData();
        LineDataSet lineDataSet = new LineDataSet(entries, "计划学习时间");
        lineDataSet.setColor(getResources().getColor(R.color.yellow));
        lineDataSet.setValueTextSize(10);
        lineDataSet.setLineWidth(1.5f);
        lineDataSet.setValueTextColor(getResources().getColor(R.color.yellow));
        lineDataSet.setDrawValues(true);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineData.addDataSet(lineDataSet);


        BarDataSet barDataSet = new BarDataSet(entries_s, "成功学习时间");
        barDataSet.setColor(getResources().getColor(R.color.spring_green));
        barDataSet.setValueTextSize(10);
        barDataSet.setValueTextColor(getResources().getColor(R.color.spring_green));

        BarDataSet barDataSet2 = new BarDataSet(entries_f, "失败");
        barDataSet2.setColor(getResources().getColor(R.color.pink));
        barDataSet2.setValueTextSize(10);
        barDataSet2.setValueTextColor(getResources().getColor(R.color.pink));
        BarData barData = new BarData(barDataSet, barDataSet2);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        combinedData.setData(barData);

        //单日统计
        List<Entry> entries_day = new ArrayList<>();
        final List<String> xTime = new ArrayList<>();//X轴时间标签
        final List<String> yTime = new ArrayList<>();//每日学习时间的标签
        final List<Float> yTimeF = new ArrayList<>();//每日学习时间（上面那个是标签，这个是值）
        int most = 0;
        if (list2.size() > 0) {
            // The number of days shown runs from the first recorded session to today, plus one. It
            // is never below 10, which also covers an empty history.
            most = (int) (TimeUtils.getTimeSpan(new Date(), list2.get(0).getStartTime(), 86400000) + 1);
        }
        if (most < 10) {
            most = 10;
        }
        int lian = 0, justDay = 0;//lian是连续的，justDay是总共的天数
        // Each pass covers one calendar day, oldest first. Example with most = 10: i = 0 starts at
        // midnight nine days ago and i = 9 at today's midnight, and the upper bound calendar2 is
        // the following midnight.
        for (int i = 0; i < most; i++) {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTimeInMillis(new Date().getTime() - (most - 1 - i) * 24L * 60 * 60 * 1000);
            calendar1.set(Calendar.HOUR_OF_DAY, 0);
            calendar1.set(Calendar.MINUTE, 0);
            calendar1.set(Calendar.SECOND, 0);
            xTime.add(calendar1.get(Calendar.MONTH) + 1 + "." + calendar1.get(Calendar.DAY_OF_MONTH));


            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTimeInMillis(new Date().getTime() - (most - 2 - i) * 24L * 60 * 60 * 1000);
            calendar2.set(Calendar.HOUR_OF_DAY, 0);
            calendar2.set(Calendar.MINUTE, 0);
            calendar2.set(Calendar.SECOND, 0);
            // Both bounds are inclusive, so a session starting exactly at a midnight falls into
            // the windows on both sides of it.
            List<LearnNoMobile> list = learnNoMobileDao.queryBuilder()
                    .where(LearnNoMobileDao.Properties.StartTime.ge(calendar1.getTime()), LearnNoMobileDao.Properties.StartTime.le(calendar2.getTime()))
                    .list();
            long star_long = 0;
            long start_log2 = 0;
            for (int j = 0; j < list.size(); j++) {
                LearnNoMobile li_2 = list.get(j);
                star_long = TimeUtils.getTimeSpan(li_2.getStopTime(), li_2.getStartTime(), 60000) + star_long;
                start_log2 = TimeUtils.getTimeSpan(li_2.getPlanTime(), li_2.getStartTime(), 60000) + start_log2;
            }
            yTimeF.add((float) star_long);
            // A day with no planned minutes gets a placeholder label and breaks the streak. lian
            // therefore ends as the run of days with sessions that reaches today, and it is 0 if
            // today has none; justDay counts every day with a session.
            if (start_log2 == 0) {
                yTime.add("懒");
                lian = 0;
            } else {
                yTime.add(star_long + "");
                justDay++;
                lian++;
            }
            entries_day.add(new Entry((float) i, (float) star_long));
        }
        tv_lnm_count2.setText("连续学习" + lian + "天  共" + justDay + "天");
        //设置X坐标
        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The x value of each daily point is its loop index i, so it indexes xTime
                // directly.
                return xTime.get((int) value);
            }
        };
        XAxis xAxis = LineChart_lnm_day.getXAxis();
        xAxis.setValueFormatter(formatter);

        LineData lineData_day = new LineData();
        LineDataSet lineDataSet_day = new LineDataSet(entries_day, "每日学习时间");
        lineDataSet_day.setColor(getResources().getColor(R.color.colorPrimary));
        lineDataSet_day.setValueTextSize(10);
        lineDataSet_day.setLineWidth(1.5f);
        lineDataSet_day.setValueTextColor(getResources().getColor(R.color.colorPrimary));
        lineDataSet_day.setDrawValues(true);
        lineDataSet_day.setDrawFilled(true); // 启用范围背景填充
        lineDataSet_day.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.fade_red));
        lineDataSet_day.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet_day.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                // The label is looked up by value: the first day with an equal total supplies it,
                // so two days that both sum to 0 show the first day's label.
                if (yTimeF.contains(v)) {
                    return yTime.get(yTimeF.indexOf(v));
                }
                return super.getFormattedValue(v);
            }
        });
        lineData_day.addDataSet(lineDataSet_day);


        // Granularity 1 keeps one x label per day. The zoom calls scale the charts and would
        // compound if repeated, so this setup runs only once.
        if (first_show_chart) {
            //底部Time时间
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawAxisLine(false);
            xAxis.setDrawGridLines(false);
            xAxis.setGranularity(1);
            LineChart_lnm_day.getAxisLeft().enableGridDashedLine(10f, 10f, 0f);
            LineChart_lnm_day.getAxisRight().setDrawGridLines(false);
            LineChart_lnm_day.getDescription().setText("每日分布(滑动查看)");
            LineChart_lnm_day.setNoDataText("还没有数据,快学习吧");
            // Example: 30 days zoom by 3, so about 10 days are visible at once and the rest is
            // reached by scrolling.
            LineChart_lnm_day.zoom(most / 10f, 1f, 0, 0);

            XAxis xAxis_counts = chart_lnm.getXAxis();
            xAxis_counts.setAxisMinimum(0.0f);
            // With fewer than 10 sessions the history axis is fixed to 0–10 so a few bars are not
            // stretched across the chart; above 10 it zooms like the daily chart.
            if (rr < 10)
                xAxis_counts.setAxisMaximum(10f);
            xAxis_counts.setDrawAxisLine(false);
            xAxis_counts.setDrawGridLines(false);
            Log.d("=======", "===" + rr);
            chart_lnm.getAxisLeft().enableGridDashedLine(10f, 10f, 0f);
            chart_lnm.getAxisRight().setDrawGridLines(false);
            xAxis_counts.setPosition(XAxis.XAxisPosition.BOTTOM);
            chart_lnm.getDescription().setText("学习历程（滑动查看）");
            chart_lnm.setNoDataText("快去学习吧，还没有数据");
            if (rr > 10) {
                chart_lnm.zoom(rr / 10f, 1f, 0, 0);//放大
            }
        }
        // Both charts scroll to their last ten positions, so the newest sessions and days are
        // visible.
        chart_lnm.moveViewToX(rr - 10);
        chart_lnm.setData(combinedData);
        chart_lnm.invalidate();
        chart_lnm.animateY(1200);

        LineChart_lnm_day.moveViewToX(most - 10);
        LineChart_lnm_day.setData(lineData_day);
        LineChart_lnm_day.invalidate();
        LineChart_lnm_day.animateY(1200);
        first_show_chart = false;
    }

    /**
     * Computes the statistics shown and synced. Local stored rows are added to the baselines in
     * prefs: each success adds its actual minutes to the score, and each failure subtracts the
     * minutes between stopping and the planned end. The completion text is set here, and the
     * totals are returned for Backup.
     */
    public List<Float> Cal() {
        List<LearnNoMobile> list2 = learnNoMobileDao.queryBuilder().orderAsc(LearnNoMobileDao.Properties.Time).list();
        int learn_allTime = Utils.getIntInfo(LearnNoMobileActivity.this, "LearnNoMobile", "Lnm_all_time");
        if (learn_allTime == -1)
            learn_allTime = 0;
        // The baseline holds totals merged in from the server by Backup, so the displayed count
        // covers both local rows and earlier synced history.
        learn_allTime = learn_allTime + list2.size();
        int learn_allSuccess = Utils.getIntInfo(LearnNoMobileActivity.this, "LearnNoMobile", "Lnm_success_time");
        if (learn_allSuccess == -1)
            learn_allSuccess = 0;
        long star_end = Utils.getIntInfo(LearnNoMobileActivity.this, "LearnNoMobile", "Lnm_star");
        if (star_end == -1)
            star_end = 0;

        long term_end = 0;
        long month_end = 0;
        long star_long = 0, re=100;
        if (list2.size() > 0) {
            // Days since the newest record (last in Time order) stopped; it stays 100 when there
            // are no records.
            re = TimeUtils.getTimeSpan(new Date(), list2.get(list2.size()-1).getStopTime(), 86400000);
        }
        //0天 1周 2月 3学期 4LearnSuccessTime 5LearnAllTime 6积分
        for (int i = 0; i < list2.size(); i++) {
            LearnNoMobile li = list2.get(i);
            // Days since this session stopped; 7 days or less adds to term_end and 30 days or less
            // adds to month_end, with the same sign as the score.
            long h = TimeUtils.getTimeSpan(new Date(), li.getStopTime(), 86400000);
            if (li.getSuccessLearn()) {
                learn_allSuccess = learn_allSuccess + 1;
                star_long = TimeUtils.getTimeSpan(li.getStopTime(), li.getStartTime(), 60000);
                star_end = star_end + star_long;
                if (h <= 7) {
                    term_end = term_end + star_long;
                }
                if (h <= 30) {
                    month_end = month_end + star_long;
                }
            } else {
                // Example: a session planned to end at 10:45 but stopped at 10:30 subtracts 15
                // from the score.
                star_long = TimeUtils.getTimeSpan(li.getPlanTime(), li.getStopTime(), 60000);
                star_end = star_end - star_long;
                if (h <= 7) {
                    term_end = term_end - star_long;
                }
                if (h <= 30) {
                    month_end = month_end - star_long;
                }
            }
        }
        Utils.saveIntInfo(LearnNoMobileActivity.this, "yuh", "Star", (int) star_end);
        // Example: 3 successes out of 4 gives "75.0", and 2 of 3 gives "66.666…", cut to "66.66".
        // With no sessions at all the division is 0/0 and prints "NaN".
        String str = (float) learn_allSuccess / (float) learn_allTime * 100.0 + "";
        int tem = str.length();
        if (tem > 5) {
            str = str.substring(0, 5);
        }
        tv_lnm_count.setText("完成率：" + str + "%    积分：" + star_end);
        // Index 0 is days since the last session, 1 is the 7-day minutes, 2 the 30-day minutes and
        // 3 the score, each of these three divided by 60. Indexes 4 and 5 are the success and
        // total counts, and 6 the raw score; Backup reads them by these positions.
        List<Float> myWeek = new ArrayList<>();
    //0天未学习 1周 2月 3学期 4LearnSuccessTime 5LearnAllTime 6积分
    myWeek.add((float) re);
    myWeek.add(term_end/60f);
    myWeek.add(month_end/60f);
    myWeek.add(star_end/60f);
    myWeek.add((float) learn_allSuccess);
    myWeek.add((float) learn_allTime);
    myWeek.add((float) star_end);
    return myWeek;
}

    /**
     * Posts the reminder shown after the screen is destroyed mid-session, telling the user to come
     * back within 20 s. Tapping it reopens this activity with SINGLE_TOP, and onCreate cancels it
     * by the same id.
     */
    private void NoticeRun() {
        Intent intent = new Intent(this, LearnNoMobileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification notification;
        // From Android O a notification needs a registered channel, so the channel is created
        // before building. Only the older branch marks the notification ongoing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// 通知渠道组的导入名字 / id
            NotificationChannel notificationChannel = new NotificationChannel("lzu_next_course", "通知", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            notification = new NotificationCompat.Builder(this, "lzu_next_course")
                    .setChannelId("lzu_next_course")
                    .setContentTitle("学习中……")
                    .setContentText("请20s内返回，否则本次视为失败")
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.logo)
                    .setContentIntent(pendingIntent).build();
        } else {
            notification = new NotificationCompat.Builder(this, "lzu_next_course")
                    .setContentTitle("学习中……")
                    .setAutoCancel(true)
                    .setContentText("请20s内返回，否则本次视为失败")
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.logo)
                    .setOngoing(true).build();
        }
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notificationManager.notify(GetData.LearnMobileJobId, notification);
    }


    /**
     * Returns true only when the accessibility service is enabled; the foreground-package call's
     * result is discarded. Otherwise it shows a non-cancellable dialog that can open the system
     * accessibility settings and returns false, so no session starts.
     */
    public boolean getFromAccessibilityService() {
        if (DetectService.isAccessibilitySettingsOn(this)) {
            DetectService.getInstance().getForegroundPackage();
            return true;
        } else {
            AlertDialog ad2 = new AlertDialog.Builder(this, R.style.MyAlertDialog)
                    .setIcon(R.drawable.logo)
                    .setMessage("需要辅助功能\n    有的机型也叫无障碍功能，在“更多已下载服务”中\n\n注意！不是无障碍快捷方式或TalkBack！！\n\n以下两个自行开启\n    1. 自启权限（一般在设置里打开）\n    2. 后台保护（最近程序加上“锁”）")
                    .setTitle("权限不足")
                    .setCancelable(false)
                    .create();
            ad2.setButton(DialogInterface.BUTTON_POSITIVE, "打开无障碍功能", (DialogInterface dialog, int which) -> {
                Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                TastyToast.makeText(LearnNoMobileActivity.this, "找到“i兰大易班”\n开启服务（防止学习时玩手机）…", Toast.LENGTH_LONG, TastyToast.SUCCESS);
            });
            ad2.setButton(DialogInterface.BUTTON_NEGATIVE, "不给你", (DialogInterface dialog, int which) -> {
                TastyToast.makeText(LearnNoMobileActivity.this, "功能不可用…", Toast.LENGTH_LONG, TastyToast.ERROR);
            });
            ad2.show();
            return false;
        }

    }


    /**
     * Handles the ticker's once-per-second messages on the main thread. Each tick updates the
     * cancel countdown and the remaining time, ends the session when time is up or the service is
     * off, saves a checkpoint, and recolors the wave.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == Time) {
                if (!MyFinish) {
                    // The cancel label counts 10 down to 1, and the button is hidden on the tick
                    // after it shows 1.
                    if (cal_time > 1) {
                        cal_time--;
                        lnm_bt_cal.setText("点我取消\n" + cal_time);
                    } else {
                        lnm_bt_cal.setVisibility(View.GONE);
                    }
                    // All three spans are planTime minus now. The seconds and minutes are reduced
                    // mod 60 only when they exceed 60, e.g. 3,725 s left gives 1 h, 2 min, 5 s.
                    mHour = TimeUtils.getTimeSpan(planTime, new Date(), 3600000);
                    mMin = TimeUtils.getTimeSpan(planTime, new Date(), 60000);
                    mSecond = TimeUtils.getTimeSpan(planTime, new Date(), 1000);

                    if (mSecond > 60) {
                        mSecond = mSecond % 60;
                    }
                    if (mMin > 60) {
                        mMin = mMin % 60;
                    }
                    boolean ac = DetectService.isAccessibilitySettingsOn(LearnNoMobileActivity.this);
                    // The remaining seconds turn negative once planTime has passed, which is the
                    // only path to a successful finish. Turning the accessibility service off ends
                    // the session as a failure instead.
                    if (mSecond < 0L) {
                        //这里的学习成功
                        LearnFinish(true);
                    } else if (!ac) {
                        TastyToast.makeText(LearnNoMobileActivity.this, "请不要把辅助权限关闭，学习失败", Toast.LENGTH_LONG, TastyToast.ERROR);
                        LearnFinish(false);
                    } else {
                        // Roughly every ten seconds the session is saved with stopTimeL set to
                        // now. If the process disappears, initView measures the 20-second gap from
                        // this checkpoint.
                        if (mSecond % 10 == 0) {
                            SharedPreferences.Editor editor = getSharedPreferences("LearnNoMobile", Context.MODE_PRIVATE).edit();
                            editor.putLong("startTimeL", startTime.getTime());
                            editor.putLong("planTimeL", planTime.getTime());
                            editor.putLong("stopTimeL", new Date().getTime());
                            editor.apply();
                        }
                        long we = (TimeUtils.getTimeSpan(planTime, new Date(), 1000));
                        // The remaining share of the planned time. Example: 2,160 s left of 2,700
                        // s gives 80, which picks the white scheme, and 540 s left gives 20, the
                        // orange scheme.
                        int all2 = (int) (we * 100 / TimeUtils.getTimeSpan(planTime, startTime, 1000));
                        if (all2 >= 80) {//白
                            WaveLoadingPaintColor(R.color.white, R.color.white, R.color.white, R.color.color_8, R.color.color_8);
                        } else if (all2 >= 50) {//红
                            WaveLoadingPaintColor(R.color.colorPrimary, R.color.white, R.color.white, R.color.colorPrimary, R.color.colorPrimary);

                        } else if (all2 >= 20) {//黄
                            WaveLoadingPaintColor(R.color.orange, R.color.orange, R.color.white, R.color.orange, R.color.orange);
                        } else if (we >= 10) {
                            WaveLoadingPaintColor(R.color.orange, R.color.orange, R.color.orange, R.color.orange, R.color.orange);
                        } else {//蓝黑
                            WaveLoadingPaintColor(R.color.colorAccent, R.color.colorAccent, R.color.colorAccent, R.color.colorAccent, R.color.colorAccent);
                        }
                        String showTime = timeOO(mHour) + " : " + timeOO(mMin) + " : " + timeOO(mSecond);
                        mWaveLoadingView.setProgressValue(all2);
                        mWaveLoadingView.setCenterTitle(showTime);
                    }
                }
            }
            // Returning false does not matter here, since the message has no target to fall back
            // to.
            return false;
        }
    });


    /**
     * Ends the session as success or failure: it vibrates, restores the idle screen, clears the
     * saved session and the blocked-use counter, stores the record when both times exist, redraws
     * the charts and starts a refresh that runs Cal and Backup.
     */
    public void LearnFinish(boolean i_b) {
        WaveLoadingPaintColor(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary);
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE); //获得系统的震动服务
        vibrator.vibrate(200);  //震动时长ms数
        SwipeRefreshLayout_lnm.setEnableRefresh(true);
        tv_bai.setText("白  名  单");
        tv_bai.setTextColor(getResources().getColor(R.color.colorAccent));

        // Setting the flag stops the ticker thread after its next sleep, so the handler stops
        // updating.
        MyFinish = true;
        SharedPreferences.Editor editor = getSharedPreferences("LearnNoMobile", Context.MODE_PRIVATE).edit();
        editor.remove("stopAccessibility");
        editor.remove("startTimeL");
        editor.remove("planTimeL");
        editor.remove("stopTimeL");
        editor.remove("MobileTime");
        editor.apply();

        tv_bai.setVisibility(View.VISIBLE);
        btn_finish.setVisibility(View.VISIBLE);
        chart_lnm_show.setVisibility(View.VISIBLE);
        chart_lnm.setVisibility(View.VISIBLE);
        LineChart_lnm_day.setVisibility(View.VISIBLE);
        tv_lnm_count.setVisibility(View.VISIBLE);
        tv_bai.setVisibility(View.VISIBLE);
        tv_lnm_count2.setVisibility(View.VISIBLE);
        if (i_b) {
            lnm_title.setText("真棒！学习结束");
        } else {
            lnm_title.setText("学习失败");
        }
        // The times may be null when the session ends before a duration was picked; such a session
        // is not recorded.
        if (startTime != null && planTime != null) {
            LearnNoMobile learnNoMobile = new LearnNoMobile();
            learnNoMobile.setTime(learnNoMobileDao.count() + 1);
            learnNoMobile.setStopTime(new Date());
            learnNoMobile.setSuccessLearn(i_b);
            learnNoMobile.setPlanTime(planTime);
            learnNoMobile.setStartTime(startTime);
            learnNoMobileDao.insert(learnNoMobile);
        }
        ShowChart();
        // The refresh must come after the insert and ShowChart so that Cal counts the new record.
        SwipeRefreshLayout_lnm.autoRefresh();
    }


    /**
     * The message code the ticker sends and the handler matches.
     */
    final private int Time = 1;

    //锁UI
    private void LearnStart(boolean b) {
        // Locks the UI and starts the countdown for the current startTime and planTime. The
        // animation calls restart the wave. Then the session is saved with stopAccessibility 1,
        // the flag that lets initView resume it within 20 s. With true the 10-second cancel window
        // opens; a resumed session passes false and has none.
        mWaveLoadingView.setAnimDuration(3000);
        mWaveLoadingView.pauseAnimation();
        mWaveLoadingView.resumeAnimation();
        mWaveLoadingView.cancelAnimation();
        mWaveLoadingView.startAnimation();
        SwipeRefreshLayout_lnm.setEnableRefresh(false);
        SharedPreferences.Editor editor = getSharedPreferences("LearnNoMobile", Context.MODE_PRIVATE).edit();
        editor.putLong("startTimeL", startTime.getTime());
        editor.putLong("planTimeL", planTime.getTime());
        editor.putLong("stopTimeL", new Date().getTime());
        editor.putInt("stopAccessibility", 1);
        editor.apply();
        if (b) {
            cal_time = 10;
            lnm_bt_cal.setVisibility(View.VISIBLE);
            lnm_bt_cal.setText("点我取消\n" + cal_time);
        }


        tv_bai.setVisibility(View.GONE);
        btn_finish.setVisibility(View.GONE);
        chart_lnm_show.setVisibility(View.GONE);
        chart_lnm.setVisibility(View.GONE);
        LineChart_lnm_day.setVisibility(View.GONE);
        tv_lnm_count.setVisibility(View.GONE);
        tv_lnm_count2.setVisibility(View.GONE);
        // The flag must be false before the thread starts, or its loop would exit at once and
        // nothing would tick.
        MyFinish = false;
        lnm_title.setText("学习中");
        // Sends one message per second until MyFinish becomes true; the handler does the work on
        // the main thread.
        new Thread(() -> {
            while (!MyFinish) {
                try {
                    Thread.sleep(1000);
                    Message message = new Message();
                    message.what = Time;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * ******************************************备份关联************************************************************
     */
    private void Backup(List<Float> myWeek) {
        // Syncs the totals from Cal to a Bmob LnmTime object keyed by a 12-digit ID read from
        // "ZhxgInfo" prefs. With a cached object id it updates that object directly. Otherwise it
        // searches by ID, then merges and caches the id, or asks for a nickname and creates the
        // object. Every path ends the refresh spinner.
        LnmTime User = new LnmTime();
        //0天未学习 1周 2月 3学期 4LearnSuccessTime 5LearnAllTime 6积分
        User.setWeekTime(myWeek.get(1));
        User.setMonthTime(myWeek.get(2));
        String login = Utils.getInfo(LearnNoMobileActivity.this, "ZhxgInfo", "usr_lzu_id");
        if (login == null) {
            TastyToast.makeText(LearnNoMobileActivity.this, "抱歉，您未登录，请在“个性设置-个人中心”中登录", Toast.LENGTH_LONG, TastyToast.ERROR);
            SwipeRefreshLayout_lnm.finishRefresh();
        } else {
            if (login.length() != 12) {
                TastyToast.makeText(LearnNoMobileActivity.this, "抱歉，您学号不是12位", Toast.LENGTH_LONG, TastyToast.ERROR);
                SwipeRefreshLayout_lnm.finishRefresh();
            } else {
                // The length check before this means the text has 12 characters; the parse still
                // throws if they are not all digits.
                Long longID = Long.parseLong(login);
                User.setLzuID(longID);
                String bmobid = Utils.getInfo(LearnNoMobileActivity.this, "LearnNoMobile", "bmobid");
                // A cached object id means the object is known, so the local totals overwrite it
                // without a merge.
                if (bmobid != null) {
                    User.setLnm_star(myWeek.get(6).intValue());
                    User.setLnm_all_time(myWeek.get(5).intValue());
                    User.setLnm_success_time(myWeek.get(4).intValue());
                    User.setTermTime(myWeek.get(3));
                    User.update(bmobid, new UpdateListener() {
                        @Override
                        public void done(BmobException e) {
                            if (e == null) {
                                TastyToast.makeText(LearnNoMobileActivity.this, "同步成功", Toast.LENGTH_LONG, TastyToast.SUCCESS);
                                SwipeRefreshLayout_lnm.finishRefresh();
                            } else {
                                TastyToast.makeText(LearnNoMobileActivity.this, "同步失败，下滑重试" + e.toString(), Toast.LENGTH_LONG, TastyToast.ERROR);
                                SwipeRefreshLayout_lnm.finishRefresh();
                            }
                        }
                    });
                } else {
                    BmobQuery<LnmTime> query = new BmobQuery<>();
                    query.addWhereEqualTo("LzuID", longID);
                    query.findObjects(new FindListener<LnmTime>() {
                        @Override
                        public void done(List<LnmTime> list, BmobException e) {
                            // The first match is used and its id cached, so later syncs take the
                            // direct update path.
                            if (e == null && list != null && !list.isEmpty()) {
                                String id = list.get(0).getObjectId();
                                Utils.saveInfo(LearnNoMobileActivity.this, "LearnNoMobile", "bmobid", id);
                                int all_time_data = list.get(0).getLnm_all_time();
                                int success_time_data = list.get(0).getLnm_success_time();
                                int star = list.get(0).getLnm_star();
                                float term = list.get(0).getTermTime();
                                // When the server's total is not larger, local counts are treated
                                // as the fuller copy and overwrite it. When it is larger, local
                                // and server values are added, e.g. server 30 sessions plus local
                                // 5 uploads 35.
                                if (all_time_data <= myWeek.get(5).intValue()) {
                                    User.setLnm_success_time(myWeek.get(4).intValue());
                                    User.setLnm_all_time(myWeek.get(5).intValue());
                                    User.setLnm_star(myWeek.get(6).intValue());
                                    User.setTermTime(myWeek.get(3));
                                } else {
                                    success_time_data = success_time_data + myWeek.get(4).intValue();
                                    all_time_data = all_time_data + myWeek.get(5).intValue();
                                    star = star + myWeek.get(6).intValue();
                                    term = term + myWeek.get(3);
                                    User.setLnm_success_time(success_time_data);
                                    User.setLnm_all_time(all_time_data);
                                    User.setLnm_star(star);
                                    User.setTermTime(term);


                                    // The server's values are also added to the local baselines,
                                    // so Cal's next totals already include them and later syncs
                                    // update instead of adding again.
                                    SharedPreferences.Editor editor = getSharedPreferences("LearnNoMobile", Context.MODE_PRIVATE).edit();
                                    editor.putInt("Lnm_all_time", storedBaseline("Lnm_all_time") + list.get(0).getLnm_all_time());
                                    editor.putInt("Lnm_success_time", storedBaseline("Lnm_success_time") + list.get(0).getLnm_success_time());
                                    editor.putInt("Lnm_star", storedBaseline("Lnm_star") + list.get(0).getLnm_star());
                                    editor.apply();
                                    TastyToast.makeText(LearnNoMobileActivity.this, "服务器显示您总学习次数为" + all_time_data + "次，成功" + success_time_data + "次", Toast.LENGTH_LONG, TastyToast.ERROR);
                                    Cal();
                                }

                                User.update(id, new UpdateListener() {
                                    @Override
                                    public void done(BmobException e) {
                                        if (e == null) {
                                            TastyToast.makeText(LearnNoMobileActivity.this, "同步成功", Toast.LENGTH_LONG, TastyToast.SUCCESS);
                                            SwipeRefreshLayout_lnm.finishRefresh();
                                        } else {
                                            TastyToast.makeText(LearnNoMobileActivity.this, "同步失败，下滑重试" + e.toString(), Toast.LENGTH_LONG, TastyToast.ERROR);
                                            SwipeRefreshLayout_lnm.finishRefresh();
                                        }
                                    }
                                });
                            } else {
                                // A query error and an empty result both arrive here and are
                                // treated as a first use that creates a new object.
                                LayoutInflater infalter = LayoutInflater.from(LearnNoMobileActivity.this);
                                @SuppressLint("InflateParams") View layout = infalter.inflate(R.layout.edit_dialog, null);
                                ClearEditText post_tv = layout.findViewById(R.id.et_tuCao);
                                post_tv.setText("");
                                AlertDialog dialog_post = new AlertDialog.Builder(LearnNoMobileActivity.this, R.style.MyAlertDialog).create();
                                Window window2 = dialog_post.getWindow();
                                if (window2 != null) {//设置底部出现
                                    window2.setWindowAnimations(R.style.PauseDialogAnimationUpUp);
                                }
                                dialog_post.setTitle("首次使用，输入昵称");
                                dialog_post.setIcon(R.drawable.logo);
                                dialog_post.setView(layout);
                                dialog_post.setCancelable(false);
                                dialog_post.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (DialogInterface dialog, int which) -> {
                                    User.setTermTime(myWeek.get(3));
                                    User.setLnm_success_time(myWeek.get(4).intValue());
                                    User.setLnm_all_time(myWeek.get(5).intValue());
                                    User.setLnm_star(myWeek.get(6).intValue());
                                    if (post_tv.getText() != null) {
                                        String s = post_tv.getText().toString().trim();
                                        // Only trimmed nicknames of 1 to 8 characters are saved;
                                        // otherwise a toast is shown, the dialog closes, and the
                                        // spinner stays until a new refresh.
                                        if (s.length() > 0 && s.length() <= 8) {
                                            User.setNickName(s);
                                            User.save(new SaveListener<String>() {
                                                @Override
                                                public void done(String objectId, BmobException e) {
                                                    if (e == null) {
                                                        Utils.saveInfo(LearnNoMobileActivity.this, "LearnNoMobile", "bmobid", objectId);
                                                        TastyToast.makeText(LearnNoMobileActivity.this, "同步成功", Toast.LENGTH_LONG, TastyToast.SUCCESS);
                                                        SwipeRefreshLayout_lnm.finishRefresh();
                                                    } else {
                                                        TastyToast.makeText(LearnNoMobileActivity.this, "创建数据失败" + e.toString(), Toast.LENGTH_LONG, TastyToast.ERROR);

                                                        SwipeRefreshLayout_lnm.finishRefresh();
                                                    }
                                                }
                                            });
                                        } else {
                                            TastyToast.makeText(LearnNoMobileActivity.this, "字数有问题，不要超过8个", Toast.LENGTH_LONG, TastyToast.ERROR);
                                        }
                                    }
                                });
                                // Cancelling creates nothing and just ends the refresh.
                                dialog_post.setButton(DialogInterface.BUTTON_NEUTRAL, "取消", (DialogInterface dialog, int which) -> {
                                    SwipeRefreshLayout_lnm.finishRefresh();
                                });
                                dialog_post.show();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * During a session, Back opens a dialog: "好吧" does nothing, and "投降了" offers a snackbar whose
     * action records a failure and closes the screen. The key event is still passed to super, so
     * the default Back handling continues as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The event's action, not a repeat count, is compared, so the dialog opens on the
            // key-down event.
            int repeatCount = event.getAction();
            if (repeatCount == KeyEvent.ACTION_DOWN && !MyFinish) {
                AlertDialog.Builder ad_00 = new AlertDialog.Builder(this, R.style.MyAlertDialog);
                ad_00.setTitle("学习去！");
                ad_00.setMessage("好好学习去,不准玩手机");
                ad_00.setIcon(R.drawable.logo);
                AlertDialog ad = ad_00.create();
                ad.setButton(DialogInterface.BUTTON_POSITIVE, "好吧", (DialogInterface dialog, int which) -> {
                });
                ad.setButton(DialogInterface.BUTTON_NEUTRAL, "投降了", (DialogInterface dialog, int which) -> {
                    Snackbar snackbar = Snackbar.make(ll_learnNoMobile, "将视为失败！！", Snackbar.LENGTH_LONG);
                    snackbar.setAction("确定", (View v) -> {
                        LearnFinish(false);
                        finish();
                    });
                    snackbar.show();
                });
                ad.show();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * When a session is running, shows the blocked-use count stored under "MobileTime", which may
     * have grown while the screen was hidden.
     */
    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences sp = getSharedPreferences("LearnNoMobile", Context.MODE_PRIVATE);
        int stopAccessibility = sp.getInt("stopAccessibility", -1);
        if (stopAccessibility == 1 && !MyFinish) {
            int mobile = sp.getInt("MobileTime", 0);
            mWaveLoadingView.setBottomTitle("阻止玩手机" + mobile + "次");
        }
    }


    /**
     * When destroyed mid-session, saves the session with now as the stop time and posts the
     * 20-second reminder; initView later judges the gap from this time. When idle, only the
     * running flag is removed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!MyFinish) {
            SharedPreferences.Editor editor = getSharedPreferences("LearnNoMobile", Context.MODE_PRIVATE).edit();
            editor.putLong("startTimeL", startTime.getTime());
            editor.putLong("planTimeL", planTime.getTime());
            editor.putLong("stopTimeL", new Date().getTime());
            editor.apply();
            NoticeRun();
        } else {
            Utils.RemoveKey(LearnNoMobileActivity.this, "LearnNoMobile", "stopAccessibility");
        }
        // Setting the flag also stops the ticker thread, so it does not post messages to a
        // destroyed screen.
        MyFinish = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Shows a multi-choice list of launcher apps that edits appCheck in place, so the ticks stay
     * even if the selection is rejected. On confirm the ticked packages are saved as a
     * List.toString() string, which initData parses.
     */
    private void loadApps() {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this, R.style.MyAlertDialog);

        singleChoiceDialog.setTitle("白名单（4个以内）");
        singleChoiceDialog.setMultiChoiceItems(appName, appCheck, (DialogInterface dialog, int which, boolean isChecked) -> {
        });

        singleChoiceDialog.setPositiveButton("确定",
                (DialogInterface dialog, int which) -> {
                    List<String> sumi = new ArrayList<>();
                    for (int i = 0; i < appName.length; i++) {
                        if (appCheck[i]) {
                            sumi.add(appPackageName[i]);
                        }
                    }
                    // Five or more picks are rejected with a toast. Zero picks saves nothing, so
                    // the previous list stays stored.
                    if (sumi.size() >= 5) {
                        TastyToast.makeText(LearnNoMobileActivity.this, "不能超过4个", Toast.LENGTH_SHORT, TastyToast.ERROR);
                    } else if (sumi.size() > 0) {
                        Utils.saveInfo(LearnNoMobileActivity.this, "LearnNoMobile", "Enable", sumi.toString());
                    }
                });
        singleChoiceDialog.setNegativeButton("取消", null);
        singleChoiceDialog.create().show();
    }
}
