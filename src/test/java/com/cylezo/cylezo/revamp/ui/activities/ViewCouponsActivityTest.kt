/*
 * Walks from the wallet's amount field to the coupons screen. An empty amount only raises a toast.
 * A filled amount starts ViewCouponsActivity for a result, with the amount as a double extra. That
 * same intent then starts the coupons screen, which gets no coupons back from the backend and
 * shows its no-coupons text with the coupons title in the action bar.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.view.View
import android.widget.EditText
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Coupons (Wallet → view coupons, for the amount chosen): none on offer here, so the list says so. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ViewCouponsActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun theWalletOpensTheCouponsForItsAmount() {
        val wallet = seller.start(WalletAndPassbookActivity::class.java).get()
        wallet.findViewById<EditText>(R.id.input_d).setText("")
        seller.tap(wallet.findViewById<View>(R.id.section_Q))
        assertEquals("Please Select Amount", ShadowToast.getTextOfLatestToast())

        wallet.findViewById<EditText>(R.id.input_d).setText("2000")
        seller.tap(wallet.findViewById<View>(R.id.section_Q))
        val intent = shadowOf(wallet).nextStartedActivityForResult.intent
        assertEquals(ViewCouponsActivity::class.java.name, intent.component!!.className)
        // The amount typed as text arrives as the double 2000.0, and the zero delta asks for an
        // exact match.
        assertEquals(2000.0, intent.getDoubleExtra("recharge_amount", 0.0), 0.0)

        val coupons = seller.start(ViewCouponsActivity::class.java, intent).get()
        seller.idle({ coupons.findViewById<View>(R.id.noCouponsText).visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, coupons.findViewById<View>(R.id.noCouponsText).visibility)
        assertEquals(coupons.getString(R.string.coupons_title), coupons.supportActionBar?.title)
    }
}
