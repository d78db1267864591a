/*
 * Shows the undergraduate teaching plan either per semester or per course group, switched by two
 * tab views. refreshPlans runs lk2.a off the main thread with the emitter and the shared plans and
 * optionNames lists; onNext then puts the emitted string in seventhTextView and opens a
 * single-choice dialog built from optionNames. Picking an option stores selectedIndex and calls
 * updateHeader, which fills the list and header from plans. Tapping a course opens a dialog whose
 * confirm button copies its number through CopyPlanNumberAction. A failed load is passed to tu.l,
 * and an EBLoginWeb event carrying the matching code triggers a reload.
 */
package com.fenbetra.yuh.lzu.activity;

import android.os.Bundle;
import android.view.View;

import androidx.bill.BackgroundScheduler;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.uzlrdl.ce2;
import androidx.uzlrdl.lk2;
import androidx.uzlrdl.tu;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.activity.web.LoginWebActivity;
import com.fenbetra.yuh.lzu.adapter.JwkPlan1RecyclerViewAdapter;
import com.fenbetra.yuh.lzu.base.BaseActivity;
import com.fenbetra.yuh.lzu.databinding.ActivityPlanJwkBinding;
import com.fenbetra.yuh.lzu.model.JwkPlan0;
import com.fenbetra.yuh.lzu.model.JwkPlan1;
import com.fenbetra.yuh.lzu.model.eventbus.EBLoginWeb;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;
import com.fenbetra.yuh.lzu.view.dialog.SelectDialog;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 本科生教务系统相关内容
 */
public class PlanJwkActivity extends BaseActivity {
    public ActivityPlanJwkBinding binding;

    public boolean semesterMode; // 学期模式，=true显示的是每个学期的计划，否则显示的是每组（每种）课程的计划
    /**
     * Passed to lk2.a on a background thread and read on the main thread in onNext and
     * updateHeader, so the two sides share these lists.
     */
    public List<JwkPlan0> plans = new ArrayList<>();
    public List<String> optionNames = new ArrayList<>();

    public JwkPlan1RecyclerViewAdapter adapter;

    public int selectedIndex = 0; // 选中的选项序号（学期或课程类型）

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlanJwkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setImmersiveView(binding.appBar);

        semesterMode = true;
        // Paired with EventBus.getDefault().unregister(this) in onDestroy, so loginByWeb only receives events while this
        // activity is alive.
        EventBus.getDefault().register(this);

