/*
 * One plan group, with its name, type, credit and course counts stored as strings, its JwkPlan1
 * entries and a pass flag. getTitle, isHighlighted and getCourses return PlanName, pass and
 * jwkPlan1List under other names.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class JwkPlan0 {
    public String PlanName;
    public String PlanType;
    public String PlanCredit0;//学分数
    public String PlanCourseNum0;
    public String PlanMsg;

    public List<JwkPlan1> jwkPlan1List;//课程分类
    public boolean pass;
    public String summary, note;

    public String getTitle() {
        return PlanName;
    }

    /** All courses of the group passed. */
    public boolean isHighlighted() {
        return pass;
    }

    public List<JwkPlan1> getCourses() {
        return jwkPlan1List;
    }
}
