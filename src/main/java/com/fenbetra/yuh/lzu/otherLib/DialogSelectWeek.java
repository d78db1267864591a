/*
 * Lets the user pick any subset of twenty weeks in a dialog and emits the chosen week numbers
 * through an RxJava emitter. The item array holds one flag per week, with index i standing for
 * week i+1, and textViews holds the matching cells in the same order. onCreate binds the views
 * with ButterKnife before initData marks the weeks already in oldList. initListener then wires
 * single-cell toggles, three bulk buttons, cancel and confirm. Each state change goes through
 * setChecked or setUnChecked, which restyle a cell and return its new flag.
 */
package com.fenbetra.yuh.lzu.otherLib;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.fenbetra.yuh.lzu.R;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectWeek extends AlertDialog {

    Context context;
    /**
     * One flag per week, from index 0 for week 1 to index 19 for week 20; the listener loops index
     * it by textViews position, so both must stay twenty long.
     */
    private boolean[] item = {false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false};
    private int position;
    List<String> oldList;
    @BindView(R.id.danWeek)
    Button danWeek;
    @BindView(R.id.shuangWeek)
    Button shuangWeek;
    @BindView(R.id.quanWeek)
    Button quanWeek;
    @BindView(R.id.cancel_select_week)
    TextView cancel_select_week;
    @BindView(R.id.ok_select_week)
    TextView ok_select_week;

    @BindViews({R.id.tv_week01, R.id.tv_week02, R.id.tv_week03, R.id.tv_week04,
            R.id.tv_week05, R.id.tv_week06, R.id.tv_week07, R.id.tv_week08, R.id.tv_week09, R.id.tv_week10,
            R.id.tv_week11, R.id.tv_week12, R.id.tv_week13, R.id.tv_week14, R.id.tv_week15, R.id.tv_week16,
            R.id.tv_week17, R.id.tv_week18, R.id.tv_week19, R.id.tv_week20})
    List<TextView> textViews;
    private ObservableEmitter<List<String>> observableEmitter;

    public DialogSelectWeek(ObservableEmitter<List<String>> observableEmitter, List<String> oldList, @NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.observableEmitter = observableEmitter;
        this.oldList = oldList;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_get_week, null);
        setContentView(mView);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.PauseDialogAnimationUpUp);  //添加动画
        }
        // Binding must come before initData, because textViews and the buttons stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, mView);
        initData();
        initListener();
    }

    private void initData() {
        //初始化数据
        this.position = 0;
        for (int i = 0; i < 20; i++) {
            // Weeks are matched as decimal strings; for example, oldList ["1","3"] selects item[0]
            // and item[2], and any other strings are ignored.
            if (this.oldList.contains("" + (i + 1))) {
                item[i] = true;
                item[i] = setChecked(textViews.get(i));
            }
        }
    }

    private void initListener() {
        // A one-element array lets the anonymous listener flip it despite the effectively-final
        // rule for captured locals; it records only what the last bulk press did, not the cells'
        // current state.
        final boolean[] allCardIsSelect = {false};
        for (int i = 0; i < textViews.size(); i++) {
            final int index = i;
            TextView textView = textViews.get(i);
            textView.setOnClickListener(v -> {
                if (item[index]) {
                    item[index] = setUnChecked(textViews.get(index));
                } else {
                    item[index] = setChecked(textViews.get(index));
                }
            });
        }

        //单周
        danWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects the even indices, which are the odd weeks 1, 3, …, 19, and clears the
                // rest.
                for (int i = 0; i < textViews.size(); i++) {
                    if (i % 2 == 0) {
                        item[i] = setChecked(textViews.get(i));
                    } else {
                        item[i] = setUnChecked(textViews.get(i));
                    }
                }
            }
        });

        //双周
        shuangWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects the odd indices, weeks 2, 4, …, 20, and clears the rest.
                for (int i = 0; i < textViews.size(); i++) {
                    if(i%2!=0){
                        item[i] = setChecked(textViews.get(i));
                    }else{
                        item[i] = setUnChecked(textViews.get(i));
                    }
                }
            }
        });

        //全都要，全不要
        quanWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alternates: the first press selects all twenty, the next clears all, whatever
                // single taps happened in between.
                if (allCardIsSelect[0]) {
                    allCardIsSelect[0] = false;
                    for (int i = 0; i < textViews.size(); i++) {
                        item[i] = setUnChecked(textViews.get(i));
                    }
                } else {
                    allCardIsSelect[0] = true;
                    for (int i = 0; i < textViews.size(); i++) {
                        item[i] = setChecked(textViews.get(i));
                    }
                }
            }
        });

        //取消
        cancel_select_week.setOnClickListener(v -> {
            // Closes without emitting, so the subscriber receives nothing on cancel.
            dismiss();
        });

        ok_select_week.setOnClickListener(v -> {
            List<String> itemString = new ArrayList<>();
            // Collects the selected weeks as strings in ascending order; for example, flags at
            // indices 0 and 2 give ["1","3"], and with nothing selected an empty list is emitted.
            for (int i = 1; i <= 20; i++) {
                if (item[i - 1]) {
                    itemString.add("" + i);
                }
            }
            observableEmitter.onNext(itemString);
            dismiss();
        });
    }

    /**
     * Returns true so a caller can style a cell and set its flag in one assignment; context must
     * already be set, which onCreate does.
     */
    private boolean setChecked(TextView textView) {
        textView.setBackgroundResource(R.drawable.bg_selected);
        textView.setTextColor(context.getResources().getColor(R.color.white));
        return true;
    }

    /**
     * Mirror of setChecked: restores the normal style and returns false.
     */
    private boolean setUnChecked(TextView textView) {
        textView.setBackgroundResource(R.drawable.bg_normal);
        textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        return false;
    }

    @Override
    public void show() {
        super.show();
        setLayoutSize();
    }

    private void setLayoutSize() {
    }
}
