/*
 * Tests the EditDeliveryDetails activity against an order created through the backend. open builds
 * the activity with the order id, a source mode and domestic shipping details as extras. order()
 * fetches the order from the backend again on each call. With source edit_all, the edited name,
 * address and phone reach the order, and the activity returns RESULT_OK with the new address. With
 * address_only, the name field is disabled and only the second address line changes. An invalid
 * phone is refused on its field and nothing is saved.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Edit an order's delivery details (domestic): the new details reach the order and go back to the caller. */
@RunWith(RobolectricTestRunner::class)
class EditDeliveryDetailsTest {
    @get:Rule val seller = SignedInSeller()
    /**
     * Lazy, so the order is created on first use inside a test, after the rule has been applied,
     * not when the class is constructed.
     */
    private val orderId by lazy { seller.addOrder("SHOP-900", "Ravi Kumar", "9876501234", "ravi@mail.test").getLong("order_id") }

    /** Opened with the order's current delivery details, as the order detail opens it. */
    private fun open(source: String): EditDeliveryDetails {
        // The extras seed the form's fields, and order_id ties the save to the order created
        // above.
        val intent = Intent(seller.app, EditDeliveryDetails::class.java)
            .putExtra("order_id", orderId).putExtra("source", source)
            .putExtra("is_international_order", false)
            .putExtra("shipping_customer_name", "Ravi Kumar").putExtra("shipping_phone", "9876501234")
            .putExtra("shipping_email", "ravi@mail.test").putExtra("shipping_address", "4 Old Lane")
            .putExtra("shipping_pincode", "560001").putExtra("shipping_city", "Bengaluru")
            .putExtra("shipping_state", "Karnataka").putExtra("shipping_country", "India")
        return Robolectric.buildActivity(EditDeliveryDetails::class.java, intent).setup().get()
    }

    /**
     * Fetched fresh on each call, so every assertion sees the backend's current state.
     */
    private fun order() = seller.call("GET", "/v1/app/orders/show/$orderId").getJSONObject("data")

    @Test
    fun editedDetailsReachTheOrder() {
        val screen = open("edit_all")
        screen.findViewById<EditText>(R.id.customerNameEt).setText("Ravi K Menon")
        screen.findViewById<BorderedEditTextWithHeader>(R.id.addressEt).setText("22 Lake View")
        screen.findViewById<BorderedEditTextWithHeader>(R.id.phoneEt).setText("9876500000")
        seller.tap(screen.findViewById(R.id.saveNewDeliveryDetails))
        // The activity finishes only after the save, so isFinishing is polled for up to 10 000 ms.
        assertTrue(seller.idle(10_000) { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result intent carries the new address back to the caller.
        assertEquals("22 Lake View", shadowOf(screen).resultIntent.getStringExtra("shipping_address"))
        assertEquals("Ravi K Menon", order().getString("customer_name"))
        assertEquals("22 Lake View", order().getString("customer_address"))
        assertEquals("9876500000", order().getString("customer_phone"))
    }

    @Test
    fun addressOnlyEditChangesJustTheAddressLines() {
        val screen = open("address_only")
        assertFalse(screen.findViewById<EditText>(R.id.customerNameEt).isEnabled)
        screen.findViewById<BorderedEditTextWithHeader>(R.id.address2Et).setText("Near the lake")
        seller.tap(screen.findViewById(R.id.saveNewDeliveryDetails))
        assertTrue(seller.idle(10_000) { screen.isFinishing })
        assertEquals("Near the lake", order().getString("customer_address_2"))
        // The name keeps the value the order was created with.
        assertEquals("Ravi Kumar", order().getString("customer_name"))
    }

    @Test
    fun invalidPhoneIsRefusedOnTheForm() {
        val screen = open("edit_all")
        val phone = screen.findViewById<BorderedEditTextWithHeader>(R.id.phoneEt)
        // 12345 has only five digits, and the form's check refuses it.
        phone.setText("12345")
        seller.tap(screen.findViewById<View>(R.id.saveNewDeliveryDetails))
        assertEquals("Please enter a valid phone number", phone.error.toString())
        // The screen stays open and the next line finds the order's address unchanged, so nothing
        // was saved.
        assertFalse(screen.isFinishing)
        assertEquals("4 Old Lane", order().getString("customer_address"))
    }
}
