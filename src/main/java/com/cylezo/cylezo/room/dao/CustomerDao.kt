/*
 * Room DAO for cached customers, with bulk and single inserts, deletes by id or for the whole
 * table, and pruning to the 15 newest rows by uid. deleteAndInsertCustomer moves a selected
 * customer to a fresh row, and deleteMoreThanFifteen can then trim the oldest rows.
 */
package com.cylezo.cylezo.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cylezo.cylezo.api.response.CustomerListData

@Dao
interface CustomerDao {

    /**
     * IGNORE keeps existing rows on a key clash, while the single insert below uses REPLACE and
     * overwrites them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCustomers(customers: List<CustomerListData>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCustomer(customer: CustomerListData)

    @Query("SELECT * FROM customers")
    suspend fun getAllCustomers(): List<CustomerListData>

    /**
     * Parameters are bound by name, so channel and created_at may appear in a different order than
     * the columns. uid is not in the column list, so the database supplies it.
     */
    @Query("INSERT INTO customers (id, firstname, lastname, mobile, alternate_phone, email, address, channel, created_at, is_newest_id) VALUES (:id, :firstname, :lastname, :mobile, :alternate_phone, :email, :address, :channel, :created_at, :isNewCustomer)")
    fun insertCustomer(
        id: String,
        firstname: String,
        lastname: String,
        mobile: String,
        alternate_phone: String,
        email: String,
        address: String,
        created_at: String,
        channel: String,
        isNewCustomer: Boolean
    )

    @Query("DELETE FROM customers")
    fun deleteTable()

    @Query("DELETE FROM customers WHERE id = :id")
    fun deleteCustomer(id: String)

    /**
     * LIMIT -1 OFFSET 15 selects every row after the 15 highest uids. With uids 1 to 20, rows 1 to
     * 5 are deleted; with 15 or fewer rows, nothing is deleted.
     */
    @Query("DELETE FROM customers WHERE uid IN (SELECT uid FROM customers ORDER BY uid DESC LIMIT -1 OFFSET 15)")
    fun deleteMoreThanFifteen()

    /**
     * All rows with the id are removed, then one is inserted with each null field stored as an
     * empty string. Both steps commit together.
     */
    @Transaction
    fun deleteAndInsertCustomer(selectedCustomer: CustomerListData) {
        deleteCustomer(id = selectedCustomer.id)
        insertCustomer(
            id = selectedCustomer.id,
            firstname = selectedCustomer.firstname ?: "",
            lastname = selectedCustomer.lastname ?: "",
            mobile = selectedCustomer.mobile ?: "",
            alternate_phone = selectedCustomer.alternatePhone ?: "",
            email = selectedCustomer.email ?: "",
            address = selectedCustomer.address ?: "",
            created_at = selectedCustomer.created_at ?: "",
            channel = selectedCustomer.channel?: "",
            isNewCustomer = selectedCustomer.isNewCustomer
        )
    }
}
