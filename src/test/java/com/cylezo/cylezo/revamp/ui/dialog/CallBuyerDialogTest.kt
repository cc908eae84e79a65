/*
 * Shows the buyer-call dialogs over a freshly started home screen for an order the backend ships,
 * and checks what they show and what a call leaves on the server. callDialog records the shipment
 * and order ids in fields that callHistory and the history test read later, so it has to run
 * first. Results from the call dialog's listener collect in results, and several waits hinge on
 * that list becoming non-empty. Call history is fetched with OkHttp, parsed by the app's own
 * response class and handed to each history dialog as built.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.api.response.ndrescalation.CallHistoryResponse
import com.cylezo.cylezo.api.response.ndrescalation.CallStatus
import com.cylezo.cylezo.databinding.CallBuyerBinding
import com.cylezo.cylezo.escalation.orderDetail
import com.cylezo.cylezo.escalation.shipOrder
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The buyer-call dialogs over the seller's home (MainActivity, whose orders screens share the
 * OrdersViewModel the call dialog uses). Nothing in the app names these dialogs yet: they are shown
 * through their own newInstance, as a screen would.
 */
@RunWith(RobolectricTestRunner::class)
class CallBuyerDialogTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * Each listener call, stored as its success flag and message, in order.
     */
    private val results = mutableListOf<Pair<Boolean, String>>()
    /**
     * Zero until callDialog sets it, and callHistory queries with it.
     */
    private var shipmentId = 0L
    private var orderId = 0L

    /**
     * Starts a new home activity on every call, so two calls give two separate hosts.
     */
    private fun home() = seller.start(MainActivity::class.java).get()

    private fun callDialog(): CallBuyerBinding {
        val order = seller.shipOrder()
        shipmentId = order.getJSONObject("shipments").getLong("id")
        orderId = order.getLong("id")
        val dialog = CallBuyerDialog.newInstance(seller.orderDetail(order.getLong("id")), object : CallBuyerDialog.ResultListener {
            override fun onResult(success: Boolean, msg: String) { results += success to msg }
        })
        dialog.show(home().supportFragmentManager, CallBuyerDialog::class.java.name)
        seller.idle({ dialog.view != null })
        return CallBuyerBinding.bind(dialog.requireView())
    }

    /** The buyer calls of the shipment, read by the app's own call-history parser. */
    private fun callHistory(): ArrayList<CallStatus> {
        val request = Request.Builder().url(seller.backend.baseUrl() + "/v1/app/shipments/customer/calls?shipment_id=$shipmentId")
            .header("Authorization", "Bearer ${seller.token}").build()
        OkHttpClient().newCall(request).execute().use {
            // The parser reads the raw body. Each parsed item is cast to CallStatus, and the cast
            // throws if the list holds anything else.
            return ArrayList((CallHistoryResponse().parser(it.body, null) as CallHistoryResponse).callList.map { c -> c as CallStatus })
        }
    }

    @Test
    fun sellerCallsTheBuyerFromAnotherNumber() {
        val shown = callDialog()
        assertEquals("Ravi", shown.buyerName.text.toString())
        assertEquals("9876543210", shown.buyerNumber.text.toString())
        shown.sellerNumber.setText("9123456780")
        seller.tap(shown.initiateCallBtn)
        // The call request goes to the server, so the listener's result is waited for before it is
        // checked.
        seller.idle({ results.isNotEmpty() })
        assertEquals(listOf(true to "Call initiated"), results)
        // The backend's bridge call records the typed number, not the buyer's, as the seller's
        // phone.
        assertEquals("9123456780", seller.call("GET", "/v1/app/shipments/customer/calls?shipment_id=$shipmentId")
            .getJSONArray("bridge_calls").getJSONObject(0).getString("seller_phone"))
    }

    @Test
    fun aShortSellerNumberCannotStartACall() {
        val shown = callDialog()
        // Five digits keep the call button disabled and ten enable it, so the button follows the
        // number as it is typed.
        shown.sellerNumber.setText("91234")
        assertFalse(shown.initiateCallBtn.isEnabled)
        shown.sellerNumber.setText("9123456780")
        assertTrue(shown.initiateCallBtn.isEnabled)
    }

    @Test
    fun callHistoryListsTheCallsMadeOrSaysThereAreNone() {
        val shown = callDialog()
        val detail = seller.orderDetail(orderId)
        // History read before any call is empty, so this dialog shows its no-history text.
        val empty = BuyerCallHistoryDialog.newInstance(detail, callHistory(), com.cylezo.cylezo.api.response.ndrescalation.OrderVerificationStatus(), null)
        val host = home()
        empty.show(host.supportFragmentManager, "empty")
        seller.idle({ empty.view != null })
        assertEquals("No History Available", empty.requireView().findViewById<TextView>(R.id.buyer_call_history_d).text.toString())
        shown.sellerNumber.setText("9123456780")
        seller.tap(shown.initiateCallBtn)
        seller.idle({ results.isNotEmpty() })
        // Each history dialog gets the list read when it is built. After the call, the history is
        // fetched again for a second dialog, which then lists the one call.
        val history = BuyerCallHistoryDialog.newInstance(detail, callHistory(), com.cylezo.cylezo.api.response.ndrescalation.OrderVerificationStatus(), null)
        history.show(host.supportFragmentManager, "calls")
        seller.idle({ history.view != null })
        val list = history.requireView().findViewById<RecyclerView>(R.id.buyer_call_history_b_4)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun theDialogKeepsItsOrderWhenTheHomeIsRecreated() {
        val order = seller.shipOrder()
        val home = seller.start(MainActivity::class.java)
        CallBuyerDialog.newInstance(seller.orderDetail(order.getLong("id")), object : CallBuyerDialog.ResultListener {
            override fun onResult(success: Boolean, msg: String) {}
        }).show(home.get().supportFragmentManager, "call")
        seller.idle()
        // Recreating the home rebuilds its fragments. The dialog is found again by its tag in the
        // new activity's manager and still shows the buyer of the order it was created with.
        home.recreate()
        seller.idle()
        val dialog = home.get().supportFragmentManager.findFragmentByTag("call") as CallBuyerDialog
        assertEquals("Ravi", CallBuyerBinding.bind(dialog.requireView()).buyerName.text.toString())
    }
}
