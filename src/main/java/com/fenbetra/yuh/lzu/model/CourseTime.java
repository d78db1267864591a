/*
 * Data record for one course slot in a timetable: course code, name, teacher, credit and colour,
 * the weekday and starting period, how many cells it spans, the room, and the weeks it runs, plus
 * a longer description. The full constructor assigns every field straight from its parameter, and
 * the no-argument constructor leaves ints at 0 and references at null for filling by setters.
 * Nothing here checks ranges or keeps the fields consistent with each other.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.List;

public class CourseTime {
    /**
     * A boxed Long, so it can stay null until a value is assigned.
     */
    private Long id;
    private int user;
    private int CourseNum;//课程码
    private String CourseName;//课程名
    private String CourseTeacher;//老师
    private String CourseCredit;//学分
    private String CourseColor;//颜色
    private int day;//天
    private int jieci;//第几大节
    /**
     * For example, a course with jieci 2 and spanNum 2 fills two cells starting at the second
     * period row.
     */
    private int spanNum;//占格数，即占用的单元格数量
    private String CourseRoom;//上课地点
    /**
     * The week list and the CourseWeek string are stored separately, and setting one never updates
     * the other.
     */
    private List<String> CourseWeekList;
    private String CourseWeek;
    private String CourseTime;//所在大节
    private String CourseAll;//更加详细的课程信息

    /**
     * Inside this constructor, the String parameter named CourseTime hides the class name. The
     * parameter order puts CourseWeekList before CourseWeek.
     */
    public CourseTime(Long id, int user, int CourseNum, String CourseName, String CourseTeacher,
                      String CourseCredit, String CourseColor, int day, int jieci,
                      int spanNum, String CourseRoom, List<String> CourseWeekList, String CourseWeek, String CourseTime, String CourseAll) {
        this.id = id;
        this.user = user;
        this.CourseNum = CourseNum;
        this.CourseName = CourseName;
        this.CourseTeacher = CourseTeacher;
        this.CourseCredit = CourseCredit;
        this.CourseColor = CourseColor;
        this.day = day;
        this.jieci = jieci;
        this.spanNum = spanNum;
        this.CourseRoom = CourseRoom;
        this.CourseWeekList = CourseWeekList;
        this.CourseWeek = CourseWeek;
        this.CourseTime = CourseTime;
        this.CourseAll = CourseAll;
    }

    /**
     * Needed for setter-based creation; fields start at 0, false or null.
     */
    public CourseTime() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUser() {
        return this.user;
    }

    public void setUser(int user) {
        this.user = user;
    }

    public int getCourseNum() {
        return this.CourseNum;
    }

    public void setCourseNum(int CourseNum) {
        this.CourseNum = CourseNum;
    }

    public String getCourseName() {
        return this.CourseName;
    }

    public void setCourseName(String CourseName) {
        this.CourseName = CourseName;
    }

    public String getCourseTeacher() {
        return this.CourseTeacher;
    }

    public void setCourseTeacher(String CourseTeacher) {
        this.CourseTeacher = CourseTeacher;
    }

    public String getCourseCredit() {
        return this.CourseCredit;
    }

    public void setCourseCredit(String CourseCredit) {
        this.CourseCredit = CourseCredit;
    }

    public String getCourseColor() {
        return this.CourseColor;
    }

    public void setCourseColor(String CourseColor) {
        this.CourseColor = CourseColor;
    }

    public int getDay() {
        return this.day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getJieci() {
        return this.jieci;
    }

    public void setJieci(int jieci) {
        this.jieci = jieci;
    }

    public int getSpanNum() {
        return this.spanNum;
    }

    public void setSpanNum(int spanNum) {
        this.spanNum = spanNum;
    }

    public String getCourseRoom() {
        return this.CourseRoom;
    }

    public void setCourseRoom(String CourseRoom) {
        this.CourseRoom = CourseRoom;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getCourseWeekList() {
        return this.CourseWeekList;
    }

    public void setCourseWeekList(List<String> CourseWeekList) {
        this.CourseWeekList = CourseWeekList;
    }

    public String getCourseWeek() {
        return this.CourseWeek;
    }

    public void setCourseWeek(String CourseWeek) {
        this.CourseWeek = CourseWeek;
    }

    public String getCourseTime() {
        return this.CourseTime;
    }

    public void setCourseTime(String CourseTime) {
        this.CourseTime = CourseTime;
    }

    public String getCourseAll() {
        return this.CourseAll;
    }

    public void setCourseAll(String CourseAll) {
        this.CourseAll = CourseAll;
    }

}
