/*
 * Walks a hyperlocal booking from the home's form to the courier choice against seller.backend,
 * where each test first registers its couriers and riders. proceedToCourierChoice does the setup.
 * It stores a pickup and a drop before MainActivity starts. It then taps through the pickup
 * listing, the drop listing, the package-type sheet and the fee mode before Proceed, waiting with
 * seller.idle at each step until the next screen or value is there. tapRow and couriers lay a
 * RecyclerView out at a fixed size so its rows have view holders before they are clicked or read.
 * The tests then check the rows' texts, the requests the backend saw, the orders read back with
 * seller.call and where navigation lands.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.HyperlocalHandlers
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.databinding.FragmentDriverAssignedBinding
import com.cylezo.cylezo.databinding.FragmentHyperLocalDeliveryAddressListingBinding
import com.cylezo.cylezo.databinding.FragmentHyperlocalHomeBinding
import com.cylezo.cylezo.databinding.FragmentHyperlocalPickupAddressListingBinding
import com.cylezo.cylezo.hyperlocal.ui.fragments.DriverAssignedFragment
import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalHomeFragment
import com.cylezo.cylezo.revamp.ui.dialog.HyperLocalPackageTypeDialog
import com.cylezo.cylezo.revamp.ui.dialog.QuickRechargeDialog
import com.microsoft.clarity.tn.FragmentHyperLocalSelectCourierBinding
import com.microsoft.clarity.tn.DialogHyperLocalPackageTypeBinding
import com.microsoft.clarity.tn.DialogQuickRechargeBinding
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The courier choice of a hyperlocal booking: the home's form, Proceed, then the couriers that the
 * courier host (the stand-in, through the endpoint setting) finds for the chosen pickup and drop.
 */
@RunWith(RobolectricTestRunner::class)
class HyperLocalCourierChoiceTest {
    /**
     * The rule supplies the backend, the waits, the taps and the app context that every helper and
     * test here goes through.
     */
    @get:Rule val seller = SignedInSeller()
    /**
     * Set only inside proceedToCourierChoice, so host, current and home must not be called before
     * it.
     */
    private lateinit var main: MainActivity

    private fun host() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The fragment currently shown by the nav host; the non-null assertion throws if no
     * destination is primary yet.
     */
    private fun current(): Fragment = host().childFragmentManager.primaryNavigationFragment!!
    /**
     * Binds to whatever fragment is current, so it is only valid while the hyperlocal home is on
     * screen.
     */
    private fun home() = FragmentHyperlocalHomeBinding.bind(current().requireView())

    /**
     * A RecyclerView creates no view holders until it is measured and laid out, so this forces an
     * exact 1080 by 1920 pixel pass before rows are looked up.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * Clicks the row at an adapter position once it exists, then idles so the click's navigation
     * or callbacks run.
     */
    private fun tapRow(list: RecyclerView, position: Int) {
        // The list is laid out again on every check, because rows bound after the data arrives
        // have no holder until the next layout pass.
        seller.idle({ layOut(list); list.findViewHolderForAdapterPosition(position) != null }, 10_000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        seller.idle()
    }

    /** A pickup in central Bengaluru, a drop in Koramangala (about 5.2 km away), then the home's form and Proceed. */
    private fun proceedToCourierChoice(feeOnDelivery: Boolean = false): FragmentHyperLocalSelectCourierBinding {
        // Android starts the providers the manifest declares; Robolectric leaves that to the test
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.cylezo.cylezo.com.squareup.picasso")
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.cylezo.cylezo.FacebookInitProvider")
        // The pickup and the drop are stored before the activity starts, so both listings already
        // hold them when opened.
        seller.post("/v1/app/settings/company/addpickup", """{"pickup_location":"Asha Warehouse","name":"Asha","phone":"9876543210","address":"12 MG Road",
            "city":"Bengaluru","state":"Karnataka","country":"India","pin_code":"560001","lat":"12.9716","long":"77.5946"}""")
        seller.post("/v1/app/deliveryaddress/add", """{"fname":"Ravi","lname":"Kumar","mobile":"9123456780","address1":"4 Church Street","address2":"Koramangala",
            "city":"Bengaluru","state":"Karnataka","country":"India","pincode":"560034","latitude":"12.9352","longitude":"77.6245"}""")
        // The "2" here is what gives the package the 2 kg weight that the rider test's freight
        // check mentions.
        HyperlocalHandlers.of(seller.backend).addPackageType("Groceries", "2")
        main = seller.start(MainActivity::class.java).get()
        host().navController.navigate(NavGraphDirections.actionGlobalHyperlocalHome())
        seller.idle()
        home().pickupAddressClickableView.performClick(); seller.idle()
        // The pickup listing's first row is chosen, and the wait below lets the listing pop back
        // to the home.
        tapRow(FragmentHyperlocalPickupAddressListingBinding.bind(current().requireView()).recyclerViewPickupAddress, 0)
        seller.idle({ current() is HyperLocalHomeFragment }, 10_000)
        home().deliveryAddressClickableView.performClick(); seller.idle()
        tapRow(FragmentHyperLocalDeliveryAddressListingBinding.bind(current().requireView()).recyclerViewDeliveryAddress, 1)
        // The package-type card must be visible before the next click, and the wait only ends once
        // both the home is back and the card is shown.
        seller.idle({ current() is HyperLocalHomeFragment && home().packageTypeCv.visibility == View.VISIBLE }, 10_000)
        home().llPackageTypeLayout.performClick(); seller.idle()
        // The sheet is looked up among the current fragment's child fragments; single() throws if
        // none, or more than one, is open.
        val types = DialogHyperLocalPackageTypeBinding.bind(current().childFragmentManager.fragments.filterIsInstance<HyperLocalPackageTypeDialog>().single().requireView()).g
        seller.idle({ layOut(types); types.findViewHolderForAdapterPosition(0) != null }, 10_000)
        (types.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(0).performClick()
        // Waiting on the field's text confirms that the choice in the sheet reached the home's
        // form.
        seller.idle({ home().packageContentAutoCompleteEt.text.toString() == "Groceries" }, 10_000)
        (if (feeOnDelivery) home().payOnDeliveryLl else home().prepaidLl).performClick()
        seller.idle(millis = 2000) // the rates of the chosen pair arrive
        // 450 lies inside the 1 to 50000 range the home demands before Proceed goes on.
        home().packageDeclaredPriceEt.setText("450")
        home().cardProceed.performClick()
        seller.idle({ current() is HyperLocalSelectCourierFragment }, 10_000)
        // Proceed must have navigated to HyperLocalSelectCourierFragment by now, or the wait above
        // has timed out and binding fails.
        return FragmentHyperLocalSelectCourierBinding.a(current().requireView())
    }

    /**
     * Returns the radio button of every adapter position in order. Each row must fit in the 1920
     * pixel layout, because a missing holder makes the non-null assertion throw.
     */
    private fun couriers(list: RecyclerView): List<RadioButton> {
        layOut(list)
        // Within a row, the radio button is taken to be the row's second child view.
        return (0 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it)!!.itemView as ViewGroup).getChildAt(1) as RadioButton }
    }

