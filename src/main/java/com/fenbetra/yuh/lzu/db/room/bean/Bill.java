/*
 * Row of the Bill table; Room derives its columns from these public fields and stores date through
 * the database's type converters.
 */
package com.fenbetra.yuh.lzu.db.room.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A bookkeeping entry, income (money > 0) or expense (money < 0) (Room table Bill; written and
 * read by bill.BillDaoImpl).
 */
@Entity
public class Bill {
    /**
     * autoGenerate makes an insert with id 0 take the next row id from SQLite.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String md5;
    public Date date;
    public double money;
    public String type;
    public String remark;
    public int autoImport;
}
