/*
 * Room DAO for the pickup address table, read as a Flow that emits again whenever the table
 * changes. The transactional method clears the table and inserts one address, so that table holds
 * only the latest pickup address. deleteTable and deletePickupAddressTable run the same delete.
 */
package com.cylezo.cylezo.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import com.cylezo.cylezo.room.hyperlocal.HyperLocalPickupAddressEntity

@Dao
interface HyperLocalPickupAddressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPickupAddress(pickupAddress: HyperLocalPickupAddressEntity)

    /**
     * Not a suspend call. Room runs the query when the Flow is collected and sends a new list
     * after each committed change to the table.
     */
    @Query("SELECT * FROM hyper_local_pickup_address_table")
    fun getAllPickupAddress(): Flow<List<HyperLocalPickupAddressEntity>>

    @Query("DELETE FROM hyper_local_pickup_address_table")
    fun deleteTable()

    @Query("DELETE FROM hyper_local_pickup_address_table")
    fun deletePickupAddressTable()

    /**
     * Observers of getAllPickupAddress see only the committed result, which is the single new row.
     * They never see the emptied table.
     */
    @Transaction
    fun deleteTableAndInsertPickupAddress(pickupAddress: HyperLocalPickupAddressEntity) {
        deletePickupAddressTable()
        insertPickupAddress(pickupAddress = pickupAddress)
    }


}
