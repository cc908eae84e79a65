/*
 * Runs the create-order flow end to end under Robolectric and checks both the screens and the
 * orders the backend reports afterwards. toPackageDetails seeds a pickup address over the API,
 * starts MainActivity and walks address and order details with one customer and a two-unit
 * product. The tests then fill the package, and a return goes on through return details by way of
 * toReturnDetails. reach() gates the screen changes, and standInOrders lists what was actually
 * placed, so a refused step shows as zero orders. host is set inside toPackageDetails, so nav and
 * screen() work only after it.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderflow

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.microsoft.clarity.tn.FragmentCreateOrderAddressDetailsBinding
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Placing an order from the create-order flow's start (the home's "Add Order" route): address
 * details, order details (the channel the home keeps in the channel table), package details, and the
 * order placed at the stand-in with the success screen shown; a return goes on through return details.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceOrderTest {
    /**
     * Rule-held seller session used for API calls, taps and waits.
     */
    @get:Rule val seller = SignedInSeller()
    /**
     * Assigned in toPackageDetails; nav and screen() throw before then.
     */
    private lateinit var host: NavHostFragment
    private val nav: NavController get() = host.navController

    /**
     * The host's primary navigation fragment is the current screen; !! and requireView throw if it
     * or its view is missing.
     */
    private fun screen(): View = host.childFragmentManager.primaryNavigationFragment!!.requireView()
    /** Waits until the flow is at [destination] and its screen is shown. */
    private fun reach(destination: Int) = seller.idle(10000) {
        // An id match alone is not enough, because the destination id can change before its
        // fragment is shown.
        val shown = host.childFragmentManager.primaryNavigationFragment
        // The shown fragment's class must equal the destination's className; for a destination
        // that is not a FragmentNavigator.Destination, the cast gives null and the check fails.
        nav.currentDestination?.id == destination && shown?.view != null &&
            shown.javaClass.name == (nav.currentDestination as? androidx.navigation.fragment.FragmentNavigator.Destination)?.className
    }

    /** Starts the flow as the home does for [source], fills a new customer and a prepaid product, and returns package details. */
    private fun toPackageDetails(source: String): View {
        // Seeds the pickup location through the API before the activity starts, so the address
        // form can wait for it below.
        seller.post("/v1/app/settings/company/addpickup", """{"pickup_location":"Home Studio","name":"Asha",
            "email":"asha@example.com","phone":"9876543210","address":"12 Mill Road","city":"Pune",
            "state":"Maharashtra","country":"India","pin_code":"411001"}""")
        val main = seller.start(MainActivity::class.java).get()
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // source is "create" or "return" in these tests and selects which flow runs.
        nav.navigate(NavGraphDirections.actionGlobalCreateOrder(source).setAddOrderStartedFromScreen("home_screen"))
        reach(R.id.createOrderAddressDetails)
        val form = FragmentCreateOrderAddressDetailsBinding.a(screen())
        // Fields are typed only after the seeded pickup name has reached the form.
        seller.idle(10000) { form.P.text.toString() == "Home Studio" }
        form.M.n.setText("Ravi"); form.M.m.setText("Kumar"); form.M.o.setText("ravi@mail.example")
        form.M.x.setText("9000000001"); form.M.d.setText("4 Lake View"); form.M.y.setText("411001")
        // Pause between the two groups of fields.
        seller.idle(millis = 1500)
        form.M.l.setText("Pune"); form.M.A.setText("Maharashtra")
        form.o.isChecked = true
        form.O.performClick()
        reach(R.id.createOrderDetails)
        val details = screen()
        // Waits for the channel field to get text before the product is entered.
        seller.idle(10000) { details.findViewById<TextView>(R.id.selectChannel).text.isNotEmpty() }
        // Two units at 250 each, so the product is worth 500.
        details.findViewById<TextView>(R.id.productNameTv).text = "Clay pot"
        details.findViewById<BorderedEditTextWithHeader>(R.id.productQuantity).setText("2")
        details.findViewById<BorderedEditTextWithHeader>(R.id.unitPrice).setText("250")
        details.findViewById<BorderedEditTextWithHeader>(R.id.productSku).setText("POT1")
        // takeIf skips the tap when the option is not shown, so one path serves both sources.
        details.findViewById<View>(R.id.selectAddress2).takeIf { it.isShown }?.let { seller.tap(it) }   // prepaid (a return is prepaid)
        seller.tap(details.findViewById(R.id.orderDEtailsNext))
        // Package details is the common point for both sources; callers fill it next.
        reach(R.id.createOrderPackageDetails)
        return screen()
    }

    /** Types the package's dimensions (20 x 15 x 10 cm) and dead weight (0.5 kg). */
    private fun fillPackage(pack: View) {
        pack.findViewById<EditText>(R.id.lengthInput).setText("20")
        pack.findViewById<EditText>(R.id.breadthInput).setText("15")
        pack.findViewById<EditText>(R.id.heightInput).setText("10")
        pack.findViewById<EditText>(R.id.weightInput).setText("0.5")
    }

    /**
     * GET /v1/app/orders; the tests count and inspect the data array to tell whether a placement
     * went through.
     */
    private fun standInOrders() = seller.call("GET", "/v1/app/orders").getJSONArray("data")

    @Test
    fun anOrderPlacedFromPackageDetailsReachesTheStandInAndShowsSuccess() {
        val pack = toPackageDetails("create")
        fillPackage(pack)
        // 20 x 15 x 10 / 5000 = 0.6 kg, above the 0.5 kg dead weight, so 0.6 kg is charged
        assertEquals("0.6", pack.findViewById<EditText>(R.id.volumetricWeightInput).text.toString())
        assertEquals("0.6", pack.findViewById<EditText>(R.id.appliedWeightInput).text.toString())
        // The CTA places the order on the create path.
        seller.tap(pack.findViewById(R.id.createOrderCTa))
        reach(R.id.orderSuccessPage)

        assertEquals(R.id.orderSuccessPage, nav.currentDestination?.id)
        // Short pause before the success text is read.
        seller.idle(millis = 500)
        assertEquals("Your order has been added successfully!", screen().findViewById<TextView>(R.id.orderSuccessTxt).text.toString())
        val orders = standInOrders()
        // Exactly one order: the create path placed it once.
        assertEquals(1, orders.length())
        val order = orders.getJSONObject(0)
        assertEquals("9000000001", order.getString("customer_phone"))
        assertEquals("Ravi Kumar", order.getString("customer_name"))         // billing same as shipping: the shipping last name
        assertEquals("Clay pot", order.getJSONArray("products").getJSONObject(0).getString("name"))
        // 0 here and 1 in the return test tell a plain order from a return.
        assertEquals(0, order.getInt("is_return"))
        // placed on the seller's channel, which the home wrote into the channel table
        val companyId = android.preference.PreferenceManager.getDefaultSharedPreferences(seller.app).getString("user_company_id", "")
        assertEquals(companyId, order.getString("channel_id"))
        // The success screen's orderId argument must be the id the backend gave the new order.
        assertEquals(order.getString("id"), nav.currentBackStackEntry!!.arguments!!.getString("orderId"))
    }

    @Test
    fun packageRulesChargeTheHigherWeightAndFlagASideUnderHalfACentimetre() {
        val pack = toPackageDetails("create")
        fillPackage(pack)
        pack.findViewById<EditText>(R.id.weightInput).setText("1.2")           // dead weight above the 0.6 kg volumetric
        // Read straight after setText with no wait, so the applied weight is expected to update as
        // the text changes: the larger of 1.2 and 0.6.
        assertEquals("1.2", pack.findViewById<EditText>(R.id.appliedWeightInput).text.toString())
        // 0.4 cm is under the 0.5 cm minimum named in the error, while length and breadth stay
        // valid.
        pack.findViewById<EditText>(R.id.heightInput).setText("0.4")
        seller.tap(pack.findViewById(R.id.createOrderCTa))
        assertEquals("Package Dimensions(LxBxH) should be greater than 0.5 cm", pack.findViewById<TextView>(R.id.dimensionsError).text.toString())
        assertEquals(R.id.createOrderPackageDetails, nav.currentDestination?.id)
        // Zero orders confirms that the refused CTA placed nothing.
        assertEquals(0, standInOrders().length())
    }

    /** A return goes from package details to return details, which lists the stand-in's reasons. */
    private fun toReturnDetails(): View {
        // On the return path the package step's CTA leads to return details instead of placing the
        // order.
        fillPackage(toPackageDetails("return"))
        seller.tap(screen().findViewById(R.id.createOrderCTa))           // "Next"
        reach(R.id.returnDetails)
        val details = screen()
        // The wait ends only at exactly three reasons, so index 1 is a middle row for the test
        // that picks it.
        seller.idle(10000) { details.findViewById<AutoCompleteTextView>(R.id.return_details_reason_dropdown).adapter?.count == 3 }
        return details
    }

    @Test
    fun aReturnShowsTheReasonsAndIsPlacedWithTheChosenOne() {
        val details = toReturnDetails()
        val reasons = details.findViewById<AutoCompleteTextView>(R.id.return_details_reason_dropdown)
        // getView(1, ...) builds the second row as the drop-down would, so its text can be checked
        // before it is picked.
        val row = reasons.adapter.getView(1, null, reasons.parent as android.view.ViewGroup)
        assertEquals("Wrong product delivered", row.findViewById<TextView>(R.id.textItem).text.toString())
        // Called directly with a null parent; position 1 and id 1L match the row built above.
        reasons.onItemClickListener.onItemClick(null, row, 1, 1L)        // the seller picks the second row
        assertEquals("Wrong product delivered", reasons.text.toString())
        seller.tap(details.findViewById(R.id.return_details_return_order_button))
        reach(R.id.orderSuccessPage)

        assertEquals(R.id.orderSuccessPage, nav.currentDestination?.id)
        seller.idle(millis = 500)
        assertEquals("Your return order has been added successfully!", screen().findViewById<TextView>(R.id.orderSuccessTxt).text.toString())
        val order: JSONObject = standInOrders().getJSONObject(0)
        assertEquals(1, order.getInt("is_return"))
        // The picked row's text is sent as return_reason unchanged.
        assertEquals("Wrong product delivered", order.getString("return_reason"))
        assertEquals("9000000001", order.getString("customer_phone"))   // the buyer's, not the pickup address's
        assertEquals("Clay pot", order.getJSONArray("products").getJSONObject(0).getString("name"))
    }

    @Test
    fun aReturnWithoutAReasonIsFlaggedAndNothingIsPlaced() {
        val details = toReturnDetails()
        // Pressed with no reason chosen.
        seller.tap(details.findViewById(R.id.return_details_return_order_button))
        seller.idle(millis = 1000)
        assertEquals(R.id.returnDetails, nav.currentDestination?.id)
        // The visible error text and the unchanged destination are the two signs of the refusal.
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.return_details_reason_error_text).visibility)
        assertEquals(0, standInOrders().length())
    }

    @Test
    fun aReturnWithASideUnderHalfACentimetreStaysOnPackageDetails() {
        // The dimension rule also applies on the return path, before return details is reached.
        val pack = toPackageDetails("return")
        fillPackage(pack)
        pack.findViewById<EditText>(R.id.heightInput).setText("0.4")
        seller.tap(pack.findViewById(R.id.createOrderCTa))               // "Next"
        seller.idle(millis = 1000)
        assertEquals("Package Dimensions(LxBxH) should be greater than 0.5 cm", pack.findViewById<TextView>(R.id.dimensionsError).text.toString())
        assertEquals(R.id.createOrderPackageDetails, nav.currentDestination?.id)
    }
}
