/*
 * Tests the add-customer form, opened as CustomerListFragment.addNewCustomer opens it. type()
 * writes into a field whether the id names a plain EditText or a BorderedEditTextWithHeader. A
 * save that succeeds finishes with RESULT_OK and returns the new customer's id, which the test
 * uses to read the stored customer back from the backend. Form checks are expected to refuse a
 * save before anything reaches the backend.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.ui.fragments.addPickupAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Add a customer: the form the customer list's "add" button opens, saved to the seller's customers. */
@RunWith(RobolectricTestRunner::class)
class AddUpdateCustomerActivityTest {
    @get:Rule val seller = SignedInSeller()

    /** Opened as CustomerListFragment.addNewCustomer opens it. */
    private fun open(): AddUpdateCustomerActivity {
        val intent = Intent(seller.app, AddUpdateCustomerActivity::class.java)
            .putExtra("source", "shipment").putExtra("screen_name", "customers")
        return Robolectric.buildActivity(AddUpdateCustomerActivity::class.java, intent).setup().get()
    }

    private fun Activity.type(id: Int, text: String) {
        // Any other view type, or an id that is not found, is skipped silently, since the when has
        // no else branch.
        when (val v = findViewById<View>(id)) {
            is EditText -> v.setText(text)
            is BorderedEditTextWithHeader -> v.setText(text)
        }
    }

    @Test
    fun savedCustomerIsAddedAndReturned() {
        // A pickup address with the same pincode, 700016, is added before the form is filled in.
        seller.addPickupAddress("Kolkata hub", "700016", "Kolkata", "West Bengal")
        val screen = open()
        screen.type(R.id.add_customer_first_name, "Kiran")
        screen.type(R.id.add_customer_last_name, "Shah")
        screen.type(R.id.add_customer_email, "kiran@mail.test")
        screen.type(R.id.add_customer_alt_phone, "9123456780") // the binding's phone field
        screen.type(R.id.add_customer_address_line1, "4 Park Street")
        screen.type(R.id.add_customer_pincode, "700016")
        // the postcode lookup fills the city and state (the binding's country and landmark fields)
        assertTrue(seller.idle(10_000) { screen.findViewById<EditText>(R.id.add_customer_landmark).text.toString() == "West Bengal" })
        assertEquals("Kolkata", screen.findViewById<EditText>(R.id.add_customer_country).text.toString())
        seller.tap(screen.findViewById(R.id.add_customer_save))
        // The test waits for the save to finish the activity before reading its result.
        assertTrue(seller.idle(10_000) { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result intent's customer_id extra is the key for the backend look-up below.
        val id = shadowOf(screen).resultIntent.getStringExtra("customer_id")
        val stored = seller.call("GET", "/v1/app/customers/customer/$id").getJSONObject("customer")
        assertEquals("Kiran", stored.getString("fname"))
        // The stored mobile is the number typed into add_customer_alt_phone.
        assertEquals("9123456780", stored.getString("mobile"))
        assertEquals("Kolkata", stored.getJSONObject("primary_address").getString("city"))
    }

    @Test
    fun emptyFirstNameIsRefusedOnTheForm() {
        val screen = open()
        screen.type(R.id.add_customer_last_name, "Shah")
        seller.tap(screen.findViewById(R.id.add_customer_save))
        assertEquals("First Name can't be empty", screen.findViewById<EditText>(R.id.add_customer_first_name).error)
        assertFalse(screen.isFinishing)
        // The backend's customer list stays empty, so the refusal happened on the form.
        assertEquals(0, seller.call("GET", "/v1/app/customers/getallcustomers").getJSONArray("data").length())
    }

    @Test
    fun aMalformedEmailIsRefusedOnTheForm() {
        val screen = open()
        screen.type(R.id.add_customer_first_name, "Kiran")
        screen.type(R.id.add_customer_last_name, "Shah")
        screen.type(R.id.add_customer_email, "kiran.mail.test")
        seller.tap(screen.findViewById(R.id.add_customer_save))
        // Only the names and a malformed email are filled; the assertion reads the error text left
        // on the email field.
        assertEquals("Email can't be empty", screen.findViewById<EditText>(R.id.add_customer_email).error)
    }
}
