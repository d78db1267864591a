/*
 * Reads and writes Score rows in a Room database held in __db. The four query methods each acquire
 * a pooled statement, bind any arguments, and open a cursor. They then look up the fourteen
 * columns by name, copy every row into a new Score, and close the cursor and release the statement
 * in finally. The write methods each pass their Score or list to one of four adapters built in the
 * constructor. They do this inside a transaction that is marked successful only after the adapter
 * returns, so a throw rolls the work back. The column order bound by each adapter must match the
 * column list in its SQL.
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

import com.fenbetra.yuh.lzu.db.room.bean.Score;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method first calls assertNotSuspendingTransaction on __db. Write methods then follow
 * begin, setTransactionSuccessful, endTransaction, where endTransaction in finally commits only
 * when the success mark was set.
 */
public final class ScoreDaoImpl implements ScoreDao {
   /**
    * Shared by all methods and adapters; every statement and transaction in this class runs on
    * this one database.
    */
   public final RoomDatabase __db;
   /**
    * Used only by insert(Score). Its SQL is INSERT OR REPLACE, so a row whose key conflicts is
    * replaced rather than causing an error.
    */
   public final EntityInsertionAdapter<Score> __insertAdapterOfScore;
   /**
    * Used only by insertAll. Its SQL is INSERT OR ABORT, so a key conflict throws, and because
    * insertAll then never reaches setTransactionSuccessful, the whole batch is rolled back.
    */
   public final EntityInsertionAdapter<Score> __insertionAdapterOfScore;
   /**
    * Binds only the id, so deletes match rows by id alone; the other fields of the Score are
    * ignored.
    */
   public final EntityDeletionOrUpdateAdapter<Score> __deletionAdapterOfScore;
   /**
    * Writes all fourteen columns and matches the row by the Score's id; used by both update
    * overloads.
    */
   public final EntityDeletionOrUpdateAdapter<Score> __updateAdapterOfScore;
   
