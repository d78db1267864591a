/*
 * Mutable record of one course offering, with lists of schools, colleges, grades and education
 * codes, class times in jieList, and vote counts. Lombok generates getters for every field and a
 * toString; only hide and teacherCollege get setters, so the private id, name, md5 and dates have
 * no setter.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
public class SchoolCourse {
    private Long id;
    public String term;

    public List<String> schools;
    public List<String> colleges;
    public List<String> grades;
    public List<Integer> educations;
    private String name;
    private String md5;

    public boolean modify;
    @Setter
    public boolean hide;

    public String num0;
    public String num1;
    public String type;
    public int people;

    public String teacher;
    @Setter
    public String teacherCollege;
    public double credit;

    private Date createdDate;
    // 最后一次修改时间
    private Date lastModifiedDate;
    // 课程点赞数
    public Long upVoteSize;
    public Long downVoteSize;

    /**
     * Each entry is one SchoolCourseJie, and the list is shown in full by toString.
     */
    public List<SchoolCourseJie> jieList;

}
