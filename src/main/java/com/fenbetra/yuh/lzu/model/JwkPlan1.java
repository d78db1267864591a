package com.fenbetra.yuh.lzu.model;

import java.util.List;

import lombok.Data;

@Data
public class JwkPlan1 {
    public String nameCode, name, credit, num, msgTitle;

    public int pass;
    public String other;
    public List<Boolean> time;
    public List<String> term;
    public String coursePassUrl;

    /** Terms the course is offered in (yearList), each chosen or not (chooseList). */
    public List<String> yearList;
    public List<Boolean> chooseList;
    public String remark;

    public String getCoursePassUrl() {
        return coursePassUrl;
    }

    public String getNumber() {
        return nameCode;
    }

    public String getHours() {
        return num;
    }

    public String getCategory() {
        return msgTitle;
    }

    /** 修读情况. */
    public String getScore() {
        return other;
    }

    /** 1 passed, 0 not. */
    public int getStatus() {
        return pass;
    }

    /** Per plan term (getTermNames), whether the course is planned in it. */
    public List<Boolean> getTermFlags() {
        return time;
    }

    public List<String> getTermNames() {
        return term;
    }
}
