/*
 * Drives the notification settings screen against a signed-in seller's backend. The saved contacts
 * are posted first, then the screen is started and polled until it shows them. Its single button
 * switches between Edit and Save modes. In edit mode the chip inputs are filled from the saved
 * lists and a new operations email is added as a chip. After the save, a newly started screen
 * shows both the added email and the finance contacts it never touched.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.tylersuehr.chips.ChipsInputLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notification settings (Settings → Notifications): the saved finance and operations contacts, edited and saved, come back on reopening. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun showsTheSavedContactsAndSavesTheEditedOnes() {
        seller.post("/v1/app/settings/company/comm-settings",
            """{"financial_email":["accounts@example.com","ca@example.com"],"financial_phone":["9876543210"],"operations_email":[],"operations_phone":[]}""")
        val screen = seller.start(NotificationSettingActivity::class.java).get()
        val financeEmails = screen.findViewById<TextView>(R.id.financeEmailText)
        // Loading is asynchronous, so the test idles until the finance text is filled; reading it
        // straight after start could see an empty view.
        seller.idle({ financeEmails.text.isNotEmpty() })
        // The first argument is only the failure message, a dump of every text on the screen;
        // several saved emails are shown one per line.
        assertEquals(seller.texts(screen).toString(), "accounts@example.com\nca@example.com", financeEmails.text.toString())
        assertEquals("9876543210", screen.findViewById<TextView>(R.id.financePhoneText).text.toString())

        val button = screen.findViewById<TextView>(R.id.saveButton)
        assertEquals("Edit", button.text.toString())
        seller.tap(button)
        assertEquals("Save", button.text.toString())
        val financeChips = screen.findViewById<ChipsInputLayout>(R.id.financeAccountEmailIdChip)
        assertEquals(View.VISIBLE, financeChips.visibility)
        assertEquals(listOf("accounts@example.com", "ca@example.com"), financeChips.selectedChips.map { it.value })
        // The typing field is taken as the last child of the chip layout, and pressing Done on it
        // turns the typed text into a chip before the save.
        val opsInput = screen.findViewById<ChipsInputLayout>(R.id.operationEmailIdChip).let { it.getChildAt(it.childCount - 1) as EditText }
        opsInput.setText("ops@example.com")
        opsInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        seller.tap(button)
        // The button reading Edit again marks the save as finished, which the second start below
        // relies on.
        seller.idle({ button.text.toString() == "Edit" })

        val again = seller.start(NotificationSettingActivity::class.java).get()
        val opsEmails = again.findViewById<TextView>(R.id.operationEmailText)
        seller.idle({ opsEmails.text.isNotEmpty() })
        assertEquals("ops@example.com", opsEmails.text.toString())
        assertEquals("accounts@example.com\nca@example.com", again.findViewById<TextView>(R.id.financeEmailText).text.toString())
    }
}
