/*
 * Drives the account details screen, whose one button first switches the form into editing and
 * then saves it. Each test sets the seller's mobile on the backend profile and in default shared
 * preferences before starting the screen. A save is then checked in the toast, the stored
 * preference and the backend's user record.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Account details (Settings → Profile → Account Details): the seller's names, edited and saved. */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun editedNamesAreSavedAndABlankLastNameRefused() {
        seller.post("/v1/users/update/profile", """{"mobile":"9876543210"}""")
        PreferenceManager.getDefaultSharedPreferences(seller.app).edit().putString("user_mobile", "9876543210").commit()
        val intent = Intent(seller.app, AccountDetailsActivity::class.java).putExtra("from", "settings")
        val details = seller.start(AccountDetailsActivity::class.java, intent).get()
        val button = details.findViewById<TextView>(R.id.button_f)
        // The first tap only turns the form editable; the label changing to "Save Details" shows
        // the mode changed.
        seller.tap(button)
        assertEquals("Save Details", button.text.toString())

        val lastName = details.findViewById<EditText>(R.id.input_i)
        // A single space counts as blank for the last-name check.
        lastName.setText(" ")
        seller.tap(button)
        assertEquals("Last name can not be empty", lastName.error)

        details.findViewById<EditText>(R.id.input_h).setText("Ashwini")
        lastName.setText("Rao")
        seller.tap(button)
        // The toast is awaited, since the assertions below read state the save writes.
        seller.idle({ ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Details saved successfully", ShadowToast.getTextOfLatestToast())
        assertEquals("Ashwini", PreferenceManager.getDefaultSharedPreferences(seller.app).getString("user_first_name", ""))
        assertEquals("Ashwini", seller.call("GET", "/v1/app/users").getJSONObject("data").getString("first_name"))
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.section_c).visibility)
    }

    @Test
    fun afterASaveTheDetailsCanBeEditedAgain() {
        seller.post("/v1/users/update/profile", """{"mobile":"9876543210"}""")
        PreferenceManager.getDefaultSharedPreferences(seller.app).edit().putString("user_mobile", "9876543210").commit()
        // Started without the settings extra, unlike the first test.
        val details = seller.start(AccountDetailsActivity::class.java).get()
        val button = details.findViewById<TextView>(R.id.button_f)
        seller.tap(button)
        details.findViewById<EditText>(R.id.input_h).setText("Ashwini")
        seller.tap(button)
        seller.idle({ ShadowToast.getTextOfLatestToast() != null })
        // After the save, the button's label returns to the edit wording and it stays enabled, so
        // a second round of edits is possible.
        assertEquals("Edit Account Details", button.text.toString())
        assertTrue(button.isEnabled)
    }
}
