package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.view.View
import backend.HyperlocalHandlers
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.hyperlocal.HyperLocalSession
import com.cylezo.cylezo.revamp.ui.dialog.HyperLocalBookingCancelDialog
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import com.microsoft.clarity.tn.e6
import com.microsoft.clarity.tn.o3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A hyperlocal order's detail (opened from the orders list's action) and cancelling its booking. */
@RunWith(RobolectricTestRunner::class)
class HyperLocalOrderDetailFragmentTest {
    private val session = HyperLocalSession()

    @After
    fun resetTrackers() {
        session.close()
        // CyleZo.onCreate initialises the process-wide trackers once; each test builds a new app.
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aBookedOrderIsShownAndItsBookingCancelledWithAReason() {
        val order = session.addOrder("Ravi")
        HyperlocalHandlers.of(session.backend).assignRider(order.getString("shipment_id"), "Kiran", "9000000001")
        HyperlocalHandlers.of(session.backend).addCancelReason(3, "Rider is late")
        HyperlocalHandlers.of(session.backend).addCancelReason(0, "Other")
        session.home()
        val detail = session.navigate(
            NavGraphDirections.actionGlobalHyperLocalOrderDetailFromListing(order.getString("order_id"), 4))
        val shown = e6.a(detail.requireView())
        assertTrue(session.idleUntil { shown.u.text.toString().startsWith("4 Church Street, Bengaluru") })
        assertEquals(View.VISIBLE, shown.g.visibility)

        shown.g.performClick()
        session.idle()
        val sheet = detail.childFragmentManager.fragments.filterIsInstance<HyperLocalBookingCancelDialog>().single()
        val reasons = o3.a(sheet.requireView()).i
        assertTrue(session.idleUntil { session.layOut(reasons); reasons.findViewHolderForAdapterPosition(0) != null })
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        o3.a(sheet.requireView()).m.performClick()
        assertTrue(session.idleUntil {
            session.get("/v1/app/orders/show/" + order.getString("order_id")).contains("CANCEL")
        })
    }

    @Test
    fun theOtherReasonAsksForAComment() {
        val order = session.addOrder("Meera")
        HyperlocalHandlers.of(session.backend).assignRider(order.getString("shipment_id"), "Kiran", "9000000001")
        HyperlocalHandlers.of(session.backend).addCancelReason(3, "Rider is late")
        HyperlocalHandlers.of(session.backend).addCancelReason(0, "Other")
        session.home()
        val detail = session.navigate(
            NavGraphDirections.actionGlobalHyperLocalOrderDetailFromListing(order.getString("order_id"), 4))
        val shown = e6.a(detail.requireView())
        assertTrue(session.idleUntil { shown.g.visibility == View.VISIBLE })
        shown.g.performClick()
        session.idle()
        val sheet = o3.a(detail.childFragmentManager.fragments.filterIsInstance<HyperLocalBookingCancelDialog>().single().requireView())
        assertTrue(session.idleUntil { session.layOut(sheet.i); sheet.i.findViewHolderForAdapterPosition(1) != null })
        sheet.i.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(View.VISIBLE, sheet.k.visibility)
        assertEquals(false, sheet.m.isEnabled)
        sheet.k.setText("Customer moved")
        assertEquals(true, sheet.m.isEnabled)
    }
}
