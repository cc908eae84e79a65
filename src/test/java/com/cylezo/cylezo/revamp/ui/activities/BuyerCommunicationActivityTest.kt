/*
 * Starts the buyer communication screen with and without the "email" extra, and reads which
 * preferences page it hosts from the src argument of its single SMSEmailCommFragment. A second
 * test ticks the row at position 3, saves, and reopens the e-mail page to find that row still
 * checked.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.fragment.SMSEmailCommFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Buyer communication (the settings rows 7.1 e-mail, 7.2 SMS, which no settings section lists): the SMS or e-mail
 * preferences, by the "email" extra; an event ticked and saved is ticked when they are opened again.
 */
@RunWith(RobolectricTestRunner::class)
class BuyerCommunicationActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun opensTheSmsOrTheEmailPreferences() {
        // With no extras, the screen is expected to open on the SMS page.
        val sms = seller.start(BuyerCommunicationActivity::class.java).get()
        assertNotNull(seller.shown(sms, "SMS Communication Preferences"))
        // single() fails if the screen holds no SMSEmailCommFragment, or more than one.
        val smsPage = sms.supportFragmentManager.fragments.filterIsInstance<SMSEmailCommFragment>().single()
        assertEquals("SMS", smsPage.requireArguments().getString("src"))

        // The extra's value is empty; only its presence differs from the first start.
        val email = seller.start(BuyerCommunicationActivity::class.java,
            Intent(seller.app, BuyerCommunicationActivity::class.java).putExtra("email", "")).get()
        assertNotNull(seller.shown(email, "Email Communication Preferences"))
        assertEquals("EMAIL", email.supportFragmentManager.fragments.filterIsInstance<SMSEmailCommFragment>().single().requireArguments().getString("src"))
    }

    @Test
    fun aTickedEventIsSavedAndTickedAgainOnReopening() {
        // Each call starts a new screen, so the second call reads the saved state rather than the
        // first screen's views.
        fun emailPreferences() = seller.start(BuyerCommunicationActivity::class.java,
            Intent(seller.app, BuyerCommunicationActivity::class.java).putExtra("email", "")).get()
        val screen = emailPreferences()
        seller.tapRow(screen.findViewById(R.id.events_rv), 3)
        seller.tap(screen.findViewById(R.id.save_setting))
        seller.idle({ screen.isFinishing })
        assertTrue(screen.isFinishing) // saved: the screen closes

        val events = emailPreferences().findViewById<RecyclerView>(R.id.events_rv)
        // The list is laid out inside the poll, because findViewHolderForAdapterPosition returns
        // null for a position that has no bound view yet.
        seller.idle({ seller.layOut(events); events.findViewHolderForAdapterPosition(3) != null })
        val delivered = events.findViewHolderForAdapterPosition(3)!!.itemView as CheckBox
        assertEquals("Delivered", delivered.text.toString())
        assertTrue(delivered.isChecked)
    }
}
