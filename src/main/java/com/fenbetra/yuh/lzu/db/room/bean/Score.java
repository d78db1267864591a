/*
 * Room entity for the Score table; its float fields map to REAL NOT NULL columns and its booleans
 * to INTEGER NOT NULL, matching the validation in AppDatabase_Impl.
 */
package com.fenbetra.yuh.lzu.db.room.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An exam score (Room table Score; written and read by bill.ScoreDaoImpl).
 */
@Entity
public class Score {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int year;
    public String term;
    public boolean selected;
    public String courseName;
    public String courseId;
    public float dailyPerformance;
    public float midterm;
    public float terminal;
    public float generalComment;
    public String generalCommentString;
    public float credit;
    public String courseProperty;
    public boolean modify;
}
