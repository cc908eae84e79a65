/*
 * Checks the billing address form's validation and save. A short value in field_t is refused, with
 * the error placed on that field. A full set of values is then saved and read back from the
 * company settings endpoint.
 */
package com.cylezo.cylezo.revamp.ui.activities

import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Billing address (Settings → Billing Details → Billing Address): a valid address is saved with the company. */
@RunWith(RobolectricTestRunner::class)
class BillingAddressActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun aValidAddressIsSavedAndABadPhoneRefused() {
        val screen = seller.start(BillingAddressActivity::class.java).get()
        fun field(id: Int) = screen.findViewById<BorderedEditTextWithHeader>(id)
        field(R.id.field_t).setText("12345")
        seller.tap(screen.findViewById(R.id.button_z))
        assertEquals("Mobile number is invalid", field(R.id.field_t).error)

        field(R.id.field_t).setText("9876543210")
        field(R.id.field_c).setText("12 MG Road")
        field(R.id.field_y).setText("560001")
        // Lets work queued by the field_y entry run before field_n and field_A are filled.
        seller.idle()
        field(R.id.field_n).setText("Bengaluru")
        field(R.id.field_A).setText("Karnataka")
        seller.tap(screen.findViewById(R.id.button_z))
        // Waits for the success toast; if the wait runs out, the repeated assertion below reports
        // the actual toast text.
        seller.idle({ ShadowToast.getTextOfLatestToast() == "Saved Successfully" })
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast())
        // Only the address and the pin code are compared with what the backend stored.
        val company = seller.call("GET", "/v1/app/settings/company").getJSONObject("data")
        assertEquals("12 MG Road", company.getString("billing_address"))
        assertEquals("560001", company.getString("billing_pin_code"))
    }
}
