/*
 * Mutable student record with Lombok accessors; num is an int, and attendance is held as a flag
 * plus integer days in onTime and Date values in onTimeDate.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class Student {
    public long id;
    //    学号
    public int num;
    public String name;
    //    性别
    public String sex;
    //    学制
    public String study;
    public String grade;
    public String classes;
    public String other;
    //    是否考勤
    public boolean flag;
    //    打卡的日期
    public List<Integer> onTime;
    public List<Date> onTimeDate;
}
