/*
 * Room generates the implementation from these annotations. Single inserts replace a row with the
 * same key, while insertAll aborts on a conflict.
 */
package androidx.bill;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fenbetra.yuh.lzu.db.room.bean.Score;

import java.util.List;

/**
 * Room DAO of table Score; ScoreDaoImpl implements it.
 */
@Dao
public interface ScoreDao {
    @Delete
    void delete(Score score);

    @Query("SELECT * FROM Score")
    List<Score> getAll();

    /**
     * Rows with year 0 are left out.
     */
    @Query("SELECT * FROM Score WHERE year != 0 ORDER BY year ASC")
    List<Score> findAllOrderedByYear();

    @Query("SELECT * FROM Score WHERE year = :year AND term = :term")
    List<Score> findByYearAndTerm(int year, String term);

    /**
     * The || concatenation wraps the argument in %, so it matches anywhere in the course name; any
     * % or _ in the argument acts as a wildcard too.
     */
    @Query("SELECT * FROM Score where courseName LIKE '%' || :courseName || '%' ")
    List<Score> findByCourseName(String courseName);

    @Insert
    void insertAll(List<Score> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Score score);

    @Update
    void update(Score score);

    @Delete
    void delete(List<Score> list);

    @Update
    void update(List<Score> list);
}
