/*
 * Shows dorm electricity data and walks the user through picking campus, building, floor and room
 * to fetch the balance. onCreate binds the views and registers for EventBus; initViews then fills
 * labels from ja2 values, starts the chart and runs the login check, and bindListeners wires the
 * clicks. Each level button opens a pick dialog. The pick extends a JSON string in formData, which
 * requestBalance posts to the matching url; the reply fills the next level's places or, at the
 * last level, gives the balance. choseID, places, formData and paramName are shared state that the
 * level methods read and rewrite in that order.
 */
package com.fenbetra.yuh.lzu.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.bill.BackgroundScheduler;
import androidx.bill.HttpClientHolder;
import androidx.core.content.ContextCompat;
import androidx.bill.ev;
import androidx.bill.gh2;
import androidx.bill.hz1;
import androidx.bill.ja2;
import androidx.bill.lg2;
import androidx.bill.mc2;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.base.BaseActivity;
import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.databinding.ActivityTestFeeBinding;
import com.fenbetra.yuh.lzu.db.room.bean.Fee;
import com.fenbetra.yuh.lzu.model.FeePlace;
import com.fenbetra.yuh.lzu.model.LzuCookieException;
import com.fenbetra.yuh.lzu.model.eventbus.EBLoginWeb;
import com.fenbetra.yuh.lzu.model.eventbus.EBMainFee;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;
import com.fenbetra.yuh.lzu.view.dialog.SelectDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestFeeActivity extends BaseActivity {

    public ActivityTestFeeBinding binding;
    /**
     * Index of the level being picked, 0 to 3. It selects the button, the places list, the number
     * fragment, the paramName slot and the url, while formData is read one slot ahead at choseID +
     * 1.
     */
    public int choseID = 0;
    /**
     * Pick options per level. Index 0 holds the fixed campuses; indexes 1 to 3 are replaced by the
     * server reply to the level before.
     */
    public List<List<FeePlace>> places = new ArrayList<>();
    /**
     * Level buttons in pick order (button5, button2, button3, button4), filled in onCreate, so
     * each list index equals its level.
     */
    public List<Button> buttons = new ArrayList<>();

    /**
     * Shown in label3 followed by 元. requestBalance uses a local variable of the same name, so the
     * balance it queries is not stored here.
     */
    public String balance = "";
    public String account = "";
    //每一级选择对应的表单字段
    public List<String> number = Arrays.asList(",\"areano\":\"", ",\"buildingno\":\"", ",\"floorno\":\"", ",\"roomno\":\"");
    /**
     * Chosen name per level, starting as 未选择; later levels are blanked on reset. Its List toString
     * form, such as [本部校区, …], is saved through ja2.n0 and shown as the dorm text after a balance
     * query.
     */
    public List<String> paramName = Arrays.asList("未选择", "未选择", "未选择", "未选择");
    /**
     * Slot 0 is the fixed JSON start, and slot k+1 holds the open JSON after level k is picked,
     * built from slot k. No slot carries the closing brace, which requestBalance appends.
     * Arrays.asList gives a fixed size, so only set is used on it.
     */
    public List<String> formData = Arrays.asList("{\"itemNum\":\"2\"", "", "", "", "");
    /**
     * Endpoint per level: the level 0 reply lists buildings, levels 1 and 2 share the room
     * endpoint, and level 3 returns the balance.
     */
    public List<String> url = Arrays.asList(
            "https://ecard.lzu.edu.cn/payFee/getbuilding",
            "https://ecard.lzu.edu.cn/payFee/getroom",
            "https://ecard.lzu.edu.cn/payFee/getroom",
            "https://ecard.lzu.edu.cn/payFee/getBalance");


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestFeeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //沉浸式布局设置，给一个view赋值
        setImmersiveView(binding.relativeLayout);
        // Registered before the views are set up so loginByWeb can receive events from this point
        // on.
        EventBus.getDefault().register(this);
        // This order fixes each button's level. The list must be filled before initViews and
        // bindListeners, which index into buttons.
        buttons.addAll(Arrays.asList(binding.button5, binding.button2, binding.button3, binding.button4));
        initViews();
        bindListeners();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the EventBus.getDefault().register(this) call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Swaps which of linearLayout and the chart is visible, so after each call exactly one of the
     * two is shown.
     */
    private void toggleChartPanel(View v) {
        if (binding.linearLayout.getVisibility() == View.GONE) {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.chart.setVisibility(View.GONE);
        } else {
            binding.linearLayout.setVisibility(View.GONE);
            binding.chart.setVisibility(View.VISIBLE);
        }
    }

    private void onDormClick(View view) {
        playSlideAnimation();
    }

    private void onBalanceClick(View view) {
        playSlideAnimation();
    }

    public static void onRechargeGuideClick(View view) {
        String linkUrl = "https://api.docs.example/ui/list/21";
        mc2.J("电费充值说明", linkUrl);
    }

    public static void onIgnoredClick(View view) {
    }

    /**
     * Brings the info panel back into view before asking whether to read the recharge steps;
     * FeeGuideListener handles both dialog buttons.
     */
    private void showRechargeGuide(View view) {
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.chart.setVisibility(View.GONE);
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.setTitle("提醒")
                .setConfirm("查看流程")
                .setCancel("我会用一卡通官网")
                .setMessage("电费充值比较麻烦，是否要先查看电费充值流程？")
                .setListener(new FeeGuideListener(this))
                .show();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Makes level the current one and, for every later level, resets the button text, clears the
     * JSON slot and name, and disables the button, so a changed pick leaves no stale data below
     * it. For example, level 1 clears buttons 2 and 3 and formData slots 3 and 4. It then opens
     * the pick dialog for this level.
     */
    private void onLevelButtonClick(int level, String[] holders, View view) {
        this.choseID = level;
        //重置之后的级别
        for (int i = 0; i < buttons.size(); i++) {
            if (i > choseID) {
                buttons.get(i).setText(holders[i]);
                formData.set(i + 1, "");
                paramName.set(i, "");
                buttons.get(i).setEnabled(false);
            }
        }
        showPlaceDialog();
    }

    /**
     * Fills the header and labels from ja2 values, configures the chart, starts drawChart in the
     * background, seeds places and finally starts the login check.
     */
    public void initViews() {
        String building = ja2.u();
        // An empty string from ja2.u() shows the prompt text and plays the slide animation instead
        // of showing a dorm name.
        if (building.length() > 0) {
            binding.textView.setText(building.trim());
            Log.d("===buildInfo=", building);
        } else {
            playSlideAnimation();
            binding.textView.setText("再选择一下宿舍吧");
            binding.button1.setText("再选择一下宿舍吧");
            binding.textView.setTextColor(ContextCompat.getColor(this, ja2.q()));
        }
        balance = ja2.B();
        binding.label4.setText(ja2.E());
        binding.label2.setText(ja2.w());
        binding.label3.setText(balance + "元");
        LogUtils.i("显示曲线");
        // label5 starts as a copy of the header text; loadUserInfo may replace it later.
        binding.label5.setText(binding.textView.getText());

        //chart
        int mColorOrange = ContextCompat.getColor(this, R.color.colorThemeCAU);

        binding.chart.getDescription().setText("每天电费分布（左右滑动）");
        binding.chart.getDescription().setTextColor(mColorOrange);
        binding.chart.setNoDataText("还没有数据");

        YAxis axisRight = binding.chart.getAxisRight();
        axisRight.setTextColor(mColorOrange);
        axisRight.setDrawGridLines(false);
        axisRight.setEnabled(false);

        YAxis axisLeft = binding.chart.getAxisLeft();
        axisLeft.setTextColor(mColorOrange);
        axisLeft.enableGridDashedLine(10, 10, 0);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        xAxis.setTextColor(mColorOrange);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Runs on the io scheduler, so the data arrives later. The axis setup above comes first so
        // that it applies when the data is shown.
        drawChart();


        //initPlaces
        List<FeePlace> lzuPlace = new ArrayList<>();
        // Level 0 options are fixed here, and their numbers go into the areano field.
        FeePlace basicP = new FeePlace();
        basicP.setName("本部校区");
        basicP.setNo("1_1");
        lzuPlace.add(basicP);

        FeePlace basicP2 = new FeePlace();
        basicP2.setName("医学校区");
        basicP2.setNo("1_2");
        lzuPlace.add(basicP2);

        FeePlace basicP3 = new FeePlace();
        basicP3.setName("榆中校区");
        basicP3.setNo("1_230");
        lzuPlace.add(basicP3);

        places.add(lzuPlace);

        // Levels 1 to 3 start as the same one-entry placeholder list instance. requestBalance
        // replaces a slot with set rather than editing the list, so a reply for one level never
        // changes the others.
        List<FeePlace> lzunullP = new ArrayList<>();

        FeePlace basicP3Z0 = new FeePlace();
        basicP3Z0.setName("请依次选择");
        basicP3Z0.setNo("1_230");

        lzunullP.add(basicP3Z0);

        places.add(lzunullP);
        places.add(lzunullP);
        places.add(lzunullP);

        // Started last so that places and buttons exist before loadUserInfo enables the first
        // button.
        loadInitialInfo();

    }

    public void bindListeners() {
        binding.label5.setOnClickListener(this::toggleChartPanel);
        //上半部分
        binding.textView.setOnClickListener(this::onDormClick);
        binding.label4.setOnClickListener(this::onBalanceClick);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String number = s.toString();
                try {
                    // Any text that Float.parseFloat rejects, including an empty field, falls to
                    // the catch and shows 输入有误！.
                    float pay = Float.parseFloat(number);
                    //pay money
                    //0.51rmb
                    String money = pay / 0.51 + "";
                    // Cuts the kWh text to 6 characters, which truncates rather than rounds. For
                    // example, 10 yuan gives 10 / 0.51 = 19.6078… and is shown as 19.607.
                    if (money.length() > 6) {
                        money = money.substring(0, 6);
                    }
                    String display = "充  电  费：" + number + "元约" + money + "度";
                    binding.button1.setText(display);

                } catch (Exception e) {
                    binding.button1.setText("输入有误！");
                    e.printStackTrace();
                }
            }
        });
        //电费充值说明
        binding.imageView.setOnClickListener(TestFeeActivity::onRechargeGuideClick);
        binding.label7.setOnClickListener(TestFeeActivity::onIgnoredClick);
        binding.button1.setOnClickListener(this::showRechargeGuide);
        //用户选择校区，宿舍楼，楼层，房间
        String[] holders = new String[]{
                "1、点我选择：校区", "2、点我选择：宿舍楼", "3、点我选择：楼层", "4、点我选择：房间"
        };

        binding.label6.setOnClickListener(this::onCloseClick);

        //buttons
        for (int i = 0; i < buttons.size(); i++) {
            // A copy of i is captured by the lambda so that each button reports its own level.
            final int c = i;
            buttons.get(i).setOnClickListener(view -> onLevelButtonClick(c, holders, view));
        }

    }


    /**
     * setFillAfter keeps button5 in its slid-out end state after the animation finishes.
     */
    public final void playSlideAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_slide_out_up);
        animation.reset();
        animation.setFillAfter(true);
        binding.button5.startAnimation(animation);
    }

    /**
     * Called from the login check's onComplete on the main thread. It refreshes the labels from
     * ja2 values and enables only the first level button, so picking starts at the campus. Any
     * exception thrown is turned into an error message through showError.
     */
    public final void loadUserInfo() {
        try {
            //account
            account = ja2.v();

            balance = ja2.B();
            binding.label3.setText(balance + "元");

            binding.label2.setText(ja2.w());
            binding.label4.setText(ja2.E());
            // label5 takes the ja2.x() text, with newlines removed, only while the chart is
            // hidden.
            if (binding.chart.getVisibility() == View.GONE) {
                binding.label5.setText(ja2.x().replace("\n", ""));
            }
            buttons.get(0).setEnabled(true);

            showSuccess("登录成功");
        } catch (Exception e) {
            showError("错误，重新进入该界面");
            e.printStackTrace();
        }

    }

    /**
     * Runs checkLoginCookie through BackgroundScheduler.applySchedulers, and AutoDispose ties the
     * stream to this activity's lifecycle.
     */
    public final void loadInitialInfo() {
        LogUtils.i("初始化");
        Observable.create(emitter -> checkLoginCookie(emitter))
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))

                .subscribe(new Observer() {
                    @Override
                    public void onComplete() {
                        loadUserInfo();
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    // checkLoginCookie only completes or fails, so this source never emits items
                    // to onNext.
                    @Override
                    public void onNext(Object t) {
                        onInitLoaded((String) t);
                    }

                    public void onInitLoaded(String t) {

                    }

                    // A failed cookie check passes 123430 to ev.l, and loginByWeb reacts to an
                    // EBLoginWeb event carrying that same value.
                    @Override
                    public void onError(final Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);
                        ev.l(
                                TestFeeActivity.this, "校园卡信息查询", 123443,
                                123430, e);
                    }
                });
    }

    /**
     * Delivered on the main thread. Only events whose web2function equals 123430 go on, and the
     * reaction is delayed by 1000 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginByWeb(EBLoginWeb ebLoginWeb) {
        int web2function = ebLoginWeb.getWeb2function();
        if (web2function == 123430) {
            new Handler().postDelayed(() -> runOnUiThread(() -> onLoginSucceeded()), 1000);

        }
    }

    /**
     * Leaves the same state as loadUserInfo, with only the first level enabled, but does not
     * re-read the ja2 values.
     */
    private void onLoginSucceeded() {
        showInfo("登录成功，继续刚才操作");
        buttons.get(0).setEnabled(true);
    }

    /**
     * The result of gh2.b() decides the outcome: true completes the stream, and false fails it
     * with LzuCookieException. No item is ever emitted.
     */
    public static void checkLoginCookie(ObservableEmitter emitter) throws IOException {
        final boolean cookieValid = gh2.b();
        if (cookieValid) {
            emitter.onComplete();
        } else {
            emitter.onError(new LzuCookieException("智慧一卡通、无效"));
        }
    }

    /**
     * Builds the chart data on the io scheduler and applies it on the main thread. It is called
     * from initViews and again 1000 ms after a balance is shown.
     */
    public final void drawChart() {
        LogUtils.i("绘制");
        Observable.create(emitter -> emitChartData(emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Observer() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(final Disposable d) {
            }

            @Override
            public void onNext(Object t) {
                showChart((LineData) t);
            }


            // Limits the view to 7 x positions and moves its left edge to entryCount - 6, so the
            // latest days are in view; for example, 9 entries put the left edge at x 3.
            public void showChart(LineData data) {
                binding.chart.setData(data);
                binding.chart.setVisibleXRangeMaximum(7);
                binding.chart.moveViewToX(data.getEntryCount() - 6);
                binding.chart.animateXY(1200, 600);
                binding.chart.invalidate();
            }

            // A failure only logs and shows a message through hz1.b; setData is not called, so the
            // chart keeps its previous data.
            @Override
            public void onError(final Throwable e) {
                LogUtils.i(e.toString());
                hz1.b("电费曲线绘制错误！");
            }
        });
    }




    /**
     * Emits one LineData and completes; anything buildChartData throws reaches onError through
     * Observable.create.
     */
    private void emitChartData(ObservableEmitter emitter) {
        emitter.onNext(buildChartData());
        emitter.onComplete();
    }


    /**
     * Uses the same one-item pattern for requestBalance, so an IOException, or the
     * NullPointerException thrown on a bad reply, reaches onError.
     */
    private void emitFeeQuery(ObservableEmitter emitter) throws IOException {
        emitter.onNext(requestBalance());
        emitter.onComplete();
    }

    /**
     * Posts the current level's JSON as form field data to url[choseID] with a blocking call, so
     * it must run off the main thread. Below level 3 it stores the dormList reply as the next
     * level's places and returns an empty string. At level 3 it returns feeDate.balance and passes
     * the full JSON and the paramName text to ja2.n0.
     */
    public final String requestBalance() throws IOException {
        String balance = "";
        // Closes the open JSON; for example, after the first campus is picked the data sent is
        // {"itemNum":"2","areano":"1_1"}.
        FormBody body = new FormBody.Builder()
                .add("data", formData.get(choseID + 1) + "}")
                .build();
        Request request = new Request.Builder()
                .url(url.get(choseID))
                .post(body)
                .build();
        Response response = HttpClientHolder.getClient().newCall(request).execute();
        final ResponseBody responseBody = response.body();
        // A status other than 200, or a missing body, is raised as a NullPointerException whose
        // message onError then shows.
        if (responseBody != null && response.code() == 200) {
            String responseText = responseBody.string();
            responseBody.close();
            JsonObject obj = JsonParser.parseString(responseText).getAsJsonObject();
            LogUtils.i(responseText);
            if (choseID != 3) {
                final String result = obj.get("dormList").toString();
                places.set(choseID + 1, GsonUtils.fromJson(result, GsonUtils.getListType(FeePlace.class)));
            } else {
                String result = obj.get("feeDate").getAsJsonObject().get("balance").getAsString();
                balance = result;
                ja2.n0(formData.get(choseID + 1) + "}", paramName.toString());
            }

        } else {
            throw new NullPointerException("请求错误，请稍后再试");
        }
        return balance;
    }

    /**
     * Builds one point per day from the Fee records returned by lg2.b(); when there are no records
     * it returns an empty LineData.
     */
    public final LineData buildChartData() {
        final List<String> labels = new ArrayList<>();
        LineData lineData = new LineData();
        final List<String> dot_value = new ArrayList<>();
        final List<Float> list = new ArrayList<>();
        final List<Entry> values = new ArrayList<>();
        List<Fee> myList = lg2.b();
        LogUtils.i(myList.size() + "====");
        if (myList.size() > 0) {
            int time = 0;
            //相差的分钟数换算成天数
            time = (int) Math.ceil(TimeUtils.getTimeSpan(new Date(), myList.get(0).date, TimeConstants.MIN) / 1440.0);
            // The day count is the minutes since the first record's date divided by 1440 and
            // rounded up. A span under 7 days gives 9 buckets; otherwise the count is one more
            // than the span. For example, a record 10.2 days old gives 11 days and then 12
            // buckets.
            if (time < 7) {
                time = 9;
            } else {
                time = time + 1;
            }
            //build dayArrays
            float pre = 0;
            // Bucket i runs from midnight of today + (i + 2 - time) days to midnight one day
            // later, so the last bucket is tomorrow. With time 9 the buckets run from 7 days ago
            // to tomorrow.
            for (int i = 0; i < time; i++) {
                //获取一天开始时间和结束时间
                Date day1 = TimeUtils.getDateByNow(i + 2 - time, TimeConstants.DAY);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(day1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                Date date2 = calendar.getTime();

                Date day2 = TimeUtils.getDateByNow(i + 3 - time, TimeConstants.DAY);
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(day2);
                calendar2.set(Calendar.HOUR_OF_DAY, 0);
                calendar2.set(Calendar.MINUTE, 0);
                calendar2.set(Calendar.SECOND, 0);
                calendar2.set(Calendar.MILLISECOND, 0);
                Date date1 = calendar2.getTime();
                List<Fee> todayList = lg2.c(date2, date1);
                // Only the first record returned for the day is used.
                if (todayList.size() > 0) {
                    Fee todayElectric = todayList.get(0);

                    pre = (float) todayElectric.fee;
                    dot_value.add(pre + "");
                } else {
                    // A day without a record repeats the previous value minus 0.01, starting from
                    // 0. This gives the day its own value, which the value formatter maps back to
                    // ？.
                    dot_value.add("？");
                    //ref's value
                    pre = pre - 0.01f;
                }
                // Labels use the bucket start as MM.dd and are indexed by x, matching Entry(i,
                // pre).
                labels.add(TimeUtils.date2String(date2, "MM.dd"));
                list.add(pre);
                values.add(new Entry(i, pre));
            }
            //end build dayArrays
            final LineDataSet dataSet = new LineDataSet(values, "电费使用情况");
            dataSet.setColor(ContextCompat.getColor(this, ja2.W()));
            dataSet.setValueTextSize(10f);
            dataSet.setLineWidth(1.5f);
            dataSet.setValueTextColor(ContextCompat.getColor(this, ja2.W()));
            //set the init data information
            dataSet.setDrawValues(true);
            //set bg for the chart
            dataSet.setDrawFilled(true);
            dataSet.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.fade_blue));
            //变成贝塞尔曲线
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Maps a y value back to its day text through the first equal value in list,
                    // so two days with the same value both show the first day's text.
                    if (list.contains(value) && dot_value.size() > list.indexOf(value)) {
                        return dot_value.get(list.indexOf(value));
                    }
                    return super.getFormattedValue(value);
                }
            });
            ValueFormatter xAxisFormatter = new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // An x outside labels throws, and the raw number is returned as the label
                    // instead.
                    try {
                        return labels.get((int) value);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return String.valueOf(value);
                    }
                }
            };
            binding.chart.getXAxis().setValueFormatter(xAxisFormatter);
            lineData.addDataSet(dataSet);
        }
        return lineData;
    }


    /**
     * The first key of the single-select result is the chosen row, which indexes both lists and
     * places at choseID. The pick appends number[choseID] and the place's quoted no to the
     * previous formData slot; for example, level 0 with 本部校区 gives {"itemNum":"2","areano":"1_1".
     * The request then starts.
     */
    private void onLevelSelected(List<String> lists, BaseDialog dialog, HashMap<Integer, ?> data) {
        final int placeID = ((Integer) data.keySet().iterator().next());
        binding.progressBar.setVisibility(View.VISIBLE);
        buttons.get(choseID).setText(lists.get(placeID));
        formData.set(choseID + 1, formData.get(choseID) + number.get(choseID) + places.get(choseID).get(placeID).getNo() + "\"");
        paramName.set(choseID, lists.get(placeID));
        requestFeeBalance();
    }

    /**
     * Lists the trimmed names of the current level's places in the same order as places, so
     * onLevelSelected can index both with one number.
     */
    public final void showPlaceDialog() {
        int size = places.get(choseID).size();
        List<String> lists = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            lists.add("" + places.get(choseID).get(i).getName().trim());
        }
        LogUtils.i(lists);
        SelectDialog.Builder builder = new SelectDialog.Builder(this);
        builder.setTitle("请选择")
                .setList(lists)
                .setConfirm(getString(R.string.setting_label_security))
                .setCancel(getString(R.string.setting_label_cancel))
                .setSingleSelect()
                .setListener((dialog, data) -> onLevelSelected(lists, dialog, data))
                .show();
    }

    /**
     * Runs requestBalance on the io scheduler and handles the result on the main thread.
     */
    public final void requestFeeBalance() {
        Observable.create(emitter -> emitFeeQuery(emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(new Observer() {
            @Override
            public void onComplete() {
                // On success, enables every level up to the next one; for example, choseID 1
                // enables buttons 0 to 2, and after level 3 all four are enabled.
                for (int i = 0; i < buttons.size(); i++) {
                    buttons.get(i).setEnabled(i <= choseID + 1);
                }
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSubscribe(final Disposable d) {
            }

            @Override
            public void onNext(Object t) {
                onBalanceLoaded((String) t);
            }

            // Levels 0 to 2 return an empty string, so only a level 3 reply updates label4 and the
            // dorm text and posts EBMainFee. Any value other than 请选择宿舍 gets 度 appended.
            public void onBalanceLoaded(String t) {
                if (t.length() > 0) {
                    if (!t.equals("请选择宿舍")) {
                        t += "度";
                    }
                    binding.label4.setText(t);
                    showInfo("成功，电费剩余" + t);
                    binding.textView.setText(paramName.toString());
                    EventBus.getDefault().post(new EBMainFee(true));
                    // Redraws the chart on the UI thread 1000 ms (3000 / 3) later.
                    ThreadUtils.runOnUiThreadDelayed(() -> {
                        redrawChartLater();
                    }, 3000 / 3);
                }
            }

            private void redrawChartLater() {
                drawChart();
            }

            // A failure only hides the progress bar; the buttons keep the state onLevelButtonClick
            // left, so later levels stay disabled.
            @Override
            public void onError(final Throwable e) {
                LogUtils.i(e.toString());
                showError("电子账户未激活？" + e.getMessage());
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }


}
