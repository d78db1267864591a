/*
 * Rows map to Lnm. Both range queries keep only sessions where stopTime minus startTime exceeds
 * 300000 ms, that is, five minutes.
 */
package androidx.bill;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fenbetra.yuh.lzu.db.room.bean.Lnm;

import java.util.Date;
import java.util.List;

/**
 * Room DAO of table StudyMode; StudyModeDaoImpl implements it.
 */
@Dao
public interface StudyModeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Lnm lnm);

    @Insert
    void insertAll(List<Lnm> list);

    @Delete
    void delete(Lnm lnm);

    @Delete
    void delete(List<Lnm> list);

    @Update
    void update(Lnm lnm);

    @Update
    void update(List<Lnm> list);

    @Query("SELECT * FROM StudyMode")
    List<Lnm> getAll();

    /**
     * Rows are picked by startTime but sorted by id, not by startTime as in getLongStudyModes. A
     * session of exactly 300000 ms is excluded, since the test is strict.
     */
    @Query("SELECT * FROM StudyMode WHERE startTime BETWEEN :start AND :end AND stopTime-startTime > 300000 ORDER BY id ASC")
    List<Lnm> findBetween(Date start, Date end);

    @Query("SELECT * FROM StudyMode WHERE stopTime-startTime > 300000  ORDER BY startTime ASC")
    List<Lnm> getLongStudyModes();

    @Query("SELECT COUNT(id)  FROM StudyMode")
    long count();
}
