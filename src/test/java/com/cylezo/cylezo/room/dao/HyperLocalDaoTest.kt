/*
 * Opens the app's database through the app's own provider and runs every DAO call inside io, which
 * blocks the test until the block has finished on Dispatchers.IO. One test saves a sequence of
 * delivery-address choices and trims after each save. The other stores package types twice and
 * checks that the second list replaces rows by id.
 */
package com.cylezo.cylezo.room.dao

import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData
import com.cylezo.cylezo.room.CylezoRoomDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The hyperlocal tables of the app's database (built by the app's own provider), off the main thread as the app uses them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HyperLocalDaoTest {
    private val db: CylezoRoomDb = com.microsoft.clarity.po.AppModule_ProvideRoomDatabaseFactory.a(RuntimeEnvironment.getApplication())

    @After
    fun close() = db.close()

    /**
     * runBlocking waits for the result while withContext moves the work off the test thread, so
     * the calls run as the app runs them but still return synchronously.
     */
    private fun <T> io(block: () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    /**
     * Only id and first name vary; the mobile and pincode are fixed, and toEntity turns the
     * response into the stored row.
     */
    private fun address(id: String, name: String) =
        DeliveryAddressItemResponse(id = id, fname = name, mobile = "9123456780", pincode = "560034").toEntity()

    @Test
    fun recentDeliveryAddressesKeepTheThreeLatestOnce() {
        val dao = db.hyperLocalDeliveryAddressDao()
        io {
            // as DeliveryAddressListingViewModel.insertDeliveryAddress saves each chosen address
            for ((id, name) in listOf("1" to "Ravi", "2" to "Meera", "3" to "John", "1" to "Ravi", "4" to "Sara")) {
                dao.deleteAndInsertCustomer(address(id, name))
                dao.deleteMoreThanThree()
            }
        }
        assertEquals(listOf("Sara", "Ravi", "John"), io { dao.getAllDeliveryAddress() }.map { it.fname })
        assertEquals("Sara", io { dao.getDeliveryAddressById("4") }?.fname)
    }

    @Test
    fun newPackageTypesReplaceTheStoredOnes() {
        // Only the id, the code "c<id>" and the name vary; the other fields are fixed or null.
        fun pack(id: Long, name: String) =
            HyperLocalPackageData(id, null, null, "c$id", name, null, "1", null, null, null, 1, null, null, null, null)
        io {
            db.hyperLocalPackageTypeDao().insertHyperLocalPackageType(listOf(pack(1, "Food"), pack(2, "Books")))
            // The second list holds only id 1, so Food becomes Groceries while Books, id 2, stays.
            db.hyperLocalPackageTypeDao().insertHyperLocalPackageType(listOf(pack(1, "Groceries")))
        }
        assertEquals(listOf("Groceries", "Books"), io { db.hyperLocalPackageTypeDao().getAllHyperLocalPackage() }.map { it.name })
    }
}
