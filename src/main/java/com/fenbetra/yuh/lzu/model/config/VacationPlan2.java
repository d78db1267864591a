/*
 * Holds one display entry, built either from explicit values or from a VacationPlan, whose new-day
 * string is parsed with the plan's pattern. course tells whether a new day was given, and change
 * becomes true only once the conversion finishes without an exception.
 */
package com.fenbetra.yuh.lzu.model.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

import lombok.Getter;
import lombok.ToString;

@ToString
public class VacationPlan2 {
    @Getter
    String subTitle = "点我蹭课 ~";
    @Getter
    public String url = "";
    @Getter
    Date realDate = new Date();//之前日期
    @Getter
    Date newDate;//新日期
    @Getter
    public boolean change;
    @Getter
    boolean course;

    public VacationPlan2(String subTitle, String url,
                         Date realDate, Date newDate, boolean change, boolean course) {
        this.subTitle = subTitle;
        this.url = url;
        this.realDate = realDate;
        this.newDate = newDate;
        this.change = change;
        this.course = course;
    }

    public VacationPlan2(VacationPlan vacationPlan) {
        // realDate keeps its initialiser, the moment of construction; only the first constructor
        // sets it.
        this.newDate = new Date();
        this.change = false;
        this.course = true;
        try {
            // a plan without a new day means there is no course
            this.course = !TextUtils.isEmpty(vacationPlan.getNewDay());
            if(course){
                Date tempDate = TimeUtils.string2Date(vacationPlan.getNewDay(), vacationPlan.getPattern());
                Calendar cDay = Calendar.getInstance();
                cDay.setTime(tempDate);
                Calendar cNew = Calendar.getInstance();
                // The three-argument set copies only year, month and day, so hour, minute, second
                // and millisecond stay those of the current time, not those parsed.
                cNew.set(cDay.get(Calendar.YEAR), cDay.get(Calendar.MONTH),cDay.get(Calendar.DATE));
                this.newDate = cNew.getTime();
            }else {
                this.newDate = new Date();
            }
            this.subTitle = vacationPlan.getSubTitle();
            this.change = true;
            this.url = vacationPlan.getUrl();

        }catch (Exception e){
            // After a failure, change stays false and every field not yet assigned keeps its
            // default, such as today for newDate.
            e.printStackTrace();
        }

    }
}
