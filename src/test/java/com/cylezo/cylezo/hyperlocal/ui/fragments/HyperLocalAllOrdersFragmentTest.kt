package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.view.View
import android.widget.FrameLayout
import androidx.paging.PagingData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.HyperlocalHandlers
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.databinding.FragmentDriverAssignedBinding
import com.cylezo.cylezo.databinding.FragmentHyperLocalAllOrdersBinding
import com.cylezo.cylezo.hyperlocal.adapter.ShipmentListPagingAdapter
import com.cylezo.cylezo.hyperlocal.bookOrder
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.google.gson.Gson
import com.microsoft.clarity.tn.ItemHyperLocalShipmentBinding
import com.microsoft.clarity.xp.HyperLocalModeHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hyperlocal orders (All tab), following a booked order's rider from it, Back to the hyperlocal home, a pull that reloads a tab, and a row recycled for an order without shipments. */
@RunWith(RobolectricTestRunner::class)
class HyperLocalAllOrdersFragmentTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun aBookedOrderIsListedTrackingItShowsItsRiderAndBackLeadsHome() {
        // a phone after the launcher's tap is in touch mode: the hyperlocal home's search field, left behind, takes no focus (nor opens the search)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        HyperlocalHandlers.of(seller.backend).addRider("Kiran", "9000000001")
        seller.bookOrder("Ravi")
        HyperLocalModeHelper.k(seller.prefs, true)                        // hyperlocal mode, as the delivery-type choice sets it
        val home = seller.home()
        seller.tap(home, R.id.nav_orders)
        val orders = seller.current() as OrdersHyperLocalFragment
        assertTrue(seller.idle(10_000) { orders.childFragmentManager.fragments.any { it is HyperLocalAllOrdersFragment } })
        val all = orders.childFragmentManager.fragments.filterIsInstance<HyperLocalAllOrdersFragment>().first()
        for (tab in listOf("All", "Rider Assigned", "In Transit", "Delivered", "Cancelled")) assertTrue(tab, seller.shown(orders.requireView(), tab) != null)
        val list = FragmentHyperLocalAllOrdersBinding.bind(all.requireView()).shipmentsRecyclerView
        assertTrue(seller.idle(10_000) { seller.layOut(list); list.findViewHolderForAdapterPosition(0) != null })
        val row = ItemHyperLocalShipmentBinding.a(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("12 MG Road Bengaluru 560001 India", row.t.text.toString())
        assertEquals("Rider Assigned", row.s.text.toString()) // not "Searching For A Rider": the rider is known
        row.z.performClick()
        assertTrue(seller.idle(10_000) { seller.current() is DriverAssignedFragment })
        val driver = FragmentDriverAssignedBinding.bind(seller.current().requireView())
        assertTrue(seller.idle(10_000) { driver.riderNameText.text.toString() == "Kiran" })
        // Back leads to the hyperlocal home with its bottom bar, as after a booking, and the bar marks Home again
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(seller.idle(5_000) { !home.isFinishing && seller.current() is HyperLocalHomeFragment })
        val bar = home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.main_bottom_navigation)
        assertTrue(bar.isShown && bar.menu.findItem(R.id.home).isChecked)
    }

    @Test
    fun aPullAfterACancelShowsTheBookingCancelledInAllAndInCancelled() {
        val order = seller.bookOrder("Ravi")
        HyperLocalModeHelper.k(seller.prefs, true)
        val home = seller.home()
        seller.tap(home, R.id.nav_orders)
        val orders = seller.current() as OrdersHyperLocalFragment
        fun tab(title: String, type: String): FragmentHyperLocalAllOrdersBinding {
            seller.tap(seller.shown(home, title)!!.parent as View)
            assertTrue(seller.idle(10_000) { orders.childFragmentManager.fragments.any { it.arguments?.getString("hyperlocaltype") == type && it.view != null } })
            return FragmentHyperLocalAllOrdersBinding.bind(orders.childFragmentManager.fragments.first { it.arguments?.getString("hyperlocaltype") == type }.requireView())
        }
        // a pull on a tab's list (or the empty area that holds it): its SwipeRefreshLayout calls the screen's listener
        // when the spinner settles, an animation end that Robolectric never delivers
        fun pull(list: View) = (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(list.parent as SwipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        fun status(shown: FragmentHyperLocalAllOrdersBinding) = shown.shipmentsRecyclerView.takeIf { it.isShown }
            ?.let { seller.layOut(it); it.findViewHolderForAdapterPosition(0) }?.let { ItemHyperLocalShipmentBinding.a(it.itemView).s.text.toString() }
        val cancelled = tab("Cancelled", "CANCELLED")
        assertTrue(seller.idle(10_000) { cancelled.swipeNoResults.isShown })
        seller.post("/v1/app/orders/cancel", """{"ids":[${order.getLong("order_id")}],"reason":"Rider is late"}""") // as Cancel booking sends it
        pull(cancelled.shipmentsRecyclerView)
        assertTrue(seller.idle(10_000) { status(cancelled) == "Canceled" })
        val all = tab("All", "ALL")
        assertTrue(seller.idle(10_000) { status(all) == "Searching For A Rider" }) // as listed before the cancel
        pull(all.shipmentsRecyclerView)
        assertTrue(seller.idle(10_000) { status(all) == "Canceled" })
    }

    @Test
    fun aRowWithoutShipmentsShowsNoCourierLeftByTheRowItsHolderShowedBefore() {
        seller.bookOrder("Ravi")
        val booked = Gson().fromJson(seller.call("GET", "/v1/app/orders/hyperlocal").getJSONArray("data").getJSONObject(0).toString(), OrderItem::class.java)
        val home = seller.home()
        val adapter = ShipmentListPagingAdapter()
        adapter.submitData(home.lifecycle, PagingData.from(listOf(booked, booked.copy(id = 2, shipments = arrayListOf()))))
        seller.idle()
        val holder = adapter.onCreateViewHolder(FrameLayout(home), 1)
        val row = ItemHyperLocalShipmentBinding.a(holder.itemView)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Swift Riders", row.h.text.toString())
        adapter.onBindViewHolder(holder, 1) // the same holder, recycled for the order without shipments
        assertTrue(row.h.visibility != View.VISIBLE && row.h.text.isEmpty())
    }
}
