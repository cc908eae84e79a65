/*
 * Seeds label_generate_type 0 with the price hidden, starts the label preference screen and waits
 * until the 4x6.25 checkbox is checked from the loaded setting. The test then picks 4x6 and the
 * price and expects the 4x6.25 box to clear. It opens the preview and fetches its URL as an image,
 * then saves. The backend must then hold type 1 with the price shown, so in these tests type 0
 * selects the 4x6.25 box and type 1 the 4x6 box.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.widget.CheckBox
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Shipping label preferences (Settings → Labels & Invoices): the chosen format and fields are saved. */
@RunWith(RobolectricTestRunner::class)
class LabelPreferenceActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun theChosenFormatAndPriceAreSaved() {
        seller.post("/v1/app/settings/company-settings", """{"label_generate_type":0,"display_price_on_label":false}""")
        val labels = seller.start(LabelPreferenceActivity::class.java).get()
        val format4x625 = labels.findViewById<CheckBox>(R.id.checkbox4x625)
        seller.idle({ format4x625.isChecked })
        // On failure, the message lists every text on the screen.
        assertTrue(seller.texts(labels).toString(), format4x625.isChecked)
        // no support number or e-mail is set: the note says so
        assertEquals("Note: No support number or e-mail is set yet. Add them from the Settings page.",
            labels.findViewById<android.widget.TextView>(R.id.displaySupportDetailsDesc).text.toString())

        // Setting isChecked in code, without a tap, must still clear the other format box.
        labels.findViewById<CheckBox>(R.id.checkbox4x6).isChecked = true
        labels.findViewById<CheckBox>(R.id.checkboxPrice).isChecked = true
        assertEquals(false, format4x625.isChecked)
        // the preview of the chosen label opens
        seller.tap(labels.findViewById(R.id.previewButton))
        // The preview is read from the data URI of the started intent. A null would turn into the
        // string null and fail the check below.
        val preview = org.robolectric.Shadows.shadowOf(labels).nextStartedActivity?.data.toString()
        assertTrue(preview.contains("/label-previews/4x6"))
        // the preview address answers an image
        assertTrue(javax.imageio.ImageIO.read(java.net.URL(preview)) != null)
        // Saving sends both the format and the price choice; the toast marks when the backend can
        // be read back.
        seller.tap(labels.findViewById(R.id.saveButton))
        seller.idle({ ShadowToast.getTextOfLatestToast() == "Settings changed successfully" })
        assertEquals("Settings changed successfully", ShadowToast.getTextOfLatestToast())
        val saved = seller.call("GET", "/v1/app/settings/company-settings").getJSONObject("data")
        assertEquals(1, saved.getInt("label_generate_type"))
        assertEquals(true, saved.getBoolean("display_price_on_label"))
    }
}
