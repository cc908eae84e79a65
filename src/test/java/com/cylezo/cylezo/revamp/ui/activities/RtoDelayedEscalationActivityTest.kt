package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.cylezo.cylezo.R
import com.cylezo.cylezo.escalation.Seller
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** RTO delayed escalation of a shipment the seller had returned (NDR "return"), opened as the order's help screen opens it. */
@RunWith(RobolectricTestRunner::class)
class RtoDelayedEscalationActivityTest {
    private val backend = BackendServer.start(0)
    private lateinit var seller: Seller

    @Before
    fun signIn() {
        seller = Seller(backend)
    }

    @After
    fun stop() {
        backend.stop()
        Seller.resetTrackers()
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility == View.VISIBLE && match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    @Test
    fun sellerEscalatesADelayedReturn() {
        val order = seller.shipOrder()
        val shipmentId = order.getAsJsonObject("shipments").get("id").asString
        seller.call("PATCH", "/v1/app/shipments/ndr/update/action", """{"shipment_id":"$shipmentId","action":"return","comments":"Buyer refused"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), RtoDelayedEscalationActivity::class.java)
            .putExtra("order_detail", seller.orderDetail(order.get("id").asString))
            .putExtra("rto_escalate", 1).putExtra("rto_re_escalate", 0).putExtra("rto_escalate_history", 0)
        val screen = Robolectric.buildActivity(RtoDelayedEscalationActivity::class.java, intent).setup().get()
        val chat = screen.findViewById<RecyclerView>(R.id.rto_delayed_escalation_b)
        Seller.waitFor { (chat.adapter?.itemCount ?: 0) > 4 }
        chat.scrollToPosition(chat.adapter!!.itemCount - 1)
        Seller.waitFor { find(chat) { it is Button && it.text.toString() == "Escalate" } != null }
        Seller.tap(find(chat) { it is Button && it.text.toString() == "Escalate" }!!)
        screen.findViewById<EditText>(R.id.rto_delayed_escalation_c).setText("Return stuck for a week")
        Seller.tap(screen.findViewById<View>(R.id.rto_delayed_escalation_d))
        Seller.waitFor { seller.call("GET", "/v1/shipments/rto/rto-delay-escalation-history/$shipmentId").getAsJsonArray("data").size() == 1 }
        val raised = seller.call("GET", "/v1/shipments/rto/rto-delay-escalation-history/$shipmentId").getAsJsonArray("data")
        assertEquals("Return stuck for a week", raised[0].asJsonObject.get("remarks").asString)
    }
}
