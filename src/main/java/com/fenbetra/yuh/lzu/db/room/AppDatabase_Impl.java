/*
 * Supplies the schema-specific part of AppDatabase for Room. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops and validates the five tables, and Room calls its
 * hooks when the file is created, opened or migrated. onOpen stores the database and starts the
 * invalidation tracker, which watches the same five tables named in createInvalidationTracker.
 * Each DAO getter builds its implementation on first use and shares it afterwards. Table names,
 * columns and the version here must match the entity classes and the @Database annotation, or
 * validation fails when the database opens.
 */
package com.fenbetra.yuh.lzu.db.room;

import androidx.annotation.NonNull;
import androidx.bill.BillDao;
import androidx.bill.BillDaoImpl;
import androidx.bill.ScoreDao;
import androidx.bill.ScoreDaoImpl;
import androidx.bill.StudyModeDao;
import androidx.bill.StudyModeDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.uzlrdl.kq;
import androidx.uzlrdl.lq;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The part of AppDatabase that Room's annotation processor would generate: the open helper with
 * the table schema, the invalidation tracker and the DAO getters over the committed
 * implementations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Cached DAO instances, volatile so the unsynchronized null check in each getter sees an
    // instance only after it is fully constructed.
    private volatile kq _kq;
    private volatile ScoreDao _scoreDao;
    private volatile BillDao _billDao;
    private volatile StudyModeDao _studyModeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 must equal the version in the @Database annotation; the two strings
        // after the delegate are the identity hash and legacy hash that RoomOpenHelper compares
        // with room_master_table to detect a schema change.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Columns mirror the Course entity: courseName, courseCredit, courseColor and
                // courseStartTime are stored under their @ColumnInfo names name, credit, color and
                // jieci, and the List fields weekList and remarks become TEXT through the type
                // converters.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Course` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user` INTEGER NOT NULL, `version` INTEGER NOT NULL, `modify` INTEGER NOT NULL, `name` TEXT, `num0` TEXT, `num1` TEXT, `type` TEXT, `courseId` TEXT, `teacher` TEXT, `credit` TEXT, `color` TEXT, `day` INTEGER NOT NULL, `jieci` INTEGER NOT NULL, `span` INTEGER NOT NULL, `room` TEXT, `weekList` TEXT, `week` TEXT, `remarks` TEXT)");
                // The Java boolean fields selected and modify become INTEGER NOT NULL, and the
                // float fields become REAL NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Score` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` INTEGER NOT NULL, `term` TEXT, `selected` INTEGER NOT NULL, `courseName` TEXT, `courseId` TEXT, `dailyPerformance` REAL NOT NULL, `midterm` REAL NOT NULL, `terminal` REAL NOT NULL, `generalComment` REAL NOT NULL, `generalCommentString` TEXT, `credit` REAL NOT NULL, `courseProperty` TEXT, `modify` INTEGER NOT NULL)");
                // date is a nullable INTEGER because a Date is stored through the type converters,
                // while primitive fields are NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Bill` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `md5` TEXT, `date` INTEGER, `money` REAL NOT NULL, `type` TEXT, `remark` TEXT, `autoImport` INTEGER NOT NULL)");
                // Holds Lnm rows under the entity's tableName; id has no AUTOINCREMENT, so each
                // insert stores whatever id the object carries.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `StudyMode` (`id` INTEGER NOT NULL, `startTime` INTEGER, `planTime` INTEGER, `stopTime` INTEGER, `successLearn` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Fee` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER, `fee` REAL NOT NULL)");
                // room_master_table keeps the identity hash of the schema that created the file,
                // and later opens compare it with the hash given to this helper.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f6c1f0d2a4b8e5c7d9a0b1c2e3f4a5b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Course`");
                _db.execSQL("DROP TABLE IF EXISTS `Score`");
                _db.execSQL("DROP TABLE IF EXISTS `Bill`");
                _db.execSQL("DROP TABLE IF EXISTS `StudyMode`");
                _db.execSQL("DROP TABLE IF EXISTS `Fee`");
                // mCallbacks are the callbacks added on the builder; they hear of a destructive
                // migration only after every table has been dropped.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before the tracker starts and before the callbacks run,
                // since both may work through it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears FTS sync triggers before a migration; the empty shadow-table map in
                // createInvalidationTracker shows this schema has no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Tables are checked in turn, and each later check runs only while the result is
                // still valid, so an invalid result always describes the first table that differs.
                RoomOpenHelper.ValidationResult _result = validate(_db, "Course",
                        "id", "INTEGER", true, 1, "user", "INTEGER", true, 0, "version", "INTEGER", true, 0,
                        "modify", "INTEGER", true, 0, "name", "TEXT", false, 0, "num0", "TEXT", false, 0,
                        "num1", "TEXT", false, 0, "type", "TEXT", false, 0, "courseId", "TEXT", false, 0,
                        "teacher", "TEXT", false, 0, "credit", "TEXT", false, 0, "color", "TEXT", false, 0,
                        "day", "INTEGER", true, 0, "jieci", "INTEGER", true, 0, "span", "INTEGER", true, 0,
                        "room", "TEXT", false, 0, "weekList", "TEXT", false, 0, "week", "TEXT", false, 0,
                        "remarks", "TEXT", false, 0);
                if (_result.isValid) {
                    _result = validate(_db, "Score",
                            "id", "INTEGER", true, 1, "year", "INTEGER", true, 0, "term", "TEXT", false, 0,
                            "selected", "INTEGER", true, 0, "courseName", "TEXT", false, 0, "courseId", "TEXT", false, 0,
                            "dailyPerformance", "REAL", true, 0, "midterm", "REAL", true, 0, "terminal", "REAL", true, 0,
                            "generalComment", "REAL", true, 0, "generalCommentString", "TEXT", false, 0,
                            "credit", "REAL", true, 0, "courseProperty", "TEXT", false, 0, "modify", "INTEGER", true, 0);
                }
                if (_result.isValid) {
                    _result = validate(_db, "Bill",
                            "id", "INTEGER", true, 1, "md5", "TEXT", false, 0, "date", "INTEGER", false, 0,
                            "money", "REAL", true, 0, "type", "TEXT", false, 0, "remark", "TEXT", false, 0,
                            "autoImport", "INTEGER", true, 0);
                }
                if (_result.isValid) {
                    _result = validate(_db, "StudyMode",
                            "id", "INTEGER", true, 1, "startTime", "INTEGER", false, 0, "planTime", "INTEGER", false, 0,
                            "stopTime", "INTEGER", false, 0, "successLearn", "INTEGER", true, 0);
                }
                if (_result.isValid) {
                    _result = validate(_db, "Fee",
                            "id", "INTEGER", true, 1, "date", "INTEGER", false, 0, "fee", "REAL", true, 0);
                }
                return _result;
            }
        }, "3f6c1f0d2a4b8e5c7d9a0b1c2e3f4a5b", "9b2e7c4d1a0f3e6b5c8d7a2f1e0b4c3d");
        // Builds the platform helper from the file name and factory in the builder's
        // configuration, with the RoomOpenHelper above as its callback.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /** Compares a table with the expected columns, given as (name, type, notNull, primaryKeyPosition) groups. */
    private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase _db, String table, Object... columns) {
        // columns.length / 4 is the column count: Course's 19 groups make 76 arguments and 19 map
        // entries.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(columns.length / 4);
        for (int _i = 0; _i < columns.length; _i += 4) {
            // The casts require each group in the order String, String, Boolean, Integer, so a
            // misplaced argument throws ClassCastException when the database opens; every column
            // is described with a null default value and origin CREATED_FROM_ENTITY.
            _columns.put((String) columns[_i], new TableInfo.Column((String) columns[_i], (String) columns[_i + 1],
                    (Boolean) columns[_i + 2], (Integer) columns[_i + 3], null, TableInfo.CREATED_FROM_ENTITY));
        }
        // No foreign keys or indices are expected for any table.
        final TableInfo _info = new TableInfo(table, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, table);
        // TableInfo.read describes the table as it exists in the file; any difference makes the
        // result invalid, and its message shows the expected and found descriptions side by side.
        if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, table + "(" + table + ").\n"
                    + " Expected:\n" + _info + "\n"
                    + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Writes to these five tables notify observers of queries over them; there are no views or
        // FTS shadow tables, so both maps stay empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Course", "Score", "Bill", "StudyMode", "Fee");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // Runs the deletes in one transaction so that either all five tables are emptied or none
        // are.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Course`");
            _db.execSQL("DELETE FROM `Score`");
            _db.execSQL("DELETE FROM `Bill`");
            _db.execSQL("DELETE FROM `StudyMode`");
            _db.execSQL("DELETE FROM `Fee`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so it happens even after a failed delete: a full WAL checkpoint is
            // followed by VACUUM to shrink the file, but only when no outer transaction is open,
            // because VACUUM cannot run inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Lists, for each DAO class, the converter classes it needs, taking each list from that
        // DAO's implementation.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(kq.class, lq.m());
        _typeConvertersMap.put(ScoreDao.class, ScoreDaoImpl.emptyList());
        _typeConvertersMap.put(BillDao.class, BillDaoImpl.emptyList());
        _typeConvertersMap.put(StudyModeDao.class, StudyModeDaoImpl.requiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so this set and the list returned below are both empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public kq courseDao() {
        // Double-checked creation: the first call builds an lq under this database's monitor, and
        // later calls return the cached instance without locking; the three getters below follow
        // the same pattern.
        if (_kq != null) {
            return _kq;
        } else {
            synchronized (this) {
                if (_kq == null) {
                    _kq = new lq(this);
                }
                return _kq;
            }
        }
    }

    @Override
    public ScoreDao scoreDao() {
        if (_scoreDao != null) {
            return _scoreDao;
        } else {
            synchronized (this) {
                if (_scoreDao == null) {
                    _scoreDao = new ScoreDaoImpl(this);
                }
                return _scoreDao;
            }
        }
    }

    @Override
    public BillDao billDao() {
        if (_billDao != null) {
            return _billDao;
        } else {
            synchronized (this) {
                if (_billDao == null) {
                    _billDao = new BillDaoImpl(this);
                }
                return _billDao;
            }
        }
    }

    @Override
    public StudyModeDao studyModeDao() {
        if (_studyModeDao != null) {
            return _studyModeDao;
        } else {
            synchronized (this) {
                if (_studyModeDao == null) {
                    _studyModeDao = new StudyModeDaoImpl(this);
                }
                return _studyModeDao;
            }
        }
    }
}
