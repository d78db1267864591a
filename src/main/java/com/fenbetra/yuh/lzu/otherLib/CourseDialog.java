/*
 * Shows one CourseTime entry at a time in a dialog and reports the user's choice back through an
 * RxJava emitter. onCreate inflates the layout and then runs initView, initData and initListener
 * in that order, because the later steps use the views found first. The shared position field
 * selects the shown course: arrow taps move it with wrap-around, and SetTextView redraws the
 * labels. Confirming an edit emits that course's number, and confirming a delete removes the row
 * through the DAO and emits -1; both then dismiss the dialog.
 */
package com.fenbetra.yuh.lzu.otherLib;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.activity.MyApplication;
import com.fenbetra.yuh.lzu.db.CourseTimeDao;
import com.fenbetra.yuh.lzu.model.CourseTime;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class CourseDialog extends AlertDialog {

    Context context;
    ObservableEmitter<Integer> longObservableEmitter;
    int position;//课程位置
    int mWeek;//当前周
    private TextView tv_show_course_name, tv_show_course_credit, tv_show_course_teacher, tv_show_course_room, tv_show_course_time, dg_last_course, dg_next_course;
    private ImageView show_course_delete;
    private List<CourseTime> showCourseList;
    /**
     * Static, so every instance shares it; initData reassigns it from the application's DaoSession
     * each time a dialog is created.
     */
    private static CourseTimeDao courseTimeDao;

    public CourseDialog(ObservableEmitter<Integer> emitter, @NonNull Context context, List<CourseTime> showCourseList, int mWeek, int themeResId) {
        super(context, themeResId);
        this.longObservableEmitter=emitter;
        this.showCourseList=showCourseList;
        this.mWeek=mWeek;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_show_course, null);
        setContentView(mView);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.PauseDialogAnimationUpUp);  //添加动画
        }

        initView(mView);
        initData();
        initListener(mView);
    }

    private void initView(View mView) {
        tv_show_course_name = mView.findViewById(R.id.tv_show_course_name);
        tv_show_course_credit = mView.findViewById(R.id.tv_show_course_credit);
        tv_show_course_teacher = mView.findViewById(R.id.tv_show_course_teacher);
        tv_show_course_room = mView.findViewById(R.id.tv_show_course_room);
        tv_show_course_time = mView.findViewById(R.id.tv_show_course_time);
        dg_last_course = mView.findViewById(R.id.dg_last_course);
        dg_next_course = mView.findViewById(R.id.dg_next_course);
        show_course_delete = mView.findViewById(R.id.show_course_delete);
    }

    private void initData() {
        courseTimeDao=MyApplication.getInstances().getDaoSession().getCourseTimeDao();
        this.position=0;
        // Starts at the first course whose week list contains the current week as a string,
        // otherwise stays at 0; for example, mWeek 3 with week lists [1,2] and [3,4] gives
        // position 1.
        for(int i=0;i<showCourseList.size();i++){
            if(showCourseList.get(i).getCourseWeekList().contains(""+mWeek)){
                this.position=i;
                break;
            }
        }
        SetTextView();
    }

    private void initListener(View mView) {

        // With only one course the arrows get no text and no listeners, so paging stays off.
        if(showCourseList.size()>1) {
            dg_next_course.setText(">");
            dg_last_course.setText("<");
            dg_last_course.setOnClickListener(v -> {
                PositionLower();
                SetTextView();
            });

            dg_next_course.setOnClickListener(v -> {
                PositionAdd();
                SetTextView();
            });
        }

        tv_show_course_name.setOnClickListener(v -> {
            // position is read when the Snackbar action runs, so the emitted course number belongs
            // to the course shown at the moment of confirmation.
            Snackbar.make(mView, "修改" + (position+1) + "号课程？", Snackbar.LENGTH_LONG).setAction("确定", v1 -> {
                longObservableEmitter.onNext(showCourseList.get(position).getCourseNum());
                dismiss();
            }).show();
        });
        show_course_delete.setOnClickListener(v -> {
            // The id is taken when the delete icon is tapped, not at confirmation; a null id makes
            // the confirmation do nothing and leaves the dialog open.
            Long courseID = showCourseList.get(this.position).getId();
            Snackbar.make(mView, "删除" + (position+1) + "号课程？", Snackbar.LENGTH_LONG).setAction("确定", v1 -> {
                if(courseID!=null){
                    courseTimeDao.deleteByKey(courseID);
                    // Emits -1 after the row is removed, where the edit path emits a course number
                    // instead.
                    longObservableEmitter.onNext(-1);
                    dismiss();
                }
            }).show();
        });
    }


    private void SetTextView() {
        // Integer addition happens before string concatenation here, so position 0 yields "1. ".
        String nameStr = this.position + 1 + ". ";
        String creditStr = "学分：";
        String teacherStr = "教师：";
        String roomStr = "地点：";
        String timeStr = "时间：";
        // An exception while reading the course, such as an index error on an empty list, is
        // printed; labels not yet filled keep only their prefixes and are still set below.
        try {
            nameStr = nameStr + showCourseList.get(position).getCourseName() + showCourseList.get(position).getCourseNum();
            creditStr = creditStr + showCourseList.get(position).getCourseCredit();
            teacherStr = teacherStr + showCourseList.get(position).getCourseTeacher();
            roomStr = roomStr + showCourseList.get(position).getCourseRoom();
            timeStr = timeStr + showCourseList.get(position).getCourseTime() + ","
                    + showCourseList.get(position).getCourseWeek();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_show_course_name.setText(nameStr);
        tv_show_course_credit.setText(creditStr);
        tv_show_course_teacher.setText(teacherStr);
        tv_show_course_room.setText(roomStr);
        tv_show_course_time.setText(timeStr);
    }

    /**
     * Wraps forward: with three courses, position 2 becomes 3 and resets to 0.
     */
    private void PositionAdd() {
        position++;
        if (position >= showCourseList.size()) {
            position = 0;
        }
    }

    /**
     * Wraps backward: from 0 it goes to -1 and resets to size - 1.
     */
    private void PositionLower() {
        position--;
        if (position < 0) {
            position = showCourseList.size() - 1;
        }
    }

    @Override
    public void show() {
        super.show();
        setLayoutSize();
    }

    private void setLayoutSize() {
    }
}
