package com.cylezo.cylezo.hyperlocal.ui.fragments

import backend.HyperlocalHandlers
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.databinding.FragmentDriverAssignedBinding
import com.cylezo.cylezo.databinding.FragmentHyperLocalAllOrdersBinding
import com.cylezo.cylezo.hyperlocal.HyperLocalSession
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import com.microsoft.clarity.tn.fa
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hyperlocal orders (All tab) and following a booked order's rider from it. */
@RunWith(RobolectricTestRunner::class)
class HyperLocalAllOrdersFragmentTest {
    private val session = HyperLocalSession()

    @After
    fun resetTrackers() {
        session.close()
        // CyleZo.onCreate initialises the process-wide trackers once; each test builds a new app.
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aBookedOrderIsListedAndTrackingItShowsItsRider() {
        val order = session.addOrder("Ravi")
        HyperlocalHandlers.of(session.backend).assignRider(order.getString("shipment_id"), "Kiran", "9000000001")
        session.home()
        val orders = session.navigate(NavGraphDirections.actionGlobalHyperlocalNavOrders()) as OrdersHyperLocalFragment
        assertTrue(session.idleUntil { orders.childFragmentManager.fragments.any { it is HyperLocalAllOrdersFragment } })
        val all = orders.childFragmentManager.fragments.filterIsInstance<HyperLocalAllOrdersFragment>().first()
        val list = FragmentHyperLocalAllOrdersBinding.bind(all.requireView()).shipmentsRecyclerView
        assertTrue(session.idleUntil { session.layOut(list); list.findViewHolderForAdapterPosition(0) != null })
        val row = fa.a(list.findViewHolderForAdapterPosition(0)!!.itemView)
        row.z.performClick()
        assertTrue(session.idleUntil { session.current() is DriverAssignedFragment })
        val driver = FragmentDriverAssignedBinding.bind(session.current().requireView())
        assertTrue(session.idleUntil { driver.riderNameText.text.toString() == "Kiran" })
    }
}
