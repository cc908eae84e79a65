/*
 * Opens the Wallet & Passbook screen straight on its passbook through the "move_to_passbook"
 * extra, then checks the passbook list against recharges posted to the backend through the seller
 * rule. The first test posts one recharge before payments are set to succeed and one after. It
 * waits for the paid credit's text, then expects only that recharge listed. The second posts
 * twenty paid recharges and takes the backend's own count as the total. It then scrolls the list
 * to its end several times so later pages load, and requires the PassbookAdapter to hold exactly
 * that many entries.
 */
package com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet

import android.content.Intent
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.WalletAndPassbookActivity
import com.microsoft.clarity.adapters.PassbookAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The passbook (Wallet & Passbook → Passbook): the wallet's credits, a paid recharge but not an unpaid one. */
@RunWith(RobolectricTestRunner::class)
class PassbookListingFragmentTest {
    /**
     * JUnit builds the test class anew for each test, so each test has its own signed-in seller,
     * backend and app.
     */
    @get:Rule val seller = SignedInSeller()

    @Test
    fun listsAPaidRechargeAsACredit() {
        // Posted before payments succeed, so this 700 recharge stays unpaid and must not appear as
        // a credit.
        seller.post("/v1/app/billing/recharge", """{"amount":700}""")
        seller.backend.setPaymentsSucceed(true)
        seller.post("/v1/app/billing/recharge", """{"amount":2000}""")
        val intent = Intent(seller.app, WalletAndPassbookActivity::class.java).putExtra("move_to_passbook", true)
        val screen = seller.start(WalletAndPassbookActivity::class.java, intent).get()
        // idle's result is ignored here, so the assertNotNull after it is what fails if the credit
        // never shows.
        seller.idle({ seller.shown(screen, "+ ₹ 2000.00") != null })
        assertNotNull(seller.shown(screen, "+ ₹ 2000.00"))
        assertNotNull(seller.shown(screen, "Recharge"))
        assertNull(seller.shown(screen, "+ ₹ 700.00"))
    }

    @Test
    fun listsEachEntryOnceWhenScrolledPastTheFirstPage() {
        seller.backend.setPaymentsSucceed(true)
        // Amounts 1001 to 1020 (1001 + it for it in 0..19), one distinct amount per recharge.
        repeat(20) { seller.post("/v1/app/billing/recharge", """{"amount":${1001 + it}}""") }
        // per_page=100 fetches all twenty in one page, giving the count the paged list must reach.
        val total = seller.call("GET", "/v1/app/account/details/passbook?per_page=100").getJSONArray("data").length()
        val intent = Intent(seller.app, WalletAndPassbookActivity::class.java).putExtra("move_to_passbook", true)
        val screen = seller.start(WalletAndPassbookActivity::class.java, intent).get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        seller.idle({ list.adapter != null && list.adapter!!.itemCount > 0 })
        // The list's adapter is a ConcatAdapter; single() demands exactly one PassbookAdapter in
        // it, whose itemCount counts entries without the other adapters' rows.
        val entries = (list.adapter as ConcatAdapter).adapters.filterIsInstance<PassbookAdapter>().single()
        // Each round lays the list out, jumps to its last row and idles 500 ms with a predicate
        // that never holds, which just waits for the next page to append.
        repeat(5) { // she scrolls down to the end of the list
            seller.layOut(list)
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            seller.idle(500) { false }
        }
        // Equal counts mean each backend entry appears once: a page appended twice would push
        // itemCount above total.
        assertEquals(total, entries.itemCount)
    }
}
