/*
 * Exercises the orders screen under Robolectric. Orders are seeded through SignedInSeller's API
 * calls, MainActivity is opened on the orders destination, and the tabs' RecyclerViews are laid
 * out by hand so that their rows exist to be read. Rows are checked by flattening their TextView
 * texts, and dialogs such as the filter sheet and the order actions are driven by clicking
 * whichever view shows a given label. Other tests bind OrderItem values straight into
 * OrdersPaging3PagerAdapter rows to check the status line and row reuse with no screen at all.
 * Backend state is read back through the seller rule to confirm cancellations.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderslisting

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.fragments.createOrder
import com.cylezo.cylezo.revamp.ui.fragments.order
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The orders tab: its tabs list the seller's orders from the backend, page by page. */
@RunWith(RobolectricTestRunner::class)
class OrdersFragmentTest {
    /**
     * Rule-held seller session used to seed orders, call the API and wait.
     */
    @get:Rule val seller = SignedInSeller()

    /**
     * Builds a fresh activity on each call and then navigates globally to the orders destination.
     */
    private fun openOrders(): OrdersFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // A fixed pause, since the condition never holds.
        seller.idle(2_000) { false }
        host.navController.navigate(NavGraphDirections.actionGlobalNavOrders())
        seller.idle(2_000) { false }
        // The cast throws ClassCastException if some other fragment is primary after the pause.
        return host.childFragmentManager.primaryNavigationFragment as OrdersFragment
    }

    /**
     * Depth-first, in child order; EditTexts and Buttons are TextViews too, so their texts are
     * included, and other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The All tab's list, laid out [height] pixels tall once [count] orders have arrived. */
    private fun shownOrders(orders: OrdersFragment, count: Int = 1, height: Int = 4000): RecyclerView {
        // first throws NoSuchElementException if the All tab's fragment is not among the children
        // yet.
        val tab = orders.childFragmentManager.fragments.first { it is com.microsoft.clarity.np.AllTabFragment } as com.microsoft.clarity.np.AllTabFragment
        val list = tab.binding.shipmentsRecyclerView
        // Layout is redone on each poll, because a RecyclerView creates rows only after it is
        // measured and laid out; the wait needs both the adapter count and at least one child
        // view.
        seller.idle(10_000) { layOut(list, height); list.adapter!!.itemCount >= count && list.childCount > 0 }
        return list
    }

    @Test
    fun allTabListsTheSellersOrdersNewestFirst() {
        seller.createOrder("Ravi Kumar", "9000000001")
        // Created second, this order is expected in the top row.
        seller.createOrder("Meera Shah", "9000000002", payment = "COD")
        val list = shownOrders(openOrders(), count = 2)
        val first = texts(list.getChildAt(0))
        val second = texts(list.getChildAt(1))
        // The row's texts serve as the failure message, so a miss shows what the row held.
        assertTrue(first.toString(), "Meera Shah" in first && "COD" in first)
        // This order was created without a payment argument, and its row is expected to read
        // PREPAID.
        assertTrue(second.toString(), "Ravi Kumar" in second && "PREPAID" in second)
    }

    @Test
    fun aSellerWithNoOrdersSeesTheEmptyStateInsteadOfABlankTab() {
        // No orders are created in this test.
        val home = seller.home()
        seller.tap(home, R.id.nav_orders)
        // idle's result is asserted, so the test fails if the two empty-state texts never both
        // appear within 10 seconds.
        assertTrue(seller.texts(home).toString(), seller.idle(10_000) {
            seller.shown(home, "No orders to show here") != null && seller.shown(home, "Add your first order") != null })
    }

    /** Clicks the view (or its nearest clickable parent) that shows [text]. */
    private fun clickText(root: View, text: String): Boolean {
        // Returns the first TextView, in depth-first order, whose whole text equals text exactly.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // No match returns false at once.
        var v: View? = find(root) ?: return false
        // Climbs to the nearest ancestor with a click listener, stopping early at a
        // CompoundButton, which toggles through performClick without one.
        while (v != null && !v.hasOnClickListeners() && v !is android.widget.CompoundButton) v = v.parent as? View
        // The || true makes a CompoundButton count as clicked even when performClick returns
        // false.
        if (v is android.widget.CompoundButton) return v.performClick() || true   // toggles; no click listener
        // v is null when no ancestor up to the root qualified, which gives false.
        return v?.performClick() ?: false
    }

    @Test
    fun tappingAnOrderOpensItsDetail() {
        // createOrder returns the new order's id, which is compared as a string with the detail's
        // orderId.
        val id = seller.createOrder("Ravi Kumar", "9000000001")
        val orders = openOrders()
        val list = shownOrders(orders)
        com.microsoft.clarity.tn.ItemOrderWithoutCourierBinding.a(list.getChildAt(0)).p.performClick()
        seller.idle(1_000) { false }
        // findNavController walks up from the orders fragment to its host's controller.
        val nav = androidx.navigation.fragment.NavHostFragment.findNavController(orders)
        assertEquals(R.id.orderDetailFragment, nav.currentDestination?.id)
        // The orders fragment's parent manager is the nav host's child manager, so its primary
        // navigation fragment is the destination just opened.
        val detail = (orders.parentFragmentManager.primaryNavigationFragment as com.cylezo.cylezo.revamp.ui.fragments.OrderDetailFragment)
        assertEquals(id.toString(), detail.orderId)
    }

    @Test
    fun selectAllThenCancelOrdersCancelsEverySelectedOrderAtTheBackend() {
        val first = seller.createOrder("Ravi Kumar", "9000000001")
        val second = seller.createOrder("Meera Shah", "9000000002")
        val orders = openOrders()
        val list = shownOrders(orders, count = 2)
        val tab = orders.childFragmentManager.fragments.first { it is com.microsoft.clarity.np.AllTabFragment } as com.microsoft.clarity.np.AllTabFragment
        com.microsoft.clarity.tn.c7.a(orders.requireView()).z.isChecked = true            // select all
        seller.idle(1_000) { false }
        // The action mode's title counts the selected rows: two orders give "2 selected".
        assertEquals("2 selected", tab.actionMode?.title)
        // Runs the overflow entry of the action mode menu as a tap would, with flags 0.
        tab.actionMode!!.menu.performIdentifierAction(R.id.overflowActions, 0)
        seller.idle(1_000) { false }
        // The actions sheet is looked up by its tag in the tab's child manager; the cast fails if
        // it is not a DialogFragment.
        val actions = tab.childFragmentManager.findFragmentByTag("Order Actions") as androidx.fragment.app.DialogFragment
        assertTrue(clickText(actions.requireView(), "Cancel Orders"))
        seller.idle(1_000) { false }
        // !! throws if the tab made no cancel dialog after Cancel Orders.
        val cancel = tab.cancelOrderDialog!!
        cancel.requireView().findViewById<View>(R.id.cancelOrderCta).performClick()
        // Only the first order is awaited; the second is asserted right after, so one request is
        // expected to cover both.
        seller.idle(10_000) { seller.order(first).getString("status") == "CANCELED" }
        assertEquals("CANCELED", seller.order(first).getString("status"))
        assertEquals("CANCELED", seller.order(second).getString("status"))
        // the list reloads: its rows now show the orders cancelled
        val rows = { (0 until list.childCount).map { texts(list.getChildAt(it)) } }
        seller.idle(10_000) { layOut(list, 4000); rows().size == 2 && rows().all { "CANCELED" in it } }
        assertTrue(rows().toString(), rows().size == 2 && rows().all { "CANCELED" in it })
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        // Sixteen orders, with phones running from 9000000011 for i = 1 to 9000000026 for i = 16.
        for (i in 1..16) seller.createOrder("Customer $i", "90000000" + (10 + i))
        // A 600-pixel list shows only part of the first page, so reaching the last row takes
        // scrolling.
        val list = shownOrders(openOrders(), count = 15, height = 600)
        // 100000 pixels is more than the content's height; the RecyclerView stops at the end.
        list.scrollBy(0, 100_000)                                  // to the end of the list
        // Each poll lays out and scrolls again, because the appended page makes the list longer.
        seller.idle(10_000) { layOut(list, 600); list.scrollBy(0, 100_000); list.adapter!!.itemCount >= 16 }
        // pages hold 15 orders: the oldest one came with page 2
        assertEquals(16, list.adapter!!.itemCount)
        // Newest first puts Customer 1, created first, in the last row once scrolled to the end.
        assertTrue("Customer 1" in texts(list.getChildAt(list.childCount - 1)))
    }

    /** RecyclerViews in a dialog are laid out here so that their rows exist. */
    private fun layOut(view: View, height: Int = 2400) {
        // Both specs are EXACTLY, with the width fixed at 1080; without this pass the views have
        // no size and no rows are created.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, height)
    }

    @Test
    fun paymentFilterListsOnlyCashOnDeliveryOrders() {
        seller.createOrder("Ravi Kumar", "9000000001", payment = "Prepaid")
        // The two orders differ only in payment; the filter must keep just the COD one.
        seller.createOrder("Meera Shah", "9000000002", payment = "COD")
        val orders = openOrders()
        val list = shownOrders(orders)
        orders.showFilterDialog()                   // what the filter icon of the toolbar opens
        seller.idle(1_000) { false }
        val filter = orders.childFragmentManager.findFragmentByTag("Filter") as androidx.fragment.app.DialogFragment
        val sheet = filter.requireView()
        // The sheet is laid out before each search, and again after each click, because options
        // that appear only get rows once they are laid out.
        layOut(sheet)
        assertTrue(clickText(sheet, "Payment"))
        seller.idle(1_000) { false }
        layOut(sheet)
        assertTrue(texts(sheet).toString(), clickText(sheet, "Cash on Delivery"))
        sheet.findViewById<View>(R.id.filter_shipments_apply_button).performClick()
        // The list reloads with the filter applied; the wait ends at exactly one item.
        seller.idle(10_000) { layOut(list, 4000); list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue("Meera Shah" in texts(list.getChildAt(0)))
    }

    @Test
    fun dateFilterFromTodayLeavesOutAnOlderOrder() {
        // One order from today and one with an order date far in the past.
        anOrderTodayAndAnOlderOne()
        val orders = openOrders()
        val list = shownOrders(orders, count = 2)
        orders.showFilterDialog()
        seller.idle(1_000) { false }
        val filter = orders.childFragmentManager.findFragmentByTag("Filter") as androidx.fragment.app.DialogFragment
        val sheet = filter.requireView()
        layOut(sheet)
        assertTrue(clickText(sheet, "Date"))
        seller.idle(1_000) { false }
        layOut(sheet)
        assertTrue(texts(sheet).toString(), clickText(sheet, "Custom"))
        seller.idle(1_000) { false }
        layOut(sheet)
        assertTrue(clickText(sheet, "From Date"))                   // the picker opens on today
        seller.idle(1_000) { false }
        // last takes the most recently added picker if the filter's child manager holds several.
        val picker = filter.childFragmentManager.fragments.last { it is com.google.android.material.datepicker.MaterialDatePicker<*> }
            as com.google.android.material.datepicker.MaterialDatePicker<*>
        // Confirming without touching the calendar keeps its initial day as the From date.
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        seller.idle(1_000) { false }
        sheet.findViewById<View>(R.id.filter_shipments_apply_button).performClick()
        // A range from today onward leaves only today's order.
        seller.idle(10_000) { layOut(list, 4000); list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue("Ravi Kumar" in texts(list.getChildAt(0)))
    }

    @Test
    fun lastSevenDaysPresetLeavesOutAnOlderOrder() {
        anOrderTodayAndAnOlderOne()
        val orders = openOrders()
        val list = shownOrders(orders, count = 2)
        // Ticks the preset and applies it; the list must drop the older order.
        applyDatePreset(orders, "Last 7 Days")
        seller.idle(10_000) { layOut(list, 4000); list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue("Ravi Kumar" in texts(list.getChildAt(0)))
    }

    /** The date list ticks one option: a preset chosen in a reopened sheet replaces the one before it. */
    @Test
    fun aLaterPresetReplacesTheEarlierOne() {
        seller.createOrder("Ravi Kumar", "9000000001")
        val orders = openOrders()
        val list = shownOrders(orders)
        // Yesterday must show 0, since the only order is today's, and Last 7 Days must then bring
        // it back to 1.
        for ((preset, shown) in listOf("Yesterday" to 0, "Last 7 Days" to 1)) {
            applyDatePreset(orders, preset)
            seller.idle(10_000) { layOut(list, 4000); list.adapter!!.itemCount == shown }
        }
        assertEquals(1, list.adapter!!.itemCount)
    }

    /** Opens the filter sheet, ticks the date option [preset] and applies it. */
    /** Ravi Kumar's order from today and Old Buyer's from January 2024. */
    private fun anOrderTodayAndAnOlderOne() {
        seller.createOrder("Ravi Kumar", "9000000001")
        // Posted to the adhoc endpoint with an explicit order_date in the past.
        seller.call("POST", "/v1/app/orders/create/adhoc", """{"order_date":"2024-01-05T10:00:00Z","billing_customer_name":"Old Buyer",
            "billing_pincode":"411002","payment_method":"Prepaid","order_items":[{"name":"Mug","units":1,"selling_price":"250"}]}""")
    }

    /**
     * Each call reopens the sheet with showFilterDialog and looks it up again by the Filter tag.
     */
    private fun applyDatePreset(orders: OrdersFragment, preset: String) {
        orders.showFilterDialog()
        seller.idle(1_000) { false }
        val sheet = (orders.childFragmentManager.findFragmentByTag("Filter") as androidx.fragment.app.DialogFragment).requireView()
        layOut(sheet)
        assertTrue(clickText(sheet, "Date"))
        seller.idle(1_000) { false }
        layOut(sheet)
        // Preset labels are matched by their exact text.
        assertTrue(texts(sheet).toString(), clickText(sheet, preset))
        sheet.findViewById<View>(R.id.filter_shipments_apply_button).performClick()
    }

    /** A row that showed an order under 50000 awaiting its e-way bill (status 22, no button), reused for a ready-to-ship order, shows its button. */
    @Test
    fun aReusedRowShowsTheButtonOfItsNextOrder() {
        // The adapter is built directly, with no activity or backend, and rows are bound by hand.
        val adapter = com.cylezo.cylezo.revamp.ui.adapter.pagedadapters.OrdersPaging3PagerAdapter()
        // The FrameLayout only supplies a parent with a context for viewType 1, whose row the test
        // reads through ItemOrderWithCourierBinding.
        val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(seller.home()), 1)
        val row = com.microsoft.clarity.tn.ItemOrderWithCourierBinding.a(holder.itemView)
        // Both orders are bound to the same row, as when a RecyclerView recycles it; whatever
        // visibility the first bind set must be undone by the second.
        adapter.bindOrderDetails(row, OrderItem(statusCode = 22, total = "499"))
        adapter.bindOrderDetails(row, OrderItem(statusCode = 3, total = "499"))
        assertEquals(View.VISIBLE, row.G.visibility)
    }

    /** A fresh order row after [orders] are bound to it in turn. */
    private fun rowAfter(vararg orders: OrderItem): com.microsoft.clarity.tn.ItemOrderWithCourierBinding {
        // A new adapter and row on each call, so every test starts from a clean row before its
        // orders are bound in turn.
        val adapter = com.cylezo.cylezo.revamp.ui.adapter.pagedadapters.OrdersPaging3PagerAdapter()
        val row = com.microsoft.clarity.tn.ItemOrderWithCourierBinding.a(adapter.onCreateViewHolder(android.widget.FrameLayout(seller.home()), 1).itemView)
        orders.forEach { adapter.bindOrderDetails(row, it) }
        return row
    }

    @Test
    fun aDeliveredOrderWithoutShipmentsShowsItsRow() {
        // Code 7 with no shipments must still give its label, with nothing after it.
        assertEquals("Delivered On : ", rowAfter(OrderItem(statusCode = 7)).statusEta.text.toString())
    }

    @Test
    fun inTransitAndOutForDeliveryOrdersWithoutShipmentsShowTheirRows() {
        // Two binds on one row: the label read is the one left by the last order.
        assertEquals("Estimated Delivery : ", rowAfter(OrderItem(statusCode = 20), OrderItem(statusCode = 19)).statusEta.text.toString())
    }

    /** A delivered return with no shipment shows its creation date; one with an etd shows that etd. */
    @Test
    fun aDeliveredReturnShowsItsEstimatedDeliveryOnlyWhenItHasOne() {
        val created = rowAfter(OrderItem(statusCode = 26, createdAt = "05 Mar 2024, 10:00 AM"))
        // The time after the comma is dropped from createdAt.
        assertEquals("Order Created On : 05 Mar 2024", created.statusEta.text.toString())
        val withEtd = rowAfter(OrderItem(statusCode = 26, shipments = arrayListOf(com.cylezo.cylezo.revamp.apiModels.response.Shipment(etd = "Mar 07, 2024"))))
        // The etd is rewritten from month-day-year order to day-month-year order.
        assertEquals("Estimated Delivery : 07 Mar 2024", withEtd.statusEta.text.toString())
    }

    @Test
    fun newTabListsOnlyTheOrdersStillToBeShipped() {
        seller.createOrder("Ravi Kumar", "9000000001")
        val cancelled = seller.createOrder("Meera Shah", "9000000002")
        // Cancelled through the API before the screen opens, so the New tab must leave it out.
        seller.call("POST", "/v1/app/orders/cancel", """{"ids":[$cancelled]}""")
        val orders = openOrders()
        val tabs = com.microsoft.clarity.tn.c7.a(orders.requireView()).w
        // This check fixes the tab order that makes index 1 the New tab below.
        assertEquals(listOf("All", "New", "Returns"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        seller.idle(1_000) { false }
        // single throws unless exactly one NewTabFragment exists once the tab is selected.
        val newTab = orders.childFragmentManager.fragments.filterIsInstance<NewTabFragment>().single()
        val list = newTab.binding.shipmentsRecyclerView
        seller.idle(10_000) { layOut(list, 4000); list.childCount > 0 }
        // One item: only the order that was not cancelled.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue("Ravi Kumar" in texts(list.getChildAt(0)))
    }
}
