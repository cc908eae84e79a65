/*
 * Opens the weight reconciliation list for shipments the rule's backend holds. One test checks a
 * row's texts; the other accepts a charge from the detail view and reads the result back from the
 * backend's charge list. Each test ships an order before opening the screen, so the list has a
 * shipment to show.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.escalation.shipOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Weight reconciliation, opened as the "More" tab opens it (MoreOptionsFragment: a plain intent). */
@RunWith(RobolectricTestRunner::class)
class WeightReconciliationActivityTest {
    @get:Rule val seller = SignedInSeller()

    private fun open(): WeightReconciliationActivity =
        Robolectric.buildActivity(WeightReconciliationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WeightReconciliationActivity::class.java)).setup().get()

    private fun rows(screen: WeightReconciliationActivity): RecyclerView = screen.findViewById(R.id.weight_list_rv_order_disputed)

    /**
     * True if any visible TextView in the tree has exactly this text. Only each view's own
     * visibility counts, not that of its parents.
     */
    private fun text(view: View, wanted: String): Boolean =
        (view is TextView && view.visibility == View.VISIBLE && view.text.toString() == wanted) ||
            (view is ViewGroup && (0 until view.childCount).any { text(view.getChildAt(it), wanted) })

    @Test
    fun listShowsTheWeightChargedForEachShipment() {
        val order = seller.shipOrder()
        val screen = open()
        // Waits for both data in the adapter and a laid-out child, since getChildAt below needs a
        // bound row view.
        seller.idle(10_000) { (rows(screen).adapter?.itemCount ?: 0) > 0 && rows(screen).childCount > 0 }
        val row = rows(screen).getChildAt(0)
        assertEquals(true, text(row, "#" + order.getString("channel_order_id")))
        assertEquals(true, text(row, "Discrepancy"))
        assertEquals(true, text(row, "0.5Kg"))
    }

    @Test
    fun detailAcceptsTheChargedWeight() {
        val order = seller.shipOrder()
        val awb = order.getJSONObject("shipments").getString("awb")
        val screen = open()
        seller.idle(10_000) { rows(screen).childCount > 0 }
        seller.tap(rows(screen).getChildAt(0))
        // The accept action exists only once the detail has opened, so it is waited for before the
        // tap.
        seller.idle(10_000) { screen.findViewById<View>(R.id.tvAcceptCta) != null }
        seller.tap(screen.findViewById<View>(R.id.tvAcceptCta))
        seller.idle(10_000) { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls the charge list filtered by status=3 until one entry appears, then checks that the
        // entry carries this shipment's AWB.
        seller.idle(10_000) { seller.call("GET", "/v1/app/account/details/charge?status=3").getJSONArray("data").length() == 1 }
        val accepted = seller.call("GET", "/v1/app/account/details/charge?status=3").getJSONArray("data")
        assertEquals(awb, accepted.getJSONObject(0).getString("awb_code"))
    }
}
