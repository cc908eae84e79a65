package com.cylezo.cylezo.revamp.ui.activities

import android.view.View
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notification settings (Settings → Notifications): the saved finance and operations contacts, then edit mode. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun showsTheSavedContactsAndOpensThemForEditing() {
        seller.post("/v1/app/settings/company/comm-settings",
            """{"financial_email":["accounts@example.com","ca@example.com"],"financial_phone":["9876543210"],"operations_email":[],"operations_phone":[]}""")
        val screen = seller.start(NotificationSettingActivity::class.java).get()
        val financeEmails = screen.findViewById<TextView>(R.id.financeEmailText)
        seller.idle({ financeEmails.text.isNotEmpty() })
        assertEquals(seller.texts(screen).toString(), "accounts@example.com\nca@example.com", financeEmails.text.toString())
        assertEquals("9876543210", screen.findViewById<TextView>(R.id.financePhoneText).text.toString())

        val button = screen.findViewById<TextView>(R.id.saveButton)
        assertEquals("Edit", button.text.toString())
        seller.tap(button)
        assertEquals("Save", button.text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.financeAccountEmailIdChip).visibility)
    }
}