    @Test
    fun theCouriersOfThePairShowWithTheirTimeAndAnotherCanBeChosen() {
        // Two couriers are registered so the list holds two rows and choosing the second can be
        // checked.
        seller.backend.addCourier("Swift Riders", 40.0, 10.0, 0.0, 0)
        seller.backend.addCourier("Zip Bikes", 30.0, 10.0, 0.0, 0)
        val screen = proceedToCourierChoice()
        // The wait ends only when both rows are in, so couriers() below finds a holder for each
        // position.
        seller.idle({ screen.n.visibility == View.VISIBLE && (screen.H.adapter?.itemCount ?: 0) == 2 }, 10_000)
        val shown = couriers(screen.H)
        // Only the prefix is matched, because the price after the rupee sign depends on the rate
        // the backend works out.
        assertTrue(shown[0].text.toString(), shown[0].text.startsWith("Swift Riders (2-wheeler) · 26 mins · ₹"))
        assertTrue(shown[1].text.toString(), shown[1].text.startsWith("Zip Bikes (2-wheeler) · 26 mins · ₹"))
        // the first is chosen as the list opens; a tap chooses the other
        assertEquals("Ship With Swift Riders", screen.v.text.toString())
        shown[1].performClick()
        assertEquals("Ship With Zip Bikes", screen.v.text.toString())
        assertTrue(couriers(screen.H)[1].isChecked)
        // encodedPath drops the host and the query, so any request to the serviceability endpoint
        // counts, whatever its parameters.
        assertTrue(seller.backend.requests().any { it.toHttpUrl().encodedPath == "/v1/external/courier/realtime-serviceability" })
        // seller.texts gathers the texts under the screen's root; none of them may begin with this
        // prefix.
        assertTrue(seller.texts(screen.root).none { it.startsWith("hyper_local_select_c_") })
    }

    @Test
    fun shippingWithTheChosenCourierBooksItAndTheRiderScreenShowsTheAssignedRider() {
        // a phone after the launcher's tap is in touch mode: the hyperlocal home's search field, left behind, takes no focus (nor opens the search)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        seller.backend.addCourier("Swift Riders", 40.0, 10.0, 0.0, 0)
        HyperlocalHandlers.of(seller.backend).addRider("Kiran", "9000000001")
        val screen = proceedToCourierChoice()
        seller.idle({ screen.n.visibility == View.VISIBLE && (screen.H.adapter?.itemCount ?: 0) == 1 }, 10_000)
        // The number after the rupee sign on the only row is kept as the quoted rate, for example
        // "₹52.5" gives 52.5.
        val rate = Regex("₹([0-9.]+)").find(couriers(screen.H)[0].text)!!.groupValues[1].toDouble()
        seller.tap(screen.v)
        // Tapping Ship must land on DriverAssignedFragment; the wallet is not set up here, so this
        // path does not stop at a recharge.
        assertTrue(seller.idle({ current() is DriverAssignedFragment }, 10_000))
        // the booking keeps the drop's second address line
        assertEquals("Koramangala", seller.call("GET", "/v1/app/orders/hyperlocal").getJSONArray("data").getJSONObject(0).getString("customer_address_2"))
        val rider = FragmentDriverAssignedBinding.bind(current().requireView())
        // The rider's name fills in asynchronously, so the assertion waits on it rather than
        // reading it at once.
        assertTrue(seller.idle({ rider.riderNameText.text.toString() == "Kiran" }, 10_000))
        assertEquals("A rider is assigned to your order", rider.statusText.text.toString())
        // the shipping fee lists the booking's charges: the freight its courier was quoted (the package weighs 2 kg)
        seller.tap(rider.shippingFeeButton)
        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale, so a rate
        // of 52.5 reads "Freight charges: 52.50".
        assertEquals("Freight charges: %.2f".format(java.util.Locale.ROOT, rate), rider.shippingFeeText.text.toString())
        // Back leads to the hyperlocal home, not to the courier choice of the booked order
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(seller.idle({ current() is HyperLocalHomeFragment }, 5_000))
    }

