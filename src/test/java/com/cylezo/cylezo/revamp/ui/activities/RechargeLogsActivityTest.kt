package com.cylezo.cylezo.revamp.ui.activities

import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Recharge logs (Wallet → transaction history): every recharge asked for, here one left unpaid. */
@RunWith(RobolectricTestRunner::class)
class RechargeLogsActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun listsAnUnpaidRecharge() {
        seller.post("/v1/app/billing/recharge", """{"amount":1500}""")
        val logs = seller.start(RechargeLogsActivity::class.java).get()
        seller.idle({ seller.shown(logs, "₹ 1500.00") != null })
        assertNotNull(seller.shown(logs, "₹ 1500.00"))
        assertNotNull(seller.shown(logs, "Recharge unpaid"))
    }
}
