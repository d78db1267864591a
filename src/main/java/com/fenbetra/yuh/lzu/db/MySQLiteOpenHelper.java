/*
 * Opens the database and handles schema version changes by passing them to MigrationHelper.
 * MigrationHelper receives callbacks that create and drop every table through DaoMaster, plus the
 * DAO classes whose tables it should carry over.
 */
package com.fenbetra.yuh.lzu.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级类，用于安全迁移数据库
 */

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {


    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The same migration runs for any oldVersion/newVersion pair, and only the tables of the
        // three DAO classes listed at the end are passed in.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, CourseTimeDao.class, ScoreDao.class, LearnNoMobileDao.class);
    }
}
