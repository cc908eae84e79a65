package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.ui.fragments.addCustomer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A customer's detail: add an address, edit the customer's name. (Editing an address is not tested:
 * the form fills in the address to edit only once its Google map is ready, and the tests have no Play services.)
 */
@RunWith(RobolectricTestRunner::class)
class CustomerAddressTest {
    @get:Rule val seller = SignedInSeller()

    /** More options → Customers → the customer's detail, once its address rows show. */
    private fun customerDetail(): Pair<MainActivity, RecyclerView> {
        val home = seller.homeAt(R.navigation.nav_graph, R.id.moreOptions)
        seller.tap(home.findViewById(R.id.customers))
        assertTrue(seller.idle(10_000) { seller.texts(home.window.decorView).contains("Meera Iyer") })
        seller.tap(home.findViewById<RecyclerView>(R.id.customer_list_recycler).getChildAt(0))
        val rows = { home.findViewById<RecyclerView>(R.id.recyclerAddresses) }
        assertTrue(seller.idle(10_000) { seller.texts(rows()).any { it.startsWith("12 MG Road") } })
        return home to rows()
    }

    /** Opens the address form the detail started and fills it; returns the form. */
    private fun addressForm(home: MainActivity, house: String): AddUpdateCustomerAddress {
        val started = shadowOf(home).nextStartedActivityForResult
        val form = Robolectric.buildActivity(AddUpdateCustomerAddress::class.java, started.intent).setup().get()
        seller.idle()
        val field = { id: Int -> form.findViewById<BorderedEditTextWithHeader>(id) }
        // a pincode the seller has used: the postcode lookup fills its city and state
        field(R.id.pincodeCustomer).setText("560001")
        assertTrue(seller.idle(10_000) { field(R.id.cityCustomerEt).text.toString() == "Bengaluru" })
        assertEquals("Karnataka", field(R.id.stateEtCustomer).text.toString())
        field(R.id.houseCustomer).setText(house)
        field(R.id.localityCustomer).setText("Indiranagar")
        seller.tap(form.findViewById(R.id.savePickupAddress))
        assertTrue(seller.idle(10_000) { form.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(form).resultIntent)
        return form
    }

    @Test
    fun addedAddressJoinsTheCustomersAddresses() {
        val id = seller.addCustomer("Meera", "Iyer", "9000000001").getJSONObject("data").getString("id")
        val (home, rows) = customerDetail()
        seller.tap(rows.getChildAt(rows.childCount - 1)) // the "add new address" row
        addressForm(home, "7 Lake Town")
        val stored = seller.call("GET", "/v1/app/customers/addresses/$id").getJSONArray("data")
        assertEquals(2, stored.length())
        assertEquals("7 Lake Town", stored.getJSONObject(1).getString("address1"))
        assertTrue(seller.idle(10_000) { seller.texts(home.findViewById(R.id.recyclerAddresses)).any { it.startsWith("7 Lake Town") } })
    }

    @Test
    fun editedNameIsSavedAndShownOnTheDetail() {
        val id = seller.addCustomer("Meera", "Iyer", "9000000001").getJSONObject("data").getString("id")
        val (home, _) = customerDetail()
        seller.tap(home.findViewById(R.id.editCustomerImageView))
        val edit = seller.current(home).childFragmentManager.findFragmentByTag("EditCustomerDetailsDialog") as DialogFragment
        edit.requireView().findViewById<EditText>(R.id.firstNameET).setText("Meenakshi")
        seller.tap(edit.requireView().findViewById(R.id.saveTV))
        assertTrue(seller.idle(10_000) { seller.texts(home.window.decorView).any { it.startsWith("Meenakshi Iyer") } })
        assertEquals("Meenakshi", seller.call("GET", "/v1/app/customers/customer/$id").getJSONObject("customer").getString("fname"))
    }
}