   @Override
   public void delete(final Score score) {
      // Deleting a Score whose id matches no row changes nothing and raises no error.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         this.__deletionAdapterOfScore.handle(score);
         this.__db.setTransactionSuccessful();
      } finally {
         // Runs even when handle throws; without the success mark the delete is rolled back.
         this.__db.endTransaction();
      }
   }
   
   @Override
   public List<Score> getAll() {
      // No filter and no ORDER BY, so rows come back in whatever order SQLite returns them.
      final String sql = "SELECT * FROM Score";
      // Zero arguments to bind. The acquired query must be released afterwards, which the finally
      // block does.
      final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(sql, 0);
      this.__db.assertNotSuspendingTransaction();
      // The false flag skips copying the cursor, and null means no cancellation signal is
      // attached.
      final Cursor query = DBUtil.query(this.__db, roomQuery, false, null);
      try {
         // Indexes are resolved by name once, before the loop. A missing column throws
         // IllegalArgumentException instead of silently reading the wrong column.
         final int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
         final int yearColumn = CursorUtil.getColumnIndexOrThrow(query, "year");
         final int termColumn = CursorUtil.getColumnIndexOrThrow(query, "term");
         final int selectedColumn = CursorUtil.getColumnIndexOrThrow(query, "selected");
         final int courseNameColumn = CursorUtil.getColumnIndexOrThrow(query, "courseName");
         final int courseIdColumn = CursorUtil.getColumnIndexOrThrow(query, "courseId");
         final int dailyPerformanceColumn = CursorUtil.getColumnIndexOrThrow(query, "dailyPerformance");
         final int midtermColumn = CursorUtil.getColumnIndexOrThrow(query, "midterm");
         final int terminalColumn = CursorUtil.getColumnIndexOrThrow(query, "terminal");
         final int generalCommentColumn = CursorUtil.getColumnIndexOrThrow(query, "generalComment");
         final int generalCommentStringColumn = CursorUtil.getColumnIndexOrThrow(query, "generalCommentString");
         final int creditColumn = CursorUtil.getColumnIndexOrThrow(query, "credit");
         final int coursePropertyColumn = CursorUtil.getColumnIndexOrThrow(query, "courseProperty");
         final int modifyColumn = CursorUtil.getColumnIndexOrThrow(query, "modify");
         // Presized to the row count; an empty table gives an empty list, never null.
         final List<Score> list = new ArrayList<>(query.getCount());
         while (query.moveToNext()) {
            final Score score = new Score();
            // Numeric columns are read directly, without the isNull check that the text columns
            // below get.
            score.id = query.getInt(idColumn);
            score.year = query.getInt(yearColumn);
            // Each text column is checked with isNull so that a SQL NULL becomes a Java null
            // instead of being read as a string.
            if (query.isNull(termColumn)) {
               score.term = null;
            }
            else {
               score.term = query.getString(termColumn);
            }
            // The adapters store booleans as 1 or 0; here any nonzero value reads as true.
            score.selected = query.getInt(selectedColumn) != 0;
            if (query.isNull(courseNameColumn)) {
               score.courseName = null;
            }
            else {
               score.courseName = query.getString(courseNameColumn);
            }
            if (query.isNull(courseIdColumn)) {
               score.courseId = null;
            }
            else {
               score.courseId = query.getString(courseIdColumn);
            }
            // Scores are written with bindDouble and read back with getFloat. A float widened to
            // double narrows back to the same float, so 87.5 stays 87.5.
            score.dailyPerformance = query.getFloat(dailyPerformanceColumn);
            score.midterm = query.getFloat(midtermColumn);
            score.terminal = query.getFloat(terminalColumn);
            score.generalComment = query.getFloat(generalCommentColumn);
            if (query.isNull(generalCommentStringColumn)) {
               score.generalCommentString = null;
            }
            else {
               score.generalCommentString = query.getString(generalCommentStringColumn);
            }
            score.credit = query.getFloat(creditColumn);
            if (query.isNull(coursePropertyColumn)) {
               score.courseProperty = null;
            }
            else {
               score.courseProperty = query.getString(coursePropertyColumn);
            }
            // modify is decoded like selected: 0 is false, anything else true.
            score.modify = query.getInt(modifyColumn) != 0;
            list.add(score);
         }
         return list;
      } finally {
         // Closing the cursor and releasing the query happen even when a column lookup or row read
         // throws.
         query.close();
         // release hands the query object back to Room's pool for reuse, so roomQuery must not be
         // used after this.
         roomQuery.release();
      }
   }
   
   @Override
   public List<Score> findAllOrderedByYear() {
      // Rows with year 0 are left out. Rows that share a year have no defined order among
      // themselves.
      final String sql = "SELECT * FROM Score WHERE year != 0 ORDER BY year ASC";
      final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(sql, 0);
      this.__db.assertNotSuspendingTransaction();
      final Cursor query = DBUtil.query(this.__db, roomQuery, false, null);
      try {
         final int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
         final int yearColumn = CursorUtil.getColumnIndexOrThrow(query, "year");
         final int termColumn = CursorUtil.getColumnIndexOrThrow(query, "term");
         final int selectedColumn = CursorUtil.getColumnIndexOrThrow(query, "selected");
         final int courseNameColumn = CursorUtil.getColumnIndexOrThrow(query, "courseName");
         final int courseIdColumn = CursorUtil.getColumnIndexOrThrow(query, "courseId");
         final int dailyPerformanceColumn = CursorUtil.getColumnIndexOrThrow(query, "dailyPerformance");
         final int midtermColumn = CursorUtil.getColumnIndexOrThrow(query, "midterm");
         final int terminalColumn = CursorUtil.getColumnIndexOrThrow(query, "terminal");
         final int generalCommentColumn = CursorUtil.getColumnIndexOrThrow(query, "generalComment");
         final int generalCommentStringColumn = CursorUtil.getColumnIndexOrThrow(query, "generalCommentString");
         final int creditColumn = CursorUtil.getColumnIndexOrThrow(query, "credit");
         final int coursePropertyColumn = CursorUtil.getColumnIndexOrThrow(query, "courseProperty");
         final int modifyColumn = CursorUtil.getColumnIndexOrThrow(query, "modify");
         // Same row mapping as getAll; only the SQL differs, so an empty result still yields an
         // empty list.
         final List<Score> list = new ArrayList<>(query.getCount());
         while (query.moveToNext()) {
            final Score score = new Score();
            score.id = query.getInt(idColumn);
            score.year = query.getInt(yearColumn);
            if (query.isNull(termColumn)) {
               score.term = null;
            }
            else {
               score.term = query.getString(termColumn);
            }
            score.selected = query.getInt(selectedColumn) != 0;
            if (query.isNull(courseNameColumn)) {
               score.courseName = null;
            }
            else {
               score.courseName = query.getString(courseNameColumn);
            }
            if (query.isNull(courseIdColumn)) {
               score.courseId = null;
            }
            else {
               score.courseId = query.getString(courseIdColumn);
            }
            score.dailyPerformance = query.getFloat(dailyPerformanceColumn);
            score.midterm = query.getFloat(midtermColumn);
            score.terminal = query.getFloat(terminalColumn);
            score.generalComment = query.getFloat(generalCommentColumn);
            if (query.isNull(generalCommentStringColumn)) {
               score.generalCommentString = null;
            }
            else {
               score.generalCommentString = query.getString(generalCommentStringColumn);
            }
            score.credit = query.getFloat(creditColumn);
            if (query.isNull(coursePropertyColumn)) {
               score.courseProperty = null;
            }
            else {
               score.courseProperty = query.getString(coursePropertyColumn);
            }
            score.modify = query.getInt(modifyColumn) != 0;
            list.add(score);
         }
         return list;
      } finally {
         query.close();
         roomQuery.release();
      }
   }
   
   @Override
   public List<Score> findByYearAndTerm(final int year, final String term) {
      // If term is null, the condition term = NULL is never true in SQL, so the result is an empty
      // list.
      final String sql = "SELECT * FROM Score WHERE year = ? AND term = ?";
      // Two arguments: position 1 is year and position 2 is term, matching the order of the ?
      // marks in the SQL.
      final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(sql, 2);
      roomQuery.bindLong(1, year);
      if (term == null) {
         roomQuery.bindNull(2);
      }
      else {
         roomQuery.bindString(2, term);
      }
      // Arguments are bound before the cursor is opened, because the query runs when DBUtil.query
      // is called.
      this.__db.assertNotSuspendingTransaction();
      final Cursor query = DBUtil.query(this.__db, roomQuery, false, null);
      try {
         final int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
         final int yearColumn = CursorUtil.getColumnIndexOrThrow(query, "year");
         final int termColumn = CursorUtil.getColumnIndexOrThrow(query, "term");
         final int selectedColumn = CursorUtil.getColumnIndexOrThrow(query, "selected");
         final int courseNameColumn = CursorUtil.getColumnIndexOrThrow(query, "courseName");
         final int courseIdColumn = CursorUtil.getColumnIndexOrThrow(query, "courseId");
         final int dailyPerformanceColumn = CursorUtil.getColumnIndexOrThrow(query, "dailyPerformance");
         final int midtermColumn = CursorUtil.getColumnIndexOrThrow(query, "midterm");
         final int terminalColumn = CursorUtil.getColumnIndexOrThrow(query, "terminal");
         final int generalCommentColumn = CursorUtil.getColumnIndexOrThrow(query, "generalComment");
         final int generalCommentStringColumn = CursorUtil.getColumnIndexOrThrow(query, "generalCommentString");
         final int creditColumn = CursorUtil.getColumnIndexOrThrow(query, "credit");
         final int coursePropertyColumn = CursorUtil.getColumnIndexOrThrow(query, "courseProperty");
         final int modifyColumn = CursorUtil.getColumnIndexOrThrow(query, "modify");
         // Same row mapping as getAll; with no matching year and term the list is empty.
         final List<Score> list = new ArrayList<>(query.getCount());
         while (query.moveToNext()) {
            final Score score = new Score();
            score.id = query.getInt(idColumn);
            score.year = query.getInt(yearColumn);
            if (query.isNull(termColumn)) {
               score.term = null;
            }
            else {
               score.term = query.getString(termColumn);
            }
            score.selected = query.getInt(selectedColumn) != 0;
            if (query.isNull(courseNameColumn)) {
               score.courseName = null;
            }
            else {
               score.courseName = query.getString(courseNameColumn);
            }
            if (query.isNull(courseIdColumn)) {
               score.courseId = null;
            }
            else {
               score.courseId = query.getString(courseIdColumn);
            }
            score.dailyPerformance = query.getFloat(dailyPerformanceColumn);
            score.midterm = query.getFloat(midtermColumn);
            score.terminal = query.getFloat(terminalColumn);
            score.generalComment = query.getFloat(generalCommentColumn);
            if (query.isNull(generalCommentStringColumn)) {
               score.generalCommentString = null;
            }
            else {
               score.generalCommentString = query.getString(generalCommentStringColumn);
            }
            score.credit = query.getFloat(creditColumn);
            if (query.isNull(coursePropertyColumn)) {
               score.courseProperty = null;
            }
            else {
               score.courseProperty = query.getString(coursePropertyColumn);
            }
            score.modify = query.getInt(modifyColumn) != 0;
            list.add(score);
         }
         return list;
      } finally {
         query.close();
         roomQuery.release();
      }
   }
   
   @Override
   public List<Score> findByCourseName(final String courseName) {
      // Wrapping the argument in % wildcards gives a substring match, so 'Math' finds 'Advanced
      // Mathematics'. A % or _ inside courseName also acts as a wildcard, and SQLite's LIKE
      // ignores ASCII case by default.
      final String sql = "SELECT * FROM Score where courseName LIKE '%' || ? || '%' ";
      final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(sql, 1);
      // A null courseName makes the concatenated pattern NULL, which matches no row, so the list
      // comes back empty.
      if (courseName == null) {
         roomQuery.bindNull(1);
      }
      else {
         roomQuery.bindString(1, courseName);
      }
      this.__db.assertNotSuspendingTransaction();
      final Cursor query = DBUtil.query(this.__db, roomQuery, false, null);
      try {
         final int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
         final int yearColumn = CursorUtil.getColumnIndexOrThrow(query, "year");
         final int termColumn = CursorUtil.getColumnIndexOrThrow(query, "term");
         final int selectedColumn = CursorUtil.getColumnIndexOrThrow(query, "selected");
         final int courseNameColumn = CursorUtil.getColumnIndexOrThrow(query, "courseName");
         final int courseIdColumn = CursorUtil.getColumnIndexOrThrow(query, "courseId");
         final int dailyPerformanceColumn = CursorUtil.getColumnIndexOrThrow(query, "dailyPerformance");
         final int midtermColumn = CursorUtil.getColumnIndexOrThrow(query, "midterm");
         final int terminalColumn = CursorUtil.getColumnIndexOrThrow(query, "terminal");
         final int generalCommentColumn = CursorUtil.getColumnIndexOrThrow(query, "generalComment");
         final int generalCommentStringColumn = CursorUtil.getColumnIndexOrThrow(query, "generalCommentString");
         final int creditColumn = CursorUtil.getColumnIndexOrThrow(query, "credit");
         final int coursePropertyColumn = CursorUtil.getColumnIndexOrThrow(query, "courseProperty");
         final int modifyColumn = CursorUtil.getColumnIndexOrThrow(query, "modify");
         // Same row mapping as getAll; matches from any year and term are mixed together in no set
         // order.
         final List<Score> list = new ArrayList<>(query.getCount());
         while (query.moveToNext()) {
            final Score score = new Score();
            score.id = query.getInt(idColumn);
            score.year = query.getInt(yearColumn);
            if (query.isNull(termColumn)) {
               score.term = null;
            }
            else {
               score.term = query.getString(termColumn);
            }
            score.selected = query.getInt(selectedColumn) != 0;
            if (query.isNull(courseNameColumn)) {
               score.courseName = null;
            }
            else {
               score.courseName = query.getString(courseNameColumn);
            }
            if (query.isNull(courseIdColumn)) {
               score.courseId = null;
            }
            else {
               score.courseId = query.getString(courseIdColumn);
            }
            score.dailyPerformance = query.getFloat(dailyPerformanceColumn);
            score.midterm = query.getFloat(midtermColumn);
            score.terminal = query.getFloat(terminalColumn);
            score.generalComment = query.getFloat(generalCommentColumn);
            if (query.isNull(generalCommentStringColumn)) {
               score.generalCommentString = null;
            }
            else {
               score.generalCommentString = query.getString(generalCommentStringColumn);
            }
            score.credit = query.getFloat(creditColumn);
            if (query.isNull(coursePropertyColumn)) {
               score.courseProperty = null;
            }
            else {
               score.courseProperty = query.getString(coursePropertyColumn);
            }
            score.modify = query.getInt(modifyColumn) != 0;
            list.add(score);
         }
         return list;
      } finally {
         query.close();
         roomQuery.release();
      }
   }
   
   /**
    * Only builds the four adapters, each tied to the given database; no SQL runs here.
    */
   public ScoreDaoImpl(final RoomDatabase database) {
      this.__db = database;
      this.__insertAdapterOfScore = new EntityInsertionAdapter<Score>(database) {
         @Override
         public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Score score) {
            // Position 1 is id. With nullif in the SQL, an id of 0 is stored as NULL rather than
            // 0.
            supportSQLiteStatement.bindLong(1, score.id);
            supportSQLiteStatement.bindLong(2, score.year);
            final String term = score.term;
            if (term == null) {
               supportSQLiteStatement.bindNull(3);
            }
            else {
               supportSQLiteStatement.bindString(3, term);
            }
            // Booleans go in as 1 or 0, matching the != 0 test used when reading.
            supportSQLiteStatement.bindLong(4, (long) (score.selected ? 1 : 0));
            final String courseName = score.courseName;
            if (courseName == null) {
               supportSQLiteStatement.bindNull(5);
            }
            else {
               supportSQLiteStatement.bindString(5, courseName);
            }
            final String courseId = score.courseId;
            if (courseId == null) {
               supportSQLiteStatement.bindNull(6);
            }
            else {
               supportSQLiteStatement.bindString(6, courseId);
            }
            // Float fields are widened to double for binding; the readers narrow them back with
            // getFloat.
            supportSQLiteStatement.bindDouble(7, score.dailyPerformance);
            supportSQLiteStatement.bindDouble(8, score.midterm);
            supportSQLiteStatement.bindDouble(9, score.terminal);
            supportSQLiteStatement.bindDouble(10, score.generalComment);
            final String generalCommentString = score.generalCommentString;
            if (generalCommentString == null) {
               supportSQLiteStatement.bindNull(11);
            }
            else {
               supportSQLiteStatement.bindString(11, generalCommentString);
            }
            supportSQLiteStatement.bindDouble(12, score.credit);
            final String courseProperty = score.courseProperty;
            if (courseProperty == null) {
               supportSQLiteStatement.bindNull(13);
            }
            else {
               supportSQLiteStatement.bindString(13, courseProperty);
            }
            supportSQLiteStatement.bindLong(14, (long) (score.modify ? 1 : 0));
         }
         
         @Override
         public String createQuery() {
            // INSERT OR REPLACE means a row already holding the same key is replaced. nullif(?, 0)
            // turns an id of 0 into NULL.
            return "INSERT OR REPLACE INTO `Score` (`id`,`year`,`term`,`selected`,`courseName`,`courseId`,`dailyPerformance`,`midterm`,`terminal`,`generalComment`,`generalCommentString`,`credit`,`courseProperty`,`modify`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      // Same bindings as the replace adapter for positions 1 to 14; only the conflict clause in
      // its SQL differs.
      this.__insertionAdapterOfScore = new EntityInsertionAdapter<Score>(database) {
         @Override
         public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Score score) {
            supportSQLiteStatement.bindLong(1, score.id);
            supportSQLiteStatement.bindLong(2, score.year);
            final String term = score.term;
            if (term == null) {
               supportSQLiteStatement.bindNull(3);
            }
            else {
               supportSQLiteStatement.bindString(3, term);
            }
            supportSQLiteStatement.bindLong(4, (long) (score.selected ? 1 : 0));
            final String courseName = score.courseName;
            if (courseName == null) {
               supportSQLiteStatement.bindNull(5);
            }
            else {
               supportSQLiteStatement.bindString(5, courseName);
            }
            final String courseId = score.courseId;
            if (courseId == null) {
               supportSQLiteStatement.bindNull(6);
            }
            else {
               supportSQLiteStatement.bindString(6, courseId);
            }
            supportSQLiteStatement.bindDouble(7, score.dailyPerformance);
            supportSQLiteStatement.bindDouble(8, score.midterm);
            supportSQLiteStatement.bindDouble(9, score.terminal);
            supportSQLiteStatement.bindDouble(10, score.generalComment);
            final String generalCommentString = score.generalCommentString;
            if (generalCommentString == null) {
               supportSQLiteStatement.bindNull(11);
            }
            else {
               supportSQLiteStatement.bindString(11, generalCommentString);
            }
            supportSQLiteStatement.bindDouble(12, score.credit);
            final String courseProperty = score.courseProperty;
            if (courseProperty == null) {
               supportSQLiteStatement.bindNull(13);
            }
            else {
               supportSQLiteStatement.bindString(13, courseProperty);
            }
            supportSQLiteStatement.bindLong(14, (long) (score.modify ? 1 : 0));
         }
         
         @Override
         public String createQuery() {
            // OR ABORT means a conflicting key fails the statement and throws, which leaves
            // insertAll's transaction unmarked so it rolls back.
            return "INSERT OR ABORT INTO `Score` (`id`,`year`,`term`,`selected`,`courseName`,`courseId`,`dailyPerformance`,`midterm`,`terminal`,`generalComment`,`generalCommentString`,`credit`,`courseProperty`,`modify`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      this.__deletionAdapterOfScore = new EntityDeletionOrUpdateAdapter<Score>(database) {
         @Override
         public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Score score) {
            // The sole argument of the DELETE's WHERE clause.
            supportSQLiteStatement.bindLong(1, score.id);
         }

         @Override
         public String createQuery() {
            return "DELETE FROM `Score` WHERE `id` = ?";
         }
      };
      this.__updateAdapterOfScore = new EntityDeletionOrUpdateAdapter<Score>(database) {
         @Override
         public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Score score) {
            // Positions 1 to 14 set the new values in the same order as the insert adapters;
            // position 15, bound at the end, is the WHERE id.
            supportSQLiteStatement.bindLong(1, score.id);
            supportSQLiteStatement.bindLong(2, score.year);
            final String term = score.term;
            if (term == null) {
               supportSQLiteStatement.bindNull(3);
            }
            else {
               supportSQLiteStatement.bindString(3, term);
            }
            supportSQLiteStatement.bindLong(4, (long) (score.selected ? 1 : 0));
            final String courseName = score.courseName;
            if (courseName == null) {
               supportSQLiteStatement.bindNull(5);
            }
            else {
               supportSQLiteStatement.bindString(5, courseName);
            }
            final String courseId = score.courseId;
            if (courseId == null) {
               supportSQLiteStatement.bindNull(6);
            }
            else {
               supportSQLiteStatement.bindString(6, courseId);
            }
            supportSQLiteStatement.bindDouble(7, score.dailyPerformance);
            supportSQLiteStatement.bindDouble(8, score.midterm);
            supportSQLiteStatement.bindDouble(9, score.terminal);
            supportSQLiteStatement.bindDouble(10, score.generalComment);
            final String generalCommentString = score.generalCommentString;
            if (generalCommentString == null) {
               supportSQLiteStatement.bindNull(11);
            }
            else {
               supportSQLiteStatement.bindString(11, generalCommentString);
            }
            supportSQLiteStatement.bindDouble(12, score.credit);
            final String courseProperty = score.courseProperty;
            if (courseProperty == null) {
               supportSQLiteStatement.bindNull(13);
            }
            else {
               supportSQLiteStatement.bindString(13, courseProperty);
            }
            supportSQLiteStatement.bindLong(14, (long) (score.modify ? 1 : 0));
            // Binds the id again for the WHERE clause.
            supportSQLiteStatement.bindLong(15, score.id);
         }

         @Override
         public String createQuery() {
            // OR ABORT makes a constraint conflict throw instead of being resolved. Because id is
            // set to the same id it is matched by, the row's key stays unchanged.
            return "UPDATE OR ABORT `Score` SET `id` = ?,`year` = ?,`term` = ?,`selected` = ?,`courseName` = ?,`courseId` = ?,`dailyPerformance` = ?,`midterm` = ?,`terminal` = ?,`generalComment` = ?,`generalCommentString` = ?,`credit` = ?,`courseProperty` = ?,`modify` = ? WHERE `id` = ?";
         }
      };
   }
   
   @Override
   public void insertAll(final List list) {
      this.__db.assertNotSuspendingTransaction();
      // beginTransaction opens the transaction that endTransaction in finally closes; every write
      // method here keeps this pairing.
      this.__db.beginTransaction();
      try {
         // Inserts the elements one by one. If any insert throws, none of the list is kept,
         // because setTransactionSuccessful is never reached.
         this.__insertionAdapterOfScore.insert(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }
   
   @Override
   public void insert(final Score score) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // Uses the replace adapter, so inserting a Score whose id already exists overwrites that
         // row, while an id of 0 is written as NULL.
         this.__insertAdapterOfScore.insert(score);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }
   
   /**
    * Returns the shared immutable empty list from Collections, so adding to it throws
    * UnsupportedOperationException; it touches no database state.
    */
   public static List emptyList() {
      return Collections.emptyList();
   }
   
   @Override
   public void update(final Score score) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // A Score whose id matches no row updates nothing and raises no error.
         this.__updateAdapterOfScore.handle(score);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }
   
   @Override
   public void delete(final List<Score> list) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // Deletes each element by its id within one transaction, so a failure part way leaves
         // none of them deleted.
         this.__deletionAdapterOfScore.handleMultiple(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }
   
   @Override
   public void update(final List<Score> list) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // Updates every element within one transaction; any throw rolls back the updates already
         // made.
         this.__updateAdapterOfScore.handleMultiple(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }
   
}
