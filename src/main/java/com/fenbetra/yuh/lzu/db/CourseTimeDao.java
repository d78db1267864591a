/*
 * Maps CourseTime objects to rows of the COURSE_TIME table for greenDAO. The static methods create
 * and drop the table, bindValues copies an entity's fields into a prepared statement in column
 * order, and the readEntity methods build or refill an entity from a cursor row. Column positions
 * are shared by Properties, the CREATE TABLE text, the bind indices (position plus one) and the
 * cursor offsets, so a column change must touch all four together. The week list is the only
 * nullable field besides the id, and it passes through the instance's StringConverter in both
 * directions.
 */
package com.fenbetra.yuh.lzu.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenbetra.yuh.lzu.model.CourseTime;
import com.fenbetra.yuh.lzu.model.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE_TIME".
*/
public class CourseTimeDao extends AbstractDao<CourseTime, Long> {

    /**
     * Table name as a constant; createTable and dropTable spell the same name literally, so a
     * rename has to change all three.
     */
    public static final String TABLENAME = "COURSE_TIME";

    /**
     * Properties of entity CourseTime.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position, which is the cursor offset in readEntity and
         * one less than the bind index in bindValues. The last argument is the SQL column name
         * used by query conditions. Only Id passes true, marking it as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User = new Property(1, int.class, "user", false, "USER");
        public final static Property CourseNum = new Property(2, int.class, "CourseNum", false, "COURSE_NUM");
        public final static Property CourseName = new Property(3, String.class, "CourseName", false, "COURSE_NAME");
        public final static Property CourseTeacher = new Property(4, String.class, "CourseTeacher", false, "COURSE_TEACHER");
        public final static Property CourseCredit = new Property(5, String.class, "CourseCredit", false, "COURSE_CREDIT");
        public final static Property CourseColor = new Property(6, String.class, "CourseColor", false, "COURSE_COLOR");
        public final static Property Day = new Property(7, int.class, "day", false, "DAY");
        public final static Property Jieci = new Property(8, int.class, "jieci", false, "JIECI");
        public final static Property SpanNum = new Property(9, int.class, "spanNum", false, "SPAN_NUM");
        public final static Property CourseRoom = new Property(10, String.class, "CourseRoom", false, "COURSE_ROOM");
        /**
         * The only non-key column allowed to be NULL; the entity holds a list, stored as one TEXT
         * value through CourseWeekListConverter.
         */
        public final static Property CourseWeekList = new Property(11, String.class, "CourseWeekList", false, "COURSE_WEEK_LIST");
        public final static Property CourseWeek = new Property(12, String.class, "CourseWeek", false, "COURSE_WEEK");
        public final static Property CourseTime = new Property(13, String.class, "CourseTime", false, "COURSE_TIME");
        public final static Property CourseAll = new Property(14, String.class, "CourseAll", false, "COURSE_ALL");
    }

    /**
     * Turns the week list into its TEXT column form and back; this one instance serves both
     * bindValues overloads and both readEntity methods.
     */
    private final StringConverter CourseWeekListConverter = new StringConverter();

    public CourseTimeDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this constructor with its own cloned config, so the DAO shares that
     * session's identity scope.
     */
    public CourseTimeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so a repeat call
        // on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_TIME\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER\" INTEGER NOT NULL ," + // 1: user
                "\"COURSE_NUM\" INTEGER NOT NULL ," + // 2: CourseNum
                "\"COURSE_NAME\" TEXT NOT NULL ," + // 3: CourseName
                "\"COURSE_TEACHER\" TEXT NOT NULL ," + // 4: CourseTeacher
                "\"COURSE_CREDIT\" TEXT NOT NULL ," + // 5: CourseCredit
                "\"COURSE_COLOR\" TEXT NOT NULL ," + // 6: CourseColor
                "\"DAY\" INTEGER NOT NULL ," + // 7: day
                "\"JIECI\" INTEGER NOT NULL ," + // 8: jieci
                "\"SPAN_NUM\" INTEGER NOT NULL ," + // 9: spanNum
                "\"COURSE_ROOM\" TEXT NOT NULL ," + // 10: CourseRoom
                "\"COURSE_WEEK_LIST\" TEXT," + // 11: CourseWeekList
                "\"COURSE_WEEK\" TEXT NOT NULL ," + // 12: CourseWeek
                "\"COURSE_TIME\" TEXT NOT NULL ," + // 13: CourseTime
                "\"COURSE_ALL\" TEXT NOT NULL );"); // 14: CourseAll
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_TIME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseTime entity) {
        // Statements can be reused across entities, and the id and week list may be left unbound
        // below; clearing first makes those NULL instead of keeping the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so _id is NULL and SQLite assigns the next AUTOINCREMENT rowid,
        // which updateKeyAfterInsert then copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indices are 1-based: user, at position 1, binds to index 2. The TEXT columns bound
        // below are NOT NULL, so those string fields must be non-null.
        stmt.bindLong(2, entity.getUser());
        stmt.bindLong(3, entity.getCourseNum());
        stmt.bindString(4, entity.getCourseName());
        stmt.bindString(5, entity.getCourseTeacher());
        stmt.bindString(6, entity.getCourseCredit());
        stmt.bindString(7, entity.getCourseColor());
        stmt.bindLong(8, entity.getDay());
        stmt.bindLong(9, entity.getJieci());
        stmt.bindLong(10, entity.getSpanNum());
        stmt.bindString(11, entity.getCourseRoom());
 
        List<String> CourseWeekList = entity.getCourseWeekList();
        // Only a non-null list is converted; a null list stays unbound, is stored as NULL, and
        // readEntity turns it back into null.
        if (CourseWeekList != null) {
            stmt.bindString(12, CourseWeekListConverter.convertToDatabaseValue(CourseWeekList));
        }
        stmt.bindString(13, entity.getCourseWeek());
        stmt.bindString(14, entity.getCourseTime());
        stmt.bindString(15, entity.getCourseAll());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseTime entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // both must keep identical indices and null handling.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUser());
        stmt.bindLong(3, entity.getCourseNum());
        stmt.bindString(4, entity.getCourseName());
        stmt.bindString(5, entity.getCourseTeacher());
        stmt.bindString(6, entity.getCourseCredit());
        stmt.bindString(7, entity.getCourseColor());
        stmt.bindLong(8, entity.getDay());
        stmt.bindLong(9, entity.getJieci());
        stmt.bindLong(10, entity.getSpanNum());
        stmt.bindString(11, entity.getCourseRoom());
 
        List<String> CourseWeekList = entity.getCourseWeekList();
        if (CourseWeekList != null) {
            stmt.bindString(12, CourseWeekListConverter.convertToDatabaseValue(CourseWeekList));
        }
        stmt.bindString(13, entity.getCourseWeek());
        stmt.bindString(14, entity.getCourseTime());
        stmt.bindString(15, entity.getCourseAll());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the primary key at the given offset, which lets the entity's columns start
        // anywhere in the cursor row. A NULL key gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CourseTime readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset through offset+14, in table order. A NULL id or
        // week list becomes null, and the other columns are read directly.
        CourseTime entity = new CourseTime(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // user
            cursor.getInt(offset + 2), // CourseNum
            cursor.getString(offset + 3), // CourseName
            cursor.getString(offset + 4), // CourseTeacher
            cursor.getString(offset + 5), // CourseCredit
            cursor.getString(offset + 6), // CourseColor
            cursor.getInt(offset + 7), // day
            cursor.getInt(offset + 8), // jieci
            cursor.getInt(offset + 9), // spanNum
            cursor.getString(offset + 10), // CourseRoom
            cursor.isNull(offset + 11) ? null : CourseWeekListConverter.convertToEntityProperty(cursor.getString(offset + 11)), // CourseWeekList
            cursor.getString(offset + 12), // CourseWeek
            cursor.getString(offset + 13), // CourseTime
            cursor.getString(offset + 14) // CourseAll
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CourseTime entity, int offset) {
        // Refills an existing instance instead of allocating one. It uses the same column order
        // and null rules as the constructor path and overwrites every field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser(cursor.getInt(offset + 1));
        entity.setCourseNum(cursor.getInt(offset + 2));
        entity.setCourseName(cursor.getString(offset + 3));
        entity.setCourseTeacher(cursor.getString(offset + 4));
        entity.setCourseCredit(cursor.getString(offset + 5));
        entity.setCourseColor(cursor.getString(offset + 6));
        entity.setDay(cursor.getInt(offset + 7));
        entity.setJieci(cursor.getInt(offset + 8));
        entity.setSpanNum(cursor.getInt(offset + 9));
        entity.setCourseRoom(cursor.getString(offset + 10));
        entity.setCourseWeekList(cursor.isNull(offset + 11) ? null : CourseWeekListConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setCourseWeek(cursor.getString(offset + 12));
        entity.setCourseTime(cursor.getString(offset + 13));
        entity.setCourseAll(cursor.getString(offset + 14));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CourseTime entity, long rowId) {
        // Writes the rowid SQLite chose back into the entity so later updates and deletes find the
        // row. For example, an insert with a null id that receives rowid 7 leaves getId()
        // returning 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CourseTime entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(CourseTime entity) {
        // A non-null id marks the entity as stored, and greenDAO's save uses this to choose update
        // over insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
