/*
 * Stores, changes and loads Course rows in the SQLite table `Course` through Room, implementing
 * kq. The constructor builds four statement adapters over the RoomDatabase kept in field a: two
 * inserters that differ only in their conflict rule, a deleter keyed on id, and an updater that
 * rewrites every column. Each write method wraps one adapter call in a transaction that commits
 * only if no exception is thrown. Each read method acquires a pooled RoomSQLiteQuery, binds
 * arguments by 1-based position, maps every cursor row to a new Course, then closes the cursor and
 * releases the query in a finally block. Column names in the SQL, bind positions and cursor
 * lookups must change together.
 */
package androidx.uzlrdl;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenbetra.yuh.lzu.db.room.bean.Course;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All state sits in five final fields assigned once in the constructor and never reassigned
 * afterwards. Every method works only with local cursors, local lists and pooled query objects, so
 * nothing is carried over on this object from one call to the next, and the read methods can be
 * called in any order relative to the write methods.
 */
public final class lq implements kq {
    /**
     * The database every method runs against: it opens, marks and ends transactions, runs the
     * suspending-transaction check, and is handed to DBUtil for each query. The four adapters are
     * built over this same instance, so the statements they execute run inside whichever
     * transaction a write method has just opened on it, and a rollback there undoes their work.
     */
    public final RoomDatabase a;

    /**
     * Inserter behind the single-row insert(Course). Its statement uses INSERT OR REPLACE, so when
     * a row with the same id already exists, that row is removed and the new values take its place
     * instead of a constraint error being raised. A Course with id 0 never clashes, because the
     * nullif in its SQL turns that id into NULL.
     */
    public final EntityInsertionAdapter<Course> b;

    /**
     * Inserter behind the list method a(List). It binds exactly like b but uses INSERT OR ABORT,
     * so an id that already exists makes the insert throw a constraint exception, and the
     * surrounding transaction in a(List) then undoes every row of that batch, including the rows
     * inserted before the failing element.
     */
    public final EntityInsertionAdapter<Course> c;

    /**
     * Deleter behind both delete overloads. Its statement matches on the id column alone, so only
     * the id of the passed Course matters; every other field of the object, however it differs
     * from the stored row, is ignored when deciding what to remove.
     */
    public final EntityDeletionOrUpdateAdapter<Course> d;

    /**
     * Updater behind both update overloads. It overwrites all nineteen columns of the row whose id
     * equals the entity's id, so it always writes the whole object rather than only the fields
     * that changed, and a stale Course object will overwrite newer values stored in the table.
     */
    public final EntityDeletionOrUpdateAdapter<Course> e;

