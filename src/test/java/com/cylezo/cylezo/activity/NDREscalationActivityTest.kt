package com.cylezo.cylezo.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.cylezo.cylezo.R
import com.cylezo.cylezo.escalation.Seller
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailForNdrEscalation
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** NDR escalation of a shipped order, opened as the order's help screen opens it (OrderHelpFragment.openNdrEscalation). */
@RunWith(RobolectricTestRunner::class)
class NDREscalationActivityTest {
    private val backend = BackendServer.start(0)
    private lateinit var seller: Seller

    @Before
    fun signIn() {
        seller = Seller(backend)
    }
    private lateinit var awb: String

    @After
    fun stop() {
        backend.stop()
        Seller.resetTrackers()
    }

    private fun open(): NDREscalationActivity {
        val order = seller.shipOrder()
        val shipment = order.getAsJsonObject("shipments")
        awb = shipment.get("awb").asString
        val detail = OrderDetailForNdrEscalation(order.get("id").asLong, shipment.get("id").asLong,
            order.get("channel_order_id").asString, awb, order.get("created_at").asString)
        val intent = Intent(RuntimeEnvironment.getApplication(), NDREscalationActivity::class.java)
            .putExtra("order_detail", detail).putExtra("ndr_escalation_status", "pending")
        val screen = Robolectric.buildActivity(NDREscalationActivity::class.java, intent).setup().get()
        Seller.waitFor { shown(screen, R.id.rtoBtn) != null }
        return screen
    }

    private fun shown(screen: NDREscalationActivity, id: Int): View? = find(screen.findViewById(R.id.escalation_chat_rv)) { it.id == id }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility == View.VISIBLE && match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun says(screen: NDREscalationActivity, text: String) =
        find(screen.findViewById(R.id.escalation_chat_rv)) { it is TextView && it.text.toString().contains(text) } != null

    private fun closedNdr(): JsonObject? =
        seller.call("GET", "/v1/app/shipments/ndr/closed?search_awb_no=$awb").getAsJsonArray("data").firstOrNull()?.asJsonObject

    private fun send(screen: NDREscalationActivity, remark: String) {
        screen.findViewById<EditText>(R.id.remark_et).setText(remark)
        Seller.tap(screen.findViewById<View>(R.id.remark_send_btn))
    }

    @Test
    fun rtoAsksTheCourierToReturnTheShipment() {
        val screen = open()
        assertTrue(says(screen, "with AWB Number $awb"))
        Seller.tap(shown(screen, R.id.rtoBtn)!!)
        send(screen, "Buyer refused the parcel")
        Seller.waitFor { closedNdr() != null }
        assertEquals("return", closedNdr()!!.get("action").asString)
        assertEquals("Buyer refused the parcel", closedNdr()!!.getAsJsonObject("historyNEW").getAsJsonArray("1")[0].asJsonObject.get("comments").asString)
    }

    @Test
    fun reattemptSendsTheCorrectedDetails() {
        val screen = open()
        Seller.tap(shown(screen, R.id.reAttemptBtn)!!)
        Seller.waitFor { shown(screen, R.id.reasonYes) != null }
        Seller.tap(shown(screen, R.id.reasonYes)!!)
        Seller.waitFor { shown(screen, R.id.reattemptDate) != null }
        assertEquals("12 MG Road", (shown(screen, R.id.reattemptAddress1) as TextView).text.toString())
        (shown(screen, R.id.reattemptDate) as TextView).text = "05 Mar 2031" // what the date picker puts there
        send(screen, "Deliver after 5 pm")
        Seller.waitFor { closedNdr() != null }
        val asked = closedNdr()!!.getAsJsonObject("historyNEW").getAsJsonArray("1")[0].asJsonObject
        assertEquals("reattempt", asked.get("action").asString)
        assertEquals("2031-03-05", asked.get("reattempt_date").asString)
        assertEquals("Deliver after 5 pm", asked.get("remarks").asString)
    }

    @Test
    fun fakeAttemptIsEscalatedWithTheSellersRemark() {
        val screen = open()
        assertEquals("Fake Attempt", (shown(screen, R.id.escalate_btn) as TextView).text.toString())
        Seller.tap(shown(screen, R.id.escalate_btn)!!)
        Seller.waitFor { shown(screen, R.id.furnishImageProof) != null }
        Seller.tap(shown(screen, R.id.furnishImageProof)!!)
        send(screen, "Courier never came to the door")
        Seller.waitFor { closedNdr() != null }
        val asked = closedNdr()!!.getAsJsonObject("historyNEW").getAsJsonArray("1")[0].asJsonObject
        assertEquals(true, asked.get("with_escalation").asBoolean)
        assertEquals("Courier never came to the door", asked.get("remarks").asString)
    }

    private fun closedOrPendingId() =
        seller.call("GET", "/v1/app/shipments/ndr/pending?search_awb_no=$awb").getAsJsonArray("data")[0].asJsonObject.get("id").asString

    @Test
    fun anEmptyRemarkIsNotSent() {
        val screen = open()
        Seller.tap(shown(screen, R.id.rtoBtn)!!)
        send(screen, "")
        Seller.waitFor { says(screen, "Please enter a remark") }
        assertTrue(says(screen, "Please enter a remark"))
        assertEquals(null, closedNdr())
    }
}
