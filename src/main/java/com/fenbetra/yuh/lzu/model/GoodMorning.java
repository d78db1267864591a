/*
 * Bmob cloud record for one early-rise check-in: the user's Long ID, nickname, mood, check-in
 * time, and running counts for the streak, the week, the year and the total over all users. It
 * extends BmobObject, so it can be saved and queried through the Bmob SDK. All counters are boxed
 * Integers, so an unset counter is null, not 0.
 */
package com.fenbetra.yuh.lzu.model;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobDate;

public class GoodMorning extends BmobObject {
    /**
     * A Long here, while Lzuer keeps its ID as a String, so matching the two needs a conversion.
     */
    private Long LzuID;
    private String NickName;
    private String day_mood;
    private Integer days; // 已坚持天数
    private Integer days_of_week; // 本周坚持天数
    private BmobDate day_time;
    private Integer days_of_year;//本年份已坚持天数
    /**
     * Stored on each record, so the value can differ between records unless it is updated on all
     * of them.
     */
    private Integer all_days;//所有用户早起天数总和

    public Integer getAll_days() {
        return all_days;
    }

    public void setAll_days(Integer all_days) {
        this.all_days = all_days;
    }

    public Long getLzuID() {
        return LzuID;
    }

    public void setLzuID(Long lzuID) {
        LzuID = lzuID;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getDay_mood() {
        return day_mood;
    }

    public void setDay_mood(String day_mood) {
        this.day_mood = day_mood;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public Integer getDays_of_week() {
        return days_of_week;
    }

    public void setDays_of_week(Integer days_of_week) {
        this.days_of_week = days_of_week;
    }

    public BmobDate getDay_time() {
        return day_time;
    }

    public void setDay_time(BmobDate day_time) {
        this.day_time = day_time;
    }

    public Integer getDays_of_year() {
        return days_of_year;
    }

    public void setDays_of_year(Integer days_of_year) {
        this.days_of_year = days_of_year;
    }
}
