/*
 * Room entity for the Fee table; date goes through the type converters, and id is generated on
 * insert when it is left at 0.
 */
package com.fenbetra.yuh.lzu.db.room.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A dorm electricity reading (Room table Fee; read through bill.lg2).
 */
@Entity
public class Fee {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public Date date;
    public double fee;
}
