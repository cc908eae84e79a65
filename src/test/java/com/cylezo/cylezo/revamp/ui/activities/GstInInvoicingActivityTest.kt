/*
 * Fills in the GSTIN and the prefix on the GST invoicing screen. Saving with an empty suffix must
 * put an error on the suffix field; the test then sets the suffix and saves again. Success is
 * judged by the toast, by the gstin_number preference and by the company settings the backend
 * returns, where the GSTIN sits under gst and the suffix under invoice_serial.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** GST invoicing (Settings → Billing Details → GST Invoicing): GSTIN and invoice numbering saved with the company. */
@RunWith(RobolectricTestRunner::class)
class GstInInvoicingActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun theGstinAndNumberingAreSavedAndABlankSuffixRefused() {
        val screen = seller.start(GstInInvoicingActivity::class.java).get()
        screen.findViewById<EditText>(R.id.input_f).setText("29ABCDE1234F1Z5")
        screen.findViewById<EditText>(R.id.input_k).setText("ASHA")
        val suffix = screen.findViewById<EditText>(R.id.input_p)
        // The suffix field is still empty for this first save.
        seller.tap(screen.findViewById<View>(R.id.button_m))
        assertEquals("Invoice Suffix cannot be empty", suffix.error)

        suffix.setText("0001")
        seller.tap(screen.findViewById<View>(R.id.button_m))
        // Waits for any toast before reading it, so the assertion sees the save's reply.
        seller.idle({ ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Details saved successfully", ShadowToast.getTextOfLatestToast())
        assertEquals("29ABCDE1234F1Z5", PreferenceManager.getDefaultSharedPreferences(seller.app).getString("gstin_number", ""))
        val company = seller.call("GET", "/v1/app/settings/company").getJSONObject("data")
        assertEquals("29ABCDE1234F1Z5", company.getString("gst"))
        assertEquals("0001", company.getString("invoice_serial"))
    }
}
