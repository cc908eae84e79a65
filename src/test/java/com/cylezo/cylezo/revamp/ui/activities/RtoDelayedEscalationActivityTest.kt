/*
 * Ships an order, sets its NDR action to return through the PATCH endpoint, then opens the RTO
 * delayed escalation screen. The intent carries the order detail and the three escalation flags,
 * just as the order's help screen passes them. The test waits for the screen's RecyclerView to
 * hold more than four rows, scrolls to the end, then taps the visible Escalate button. It then
 * types remarks and submits them. The backend's escalation history for the shipment is polled
 * until one entry appears, and its remarks are checked.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.escalation.orderDetail
import com.cylezo.cylezo.escalation.shipOrder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** RTO delayed escalation of a shipment the seller had returned (NDR "return"), opened as the order's help screen opens it. */
@RunWith(RobolectricTestRunner::class)
class RtoDelayedEscalationActivityTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * A depth-first search that returns the first visible view that matches. A view that is not
     * visible is never returned, but its children are still searched.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility == View.VISIBLE && match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    @Test
    fun sellerEscalatesADelayedReturn() {
        val order = seller.shipOrder()
        val shipmentId = order.getJSONObject("shipments").getString("id")
        seller.call("PATCH", "/v1/app/shipments/ndr/update/action", """{"shipment_id":"$shipmentId","action":"return","comments":"Buyer refused"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), RtoDelayedEscalationActivity::class.java)
            .putExtra("order_detail", seller.orderDetail(order.getString("id")))
            .putExtra("rto_escalate", 1).putExtra("rto_re_escalate", 0).putExtra("rto_escalate_history", 0)
        val screen = Robolectric.buildActivity(RtoDelayedEscalationActivity::class.java, intent).setup().get()
        val chat = screen.findViewById<RecyclerView>(R.id.rto_delayed_escalation_b)
        // The wait's result is not checked; the scroll below fails on the !! if the adapter never
        // appeared.
        seller.idle(10_000) { (chat.adapter?.itemCount ?: 0) > 4 }
        // RecyclerView lays out only rows near its viewport, so the list is scrolled to the last
        // item before the button is searched for.
        chat.scrollToPosition(chat.adapter!!.itemCount - 1)
        seller.idle(10_000) { find(chat) { it is Button && it.text.toString() == "Escalate" } != null }
        seller.tap(find(chat) { it is Button && it.text.toString() == "Escalate" }!!)
        screen.findViewById<EditText>(R.id.rto_delayed_escalation_c).setText("Return stuck for a week")
        seller.tap(screen.findViewById<View>(R.id.rto_delayed_escalation_d))
        // Submission is asynchronous, so the history is polled until it holds exactly one entry.
        seller.idle(10_000) { seller.call("GET", "/v1/shipments/rto/rto-delay-escalation-history/$shipmentId").getJSONArray("data").length() == 1 }
        val raised = seller.call("GET", "/v1/shipments/rto/rto-delay-escalation-history/$shipmentId").getJSONArray("data")
        assertEquals("Return stuck for a week", raised.getJSONObject(0).getString("remarks"))
    }
}
