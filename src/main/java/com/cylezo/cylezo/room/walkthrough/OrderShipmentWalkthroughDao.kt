/*
 * Room DAO over the walk_through_pages table. The two list reads return LiveData, which Room
 * re-emits whenever the table changes. The existence check, insert and delete run synchronously on
 * the calling thread.
 */
package com.cylezo.cylezo.room.walkthrough

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cylezo.cylezo.revamp.apiModels.response.WalkThroughPage

@Dao
interface OrderShipmentWalkthroughDao {

    @Query("SELECT * FROM walk_through_pages WHERE type=(:type)")
    fun getAllWalkPages(type: String): LiveData<List<WalkThroughPage>>

    @Query("SELECT * FROM walk_through_pages")
    fun getAllWalkPagesWithoutType(): LiveData<List<WalkThroughPage>>

    /**
     * True once at least one stored page has the given type.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM walk_through_pages WHERE type=(:type))")
    fun isPagesExist(type: String): Boolean

    /**
     * A page whose primary key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWalkThroughPages(pages: ArrayList<WalkThroughPage>)

    /**
     * Removes pages of every type, not only one.
     */
    @Query("DELETE FROM walk_through_pages")
    fun deleteTable()

}
