/*
 * Room entity for the Course table. Room builds rows through the no-argument constructor and
 * public fields, while the @Ignore constructor is for building a course in code.
 */
package com.fenbetra.yuh.lzu.db.room.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A course slot of the timetable (Room table Course; written and read by uzlrdl.lq).
 */
@Entity
public class Course {
    @PrimaryKey(autoGenerate = true)
    public int id;
    /** Whose timetable. */
    public int user;
    public int version;
    /** Edited by hand. */
    public boolean modify;
    @ColumnInfo(name = "name")
    public String courseName;
    public String num0;
    public String num1;
    public String type;
    public String courseId;
    public String teacher;
    @ColumnInfo(name = "credit")
    public String courseCredit;
    @ColumnInfo(name = "color")
    public String courseColor;
    /** 1 Monday .. 7 Sunday. */
    public int day;
    /** First period. */
    @ColumnInfo(name = "jieci")
    public int courseStartTime;
    /** Number of periods. */
    public int span;
    public String room;
    /** Weeks the course takes place in (stored through uzlrdl.dp). */
    public List<Integer> weekList;
    /** The weeks as text. */
    public String week;
    public List<List<String>> remarks;

    /**
     * Room calls this constructor when reading rows and then fills the fields.
     */
    public Course() {
    }

    @Ignore
    public Course(String courseName, String num0, String num1, String type, String courseId, String teacher,
                  String courseCredit, String courseColor, int day, int courseStartTime, int span, String room,
                  List<Integer> weekList, String week, int version) {
        this.courseName = courseName;
        this.num0 = num0;
        this.num1 = num1;
        this.type = type;
        this.courseId = courseId;
        this.teacher = teacher;
        this.courseCredit = courseCredit;
        this.courseColor = courseColor;
        this.day = day;
        this.courseStartTime = courseStartTime;
        this.span = span;
        this.room = room;
        this.weekList = weekList;
        this.week = week;
        this.version = version;
    }
}
