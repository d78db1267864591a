/*
 * Checks the greenDAO layer. The first test inserts CourseTime rows through the application's
 * DaoSession, clears the session cache, and reads the rows back by user and day, ordered by Jieci,
 * with their week lists intact. The second test builds an older LEARN_NO_MOBILE table in a
 * separate file. It then calls MySQLiteOpenHelper.onUpgrade directly and checks that the row
 * survives and the new column is filled.
 */
package com.fenbetra.yuh.lzu.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.fenbetra.yuh.lzu.activity.MyApplication;
import com.fenbetra.yuh.lzu.db.CourseTimeDao;
import com.fenbetra.yuh.lzu.db.MySQLiteOpenHelper;
import com.fenbetra.yuh.lzu.model.CourseTime;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The greenDAO session the course job and widgets query, and the upgrade that keeps rows. */
@RunWith(RobolectricTestRunner.class)
public class GreenDaoTest {

    @Test
    public void courseTimesWriteAndReadBackAsTheCourseJobQueriesThem() {
        CourseTimeDao dao = MyApplication.getInstances().getDaoSession().getCourseTimeDao();
        // Both rows share the first numeric fields up to the day value. The query expects 英语
        // first, which holds because its Jieci value is 1 against 5 for 高数.
        dao.insert(new CourseTime(null, 1, 1, "高数", "王", "4", "#fff", 3, 5, 2, "A101",
                Arrays.asList("1", "3", "13"), "1,3,13周", "3", ""));
        dao.insert(new CourseTime(null, 1, 2, "英语", "李", "2", "#fff", 3, 1, 2, "B2",
                Arrays.asList("2"), "2周", "1", ""));
        // Clearing the identity scope makes the query build new entities from SQLite, so the week
        // list really goes through its stored form.
        MyApplication.getInstances().getDaoSession().clear();

        List<CourseTime> day = dao.queryBuilder()
                .where(CourseTimeDao.Properties.User.eq(1), CourseTimeDao.Properties.Day.eq(3))
                .orderAsc(CourseTimeDao.Properties.Jieci).list();
        assertEquals("英语", day.get(0).getCourseName());
        assertEquals(Arrays.asList("1", "3", "13"), day.get(1).getCourseWeekList());
        // The week list comes back as strings, so membership tests use "3", not 3.
        assertTrue(day.get(1).getCourseWeekList().contains("3"));
    }

    @Test
    public void upgradeKeepsRowsAndFillsNewColumns() {
        // A separate database file, so the application's own database is left untouched.
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(MyApplication.getInstances(), "old.db", null);
        Database db = helper.getWritableDb();
        // an older LEARN_NO_MOBILE without SUCCESS_LEARN
        db.execSQL("DROP TABLE \"LEARN_NO_MOBILE\"");
        db.execSQL("CREATE TABLE \"LEARN_NO_MOBILE\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"TIME\" INTEGER NOT NULL)");
        // One row with TIME 1500 to check that the upgrade keeps it.
        db.execSQL("INSERT INTO \"LEARN_NO_MOBILE\" (\"TIME\") VALUES (?)", new Object[]{1500});

        // Called directly, from version 1 to 2, on the database that already has the older table.
        helper.onUpgrade(db, 1, 2);

        Cursor c = db.rawQuery("SELECT \"TIME\", \"SUCCESS_LEARN\" FROM \"LEARN_NO_MOBILE\"", null);
        assertTrue(c.moveToFirst());
        assertEquals(1500, c.getLong(0));
        // The existing row reads 0 in the added SUCCESS_LEARN column.
        assertEquals(0, c.getInt(1));
        c.close();
    }
}
