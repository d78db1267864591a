/*
 * Lombok @Data supplies accessors, equals, hashCode and toString; because a constructor is
 * declared, Lombok adds no other, so instances always come from a (date, week) pair.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Data;

/**
 * A column head of the roll-call table: the date ("第3周周二") and a line under it ("缺课2人").
 */
@Data
public class DateInfo {
    String date;
    String week;

    public DateInfo(String date, String week) {
        this.date = date;
        this.week = week;
    }
}
