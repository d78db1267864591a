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

    public String getCoursePassUrl() {
        return coursePassUrl;
    }
}
