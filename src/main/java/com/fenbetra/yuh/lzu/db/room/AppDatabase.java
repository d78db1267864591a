/*
 * Declares the Room database over the Course, Score, Bill, Lnm and Fee entities and hands out one
 * shared instance of it. getInstance builds that instance lazily, with double-checked locking on
 * the class, using the application from MyApplication as context. AppDatabase_Impl fills in the
 * abstract DAO getters.
 */
package com.fenbetra.yuh.lzu.db.room;

import androidx.bill.BillDao;
import androidx.bill.DateConverter;
import androidx.bill.ScoreDao;
import androidx.bill.StudyModeDao;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.uzlrdl.dp;
import androidx.uzlrdl.kq;

import com.fenbetra.yuh.lzu.activity.MyApplication;
import com.fenbetra.yuh.lzu.db.room.bean.Bill;
import com.fenbetra.yuh.lzu.db.room.bean.Course;
import com.fenbetra.yuh.lzu.db.room.bean.Fee;
import com.fenbetra.yuh.lzu.db.room.bean.Lnm;
import com.fenbetra.yuh.lzu.db.room.bean.Score;

/**
 * The app's Room database; AppDatabase_Impl is its generated part, written by hand.
 */
@Database(entities = {Course.class, Score.class, Bill.class, Lnm.class, Fee.class}, version = 1, exportSchema = false)
@TypeConverters({DateConverter.class, dp.class})
public abstract class AppDatabase extends RoomDatabase {
    public static final String NAME = "lzu_room.db";
    // Declared volatile so that a thread reading it outside the lock sees only a fully built
    // database; the double-checked locking in getInstance relies on this.
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // allowMainThreadQueries lets DAO calls run on the UI thread instead of
                    // failing Room's main-thread check.
                    instance = Room.databaseBuilder(MyApplication.getInstances(), AppDatabase.class, NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract kq courseDao();

    public abstract ScoreDao scoreDao();

    public abstract BillDao billDao();

    public abstract StudyModeDao studyModeDao();
}
