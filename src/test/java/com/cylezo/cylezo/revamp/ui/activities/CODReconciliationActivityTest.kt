/*
 * Opens CODReconciliationActivity and EarlyCodActivity and checks what each shows once loading
 * settles. No remittance gives an empty-listing message. A shipped COD order brings up the early
 * COD banner, and tapping it starts EarlyCodActivity. No plans gives a no-plans message.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.escalation.shipOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** COD reconciliation, opened as the "More" tab opens it, and early COD as the settings open it. */
@RunWith(RobolectricTestRunner::class)
class CODReconciliationActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun listingOfASellerWithNoRemittanceSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(CODReconciliationActivity::class.java,
            Intent(app, CODReconciliationActivity::class.java)).setup().get()
        val message = screen.findViewById<TextView>(R.id.cod_reconciliation_listing_j)
        // Waits up to 10 000 ms for the message view to receive any text, then checks which text
        // it is.
        seller.idle(10_000) { message.text.isNotEmpty() }
        assertEquals("No results found", message.text.toString())
    }

    @Test
    fun aSellerWithARemittanceIsOfferedEarlyCod() {
        seller.shipOrder(cod = true, pickupDaysAgo = 5)   // delivered two days ago: one remittance
        val screen = seller.start(CODReconciliationActivity::class.java).get()
        val banner = screen.findViewById<android.view.View>(R.id.cod_reconciliation_listing_g)
        assertTrue("early COD banner", seller.idle(10_000) { banner.isShown })
        seller.tap(banner)
        // started(screen) yields the class name of the activity the tap launched.
        assertEquals(EarlyCodActivity::class.java.name, seller.started(screen))
    }

    @Test
    fun earlyCodWithoutPlansOnOfferSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(EarlyCodActivity::class.java, Intent(app, EarlyCodActivity::class.java)).setup().get()
        // The condition is the constant false, so nothing ends the wait early and the full 10 000
        // ms passes before the message is read.
        seller.idle(10_000) { false }
        assertEquals("No Plans Found", screen.findViewById<TextView>(R.id.tv_message).text.toString())
    }
}
