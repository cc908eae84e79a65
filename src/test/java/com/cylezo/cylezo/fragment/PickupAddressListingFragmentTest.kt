package com.cylezo.cylezo.fragment

import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.AddPickupAddressActivity
import com.cylezo.cylezo.revamp.ui.activities.PickupAddressListingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pickup addresses (Settings → Pickup Addresses): the seller's addresses, and the way to add one. */
@RunWith(RobolectricTestRunner::class)
class PickupAddressListingFragmentTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun listsTheAddressesAndOpensTheAddForm() {
        seller.post("/v1/app/settings/company/addpickup",
            """{"pickup_location":"Warehouse A","name":"Asha","phone":"9876543210","address":"12 MG Road","city":"Bengaluru","state":"Karnataka","country":"India","pin_code":"560001","email":"asha@example.com"}""")
        seller.post("/v1/app/settings/company/addpickup",
            """{"pickup_location":"Warehouse B","name":"Asha","phone":"9876543210","address":"3 Park Street","city":"Bengaluru","state":"Karnataka","country":"India","pin_code":"560002","email":"asha@example.com"}""")
        val listing = seller.start(PickupAddressListingActivity::class.java).get()
        seller.idle({ seller.shown(listing, "Warehouse A") != null }, 6000)
        // each row takes its own height, so both addresses show on the screen
        assertNotNull(seller.texts(listing).toString(), seller.shown(listing, "Warehouse A"))
        assertNotNull(seller.texts(listing).toString(), seller.shown(listing, "Warehouse B"))

        seller.tap(listing.findViewById(R.id.fabAddAddress))
        val add = shadowOf(listing).nextStartedActivity
        assertEquals(AddPickupAddressActivity::class.java.name, add.component!!.className)
        assertEquals("new_pickup", add.getStringExtra("new_pickup"))
    }
}
