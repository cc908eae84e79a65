/*
 * Room DAO for the cached booking cancellation reasons: a bulk insert, a full-table delete and a
 * read of every row, all with blocking calls.
 */
package com.cylezo.cylezo.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cylezo.cylezo.hyperlocal.api_models.response.BookingCancellationReasonData

@Dao
interface BookingCancelReasonDao {
    /**
     * Rows whose key already exists are skipped, so stored reasons are only replaced if the table
     * is cleared first.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertBookingCancellationReason(reasons: List<BookingCancellationReasonData>)

    @Query("DELETE FROM hyperlocal_booking_cancel_reasons")
    fun deleteBookingCancelReasonTable()

    @Query("SELECT * FROM hyperlocal_booking_cancel_reasons")
    fun getAllCancellationReason(): List<BookingCancellationReasonData>
}
