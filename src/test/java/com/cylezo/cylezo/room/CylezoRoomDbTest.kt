/*
 * Builds a fresh in-memory CylezoRoomDb for each test instance and closes it afterwards, so no
 * rows carry between tests. The tests check courier lookups by id, by a list of ids and by name,
 * and show that a row with a repeated id replaces the earlier one. They also check that
 * deleteAndInsertCouriers leaves only the new list, and that category history returns five of six
 * rows, newest first.
 */
package com.cylezo.cylezo.room

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.cylezo.cylezo.room.category.ProductCategoryHistory
import com.cylezo.cylezo.room.courier.CourierTable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's Room database and its courier DAO on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CylezoRoomDbTest {
    /**
     * Room rejects queries on the main thread unless this is allowed, and these tests call the
     * DAOs directly on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CylezoRoomDb::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun insertedCouriersAreFoundByIdAndName() {
        val dao = db.dao()
        dao.insertCourierList(arrayListOf(CourierTable(1, "Blue Dart", "b.png"), CourierTable(2, "Delhivery", "d.png")))
        assertEquals("Delhivery", dao.getCourierLogoFromId(2)?.name)
        assertEquals(listOf(1L, 2L), dao.getCourierLogoFromIds(listOf(1L, 2L))?.map { it.baseCourierId })
        assertEquals(1L, dao.getCourierLogoFromName("Blue Dart")?.baseCourierId)
        // An unknown id gives null rather than throwing.
        assertNull(dao.getCourierLogoFromId(3))
    }

    @Test
    fun aSecondRowWithTheSameIdReplacesTheFirst() {
        val dao = db.dao()
        dao.insertCourierList(arrayListOf(CourierTable(1, "Old", "o.png")))
        // Inserting id 1 again keeps the row count at 1 and takes the new name.
        dao.insertCourierList(arrayListOf(CourierTable(1, "New", "n.png")))
        assertEquals(1, dao.getCourierLogoTableCount())
        assertEquals("New", dao.getCourierLogoFromId(1)?.name)
        // The delete-and-insert removes both earlier rows, so only id 5 is left.
        dao.deleteAndInsertCouriers(arrayListOf(CourierTable(5, "Only", "x.png")))
        assertEquals(listOf(5L), dao.getAllCourierLogo().map { it.baseCourierId })
    }

    @Test
    fun categoryHistoryGivesTheFiveNewest() {
        // Ids 1 to 6 carry rising timestamps from the 1st to the 6th, so the oldest row (id 1) is
        // the one dropped.
        val rows = (1..6).map { i -> ProductCategoryHistory().apply { id = i.toLong(); categoryName = "c$i"; categoryCode = "k$i"; timestamp = "2024-01-0$i 10:00:00" } }
        db.categoryHistoryDao().insertListCategoryHistoryList(rows)
        assertEquals(listOf(6L, 5L, 4L, 3L, 2L), db.categoryHistoryDao().getAllCategoryHistory().map { it.id })
    }
}
