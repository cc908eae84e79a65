/*
 * Seeds the company settings through the backend, starts the invoice preference screen and waits
 * until the loaded values appear in its fields. The first test tries a serial below the stored
 * 105, which must be refused with an error on the field. It then tries a higher one, which must
 * save and be read back from the backend. The second test seeds a null serial and CIN and expects
 * both to show as empty text.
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

/** Invoice preferences (Settings → Labels & Invoices): the numbering loads, may not go back, and is saved. */
@RunWith(RobolectricTestRunner::class)
class InvoicePreferenceActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun theInvoiceNumberingIsSavedButNeverDecreased() {
        seller.post("/v1/app/settings/company", """{"invoice_prefix":"ASHA","invoice_serial":"105"}""")
        val screen = seller.start(InvoicePreferenceActivity::class.java).get()
        val prefix = screen.findViewById<BorderedEditTextWithHeader>(R.id.field_c)
        val serial = screen.findViewById<BorderedEditTextWithHeader>(R.id.field_d)
        // Waits for the stored serial to load before anything is typed.
        seller.idle({ serial.text.toString() == "105" })
        assertEquals("ASHA", prefix.text.toString())

        // 100 is below the loaded 105, so the save is refused.
        serial.setText("100")
        seller.tap(screen.findViewById(R.id.button_g))
        assertEquals("Invoice Suffix Can not be Decreased", serial.error)

        // 106 is above 105 and is accepted.
        serial.setText("106")
        seller.tap(screen.findViewById(R.id.button_g))
        seller.idle({ ShadowToast.getTextOfLatestToast() != null })
        assertEquals(screen.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals("106", seller.call("GET", "/v1/app/settings/company").getJSONObject("data").getString("invoice_serial"))
    }

    @Test
    fun anUnsetSerialAndCinShowEmptyNotNull() {
        // Explicit JSON nulls must reach the fields as empty text, not as the word null.
        seller.post("/v1/app/settings/company", """{"invoice_prefix":"ASHA","invoice_serial":null,"cin":null}""")
        val screen = seller.start(InvoicePreferenceActivity::class.java).get()
        // The prefix appearing shows the load is done before the other two fields are read.
        seller.idle({ screen.findViewById<BorderedEditTextWithHeader>(R.id.field_c).text.toString() == "ASHA" })
        assertEquals(listOf("", ""), listOf(screen.findViewById<BorderedEditTextWithHeader>(R.id.field_d).text.toString(),
            screen.findViewById<android.widget.TextView>(R.id.text_b_4).text.toString()))
    }
}
