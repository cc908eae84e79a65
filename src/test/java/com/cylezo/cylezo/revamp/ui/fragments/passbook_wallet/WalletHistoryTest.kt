package com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.WalletAndPassbookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The wallet's history (Wallet & Passbook → recent transactions): past recharges, and one tapped to recharge it again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WalletHistoryTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun aPastRechargeIsListedAndTappedToRechargeAgain() {
        seller.post("/v1/app/billing/recharge", """{"amount":700}""") // left unpaid
        val wallet = seller.start(WalletAndPassbookActivity::class.java).get()
        val history = wallet.findViewById<RecyclerView>(R.id.list_B)
        seller.idle({ history.isShown && history.childCount == 1 })
        assertNotNull(seller.texts(wallet).toString(), seller.shown(wallet, "Wallet recharge (unpaid)"))

        seller.tap(history.getChildAt(0))
        seller.idle({ shadowOf(wallet).peekNextStartedActivityForResult() != null })
        assertEquals("700", wallet.findViewById<EditText>(R.id.input_d).text.toString())
        val payment = shadowOf(wallet).nextStartedActivityForResult.intent
        assertEquals(700.0, payment.getDoubleExtra("recharge_amount", 0.0), 0.0)
        assertTrue(payment.getStringExtra("content")!!.contains("Status: unpaid"))
    }

    @Test
    fun aNewWalletHasNoHistory() {
        val wallet = seller.start(WalletAndPassbookActivity::class.java).get()
        seller.idle({ wallet.findViewById<View>(R.id.section_y)?.isShown == true })
        assertEquals(View.GONE, wallet.findViewById<View>(R.id.list_B).visibility)
    }
}
