/*
 * Checks that the dispute and escalation enums have the ordinals the backend's codes use. It then
 * ships two orders through the seller rule, accepts the weight dispute on the second one's AWB
 * only, and opens WeightReconciliationActivity. Each row's status label is read from the
 * disputed-orders list as text and colour, so the untouched order should show "Discrepancy" and
 * the accepted one "Discrepancy Accepted", each in its own colour.
 */
package com.cylezo.cylezo.revamp.utility

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.escalation.shipOrder
import com.cylezo.cylezo.revamp.ui.activities.WeightReconciliationActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * WeightDisputeStatus / WeightEscalationStatus: the backend's status codes are the enums' ordinals,
 * and with no escalation (status 0) the dispute status picks the colour of a row's status label.
 */
@RunWith(RobolectricTestRunner::class)
class WeightStatusTest {
    /**
     * The rule supplies the signed-in seller whose shipOrder, call and idle drive the backend
     * below.
     */
    @get:Rule val seller = SignedInSeller()

    @Test
    fun theDisputeStatusCodePicksTheLabelColour() {
        assertEquals(listOf(1, 2, 3), listOf(WeightDisputeStatus.Discrepancy, WeightDisputeStatus.DisputeRaised,
            WeightDisputeStatus.DiscrepancyAccepted).map { it.ordinal })
        assertEquals(0, WeightEscalationStatus.NONE.ordinal)
        // The first shipment is left as it is, so its row keeps the plain discrepancy status.
        seller.shipOrder()
        val accepted = seller.shipOrder().getJSONObject("shipments").getString("awb")
        seller.call("POST", "/v1/app/weightdispute/accept?awb_code[]=$accepted")
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(WeightReconciliationActivity::class.java,
            Intent(app, WeightReconciliationActivity::class.java)).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.weight_list_rv_order_disputed)
        // The rows appear only after the screen has loaded them, so the test waits until at least
        // two children are laid out.
        seller.idle(10_000) { rows.childCount >= 2 }
        // Keyed by label text; two rows with the same text would collapse into one entry, and the
        // size check below catches that.
        val labels = (0 until rows.childCount).map { rows.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.weight_disputed_list_q).let { label -> label.text.toString() to label.currentTextColor }
        }
        assertEquals(ContextCompat.getColor(app, R.color.days_remaining_text_color), labels["Discrepancy"])
        assertEquals(ContextCompat.getColor(app, R.color.auto_accept_text_color), labels["Discrepancy Accepted"])
        assertEquals(2, labels.size)
    }
}
