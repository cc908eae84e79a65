package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.fragment.SMSEmailCommFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Buyer communication (the settings rows 7.1 e-mail, 7.2 SMS): the SMS or e-mail preferences, by the "email" extra. */
@RunWith(RobolectricTestRunner::class)
class BuyerCommunicationActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun opensTheSmsOrTheEmailPreferences() {
        val sms = seller.start(BuyerCommunicationActivity::class.java).get()
        assertNotNull(seller.shown(sms, "SMS Communication Preferences"))
        val smsPage = sms.supportFragmentManager.fragments.filterIsInstance<SMSEmailCommFragment>().single()
        assertEquals("SMS", smsPage.requireArguments().getString("src"))

        val email = seller.start(BuyerCommunicationActivity::class.java,
            Intent(seller.app, BuyerCommunicationActivity::class.java).putExtra("email", "")).get()
        assertNotNull(seller.shown(email, "Email Communication Preferences"))
        assertEquals("EMAIL", email.supportFragmentManager.fragments.filterIsInstance<SMSEmailCommFragment>().single().requireArguments().getString("src"))
    }
}
