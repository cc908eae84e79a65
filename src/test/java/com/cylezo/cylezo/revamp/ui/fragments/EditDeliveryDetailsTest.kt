package com.cylezo.cylezo.revamp.ui.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.ui.fragments.SignedInSeller.Companion.tap
import com.cylezo.cylezo.revamp.ui.fragments.SignedInSeller.Companion.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Edit an order's delivery details (domestic): the new details reach the order and go back to the caller. */
@RunWith(RobolectricTestRunner::class)
class EditDeliveryDetailsTest {
    private val seller = SignedInSeller()
    private val orderId = seller.addOrder("SHOP-900", "Ravi Kumar", "9876501234", "ravi@mail.test").get("order_id").asLong

    @After
    fun close() = seller.close()

    /** Opened with the order's current delivery details, as the order detail opens it. */
    private fun open(source: String): EditDeliveryDetails {
        val intent = Intent(seller.app, EditDeliveryDetails::class.java)
            .putExtra("order_id", orderId).putExtra("source", source)
            .putExtra("is_international_order", false)
            .putExtra("shipping_customer_name", "Ravi Kumar").putExtra("shipping_phone", "9876501234")
            .putExtra("shipping_email", "ravi@mail.test").putExtra("shipping_address", "4 Old Lane")
            .putExtra("shipping_pincode", "560001").putExtra("shipping_city", "Bengaluru")
            .putExtra("shipping_state", "Karnataka").putExtra("shipping_country", "India")
        return Robolectric.buildActivity(EditDeliveryDetails::class.java, intent).setup().get()
    }

    private fun order() = seller.get("/v1/app/orders/show/$orderId").getAsJsonObject("data")

    @Test
    fun editedDetailsReachTheOrder() {
        val screen = open("edit_all")
        screen.findViewById<EditText>(R.id.customerNameEt).setText("Ravi K Menon")
        screen.findViewById<BorderedEditTextWithHeader>(R.id.addressEt).setText("22 Lake View")
        screen.findViewById<BorderedEditTextWithHeader>(R.id.phoneEt).setText("9876500000")
        tap(screen.findViewById(R.id.saveNewDeliveryDetails))
        assertTrue(waitUntil { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("22 Lake View", shadowOf(screen).resultIntent.getStringExtra("shipping_address"))
        assertEquals("Ravi K Menon", order().get("customer_name").asString)
        assertEquals("22 Lake View", order().get("customer_address").asString)
        assertEquals("9876500000", order().get("customer_phone").asString)
    }

    @Test
    fun addressOnlyEditChangesJustTheAddressLines() {
        val screen = open("address_only")
        assertFalse(screen.findViewById<EditText>(R.id.customerNameEt).isEnabled)
        screen.findViewById<BorderedEditTextWithHeader>(R.id.address2Et).setText("Near the lake")
        tap(screen.findViewById(R.id.saveNewDeliveryDetails))
        assertTrue(waitUntil { screen.isFinishing })
        assertEquals("Near the lake", order().get("customer_address_2").asString)
        assertEquals("Ravi Kumar", order().get("customer_name").asString)
    }

    @Test
    fun invalidPhoneIsRefusedOnTheForm() {
        val screen = open("edit_all")
        val phone = screen.findViewById<BorderedEditTextWithHeader>(R.id.phoneEt)
        phone.setText("12345")
        tap(screen.findViewById<View>(R.id.saveNewDeliveryDetails))
        assertEquals("Please enter a valid phone number", phone.error.toString())
        assertFalse(screen.isFinishing)
        assertEquals("4 Old Lane", order().get("customer_address").asString)
    }
}
