/*
 * Holds one rated course entry carrying an evaluateCourseId, term and teacher details, vote and
 * size counts and several double scores, read through Lombok getters.
 */
package com.fenbetra.yuh.lzu.model.evaluateCourse;

import java.util.Date;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class EvaluateCourseItem {
    private Long id;
    private Long evaluateCourseId;
    String courseName;
    public String term, teacher, teacherCollege;
    public String num0, num1, type;
    private Date lastRepliedDate, createdDate,lastModifiedDate;
    /**
     * These boxed Long counts may be null, and unboxing a null one throws.
     */
    public Long upVoteSize;
    public Long downVoteSize;
    private double rate,score,dianMing,difficulty,interest;
    private Long openSize,closeSize,pptSize,paperSize,otherSize;

}
