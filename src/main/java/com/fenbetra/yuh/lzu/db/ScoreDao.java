/*
 * Maps Score objects to the SCORE table for greenDAO. Static methods create and drop the table,
 * bindValues writes an entity's fields into a statement in column order, and the readEntity
 * methods build or refill an entity from a cursor row. Float marks and credit are stored in REAL
 * columns and read back as float, while the Selected flag is stored as 1 or 0. Every column except
 * the id is NOT NULL, and positions are shared by Properties, the CREATE TABLE text, the bind
 * indices and the cursor offsets.
 */
package com.fenbetra.yuh.lzu.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenbetra.yuh.lzu.model.Score;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SCORE".
*/
public class ScoreDao extends AbstractDao<Score, Long> {

    public static final String TABLENAME = "SCORE";

    /**
     * Properties of entity Score.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the cursor offset and the bind index is one more, so ScoreTerm at
         * position 11 binds to index 12.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Selected = new Property(1, boolean.class, "Selected", false, "SELECTED");
        public final static Property CourseName = new Property(2, String.class, "CourseName", false, "COURSE_NAME");
        /**
         * Float properties sit in REAL columns. Widening to double on bind is exact, so getFloat
         * on read returns the original value; 85.5f round-trips as 85.5f.
         */
        public final static Property DailyPerformance = new Property(3, float.class, "DailyPerformance", false, "DAILY_PERFORMANCE");
        public final static Property Midterm = new Property(4, float.class, "Midterm", false, "MIDTERM");
        public final static Property Terminal = new Property(5, float.class, "Terminal", false, "TERMINAL");
        public final static Property GeneralComment = new Property(6, float.class, "GeneralComment", false, "GENERAL_COMMENT");
        /**
         * A TEXT column kept alongside the numeric GENERAL_COMMENT; the two are bound and read
         * independently.
         */
        public final static Property GeneralCommentString = new Property(7, String.class, "GeneralCommentString", false, "GENERAL_COMMENT_STRING");
        public final static Property Credit = new Property(8, float.class, "Credit", false, "CREDIT");
        public final static Property CourseProperty = new Property(9, String.class, "CourseProperty", false, "COURSE_PROPERTY");
        public final static Property Pass = new Property(10, String.class, "Pass", false, "PASS");
        public final static Property ScoreTerm = new Property(11, int.class, "ScoreTerm", false, "SCORE_TERM");
    }


    public ScoreDao(DaoConfig config) {
        super(config);
    }
    
    public ScoreDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeat call into a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SCORE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SELECTED\" INTEGER NOT NULL ," + // 1: Selected
                "\"COURSE_NAME\" TEXT NOT NULL ," + // 2: CourseName
                "\"DAILY_PERFORMANCE\" REAL NOT NULL ," + // 3: DailyPerformance
                "\"MIDTERM\" REAL NOT NULL ," + // 4: Midterm
                "\"TERMINAL\" REAL NOT NULL ," + // 5: Terminal
                "\"GENERAL_COMMENT\" REAL NOT NULL ," + // 6: GeneralComment
                "\"GENERAL_COMMENT_STRING\" TEXT NOT NULL ," + // 7: GeneralCommentString
                "\"CREDIT\" REAL NOT NULL ," + // 8: Credit
                "\"COURSE_PROPERTY\" TEXT NOT NULL ," + // 9: CourseProperty
                "\"PASS\" TEXT NOT NULL ," + // 10: Pass
                "\"SCORE_TERM\" INTEGER NOT NULL );"); // 11: ScoreTerm
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS lets the drop run even when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCORE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Score entity) {
        // Clearing bindings leaves _id NULL when the entity has no id, letting SQLite assign the
        // AUTOINCREMENT rowid.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Selected binds 1 for true and 0 for false.
        stmt.bindLong(2, entity.getSelected() ? 1L: 0L);
        // The TEXT columns are NOT NULL, so the four string fields bound in this method must be
        // non-null.
        stmt.bindString(3, entity.getCourseName());
        // Each float is widened to double for its REAL column.
        stmt.bindDouble(4, entity.getDailyPerformance());
        stmt.bindDouble(5, entity.getMidterm());
        stmt.bindDouble(6, entity.getTerminal());
        stmt.bindDouble(7, entity.getGeneralComment());
        stmt.bindString(8, entity.getGeneralCommentString());
        stmt.bindDouble(9, entity.getCredit());
        stmt.bindString(10, entity.getCourseProperty());
        stmt.bindString(11, entity.getPass());
        stmt.bindLong(12, entity.getScoreTerm());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Score entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; both
        // must keep identical indices.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSelected() ? 1L: 0L);
        stmt.bindString(3, entity.getCourseName());
        stmt.bindDouble(4, entity.getDailyPerformance());
        stmt.bindDouble(5, entity.getMidterm());
        stmt.bindDouble(6, entity.getTerminal());
        stmt.bindDouble(7, entity.getGeneralComment());
        stmt.bindString(8, entity.getGeneralCommentString());
        stmt.bindDouble(9, entity.getCredit());
        stmt.bindString(10, entity.getCourseProperty());
        stmt.bindString(11, entity.getPass());
        stmt.bindLong(12, entity.getScoreTerm());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key column at the offset, or null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Score readEntity(Cursor cursor, int offset) {
        // Creates a Score from columns offset through offset+11. Selected is true for any nonzero
        // stored value, and the REAL columns narrow back to float.
        Score entity = new Score(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // Selected
            cursor.getString(offset + 2), // CourseName
            cursor.getFloat(offset + 3), // DailyPerformance
            cursor.getFloat(offset + 4), // Midterm
            cursor.getFloat(offset + 5), // Terminal
            cursor.getFloat(offset + 6), // GeneralComment
            cursor.getString(offset + 7), // GeneralCommentString
            cursor.getFloat(offset + 8), // Credit
            cursor.getString(offset + 9), // CourseProperty
            cursor.getString(offset + 10), // Pass
            cursor.getInt(offset + 11) // ScoreTerm
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Score entity, int offset) {
        // Refills an existing instance in place, using the same conversions and order as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSelected(cursor.getShort(offset + 1) != 0);
        entity.setCourseName(cursor.getString(offset + 2));
        entity.setDailyPerformance(cursor.getFloat(offset + 3));
        entity.setMidterm(cursor.getFloat(offset + 4));
        entity.setTerminal(cursor.getFloat(offset + 5));
        entity.setGeneralComment(cursor.getFloat(offset + 6));
        entity.setGeneralCommentString(cursor.getString(offset + 7));
        entity.setCredit(cursor.getFloat(offset + 8));
        entity.setCourseProperty(cursor.getString(offset + 9));
        entity.setPass(cursor.getString(offset + 10));
        entity.setScoreTerm(cursor.getInt(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Score entity, long rowId) {
        // Stores the rowid assigned by the insert in the entity, so later updates and deletes
        // target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Score entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(Score entity) {
        // A set id marks the entity as stored, which makes save choose update over insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls for Score entities.
        return true;
    }

}
