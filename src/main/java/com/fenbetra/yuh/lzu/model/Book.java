/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for these private fields.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Data;

/**
 * A library loan.
 */
@Data
public class Book {
    private String bookName;
    /** Authors separated by spaces. */
    private String bookAuthor;
    /** Due date, "Y/M/D,...". */
    private String bookTime;
    private String bookState;
    private String bookMoney;
}
