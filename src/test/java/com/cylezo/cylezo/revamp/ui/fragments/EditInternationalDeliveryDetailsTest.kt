package com.cylezo.cylezo.revamp.ui.fragments

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.ui.fragments.SignedInSeller.Companion.tap
import com.cylezo.cylezo.revamp.ui.fragments.SignedInSeller.Companion.waitUntil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Edit an international order's delivery details: country and state come from their lists, the edit reaches the order. */
@RunWith(RobolectricTestRunner::class)
class EditInternationalDeliveryDetailsTest {
    private val seller = SignedInSeller()
    private val orderId = seller.post("/v1/app/orders/create/adhoc", JsonObject().apply {
        addProperty("order_id", "INTL-77")
        addProperty("billing_customer_name", "Jane Doe")
        addProperty("billing_phone", "4155550123")
        addProperty("billing_email", "jane@mail.test")
        addProperty("billing_address", "1 Market St")
        addProperty("billing_city", "San Francisco")
        addProperty("billing_state", "California")
        addProperty("billing_country", "United States")
        addProperty("billing_pincode", "94105")
        add("order_items", JsonParser.parseString("[{\"name\":\"Scarf\",\"sku\":\"SC1\",\"units\":1,\"selling_price\":\"900\"}]"))
    }).get("order_id").asLong

    @After
    fun close() = seller.close()

    @Test
    fun editedDetailsReachTheOrder() {
        val intent = Intent(seller.app, EditInternationalDeliveryDetails::class.java)
            .putExtra("order_id", orderId).putExtra("source", "edit_all").putExtra("is_international_order", true)
            .putExtra("shipping_customer_name", "Jane Doe").putExtra("shipping_phone", "4155550123")
            .putExtra("shipping_email", "jane@mail.test").putExtra("shipping_address", "1 Market St")
            .putExtra("shipping_pincode", "94105").putExtra("shipping_city", "San Francisco")
            .putExtra("shipping_state", "California").putExtra("shipping_country", "United States")
        val screen = Robolectric.buildActivity(EditInternationalDeliveryDetails::class.java, intent).setup().get()
        // the country list and then the country's states arrive and the order's ones are chosen
        assertTrue(waitUntil { screen.findViewById<TextView>(R.id.internationalStateEt).text == "California" })
        assertEquals("United States", screen.findViewById<TextView>(R.id.internationalCountryEt).text)
        screen.findViewById<BorderedEditTextWithHeader>(R.id.addressEt).setText("500 Howard St")
        screen.findViewById<EditText>(R.id.internationalCityEt).setText("Oakland")
        tap(screen.findViewById(R.id.saveNewDeliveryDetails))
        assertTrue(waitUntil { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val order = seller.get("/v1/app/orders/show/$orderId").getAsJsonObject("data")
        assertEquals("500 Howard St", order.get("customer_address").asString)
        assertEquals("Oakland", order.get("customer_city").asString)
        assertEquals("California", order.get("customer_state").asString)
        assertEquals("United States", order.get("customer_country").asString)
    }
}
