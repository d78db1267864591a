/*
 * Room generates the SQL bindings from these annotations. Income and expenses are told apart only
 * by the sign of money, and every BETWEEN range includes both ends.
 */
package androidx.bill;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fenbetra.yuh.lzu.db.room.bean.Bill;

import java.util.Date;
import java.util.List;

/**
 * Room DAO of table Bill; BillDaoImpl implements it.
 */
@Dao
public interface BillDao {
    /**
     * REPLACE overwrites a row with the same primary key instead of failing; insertAll has no
     * strategy set, so it aborts on a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Bill bill);

    @Update
    void update(Bill bill);

    @Insert
    void insertAll(List<Bill> bills);

    @Delete
    void delete(Bill bill);

    @Delete
    void delete(List<Bill> bills);

    @Update
    void update(List<Bill> bills);

    @Query("SELECT * FROM Bill ORDER BY date ASC")
    List<Bill> getAll();

    @Query("SELECT * FROM Bill where autoImport=:autoImport ORDER BY date ASC ")
    List<Bill> getBillsByAutoImport(int autoImport);

    /**
     * Every field must match exactly, money included as a double. A null type or remark never
     * matches, because = against NULL is not true in SQL.
     */
    @Query("SELECT * FROM Bill where date = :date AND type = :type AND remark = :remark AND money = :money AND autoImport=:autoImport")
    List<Bill> findMatchingBills(Date date, String type, String remark, double money, int autoImport);

    /**
     * A money of exactly 0 falls in neither this query nor getExpensesBetween.
     */
    @Query("SELECT * FROM Bill WHERE money > 0 AND date BETWEEN :start AND :end ORDER BY date ASC")
    List<Bill> getIncomeBetween(Date start, Date end);

    @Query("SELECT * FROM Bill WHERE money < 0 AND date BETWEEN :start AND :end ORDER BY date ASC")
    List<Bill> getExpensesBetween(Date start, Date end);

    /**
     * Newest first, as in getBillsBetweenDesc, unlike the ascending queries above.
     */
    @Query("SELECT * FROM Bill WHERE autoImport = :autoImport AND date BETWEEN :start AND :end ORDER BY date DESC")
    List<Bill> getBillsByAutoImportBetween(Date start, Date end, int autoImport);

    @Query("SELECT * FROM Bill WHERE date BETWEEN :start AND :end ORDER BY date DESC")
    List<Bill> getBillsBetweenDesc(Date start, Date end);
}
