/*
 * Maps LearnNoMobile objects to the LEARN_NO_MOBILE table for greenDAO. Static methods create and
 * drop the table, and instance methods bind an entity into a statement and read it back from a
 * cursor. Three Date fields are stored as INTEGER milliseconds and a boolean as 1 or 0, so each
 * direction converts them. Column order is shared by Properties, the CREATE TABLE text, the bind
 * indices (position plus one) and the cursor offsets.
 */
package com.fenbetra.yuh.lzu.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenbetra.yuh.lzu.model.LearnNoMobile;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LEARN_NO_MOBILE".
*/
public class LearnNoMobileDao extends AbstractDao<LearnNoMobile, Long> {

    public static final String TABLENAME = "LEARN_NO_MOBILE";

    /**
     * Properties of entity LearnNoMobile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, long.class, "Time", false, "TIME");
        /**
         * Date properties live in INTEGER columns: binding converts with getTime() and reading
         * converts with new Date(long).
         */
        public final static Property StartTime = new Property(2, Date.class, "StartTime", false, "START_TIME");
        public final static Property PlanTime = new Property(3, Date.class, "PlanTime", false, "PLAN_TIME");
        public final static Property StopTime = new Property(4, Date.class, "StopTime", false, "STOP_TIME");
        /**
         * Stored as INTEGER 1 or 0, with no boolean column type.
         */
        public final static Property SuccessLearn = new Property(5, boolean.class, "SuccessLearn", false, "SUCCESS_LEARN");
    }


    public LearnNoMobileDao(DaoConfig config) {
        super(config);
    }
    
    public LearnNoMobileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All five data columns are NOT NULL, so only the id may be absent on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"LEARN_NO_MOBILE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: Time
                "\"START_TIME\" INTEGER NOT NULL ," + // 2: StartTime
                "\"PLAN_TIME\" INTEGER NOT NULL ," + // 3: PlanTime
                "\"STOP_TIME\" INTEGER NOT NULL ," + // 4: StopTime
                "\"SUCCESS_LEARN\" INTEGER NOT NULL );"); // 5: SuccessLearn
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LEARN_NO_MOBILE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LearnNoMobile entity) {
        // Clearing first leaves index 1 unbound when the id is null, so SQLite assigns the
        // AUTOINCREMENT rowid instead of reusing an earlier binding.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
        // Each Date is stored as milliseconds since the epoch; a Date 1000 ms past the epoch binds
        // as 1000. The three Dates must be non-null, because getTime() is called on each.
        stmt.bindLong(3, entity.getStartTime().getTime());
        stmt.bindLong(4, entity.getPlanTime().getTime());
        stmt.bindLong(5, entity.getStopTime().getTime());
        // true binds 1 and false binds 0.
        stmt.bindLong(6, entity.getSuccessLearn() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LearnNoMobile entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; keep
        // both in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
        stmt.bindLong(3, entity.getStartTime().getTime());
        stmt.bindLong(4, entity.getPlanTime().getTime());
        stmt.bindLong(5, entity.getStopTime().getTime());
        stmt.bindLong(6, entity.getSuccessLearn() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key column at the offset, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LearnNoMobile readEntity(Cursor cursor, int offset) {
        // Rebuilds the entity from columns offset through offset+5. The stored milliseconds become
        // new Date objects, and any nonzero flag value reads as true.
        LearnNoMobile entity = new LearnNoMobile(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // Time
            new java.util.Date(cursor.getLong(offset + 2)), // StartTime
            new java.util.Date(cursor.getLong(offset + 3)), // PlanTime
            new java.util.Date(cursor.getLong(offset + 4)), // StopTime
            cursor.getShort(offset + 5) != 0 // SuccessLearn
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LearnNoMobile entity, int offset) {
        // Refills an existing instance in place, with the same conversions and column order as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setStartTime(new java.util.Date(cursor.getLong(offset + 2)));
        entity.setPlanTime(new java.util.Date(cursor.getLong(offset + 3)));
        entity.setStopTime(new java.util.Date(cursor.getLong(offset + 4)));
        entity.setSuccessLearn(cursor.getShort(offset + 5) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LearnNoMobile entity, long rowId) {
        // Copies the rowid assigned by the insert into the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LearnNoMobile entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(LearnNoMobile entity) {
        // A set id means the row exists, so save updates rather than inserts.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
