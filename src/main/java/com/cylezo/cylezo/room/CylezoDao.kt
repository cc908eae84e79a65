/*
 * Room DAO that reads courier logo rows from the courierLogo table by id, name or lists of either,
 * counts them, and replaces the whole table in one transactional method that combines delete and
 * insert.
 */
package com.cylezo.cylezo.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cylezo.cylezo.room.courier.CourierTable

@Dao
interface CylezoDao {

    @Query("SELECT * FROM courierLogo")
    fun getAllCourierLogo(): List<CourierTable>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM courierLogo WHERE id= :id")
    fun getCourierLogoFromId(id: Long): CourierTable?

    @Query("SELECT * FROM courierLogo WHERE id in (:ids)")
    fun getCourierLogoFromIds(ids: List<Long>): List<CourierTable>?

    @Query("SELECT * FROM courierLogo WHERE company_name LIKE '%'|| :name || '%'")
    fun getCourierLogoFromName(name: String): CourierTable?


    @Query("SELECT * FROM courierLogo WHERE company_name in (:names)")
    fun getCourierLogoFromNames(names: List<String>): List<CourierTable>?

    @Transaction
    fun deleteAndInsertCouriers(courierList: ArrayList<CourierTable>) {
        // Clearing before inserting inside one transaction drops rows missing from the new list,
        // and a failing insert rolls back the delete.
        deleteTable()
        insertCourierList(courierList)
    }

    @Query("DELETE FROM courierLogo")
    fun deleteTable()

    @Query("SELECT count(*) from courierLogo")
    fun getCourierLogoTableCount(): Int

    /**
     * REPLACE makes an incoming row whose primary key is already stored overwrite that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCourierList(courierList: ArrayList<CourierTable>)
}
