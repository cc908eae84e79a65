/*
 * Tests UpdateLocationDialog as the create-order address step raises it for a hyperlocal order.
 * nextOnALocalOrder adds a pickup address and a customer, then navigates to create order with the
 * arguments the customer page sends. It waits for the step to load, clicks the first row of T,
 * ticks o, taps O and returns the fragment tagged "update", if any. Without coordinates the dialog
 * appears: confirm starts AddUpdateCustomerAddress with the address and closes, and cancel closes
 * and stays on the step. With coordinates no dialog appears and navigation moves on to order
 * details.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.revamp.ui.activities.AddUpdateCustomerAddress
import com.cylezo.cylezo.revamp.ui.fragments.orderflow.CreateOrderAddressDetailsFragment
import com.microsoft.clarity.tn.FragmentCreateOrderAddressDetailsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The update-location dialog, as create order opens it: a local (hyperlocal) order for a customer
 * whose address has no place on the map.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateLocationDialogTest {
    @get:Rule val seller = SignedInSeller()
    /**
     * lateinit: main, host and screen are set only by nextOnALocalOrder, so each test calls it
     * before reading them.
     */
    private lateinit var main: MainActivity
    private lateinit var screen: CreateOrderAddressDetailsFragment

    private lateinit var host: NavHostFragment

    /**
     * A local order started from the customer's page (its action and arguments), the address chosen
     * (billing the same), Next; [coordinates] are the address's place on the map, if any.
     */
    private fun nextOnALocalOrder(coordinates: String = ""): UpdateLocationDialog? {
        // A pickup address is added so the step has one to show; the helper later waits for its
        // name.
        seller.post("/v1/app/settings/company/addpickup", """{"pickup_location":"Asha Warehouse","name":"Asha","phone":"9876543210",
            "address":"12 MG Road","city":"Pune","state":"Maharashtra","country":"India","pin_code":"411001"}""")
        // coordinates is spliced in just before the closing brace, so it must be empty or start
        // with a comma.
        val customer = seller.post("/v1/app/customers/add", """{"fname":"Ravi","lname":"Kumar","mobile":"9000000001",
            "address1":"4 Lake View","pincode":"411001","city":"Pune","state":"Maharashtra","country":"India"$coordinates}""")
        main = seller.start(MainActivity::class.java).get()
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // as CustomerDetailFragment.openCreateOrder sends it when "Local" is chosen in its create-order dialog
        host.navController.navigate(ScreenFactory.actionGlobalCreateOrder("hyperlocal").apply {
            setCustomerId(customer.getString("customer_id"))
            setAddOrderFromCustomerScreen("detail_page")
            setAddOrderStartedFromScreen("customer_detail")
            setCustomerName("9000000001")
        })
        seller.idle()
        // The primary navigation fragment is the destination that was just shown.
        screen = host.childFragmentManager.primaryNavigationFragment as CreateOrderAddressDetailsFragment
        val form = FragmentCreateOrderAddressDetailsBinding.a(screen.requireView())
        // Waits up to 10 000 ms for both the pickup name and a non-empty list.
        seller.idle({ form.P.text.toString() == "Asha Warehouse" && (form.T.adapter?.itemCount ?: 0) > 0 }, 10_000)
        // The title confirms that the local-order variant of the step opened.
        assertEquals("Local Order - Address Details", form.A0.text.toString())
        // Without layout the list has no view holders, and the !! on the next line would fail.
        layOut(form.T)
        form.T.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        form.o.isChecked = true
        seller.tap(form.O)
        // The cast is nullable, so a missing dialog returns null instead of throwing.
        return screen.childFragmentManager.findFragmentByTag("update") as UpdateLocationDialog?
    }

    private fun layOut(list: RecyclerView) {
        // EXACTLY specs force a 1080 by 1920 size whatever the list asks for.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun confirmingOpensTheAddressToPutItOnTheMap() {
        val dialog = nextOnALocalOrder()!!
        assertTrue(dialog.dialog!!.isShowing)
        seller.tap(dialog.requireView().findViewById(R.id.update_location_confirm))
        // nextStartedActivity consumes the intent started by the tap.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(AddUpdateCustomerAddress::class.java.name, next.component!!.className)
        assertEquals("update_address", next.getStringExtra("source"))
        @Suppress("DEPRECATION")
        assertEquals("4 Lake View", next.getParcelableExtra<IndividualAddress>("customer_address")!!.address1)
        // Confirming also dismisses the dialog.
        assertNull(screen.childFragmentManager.findFragmentByTag("update"))
    }

    @Test
    fun cancelClosesItAndTheOrderStaysOnItsAddresses() {
        val dialog = nextOnALocalOrder()!!
        seller.tap(dialog.requireView().findViewById(R.id.update_location_cancel))
        assertNull(screen.childFragmentManager.findFragmentByTag("update"))
        // Cancel starts no activity.
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(R.id.createOrderAddressDetails, host.navController.currentDestination?.id)
    }

    @Test
    fun anAddressAlreadyOnTheMapGoesOnToOrderDetailsWithoutTheDialog() {
        // Gives the customer a latitude and longitude, so the helper must return null.
        assertNull(nextOnALocalOrder(",\"customer_latitude\":\"18.5204\",\"customer_longitude\":\"73.8567\""))
        // Navigation to order details is asynchronous, so it is polled for up to 5 000 ms.
        seller.idle({ host.navController.currentDestination?.id == R.id.createOrderDetails }, 5_000)
        assertEquals(R.id.createOrderDetails, host.navController.currentDestination?.id)
    }
}
