/*
 * Drives the create-order screens under Robolectric. Each test builds MainActivity, navigates
 * globally into the create-order flow, fills the address form and lands on order details, then
 * works the product rows and the package step. The SignedInSeller rule supplies the session, the
 * pickup address and any earlier orders, and its idle waits stand between each action and the
 * check that depends on it. openOrderDetails sets the NavHostFragment that backs nav and screen(),
 * so both work only after that call. Results are read from the current destination, its back-stack
 * arguments and the on-screen texts.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderflow

import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.ui.fragments.addPickupAddress
import com.cylezo.cylezo.revamp.ui.fragments.createOrder
import com.cylezo.cylezo.room.courier.ChannelTable
import com.microsoft.clarity.tn.FragmentCreateOrderAddressDetailsBinding
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Create an order, steps 2 and 3: order details (the seller's channel, which the home keeps in the
 * channel table, and the products) and package details' checks.
 */
@RunWith(RobolectricTestRunner::class)
class CreateOrderDetailsTest {
    /**
     * Rule-held seller session; seeding data, waiting and layout all go through it in these tests.
     */
    @get:Rule val seller = SignedInSeller()
    /**
     * Assigned in openOrderDetails; touching nav or screen() before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var host: NavHostFragment
    /**
     * A getter, so it always follows whatever host was captured last.
     */
    private val nav: NavController get() = host.navController

    @Before
    fun start() {
        // Runs before each test, so openOrderDetails can wait for this exact pickup name to reach
        // the address form.
        seller.addPickupAddress("Home Studio")
    }

    /**
     * The host's primary navigation fragment is the current destination; the !! throws if none is
     * set, and requireView throws if its view is gone.
     */
    private fun screen(): View = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    /** From the home's "Add Order" through address details (step 1) to order details. */
    private fun openOrderDetails(): View {
        // Robolectric's setup() takes the activity through create, start and resume, so its
        // NavHostFragment can be looked up right away.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The condition is constant false, so only the 2-second limit ends this wait.
        seller.idle(2_000) { false }
        // "create" picks the plain order flow, while PlaceOrderTest passes "return" for the return
        // flow; the start screen is fixed at home_screen.
        nav.navigate(NavGraphDirections.actionGlobalCreateOrder("create").setAddOrderStartedFromScreen("home_screen"))
        seller.idle(1_000) { false }
        val form = FragmentCreateOrderAddressDetailsBinding.a(screen())
        // Waits for the pickup name added in start() to reach the form before any field is typed.
        seller.idle(10_000) { form.P.text.toString() == "Home Studio" }
        form.M.n.setText("Ravi"); form.M.m.setText("Kumar"); form.M.o.setText("ravi@mail.example")
        form.M.x.setText("9000000001"); form.M.d.setText("4 Lake View"); form.M.y.setText("411001")
        seller.idle(2_000) { false }
        form.M.l.setText("Pune"); form.M.A.setText("Maharashtra")
        form.o.isChecked = true
        form.O.performClick()
        // Step 1 counts as passed only when the destination changes to order details.
        seller.idle(10_000) { nav.currentDestination?.id == R.id.createOrderDetails }
        return screen()
    }

    private fun fillProduct(details: View, name: String) {
        // The name is set straight through TextView.text, skipping the suggestion list; an empty
        // string here is how the empty-name test gets its case.
        details.findViewById<TextView>(R.id.productNameTv).text = name
        details.findViewById<BorderedEditTextWithHeader>(R.id.productQuantity).setText("2")
        details.findViewById<BorderedEditTextWithHeader>(R.id.unitPrice).setText("250")
        details.findViewById<BorderedEditTextWithHeader>(R.id.productSku).setText("POT1")
        details.findViewById<View>(R.id.selectAddress2).performClick()      // prepaid
        seller.idle(1_000) { false }
    }

    /** Order details with a product leads to package details. */
    private fun toPackageDetails(): View {
        val details = openOrderDetails()
        // Waits for the channel field to get text; the first test then checks that this channel
        // arrives in package details' arguments.
        seller.idle(10_000) { details.findViewById<TextView>(R.id.selectChannel).text.isNotEmpty() }
        fillProduct(details, "Clay pot")
        details.findViewById<View>(R.id.orderDEtailsNext).performClick()
        // Up to 10 seconds for order details to accept the product and move on.
        seller.idle(10_000) { nav.currentDestination?.id == R.id.createOrderPackageDetails }
        return screen()
    }

    @Test
    fun orderDetailsTakesTheSellersChannelAndAProductOnToPackageDetails() {
        toPackageDetails()
        assertEquals(R.id.createOrderPackageDetails, nav.currentDestination?.id)
        // The current back-stack entry's arguments are what order details handed to package
        // details; both !! throw if the entry or its Bundle is missing.
        val args = nav.currentBackStackEntry!!.arguments!!
        // Bundle.get(String) is deprecated, hence the suppression; the cast throws
        // ClassCastException if the value is not a ChannelTable.
        @Suppress("DEPRECATION")
        assertEquals("CS", (args.get("channelTable") as ChannelTable).baseChannelCode)
        // prepaid comes from the click on selectAddress2 inside fillProduct.
        assertEquals("prepaid", args.getString("paymentMethod"))
    }

