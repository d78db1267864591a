/*
 * Pairs an id with a long date; the constructor sets both, and Lombok adds accessors and toString.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ReadDate {
    String id;
    long date;

    public ReadDate(String id, long date) {
        this.date = date;
        this.id = id;
    }
}
