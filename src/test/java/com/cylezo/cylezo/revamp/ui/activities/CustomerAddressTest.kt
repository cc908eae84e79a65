package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.ui.fragments.SignedInSeller
import com.cylezo.cylezo.revamp.ui.fragments.SignedInSeller.Companion.idle
import com.cylezo.cylezo.revamp.ui.fragments.SignedInSeller.Companion.tap
import com.cylezo.cylezo.revamp.ui.fragments.SignedInSeller.Companion.texts
import com.cylezo.cylezo.revamp.ui.fragments.SignedInSeller.Companion.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A customer's addresses, from their detail: add one. (Editing one is not tested: the form fills
 * in the address to edit only once its Google map is ready, and the tests have no Play services.)
 */
@RunWith(RobolectricTestRunner::class)
class CustomerAddressTest {
    private val seller = SignedInSeller()

    @After
    fun close() = seller.close()

    /** More options → Customers → the customer's detail, once its address rows show. */
    private fun customerDetail(): Pair<MainActivity, RecyclerView> {
        val home = seller.homeAt(R.navigation.orders_navigation, R.id.moreOptions)
        tap(home.findViewById(R.id.customers))
        assertTrue(waitUntil { texts(home.window.decorView).contains("Meera Iyer") })
        tap(home.findViewById<RecyclerView>(R.id.customer_list_recycler).getChildAt(0))
        val rows = { home.findViewById<RecyclerView>(R.id.recyclerAddresses) }
        assertTrue(waitUntil { texts(rows()).any { it.startsWith("12 MG Road") } })
        return home to rows()
    }

    /** Opens the address form the detail started and fills it; returns the form. */
    private fun addressForm(home: MainActivity, house: String): AddUpdateCustomerAddress {
        val started = shadowOf(home).nextStartedActivityForResult
        val form = Robolectric.buildActivity(AddUpdateCustomerAddress::class.java, started.intent).setup().get()
        idle()
        val field = { id: Int -> form.findViewById<BorderedEditTextWithHeader>(id) }
        // a pincode the seller has used: the postcode lookup fills its city and state
        field(R.id.pincodeCustomer).setText("560001")
        assertTrue(waitUntil { field(R.id.cityCustomerEt).text.toString() == "Bengaluru" })
        assertEquals("Karnataka", field(R.id.stateEtCustomer).text.toString())
        field(R.id.houseCustomer).setText(house)
        field(R.id.localityCustomer).setText("Indiranagar")
        tap(form.findViewById(R.id.savePickupAddress))
        assertTrue(waitUntil { form.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(form).resultIntent)
        return form
    }

    @Test
    fun addedAddressJoinsTheCustomersAddresses() {
        val id = seller.addCustomer("Meera", "Iyer", "9000000001").getAsJsonObject("data").get("id").asString
        val (home, rows) = customerDetail()
        tap(rows.getChildAt(rows.childCount - 1)) // the "add new address" row
        addressForm(home, "7 Lake Town")
        val stored = seller.getArray("/v1/app/customers/addresses/$id")
        assertEquals(2, stored.size())
        assertEquals("7 Lake Town", stored[1].asJsonObject.get("address1").asString)
        assertTrue(waitUntil { texts(home.findViewById(R.id.recyclerAddresses)).any { it.startsWith("7 Lake Town") } })
    }
}
