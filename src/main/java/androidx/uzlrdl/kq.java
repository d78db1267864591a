/*
 * Room DAO for the Course table: writes of one course or of lists, and reads filtered by user, day
 * and jieci. Room generates the code, and it throws if these run on the main thread unless the
 * database allows that.
 */
package androidx.uzlrdl;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fenbetra.yuh.lzu.db.room.bean.Course;

import java.util.List;

/**
 * Room DAO of table Course; lq implements it.
 */
@Dao
public interface kq {
    /**
     * REPLACE overwrites a row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Course course);

    /**
     * With no conflict strategy Room aborts on a key clash, and the whole list insert fails.
     */
    @Insert
    void a(List<Course> courses);

    @Delete
    void delete(Course course);

    @Update
    void update(Course course);

    @Delete
    void delete(List<Course> courses);

    @Update
    void update(List<Course> courses);

    @Query("SELECT * FROM Course WHERE user = :user")
    List<Course> l(int user);

    @Query("SELECT * FROM Course WHERE day = :day")
    List<Course> d(int day);

    @Query("SELECT * FROM Course WHERE jieci = :jieci")
    List<Course> e(int jieci);

    /**
     * Matches either value exactly, not the range between them: (3, 5) skips jieci 4.
     */
    @Query("SELECT * FROM Course WHERE jieci = :start OR jieci = :end")
    List<Course> h(int start, int end);

    @Query("SELECT * FROM Course WHERE user = :user AND day = :day AND jieci = :jieci")
    List<Course> i(int user, int day, int jieci);

    @Query("SELECT * FROM Course WHERE user = :user AND courseId = :courseId")
    List<Course> k(int user, String courseId);

    /**
     * Counts the user's rows with a non-null id.
     */
    @Query("SELECT COUNT(id) FROM Course WHERE user = :user")
    long j(int user);

    @Query("SELECT * FROM Course WHERE day = :day AND user = :user ORDER BY jieci ASC")
    List<Course> g(int user, int day);

    @Query("SELECT * FROM Course WHERE day = :day ORDER BY jieci ASC")
    List<Course> b(int day);

    @Query("SELECT * FROM Course WHERE user = :user AND modify = 0")
    List<Course> f(int user);

    /**
     * Returns the rows of every user except 0.
     */
    @Query("SELECT * FROM Course WHERE user != 0")
    List<Course> c();

    @Query("SELECT * FROM Course")
    List<Course> getAll();
}
