/*
 * Plain holder with no Room annotations, so AppDatabase has no table for it.
 */
package com.fenbetra.yuh.lzu.db.room.bean;

import java.util.Date;

/**
 * A homework and its deadline.
 */
public class HomeWork {
    public int id;
    public String courseName;
    public Date endDate;
}
