/*
 * Tests each NDR escalation action end to end. open() ships an order, starts NDREscalationActivity
 * with a pending status, and waits until the RTO button is shown. It also records the AWB that
 * closedNdr filters on. inChat scrolls the chat back from its last row, idling the main looper
 * after each scroll, until a visible view matches. Actions are checked through the closed NDR
 * list: its first record's "historyNEW" entry "1" holds what was sent. The remaining test checks
 * that an empty remark leaves that list empty.
 */
package com.cylezo.cylezo.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.escalation.shipOrder
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailForNdrEscalation
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** NDR escalation of a shipped order, opened as the order's help screen opens it (OrderHelpFragment.openNdrEscalation). */
@RunWith(RobolectricTestRunner::class)
class NDREscalationActivityTest {
    @get:Rule val seller = SignedInSeller()
    /**
     * Set by open(). says and closedNdr both depend on it, so every test calls open() first.
     */
    private lateinit var awb: String

    private fun open(): NDREscalationActivity {
        val order = seller.shipOrder()
        val shipment = order.getJSONObject("shipments")
        awb = shipment.getString("awb")
        val detail = OrderDetailForNdrEscalation(order.getLong("id"), shipment.getLong("id"),
            order.getString("channel_order_id"), awb, order.getString("created_at"))
        val intent = Intent(RuntimeEnvironment.getApplication(), NDREscalationActivity::class.java)
            .putExtra("order_detail", detail).putExtra("ndr_escalation_status", "pending")
        val screen = Robolectric.buildActivity(NDREscalationActivity::class.java, intent).setup().get()
        // The RTO button is the last thing the initial chat offers, so its presence marks the chat
        // as ready.
        seller.idle(10_000) { shown(screen, R.id.rtoBtn) != null }
        return screen
    }

    private fun shown(screen: NDREscalationActivity, id: Int): View? = inChat(screen) { it.id == id }

    /** The chat's view that matches, looked for as a user scrolls the chat up from its last message. */
    private fun inChat(screen: NDREscalationActivity, match: (View) -> Boolean): View? {
        val chat = screen.findViewById<RecyclerView>(R.id.escalation_chat_rv)
        // Counts down from the last row. With 5 rows it tries 4, 3, 2, 1 and 0. With no adapter or
        // no rows the range is empty, so the result is null. The chat is left scrolled at the row
        // where the search stopped.
        for (position in (chat.adapter?.itemCount ?: 0) - 1 downTo 0) {
            chat.scrollToPosition(position)
            // Idling the main looper lets the scroll lay out the row before the tree is searched.
            shadowOf(Looper.getMainLooper()).idle()
            find(chat, match)?.let { return it }
        }
        return null
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility == View.VISIBLE && match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Uses contains, not equality, so a phrase inside a longer message also counts.
     */
    private fun says(screen: NDREscalationActivity, text: String) =
        inChat(screen) { it is TextView && it.text.toString().contains(text) } != null

    /**
     * optJSONObject(0) gives null when the filtered list is empty. That lets tests poll for a
     * record and also assert that none exists.
     */
    private fun closedNdr(): JSONObject? =
        seller.call("GET", "/v1/app/shipments/ndr/closed?search_awb_no=$awb").getJSONArray("data").optJSONObject(0)

    private fun send(screen: NDREscalationActivity, remark: String) {
        screen.findViewById<EditText>(R.id.remark_et).setText(remark)
        seller.tap(screen.findViewById<View>(R.id.remark_send_btn))
    }

    @Test
    fun rtoAsksTheCourierToReturnTheShipment() {
        val screen = open()
        // The opening message names the shipment's AWB.
        assertTrue(says(screen, "with AWB Number $awb"))
        seller.tap(shown(screen, R.id.rtoBtn)!!)
        send(screen, "Buyer refused the parcel")
        seller.idle(10_000) { closedNdr() != null }
        assertEquals("return", closedNdr()!!.getString("action"))
        // Entry "1" of historyNEW holds the request the remark was sent with. Its first element
        // carries the typed comment.
        assertEquals("Buyer refused the parcel", closedNdr()!!.getJSONObject("historyNEW").getJSONArray("1").getJSONObject(0).getString("comments"))
    }

    @Test
    fun afterAnRtoTheChatStartsAgainAndBackTellsTheCaller() {
        val screen = open()
        seller.tap(shown(screen, R.id.rtoBtn)!!)
        send(screen, "Buyer refused the parcel")
        seller.idle(10_000) { closedNdr() != null }
        // idle returns whether its condition came to hold. After an RTO closes the case, the chat
        // shows its opening message again.
        assertTrue(seller.idle(10_000) { says(screen, "with AWB Number $awb") })
        screen.onBackPressed()
        // Back must hand the caller this result code.
        assertEquals(6666, shadowOf(screen).resultCode)
    }

    @Test
    fun reattemptSendsTheCorrectedDetails() {
        val screen = open()
        seller.tap(shown(screen, R.id.reAttemptBtn)!!)
        seller.idle(10_000) { shown(screen, R.id.reasonYes) != null }
        seller.tap(shown(screen, R.id.reasonYes)!!)
        seller.idle(10_000) { shown(screen, R.id.reattemptDate) != null }
        // The reattempt form is prefilled with the buyer's address as the backend returns it.
        assertEquals("12 MG Road", (shown(screen, R.id.reattemptAddress1) as TextView).text.toString())
        (shown(screen, R.id.reattemptDate) as TextView).text = "05 Mar 2031" // what the date picker puts there
        send(screen, "Deliver after 5 pm")
        seller.idle(10_000) { closedNdr() != null }
        val asked = closedNdr()!!.getJSONObject("historyNEW").getJSONArray("1").getJSONObject(0)
        assertEquals("reattempt", asked.getString("action"))
        assertEquals("2031-03-05", asked.getString("reattempt_date"))
        assertEquals("Deliver after 5 pm", asked.getString("remarks"))
    }

    @Test
    fun fakeAttemptIsEscalatedWithTheSellersRemark() {
        val screen = open()
        // The escalation button reads "Fake Attempt" in this state.
        assertEquals("Fake Attempt", (shown(screen, R.id.escalate_btn) as TextView).text.toString())
        seller.tap(shown(screen, R.id.escalate_btn)!!)
        seller.idle(10_000) { shown(screen, R.id.furnishImageProof) != null }
        seller.tap(shown(screen, R.id.furnishImageProof)!!)
        send(screen, "Courier never came to the door")
        seller.idle(10_000) { closedNdr() != null }
        val asked = closedNdr()!!.getJSONObject("historyNEW").getJSONArray("1").getJSONObject(0)
        assertEquals(true, asked.getBoolean("with_escalation"))
        assertEquals("Courier never came to the door", asked.getString("remarks"))
    }

    private fun closedOrPendingId() =
        seller.call("GET", "/v1/app/shipments/ndr/pending?search_awb_no=$awb").getJSONArray("data").getJSONObject(0).getString("id")

    @Test
    fun anEmptyRemarkIsNotSent() {
        val screen = open()
        seller.tap(shown(screen, R.id.rtoBtn)!!)
        // A blank remark must not leave the screen. The chat is expected to ask for one instead.
        send(screen, "")
        seller.idle(10_000) { says(screen, "Please enter a remark") }
        assertTrue(says(screen, "Please enter a remark"))
        // Nothing was sent, so no closed record exists for the AWB.
        assertEquals(null, closedNdr())
    }
}
