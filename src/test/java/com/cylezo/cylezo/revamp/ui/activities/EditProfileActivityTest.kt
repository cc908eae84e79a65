/*
 * Checks the company info editor. A blank name puts an error on the field and leaves the screen
 * open. A real name finishes the screen with RESULT_OK and is stored both in the user_company_name
 * preference and in the backend's company settings. The logo test passes the screen and its logo
 * button id to the seller rule's shared upload check.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.preference.PreferenceManager
import android.view.View
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Edit company info (from Profile): the company name is saved to the backend and kept, and a new logo is uploaded. */
@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun aNewCompanyNameIsSavedAndABlankOneRefused() {
        val edit = seller.start(EditProfileActivity::class.java).get()
        val name = edit.findViewById<BorderedEditTextWithHeader>(R.id.field_l)
        // A name of only spaces must be refused just like an empty one.
        name.setText("   ")
        seller.tap(edit.findViewById<View>(R.id.button_w))
        assertEquals("Invalid Company Name", name.error)
        assertFalse(edit.isFinishing)

        name.setText("Asha Cycles and Spares")
        seller.tap(edit.findViewById<View>(R.id.button_w))
        // Waits until the save finishes the activity, then checks the result code and both stores.
        seller.idle({ edit.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals("Asha Cycles and Spares", PreferenceManager.getDefaultSharedPreferences(seller.app).getString("user_company_name", ""))
        // Read back from the backend, so the name must have been sent there, not only kept on the
        // device.
        assertEquals("Asha Cycles and Spares", seller.call("GET", "/v1/app/settings/company").getJSONObject("data").getString("name"))
    }

    @Test
    fun aPickedLogoIsCroppedAndUploaded() = seller.uploadsAPickedLogo(seller.start(EditProfileActivity::class.java).get(), R.id.button_E)
}
