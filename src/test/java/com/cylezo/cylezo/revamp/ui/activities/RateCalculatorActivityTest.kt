/*
 * Drives the rate calculator screens with couriers seeded on the backend through addCourier.
 * openCalculator builds the activity and waits until the pickup pincode is filled with 110001, so
 * every test adds that pickup address first. fillDomesticForm then fills each domestic field and
 * taps calculate. The calculator only starts ShowShipmentRatesActivity with the form in extras, so
 * each test takes that intent from the shadow and builds the rates activity from it to see what
 * the backend answers. An empty delivery pincode, a route with no couriers and the international
 * tab are covered too.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.widget.RadioButton
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.shipping.addPickupAddress
import com.cylezo.cylezo.shipping.createOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Rate calculators: the domestic form (home's "rate calculator" opens it) and the rates it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the rates list sits below a tall summary
class RateCalculatorActivityTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * Fixed inputs: dead weight 1.2, sides 10, 20 and 30, no dangerous goods and an order value of
     * 500. An empty delivery string reaches the calculate tap unchanged, which the validation test
     * relies on.
     */
    private fun fillDomesticForm(screen: RateCalculatorActivity, delivery: String) {
        val root = screen.window.decorView
        root.findViewById<BorderedEditTextWithHeader>(R.id.domestic_rate_delivery_pincode).setText(delivery)
        root.findViewById<TextView>(R.id.domestic_rate_dead_weight_input).text = "1.2"
        root.findViewById<TextView>(R.id.domestic_rate_length_input).text = "10"
        root.findViewById<TextView>(R.id.domestic_rate_breadth_input).text = "20"
        root.findViewById<TextView>(R.id.domestic_rate_height_input).text = "30"
        root.findViewById<RadioButton>(R.id.domestic_rate_dangerous_goods_no_radio).isChecked = true
        root.findViewById<BorderedEditTextWithHeader>(R.id.domestic_rate_order_value).setText("500")
        seller.tap(root.findViewById<TextView>(R.id.domestic_rate_calculate_button))
    }

    private fun openCalculator(): RateCalculatorActivity {
        val screen = Robolectric.buildActivity(RateCalculatorActivity::class.java, Intent(seller.app, RateCalculatorActivity::class.java)).setup().get()
        // the default pickup address of the seller fills the pickup pincode
        assertTrue("pickup pincode", seller.idle(10_000) {
            screen.window.decorView.findViewById<BorderedEditTextWithHeader>(R.id.domestic_rate_pickup_pincode).text.toString() == "110001"
        })
        return screen
    }

    @Test
    fun domesticRatesAreShownForTheSellersPickupPincode() {
        seller.createOrder(seller.addPickupAddress("110001", "New Delhi").getString("id"), pincode = "400001")
        // Road Cargo's last argument, 6, is what the "Delivery in 6 days" check below expects.
        seller.backend.addCourier("Swift Express", 40.0, 20.0, 30.0, 3)
        seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        val screen = openCalculator()
        fillDomesticForm(screen, "400001")

        // The calculate tap only starts the rates screen. The weight travels formatted to three
        // places ("1.2" becomes "1.200"), and the prepaid-or-COD extra is "0".
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(ShowShipmentRatesActivity::class.java.name, intent.component!!.className)
        assertEquals("1.200", intent.getStringExtra("Courier_mWeight_Vol"))
        assertEquals("0", intent.getStringExtra("Courier_mPrepaidOrCOD"))

        // The rates activity is built from that very intent, so it sees the same extras the
        // calculator sent.
        val rates = Robolectric.buildActivity(ShowShipmentRatesActivity::class.java, intent).setup().get()
        assertTrue("couriers", seller.idle(10_000) { seller.texts(rates.window.decorView).any { it.contains("Road Cargo") } })
        val shown = seller.texts(rates.window.decorView)
        assertTrue(shown.toString(), shown.any { it.contains("Swift Express") })
        assertTrue(shown.toString(), shown.contains("110001") && shown.contains("400001"))
        // each courier's days once; the delivery pincode's locality (no lookup error)
        assertTrue(shown.toString(), shown.contains("Delivery in 6 days"))
        // The locality is waited for on its own, apart from the courier list, before the lookup
        // error is ruled out.
        assertTrue("locality", seller.idle(10_000) { seller.texts(rates.window.decorView).contains("Mumbai") })
        assertFalse(seller.texts(rates.window.decorView).contains("Invalid Delivery Postal Code"))
    }

    @Test
    fun theSurfaceTabCountsTheSurfaceCouriers() {
        seller.createOrder(seller.addPickupAddress("110001", "New Delhi").getString("id"), pincode = "400001")
        seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        val screen = openCalculator()
        fillDomesticForm(screen, "400001")
        val rates = Robolectric.buildActivity(ShowShipmentRatesActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertTrue("couriers", seller.idle(10_000) { seller.texts(rates.window.decorView).any { it.contains("Road Cargo") } })
        // the stand-in backend lists its couriers as surface ones
        rates.findViewById<androidx.viewpager.widget.ViewPager>(R.id.show_rates_pager).currentItem = 2
        assertEquals("Courier found count 1", rates.findViewById<TextView>(R.id.show_rates_courier_count_text).text.toString())
    }

    @Test
    fun anEmptyDeliveryPincodeIsRefused() {
        seller.addPickupAddress("110001", "New Delhi")
        val screen = openCalculator()
        fillDomesticForm(screen, "")
        // Validation puts the message on the custom field's error, and no rates screen is started.
        assertEquals("Pincode cannot be empty",
            screen.window.decorView.findViewById<BorderedEditTextWithHeader>(R.id.domestic_rate_delivery_pincode).error.toString())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun noServiceableCourierShowsTheBackendsReason() {
        seller.addPickupAddress("110001", "New Delhi")
        val screen = openCalculator()
        fillDomesticForm(screen, "400001")
        val rates = Robolectric.buildActivity(ShowShipmentRatesActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // With no courier added, the rates screen shows the backend's reason instead of a list.
        assertTrue("error", seller.idle(10_000) { seller.texts(rates.window.decorView).any { it.contains("No courier serviceable") } })
    }

    @Test
    fun internationalRatesAreShownForTheFirstCountry() {
        seller.addPickupAddress("110001", "New Delhi")
        seller.backend.addCourier("Global Air", 900.0, 300.0, 0.0, 7)
        val screen = openCalculator()
        // Page 1 of the calculator pager is the international form; its country list and pickup
        // pincode fill in asynchronously, hence the wait.
        screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.rate_calculator_pager).currentItem = 1
        val root = screen.window.decorView
        assertTrue("countries and pickup pincode", seller.idle(10_000) {
            root.findViewById<TextView>(R.id.international_rate_country_dropdown).text.isNotEmpty() &&
                root.findViewById<BorderedEditTextWithHeader>(R.id.international_rate_pickup_pincode).text.toString() == "110001"
        })
        root.findViewById<TextView>(R.id.international_rate_weight_input).text = "2"
        root.findViewById<TextView>(R.id.international_rate_length_input).text = "10"
        root.findViewById<TextView>(R.id.international_rate_breadth_input).text = "10"
        root.findViewById<TextView>(R.id.international_rate_height_input).text = "10"
        // No country is picked, so the dropdown's first entry is sent as "AD" and shown as
        // "Andorra" on the rates screen.
        seller.tap(root.findViewById(R.id.international_rate_calculate_button))

        val intent = shadowOf(screen).nextStartedActivity
        // getBooleanExtra defaults to true here, so reading false means the extra was set to
        // false.
        assertEquals(false, intent.getBooleanExtra("isDomestic", true))
        assertEquals("AD", intent.getStringExtra("Courier_mDestinationCountryCode"))
        val rates = Robolectric.buildActivity(ShowShipmentRatesActivity::class.java, intent).setup().get()
        assertTrue("couriers", seller.idle(10_000) { seller.texts(rates.window.decorView).any { it.contains("Global Air") } })
        assertTrue(seller.texts(rates.window.decorView).contains("Andorra"))
    }
}
