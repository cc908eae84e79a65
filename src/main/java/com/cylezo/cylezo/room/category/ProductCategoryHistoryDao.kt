/*
 * Room DAO that records category history rows and reads back the five with the latest timestamp.
 */
package com.cylezo.cylezo.room.category

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ProductCategoryHistoryDao {

    /**
     * IGNORE skips rows whose id is already stored, so those rows keep their old values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertListCategoryHistoryList(categories: List<ProductCategoryHistory>)

    @Query(
        "Insert into ${ProductCategoryHistory.TABLE_NAME} " +
                "(id,category_name,category_code) " +
                "Values" +
                " (:id,:categoryName,:categoryCode)"
    )
    /**
     * Sets only id, name and code, and fails with a constraint error if the id already exists.
     */
    fun insertListCategoryHistory(id: Long, categoryName:String, categoryCode: String)

    @Transaction
    fun deleteAndInsertCategory(productCategoryHistory: ProductCategoryHistory) {
        // Deleting the id first, in the same transaction, lets a category already in history be
        // stored again without that error.
        deleteCategory(productCategoryHistory.id)
        insertListCategoryHistory(productCategoryHistory.id, productCategoryHistory.categoryName, productCategoryHistory.categoryCode)
    }

    @Query("Select EXISTS (SELECT 1 FROM ${ProductCategoryHistory.TABLE_NAME} WHERE id = :id)")
    fun isCategoryExist(id: Long): Boolean

    /**
     * SQLite sorts NULL lowest, so rows without a timestamp come last.
     */
    @Query("SELECT * FROM ${ProductCategoryHistory.TABLE_NAME} ORDER BY timestamp DESC LIMIT 5")
    fun getAllCategoryHistory(): List<ProductCategoryHistory>

    @Query("DELETE FROM ${ProductCategoryHistory.TABLE_NAME} WHERE id = :id")
    fun deleteCategory(id: Long)

    @Query("DELETE FROM ${ProductCategoryHistory.TABLE_NAME}")
    fun deleteTable()

}
