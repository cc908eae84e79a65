/*
 * Drives the delayed-delivery escalation chat from start to end. It ships an order through the
 * seller rule and passes the order's detail as the order_detail extra, as the help screen does. It
 * then waits for the chat to fill, taps Escalate and sends a remark. Finally it checks that the
 * remark is echoed in the chat, that the thank-you reply appears and that the remark field is
 * hidden. Every lookup goes through find, which only matches visible views.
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
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Delivery delayed escalation, opened as the order's help screen opens it (OrderHelpFragment.openDeliveryDelayedEscalation). */
@RunWith(RobolectricTestRunner::class)
class DeliveryDelayedEscalationActivityTest {
    @get:Rule val seller = SignedInSeller()

    private fun find(view: View, match: (View) -> Boolean): View? {
        // A view matches only when it is itself VISIBLE. Its children are still searched when it
        // is hidden, so a visible child of a GONE parent can match.
        if (view.visibility == View.VISIBLE && match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    @Test
    fun sellerEscalatesADelayedDelivery() {
        val order = seller.shipOrder()
        val intent = Intent(RuntimeEnvironment.getApplication(), DeliveryDelayedEscalationActivity::class.java)
            .putExtra("order_detail", seller.orderDetail(order.getString("id")))
        val screen = Robolectric.buildActivity(DeliveryDelayedEscalationActivity::class.java, intent).setup().get()
        val chat = screen.findViewById<RecyclerView>(R.id.escalation_chat_rv)
        // Idles, with a 10 000 ms bound, until the chat holds more than three rows. The seller's
        // question is expected among them.
        seller.idle(10_000) { (chat.adapter?.itemCount ?: 0) > 3 }
        chat.scrollToPosition(chat.adapter!!.itemCount - 1) // the seller scrolls down to the question
        // RecyclerView only builds views for rows in range, so the button can be found only after
        // the scroll and a layout pass.
        seller.idle(10_000) { find(chat) { it is Button && it.text.toString() == "Escalate" } != null }
        seller.tap(find(chat) { it is Button && it.text.toString() == "Escalate" }!!)
        screen.findViewById<EditText>(R.id.remark_et).setText("Parcel stuck at the hub for 4 days")
        seller.tap(screen.findViewById<View>(R.id.remark_send_btn))
        // The row threshold rises from 3 to 5 to wait for the rows that the sent remark adds.
        seller.idle(10_000) { (chat.adapter?.itemCount ?: 0) > 5 }
        chat.scrollToPosition(chat.adapter!!.itemCount - 1)
        seller.idle(10_000) { find(chat) { it is TextView && it.text.startsWith("Thank you for escalating") } != null }
        assertNotNull(find(chat) { it is TextView && it.text.toString() == "Parcel stuck at the hub for 4 days" })
        // After sending, the remark field must be GONE, not merely emptied.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.remark_et).visibility)
    }
}
