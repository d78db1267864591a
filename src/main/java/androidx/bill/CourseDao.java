/*
 * Declares Room data-access operations for Course rows. It covers reads filtered by term, status,
 * user, name, id, index or page, a per-term count, and single or list inserts, updates and
 * deletes.
 */
package androidx.bill;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.fenbetra.yuh.lzu.db.room.bean.Course;

import java.util.List;

public interface CourseDao {

    List<Course> getAll();

    List<Course> getByTriple(int term, int status, int userId);

    List<Course> getByStatus(int term, int status);

    List<Course> getByTerm(int term);

    List<Course> getByUser(int userId);

    List<Course> getByNameAndTerm(int term, String courseName);

    long countByTerm(int term);

    List<Course> getByPage(int offset, int limit);

    List<Course> getByCourseId(int courseId);

    List<Course> listAll();

    List<Course> getByIdRange(int courseId);

    List<Course> getByIndex(int index);

    /**
     * A course whose primary key already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Course course);

    void insertAll(List<Course> courseList);

    /**
     * Room's Delete and Update match rows by the entity's primary key.
     */
    @Delete
    void delete(Course course);

    @Update
    void update(Course course);

    @Delete
    void delete(List<Course> courseList);

    @Update
    void update(List<Course> courseList);


}
