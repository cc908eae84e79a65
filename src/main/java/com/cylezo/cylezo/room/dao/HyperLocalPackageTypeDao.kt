/*
 * Room DAO for cached package types: insert or replace a list, clear the table, and read every
 * row.
 */
package com.cylezo.cylezo.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData

@Dao
interface HyperLocalPackageTypeDao {
    /**
     * Rows with a matching primary key are overwritten, so a list can be re-inserted without
     * clearing the table first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHyperLocalPackageType(packages: List<HyperLocalPackageData>)

    @Query("DELETE FROM hyper_local_package_data")
    fun deleteHyperLocalPackageTable()

    @Query("SELECT * FROM hyper_local_package_data")
    fun getAllHyperLocalPackage(): List<HyperLocalPackageData>
}
