/*
 * Room DAO for the category list. It refreshes the list in a transaction that deletes the table
 * and then inserts, reads all rows, and looks up a single row by exact category name.
 */
package com.cylezo.cylezo.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cylezo.cylezo.room.ondc.OndcCategoryTable

@Dao
abstract class OndcDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCategories(channels:List<OndcCategoryTable>)

    @Query("DELETE FROM ondc_category_table")
    abstract fun deleteTable()

    /**
     * Open so Room can override it. The delete and insert either both commit or both roll back.
     */
    @Transaction
    open fun deleteAndInsertCategories(channelList: List<OndcCategoryTable>) {
        deleteTable()
        insertCategories(channelList)
    }

    @Query("SELECT * FROM ondc_category_table")
    abstract fun getAllCategories(): List<OndcCategoryTable>

    /**
     * Returns null when no name is equal. If names repeat, only the first row found is returned.
     */
    @Query("SELECT * FROM ondc_category_table WHERE categoryName = :name limit 1")
    abstract fun getCategoryUrlByName(name:String): OndcCategoryTable?
}
