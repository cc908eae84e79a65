/*
 * Tests the pickup-address list against the backend. listing() posts two addresses, opens the
 * listing activity and waits for the first one to show. One test checks both rows and the add
 * button, which starts the add activity with the "new_pickup" extra. The other switches one
 * address off, opens a fresh listing activity, and expects the switch to load unchecked.
 */
package com.cylezo.cylezo.fragment

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.AddPickupAddressActivity
import com.cylezo.cylezo.revamp.ui.activities.PickupAddressListingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pickup addresses (Settings → Pickup Addresses): the seller's addresses, the way to add one, and one switched off. */
@RunWith(RobolectricTestRunner::class)
class PickupAddressListingFragmentTest {
    @get:Rule val seller = SignedInSeller()

    /** Warehouse A (the first, so the primary one) and Warehouse B, then the listing showing both. */
    private fun listing(): PickupAddressListingActivity {
        seller.post("/v1/app/settings/company/addpickup",
            """{"pickup_location":"Warehouse A","name":"Asha","phone":"9876543210","address":"12 MG Road","city":"Bengaluru","state":"Karnataka","country":"India","pin_code":"560001","email":"asha@example.com"}""")
        seller.post("/v1/app/settings/company/addpickup",
            """{"pickup_location":"Warehouse B","name":"Asha","phone":"9876543210","address":"3 Park Street","city":"Bengaluru","state":"Karnataka","country":"India","pin_code":"560002","email":"asha@example.com"}""")
        // seller.start opens the activity only after both posts, so its load includes both
        // addresses.
        val listing = seller.start(PickupAddressListingActivity::class.java).get()
        // This overload takes the condition first and a 6000 ms bound second.
        seller.idle({ seller.shown(listing, "Warehouse A") != null }, 6000)
        return listing
    }

    @Test
    fun listsTheAddressesAndOpensTheAddForm() {
        val listing = listing()
        // each row takes its own height, so both addresses show on the screen
        assertNotNull(seller.texts(listing).toString(), seller.shown(listing, "Warehouse A"))
        assertNotNull(seller.texts(listing).toString(), seller.shown(listing, "Warehouse B"))

        // The intent the tap starts is read from the shadow activity rather than by launching the
        // add screen.
        seller.tap(listing.findViewById(R.id.fabAddAddress))
        val add = shadowOf(listing).nextStartedActivity
        assertEquals(AddPickupAddressActivity::class.java.name, add.component!!.className)
        // The extra carries the same string as both its key and its value.
        assertEquals("new_pickup", add.getStringExtra("new_pickup"))
    }

    @Test
    fun anAddressSwitchedOffStaysOff() {
        fun switchOf(listing: PickupAddressListingActivity, location: String): CheckBox {
            var row: View = seller.shown(listing, location)!!
            // Climbs from the shown text up to the view whose parent is the RecyclerView, so the
            // switch is searched only within that address's row.
            while (row.parent !is RecyclerView) row = row.parent as View
            return row.findViewById(R.id.toggle_f)
        }
        seller.tap(switchOf(listing(), "Warehouse B"))
        // Gives the tap's request a second to complete before a new activity reloads the list.
        seller.idle(millis = 1000)
        // A second activity instance, so the checked state must come from the backend's data and
        // not from the first screen.
        val again = seller.start(PickupAddressListingActivity::class.java).get()
        seller.idle({ seller.shown(again, "Warehouse B") != null }, 6000)
        assertFalse(switchOf(again, "Warehouse B").isChecked)
    }
}
