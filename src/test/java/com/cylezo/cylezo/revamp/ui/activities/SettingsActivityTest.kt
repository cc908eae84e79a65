/*
 * Walks the settings screen through taps by visible text. After each tap, started() gives the
 * class of the activity the settings screen launched. KYC and Pickup Addresses open their screens
 * at once. Billing Details and Profile are tapped first, and a row inside each is tapped after
 * that.
 */
package com.cylezo.cylezo.revamp.ui.activities

import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.KycActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings (from the More menu): a section without rows opens its screen; a section opens to rows that do. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SettingsActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun sectionsAndRowsOpenTheirScreens() {
        val settings = seller.start(SettingsActivity::class.java).get()
        seller.tap(settings, "KYC")
        assertEquals(KycActivity::class.java.name, seller.started(settings))
        seller.tap(settings, "Pickup Addresses")
        assertEquals(PickupAddressListingActivity::class.java.name, seller.started(settings))

        // Tapping this section reveals its rows; GST Invoicing can only be tapped after that.
        seller.tap(settings, "Billing Details")
        seller.tap(settings, "GST Invoicing")
        assertEquals(GstInInvoicingActivity::class.java.name, seller.started(settings))
        seller.tap(settings, "Profile")
        seller.tap(settings, "Account Details")
        // The intent is taken from the shadow directly because its extra is checked too: Account
        // Details is told it was opened from settings.
        val next = org.robolectric.Shadows.shadowOf(settings).nextStartedActivity
        assertEquals(AccountDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("settings", next.getStringExtra("from"))
    }
}
