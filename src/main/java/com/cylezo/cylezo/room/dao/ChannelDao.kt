/*
 * Room DAO that keeps the channel list, with a transactional refresh that swaps the whole table
 * for a new list.
 */
package com.cylezo.cylezo.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cylezo.cylezo.room.courier.ChannelTable

@Dao
abstract class ChannelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertChannels(channels:ArrayList<ChannelTable>)

    @Query("DELETE FROM channel_table")
    abstract fun deleteTable()

    /**
     * The delete and the insert commit as one unit, so readers never see an empty table in
     * between. A failed insert rolls the delete back. The method must stay open for Room's
     * generated subclass.
     */
    @Transaction
    open fun deleteAndinsertChannels(channelList: ArrayList<ChannelTable>) {
        deleteTable()
        insertChannels(channelList)
    }

    @Query("SELECT * FROM channel_table")
    abstract fun getAllChannels(): List<ChannelTable>
}
