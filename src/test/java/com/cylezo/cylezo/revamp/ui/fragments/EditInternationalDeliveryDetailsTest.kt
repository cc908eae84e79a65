/*
 * Drives the international edit-delivery screen against the seller's backend. A lazily created ad
 * hoc order supplies the id. The screen is launched with that id and every shipping field as
 * intent extras. The test waits until the country and state lists have loaded and show the order's
 * values. It then changes the address and city, saves, and checks two things: the activity's OK
 * result, and, by reading the order back from the server, that all four location fields hold the
 * edited or kept values.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Edit an international order's delivery details: country and state come from their lists, the edit reaches the order. */
@RunWith(RobolectricTestRunner::class)
class EditInternationalDeliveryDetailsTest {
    @get:Rule val seller = SignedInSeller()
    /**
     * The order is created only on first access, inside the test body after the rule has run its
     * setup. Its server-assigned numeric id is what the screen and the show endpoint take, not the
     * "INTL-77" reference.
     */
    private val orderId by lazy { seller.post("/v1/app/orders/create/adhoc", JSONObject()
        .put("order_id", "INTL-77")
        .put("billing_customer_name", "Jane Doe")
        .put("billing_phone", "4155550123")
        .put("billing_email", "jane@mail.test")
        .put("billing_address", "1 Market St")
        .put("billing_city", "San Francisco")
        .put("billing_state", "California")
        .put("billing_country", "United States")
        .put("billing_pincode", "94105")
        .put("order_items", JSONArray("[{\"name\":\"Scarf\",\"sku\":\"SC1\",\"units\":1,\"selling_price\":\"900\"}]")).toString()
    ).getLong("order_id") }

    @Test
    fun editedDetailsReachTheOrder() {
        // The shipping extras repeat the order's own billing values, so only the two fields edited
        // below differ from what the server already holds.
        val intent = Intent(seller.app, EditInternationalDeliveryDetails::class.java)
            .putExtra("order_id", orderId).putExtra("source", "edit_all").putExtra("is_international_order", true)
            .putExtra("shipping_customer_name", "Jane Doe").putExtra("shipping_phone", "4155550123")
            .putExtra("shipping_email", "jane@mail.test").putExtra("shipping_address", "1 Market St")
            .putExtra("shipping_pincode", "94105").putExtra("shipping_city", "San Francisco")
            .putExtra("shipping_state", "California").putExtra("shipping_country", "United States")
        // setup() carries the activity through create, start and resume. The lists arrive
        // afterwards, so the views are polled rather than read at once.
        val screen = Robolectric.buildActivity(EditInternationalDeliveryDetails::class.java, intent).setup().get()
        // the country list and then the country's states arrive and the order's ones are chosen
        assertTrue(seller.idle(10_000) { screen.findViewById<TextView>(R.id.internationalStateEt).text == "California" })
        assertEquals("United States", screen.findViewById<TextView>(R.id.internationalCountryEt).text)
        screen.findViewById<BorderedEditTextWithHeader>(R.id.addressEt).setText("500 Howard St")
        screen.findViewById<EditText>(R.id.internationalCityEt).setText("Oakland")
        seller.tap(screen.findViewById(R.id.saveNewDeliveryDetails))
        // The tap alone does not finish the screen, so isFinishing is polled for up to ten seconds
        // before the result code is read.
        assertTrue(seller.idle(10_000) { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // State and country were never edited, so these reads also confirm that the save sends the
        // selected list values back unchanged, next to the two typed edits.
        val order = seller.call("GET", "/v1/app/orders/show/$orderId").getJSONObject("data")
        assertEquals("500 Howard St", order.getString("customer_address"))
        assertEquals("Oakland", order.getString("customer_city"))
        assertEquals("California", order.getString("customer_state"))
        assertEquals("United States", order.getString("customer_country"))
    }
}
