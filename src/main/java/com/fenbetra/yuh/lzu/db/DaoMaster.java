/*
 * Ties the greenDAO tables of CourseTimeDao, LearnNoMobileDao and ScoreDao to one schema version.
 * The static helpers create or drop all three tables in one call, and the constructor registers
 * each DAO class so that its config is stored in daoConfigMap. newSession builds a DaoSession over
 * that map, and OpenHelper runs table creation when the database file is first made.
 */
package com.fenbetra.yuh.lzu.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the greenDAO schema: creates and drops the tables of CourseTimeDao, LearnNoMobileDao
 * and ScoreDao and opens sessions over them.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to OpenHelper; the platform calls onUpgrade when a
     * stored database carries a lower number.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates the tables of all DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        CourseTimeDao.createTable(db, ifNotExists);
        LearnNoMobileDao.createTable(db, ifNotExists);
        ScoreDao.createTable(db, ifNotExists);
    }

    /** Drops the tables of all DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CourseTimeDao.dropTable(db, ifExists);
        LearnNoMobileDao.dropTable(db, ifExists);
        ScoreDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        // Every DAO must be registered here before newSession is called, because a session only
        // knows the DAOs whose configs are in daoConfigMap.
        super(db, SCHEMA_VERSION);
        registerDaoClass(CourseTimeDao.class);
        registerDaoClass(LearnNoMobileDao.class);
        registerDaoClass(ScoreDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Identity scope Session caches loaded entities per key for the life of the session; the
        // overload below lets callers pick another scope type.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates all tables of a new database; subclasses decide what an upgrade does.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false, so plain CREATE TABLE statements run, which assumes a new,
            // empty database file.
            createAllTables(db, false);
        }
    }
}
