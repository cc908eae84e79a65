/*
 * Tests the pickup escalation chat. openChat ships an order, generates its pickup and, when asked,
 * adds it to a manifest. It then fetches the order detail, requires status code 4, and starts
 * PickupEscalationActivity with the same extras the help screen sends. Views are found by
 * searching the chat view tree for visible matches. Each test taps Escalate and waits for a chat
 * message before the next step. The outcome is read either from the chat or from the first
 * manifest's escalation fields.
 */
package com.cylezo.cylezo.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.escalation.orderDetail
import com.cylezo.cylezo.escalation.shipOrder
import com.cylezo.cylezo.shipping.addPickupAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Pickup escalation of a booked pickup, opened as the order's help screen opens it (OrderHelpFragment.openPickupEscalation). */
@RunWith(RobolectricTestRunner::class)
class PickupEscalationActivityTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * Searches depth-first and returns the first visible view that matches. Children of a hidden
     * group are still searched.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility == View.VISIBLE && match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Substring match on any TextView in the chat.
     */
    private fun says(chat: View, text: String) = find(chat) { it is TextView && it.text.toString().contains(text) } != null

    /** Books the pickup of a shipped order (from the pickup address [pickupId], if any) and opens its escalation chat at Escalate. */
    private fun openChat(pickupId: Long? = null, manifest: Boolean = false): View {
        val order = seller.shipOrder(pickupId = pickupId)
        val shipmentId = order.getJSONObject("shipments").getString("id")
        seller.call("POST", "/v1/app/courier/generate/pickup", """{"shipment_id":[$shipmentId]}""")
        // Only tests that later read the manifest list pass manifest = true, so their escalation
        // has a manifest to land on.
        if (manifest) seller.call("POST", "/v1/app/manifests/manifestforpickup", """{"shipment_id":[$shipmentId]}""")
        val detail = seller.orderDetail(order.getString("id"))
        // A precondition: the escalation flow is only exercised on an order whose detail reports
        // status code 4.
        assertEquals(4, detail.data?.statusCode)
        val intent = Intent(RuntimeEnvironment.getApplication(), PickupEscalationActivity::class.java)
            .putExtra("order_detail", detail).putExtra("pickup_ref_no", "")
            .putExtra("pickup_scheduled", "tomorrow").putExtra("hideFakeAttempt", false)
        val screen = Robolectric.buildActivity(PickupEscalationActivity::class.java, intent).setup().get()
        val chat = screen.findViewById<View>(R.id.escalation_chat_rv)
        seller.idle(10_000) { says(chat, "Do you wish to escalate your pickup") }
        assertNotNull(find(chat) { it.id == R.id.escalate_btn && it is TextView && it.text.toString() == "Escalate" })
        return chat
    }

    @Test
    fun escalatingAPickupFromAnUnverifiedAddressAsksForVerification() {
        // Without a pickup address id, the order is shipped from a pickup address that is not
        // verified.
        val chat = openChat()
        seller.tap(find(chat) { it.id == R.id.escalate_btn }!!)
        seller.idle(10_000) { says(chat, "Your pickup address is not verified") }
        assertEquals(true, says(chat, "Your pickup address is not verified"))
    }

    @Test
    fun aVerifiedPickupIsEscalatedWithAReasonAndTheConfirmedPhone() {
        val chat = openChat(seller.addPickupAddress().getLong("id"), manifest = true)
        seller.tap(find(chat) { it.id == R.id.escalate_btn }!!)
        seller.idle(10_000) { says(chat, "Courier did not arrive") }
        // Reasons are matched by their exact label, so a partial match cannot tap the wrong
        // reason.
        seller.tap(find(chat) { it is TextView && it.text.toString() == "Courier did not arrive" }!!)
        seller.idle(10_000) { find(chat) { it.id == R.id.confirmPhoneOk } != null }
        // The confirm step arrives with the phone already filled in. The test checks that value
        // before confirming.
        assertEquals("9876543210", (find(chat) { it.id == R.id.etConfirmPhone } as TextView).text.toString())
        seller.tap(find(chat) { it.id == R.id.confirmPhoneOk }!!)
        seller.idle(10_000) { says(chat, "Your pickup escalation has been raised") }
        // The first manifest is the one this order's shipment was added to in openChat.
        val manifest = seller.call("GET", "/v1/app/manifests").getJSONArray("data").getJSONObject(0)
        assertEquals("Escalated", manifest.getString("escalation_status"))
        assertEquals("Courier did not arrive", manifest.getString("escalation_reason"))
    }

    @Test
    fun theLastReasonWaitsForTheSellersOwnWords() {
        val chat = openChat(seller.addPickupAddress().getLong("id"), manifest = true)
        seller.tap(find(chat) { it.id == R.id.escalate_btn }!!)
        seller.idle(10_000) { says(chat, "Other reasons") }
        seller.tap(find(chat) { it is TextView && it.text.toString() == "Other reasons" }!!)
        // The chat was inflated in the activity, so its context is that activity. This gives the
        // test the remark field and send button outside the chat.
        val screen = chat.context as android.app.Activity
        // The free-text field is shown only after the last reason is picked.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.remark_et).visibility)
        seller.type(screen, R.id.remark_et, "Courier came after hours")
        seller.tap(screen, R.id.remark_send_btn)
        seller.idle(10_000) { find(chat) { it.id == R.id.confirmPhoneOk } != null }
        seller.tap(find(chat) { it.id == R.id.confirmPhoneOk }!!)
        seller.idle(10_000) { says(chat, "Your pickup escalation has been raised") }
        val manifest = seller.call("GET", "/v1/app/manifests").getJSONArray("data").getJSONObject(0)
        // The typed text is stored as escalation_remarks, separate from the escalation_reason the
        // other test checks.
        assertEquals("Courier came after hours", manifest.getString("escalation_remarks"))
    }
}
