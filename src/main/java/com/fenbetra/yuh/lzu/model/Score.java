/*
 * Record of one course grade: the daily, midterm, final and overall marks as floats, a grade-level
 * string, the credit, the course type, a pass text, the term number, and a Selected flag. The
 * no-argument constructor leaves the floats at 0 and the strings at null. Nothing here computes
 * the overall mark from its parts or checks that the numeric and text grades agree.
 */
package com.fenbetra.yuh.lzu.model;

public class Score {
    private Long id;

    private String CourseName;//课程名
    private float DailyPerformance;//日常表现
    private float Midterm;//期中分数
    private float Terminal;//期末分数
    /**
     * A float with 0 as its default, so a missing mark and a real 0 look the same unless
     * GeneralCommentString is checked.
     */
    private float GeneralComment;//总评分数
    private float Credit;//学分
    private String GeneralCommentString;//等第制评分
    private String CourseProperty;//课程性质
    private String Pass;//是否通过学习
    /**
     * Kept as a bare int; this class does not define how terms are numbered.
     */
    private int ScoreTerm;//成绩对应的学期
    /**
     * A UI or selection flag kept with the grade data and set separately from it.
     */
    private boolean Selected;

    /**
     * The parameter order differs from the field order: Selected comes second, and
     * GeneralCommentString comes before Credit. Arguments passed in field order can compile but
     * land in the wrong fields when the types match, such as two floats or two Strings.
     */
    public Score(Long id, boolean Selected, String CourseName, float DailyPerformance, float Midterm,
                 float Terminal, float GeneralComment, String GeneralCommentString, float Credit,
                 String CourseProperty, String Pass, int ScoreTerm) {
        this.id = id;
        this.Selected = Selected;
        this.CourseName = CourseName;
        this.DailyPerformance = DailyPerformance;
        this.Midterm = Midterm;
        this.Terminal = Terminal;
        this.GeneralComment = GeneralComment;
        this.GeneralCommentString = GeneralCommentString;
        this.Credit = Credit;
        this.CourseProperty = CourseProperty;
        this.Pass = Pass;
        this.ScoreTerm = ScoreTerm;
    }

    public Score() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCourseName() {
        return this.CourseName;
    }

    public void setCourseName(String CourseName) {
        this.CourseName = CourseName;
    }

    public float getDailyPerformance() {
        return this.DailyPerformance;
    }

    public void setDailyPerformance(float DailyPerformance) {
        this.DailyPerformance = DailyPerformance;
    }

    public float getMidterm() {
        return this.Midterm;
    }

    public void setMidterm(float Midterm) {
        this.Midterm = Midterm;
    }

    public float getTerminal() {
        return this.Terminal;
    }

    public void setTerminal(float Terminal) {
        this.Terminal = Terminal;
    }

    public float getGeneralComment() {
        return this.GeneralComment;
    }

    public void setGeneralComment(float GeneralComment) {
        this.GeneralComment = GeneralComment;
    }

    public String getGeneralCommentString() {
        return this.GeneralCommentString;
    }

    public void setGeneralCommentString(String GeneralCommentString) {
        this.GeneralCommentString = GeneralCommentString;
    }

    public float getCredit() {
        return this.Credit;
    }

    public void setCredit(float Credit) {
        this.Credit = Credit;
    }

    public String getCourseProperty() {
        return this.CourseProperty;
    }

    public void setCourseProperty(String CourseProperty) {
        this.CourseProperty = CourseProperty;
    }

    public String getPass() {
        return this.Pass;
    }

    public void setPass(String Pass) {
        this.Pass = Pass;
    }

    public int getScoreTerm() {
        return this.ScoreTerm;
    }

    public void setScoreTerm(int ScoreTerm) {
        this.ScoreTerm = ScoreTerm;
    }

    /**
     * Named getSelected, not isSelected, so code that looks for the usual boolean getter name will
     * not find it.
     */
    public boolean getSelected() {
        return this.Selected;
    }

    public void setSelected(boolean Selected) {
        this.Selected = Selected;
    }


}
