/*
 * Tests the delivery-proof dispute chat in two ways: through a shipped order and backend calls,
 * and through its adapter directly. open ships an order picked up a given number of days ago and
 * starts the activity with the dispute extras. It keeps the chat RecyclerView in chat and waits
 * until the first dispute category is shown, so tests must call it before shown or find touch
 * chat. Two tests compare the chat with the POD history read back from the backend. The third
 * binds one upload row twice to check that typed values survive the rebind.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.escalation.orderDetail
import com.cylezo.cylezo.escalation.shipOrder
import com.cylezo.cylezo.revamp.models.ChatHistory
import com.microsoft.clarity.qo.RowActionListener
import com.microsoft.clarity.to.DeliveryProofEscalationAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Delivery dispute (POD escalation), opened as the order's help screen opens it (OrderHelpFragment.openDeliveryProofEscalation). */
@RunWith(RobolectricTestRunner::class)
class DeliveryProofEscalationActivityTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * Set only by open; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var chat: RecyclerView

    /**
     * Returns the shipment id, not the order id, because the POD history below is queried by
     * shipment_id.
     */
    private fun open(pickupDaysAgo: Long): Long {
        val order = seller.shipOrder(pickupDaysAgo = pickupDaysAgo)
        val intent = Intent(seller.app, DeliveryProofEscalationActivity::class.java)
            .putExtra("order_detail", seller.orderDetail(order.getLong("id")))
            .putExtra("POD_TYPE", "POD_TYPE_DISPUTE").putExtra("SHOW_POD_DISPUTE_BUTTON", true)
        chat = seller.start(DeliveryProofEscalationActivity::class.java, intent).get().findViewById(R.id.delivery_proof_escalation_b_4)
        // The chat counts as ready once the delivery_dispute_cat_1 text is visible in it.
        seller.idle({ shown(seller.app.getString(R.string.delivery_dispute_cat_1)) != null })
        return order.getJSONObject("shipments").getLong("id")
    }

    /**
     * Exact text match on a visible TextView inside chat; returns null when nothing matches.
     */
    private fun shown(text: String): View? = find(chat) { it is TextView && it.text.toString() == text }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility == View.VISIBLE && match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    @Test
    fun sellerDisputesTheDeliveryOfAnOrderTheBuyerDidNotReceive() {
        val shipmentId = open(pickupDaysAgo = 5) // the courier's 3 transit days have passed: delivered
        seller.tap(shown(seller.app.getString(R.string.delivery_dispute_cat_1))!!)
        // Tapping the category raises the dispute; the confirmation text is awaited before the
        // history is read.
        seller.idle({ shown("Your delivery dispute is raised") != null })
        assertNotNull(shown("Your delivery dispute is raised"))
        // The first history entry's remarks must equal the category text that was tapped, which
        // shows the dispute was stored.
        val history = seller.call("GET", "/v1/orders/get-pod-history?shipment_id=$shipmentId").getJSONArray("data")
        assertEquals(seller.app.getString(R.string.delivery_dispute_cat_1), history.getJSONObject(0).getString("remarks"))
    }

    @Test
    fun aShipmentNotYetDeliveredCannotBeDisputed() {
        // One day after pickup the shipment is still in transit, so it counts as not delivered.
        val shipmentId = open(pickupDaysAgo = 1)
        seller.tap(shown(seller.app.getString(R.string.delivery_dispute_cat_1))!!)
        // Checks the item count first so the search runs only once the adapter has rows. The match
        // is by substring because the message carries more text around the phrase.
        seller.idle({ chat.adapter!!.itemCount > 0 && find(chat) { it is TextView && it.text.contains("is not delivered yet") } != null })
        assertNotNull(find(chat) { it is TextView && it.text.contains("is not delivered yet") })
        // A refused dispute writes nothing, so the shipment's history stays empty.
        assertEquals(0, seller.call("GET", "/v1/orders/get-pod-history?shipment_id=$shipmentId").getJSONArray("data").length())
    }

    @Test
    fun typedQuantityAndValueOutliveTheUploadRowBeingDrawnAgain() {
        // A single row of view type 9 with submit enabled and order-level info. The same type 9 is
        // passed to onCreateViewHolder below.
        val item = ChatHistory().apply { viewType = 9; orderLevelInfo = true; isSubmitEnabled = true }
        var sent: Any? = null
        val adapter = DeliveryProofEscalationAdapter(seller.app, object : RowActionListener {
            // Captures whatever data the row sends when Submit is clicked.
            override fun x0(action: Any, data: Any) { sent = data }
        }, arrayListOf(item), null)
        val holder = adapter.onCreateViewHolder(FrameLayout(seller.app), 9)
        adapter.onBindViewHolder(holder, 0)
        (find(holder.itemView) { it is EditText && it.hint == "Missing quantity" } as EditText).setText("2")
        (find(holder.itemView) { it is EditText && it.hint == "Order value" } as EditText).setText("500")
        adapter.onBindViewHolder(holder, 0) // as after an image is picked or removed
        // Submit is clicked after the second bind. The typed "2" and "500" must still reach the
        // listener, parsed as Ints, giving Pair(2, 500).
        find(holder.itemView) { it is Button && it.text == "Submit" }!!.performClick()
        assertEquals(Pair(2, 500), sent)
    }
}
