/*
 * Exercises the hyperlocal order detail, opened by the listing's global action for an order made
 * through bookOrder. Each test registers a rider before booking and opens the detail with that
 * order's id. The first two tests add two cancel reasons and drive the
 * HyperLocalBookingCancelDialog found among the detail's child fragments. The third opens the
 * ShippingFeeDialog and the CallAgentDialog and checks what reaches the backend.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.view.View
import backend.HyperlocalHandlers
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.hyperlocal.bookOrder
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.ui.dialog.HyperLocalBookingCancelDialog
import com.cylezo.cylezo.revamp.ui.dialog.ShippingFeeDialog
import com.microsoft.clarity.tn.e6
import com.microsoft.clarity.tn.DialogShippingFeeBinding
import com.microsoft.clarity.tn.ItemShippingFeeRowBinding
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.robolectric.shadows.ShadowDialog
import com.microsoft.clarity.tn.DialogHyperLocalBookingCancelBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A hyperlocal order's detail (opened from the orders list's action), its fee breakdown, a call from support and cancelling its booking. */
@RunWith(RobolectricTestRunner::class)
class HyperLocalOrderDetailFragmentTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun aBookedOrderIsShownAndItsBookingCancelledWithAReason() {
        HyperlocalHandlers.of(seller.backend).addRider("Kiran", "9000000001")
        val order = seller.bookOrder("Ravi")
        // The reasons are added in this order and the tests rely on it: the row at adapter
        // position 0 is picked to cancel, and position 1, "Other", is the one expected to ask for
        // a comment.
        HyperlocalHandlers.of(seller.backend).addCancelReason(3, "Rider is late")
        HyperlocalHandlers.of(seller.backend).addCancelReason(0, "Other")
        seller.home()
        val detail = seller.navigate(
            NavGraphDirections.actionGlobalHyperLocalOrderDetailFromListing(order.getString("order_id"), 91))
        val shown = e6.a(detail.requireView())
        assertTrue(seller.idle(10_000) { shown.u.text.toString().startsWith("4 Church Street, Bengaluru") })
        assertEquals("12 MG Road Bengaluru Karnataka 560001 India", shown.R.text.toString())
        assertTrue(shown.s.text.toString(), shown.s.text.startsWith("Delivery details: Expected by "))
        assertEquals("Kiran", shown.w.text.toString())
        assertTrue(seller.shown(detail.requireView(), "Call support") != null)
        assertEquals(View.VISIBLE, shown.g.visibility)

        shown.g.performClick()
        seller.idle()
        // single() throws unless exactly one cancel dialog is among the child fragments, so the
        // sheet must have opened by the idle above.
        val sheet = detail.childFragmentManager.fragments.filterIsInstance<HyperLocalBookingCancelDialog>().single()
        val reasons = DialogHyperLocalBookingCancelBinding.a(sheet.requireView()).i
        // RecyclerView creates view holders only once it is laid out, so each attempt lays the
        // list out before asking for position 0; an empty list keeps the wait going.
        assertTrue(seller.idle(10_000) { seller.layOut(reasons); reasons.findViewHolderForAdapterPosition(0) != null })
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        DialogHyperLocalBookingCancelBinding.a(sheet.requireView()).m.performClick()
        assertTrue(seller.idle(10_000) {
            // The cancel is checked on the backend, not on screen: the order's show response is
            // polled until its text contains CANCEL.
            seller.call("GET", "/v1/app/orders/show/" + order.getString("order_id")).toString().contains("CANCEL")
        })
    }

    @Test
    fun theOtherReasonAsksForAComment() {
        HyperlocalHandlers.of(seller.backend).addRider("Kiran", "9000000001")
        val order = seller.bookOrder("Meera")
        HyperlocalHandlers.of(seller.backend).addCancelReason(3, "Rider is late")
        HyperlocalHandlers.of(seller.backend).addCancelReason(0, "Other")
        seller.home()
        val detail = seller.navigate(
            NavGraphDirections.actionGlobalHyperLocalOrderDetailFromListing(order.getString("order_id"), 91))
        val shown = e6.a(detail.requireView())
        assertTrue(seller.idle(10_000) { shown.g.visibility == View.VISIBLE })
        shown.g.performClick()
        seller.idle()
        val sheet = DialogHyperLocalBookingCancelBinding.a(detail.childFragmentManager.fragments.filterIsInstance<HyperLocalBookingCancelDialog>().single().requireView())
        assertTrue(seller.idle(10_000) { seller.layOut(sheet.i); sheet.i.findViewHolderForAdapterPosition(1) != null })
        sheet.i.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // After the second row is picked, sheet.k must be visible and sheet.m disabled; typing
        // into sheet.k alone must then enable sheet.m, with no idle in between.
        assertEquals(View.VISIBLE, sheet.k.visibility)
        assertEquals(false, sheet.m.isEnabled)
        sheet.k.setText("Customer moved")
        assertEquals(true, sheet.m.isEnabled)
    }

    @Test
    fun theFeeBreakdownShowsTheChargesAndSupportCallsBack() {
        HyperlocalHandlers.of(seller.backend).addRider("Kiran", "9000000001")
        val order = seller.bookOrder("Ravi")
        seller.home()
        val detail = seller.navigate(
            NavGraphDirections.actionGlobalHyperLocalOrderDetailFromListing(order.getString("order_id"), 91))
        val shown = e6.a(detail.requireView())
        assertTrue(seller.idle(10_000) { shown.W.visibility == View.VISIBLE })
        seller.tap(shown.W)
        val fees = DialogShippingFeeBinding.a(detail.childFragmentManager.fragments.filterIsInstance<ShippingFeeDialog>().single().requireView()).d
        val line = ItemShippingFeeRowBinding.a(fees.getChildAt(0))
        assertEquals("Freight charges", line.b.text.toString())
        // The amount must be a rupee sign, whole digits and exactly two decimals, for example
        // ₹40.00; the actual text is the assertion's message if it fails.
        assertTrue(line.c.text.toString(), line.c.text.matches(Regex("₹[0-9]+\\.[0-9]{2}")))

        seller.tap(shown.h)
        // The dialog is found by simple class name; first throws NoSuchElementException if none is
        // open.
        val call = detail.childFragmentManager.fragments.first { it.javaClass.simpleName == "CallAgentDialog" }.requireView()
        call.findViewById<android.widget.EditText>(R.id.call_agent_c).setText("9876543210")
        call.findViewById<View>(R.id.initiate_call_btn).performClick()
        assertTrue(seller.idle(10_000) {
            // The typed number must come back in the newest dialog's tvSupportMessage; the ?.
            // chain lets a missing dialog or view read as not yet met.
            ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(R.id.tvSupportMessage)?.text?.contains("9876543210") == true
        })
        // Also requires a recorded request on /api/schedule-call-no-ticket, comparing only each
        // URL's encoded path.
        assertTrue(seller.backend.requests().any { it.toHttpUrl().encodedPath == "/api/schedule-call-no-ticket" })
    }
}
