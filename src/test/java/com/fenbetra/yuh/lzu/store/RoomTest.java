/*
 * Writes to the Room AppDatabase singleton and reads back through its DAOs. Courses are saved with
 * nested remarks and read back in their expected order. Bills are filtered to income within a date
 * range. A finished study session is listed by getLongStudyModes. Fee readings are inserted with
 * raw SQL and read through lg2. Dates are epoch milliseconds throughout.
 */
package com.fenbetra.yuh.lzu.store;

import static org.junit.Assert.assertEquals;

import androidx.bill.lg2;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fenbetra.yuh.lzu.db.room.AppDatabase;
import com.fenbetra.yuh.lzu.db.room.bean.Bill;
import com.fenbetra.yuh.lzu.db.room.bean.Course;
import com.fenbetra.yuh.lzu.db.room.bean.Fee;
import com.fenbetra.yuh.lzu.db.room.bean.Lnm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** The Room database writing and reading back through the committed DAO implementations. */
@RunWith(RobolectricTestRunner.class)
public class RoomTest {

    @Test
    public void committedDaosAndFeeReadingsRoundTrip() {
        AppDatabase db = AppDatabase.getInstance();

        // The late and early courses differ in the numeric field after the shared 2 (5 against 1);
        // g(1, 2) is expected to return early first.
        Course late = new Course("高数", "1", "2", "必修", "c1", "王", "4", "#fff", 2, 5, 2, "A101",
                Arrays.asList(1, 2, 3), "1-3周", 1);
        late.user = 1;
        // A list of lists, which must survive the round trip through storage; it is checked at
        // index [1][0][1].
        late.remarks = Collections.singletonList(Arrays.asList("期中", "第8周"));
        Course early = new Course("英语", "3", "4", "必修", "c2", "李", "2", "#000", 2, 1, 2, "B2",
                Arrays.asList(4), "4周", 1);
        early.user = 1;
        db.courseDao().a(Arrays.asList(late, early));
        List<Course> day = db.courseDao().g(1, 2);
        assertEquals("英语", day.get(0).courseName);
        assertEquals(Arrays.asList(1, 2, 3), day.get(1).weekList);
        assertEquals("第8周", day.get(1).remarks.get(0).get(1));
        // j(1) is expected to be 2 after two courses were saved for user 1.
        assertEquals(2, db.courseDao().j(1));

        Bill income = new Bill();
        income.date = new Date(2_000);
        income.money = 12.5;
        income.type = "工资";
        Bill expense = new Bill();
        expense.date = new Date(3_000);
        // A negative amount with no type; with the income at 2000 ms, only the income is expected
        // from the 0 to 10000 ms range.
        expense.money = -3;
        db.billDao().insertAll(Arrays.asList(income, expense));
        List<Bill> incomes = db.billDao().getIncomeBetween(new Date(0), new Date(10_000));
        assertEquals(1, incomes.size());
        assertEquals(new Date(2_000), incomes.get(0).date);

        Lnm session = new Lnm();
        session.id = 7;
        session.createdDate = new Date(0);
        // The session lasts 600000 ms (10 minutes) and is finished, and getLongStudyModes is
        // expected to list it.
        session.endTime = new Date(600_000);
        session.finish = true;
        db.studyModeDao().insert(session);
        assertEquals(1, db.studyModeDao().getLongStudyModes().size());

        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // 86400000 ms is one day, so these readings fall on day 2 and day 1. They are inserted day
        // 2 first, and the day-1 reading of 31.0 is still expected first from lg2.b().
        sql.execSQL("INSERT INTO Fee (date, fee) VALUES (?, ?)", new Object[]{86_400_000L * 2, 30.5});
        sql.execSQL("INSERT INTO Fee (date, fee) VALUES (?, ?)", new Object[]{86_400_000L, 31.0});
        List<Fee> all = lg2.b();
        assertEquals(31.0, all.get(0).fee, 0);
        // The range from day 2 to day 3 contains only the 30.5 reading.
        List<Fee> secondDay = lg2.c(new Date(86_400_000L * 2), new Date(86_400_000L * 3));
        assertEquals(1, secondDay.size());
        assertEquals(30.5, secondDay.get(0).fee, 0);
    }
}
