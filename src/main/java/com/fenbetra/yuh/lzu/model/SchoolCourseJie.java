/*
 * Plain record of one timetable entry, a day, a start, a span, a room and its weeks, with Lombok
 * getters.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class SchoolCourseJie {
    private Long id;
    public int day;
    //起始
    public int start;
    //时间跨度
    public int span;
    public int version;
    public String room;
    //拼起来的周
    public List<Integer> weeks;
    public String week;
}