    /**
     * Builds all four adapters up front and keeps the database reference in a; no SQL runs here,
     * so creating the object neither reads nor changes the table. Each adapter is an anonymous
     * subclass whose createQuery supplies the SQL text and whose bind fills that statement's
     * placeholders for one entity at a time.
     */
    public lq(final RoomDatabase __db) {
        this.a = __db;
        this.b = new EntityInsertionAdapter<Course>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, which lets SQLite pick a new row
                // id for the insert. Example: a fresh Course with id 0 is stored under a newly
                // assigned id, while a Course with id 7 targets row 7 and, under OR REPLACE,
                // replaces that row if it already exists. The order of the nineteen column names
                // fixes the bind positions used in bind.
                return "INSERT OR REPLACE INTO `Course` (`id`,`user`,`version`,`modify`,`name`,`num0`,`num1`,`type`,`courseId`,`teacher`,`credit`,`color`,`day`,`jieci`,`span`,`room`,`weekList`,`week`,`remarks`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called for each entity just before the statement executes. Positions are 1-based and
            // follow the column list in createQuery: id at 1, user at 2, version at 3, modify at
            // 4, then the text and number fields through remarks at 19. Every position is set on
            // each call, null cases included, so the row written reflects only the entity passed
            // in and nothing from an earlier entity.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Course entity) {
                statement.bindLong(1, entity.id);
                // user is bound as a long from the int field. The readers l, f, g, i, k and j
                // select rows by this column and c keeps only rows where it is not 0, so the value
                // written here decides which of those queries will later find the row.
                statement.bindLong(2, entity.user);
                statement.bindLong(3, entity.version);
                final int _tmp;
                // SQLite has no boolean column type, so modify is stored as 1 for true and 0 for
                // false. The readers turn any nonzero stored value back into true, and f(user)
                // selects rows by comparing this column to the literal 0, so only a Course written
                // with modify false appears there.
                _tmp = entity.modify ? 1 : 0;
                statement.bindLong(4, _tmp);
                // Each nullable text field gets bindNull when it is null, so the column holds SQL
                // NULL rather than the text "null"; the readers test isNull on the same columns
                // and restore a Java null. courseName is written to the column called `name`, so
                // the field name and the column name differ.
                if (entity.courseName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.courseName);
                }
                if (entity.num0 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.num0);
                }
                if (entity.num1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.num1);
                }
                if (entity.type == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.type);
                }
                // courseId is bound as text exactly as held in the entity, with no conversion.
                // k(user, courseId) later compares this column for exact equality, so the stored
                // text must equal the argument passed there for the row to be found.
                if (entity.courseId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.courseId);
                }
                if (entity.teacher == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.teacher);
                }
                // courseCredit goes to the column `credit` and courseColor to `color`. Because
                // field and column names differ, a rename on either side must also be made in the
                // cursor lookups of every reader, which find columns by these SQL names and throw
                // when a name is absent from the result.
                if (entity.courseCredit == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.courseCredit);
                }
                if (entity.courseColor == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.courseColor);
                }
                // day, courseStartTime and span are primitive ints, so they have no null branch
                // and are always bound as longs. courseStartTime is written to the `jieci` column,
                // the column that e, h, i, g and b filter or sort on, so those queries see the
                // entity's courseStartTime value.
                statement.bindLong(13, entity.day);
                statement.bindLong(14, entity.courseStartTime);
                statement.bindLong(15, entity.span);
                if (entity.room == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.room);
                }
                final String _tmp_1;
                // The week list is not bound directly: the String that dp.c returns for it is
                // stored, and a null result becomes SQL NULL. The readers pass the stored text,
                // null included, to dp.b to obtain the list again, so the text written here is
                // exactly what dp.b will later receive.
                _tmp_1 = dp.c(entity.weekList);
                if (_tmp_1 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, _tmp_1);
                }
                // week is plain text bound as held, unlike weekList, which passes through dp.c
                // first; the two values are stored side by side in separate columns and are read
                // back independently, so nothing here keeps them consistent with each other.
                if (entity.week == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.week);
                }
                final String _tmp_2;
                // remarks follows the same route as the week list: the String returned by dp.d is
                // bound at the last position, 19, or NULL when that String is null, and the
                // readers hand the stored text to dp.e before assigning the remarks field.
                _tmp_2 = dp.d(entity.remarks);
                if (_tmp_2 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_2);
                }
            }
        };
        // Second inserter with the same column list and the same binding as b. The two bind bodies
        // are separate copies, so adding or renaming a column means editing both inserters, the
        // updater, and every reader's column lookup and constructor call, or the stored and loaded
        // values will drift apart.
        this.c = new EntityInsertionAdapter<Course>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a conflicting insert fail with a constraint exception instead of
                // replacing the row. Example: a list whose second Course has an existing id 7
                // throws at that element; because a(List) never reaches setTransactionSuccessful,
                // the first element's insert is rolled back too. The same nullif rule applies, so
                // an id of 0 still means a new row.
                return "INSERT OR ABORT INTO `Course` (`id`,`user`,`version`,`modify`,`name`,`num0`,`num1`,`type`,`courseId`,`teacher`,`credit`,`color`,`day`,`jieci`,`span`,`room`,`weekList`,`week`,`remarks`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Course entity) {
                // As in b, the position number, not the order of fields in the Course class,
                // decides which column receives each value; these positions must stay aligned with
                // the column list returned by createQuery in this adapter.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.user);
                statement.bindLong(3, entity.version);
                final int _tmp;
                _tmp = entity.modify ? 1 : 0;
                statement.bindLong(4, _tmp);
                if (entity.courseName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.courseName);
                }
                if (entity.num0 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.num0);
                }
                if (entity.num1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.num1);
                }
                if (entity.type == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.type);
                }
                if (entity.courseId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.courseId);
                }
                if (entity.teacher == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.teacher);
                }
                if (entity.courseCredit == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.courseCredit);
                }
                if (entity.courseColor == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.courseColor);
                }
                statement.bindLong(13, entity.day);
                statement.bindLong(14, entity.courseStartTime);
                statement.bindLong(15, entity.span);
                if (entity.room == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.room);
                }
                final String _tmp_1;
                _tmp_1 = dp.c(entity.weekList);
                if (_tmp_1 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, _tmp_1);
                }
                if (entity.week == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.week);
                }
                final String _tmp_2;
                _tmp_2 = dp.d(entity.remarks);
                if (_tmp_2 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_2);
                }
            }
        };
        // Deleter: each Course it handles runs one DELETE that removes the rows whose id equals
        // the entity's id. It does not clear or change the Course object itself, so the caller
        // still holds the old values afterwards.
        this.d = new EntityDeletionOrUpdateAdapter<Course>(__db) {
            @Override
            public String createQuery() {
                // A Course whose id matches no row deletes nothing and raises no error. Unlike the
                // inserters there is no nullif here, so an id of 0 is compared as the number 0 and
                // only removes a row that actually stores 0 as its id.
                return "DELETE FROM `Course` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Course entity) {
                statement.bindLong(1, entity.id);
            }
        };
        // Updater: the SET list rewrites every column, so the passed Course must carry every value
        // the row should keep; a field left null on the object becomes NULL in the table, and a
        // modify left false becomes 0, which puts the row back into the results of f(user).
        this.e = new EntityDeletionOrUpdateAdapter<Course>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and undo this statement. There are
                // twenty placeholders: nineteen for SET and one for WHERE. The first and the last
                // are both bound from entity.id, so the id column is set to the value it already
                // has and never changes through this path.
                return "UPDATE OR ABORT `Course` SET `id` = ?,`user` = ?,`version` = ?,`modify` = ?,`name` = ?,`num0` = ?,`num1` = ?,`type` = ?,`courseId` = ?,`teacher` = ?,`credit` = ?,`color` = ?,`day` = ?,`jieci` = ?,`span` = ?,`room` = ?,`weekList` = ?,`week` = ?,`remarks` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Course entity) {
                // Positions 1 to 19 use the same order and the same null handling as the two
                // inserters; the only difference from them is the extra WHERE argument bound at
                // the very end of this method.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.user);
                statement.bindLong(3, entity.version);
                final int _tmp;
                _tmp = entity.modify ? 1 : 0;
                statement.bindLong(4, _tmp);
                if (entity.courseName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.courseName);
                }
                if (entity.num0 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.num0);
                }
                if (entity.num1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.num1);
                }
                if (entity.type == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.type);
                }
                if (entity.courseId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.courseId);
                }
                if (entity.teacher == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.teacher);
                }
                if (entity.courseCredit == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.courseCredit);
                }
                if (entity.courseColor == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.courseColor);
                }
                statement.bindLong(13, entity.day);
                statement.bindLong(14, entity.courseStartTime);
                statement.bindLong(15, entity.span);
                if (entity.room == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.room);
                }
                final String _tmp_1;
                _tmp_1 = dp.c(entity.weekList);
                if (_tmp_1 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, _tmp_1);
                }
                if (entity.week == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.week);
                }
                final String _tmp_2;
                _tmp_2 = dp.d(entity.remarks);
                if (_tmp_2 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_2);
                }
                // Position 20 feeds WHERE `id` = ?. If no row has this id, the UPDATE changes
                // nothing and reports zero rows, a count that both update methods discard, so an
                // absent row is not signalled to callers in any way.
                statement.bindLong(20, entity.id);
            }
        };
    }

    // Type converter classes required by this DAO; there are none.
    public static List m() {
        // Collections.emptyList returns a shared immutable list, so a caller that tries to add to
        // the result gets an UnsupportedOperationException rather than a changed list.
        return Collections.emptyList();
    }

    /**
     * Inserts or replaces one Course through adapter b in its own transaction. Nothing is returned
     * and the Course object's id field is not written back, so a Course passed with id 0 still
     * holds 0 afterwards even though SQLite assigned it a new id.
     */
    @Override
    public void insert(final Course course) {
        // Room's guard against calling this blocking method from the coroutine context of a
        // suspending transaction; when it trips, it throws before the transaction below is opened,
        // so no partial write can happen.
        this.a.assertNotSuspendingTransaction();
        // If the calling thread already holds a transaction on this database, this one nests
        // inside it, and its changes only become permanent when that outermost transaction
        // commits.
        this.a.beginTransaction();
        try {
            // b.insert binds the Course and runs the INSERT OR REPLACE; an SQLite exception here
            // skips setTransactionSuccessful and goes straight to the finally block.
            this.b.insert(course);
            // Marking success is the last step inside try, so endTransaction commits only when the
            // insert completed without throwing.
            this.a.setTransactionSuccessful();
        } finally {
            // endTransaction in finally always closes the transaction: it commits when marked
            // successful and rolls back otherwise, while any exception still propagates to the
            // caller unchanged.
            this.a.endTransaction();
        }
    }

    /**
     * Inserts a whole list through adapter c in one transaction, so the batch is all-or-nothing: a
     * conflicting id in any element throws and no element of the list is kept. An empty list
     * executes no statement and commits an empty transaction.
     */
    @Override
    public void a(final List<Course> courses) {
        this.a.assertNotSuspendingTransaction();
        this.a.beginTransaction();
        try {
            // c.insert walks the list in order, binding and executing the same compiled statement
            // once per Course, so the first conflicting element is where the exception is raised.
            this.c.insert(courses);
            this.a.setTransactionSuccessful();
        } finally {
            this.a.endTransaction();
        }
    }

    /**
     * Deletes the row whose id matches the Course, in its own transaction with the same commit
     * rule as insert. The row count that handle returns is discarded, so callers cannot tell from
     * this method whether anything was actually removed.
     */
    @Override
    public void delete(final Course course) {
        this.a.assertNotSuspendingTransaction();
        this.a.beginTransaction();
        try {
            this.d.handle(course);
            this.a.setTransactionSuccessful();
        } finally {
            this.a.endTransaction();
        }
    }

    /**
     * Rewrites the stored row that has the same id as the Course, using every field of the object.
     * handle returns the number of rows changed, which is dropped here, so updating a Course that
     * has no stored row changes nothing and reports nothing.
     */
    @Override
    public void update(final Course course) {
        this.a.assertNotSuspendingTransaction();
        this.a.beginTransaction();
        try {
            // If UPDATE OR ABORT hits a constraint violation, handle throws,
            // setTransactionSuccessful is skipped, and the finally block rolls the transaction
            // back.
            this.e.handle(course);
            this.a.setTransactionSuccessful();
        } finally {
            this.a.endTransaction();
        }
    }

    /**
     * Deletes every listed Course by id inside one transaction; if any delete throws, the
     * deletions already done for earlier elements are rolled back. Duplicate ids in the list are
     * harmless, since the second DELETE simply finds no row.
     */
    @Override
    public void delete(final List<Course> courses) {
        this.a.assertNotSuspendingTransaction();
        this.a.beginTransaction();
        try {
            // handleMultiple runs the DELETE once per element in list order and sums the
            // changed-row counts, a total this method ignores.
            this.d.handleMultiple(courses);
            this.a.setTransactionSuccessful();
        } finally {
            this.a.endTransaction();
        }
    }

    /**
     * Applies every listed Course as a full-row update inside one transaction. Elements run in
     * list order, so when two elements share an id the later one's values are what the row ends up
     * holding; a throw part way through rolls back the earlier updates as well.
     */
    @Override
    public void update(final List<Course> courses) {
        this.a.assertNotSuspendingTransaction();
        this.a.beginTransaction();
        try {
            this.e.handleMultiple(courses);
            this.a.setTransactionSuccessful();
        } finally {
            this.a.endTransaction();
        }
    }

    /**
     * Returns every Course whose user column equals the argument, in whatever order SQLite yields,
     * since the SQL has no ORDER BY. A user with no rows yields an empty list, never null. Its
     * loop is the same row-to-Course mapping that every list reader in this class repeats.
     */
    @Override
    public List<Course> l(final int user) {
        final String _sql = "SELECT * FROM Course WHERE user = ?";
        // acquire hands out a pooled query object sized for one argument; the count must equal the
        // number of placeholders in the SQL, and the object goes back to the pool through release
        // in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user);
        this.a.assertNotSuspendingTransaction();
        // DBUtil.query runs the statement on the database in a; false asks for the cursor as
        // returned rather than a copied one, and null means no cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(this.a, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the column order
            // produced by SELECT * does not matter. A column absent from the result throws here,
            // before any row is read. These are SQL column names: `name`, `credit`, `color` and
            // `jieci` feed fields with different names.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfModify = CursorUtil.getColumnIndexOrThrow(_cursor, "modify");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNum0 = CursorUtil.getColumnIndexOrThrow(_cursor, "num0");
            final int _cursorIndexOfNum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "num1");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
            final int _cursorIndexOfCourseCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
            final int _cursorIndexOfCourseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfCourseStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "jieci");
            final int _cursorIndexOfSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "span");
            final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
            final int _cursorIndexOfWeekList = CursorUtil.getColumnIndexOrThrow(_cursor, "weekList");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            // The list is presized to the cursor's row count; when nothing matches, the loop body
            // never runs and this empty list is what gets returned.
            final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and reports
            // whether a row exists, visiting each row exactly once.
            while (_cursor.moveToNext()) {
                final String _tmpCourseName;
                // isNull is tested before getString so a NULL column becomes a Java null; every
                // text column in this loop is read with the same test-then-read pattern.
                if (_cursor.isNull(_cursorIndexOfCourseName)) {
                    _tmpCourseName = null;
                } else {
                    _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                }
                final String _tmpNum0;
                if (_cursor.isNull(_cursorIndexOfNum0)) {
                    _tmpNum0 = null;
                } else {
                    _tmpNum0 = _cursor.getString(_cursorIndexOfNum0);
                }
                final String _tmpNum1;
                if (_cursor.isNull(_cursorIndexOfNum1)) {
                    _tmpNum1 = null;
                } else {
                    _tmpNum1 = _cursor.getString(_cursorIndexOfNum1);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                    _tmpCourseId = null;
                } else {
                    _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                }
                final String _tmpTeacher;
                if (_cursor.isNull(_cursorIndexOfTeacher)) {
                    _tmpTeacher = null;
                } else {
                    _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
                }
                final String _tmpCourseCredit;
                if (_cursor.isNull(_cursorIndexOfCourseCredit)) {
                    _tmpCourseCredit = null;
                } else {
                    _tmpCourseCredit = _cursor.getString(_cursorIndexOfCourseCredit);
                }
                final String _tmpCourseColor;
                if (_cursor.isNull(_cursorIndexOfCourseColor)) {
                    _tmpCourseColor = null;
                } else {
                    _tmpCourseColor = _cursor.getString(_cursorIndexOfCourseColor);
                }
                final int _tmpDay;
                // day, jieci and span are read with plain getInt and no null test, matching the
                // primitive int fields they feed; the writers always bind a number for these three
                // columns.
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                final int _tmpCourseStartTime;
                _tmpCourseStartTime = _cursor.getInt(_cursorIndexOfCourseStartTime);
                final int _tmpSpan;
                _tmpSpan = _cursor.getInt(_cursorIndexOfSpan);
                final String _tmpRoom;
                if (_cursor.isNull(_cursorIndexOfRoom)) {
                    _tmpRoom = null;
                } else {
                    _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
                }
                final List<Integer> _tmpWeekList;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfWeekList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfWeekList);
                }
                // The stored week-list text, or null when the column is NULL, is passed to dp.b,
                // and whatever dp.b returns is handed to the constructor as the week list.
                _tmpWeekList = dp.b(_tmp);
                final String _tmpWeek;
                if (_cursor.isNull(_cursorIndexOfWeek)) {
                    _tmpWeek = null;
                } else {
                    _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
                }
                // version is read here, after the other constructor values, because the Course
                // constructor takes it as its fifteenth and last argument.
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                // The constructor takes fifteen values whose order must match its parameter list:
                // eight text fields starting with the name, then day, the jieci value, span, room,
                // the week list, week and version. id, user, modify and remarks are not
                // constructor parameters and are assigned to the object's fields right after.
                final Course _item = new Course(_tmpCourseName,_tmpNum0,_tmpNum1,_tmpType,_tmpCourseId,_tmpTeacher,_tmpCourseCredit,_tmpCourseColor,_tmpDay,_tmpCourseStartTime,_tmpSpan,_tmpRoom,_tmpWeekList,_tmpWeek,_tmpVersion);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // user is assigned straight from its column; like id it bypasses the constructor,
                // so any logic the constructor applies does not see either value.
                _item.user = _cursor.getInt(_cursorIndexOfUser);
                final boolean _tmpModify;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfModify);
                // Any nonzero modify value reads as true and only 0 reads as false; for example a
                // stored 1, which is what the writers store for true, gives true.
                _tmpModify = _tmp_1 != 0;
                _item.modify = _tmpModify;
                final List<List<String>> _tmpRemarks;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRemarks)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRemarks);
                }
                // remarks, NULL or not, is passed to dp.e and the result is assigned to the field
                // afterwards, since the constructor has no remarks parameter.
                _tmpRemarks = dp.e(_tmp_2);
                _item.remarks = _tmpRemarks;
                _result.add(_item);
            }
            // Returning from inside try still runs the finally block, so the cursor is closed and
            // the query released before the caller receives the list.
            return _result;
        } finally {
            // The cursor is closed even when a column lookup or a converter call threw; release
            // then returns the query object to Room's pool, so neither may be touched after this
            // block.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every user's courses for one day, in no set order: unlike b(day) it has no ORDER BY,
     * and unlike g(user, day) it does not filter by user.
     */
    @Override
    public List<Course> d(final int day) {
        final String _sql = "SELECT * FROM Course WHERE day = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The day value fills the single placeholder; a day with no stored rows yields an empty
        // list rather than null.
        _statement.bindLong(_argIndex, day);
        this.a.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.a, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfModify = CursorUtil.getColumnIndexOrThrow(_cursor, "modify");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNum0 = CursorUtil.getColumnIndexOrThrow(_cursor, "num0");
            final int _cursorIndexOfNum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "num1");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
            final int _cursorIndexOfCourseCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
            final int _cursorIndexOfCourseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfCourseStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "jieci");
            final int _cursorIndexOfSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "span");
            final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
            final int _cursorIndexOfWeekList = CursorUtil.getColumnIndexOrThrow(_cursor, "weekList");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpCourseName;
                if (_cursor.isNull(_cursorIndexOfCourseName)) {
                    _tmpCourseName = null;
                } else {
                    _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                }
                final String _tmpNum0;
                if (_cursor.isNull(_cursorIndexOfNum0)) {
                    _tmpNum0 = null;
                } else {
                    _tmpNum0 = _cursor.getString(_cursorIndexOfNum0);
                }
                final String _tmpNum1;
                if (_cursor.isNull(_cursorIndexOfNum1)) {
                    _tmpNum1 = null;
                } else {
                    _tmpNum1 = _cursor.getString(_cursorIndexOfNum1);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                    _tmpCourseId = null;
                } else {
                    _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                }
                final String _tmpTeacher;
                if (_cursor.isNull(_cursorIndexOfTeacher)) {
                    _tmpTeacher = null;
                } else {
                    _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
                }
                final String _tmpCourseCredit;
                if (_cursor.isNull(_cursorIndexOfCourseCredit)) {
                    _tmpCourseCredit = null;
                } else {
                    _tmpCourseCredit = _cursor.getString(_cursorIndexOfCourseCredit);
                }
                final String _tmpCourseColor;
                if (_cursor.isNull(_cursorIndexOfCourseColor)) {
                    _tmpCourseColor = null;
                } else {
                    _tmpCourseColor = _cursor.getString(_cursorIndexOfCourseColor);
                }
                final int _tmpDay;
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                final int _tmpCourseStartTime;
                _tmpCourseStartTime = _cursor.getInt(_cursorIndexOfCourseStartTime);
                final int _tmpSpan;
                _tmpSpan = _cursor.getInt(_cursorIndexOfSpan);
                final String _tmpRoom;
                if (_cursor.isNull(_cursorIndexOfRoom)) {
                    _tmpRoom = null;
                } else {
                    _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
                }
                final List<Integer> _tmpWeekList;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfWeekList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfWeekList);
                }
                _tmpWeekList = dp.b(_tmp);
                final String _tmpWeek;
                if (_cursor.isNull(_cursorIndexOfWeek)) {
                    _tmpWeek = null;
                } else {
                    _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
                }
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final Course _item = new Course(_tmpCourseName,_tmpNum0,_tmpNum1,_tmpType,_tmpCourseId,_tmpTeacher,_tmpCourseCredit,_tmpCourseColor,_tmpDay,_tmpCourseStartTime,_tmpSpan,_tmpRoom,_tmpWeekList,_tmpWeek,_tmpVersion);
                // Copying the stored id onto the object matters for round trips: update and delete
                // match rows on id alone, so a Course taken from this list can be passed back to
                // them directly.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.user = _cursor.getInt(_cursorIndexOfUser);
                final boolean _tmpModify;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfModify);
                _tmpModify = _tmp_1 != 0;
                _item.modify = _tmpModify;
                final List<List<String>> _tmpRemarks;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRemarks)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRemarks);
                }
                _tmpRemarks = dp.e(_tmp_2);
                _item.remarks = _tmpRemarks;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row whose jieci column equals the argument, across all users and days, in no
     * set order; the jieci column holds what the writers bind from courseStartTime.
     */
    @Override
    public List<Course> e(final int jieci) {
        final String _sql = "SELECT * FROM Course WHERE jieci = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Only rows whose stored jieci equals this value match; span is not consulted, so a row
        // with a smaller jieci and a span covering this value is not returned.
        _statement.bindLong(_argIndex, jieci);
        this.a.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.a, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfModify = CursorUtil.getColumnIndexOrThrow(_cursor, "modify");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNum0 = CursorUtil.getColumnIndexOrThrow(_cursor, "num0");
            final int _cursorIndexOfNum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "num1");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
            final int _cursorIndexOfCourseCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
            final int _cursorIndexOfCourseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            // The `jieci` column fills the local named for the start time, which the constructor
            // receives as its tenth argument.
            final int _cursorIndexOfCourseStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "jieci");
            final int _cursorIndexOfSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "span");
            final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
            final int _cursorIndexOfWeekList = CursorUtil.getColumnIndexOrThrow(_cursor, "weekList");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpCourseName;
                if (_cursor.isNull(_cursorIndexOfCourseName)) {
                    _tmpCourseName = null;
                } else {
                    _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                }
                final String _tmpNum0;
                if (_cursor.isNull(_cursorIndexOfNum0)) {
                    _tmpNum0 = null;
                } else {
                    _tmpNum0 = _cursor.getString(_cursorIndexOfNum0);
                }
                final String _tmpNum1;
                if (_cursor.isNull(_cursorIndexOfNum1)) {
                    _tmpNum1 = null;
                } else {
                    _tmpNum1 = _cursor.getString(_cursorIndexOfNum1);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                    _tmpCourseId = null;
                } else {
                    _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                }
                final String _tmpTeacher;
                if (_cursor.isNull(_cursorIndexOfTeacher)) {
                    _tmpTeacher = null;
                } else {
                    _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
                }
                final String _tmpCourseCredit;
                if (_cursor.isNull(_cursorIndexOfCourseCredit)) {
                    _tmpCourseCredit = null;
                } else {
                    _tmpCourseCredit = _cursor.getString(_cursorIndexOfCourseCredit);
                }
                final String _tmpCourseColor;
                if (_cursor.isNull(_cursorIndexOfCourseColor)) {
                    _tmpCourseColor = null;
                } else {
                    _tmpCourseColor = _cursor.getString(_cursorIndexOfCourseColor);
                }
                final int _tmpDay;
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                final int _tmpCourseStartTime;
                _tmpCourseStartTime = _cursor.getInt(_cursorIndexOfCourseStartTime);
                final int _tmpSpan;
                _tmpSpan = _cursor.getInt(_cursorIndexOfSpan);
                final String _tmpRoom;
                if (_cursor.isNull(_cursorIndexOfRoom)) {
                    _tmpRoom = null;
                } else {
                    _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
                }
                final List<Integer> _tmpWeekList;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfWeekList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfWeekList);
                }
                _tmpWeekList = dp.b(_tmp);
                final String _tmpWeek;
                if (_cursor.isNull(_cursorIndexOfWeek)) {
                    _tmpWeek = null;
                } else {
                    _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
                }
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final Course _item = new Course(_tmpCourseName,_tmpNum0,_tmpNum1,_tmpType,_tmpCourseId,_tmpTeacher,_tmpCourseCredit,_tmpCourseColor,_tmpDay,_tmpCourseStartTime,_tmpSpan,_tmpRoom,_tmpWeekList,_tmpWeek,_tmpVersion);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.user = _cursor.getInt(_cursorIndexOfUser);
                final boolean _tmpModify;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfModify);
                _tmpModify = _tmp_1 != 0;
                _item.modify = _tmpModify;
                final List<List<String>> _tmpRemarks;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRemarks)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRemarks);
                }
                _tmpRemarks = dp.e(_tmp_2);
                _item.remarks = _tmpRemarks;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns rows whose jieci equals either start or end: two equality tests joined by OR, not a
     * range test. Example: start 3 and end 5 return rows with jieci 3 and rows with jieci 5 but
     * not rows with jieci 4; passing the same value twice behaves like e with that value.
     */
    @Override
    public List<Course> h(final int start, final int end) {
        final String _sql = "SELECT * FROM Course WHERE jieci = ? OR jieci = ?";
        // Two placeholders, so the query object is acquired with a count of 2; start is bound at
        // position 1 and end at position 2, although the OR makes their order irrelevant to which
        // rows match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, start);
        _argIndex = 2;
        _statement.bindLong(_argIndex, end);
        this.a.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.a, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfModify = CursorUtil.getColumnIndexOrThrow(_cursor, "modify");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNum0 = CursorUtil.getColumnIndexOrThrow(_cursor, "num0");
            final int _cursorIndexOfNum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "num1");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
            final int _cursorIndexOfCourseCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
            final int _cursorIndexOfCourseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfCourseStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "jieci");
            final int _cursorIndexOfSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "span");
            final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
            final int _cursorIndexOfWeekList = CursorUtil.getColumnIndexOrThrow(_cursor, "weekList");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpCourseName;
                if (_cursor.isNull(_cursorIndexOfCourseName)) {
                    _tmpCourseName = null;
                } else {
                    _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                }
                final String _tmpNum0;
                if (_cursor.isNull(_cursorIndexOfNum0)) {
                    _tmpNum0 = null;
                } else {
                    _tmpNum0 = _cursor.getString(_cursorIndexOfNum0);
                }
                final String _tmpNum1;
                if (_cursor.isNull(_cursorIndexOfNum1)) {
                    _tmpNum1 = null;
                } else {
                    _tmpNum1 = _cursor.getString(_cursorIndexOfNum1);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                    _tmpCourseId = null;
                } else {
                    _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                }
                final String _tmpTeacher;
                if (_cursor.isNull(_cursorIndexOfTeacher)) {
                    _tmpTeacher = null;
                } else {
                    _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
                }
                final String _tmpCourseCredit;
                if (_cursor.isNull(_cursorIndexOfCourseCredit)) {
                    _tmpCourseCredit = null;
                } else {
                    _tmpCourseCredit = _cursor.getString(_cursorIndexOfCourseCredit);
                }
                final String _tmpCourseColor;
                if (_cursor.isNull(_cursorIndexOfCourseColor)) {
                    _tmpCourseColor = null;
                } else {
                    _tmpCourseColor = _cursor.getString(_cursorIndexOfCourseColor);
                }
                final int _tmpDay;
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                final int _tmpCourseStartTime;
                _tmpCourseStartTime = _cursor.getInt(_cursorIndexOfCourseStartTime);
                final int _tmpSpan;
                _tmpSpan = _cursor.getInt(_cursorIndexOfSpan);
                final String _tmpRoom;
                if (_cursor.isNull(_cursorIndexOfRoom)) {
                    _tmpRoom = null;
                } else {
                    _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
                }
                final List<Integer> _tmpWeekList;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfWeekList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfWeekList);
                }
                _tmpWeekList = dp.b(_tmp);
                final String _tmpWeek;
                if (_cursor.isNull(_cursorIndexOfWeek)) {
                    _tmpWeek = null;
                } else {
                    _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
                }
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final Course _item = new Course(_tmpCourseName,_tmpNum0,_tmpNum1,_tmpType,_tmpCourseId,_tmpTeacher,_tmpCourseCredit,_tmpCourseColor,_tmpDay,_tmpCourseStartTime,_tmpSpan,_tmpRoom,_tmpWeekList,_tmpWeek,_tmpVersion);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.user = _cursor.getInt(_cursorIndexOfUser);
                final boolean _tmpModify;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfModify);
                _tmpModify = _tmp_1 != 0;
                _item.modify = _tmpModify;
                final List<List<String>> _tmpRemarks;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRemarks)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRemarks);
                }
                _tmpRemarks = dp.e(_tmp_2);
                _item.remarks = _tmpRemarks;
                // Rows are appended in cursor order and the SQL has no ORDER BY, so rows for start
                // and rows for end may come back interleaved.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the rows matching one user, one day and one jieci value together; all three
     * conditions must hold. Nothing in the SQL limits the count, so the list holds every row
     * sharing that combination, or none.
     */
    @Override
    public List<Course> i(final int user, final int day, final int jieci) {
        final String _sql = "SELECT * FROM Course WHERE user = ? AND day = ? AND jieci = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // The three arguments are bound in placeholder order, user at 1, day at 2 and jieci at 3,
        // which here also matches the parameter order.
        _statement.bindLong(_argIndex, user);
        _argIndex = 2;
        _statement.bindLong(_argIndex, day);
        _argIndex = 3;
        _statement.bindLong(_argIndex, jieci);
        this.a.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.a, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfModify = CursorUtil.getColumnIndexOrThrow(_cursor, "modify");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNum0 = CursorUtil.getColumnIndexOrThrow(_cursor, "num0");
            final int _cursorIndexOfNum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "num1");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
            final int _cursorIndexOfCourseCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
            final int _cursorIndexOfCourseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfCourseStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "jieci");
            final int _cursorIndexOfSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "span");
            final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
            final int _cursorIndexOfWeekList = CursorUtil.getColumnIndexOrThrow(_cursor, "weekList");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpCourseName;
                if (_cursor.isNull(_cursorIndexOfCourseName)) {
                    _tmpCourseName = null;
                } else {
                    _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                }
                final String _tmpNum0;
                if (_cursor.isNull(_cursorIndexOfNum0)) {
                    _tmpNum0 = null;
                } else {
                    _tmpNum0 = _cursor.getString(_cursorIndexOfNum0);
                }
                final String _tmpNum1;
                if (_cursor.isNull(_cursorIndexOfNum1)) {
                    _tmpNum1 = null;
                } else {
                    _tmpNum1 = _cursor.getString(_cursorIndexOfNum1);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                    _tmpCourseId = null;
                } else {
                    _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                }
                final String _tmpTeacher;
                if (_cursor.isNull(_cursorIndexOfTeacher)) {
                    _tmpTeacher = null;
                } else {
                    _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
                }
                final String _tmpCourseCredit;
                if (_cursor.isNull(_cursorIndexOfCourseCredit)) {
                    _tmpCourseCredit = null;
                } else {
                    _tmpCourseCredit = _cursor.getString(_cursorIndexOfCourseCredit);
                }
                final String _tmpCourseColor;
                if (_cursor.isNull(_cursorIndexOfCourseColor)) {
                    _tmpCourseColor = null;
                } else {
                    _tmpCourseColor = _cursor.getString(_cursorIndexOfCourseColor);
                }
                final int _tmpDay;
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                final int _tmpCourseStartTime;
                _tmpCourseStartTime = _cursor.getInt(_cursorIndexOfCourseStartTime);
                final int _tmpSpan;
                _tmpSpan = _cursor.getInt(_cursorIndexOfSpan);
                final String _tmpRoom;
                if (_cursor.isNull(_cursorIndexOfRoom)) {
                    _tmpRoom = null;
                } else {
                    _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
                }
                final List<Integer> _tmpWeekList;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfWeekList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfWeekList);
                }
                _tmpWeekList = dp.b(_tmp);
                final String _tmpWeek;
                if (_cursor.isNull(_cursorIndexOfWeek)) {
                    _tmpWeek = null;
                } else {
                    _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
                }
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final Course _item = new Course(_tmpCourseName,_tmpNum0,_tmpNum1,_tmpType,_tmpCourseId,_tmpTeacher,_tmpCourseCredit,_tmpCourseColor,_tmpDay,_tmpCourseStartTime,_tmpSpan,_tmpRoom,_tmpWeekList,_tmpWeek,_tmpVersion);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.user = _cursor.getInt(_cursorIndexOfUser);
                final boolean _tmpModify;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfModify);
                _tmpModify = _tmp_1 != 0;
                _item.modify = _tmpModify;
                final List<List<String>> _tmpRemarks;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRemarks)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRemarks);
                }
                _tmpRemarks = dp.e(_tmp_2);
                _item.remarks = _tmpRemarks;
                _result.add(_item);
            }
            // With no matching row the result is an empty list, not null, so it can be tested with
            // isEmpty.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one user's rows whose courseId text equals the argument, in no set order; user is
     * bound at position 1 and courseId at position 2.
     */
    @Override
    public List<Course> k(final int user, final String courseId) {
        final String _sql = "SELECT * FROM Course WHERE user = ? AND courseId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user);
        _argIndex = 2;
        // A null courseId is bound as NULL, and in SQL `courseId = NULL` is never true, so a null
        // argument returns an empty list even when rows hold a NULL courseId.
        if (courseId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, courseId);
        }
        this.a.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.a, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfModify = CursorUtil.getColumnIndexOrThrow(_cursor, "modify");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNum0 = CursorUtil.getColumnIndexOrThrow(_cursor, "num0");
            final int _cursorIndexOfNum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "num1");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
            final int _cursorIndexOfCourseCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
            final int _cursorIndexOfCourseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfCourseStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "jieci");
            final int _cursorIndexOfSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "span");
            final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
            final int _cursorIndexOfWeekList = CursorUtil.getColumnIndexOrThrow(_cursor, "weekList");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpCourseName;
                if (_cursor.isNull(_cursorIndexOfCourseName)) {
                    _tmpCourseName = null;
                } else {
                    _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                }
                final String _tmpNum0;
                if (_cursor.isNull(_cursorIndexOfNum0)) {
                    _tmpNum0 = null;
                } else {
                    _tmpNum0 = _cursor.getString(_cursorIndexOfNum0);
                }
                final String _tmpNum1;
                if (_cursor.isNull(_cursorIndexOfNum1)) {
                    _tmpNum1 = null;
                } else {
                    _tmpNum1 = _cursor.getString(_cursorIndexOfNum1);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                    _tmpCourseId = null;
                } else {
                    _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                }
                final String _tmpTeacher;
                if (_cursor.isNull(_cursorIndexOfTeacher)) {
                    _tmpTeacher = null;
                } else {
                    _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
                }
                final String _tmpCourseCredit;
                if (_cursor.isNull(_cursorIndexOfCourseCredit)) {
                    _tmpCourseCredit = null;
                } else {
                    _tmpCourseCredit = _cursor.getString(_cursorIndexOfCourseCredit);
                }
                final String _tmpCourseColor;
                if (_cursor.isNull(_cursorIndexOfCourseColor)) {
                    _tmpCourseColor = null;
                } else {
                    _tmpCourseColor = _cursor.getString(_cursorIndexOfCourseColor);
                }
                final int _tmpDay;
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                final int _tmpCourseStartTime;
                _tmpCourseStartTime = _cursor.getInt(_cursorIndexOfCourseStartTime);
                final int _tmpSpan;
                _tmpSpan = _cursor.getInt(_cursorIndexOfSpan);
                final String _tmpRoom;
                if (_cursor.isNull(_cursorIndexOfRoom)) {
                    _tmpRoom = null;
                } else {
                    _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
                }
                final List<Integer> _tmpWeekList;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfWeekList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfWeekList);
                }
                _tmpWeekList = dp.b(_tmp);
                final String _tmpWeek;
                if (_cursor.isNull(_cursorIndexOfWeek)) {
                    _tmpWeek = null;
                } else {
                    _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
                }
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final Course _item = new Course(_tmpCourseName,_tmpNum0,_tmpNum1,_tmpType,_tmpCourseId,_tmpTeacher,_tmpCourseCredit,_tmpCourseColor,_tmpDay,_tmpCourseStartTime,_tmpSpan,_tmpRoom,_tmpWeekList,_tmpWeek,_tmpVersion);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.user = _cursor.getInt(_cursorIndexOfUser);
                final boolean _tmpModify;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfModify);
                _tmpModify = _tmp_1 != 0;
                _item.modify = _tmpModify;
                final List<List<String>> _tmpRemarks;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRemarks)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRemarks);
                }
                _tmpRemarks = dp.e(_tmp_2);
                _item.remarks = _tmpRemarks;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts a user's rows instead of loading them, so no Course objects are built. COUNT(id)
     * counts only non-NULL ids. Example: a user with three stored courses yields 3, and an unknown
     * user yields 0.
     */
    @Override
    public long j(final int user) {
        final String _sql = "SELECT COUNT(id) FROM Course WHERE user = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user);
        this.a.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.a, _statement, false, null);
        try {
            final long _result;
            // An aggregate without GROUP BY returns one row even when nothing matches, holding 0,
            // so moveToFirst normally succeeds; the fallback to 0 covers a cursor with no rows at
            // all.
            if (_cursor.moveToFirst()) {
                // Column 0 is the only column of this result, the count, read as a long to match
                // the return type.
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // There are no column lookups here, but the cursor is still closed and the query
            // released in finally, as in the list readers.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one user's courses for one day sorted by jieci ascending; rows with equal jieci come
     * back in no set order among themselves.
     */
    @Override
    public List<Course> g(final int user, final int day) {
        final String _sql = "SELECT * FROM Course WHERE day = ? AND user = ? ORDER BY jieci ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The SQL names day before user, so day is bound at position 1 and user at position 2, the
        // reverse of the parameter order; swapping the two binds would run the query with the
        // values crossed.
        _statement.bindLong(_argIndex, day);
        _argIndex = 2;
        _statement.bindLong(_argIndex, user);
        this.a.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.a, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfModify = CursorUtil.getColumnIndexOrThrow(_cursor, "modify");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNum0 = CursorUtil.getColumnIndexOrThrow(_cursor, "num0");
            final int _cursorIndexOfNum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "num1");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
            final int _cursorIndexOfCourseCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
            final int _cursorIndexOfCourseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfCourseStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "jieci");
            final int _cursorIndexOfSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "span");
            final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
            final int _cursorIndexOfWeekList = CursorUtil.getColumnIndexOrThrow(_cursor, "weekList");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpCourseName;
                if (_cursor.isNull(_cursorIndexOfCourseName)) {
                    _tmpCourseName = null;
                } else {
                    _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                }
                final String _tmpNum0;
                if (_cursor.isNull(_cursorIndexOfNum0)) {
                    _tmpNum0 = null;
                } else {
                    _tmpNum0 = _cursor.getString(_cursorIndexOfNum0);
                }
                final String _tmpNum1;
                if (_cursor.isNull(_cursorIndexOfNum1)) {
                    _tmpNum1 = null;
                } else {
                    _tmpNum1 = _cursor.getString(_cursorIndexOfNum1);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                    _tmpCourseId = null;
                } else {
                    _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                }
                final String _tmpTeacher;
                if (_cursor.isNull(_cursorIndexOfTeacher)) {
                    _tmpTeacher = null;
                } else {
                    _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
                }
                final String _tmpCourseCredit;
                if (_cursor.isNull(_cursorIndexOfCourseCredit)) {
                    _tmpCourseCredit = null;
                } else {
                    _tmpCourseCredit = _cursor.getString(_cursorIndexOfCourseCredit);
                }
                final String _tmpCourseColor;
                if (_cursor.isNull(_cursorIndexOfCourseColor)) {
                    _tmpCourseColor = null;
                } else {
                    _tmpCourseColor = _cursor.getString(_cursorIndexOfCourseColor);
                }
                final int _tmpDay;
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                final int _tmpCourseStartTime;
                _tmpCourseStartTime = _cursor.getInt(_cursorIndexOfCourseStartTime);
                final int _tmpSpan;
                _tmpSpan = _cursor.getInt(_cursorIndexOfSpan);
                final String _tmpRoom;
                if (_cursor.isNull(_cursorIndexOfRoom)) {
                    _tmpRoom = null;
                } else {
                    _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
                }
                final List<Integer> _tmpWeekList;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfWeekList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfWeekList);
                }
                _tmpWeekList = dp.b(_tmp);
                final String _tmpWeek;
                if (_cursor.isNull(_cursorIndexOfWeek)) {
                    _tmpWeek = null;
                } else {
                    _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
                }
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final Course _item = new Course(_tmpCourseName,_tmpNum0,_tmpNum1,_tmpType,_tmpCourseId,_tmpTeacher,_tmpCourseCredit,_tmpCourseColor,_tmpDay,_tmpCourseStartTime,_tmpSpan,_tmpRoom,_tmpWeekList,_tmpWeek,_tmpVersion);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.user = _cursor.getInt(_cursorIndexOfUser);
                final boolean _tmpModify;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfModify);
                _tmpModify = _tmp_1 != 0;
                _item.modify = _tmpModify;
                final List<List<String>> _tmpRemarks;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRemarks)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRemarks);
                }
                _tmpRemarks = dp.e(_tmp_2);
                _item.remarks = _tmpRemarks;
                // Appending in cursor order keeps the ascending jieci sort produced by the SQL; no
                // sorting happens in Java.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all users' courses for one day ordered by jieci ascending; it is d(day) with ORDER
     * BY added, or g(user, day) with the user filter removed.
     */
    @Override
    public List<Course> b(final int day) {
        final String _sql = "SELECT * FROM Course WHERE day = ? ORDER BY jieci ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The single placeholder takes the day; the sort needs no argument because the column is
        // named in the SQL text.
        _statement.bindLong(_argIndex, day);
        this.a.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.a, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfModify = CursorUtil.getColumnIndexOrThrow(_cursor, "modify");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNum0 = CursorUtil.getColumnIndexOrThrow(_cursor, "num0");
            final int _cursorIndexOfNum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "num1");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
            final int _cursorIndexOfCourseCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
            final int _cursorIndexOfCourseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfCourseStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "jieci");
            final int _cursorIndexOfSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "span");
            final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
            final int _cursorIndexOfWeekList = CursorUtil.getColumnIndexOrThrow(_cursor, "weekList");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpCourseName;
                if (_cursor.isNull(_cursorIndexOfCourseName)) {
                    _tmpCourseName = null;
                } else {
                    _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                }
                final String _tmpNum0;
                if (_cursor.isNull(_cursorIndexOfNum0)) {
                    _tmpNum0 = null;
                } else {
                    _tmpNum0 = _cursor.getString(_cursorIndexOfNum0);
                }
                final String _tmpNum1;
                if (_cursor.isNull(_cursorIndexOfNum1)) {
                    _tmpNum1 = null;
                } else {
                    _tmpNum1 = _cursor.getString(_cursorIndexOfNum1);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                    _tmpCourseId = null;
                } else {
                    _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                }
                final String _tmpTeacher;
                if (_cursor.isNull(_cursorIndexOfTeacher)) {
                    _tmpTeacher = null;
                } else {
                    _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
                }
                final String _tmpCourseCredit;
                if (_cursor.isNull(_cursorIndexOfCourseCredit)) {
                    _tmpCourseCredit = null;
                } else {
                    _tmpCourseCredit = _cursor.getString(_cursorIndexOfCourseCredit);
                }
                final String _tmpCourseColor;
                if (_cursor.isNull(_cursorIndexOfCourseColor)) {
                    _tmpCourseColor = null;
                } else {
                    _tmpCourseColor = _cursor.getString(_cursorIndexOfCourseColor);
                }
                final int _tmpDay;
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                final int _tmpCourseStartTime;
                _tmpCourseStartTime = _cursor.getInt(_cursorIndexOfCourseStartTime);
                final int _tmpSpan;
                _tmpSpan = _cursor.getInt(_cursorIndexOfSpan);
                final String _tmpRoom;
                if (_cursor.isNull(_cursorIndexOfRoom)) {
                    _tmpRoom = null;
                } else {
                    _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
                }
                final List<Integer> _tmpWeekList;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfWeekList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfWeekList);
                }
                _tmpWeekList = dp.b(_tmp);
                final String _tmpWeek;
                if (_cursor.isNull(_cursorIndexOfWeek)) {
                    _tmpWeek = null;
                } else {
                    _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
                }
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final Course _item = new Course(_tmpCourseName,_tmpNum0,_tmpNum1,_tmpType,_tmpCourseId,_tmpTeacher,_tmpCourseCredit,_tmpCourseColor,_tmpDay,_tmpCourseStartTime,_tmpSpan,_tmpRoom,_tmpWeekList,_tmpWeek,_tmpVersion);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.user = _cursor.getInt(_cursorIndexOfUser);
                final boolean _tmpModify;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfModify);
                _tmpModify = _tmp_1 != 0;
                _item.modify = _tmpModify;
                final List<List<String>> _tmpRemarks;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRemarks)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRemarks);
                }
                _tmpRemarks = dp.e(_tmp_2);
                _item.remarks = _tmpRemarks;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one user's rows whose modify column is stored as 0, which is what the writers store
     * for modify false; rows written with modify true are left out.
     */
    @Override
    public List<Course> f(final int user) {
        // The literal 0 is compared directly, so a row holding any nonzero modify value is
        // excluded, consistent with the readers turning every nonzero value into true.
        final String _sql = "SELECT * FROM Course WHERE user = ? AND modify = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user);
        this.a.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.a, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfModify = CursorUtil.getColumnIndexOrThrow(_cursor, "modify");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNum0 = CursorUtil.getColumnIndexOrThrow(_cursor, "num0");
            final int _cursorIndexOfNum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "num1");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
            final int _cursorIndexOfCourseCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
            final int _cursorIndexOfCourseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfCourseStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "jieci");
            final int _cursorIndexOfSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "span");
            final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
            final int _cursorIndexOfWeekList = CursorUtil.getColumnIndexOrThrow(_cursor, "weekList");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpCourseName;
                if (_cursor.isNull(_cursorIndexOfCourseName)) {
                    _tmpCourseName = null;
                } else {
                    _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                }
                final String _tmpNum0;
                if (_cursor.isNull(_cursorIndexOfNum0)) {
                    _tmpNum0 = null;
                } else {
                    _tmpNum0 = _cursor.getString(_cursorIndexOfNum0);
                }
                final String _tmpNum1;
                if (_cursor.isNull(_cursorIndexOfNum1)) {
                    _tmpNum1 = null;
                } else {
                    _tmpNum1 = _cursor.getString(_cursorIndexOfNum1);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                    _tmpCourseId = null;
                } else {
                    _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                }
                final String _tmpTeacher;
                if (_cursor.isNull(_cursorIndexOfTeacher)) {
                    _tmpTeacher = null;
                } else {
                    _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
                }
                final String _tmpCourseCredit;
                if (_cursor.isNull(_cursorIndexOfCourseCredit)) {
                    _tmpCourseCredit = null;
                } else {
                    _tmpCourseCredit = _cursor.getString(_cursorIndexOfCourseCredit);
                }
                final String _tmpCourseColor;
                if (_cursor.isNull(_cursorIndexOfCourseColor)) {
                    _tmpCourseColor = null;
                } else {
                    _tmpCourseColor = _cursor.getString(_cursorIndexOfCourseColor);
                }
                final int _tmpDay;
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                final int _tmpCourseStartTime;
                _tmpCourseStartTime = _cursor.getInt(_cursorIndexOfCourseStartTime);
                final int _tmpSpan;
                _tmpSpan = _cursor.getInt(_cursorIndexOfSpan);
                final String _tmpRoom;
                if (_cursor.isNull(_cursorIndexOfRoom)) {
                    _tmpRoom = null;
                } else {
                    _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
                }
                final List<Integer> _tmpWeekList;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfWeekList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfWeekList);
                }
                _tmpWeekList = dp.b(_tmp);
                final String _tmpWeek;
                if (_cursor.isNull(_cursorIndexOfWeek)) {
                    _tmpWeek = null;
                } else {
                    _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
                }
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final Course _item = new Course(_tmpCourseName,_tmpNum0,_tmpNum1,_tmpType,_tmpCourseId,_tmpTeacher,_tmpCourseCredit,_tmpCourseColor,_tmpDay,_tmpCourseStartTime,_tmpSpan,_tmpRoom,_tmpWeekList,_tmpWeek,_tmpVersion);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.user = _cursor.getInt(_cursorIndexOfUser);
                final boolean _tmpModify;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfModify);
                // Every row this query returns has modify stored as 0, so each Course in its
                // result gets modify false here.
                _tmpModify = _tmp_1 != 0;
                _item.modify = _tmpModify;
                final List<List<String>> _tmpRemarks;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRemarks)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRemarks);
                }
                _tmpRemarks = dp.e(_tmp_2);
                _item.remarks = _tmpRemarks;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row whose user is not 0, with no ordering. Rows whose user is NULL are
     * excluded too, because NULL != 0 is not true in SQL.
     */
    @Override
    public List<Course> c() {
        final String _sql = "SELECT * FROM Course WHERE user != 0";
        // The count is 0 because the SQL has no placeholders; nothing is bound before the query
        // runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.a.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.a, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfModify = CursorUtil.getColumnIndexOrThrow(_cursor, "modify");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNum0 = CursorUtil.getColumnIndexOrThrow(_cursor, "num0");
            final int _cursorIndexOfNum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "num1");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
            final int _cursorIndexOfCourseCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
            final int _cursorIndexOfCourseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfCourseStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "jieci");
            final int _cursorIndexOfSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "span");
            final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
            final int _cursorIndexOfWeekList = CursorUtil.getColumnIndexOrThrow(_cursor, "weekList");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpCourseName;
                if (_cursor.isNull(_cursorIndexOfCourseName)) {
                    _tmpCourseName = null;
                } else {
                    _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                }
                final String _tmpNum0;
                if (_cursor.isNull(_cursorIndexOfNum0)) {
                    _tmpNum0 = null;
                } else {
                    _tmpNum0 = _cursor.getString(_cursorIndexOfNum0);
                }
                final String _tmpNum1;
                if (_cursor.isNull(_cursorIndexOfNum1)) {
                    _tmpNum1 = null;
                } else {
                    _tmpNum1 = _cursor.getString(_cursorIndexOfNum1);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                    _tmpCourseId = null;
                } else {
                    _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                }
                final String _tmpTeacher;
                if (_cursor.isNull(_cursorIndexOfTeacher)) {
                    _tmpTeacher = null;
                } else {
                    _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
                }
                final String _tmpCourseCredit;
                if (_cursor.isNull(_cursorIndexOfCourseCredit)) {
                    _tmpCourseCredit = null;
                } else {
                    _tmpCourseCredit = _cursor.getString(_cursorIndexOfCourseCredit);
                }
                final String _tmpCourseColor;
                if (_cursor.isNull(_cursorIndexOfCourseColor)) {
                    _tmpCourseColor = null;
                } else {
                    _tmpCourseColor = _cursor.getString(_cursorIndexOfCourseColor);
                }
                final int _tmpDay;
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                final int _tmpCourseStartTime;
                _tmpCourseStartTime = _cursor.getInt(_cursorIndexOfCourseStartTime);
                final int _tmpSpan;
                _tmpSpan = _cursor.getInt(_cursorIndexOfSpan);
                final String _tmpRoom;
                if (_cursor.isNull(_cursorIndexOfRoom)) {
                    _tmpRoom = null;
                } else {
                    _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
                }
                final List<Integer> _tmpWeekList;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfWeekList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfWeekList);
                }
                _tmpWeekList = dp.b(_tmp);
                final String _tmpWeek;
                if (_cursor.isNull(_cursorIndexOfWeek)) {
                    _tmpWeek = null;
                } else {
                    _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
                }
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final Course _item = new Course(_tmpCourseName,_tmpNum0,_tmpNum1,_tmpType,_tmpCourseId,_tmpTeacher,_tmpCourseCredit,_tmpCourseColor,_tmpDay,_tmpCourseStartTime,_tmpSpan,_tmpRoom,_tmpWeekList,_tmpWeek,_tmpVersion);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // Because of the filter in the SQL, each Course in this result carries a nonzero
                // user.
                _item.user = _cursor.getInt(_cursorIndexOfUser);
                final boolean _tmpModify;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfModify);
                _tmpModify = _tmp_1 != 0;
                _item.modify = _tmpModify;
                final List<List<String>> _tmpRemarks;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRemarks)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRemarks);
                }
                _tmpRemarks = dp.e(_tmp_2);
                _item.remarks = _tmpRemarks;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads the whole table with no filter and no order; every row becomes a Course held in one
     * list, so memory use grows with the table size. An empty table gives an empty list.
     */
    @Override
    public List<Course> getAll() {
        final String _sql = "SELECT * FROM Course";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.a.assertNotSuspendingTransaction();
        // Like every reader in this class, this SELECT runs without beginTransaction; only the
        // write methods open transactions.
        final Cursor _cursor = DBUtil.query(this.a, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfModify = CursorUtil.getColumnIndexOrThrow(_cursor, "modify");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNum0 = CursorUtil.getColumnIndexOrThrow(_cursor, "num0");
            final int _cursorIndexOfNum1 = CursorUtil.getColumnIndexOrThrow(_cursor, "num1");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
            final int _cursorIndexOfCourseCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
            final int _cursorIndexOfCourseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
            final int _cursorIndexOfCourseStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "jieci");
            final int _cursorIndexOfSpan = CursorUtil.getColumnIndexOrThrow(_cursor, "span");
            final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
            final int _cursorIndexOfWeekList = CursorUtil.getColumnIndexOrThrow(_cursor, "weekList");
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
            final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpCourseName;
                if (_cursor.isNull(_cursorIndexOfCourseName)) {
                    _tmpCourseName = null;
                } else {
                    _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                }
                final String _tmpNum0;
                if (_cursor.isNull(_cursorIndexOfNum0)) {
                    _tmpNum0 = null;
                } else {
                    _tmpNum0 = _cursor.getString(_cursorIndexOfNum0);
                }
                final String _tmpNum1;
                if (_cursor.isNull(_cursorIndexOfNum1)) {
                    _tmpNum1 = null;
                } else {
                    _tmpNum1 = _cursor.getString(_cursorIndexOfNum1);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                    _tmpCourseId = null;
                } else {
                    _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                }
                final String _tmpTeacher;
                if (_cursor.isNull(_cursorIndexOfTeacher)) {
                    _tmpTeacher = null;
                } else {
                    _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
                }
                final String _tmpCourseCredit;
                if (_cursor.isNull(_cursorIndexOfCourseCredit)) {
                    _tmpCourseCredit = null;
                } else {
                    _tmpCourseCredit = _cursor.getString(_cursorIndexOfCourseCredit);
                }
                final String _tmpCourseColor;
                if (_cursor.isNull(_cursorIndexOfCourseColor)) {
                    _tmpCourseColor = null;
                } else {
                    _tmpCourseColor = _cursor.getString(_cursorIndexOfCourseColor);
                }
                final int _tmpDay;
                _tmpDay = _cursor.getInt(_cursorIndexOfDay);
                final int _tmpCourseStartTime;
                _tmpCourseStartTime = _cursor.getInt(_cursorIndexOfCourseStartTime);
                final int _tmpSpan;
                _tmpSpan = _cursor.getInt(_cursorIndexOfSpan);
                final String _tmpRoom;
                if (_cursor.isNull(_cursorIndexOfRoom)) {
                    _tmpRoom = null;
                } else {
                    _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
                }
                final List<Integer> _tmpWeekList;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfWeekList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfWeekList);
                }
                _tmpWeekList = dp.b(_tmp);
                final String _tmpWeek;
                if (_cursor.isNull(_cursorIndexOfWeek)) {
                    _tmpWeek = null;
                } else {
                    _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
                }
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final Course _item = new Course(_tmpCourseName,_tmpNum0,_tmpNum1,_tmpType,_tmpCourseId,_tmpTeacher,_tmpCourseCredit,_tmpCourseColor,_tmpDay,_tmpCourseStartTime,_tmpSpan,_tmpRoom,_tmpWeekList,_tmpWeek,_tmpVersion);
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.user = _cursor.getInt(_cursorIndexOfUser);
                final boolean _tmpModify;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfModify);
                _tmpModify = _tmp_1 != 0;
                _item.modify = _tmpModify;
                final List<List<String>> _tmpRemarks;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRemarks)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfRemarks);
                }
                _tmpRemarks = dp.e(_tmp_2);
                _item.remarks = _tmpRemarks;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
