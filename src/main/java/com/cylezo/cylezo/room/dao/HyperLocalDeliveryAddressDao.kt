/*
 * Room DAO for saved delivery addresses. It handles insert or replace, lookup by id,
 * field-by-field update, deletes, and trimming to the three rows with the highest ui.
 * deleteAndInsertCustomer replaces an address by id in one transaction, and deleteMoreThanThree
 * can then cap the list.
 */
package com.cylezo.cylezo.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cylezo.cylezo.room.hyperlocal.HyperLocalDeliveryAddressEntity

@Dao
interface HyperLocalDeliveryAddressDao {
    /**
     * The conflict is judged on the primary key ui. An entity with ui 0 gets a new generated key,
     * while a non-zero ui overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDeliveryAddress(deliveryAddress: HyperLocalDeliveryAddressEntity)

    @Query("SELECT * FROM hyper_local_delivery_address_table")
    fun getAllDeliveryAddress(): List<HyperLocalDeliveryAddressEntity>

    /**
     * Null when no row has the id; if several rows share an id, only the first one found is returned.
     */
    @Query("SELECT * FROM hyper_local_delivery_address_table WHERE id = :id LIMIT 1")
    fun getDeliveryAddressById(id: String?): HyperLocalDeliveryAddressEntity?

    @Query("UPDATE hyper_local_delivery_address_table SET mobile = :mobile, address1 = :address1, address2 = :address2, fname= :fname, lname = :lname, city = :city, pincode = :pincode, state = :state, country = :country, latitude = :latitude, longitude = :longitude, tag = :tag, tag_value = :tag_value WHERE id = :id")
    fun updateDeliveryAddress(id: String, mobile: String, address1: String, address2: String,
                              fname: String, lname: String, city: String, pincode: String, state: String,
                              country: String, latitude: String, longitude: String, tag: String, tag_value: String)

    @Query("DELETE FROM hyper_local_delivery_address_table")
    fun deleteTable()

    @Query("DELETE FROM hyper_local_delivery_address_table WHERE id = :id")
    fun deleteDeliveryAddress(id : String)

    /**
     * Keeps the three rows with the largest ui and deletes the rest. With ui values 1 to 5, rows 1
     * and 2 are removed.
     */
    @Query("DELETE FROM hyper_local_delivery_address_table WHERE ui IN (SELECT ui FROM hyper_local_delivery_address_table ORDER BY ui DESC LIMIT -1 OFFSET 3)")
    fun deleteMoreThanThree()

    /**
     * Every row with the entity's id is deleted before the insert, so after the commit one row
     * holds that id. Its ui depends on the entity's ui, as described for the insert.
     */
    @Transaction
    fun deleteAndInsertCustomer(deliveryAddress: HyperLocalDeliveryAddressEntity) {
        deleteDeliveryAddress(id = deliveryAddress.id)
        insertDeliveryAddress(deliveryAddress = deliveryAddress)
    }

}