        showNotice("本科生教务系统相关内容，有时必须使用校园网！");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JwkPlan1RecyclerViewAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            JwkPlan1 plan = (JwkPlan1) adapter1.getData().get(position);
            String message = "    学分：" + plan.getCredit() + "，课时：" + plan.getHours();
            // termFlags and termNames are read by the same index, so termNames needs at least as
            // many entries as termFlags; e.g. flags [false, true] add only one line, "大" plus
            // termNames[1].
            if (plan.getTermFlags().size() > 0) {
                message += "\n\n    开课时间：";
                for (int i = 0; i < plan.getTermFlags().size(); i++) {
                    if (plan.getTermFlags().get(i)) {
                        message = message + "\n        大" + plan.getTermNames().get(i);
                    }
                }
            }
            String number = plan.getNumber();
            String name = plan.getName();
            new MessageDialog.Builder(PlanJwkActivity.this)
                    .setTitle(plan.getName())
                    .setMessage(message)
                    .setCancel("明白")
                    .setConfirm("复制课程号")
                    .setCancelable(false) // 触摸外部不关闭
                    .setListener(new CopyPlanNumberAction(PlanJwkActivity.this, number, name)).show();
        });

        binding.recyclerView.setAdapter(adapter);

        binding.imageView.setOnClickListener(v -> finish());

        binding.sixthTextView.setOnClickListener(v -> LoginWebActivity.start(
                "教学计划官网版",
                "http://jwk.lzu.edu.cn/academic/manager/studyschedule/studentSelfSchedule.jsdo"));

        // The first load runs before the tab listeners below are set, in semester mode.
        refreshPlans();

        binding.thirdTextView.setOnClickListener(v -> {
            semesterMode = true;
            refreshPlans();
        });
        binding.fourthTextView.setOnClickListener(v -> {
            semesterMode = false;
            refreshPlans();
        });
    }

    public void refreshPlans() {
        // Exactly one tab is marked selected, matching semesterMode.
        binding.fourthTextView.setSelected(!semesterMode);
        binding.thirdTextView.setSelected(semesterMode);

        binding.progressBar.setVisibility(View.VISIBLE);

        // AutoDispose ties the subscription to this activity's lifecycle, so a load still running
        // when the activity is destroyed delivers nothing to these callbacks.
        Observable.<String>create(e -> {
            lk2.a(e, semesterMode, plans, optionNames);
        }).compose(BackgroundScheduler.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(
                new Observer<String>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String json) {
                        try {
                            // The array is taken once per load, so the dialog reopened from
                            // fifthTextView keeps this load's names.
                            String[] names = optionNames.toArray(new String[0]);
                            // The dialog opens on every successful load; the list and header
                            // change only when an option is confirmed.
                            showTypeDialog(names);

                            binding.seventhTextView.setText(json);

                            if (semesterMode)
                                binding.fifthTextView.setText("请选择学期");
                            else
                                binding.fifthTextView.setText("请选择课程类型");
                            binding.fifthTextView.setOnClickListener(v -> showTypeDialog(names));
                        } catch (Exception ex) {
                            showError("数据错误！" + ex.getMessage());
                            ex.printStackTrace();
                        }
                        // Runs after the try/catch, so the progress bar is hidden even when the UI
                        // update throws.
                        binding.progressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i(e.toString());
                        // The last number, 123427, is the same code loginByWeb checks before
                        // reloading.
                        tu.l(PlanJwkActivity.this, "教务系统教学计划", 123437, 123427, e);

                        binding.progressBar.setVisibility(View.INVISIBLE);
                    }
                }
        );
    }

    public final void showTypeDialog(String[] names) {
        new SelectDialog.Builder(this)
                .setTitle("选择课程类型")
                .setList(names)
                .setCancel(getString(R.string.common_cancel))
                .setConfirm(getString(R.string.common_confirm))
                .setSingleSelect()
                .setSelect(selectedIndex)
                .setListener((dialog, data) -> {
                    // The listener's keys are taken as option positions; with single select the
                    // first key is the chosen index, which is saved and then shown.
                    updateHeader(selectedIndex = (Integer) data.keySet().iterator().next());
                    binding.fifthTextView.setText(names[selectedIndex]);
                })
                .show();

    }

    public final void updateHeader(int selectedIndex) {
        // Guards an index left over from a longer list: with 3 plans and selectedIndex 5, the
        // list, header and note stay as they were.
        if (plans.size() > selectedIndex) {
            adapter.setList(plans.get(selectedIndex).getCourses()); // 设置数据源

            JwkPlan0 item = plans.get(selectedIndex);
            // Highlighted plans use the accent colour; all others use the colour resource from
            // ce2.q().
            if (item.isHighlighted()) {
                binding.secondTextView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            } else
                binding.secondTextView.setTextColor(ContextCompat.getColor(this, ce2.q()));
            String header;
            String header0 = item.getSummary();
            // The title becomes a first line only when non-empty: title "A" and summary "B" give
            // "A\nB", while an empty title leaves just "B".
            if (item.getTitle().length() > 0)
                header0 = item.getTitle() + "\n" + header0;
            header = header0;
            binding.secondTextView.setText(header);
            // An empty note hides firstTextView entirely instead of showing blank space.
            if (item.getNote().length() == 0) {
                binding.firstTextView.setVisibility(View.GONE);
            } else {
                binding.firstTextView.setVisibility(View.VISIBLE);
                binding.firstTextView.setText(item.getNote());
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginByWeb(EBLoginWeb event) {
        // Only events whose code is 123427 trigger a reload, one second later on the UI thread.
        if (event.getWeb2function() == 123427)
            ThreadUtils.runOnUiThreadDelayed(() -> {
                showMessage("登录成功，导入中……");
                refreshPlans();
            }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy(), ending the subscription started in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
