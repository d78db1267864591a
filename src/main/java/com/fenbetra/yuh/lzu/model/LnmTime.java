/*
 * Maps one leaderboard row to the Bmob SDK through a BmobObject subclass with hand-written getters
 * and setters. Each accessor passes the boxed value straight through, so a column that was never
 * set stays null rather than becoming zero.
 */
package com.fenbetra.yuh.lzu.model;

import cn.bmob.v3.BmobObject;

/**
 * One student's row of the Bmob table LnmTime (study-without-phone leaderboard). Field names are the
 * Bmob columns (LzuID, WeekTime, MonthTime, TermTime); hours in the *Time columns. Boxed, so an update
 * writes only the columns that were set.
 */
public class LnmTime extends BmobObject {
    /**
     * Each field name, capitals and underscores included, is its column name, so renaming a field
     * moves its data to another column.
     */
    private Long LzuID;
    private String NickName;
    private Float WeekTime;
    private Float MonthTime;
    private Float TermTime;
    /**
     * Lnm_star counts minutes while the *Time columns hold hours, so comparing them needs a factor
     * of 60.
     */
    private Integer Lnm_star;//积分（分钟）
    private Integer Lnm_all_time;//学习次数
    private Integer Lnm_success_time;//成功次数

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

    public Float getWeekTime() {
        return WeekTime;
    }

    public void setWeekTime(Float weekTime) {
        WeekTime = weekTime;
    }

    public Float getMonthTime() {
        return MonthTime;
    }

    public void setMonthTime(Float monthTime) {
        MonthTime = monthTime;
    }

    public Float getTermTime() {
        return TermTime;
    }

    public void setTermTime(Float termTime) {
        TermTime = termTime;
    }

    public Integer getLnm_star() {
        return Lnm_star;
    }

    public void setLnm_star(Integer lnm_star) {
        Lnm_star = lnm_star;
    }

    public Integer getLnm_all_time() {
        return Lnm_all_time;
    }

    public void setLnm_all_time(Integer lnm_all_time) {
        Lnm_all_time = lnm_all_time;
    }

    public Integer getLnm_success_time() {
        return Lnm_success_time;
    }

    public void setLnm_success_time(Integer lnm_success_time) {
        Lnm_success_time = lnm_success_time;
    }
}
