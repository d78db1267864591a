/*
 * Reads the electricity readings straight from the Room table Fee with hand-written SQL. b() and
 * c() only build the query. query() runs it on AppDatabase, maps each row to a Fee, and always
 * closes the cursor and releases the query back to Room.
 */
package androidx.bill;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenbetra.yuh.lzu.db.room.AppDatabase;
import com.fenbetra.yuh.lzu.db.room.bean.Fee;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The dorm electricity readings (Room table Fee).
 */
public class lg2 {

    /** All readings, oldest first. */
    public static List<Fee> b() {
        // Zero bind arguments, matching the placeholders in the SQL.
        return query(RoomSQLiteQuery.acquire("SELECT * FROM Fee ORDER BY date ASC", 0));
    }

    /** The readings dated from..to (inclusive), oldest first. */
    public static List<Fee> c(Date from, Date to) {
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM Fee WHERE date BETWEEN ? AND ? ORDER BY date ASC", 2);
        // Dates are bound as epoch millis, the long form that query() reads back through
        // DateConverter.toDate.
        q.bindLong(1, from.getTime());
        // BETWEEN includes both ends, so a reading stamped exactly at to is returned.
        q.bindLong(2, to.getTime());
        return query(q);
    }

    private static List<Fee> query(RoomSQLiteQuery q) {
        RoomDatabase db = AppDatabase.getInstance();
        // The cursor is not copied into memory, and there is no cancellation signal.
        Cursor cursor = DBUtil.query(db, q, false, null);
        try {
            // Throws for a missing column before any row is read.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int date = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int fee = CursorUtil.getColumnIndexOrThrow(cursor, "fee");
            List<Fee> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Fee item = new Fee();
                item.id = cursor.getInt(id);
                // A NULL date is passed on to DateConverter.toDate as null.
                item.date = DateConverter.toDate(cursor.isNull(date) ? null : cursor.getLong(date));
                item.fee = cursor.getDouble(fee);
                list.add(item);
            }
            return list;
        } finally {
            cursor.close();
            // Release returns q to Room's pool, so q must not be used after query() returns.
            q.release();
        }
    }
}