    @Test
    fun shippingWithACourierThePrepaidWalletCannotCoverAsksForTheRechargeFirst() {
        // The courier is registered before the wallet is emptied, so its quote is what the
        // recharge must cover.
        seller.backend.addCourier("Swift Riders", 240.0, 10.0, 0.0, 0)
        // a prepaid account (account type 0, as the feature settings keep it) whose wallet is empty
        android.preference.PreferenceManager.getDefaultSharedPreferences(seller.app).edit()
            .putInt("account_type", 0).putString("usable_balance", "0").commit()
        val screen = proceedToCourierChoice()
        seller.idle({ screen.n.visibility == View.VISIBLE && (screen.H.adapter?.itemCount ?: 0) == 1 }, 10_000)
        val rate = Regex("₹([0-9.]+)").find(couriers(screen.H)[0].text)!!.groupValues[1].toDouble()
        seller.tap(screen.v)
        // The dialog is looked up by its class name as tag; the assertion fails if Ship did not
        // open it.
        val recharge = current().childFragmentManager.findFragmentByTag(QuickRechargeDialog::class.java.name)!!
        // the shortfall (above the wallet's minimum recharge) is offered
        assertEquals(Math.ceil(rate).toInt().toString(), recharge.requireView().findViewById<android.widget.EditText>(R.id.input_e).text.toString())
        // The recharge is shown over the courier choice instead of booking, so no navigation
        // happens.
        assertTrue(current() is HyperLocalSelectCourierFragment)
    }

    @Test
    fun aCouponPickedForTheRechargeReturnsToTheRecharge() {
        seller.backend.addCourier("Swift Riders", 240.0, 10.0, 0.0, 0)
        android.preference.PreferenceManager.getDefaultSharedPreferences(seller.app).edit()
            .putInt("account_type", 0).putString("usable_balance", "0").commit()
        val screen = proceedToCourierChoice()
        seller.idle({ screen.n.visibility == View.VISIBLE && (screen.H.adapter?.itemCount ?: 0) == 1 }, 10_000)
        // With the wallet at zero, Ship opens the recharge dialog rather than booking.
        seller.tap(screen.v)
        val recharge = current().childFragmentManager.findFragmentByTag(QuickRechargeDialog::class.java.name)!!
        seller.tap(DialogQuickRechargeBinding.a(recharge.requireView()).I)   // the recharge's coupon option
        // The coupon screen is started for a result from the activity, so the test answers it
        // directly with RESULT_OK and an applied coupon.
        val coupons = org.robolectric.Shadows.shadowOf(main).nextStartedActivityForResult.intent
        org.robolectric.Shadows.shadowOf(main).receiveResult(coupons, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("applied_coupon", com.cylezo.cylezo.revamp.apiModels.response.Coupon(code = "RECHARGE10")))
        // the recharge opens again with the coupon, not the order's coupon
        assertTrue(seller.idle({ current().childFragmentManager.findFragmentByTag(QuickRechargeDialog::class.java.name).let { it != null && it !== recharge } }, 5_000))
        // Throughout the coupon round trip, the courier choice stays the current destination.
        assertTrue(current() is HyperLocalSelectCourierFragment)
    }

    @Test
    fun aFeePaidOnDeliveryBooksTheOrderAsCashOnDelivery() {
        seller.backend.addCourier("Swift Riders", 40.0, 10.0, 0.0, 0)
        HyperlocalHandlers.of(seller.backend).addRider("Kiran", "9000000001")
        // With feeOnDelivery set, the home's pay-on-delivery option is chosen instead of prepaid
        // before Proceed.
        val screen = proceedToCourierChoice(feeOnDelivery = true)
        seller.idle({ screen.n.visibility == View.VISIBLE && (screen.H.adapter?.itemCount ?: 0) == 1 }, 10_000)
        seller.tap(screen.v)
        assertTrue(seller.idle({ current() is DriverAssignedFragment }, 10_000))
        // The first hyperlocal order read back from the backend must carry "cod" as its payment
        // method.
        assertEquals("cod", seller.call("GET", "/v1/app/orders/hyperlocal").getJSONArray("data").getJSONObject(0).getString("payment_method"))
    }
}