    @Test
    fun packageDetailsWithoutAWeightIsFlaggedAndPlacesNothing() {
        val pack = toPackageDetails()
        // No weight was typed, so this press must be refused.
        pack.findViewById<View>(R.id.createOrderCTa).performClick()
        seller.idle(1_000) { false }
        // Staying on package details shows that no order went on to be placed.
        assertEquals(R.id.createOrderPackageDetails, nav.currentDestination?.id)
        assertEquals("Weight is not valid", pack.findViewById<TextView>(R.id.weightError).text.toString())
    }

    @Test
    fun aProductOfAnEarlierOrderIsSuggestedAndBringsItsPackage() {
        seller.createOrder("Old Buyer", "9000000009")        // a Clay pot (POT1) alone, 10 x 10 x 10 cm, 0.5 kg
        val details = openOrderDetails()
        val name = details.findViewById<android.widget.AutoCompleteTextView>(R.id.productNameTv)
        name.requestFocus()
        name.setText("Clay")
        // The adapter's count rises once suggestions for the typed prefix arrive; the wait ends at
        // the first one.
        seller.idle(10_000) { name.adapter.count > 0 }
        name.showDropDown()
        // mPopup is AutoCompleteTextView's private ListPopupWindow field, read by reflection; its
        // listView exists only while the drop-down is shown, so showDropDown must come first.
        val suggestions = org.robolectric.util.ReflectionHelpers.getField<android.widget.ListPopupWindow>(name, "mPopup").listView!!
        seller.layOut(suggestions)
        // Position 0 with id 0L goes through the list's item-click handling as a tap on the first
        // suggestion would.
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0L)
        // etBordered is nullable, so a missing inner field would compare the string "null" instead
        // of throwing.
        assertEquals("POT1", details.findViewById<BorderedEditTextWithHeader>(R.id.productSku).etBordered?.text.toString())
        details.findViewById<View>(R.id.selectAddress2).performClick()      // prepaid
        seller.idle(1_000) { false }
        details.findViewById<View>(R.id.orderDEtailsNext).performClick()
        seller.idle(10_000) { nav.currentDestination?.id == R.id.createOrderPackageDetails }
        // Package details is read fresh through screen() for each field, and both values must come
        // from the earlier order's package: weight 0.5 and length 10.
        assertEquals(listOf("0.5", "10"), listOf(R.id.weightInput, R.id.lengthInput).map { screen().findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun theSuggestionRowsShowTheProductsNames() {
        seller.createOrder("Old Buyer", "9000000009")        // a Clay pot
        val name = openOrderDetails().findViewById<android.widget.AutoCompleteTextView>(R.id.productNameTv)
        name.requestFocus()
        name.setText("Clay")
        seller.idle(10_000) { name.adapter.count > 0 }
        name.showDropDown()
        val suggestions = org.robolectric.util.ReflectionHelpers.getField<android.widget.ListPopupWindow>(name, "mPopup").listView!!
        // Rows are awaited here instead of being laid out through seller.layOut as in the previous
        // test.
        seller.idle(2_000) { suggestions.childCount > 0 }
        // Each suggestion row holds its text in addressSpinnerTextView.
        assertEquals("Clay pot", suggestions.getChildAt(0).findViewById<TextView>(R.id.addressSpinnerTextView).text.toString())
    }

    @Test
    fun anEmptyProductNameIsFlaggedAndTheFlowStays() {
        val details = openOrderDetails()
        seller.idle(10_000) { details.findViewById<TextView>(R.id.selectChannel).text.isNotEmpty() }
        // An empty name with every other field valid isolates the name check.
        fillProduct(details, "")
        details.findViewById<View>(R.id.orderDEtailsNext).performClick()
        seller.idle(1_000) { false }
        // The flow stays on order details, and the error text below names the cause.
        assertEquals(R.id.createOrderDetails, nav.currentDestination?.id)
        assertEquals("Product name can't be empty", details.findViewById<TextView>(R.id.productNameError).text.toString())
    }

    @Test
    fun aPartlyTypedDiscountCountsAsNothingWhenTheShippingChargeIsTyped() {
        val details = openOrderDetails()
        seller.idle(10_000) { details.findViewById<TextView>(R.id.selectChannel).text.isNotEmpty() }
        fillProduct(details, "Clay pot")
        // A lone decimal point is not a number; the expected total treats it as zero: 2 x 250 =
        // 500, plus 40 shipping, minus 0, gives 540.
        details.findViewById<android.widget.EditText>(R.id.etDiscountCHarges).setText(".")
        details.findViewById<android.widget.EditText>(R.id.etShippingCHarges).setText("40")
        // No wait comes before this check, so the total is expected to be recomputed as each
        // field's text changes.
        assertEquals("₹ 540", details.findViewById<TextView>(R.id.packagePriceTvTotal).text.toString())
    }

    @Test
    fun aSecondProductRowIsOfferedTheEarlierProductToo() {
        seller.createOrder("Old Buyer", "9000000009")        // a Clay pot
        val details = openOrderDetails()
        fillProduct(details, "Clay pot")
        // Adds a second product row; the container's children are the rows, so index 1 is the new
        // one.
        details.findViewById<View>(R.id.addProductButton).performClick()
        val rows = details.findViewById<android.view.ViewGroup>(R.id.base_product_container)
        seller.idle(2_000) { rows.childCount == 2 }
        val name = rows.getChildAt(1).findViewById<android.widget.AutoCompleteTextView>(R.id.productNameTv)
        name.requestFocus()
        name.setText("Clay")
        seller.idle(10_000) { name.adapter.count > 0 }
        // The first suggestion's toString() must be the earlier product's name, the same as in the
        // first row.
        assertEquals("Clay pot", name.adapter.getItem(0).toString())
    }
}
