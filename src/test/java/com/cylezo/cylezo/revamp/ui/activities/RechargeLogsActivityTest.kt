/*
 * Checks the recharge logs list against a recharge created by a POST before the screen opens. The
 * second test watches the backend's request log, filtered to the seller_transactions path, to see
 * which date range is sent once Yesterday is chosen from the range popup.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.widget.ListView
import com.cylezo.cylezo.SignedInSeller
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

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

    @Test
    fun yesterdayListsNoneOfTodaysRecharges() {
        seller.post("/v1/app/billing/recharge", """{"amount":1500}""")
        val logs = seller.start(RechargeLogsActivity::class.java).get()
        seller.idle({ seller.shown(logs, "₹ 1500.00") != null })
        // Kept as a lambda so each call reads the request log again; each recorded request is
        // parsed with OkHttp to compare its path.
        val asked = { seller.backend.requests().map { it.toHttpUrl() }.filter { it.encodedPath == "/v1/courier/seller_transactions" } }
        val before = asked().size
        // The range control shows its current choice, "Last 30 Days"; tapping it opens a popup
        // window whose content is a ListView.
        seller.tap(logs, "Last 30 Days")
        val ranges = shadowOf(seller.app).latestPopupWindow.contentView as ListView
        // The Yesterday row is found by its adapter item rather than a fixed position; first()
        // fails the test if it is missing.
        val row = (0 until ranges.adapter.count).first { ranges.adapter.getItem(it) == "Yesterday" }
        // Clicking with a freshly built row view acts like a tap on that entry.
        ranges.performItemClick(ranges.adapter.getView(row, null, ranges), row, row.toLong())
        val yesterday = LocalDate.now().minusDays(1).toString()
        // the new request is awaited before it is read: the old row may go before it is sent
        assertTrue(seller.idle({ asked().size > before }))
        // Both from and to are yesterday's ISO date, so a recharge made today falls outside the
        // range and its row goes.
        assertEquals(listOf(yesterday, yesterday), asked().last().let { listOf(it.queryParameter("from"), it.queryParameter("to")) })
        assertTrue(seller.idle({ seller.shown(logs, "₹ 1500.00") == null }))
    }
}
