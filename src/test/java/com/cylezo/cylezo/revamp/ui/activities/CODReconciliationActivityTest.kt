package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.widget.TextView
import backend.BackendServer
import com.cylezo.cylezo.R
import com.cylezo.cylezo.escalation.Seller
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** COD reconciliation, opened as the "More" tab opens it, and early COD as the settings open it. */
@RunWith(RobolectricTestRunner::class)
class CODReconciliationActivityTest {
    private val backend = BackendServer.start(0)

    @Before
    fun signIn() {
        Seller(backend)
    }

    @After
    fun stop() {
        backend.stop()
        Seller.resetTrackers()
    }

    @Test
    fun listingOfASellerWithNoRemittanceSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(CODReconciliationActivity::class.java,
            Intent(app, CODReconciliationActivity::class.java)).setup().get()
        val message = screen.findViewById<TextView>(R.id.cod_reconciliation_listing_j)
        Seller.waitFor { message.text.isNotEmpty() }
        assertEquals("No results found", message.text.toString())
    }

    @Test
    fun earlyCodWithoutPlansOnOfferSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(EarlyCodActivity::class.java, Intent(app, EarlyCodActivity::class.java)).setup().get()
        Seller.waitFor { false }
        assertEquals("No Plans Found", screen.findViewById<TextView>(R.id.tv_message).text.toString())
    }
}
