/*
 * Maps `Bill` objects to rows of the `Bill` table and back, giving the write and query methods
 * that the BillDao interface requires. Each write method opens a transaction on the shared
 * database, hands the Bill or list to one of four adapters built in the constructor, and commits
 * only if the adapter returns normally. Each query method takes a pooled RoomSQLiteQuery, binds
 * its arguments, reads the cursor row by row into new Bill objects, and then closes the cursor and
 * releases the statement. Dates pass through DateConverter in both directions, so the table holds
 * the converted long values rather than Date objects.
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

import com.fenbetra.yuh.lzu.db.room.bean.Bill;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class BillDaoImpl implements BillDao {
   /**
    * Shared by every method: writes open and end their transactions on it, and queries run their
    * cursors through it.
    */
   public final RoomDatabase database;
   /**
    * Used by insert(Bill); because of OR REPLACE, a row that conflicts with the new one on a key
    * or unique constraint is removed and the new row takes its place.
    */
   public final EntityInsertionAdapter<Bill> insertAdapter;
   /**
    * Used by insertAll; OR ABORT makes a conflicting row throw instead of replacing the existing
    * one.
    */
   public final EntityInsertionAdapter<Bill> insertAbortAdapter;
   /**
    * Matches rows by `id` alone, so the other fields of the Bill passed in do not affect which row
    * is deleted.
    */
   public final EntityDeletionOrUpdateAdapter<Bill> deleteAdapter;
   /**
    * Rewrites every column of the row whose `id` equals the Bill's id; OR ABORT makes a constraint
    * conflict throw.
    */
   public final EntityDeletionOrUpdateAdapter<Bill> updateAdapter;

   public BillDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter<Bill>(database) {
         @Override
         public String createQuery() {
            // nullif turns an id of 0 into NULL, so a Bill whose id is still 0 is written with a
            // NULL id; if `id` is an INTEGER PRIMARY KEY, SQLite then assigns the next rowid
            // itself.
            return "INSERT OR REPLACE INTO `Bill` (`id`,`md5`,`date`,`money`,`type`,`remark`,`autoImport`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Bill value) {
            // Parameter indexes 1 to 7 must follow the column order in createQuery; binding any
            // field to another index would store it in the wrong column.
            stmt.bindLong(1, (long)value.id);
            if (value.md5 == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.md5);
            }

            // The date is stored as the long that DateConverter returns; a null result is bound as
            // SQL NULL rather than as a number.
            Long _tmp = DateConverter.toTimestamp(value.date);
            if (_tmp == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindLong(3, _tmp);
            }

            stmt.bindDouble(4, value.money);
            if (value.type == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.type);
            }

            if (value.remark == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.remark);
            }

            // autoImport is widened to long because SQLite integer parameters are bound through
            // bindLong.
            stmt.bindLong(7, (long)value.autoImport);
         }
      };
      this.insertAbortAdapter = new EntityInsertionAdapter<Bill>(database) {
         @Override
         public String createQuery() {
            // The SQL differs from insertAdapter only in its conflict clause, and the binding
            // below is identical.
            return "INSERT OR ABORT INTO `Bill` (`id`,`md5`,`date`,`money`,`type`,`remark`,`autoImport`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Bill value) {
            stmt.bindLong(1, (long)value.id);
            if (value.md5 == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.md5);
            }

            Long _tmp = DateConverter.toTimestamp(value.date);
            if (_tmp == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindLong(3, _tmp);
            }

            stmt.bindDouble(4, value.money);
            if (value.type == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.type);
            }

            if (value.remark == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.remark);
            }

            stmt.bindLong(7, (long)value.autoImport);
         }
      };
      this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Bill>(database) {
         @Override
         public String createQuery() {
            // Only the id is bound, so a Bill that matches no row deletes nothing, and no
            // exception is thrown.
            return "DELETE FROM `Bill` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Bill value) {
            stmt.bindLong(1, (long)value.id);
         }
      };
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<Bill>(database) {
         @Override
         public String createQuery() {
            // `id` appears both in SET and in WHERE, and both are bound from value.id, so an
            // update never moves a row to a different id.
            return "UPDATE OR ABORT `Bill` SET `id` = ?,`md5` = ?,`date` = ?,`money` = ?,`type` = ?,`remark` = ?,`autoImport` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Bill value) {
            stmt.bindLong(1, (long)value.id);
            if (value.md5 == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.md5);
            }

            Long _tmp = DateConverter.toTimestamp(value.date);
            if (_tmp == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindLong(3, _tmp);
            }

            stmt.bindDouble(4, value.money);
            if (value.type == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.type);
            }

            if (value.remark == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.remark);
            }

            stmt.bindLong(7, (long)value.autoImport);
            // The eighth parameter fills the WHERE clause; it must be the same id as parameter 1,
            // or the row would be looked up by one id and rewritten under another.
            stmt.bindLong(8, (long)value.id);
         }
      };
   }

   /**
    * Returns the shared immutable empty list from Collections; calling add on it throws
    * UnsupportedOperationException.
    */
   public static List emptyList() {
      return Collections.emptyList();
   }

   @Override
   public void insert(Bill bill) {
      // Fails fast if this blocking call is made from inside a suspending Room transaction, before
      // any transaction is opened here.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // Goes through the OR REPLACE adapter, so inserting a Bill that has an existing id
         // overwrites that row instead of failing.
         this.insertAdapter.insert(bill);
         // Reached only if the insert did not throw; endTransaction in finally commits when this
         // flag is set and otherwise rolls back.
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public void update(Bill user) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // handle returns the number of rows changed, but this method ignores it, so a Bill whose
         // id matches no row is silently skipped.
         this.updateAdapter.handle(user);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public void insertAll(List<Bill> bean) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // The whole list shares one transaction, so a conflict on any element throws, skips
         // setTransactionSuccessful, and rolls back the rows already inserted from the list. An
         // empty list commits an empty transaction.
         this.insertAbortAdapter.insert(bean);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public void delete(Bill user) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // Deletes by id only; see deleteAdapter.
         this.deleteAdapter.handle(user);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public void delete(List<Bill> users) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // All deletions from the list run in this single transaction, so a failure part way
         // through also undoes the earlier deletions.
         this.deleteAdapter.handleMultiple(users);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public void update(List<Bill> bills) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // Each Bill is updated by its own id inside one transaction; Bills whose ids match no row
         // are skipped and do not stop the others.
         this.updateAdapter.handleMultiple(bills);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public List<Bill> getAll() {
      // Ascending by the stored date value; in SQLite, rows whose date is NULL sort before all
      // others.
      String _sql = "SELECT * FROM Bill ORDER BY date ASC";
      // No arguments are bound, so the pooled statement is acquired with zero parameters.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      try {
         // Columns are found by name rather than position, so SELECT * still works if the table's
         // column order changes; a missing column throws IllegalArgumentException.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
         int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
         int _cursorIndexOfAutoImport = CursorUtil.getColumnIndexOrThrow(_cursor, "autoImport");
         // The row count presizes the list, so it does not need to grow while rows are added.
         List<Bill> _result = new ArrayList<>(_cursor.getCount());

         // Each row becomes a new Bill; when the query returns no rows, the loop is skipped and an
         // empty, mutable ArrayList is returned.
         while(_cursor.moveToNext()) {
            Bill _item = new Bill();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfMd5)) {
               _item.md5 = null;
            } else {
               _item.md5 = _cursor.getString(_cursorIndexOfMd5);
            }

            Long _tmp;
            // A NULL date column is passed to DateConverter as null instead of being read with
            // getLong.
            if (_cursor.isNull(_cursorIndexOfDate)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getLong(_cursorIndexOfDate);
            }

            _item.date = DateConverter.toDate(_tmp);
            _item.money = _cursor.getDouble(_cursorIndexOfMoney);
            if (_cursor.isNull(_cursorIndexOfType)) {
               _item.type = null;
            } else {
               _item.type = _cursor.getString(_cursorIndexOfType);
            }

            if (_cursor.isNull(_cursorIndexOfRemark)) {
               _item.remark = null;
            } else {
               _item.remark = _cursor.getString(_cursorIndexOfRemark);
            }

            _item.autoImport = _cursor.getInt(_cursorIndexOfAutoImport);
            _result.add(_item);
         }

         return _result;
      } finally {
         // Runs on both return and exception; the cursor is closed first and then the statement
         // goes back to Room's pool, and it must not be used after release.
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<Bill> getBillsByAutoImport(int autoImport) {
      // Only rows whose autoImport equals the argument exactly are returned, oldest date first.
      String _sql = "SELECT * FROM Bill where autoImport=? ORDER BY date ASC ";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindLong(1, (long)autoImport);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
         int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
         int _cursorIndexOfAutoImport = CursorUtil.getColumnIndexOrThrow(_cursor, "autoImport");
         List<Bill> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Bill _item = new Bill();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfMd5)) {
               _item.md5 = null;
            } else {
               _item.md5 = _cursor.getString(_cursorIndexOfMd5);
            }

            Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getLong(_cursorIndexOfDate);
            }

            _item.date = DateConverter.toDate(_tmp);
            _item.money = _cursor.getDouble(_cursorIndexOfMoney);
            if (_cursor.isNull(_cursorIndexOfType)) {
               _item.type = null;
            } else {
               _item.type = _cursor.getString(_cursorIndexOfType);
            }

            if (_cursor.isNull(_cursorIndexOfRemark)) {
               _item.remark = null;
            } else {
               _item.remark = _cursor.getString(_cursorIndexOfRemark);
            }

            _item.autoImport = _cursor.getInt(_cursorIndexOfAutoImport);
            _result.add(_item);
         }

         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<Bill> findMatchingBills(Date date, String type, String remark, double money, int autoImport) {
      // Every condition uses =, and under SQL rules a comparison with NULL is never true; if date,
      // type or remark is null, no rows match, not even rows whose column is also NULL.
      String _sql = "SELECT * FROM Bill where date = ? AND type = ? AND remark = ? AND money = ? AND autoImport=?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
      Long _tmp = DateConverter.toTimestamp(date);
      if (_tmp == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindLong(1, _tmp);
      }

      if (type == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, type);
      }

      if (remark == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, remark);
      }

      // money is matched by exact floating-point equality; 12.3 passed in does not match a stored
      // 12.300000001.
      _statement.bindDouble(4, money);
      _statement.bindLong(5, (long)autoImport);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
         int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
         int _cursorIndexOfAutoImport = CursorUtil.getColumnIndexOrThrow(_cursor, "autoImport");
         List<Bill> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Bill _item = new Bill();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfMd5)) {
               _item.md5 = null;
            } else {
               _item.md5 = _cursor.getString(_cursorIndexOfMd5);
            }

            Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
               _tmp_1 = null;
            } else {
               _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }

            _item.date = DateConverter.toDate(_tmp_1);
            _item.money = _cursor.getDouble(_cursorIndexOfMoney);
            if (_cursor.isNull(_cursorIndexOfType)) {
               _item.type = null;
            } else {
               _item.type = _cursor.getString(_cursorIndexOfType);
            }

            if (_cursor.isNull(_cursorIndexOfRemark)) {
               _item.remark = null;
            } else {
               _item.remark = _cursor.getString(_cursorIndexOfRemark);
            }

            _item.autoImport = _cursor.getInt(_cursorIndexOfAutoImport);
            _result.add(_item);
         }

         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<Bill> getIncomeBetween(Date start, Date end) {
      // BETWEEN includes both ends, so with converted start 1000 and end 2000, rows at exactly
      // 1000 and 2000 are returned. money > 0 leaves out rows whose money is zero.
      String _sql = "SELECT * FROM Bill WHERE money > 0 AND date BETWEEN ? AND ? ORDER BY date ASC";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      // A null start or end is bound as NULL, which makes BETWEEN never true, so the method
      // returns an empty list.
      Long _tmp = DateConverter.toTimestamp(start);
      if (_tmp == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindLong(1, _tmp);
      }

      Long _tmp_1 = DateConverter.toTimestamp(end);
      if (_tmp_1 == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindLong(2, _tmp_1);
      }

      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
         int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
         int _cursorIndexOfAutoImport = CursorUtil.getColumnIndexOrThrow(_cursor, "autoImport");
         List<Bill> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Bill _item = new Bill();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfMd5)) {
               _item.md5 = null;
            } else {
               _item.md5 = _cursor.getString(_cursorIndexOfMd5);
            }

            Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
               _tmp_2 = null;
            } else {
               _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }

            _item.date = DateConverter.toDate(_tmp_2);
            _item.money = _cursor.getDouble(_cursorIndexOfMoney);
            if (_cursor.isNull(_cursorIndexOfType)) {
               _item.type = null;
            } else {
               _item.type = _cursor.getString(_cursorIndexOfType);
            }

            if (_cursor.isNull(_cursorIndexOfRemark)) {
               _item.remark = null;
            } else {
               _item.remark = _cursor.getString(_cursorIndexOfRemark);
            }

            _item.autoImport = _cursor.getInt(_cursorIndexOfAutoImport);
            _result.add(_item);
         }

         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<Bill> getExpensesBetween(Date start, Date end) {
      // Strict < 0 means rows with zero money appear in neither this method nor getIncomeBetween.
      String _sql = "SELECT * FROM Bill WHERE money < 0 AND date BETWEEN ? AND ? ORDER BY date ASC";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      Long _tmp = DateConverter.toTimestamp(start);
      if (_tmp == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindLong(1, _tmp);
      }

      Long _tmp_1 = DateConverter.toTimestamp(end);
      if (_tmp_1 == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindLong(2, _tmp_1);
      }

      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
         int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
         int _cursorIndexOfAutoImport = CursorUtil.getColumnIndexOrThrow(_cursor, "autoImport");
         List<Bill> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Bill _item = new Bill();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfMd5)) {
               _item.md5 = null;
            } else {
               _item.md5 = _cursor.getString(_cursorIndexOfMd5);
            }

            Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
               _tmp_2 = null;
            } else {
               _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }

            _item.date = DateConverter.toDate(_tmp_2);
            _item.money = _cursor.getDouble(_cursorIndexOfMoney);
            if (_cursor.isNull(_cursorIndexOfType)) {
               _item.type = null;
            } else {
               _item.type = _cursor.getString(_cursorIndexOfType);
            }

            if (_cursor.isNull(_cursorIndexOfRemark)) {
               _item.remark = null;
            } else {
               _item.remark = _cursor.getString(_cursorIndexOfRemark);
            }

            _item.autoImport = _cursor.getInt(_cursorIndexOfAutoImport);
            _result.add(_item);
         }

         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<Bill> getBillsByAutoImportBetween(Date start, Date end, int autoImport) {
      // Newest date first, unlike the ascending order of the other range queries; rows with a NULL
      // date sort last here.
      String _sql = "SELECT * FROM Bill WHERE autoImport = ? AND date BETWEEN ? AND ? ORDER BY date DESC";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
      // _argIndex follows the placeholder order in the SQL: autoImport is parameter 1, then start
      // and end are parameters 2 and 3.
      int _argIndex = 1;
      _statement.bindLong(_argIndex, (long)autoImport);
      _argIndex = 2;
      Long _tmp = DateConverter.toTimestamp(start);
      if (_tmp == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindLong(_argIndex, _tmp);
      }

      _argIndex = 3;
      Long _tmp_1 = DateConverter.toTimestamp(end);
      if (_tmp_1 == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindLong(_argIndex, _tmp_1);
      }

      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
         int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
         int _cursorIndexOfAutoImport = CursorUtil.getColumnIndexOrThrow(_cursor, "autoImport");
         List<Bill> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Bill _item = new Bill();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfMd5)) {
               _item.md5 = null;
            } else {
               _item.md5 = _cursor.getString(_cursorIndexOfMd5);
            }

            Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
               _tmp_2 = null;
            } else {
               _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }

            _item.date = DateConverter.toDate(_tmp_2);
            _item.money = _cursor.getDouble(_cursorIndexOfMoney);
            if (_cursor.isNull(_cursorIndexOfType)) {
               _item.type = null;
            } else {
               _item.type = _cursor.getString(_cursorIndexOfType);
            }

            if (_cursor.isNull(_cursorIndexOfRemark)) {
               _item.remark = null;
            } else {
               _item.remark = _cursor.getString(_cursorIndexOfRemark);
            }

            _item.autoImport = _cursor.getInt(_cursorIndexOfAutoImport);
            _result.add(_item);
         }

         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<Bill> getBillsBetweenDesc(Date start, Date end) {
      // Returns both positive and negative amounts in the inclusive range, newest first; a start
      // later than end yields an empty list.
      String _sql = "SELECT * FROM Bill WHERE date BETWEEN ? AND ? ORDER BY date DESC";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      Long _tmp = DateConverter.toTimestamp(start);
      if (_tmp == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindLong(1, _tmp);
      }

      Long _tmp_1 = DateConverter.toTimestamp(end);
      if (_tmp_1 == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindLong(2, _tmp_1);
      }

      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
         int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
         int _cursorIndexOfAutoImport = CursorUtil.getColumnIndexOrThrow(_cursor, "autoImport");
         List<Bill> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Bill _item = new Bill();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfMd5)) {
               _item.md5 = null;
            } else {
               _item.md5 = _cursor.getString(_cursorIndexOfMd5);
            }

            Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
               _tmp_2 = null;
            } else {
               _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
            }

            _item.date = DateConverter.toDate(_tmp_2);
            _item.money = _cursor.getDouble(_cursorIndexOfMoney);
            if (_cursor.isNull(_cursorIndexOfType)) {
               _item.type = null;
            } else {
               _item.type = _cursor.getString(_cursorIndexOfType);
            }

            if (_cursor.isNull(_cursorIndexOfRemark)) {
               _item.remark = null;
            } else {
               _item.remark = _cursor.getString(_cursorIndexOfRemark);
            }

            _item.autoImport = _cursor.getInt(_cursorIndexOfAutoImport);
            _result.add(_item);
         }

         return _result;
      } finally {
         // Released in finally for the same reason as in the other queries, so the pooled
         // statement is returned even when reading a row throws.
         _cursor.close();
         _statement.release();
      }
   }
}
