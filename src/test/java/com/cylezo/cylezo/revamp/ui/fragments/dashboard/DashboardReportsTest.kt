/*
 * Seeds the backend through the seller's helpers with orders, cancellations, a wallet recharge, a
 * courier, AWB assignments and pickups, then starts DashboardActivity2 and reads the report
 * fragments through their generated bindings. The overview test checks counts, revenue and the
 * card labels; another picks the second range in the popup and checks that the orders request asks
 * for yesterday only. The pager is moved to each tab's position, and tab() waits until that tab's
 * fragment exists with a view before binding to it, because a page's fragment is not there until
 * the pager shows it.
 */
package com.cylezo.cylezo.revamp.ui.fragments.dashboard

import android.view.View
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.databinding.FragmentDashboardCodBinding
import com.cylezo.cylezo.databinding.FragmentDashboardNdrBinding
import com.cylezo.cylezo.databinding.FragmentDashboardPickupDeliveryBinding
import com.cylezo.cylezo.databinding.FragmentDashboardWeightBinding
import com.cylezo.cylezo.revamp.ui.activities.DashboardActivity2
import com.microsoft.clarity.tn.FragmentDashboardOverviewBinding
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/**
 * The dashboard's reports, their hosts (named in full by the app) sent to the stand-in by the
 * endpoint setting, which counts them from the seller's orders and shipments: the Overview tab, the Pickup tab's pickup
 * and delivery cards, and the COD, NDR and Weight tabs.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardReportsTest {
    @get:Rule
    val seller = SignedInSeller()

    /**
     * Creates one order with a single unit whose price equals the sub-total, 0.5 in weight, and
     * the given payment method. It returns the response, from which callers read order_id and
     * shipment_id.
     */
    private fun order(id: String, value: Int, payment: String = "Prepaid"): JSONObject = seller.post("/v1/app/orders/create/adhoc",
        """{"order_id":"$id","billing_customer_name":"Ravi","billing_phone":"9800000001","billing_address":"4 Old Lane",
           "billing_city":"Pune","billing_state":"Maharashtra","billing_country":"India","billing_pincode":"411001",
           "payment_method":"$payment","sub_total":"$value","weight":"0.5","order_items":[{"name":"Bell","sku":"B1","units":1,"selling_price":"$value"}]}""")

    @Test
    fun overviewShowsTheSellersOrderFigures() {
        order("A-1", 250)
        // The second order is cancelled by the order_id its creation returned.
        val cancelled = order("A-2", 400).getLong("order_id")
        seller.post("/v1/app/orders/cancel", """{"ids":[$cancelled]}""")
        val dashboard = seller.start(DashboardActivity2::class.java).get()
        val overview = dashboard.supportFragmentManager.fragments.filterIsInstance<DashboardOverviewFragment>().single()
        val cards = FragmentDashboardOverviewBinding.a(overview.requireView())
        // Waits until all three fields have loaded before any assertion reads them.
        seller.idle(until = { cards.g1.text == "2" && cards.h1.text.isNotEmpty() && cards.T0.text == "2" })
        assertEquals("2", cards.g1.text.toString())     // orders in the last 30 days
        assertEquals("1", cards.j.text.toString())      // of which cancelled
        assertEquals("2", cards.T0.text.toString())     // orders today
        assertEquals("0", cards.v1.text.toString())     // and yesterday
        // Of 250 + 400 = 650 ordered, the cancelled 400 is left out, giving ₹250.
        assertEquals("₹250", cards.h1.text.toString())  // revenue of the orders that stand
        // Each label must appear somewhere on screen; the label itself is the failure message.
        for (label in listOf("Total orders", "Cancelled orders", "Total revenue", "Weekly revenue", "Yearly revenue", "Today's orders", "Yesterday's orders"))
            assertTrue(label, seller.shown(dashboard, label) != null)
    }

    @Test
    fun overviewYesterdayAsksForYesterdayOnly() {
        order("Y-1", 250)   // made today
        val dashboard = seller.start(DashboardActivity2::class.java).get()
        val cards = FragmentDashboardOverviewBinding.a(dashboard.supportFragmentManager.fragments.filterIsInstance<DashboardOverviewFragment>().single().requireView())
        seller.idle(10_000) { cards.g1.text == "1" }
        // Tapping O opens a popup whose content is the ListView read on the next line.
        seller.tap(cards.O)
        val ranges = org.robolectric.Shadows.shadowOf(seller.app).latestPopupWindow.contentView as android.widget.ListView
        // Clicks the row at position 1, with a row view from the adapter, as a tap on the second
        // entry would.
        ranges.performItemClick(ranges.adapter.getView(1, null, ranges), 1, 1)
        // LocalDate.toString gives the ISO yyyy-MM-dd form, compared as-is with the query
        // parameters.
        val yesterday = LocalDate.now().minusDays(1).toString()
        // The one order was made today, so choosing yesterday brings the count down to 0.
        assertTrue(seller.idle(10_000) { cards.g1.text == "0" })
        assertEquals("Yesterday", cards.O.text.toString())
        // Takes the last request to /api/orders-data, the one sent after the range change.
        val asked = seller.backend.requests().map { it.toHttpUrl() }.last { it.encodedPath == "/api/orders-data" }
        // Both date_from and date_to must equal yesterday, a one-day range.
        assertEquals(listOf(yesterday, yesterday), listOf(asked.queryParameter("date_from"), asked.queryParameter("date_to")))
    }

    @Test
    fun pickupTabShowsPickupAndDeliveryFigures() {
        // Payments are set to succeed and the wallet recharged before any AWB is assigned.
        seller.backend.setPaymentsSucceed(true)
        seller.post("/v1/app/billing/recharge", """{"amount":500}""")
        val courier = seller.backend.addCourier("Swift Post", 40.0, 20.0, 0.0, 3)
        // P-1 is booked for pickup one day ahead and P-2 three days ahead, giving one pickup in
        // each of the two buckets below.
        for ((id, days) in listOf("P-1" to 1L, "P-2" to 3L)) {
            val shipment = order(id, 300).getLong("shipment_id")
            seller.post("/v1/app/courier/assign/awb", """{"courier_id":$courier,"shipment_id":[$shipment]}""")
            seller.post("/v1/app/courier/generate/pickup", """{"shipment_id":[$shipment],"pickup_date":["${LocalDate.now().plusDays(days)}"]}""")
        }
        val dashboard = seller.start(DashboardActivity2::class.java).get()
        // Moves to page index 2 through the binding on the content view's first child.
        com.microsoft.clarity.tn.ActivityDashboard2Binding.a(dashboard.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).d.currentItem = 2
        seller.idle(until = { dashboard.supportFragmentManager.fragments.any { it is DashboardPickupDeliveryFragment && it.view != null } })
        val pickup = dashboard.supportFragmentManager.fragments.filterIsInstance<DashboardPickupDeliveryFragment>().single()
        val cards = FragmentDashboardPickupDeliveryBinding.bind(pickup.requireView())
        // Both pickup and delivery content must be visible, showing their figures have loaded.
        seller.idle(until = { cards.pickupContentLayout.visibility == View.VISIBLE && cards.deliveryContentLayout.visibility == View.VISIBLE })
        assertEquals("1", cards.pickup24HourCountTv.text.toString())       // booked the day after the AWB
        assertEquals("Out of 2", cards.pickup24HourTotalTv.text.toString())
        assertEquals("1", cards.pickupAfter48HourCountTv.text.toString())  // booked three days after
        // No shipment has been delivered, so the delivery total is 0.
        assertEquals("Out of 0", cards.deliverySlaTotalTv.text.toString()) // nothing delivered yet
        assertEquals("Percent", cards.pickupPercentTabTv.text.toString())
        assertEquals(View.GONE, cards.deliveryErrorLayout.errorContainer.visibility)
    }

    /**
     * Generic over the fragment class so each tab's fragment can be found by type. first() takes
     * the first match once the wait has seen one with a view.
     */
    private fun <T : androidx.fragment.app.Fragment> tab(dashboard: DashboardActivity2, position: Int, type: Class<T>): View {
        com.microsoft.clarity.tn.ActivityDashboard2Binding.a(dashboard.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).d.currentItem = position
        seller.idle(until = { dashboard.supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } })
        return dashboard.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()
    }

    @Test
    fun codNdrAndWeightTabsShowTheSellersFigures() {
        seller.backend.setPaymentsSucceed(true)
        seller.post("/v1/app/billing/recharge", """{"amount":500}""")
        val courier = seller.backend.addCourier("Swift Post", 40.0, 20.0, 0.0, 3)
        // One COD and one prepaid order, each of 300, both given an AWB and none picked up.
        for ((id, payment) in listOf("C-1" to "COD", "C-2" to "Prepaid")) {
            val shipment = order(id, 300, payment).getLong("shipment_id")
            seller.post("/v1/app/courier/assign/awb", """{"courier_id":$courier,"shipment_id":[$shipment]}""")
        }
        val dashboard = seller.start(DashboardActivity2::class.java).get()
        val cod = FragmentDashboardCodBinding.bind(tab(dashboard, 1, DashboardCodFragment::class.java))
        assertTrue(seller.idle(10_000) { cod.codDataLayout.visibility == View.VISIBLE })
        // Only the COD order counts as pending, so 300.0 rather than 600.0.
        assertEquals("₹300.0", cod.codPendingValue.text.toString())   // the COD the courier has still to deliver
        assertEquals("₹0.0", cod.codPayableValue.text.toString())

        val ndr = FragmentDashboardNdrBinding.bind(tab(dashboard, 3, DashboardNdrFragment::class.java))
        // Both shipments are counted here, so the count is 2 and the first-attempt title matches.
        assertTrue(seller.idle(10_000) { ndr.ndrRaisedCountTv.text.toString() == "2" })
        assertEquals("Shipments in NDR 1st Attempt: 2", ndr.ndr1stAttemptTitleTv.text.toString())
        assertEquals(View.GONE, ndr.ndrReportErrorLayout.errorContainer.visibility)

        val weight = FragmentDashboardWeightBinding.bind(tab(dashboard, 4, DashboardWeightFragment::class.java))
        assertTrue(seller.idle(10_000) { weight.contentLayout.visibility == View.VISIBLE })
        // Both shipments appear as new discrepancies, hence "2 New Discrepancies".
        assertEquals("2 New Discrepancies", weight.newDiscrepanciesText.text.toString())
        assertEquals(View.GONE, weight.errorLayout.errorContainer.visibility)
    }
}
