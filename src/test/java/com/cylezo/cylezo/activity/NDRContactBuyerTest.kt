/*
 * Tests the "contact buyer" branch of the NDR escalation chat. open() ships an order, builds the
 * same OrderDetailForNdrEscalation extra the help screen passes, and starts NDREscalationActivity
 * with a pending status. It records the shipment id for later calls against the SMS and address
 * endpoints. Views are found by walking the chat RecyclerView's laid-out children, so checks only
 * see rows that are currently bound. One test sends the SMS from the chat. The other marks it as
 * already sent first, then expects the chat to say so and keep the SMS button disabled.
 */
package com.cylezo.cylezo.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailForNdrEscalation
import com.cylezo.cylezo.escalation.shipOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import org.junit.Before
import org.junit.Rule
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** NDR escalation's "contact buyer", opened as the order's help screen opens the NDR chat. */
@RunWith(RobolectricTestRunner::class)
class NDRContactBuyerTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * Set by open(). Both tests use it after open() returns, so open() must run first.
     */
    private var shipmentId = 0L

    /**
     * On a device the manifest's provider starts the SDK. Registering the provider here under that
     * authority does the same before any screen opens.
     */
    @Before
    fun startFacebookSdk() {
        // the manifest's provider initialises the SDK when the app starts on a device
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.cylezo.cylezo.FacebookInitProvider")
    }

    private fun open(): NDREscalationActivity {
        val order = seller.shipOrder()
        val shipment = order.getJSONObject("shipments")
        shipmentId = shipment.getLong("id")
        // The shipment's id and AWB come from the order's single "shipments" object, as the
        // escalation screen expects them.
        val detail = OrderDetailForNdrEscalation(order.getLong("id"), shipmentId, order.getString("channel_order_id"),
            shipment.getString("awb"), order.getString("created_at"))
        val screen = seller.start(NDREscalationActivity::class.java, Intent(seller.app, NDREscalationActivity::class.java)
            .putExtra("order_detail", detail).putExtra("ndr_escalation_status", "pending")).get()
        // The contact-buyer button appears only after the chat has loaded, so the test waits for
        // it before returning the screen.
        seller.idle({ chatView(screen, R.id.contactBuyer) != null })
        return screen
    }

    private fun chatView(screen: NDREscalationActivity, id: Int): View? = find(screen.findViewById(R.id.escalation_chat_rv)) { it.id == id }

    /**
     * Searches depth-first and returns the first visible view that matches. A hidden group is not
     * matched itself, but its children are still searched.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility == View.VISIBLE && match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Matches exact text, and only on chatMessage TextViews, so other text in the chat is not
     * counted.
     */
    private fun says(screen: NDREscalationActivity, text: String) =
        find(screen.findViewById(R.id.escalation_chat_rv)) { it is TextView && it.id == R.id.chatMessage && it.text.toString() == text } != null

    @Test
    fun contactBuyerSendsTheBuyerAnSms() {
        val screen = open()
        seller.tap(chatView(screen, R.id.contactBuyer)!!)
        seller.idle({ chatView(screen, R.id.contactBuyerSms) != null })
        seller.tap(chatView(screen, R.id.contactBuyerSms)!!)
        val chat = screen.findViewById<RecyclerView>(R.id.escalation_chat_rv)
        // The chat must have grown to at least 7 rows before scrolling. Only then does the last
        // row exist.
        seller.idle({ chat.adapter!!.itemCount >= 7 })
        // RecyclerView lays out only the rows on screen, so scrolling to the end is what binds the
        // final messages for the checks below.
        chat.scrollToPosition(chat.adapter!!.itemCount - 1) // the seller scrolls down to the end of the chat
        seller.idle({ says(screen, screen.getString(R.string.sms_send)) })
        // After the scroll, the last laid-out child holds the offered actions and the one before
        // it holds the SMS-sent message.
        val last = chat.getChildAt(chat.childCount - 1)
        assertTrue(says(screen, screen.getString(R.string.sms_send)))
        assertEquals(screen.getString(R.string.sms_send), chat.getChildAt(chat.childCount - 2).findViewById<TextView>(R.id.chatMessage)?.text.toString())
        assertNotNull("the actions are offered again", find(last) { it.id == R.id.rtoBtn })
        // Reading the buyer's record back confirms that the tap reached the backend, not just the
        // chat.
        val buyer = seller.call("GET", "/v1/app/shipments/ndr/customer/address/$shipmentId").getJSONObject("order")
        assertEquals(true, buyer.getBoolean("message_already_sent"))
    }

    @Test
    fun aBuyerAlreadySentTheSmsIsNotSentItAgain() {
        val screen = open()
        // Posting the SMS before the tap marks the buyer as already messaged, which is the state
        // this test needs.
        seller.post("/v1/app/shipments/ndr/customer/sendsms", """{"shipment_id":"$shipmentId"}""") // sent earlier
        seller.tap(chatView(screen, R.id.contactBuyer)!!)
        seller.idle({ chatView(screen, R.id.contactBuyerSms) != null })
        assertTrue(says(screen, screen.getString(R.string.sms_sent)))
        assertFalse(chatView(screen, R.id.contactBuyerSms)!!.isEnabled)
    }
}
