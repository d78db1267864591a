/*
 * Stores and reads Lnm records in the StudyMode table through Room. It maps id to id, createdDate
 * to startTime, schedule to planTime, endTime to stopTime and finish to successLearn. The
 * constructor builds four statement adapters whose bind methods fill positional parameters from an
 * Lnm, and each write method wraps one adapter call in a transaction. Each read acquires a pooled
 * RoomSQLiteQuery, binds its arguments, runs it through DBUtil.query and copies each cursor row
 * into a new Lnm. It then closes the cursor and releases the query on both normal and failing
 * exits.
 */
package androidx.bill;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenbetra.yuh.lzu.db.room.bean.Lnm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class StudyModeDaoImpl implements StudyModeDao {
    /**
     * Shared by every adapter and query, so all reads and writes run against this one database.
     */
    public final RoomDatabase database;
    /**
     * Used only by insert. INSERT OR REPLACE means a row whose id already exists is overwritten
     * instead of raising an error.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Used only by insertAll. INSERT OR ABORT means an existing id raises a constraint error that
     * stops the statement.
     */
    public final EntityInsertionAdapter insertAbortAdapter;
    /**
     * Used by both delete overloads; it matches rows on id alone.
     */
    public final EntityDeletionOrUpdateAdapter deleteAdapter;
    /**
     * Used by both update overloads; it finds the row by id and rewrites every column.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public StudyModeDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `StudyMode` (`id`,`startTime`,`planTime`,`stopTime`,`successLearn`) VALUES (?,?,?,?,?)";
            }

            // Fills the five placeholders in column order. Each date becomes a Long via
            // DateConverter, and a null Long is bound as NULL, because unboxing it into bindLong
            // would throw. finish is stored as 1 or 0.
            public void bindEntity(SupportSQLiteStatement supportSQLiteStatement, Lnm lnm) {
                supportSQLiteStatement.bindLong(1, (long) lnm.id);
                Long dateToTimestamp = DateConverter.dateToTimestamp(lnm.createdDate);
                if (dateToTimestamp == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, dateToTimestamp);
                }
                Long dateToTimestamp2 = DateConverter.dateToTimestamp(lnm.schedule);
                if (dateToTimestamp2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, dateToTimestamp2);
                }
                Long dateToTimestamp3 = DateConverter.dateToTimestamp(lnm.endTime);
                if (dateToTimestamp3 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, dateToTimestamp3);
                }
                supportSQLiteStatement.bindLong(5, lnm.finish ? 1 : 0);
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                // Room passes entities in as Object, so any value that is not an Lnm fails here
                // with ClassCastException.
                bindEntity(supportSQLiteStatement, (Lnm) entity);
            }
        };
        this.insertAbortAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `StudyMode` (`id`,`startTime`,`planTime`,`stopTime`,`successLearn`) VALUES (?,?,?,?,?)";
            }

            // Binds exactly as the replace adapter does; only the conflict clause in the SQL
            // differs.
            public void bindEntity(SupportSQLiteStatement supportSQLiteStatement, Lnm lnm) {
                supportSQLiteStatement.bindLong(1, (long) lnm.id);
                Long dateToTimestamp = DateConverter.dateToTimestamp(lnm.createdDate);
                if (dateToTimestamp == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, dateToTimestamp);
                }
                Long dateToTimestamp2 = DateConverter.dateToTimestamp(lnm.schedule);
                if (dateToTimestamp2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, dateToTimestamp2);
                }
                Long dateToTimestamp3 = DateConverter.dateToTimestamp(lnm.endTime);
                if (dateToTimestamp3 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, dateToTimestamp3);
                }
                supportSQLiteStatement.bindLong(5, lnm.finish ? 1 : 0);
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                bindEntity(supportSQLiteStatement, (Lnm) entity);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `StudyMode` WHERE `id` = ?";
            }

            // Only the id is bound, so the other fields of the passed Lnm do not affect which row
            // is deleted.
            public void bindId(SupportSQLiteStatement supportSQLiteStatement, Lnm lnm) {
                supportSQLiteStatement.bindLong(1, (long) lnm.id);
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                bindId(supportSQLiteStatement, (Lnm) entity);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `StudyMode` SET `id` = ?,`startTime` = ?,`planTime` = ?,`stopTime` = ?,`successLearn` = ? WHERE `id` = ?";
            }

            // Binds the new values into slots 1 to 5 and the id again into slot 6 for the WHERE
            // clause. Both come from lnm.id, so the row keeps its id, and if no row has that id
            // nothing changes. Example: an Lnm with id 7 and finish true sets successLearn to 1 in
            // the row where id = 7.
            public void bindEntityWithId(SupportSQLiteStatement supportSQLiteStatement, Lnm lnm) {
                supportSQLiteStatement.bindLong(1, (long) lnm.id);
                Long dateToTimestamp = DateConverter.dateToTimestamp(lnm.createdDate);
                if (dateToTimestamp == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, dateToTimestamp);
                }
                Long dateToTimestamp2 = DateConverter.dateToTimestamp(lnm.schedule);
                if (dateToTimestamp2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, dateToTimestamp2);
                }
                Long dateToTimestamp3 = DateConverter.dateToTimestamp(lnm.endTime);
                if (dateToTimestamp3 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, dateToTimestamp3);
                }
                supportSQLiteStatement.bindLong(5, lnm.finish ? 1 : 0);
                supportSQLiteStatement.bindLong(6, (long) lnm.id);
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                bindEntityWithId(supportSQLiteStatement, (Lnm) entity);
            }
        };
    }

    @Override
    public void insert(Lnm lnm) {
        // Room guard against running this blocking call inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert((Object) lnm);
            // Marks the transaction to commit. If the insert throws, this line is skipped and
            // endTransaction in finally rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<Lnm> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A conflict on any element throws before setTransactionSuccessful, so endTransaction
            // rolls back every row of the list, including rows already inserted. Example: a list
            // of three whose second id already exists leaves the table unchanged.
            this.insertAbortAdapter.insert((Iterable) list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(Lnm lnm) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Deleting an id that has no row is not an error; the transaction commits with no
            // change.
            this.deleteAdapter.handle(lnm);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(List<Lnm> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All deletions share one transaction, so they commit together or, on failure, not at
            // all.
            this.deleteAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(Lnm lnm) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // UPDATE OR ABORT: a constraint violation throws, and the finally block rolls the
            // transaction back.
            this.updateAdapter.handle(lnm);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(List<Lnm> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each element is matched by its own id, and all updates commit together.
            this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Lnm> getAll() {
        // With no ORDER BY, row order is whatever SQLite returns. The pooled query must be
        // released on every exit, which the close and release pairs below handle.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM StudyMode", 0);
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is not copied, and null means there is no cancellation signal;
        // the cursor stays open until it is closed below.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so a missing column
            // throws here instead of misreading values.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "startTime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "planTime");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "stopTime");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "successLearn");
            // Presized from the row count so the list does not grow while it fills.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Lnm lnm = new Lnm();
                lnm.id = query.getInt(columnIndexOrThrow);
                // isNull is checked first so that a NULL column reaches fromTimestamp as a null
                // Long instead of being read as a number.
                lnm.createdDate = DateConverter.fromTimestamp(query.isNull(columnIndexOrThrow2) ? null : Long.valueOf(query.getLong(columnIndexOrThrow2)));
                lnm.schedule = DateConverter.fromTimestamp(query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3)));
                lnm.endTime = DateConverter.fromTimestamp(query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4)));
                // Any nonzero successLearn reads as true and only 0 reads as false; for example,
                // both 1 and 2 give finish = true.
                boolean z = true;
                if (query.getInt(columnIndexOrThrow5) == 0) {
                    z = false;
                }
                lnm.finish = z;
                arrayList.add(lnm);
            }
            // The cursor is closed and the query released here on success, and in the catch on
            // failure, which rethrows the original error.
            query.close();
            acquire.release();
            return arrayList;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }

    @Override
    public List<Lnm> findBetween(Date date, Date date2) {
        // BETWEEN includes both bounds. The duration test is strict: startTime 1000 with stopTime
        // 301000 differs by exactly 300000 and is dropped, while stopTime 301001 is kept. A NULL
        // startTime or stopTime makes the difference NULL, so that row is dropped too.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM StudyMode WHERE startTime BETWEEN ? AND ? AND stopTime-startTime > 300000 ORDER BY id ASC", 2);
        Long dateToTimestamp = DateConverter.dateToTimestamp(date);
        // A null date binds NULL, and BETWEEN against NULL is never true, so a null bound yields
        // an empty list.
        if (dateToTimestamp == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, dateToTimestamp);
        }
        Long dateToTimestamp2 = DateConverter.dateToTimestamp(date2);
        if (dateToTimestamp2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindLong(2, dateToTimestamp2);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "startTime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "planTime");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "stopTime");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "successLearn");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Lnm lnm = new Lnm();
                lnm.id = query.getInt(columnIndexOrThrow);
                lnm.createdDate = DateConverter.fromTimestamp(query.isNull(columnIndexOrThrow2) ? null : Long.valueOf(query.getLong(columnIndexOrThrow2)));
                lnm.schedule = DateConverter.fromTimestamp(query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3)));
                lnm.endTime = DateConverter.fromTimestamp(query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4)));
                boolean z = true;
                if (query.getInt(columnIndexOrThrow5) == 0) {
                    z = false;
                }
                lnm.finish = z;
                arrayList.add(lnm);
            }
            query.close();
            acquire.release();
            return arrayList;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }

    @Override
    public List<Lnm> getLongStudyModes() {
        // Uses the same strict duration test as findBetween, but with no date range and ordered by
        // start time instead of id. Rows with a NULL start or stop time are left out.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM StudyMode WHERE stopTime-startTime > 300000  ORDER BY startTime ASC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "startTime");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "planTime");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "stopTime");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "successLearn");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Lnm lnm = new Lnm();
                lnm.id = query.getInt(columnIndexOrThrow);
                lnm.createdDate = DateConverter.fromTimestamp(query.isNull(columnIndexOrThrow2) ? null : Long.valueOf(query.getLong(columnIndexOrThrow2)));
                lnm.schedule = DateConverter.fromTimestamp(query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3)));
                lnm.endTime = DateConverter.fromTimestamp(query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4)));
                boolean z = true;
                if (query.getInt(columnIndexOrThrow5) == 0) {
                    z = false;
                }
                lnm.finish = z;
                arrayList.add(lnm);
            }
            query.close();
            acquire.release();
            return arrayList;
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
    }

    @Override
    public long count() {
        // COUNT(id) counts rows whose id is not NULL and returns a single row, which holds 0 for
        // an empty table.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(id)  FROM StudyMode", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Falls back to 0 if the cursor has no row. Cleanup runs in finally, so no catch is
            // needed.
            return query.moveToFirst() ? query.getLong(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns an empty list because this DAO declares no converter classes; it calls
     * DateConverter's static methods directly.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }
}
