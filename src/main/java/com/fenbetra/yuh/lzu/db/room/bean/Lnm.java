/*
 * Room entity stored in the StudyMode table; its @ColumnInfo names map the fields to the column
 * names used in AppDatabase_Impl's schema.
 */
package com.fenbetra.yuh.lzu.db.room.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A study-without-phone session (Room table StudyMode; written and read by
 * bill.StudyModeDaoImpl).
 */
@Entity(tableName = "StudyMode")
public class Lnm {
    @PrimaryKey
    public int id;
    @ColumnInfo(name = "startTime")
    public Date createdDate;
    @ColumnInfo(name = "planTime")
    public Date schedule;
    @ColumnInfo(name = "stopTime")
    public Date endTime;
    /**
     * Stored as INTEGER NOT NULL holding 0 or 1.
     */
    @ColumnInfo(name = "successLearn")
    public boolean finish;
}
