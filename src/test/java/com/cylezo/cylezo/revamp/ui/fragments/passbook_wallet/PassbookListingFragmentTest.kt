package com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet

import android.content.Intent
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.WalletAndPassbookActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The passbook (Wallet & Passbook → Passbook): the wallet's credits, a paid recharge but not an unpaid one. */
@RunWith(RobolectricTestRunner::class)
class PassbookListingFragmentTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun listsAPaidRechargeAsACredit() {
        seller.post("/v1/app/billing/recharge", """{"amount":700}""")
        seller.backend.setPaymentsSucceed(true)
        seller.post("/v1/app/billing/recharge", """{"amount":2000}""")
        val intent = Intent(seller.app, WalletAndPassbookActivity::class.java).putExtra("move_to_passbook", true)
        val screen = seller.start(WalletAndPassbookActivity::class.java, intent).get()
        seller.idle({ seller.shown(screen, "+ ₹ 2000.00") != null })
        assertNotNull(seller.shown(screen, "+ ₹ 2000.00"))
        assertNotNull(seller.shown(screen, "Recharge"))
        assertNull(seller.shown(screen, "+ ₹ 700.00"))
    }
}
