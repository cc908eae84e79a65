/*
 * Exercises create order's address step inside MainActivity's navigation host. openAddressDetails
 * builds the activity, navigates with the global create-order action for a source, and returns a
 * binding on the fragment that becomes primary. Tests seed the rule's backend with pickup
 * addresses or customers and fill the customer fields through fillCustomer. They then check either
 * the arguments handed to createOrderDetails or the errors that keep the flow on the address step.
 * Other tests go through the search customer screen, or through the add-customer activity whose
 * result is returned with receiveResult, and check what the form shows afterwards. main and nav
 * are set only by openAddressDetails, so each test calls it first.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderflow

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.revamp.ui.activities.AddUpdateCustomerAddress
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.ui.fragments.addCustomer
import com.cylezo.cylezo.revamp.ui.fragments.addPickupAddress
import com.microsoft.clarity.tn.FragmentCreateOrderAddressDetailsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Create an order, step 1: the pickup address and the customer's delivery address. */
@RunWith(RobolectricTestRunner::class)
class CreateOrderAddressDetailsTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * lateinit: assigned in openAddressDetails, and reading it before that call throws.
     */
    private lateinit var main: MainActivity
    private lateinit var nav: NavController

    /** Opens create order from the home as its "Add Order" does for [source], and waits for the pickup addresses. */
    private fun openAddressDetails(source: String = "create"): FragmentCreateOrderAddressDetailsBinding {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The cast fails the test if nav_host_fragment holds anything other than a
        // NavHostFragment.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        nav = host.navController
        // The condition is always false, so this wait never ends on it before navigate is called.
        seller.idle(1_000) { false }
        // The source chooses the flow the title reports: "create" gives Forward Order and
        // "hyperlocal" gives Local Order.
        nav.navigate(NavGraphDirections.actionGlobalCreateOrder(source).setAddOrderStartedFromScreen("home_screen"))
        seller.idle(1_000) { false }
        // After navigate, primaryNavigationFragment is the shown destination; the cast fails if it
        // is not the address step.
        val screen = host.childFragmentManager.primaryNavigationFragment as CreateOrderAddressDetailsFragment
        return FragmentCreateOrderAddressDetailsBinding.a(screen.requireView())
    }

    /**
     * Fills every customer field except the billing ones; passing an empty firstName is how one
     * test leaves the name blank.
     */
    private fun fillCustomer(form: FragmentCreateOrderAddressDetailsBinding, firstName: String) {
        form.M.n.setText(firstName)
        form.M.m.setText("Kumar")
        form.M.o.setText("ravi@mail.example")
        form.M.x.setText("9000000001")
        form.M.d.setText("4 Lake View")
        form.M.y.setText("411001")          // the pincode is looked up; city and state are typed after it
        seller.idle(2_000) { false }
        form.M.l.setText("Pune")
        form.M.A.setText("Maharashtra")
    }

    @Test
    fun newCustomerWithTheSellersPickupAddressGoesOnToOrderDetails() {
        seller.addPickupAddress("Home Studio")
        val form = openAddressDetails()
        // Waits until the seeded pickup address appears, so the address list has loaded before any
        // field is touched.
        seller.idle(10_000) { form.P.text.toString() == "Home Studio" }
        assertEquals("Forward Order - Address Details", form.A0.text.toString())
        fillCustomer(form, "Ravi")
        form.o.isChecked = true                 // billing address same as delivery
        form.O.performClick()
        seller.idle(10_000) { nav.currentDestination?.id == R.id.createOrderDetails }

        // The arguments come from createOrderDetails' back stack entry, which is what the address
        // step handed on.
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(R.id.createOrderDetails, nav.currentDestination?.id)
        // Bundle.get is deprecated; each suppression covers one untyped read that is cast to a
        // response type.
        @Suppress("DEPRECATION")
        assertEquals("Home Studio", (args.get("pickupAddress") as ActivePickupAddressResponse).pickup_location)
        @Suppress("DEPRECATION")
        assertEquals("9000000001", (args.get("customerData") as CustomerListData).mobile)
        @Suppress("DEPRECATION")
        assertEquals("Pune", (args.get("individualAddress") as IndividualAddress).city)
    }

    @Test
    fun nextWithoutAPickupAddressAsksForOne() {
        // No pickup address is seeded here, so the step has none to select.
        val form = openAddressDetails()
        seller.idle(2_000) { false }
        form.O.performClick()
        assertEquals(View.VISIBLE, form.R.visibility)
        assertEquals("Please select/add pickup address", form.R.text.toString())
        // The destination is still the address step, so the flow did not advance.
        assertEquals(R.id.createOrderAddressDetails, nav.currentDestination?.id)
    }

    @Test
    fun anEmptyCustomerNameIsFlaggedAndTheFlowStays() {
        seller.addPickupAddress("Home Studio")
        val form = openAddressDetails()
        seller.idle(10_000) { form.P.text.toString() == "Home Studio" }
        fillCustomer(form, "")
        form.o.isChecked = true
        form.O.performClick()
        // The condition is always false, so the wait cannot end early before the destination is
        // checked.
        seller.idle(1_000) { false }
        assertEquals(R.id.createOrderAddressDetails, nav.currentDestination?.id)
        assertEquals("Please enter First name", form.M.n.error?.toString())

        // With the name fixed, the five-digit phone 90000 becomes the error that the next tap
        // reports.
        form.M.n.setText("Ravi")
        form.M.x.setText("90000")                // a short phone
        seller.tap(form.O)
        assertEquals("Please enter a valid Phone number", form.M.x.error?.toString())
    }

    @Test
    fun tickingBillingSameAsShippingHidesTheBillingFieldsAndUntickingShowsThem() {
        seller.addPickupAddress("Home Studio")
        val form = openAddressDetails()
        seller.idle(10_000) { form.P.text.toString() == "Home Studio" }
        // These ten fields are checked as a group: all shown at first, none shown after one tap,
        // all shown again after a second tap.
        val billing = listOf(form.z, form.y, form.B, form.K, form.N, form.A, form.S, form.q, form.w0, form.s)
        assertTrue(billing.all { it.isShown })
        seller.tap(form.o)                       // "Billing address same as shipping address"
        assertTrue(billing.none { it.isShown })
        seller.tap(form.o)
        assertTrue(billing.all { it.isShown })
        // an own billing address goes on with its pincode, e-mail and phone each under its own name
        fillCustomer(form, "Ravi")
        form.S.setText("411001")                 // the billing pincode is looked up: city and state come from it
        seller.idle(2_000) { false }
        form.z.setText("Asha"); form.K.setText("7 Hill Road"); form.y.setText("asha@mail.example"); form.B.setText("9822556611")
        seller.tap(form.O)
        seller.idle(10_000) { nav.currentDestination?.id == R.id.createOrderDetails }
        val args = nav.currentBackStackEntry!!.arguments!!
        // The billing pincode, e-mail and phone arrive as three separate string arguments; the
        // billing name and address are not asserted.
        assertEquals(listOf("411001", "asha@mail.example", "9822556611"),
            listOf(args.getString("billingPincode"), args.getString("billingEmail"), args.getString("billingPhone")))
    }

    @Test
    fun aCustomerPickedInSearchCustomerFillsTheAddressStep() {
        seller.addCustomer("Meera", "Iyer", "9000000001")
        val form = openAddressDetails()
        seller.tap(form.U)                       // "Search customer"
        assertEquals(R.id.searchCustomerFragment, nav.currentDestination?.id)
        // The partial lowercase query "meer" is enough to find Meera Iyer.
        main.findViewById<EditText>(R.id.search_customer_input).setText("meer")
        val results = { main.findViewById<RecyclerView>(R.id.search_customer_results) }
        // Each poll lays the list out before reading its texts, and only the first text has to
        // match.
        assertTrue(seller.idle(10_000) { seller.layOut(results()); seller.texts(results()).firstOrNull() == "Meera Iyer" })
        seller.tap(results().getChildAt(0))
        // Picking a row navigates back to the address step.
        assertTrue(seller.idle(10_000) { nav.currentDestination?.id == R.id.createOrderAddressDetails })
        // The current fragment is checked to be resumed and shown, and its view is bound afresh
        // instead of reusing form.
        val step = seller.current(main)
        assertTrue(step.isResumed && step.requireView().isShown)
        val filled = FragmentCreateOrderAddressDetailsBinding.a(step.requireView())
        assertEquals("Meera Iyer", filled.t.text.toString())
        assertTrue(seller.idle(10_000) { seller.layOut(filled.T); seller.texts(filled.T).any { "12 MG Road" in it } })
        // Search customer again: Meera is now a recent customer too, under a heading above the full list
        seller.tap(filled.U)
        val meera = listOf("Meera Iyer", "9000000001", "meera@mail.test")
        // The expected texts are the Recent heading, then Meera's three texts twice (once as a
        // recent customer and once in the full list), making seven strings in this order.
        assertTrue(seller.idle(10_000) { seller.layOut(results()); seller.texts(results()) == listOf("Recent") + meera + meera })
        val rows = (0 until results().childCount).map { results().getChildAt(it) }
        val customerRows = rows.filter { it.findViewById<View>(R.id.customer_item_name) != null }
        assertEquals(2, customerRows.size)      // the heading and the divider are no customer rows
        // No customer row carries the heading text.
        assertTrue(customerRows.none { "Recent" in seller.texts(it) })
    }

    @Test
    fun aLocalOrderTakesANewCustomerFromTheAddressForm() {
        seller.addPickupAddress("Home Studio")
        // The "hyperlocal" source gives the Local Order title asserted below.
        val form = openAddressDetails("hyperlocal")
        seller.idle(10_000) { form.P.text.toString() == "Home Studio" }
        assertEquals("Local Order - Address Details", form.A0.text.toString())
        val entry = form.M.v                       // the local order's way to a new customer
        // isShown alone is not enough; a nonzero width and height show that the view was laid out.
        assertTrue(entry.isShown && entry.width > 0 && entry.height > 0)
        assertEquals("Add new customer", (entry as TextView).text.toString())
        assertFalse(form.M.n.isShown)              // the form opens with the customer's address
        seller.tap(entry)
        // The tap must have started AddUpdateCustomerAddress for a result; its intent is reused
        // both to build that activity and to return its result.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(AddUpdateCustomerAddress::class.java.name, started.intent.component?.className)
        // The shadow only records the start, so the add-customer activity is built separately from
        // the started intent.
        val address = Robolectric.buildActivity(AddUpdateCustomerAddress::class.java, started.intent).setup().get()
        seller.idle()
        val field = { id: Int -> address.findViewById<BorderedEditTextWithHeader>(id) }
        field(R.id.pincodeCustomer).setText("411001")   // the pickup's pincode: the lookup fills city and state
        assertTrue(seller.idle(10_000) { field(R.id.cityCustomerEt).text.toString() == "Pune" })
        field(R.id.houseCustomer).setText("4 Lake View")
        field(R.id.localityCustomer).setText("Koregaon Park")
        seller.tap(address.findViewById(R.id.savePickupAddress))
        // isFinishing shows the activity finished after saving; its result intent is then handed
        // to main.
        assertTrue(seller.idle(10_000) { address.isFinishing })
        // The saved address returns to main as the result of the request the tap made.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(address).resultIntent)
        seller.idle()
        assertTrue(form.M.n.isShown)
        assertEquals("4 Lake View", form.M.d.text.toString())
        assertEquals("411001", form.M.y.text.toString())
        assertEquals("Pune", form.M.l.text.toString())
        // Maharashtra was never typed, so it can only come from the lookup of 411001.
        assertEquals("Maharashtra", form.M.A.text.toString())
    }

    @Test
    fun aPickedCustomerTakesThePlaceOfTheNewCustomerFormAndAddNewCustomerBringsItBack() {
        seller.addCustomer("Meera", "Iyer", "9000000001")
        // With the "return" source, the form starts on the new customer fields.
        val form = openAddressDetails("return")
        assertTrue(form.M.n.isShown)               // a new customer's form at first
        assertFalse(form.c.isShown)                // and no "Add new customer" yet
        seller.tap(form.U)                         // "Search customer"
        main.findViewById<EditText>(R.id.search_customer_input).setText("meer")
        val results = { main.findViewById<RecyclerView>(R.id.search_customer_results) }
        assertTrue(seller.idle(10_000) { seller.layOut(results()); seller.texts(results()).firstOrNull() == "Meera Iyer" })
        seller.tap(results().getChildAt(0))
        assertTrue(seller.idle(10_000) { nav.currentDestination?.id == R.id.createOrderAddressDetails })
        val picked = FragmentCreateOrderAddressDetailsBinding.a(seller.current(main).requireView())
        assertTrue(seller.idle(10_000) { seller.layOut(picked.T); seller.texts(picked.T).any { "12 MG Road" in it } })
        assertFalse(picked.M.n.isShown)            // Meera's addresses instead of the empty form
        assertTrue(picked.c.isShown)
        seller.tap(picked.c)                       // "Add new customer"
        assertTrue(picked.M.n.isShown)
        assertFalse(picked.c.isShown)
        // The text that shows Meera Iyer after a pick in
        // aCustomerPickedInSearchCustomerFillsTheAddressStep is empty again here.
        assertEquals("", picked.t.text.toString())
    }
}
