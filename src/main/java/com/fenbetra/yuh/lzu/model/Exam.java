/*
 * Exam record whose defaults avoid nulls: strings start empty, both dates start at construction
 * time, and auto starts true.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.Date;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class Exam {
    public String codeId = "";
    public String name = "";
    public String place = "";
    public String note = "";
    public String time = "";

    public Date startTime = new Date();
    public Date endTime = new Date();
    public boolean auto = true;
}
