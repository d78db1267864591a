/*
 * Record of one study session: its total study time, when it started, the planned time, when it
 * was stopped, and whether it succeeded. The id is a boxed Long and may be null before assignment,
 * while Time is a primitive long and starts at 0.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.Date;

public class LearnNoMobile {
    private Long id;
    private long Time;//学习时间
    private Date StartTime;//开始学习的时间
    private Date PlanTime;//计划学习的时间
    private Date StopTime;//主动结束学习的时间
    /**
     * Its getter is named getSuccessLearn, not isSuccessLearn, so code that looks for the usual
     * boolean accessor name will not find it.
     */
    private boolean SuccessLearn;

    /**
     * Assigns each argument as given; the Date objects are kept by reference.
     */
    public LearnNoMobile(Long id, long Time, Date StartTime, Date PlanTime, Date StopTime, boolean SuccessLearn) {
        this.id = id;
        this.Time = Time;
        this.StartTime = StartTime;
        this.PlanTime = PlanTime;
        this.StopTime = StopTime;
        this.SuccessLearn = SuccessLearn;
    }

    public LearnNoMobile() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTime() {
        return this.Time;
    }

    public void setTime(long Time) {
        this.Time = Time;
    }

    public Date getStartTime() {
        return this.StartTime;
    }

    public void setStartTime(Date StartTime) {
        this.StartTime = StartTime;
    }

    public Date getPlanTime() {
        return this.PlanTime;
    }

    public void setPlanTime(Date PlanTime) {
        this.PlanTime = PlanTime;
    }

    public Date getStopTime() {
        return this.StopTime;
    }

    public void setStopTime(Date StopTime) {
        this.StopTime = StopTime;
    }

    public boolean getSuccessLearn() {
        return this.SuccessLearn;
    }

    public void setSuccessLearn(boolean SuccessLearn) {
        this.SuccessLearn = SuccessLearn;
    }

}
