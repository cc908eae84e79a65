/*
 * Covers the home's shipments destination: its tabs, its search and the buttons on listed rows.
 * Orders are placed at different stages through the seller's backend API, which keeps the tests
 * independent of the ship flow's screens. The first test builds one order per stage, checks the
 * seven tab titles, and checks that tabs 1, 2 and 5 list only their own stage's buyer. The search
 * tests open the toolbar search and leave it by the search bar's back button or by the system
 * Back. tapOnRow opens the orders or shipments list, switches tab, finds a buyer's row in the
 * resumed listing fragment and taps a named button on it. The callers then check the destination
 * reached and its arguments; the last test follows a return from the Returns tab to a scheduled
 * pickup with an AWB.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting

import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.shipping.addPickupAddress
import com.cylezo.cylezo.shipping.createOrder
import com.cylezo.cylezo.shipping.rechargeWallet
import com.cylezo.cylezo.shipping.ship
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.ui.fragments.BaseOrderListingFragment
import com.cylezo.cylezo.revamp.ui.fragments.EwayBillUploadDialogFragment
import com.google.android.material.tabs.TabLayout
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Shipments listing (the home's "shipments"): tabs, and the seller's shipped orders in them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the list sits below the search, banner and tabs
class ShipmentsFragmentTest {
    /**
     * The JUnit rule supplies the signed-in seller, its backend and the view helpers used below.
     */
    @get:Rule val seller = SignedInSeller()

    @Test
    fun aShippedOrderIsListedUnderItsTabs() {
        val pickup = seller.addPickupAddress("110001", "New Delhi")
        // Order delivery pincode 400001 differs from the 110001 pickup set just above.
        val order = seller.createOrder(pickup.getString("id"), "400001")
        val courier = seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        seller.rechargeWallet(500)
        // Only an AWB is assigned and no pickup is booked, so this order, listed as Ravi Kumar
        // below, stops at Ready To Ship.
        seller.call("POST", "/v1/app/courier/assign/awb", """{"shipment_id":[${order.getString("shipment_id")}],"courier_id":$courier}""")
        // a second one whose pickup is booked
        val booked = seller.createOrder(pickup.getString("id"), "400001", buyer = "Meena Shah")
        seller.ship(booked, courier)
        // Booking a pickup moves this order on to the Pickup Scheduled tab, index 2.
        seller.call("POST", "/v1/app/courier/generate/pickup", """{"shipment_id":[${booked.getString("shipment_id")}]}""")
        // a third one the seller had returned (its NDR's RTO)
        val returned = seller.createOrder(pickup.getString("id"), "400001", buyer = "Dev Rao")
        seller.ship(returned, courier)
        // The NDR "return" action puts this order under the RTO tab, index 5.
        seller.call("PATCH", "/v1/app/shipments/ndr/update/action", """{"shipment_id":"${returned.get("shipment_id")}","action":"return"}""")

        // The activity is built and set up directly here, while the other tests use seller.home().
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(NavGraphDirections.actionGlobalNavShipments())
        assertTrue("shipments", seller.idle(10_000) { nav.currentDestination?.id == R.id.nav_shipments })
        // The view tree is walked breadth first: each step replaces a level with the children of
        // its ViewGroups, and the walk ends at an empty level. The first TabLayout found, the one
        // nearest the root, is taken as the shipments tabs.
        val tabs = generateSequence(listOf(home.window.decorView)) { level -> level.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<TabLayout>().first()
        assertEquals(listOf("All", "Ready To Ship", "Pickup Scheduled", "In Transit", "NDR", "RTO", "Delivered"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The list is waited on before any tab is switched.
        assertTrue("the shipment", seller.idle(10_000) { seller.texts(home.window.decorView).any { it.contains("Ravi Kumar") } })
        // each tab lists the shipments in its statuses: ready to ship, then pickup scheduled
        val shipments = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        // The helper taps the tab, waits up to 10000 for the expected buyer in that tab's resumed
        // fragment, and then returns every test buyer listed there. The equality asserts below
        // therefore also fail if another stage's buyer shows up.
        fun listedUnder(tab: Int, expected: String): List<String> {
            seller.tap(tabs.getTabAt(tab)!!.view)
            fun listed() = shipments.childFragmentManager.fragments.filterIsInstance<BaseOrderListingFragment>().firstOrNull { it.isResumed && it.getTabIndex() == tab }
                ?.view?.let { seller.texts(it) }.orEmpty().filter { it == "Ravi Kumar" || it == "Meena Shah" || it == "Dev Rao" }
            seller.idle(10_000) { listed().contains(expected) }
            return listed()
        }
        // Tab 1, Ready To Ship, must list only Ravi Kumar, whose order has an AWB and no pickup.
        assertEquals(listOf("Ravi Kumar"), listedUnder(1, "Ravi Kumar"))
        assertEquals(listOf("Meena Shah"), listedUnder(2, "Meena Shah"))
        // Tab 5, RTO, must list only Dev Rao, the order returned through its NDR.
        assertEquals(listOf("Dev Rao"), listedUnder(5, "Dev Rao"))
    }

    @Test
    fun backFromASearchLeavesThePlainListAndSearchesAgain() {
        val home = seller.home()
        seller.tap(home, R.id.nav_shipments)
        // Every search starts from the toolbar's Search, types "Ravi" into the shipments search
        // field, and expects the global search flag set and its container visible.
        fun search() {
            seller.tap(home, "Search")    // the toolbar's
            seller.type(home, R.id.shipments_search_edit_text, "Ravi")
            assertTrue(MainActivity.isGlobalSearchActive())
            assertEquals(android.view.View.VISIBLE, home.findViewById<android.view.View>(R.id.global_search_container).visibility)
        }
        search()
        // The search bar's own back button is used here; the next test uses the system Back.
        seller.tap(home, R.id.shipments_search_back_button)
        // the results and the search bar are gone
        assertEquals(android.view.View.GONE, home.findViewById<android.view.View>(R.id.global_search_container).visibility)
        assertFalse(home.findViewById<android.view.View>(R.id.shipments_search_edit_text).isShown)
        search()    // and the toolbar's Search searches again
    }

    @Test
    fun systemBackFromASearchLeavesThePlainList() {
        val home = seller.home()
        seller.tap(home, R.id.nav_shipments)
        seller.tap(home, "Search")
        seller.type(home, R.id.shipments_search_edit_text, "Ravi")
        home.onBackPressedDispatcher.onBackPressed()    // the system Back key
        // With a condition that never holds, idle simply runs the looper until its limit of 1000.
        seller.idle(1000) { false }
        // Back must close the search without popping the shipments destination.
        assertEquals(R.id.nav_shipments, seller.navController(home).currentDestination?.id)
        assertEquals(android.view.View.GONE, home.findViewById<android.view.View>(R.id.global_search_container).visibility)
        assertFalse(home.findViewById<android.view.View>(R.id.shipments_search_edit_text).isShown)
        seller.tap(home, "Search")    // the toolbar's, shown again
    }

    @Test
    fun aSearchWithNoFilterReloadsTheAllTabWithIt() {
        val home = seller.home()
        seller.tap(home, R.id.nav_shipments)
        (seller.current(home) as ShipmentsFragment).ShipmentsPagerTimer("Meena").onFinish()    // the typing pause ended
        // The reload is checked by the request it sends: a call to /v1/app/orders whose search
        // query parameter is "Meena".
        assertTrue(seller.idle(5_000) { seller.backend.requests().map { it.toHttpUrl() }
            .any { it.encodedPath == "/v1/app/orders" && it.queryParameter("search") == "Meena" } })
    }

    /** Taps [button] on [buyer]'s row where the home lists it: the shipments list's [tab], or the orders list's [ordersTab] (tab null); the home it opened. */
    private fun tapOnRow(buyer: String, button: String, tab: Int? = null, ordersTab: Int = 0): MainActivity {
        // Every call gets its home from seller.home(), and the navigation below runs on it.
        val home = seller.home()
        seller.navigate(if (tab == null) NavGraphDirections.actionGlobalNavOrders() else NavGraphDirections.actionGlobalNavShipments())
        val screen = seller.current(home)
        // Tabs are found by their title text, and the tap goes to the title's parent, the tab
        // view. On the shipments list the tab is always tapped, while on the orders list tab 0 is
        // left as it opened.
        if (tab != null) seller.tap(seller.shown(home, listOf("All", "Ready To Ship", "Pickup Scheduled", "In Transit", "NDR", "RTO", "Delivered")[tab])!!.parent as android.view.View)
        else if (ordersTab != 0) seller.tap(seller.shown(home, listOf("All", "New", "Returns")[ordersTab])!!.parent as android.view.View)
        // Only rows the recycler has laid out are searched, and a row matches when one of its
        // texts equals the buyer exactly.
        fun row() = screen.childFragmentManager.fragments.filterIsInstance<BaseOrderListingFragment>().firstOrNull { it.isResumed && it.getTabIndex() == (tab ?: ordersTab) }
            ?.binding?.shipmentsRecyclerView?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty().firstOrNull { buyer in seller.texts(it) }
        seller.idle(10_000) { row() != null }
        // Either miss fails with the texts of the screen or of the row, for whichever lookup found
        // nothing.
        seller.tap(seller.shown(row() ?: error(seller.texts(home).toString()), button) ?: error(seller.texts(row()!!).toString()))
        // The looper runs for the full 5000 so the navigation the tap starts can finish before the
        // caller checks it.
        seller.idle(5_000) { false }
        return home
    }

    @Test
    fun eachRowButtonOpensItsScreenForThatRowsOrder() {
        val pickup = seller.addPickupAddress("411001", "Pune").getString("id")
        // The total is used for both sub_total and the item's selling price, so one number sets
        // the order's value.
        fun order(buyer: String, total: Int = 500, payment: String = "Prepaid"): JSONObject = seller.call("POST", "/v1/app/orders/create/adhoc",
            """{"billing_customer_name":"$buyer","billing_phone":"9123456780","billing_address":"4 Lake View","billing_city":"Pune","billing_state":"Maharashtra",
               "billing_country":"India","billing_pincode":"411002","pickup_location_id":"$pickup","payment_method":"$payment","sub_total":"$total","weight":"0.5",
               "length":"10","breadth":"10","height":"10","order_items":[{"name":"Clay pot","sku":"POT1","units":1,"selling_price":"$total"}]}""")
        // The pickup date is today minus daysAgo, for example 5 days back for the delivered order
        // below.
        fun bookPickup(o: JSONObject, daysAgo: Long) = seller.call("POST", "/v1/app/courier/generate/pickup",
            """{"shipment_id":[${o.get("shipment_id")}],"pickup_date":"${java.time.LocalDate.now().minusDays(daysAgo)}"}""")
        seller.rechargeWallet(1000)
        val courier = seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 3)
        val fresh = order("Asha New")
        val ready = order("Ravi Ready").also { seller.ship(it, courier) }
        // Its 60000 total is what the e-way bill upload button is looked for on, in the last check
        // below.
        val costly = order("Kiran Costly", total = 60000).also { seller.ship(it, courier) }
        val booked = order("Meera Booked").also { seller.ship(it, courier); bookPickup(it, 0) }
        // A cash-on-delivery order whose pickup was booked five days back; it is looked for under
        // the Delivered tab, index 6.
        val delivered = order("Dev Delivered", payment = "COD").also { seller.ship(it, courier); bookPickup(it, 5) }
        seller.call("GET", "/v1/app/account/details/remittance")    // the stand-in takes in the courier's delivery
        // The arguments come from the current back stack entry, so they are the ones the tapped
        // button navigated with.
        fun arguments(home: MainActivity) = seller.navController(home).currentBackStackEntry?.arguments!!

        // The unshipped order is found on the orders list's All tab, not among the shipments.
        tapOnRow("Asha New", "Ship Now").let { home ->            // the orders list
            assertEquals(R.id.selectCourierFragment, seller.navController(home).currentDestination?.id)
            assertEquals(fresh.get("order_id").toString(), arguments(home).getString("orderIdArgs"))
        }
        // Schedule Pickup must pass the order id, and the screen must show the order's courier and
        // the 411001 pickup pincode.
        tapOnRow("Ravi Ready", "Schedule Pickup", tab = 1).let { home ->
            assertEquals(R.id.schedulePickupFragment, seller.navController(home).currentDestination?.id)
            assertEquals(ready.get("order_id").toString(), arguments(home).getString("orderIdArgs"))
            val shown = seller.texts(seller.current(home).requireView())
            assertTrue(shown.toString(), "Road Cargo" in shown && "411001" in shown)    // the order's courier and pickup
            assertTrue(shown.toString(), "Surface" in shown && "4" in shown)    // its mode and rating, as the ship flow shows them
        }
        tapOnRow("Meera Booked", "Track Order", tab = 2).let { home ->
            assertEquals(R.id.trackOrderFragment, seller.navController(home).currentDestination?.id)
            assertEquals(booked.get("shipment_id").toString(), arguments(home).getString("shipmentID"))
        }
        // Create Return opens the address details with source "return", carrying the whole order
        // detail as a parcelable whose id must match.
        tapOnRow("Dev Delivered", "Create Return", tab = 6).let { home ->
            assertEquals(R.id.createOrderAddressDetails, seller.navController(home).currentDestination?.id)
            assertEquals("return", arguments(home).getString("source"))
            assertEquals(delivered.get("order_id").toString(), arguments(home).getParcelable<OrderDetailResponse>("orderDetailResponse")?.data?.id.toString())
        }
        // The button label comes from its string resource. The e-way bill dialog is found by its
        // TAG on the row's parent fragment manager and carries the shipment id as a Long.
        tapOnRow("Kiran Costly", seller.app.getString(R.string.btn_txt_eway_upload), tab = 1).let { home ->
            val eway = seller.current(home).parentFragmentManager.findFragmentByTag(EwayBillUploadDialogFragment.TAG)!!
            assertEquals(costly.get("shipment_id").toString(), eway.requireArguments().getLong("shipmentId").toString())
        }
    }

    @Test
    fun aReturnsRowInitiatesTheReturnAndShipsItAsOneToAnAwb() {
        val pickup = seller.addPickupAddress("411001", "Pune").getString("id")
        // a return as the create-order flow's return details place it (the buyer on its pickup side)
        val placed = seller.call("POST", "/v1/orders/create/return", """{"pickup_customer_name":"Ravi","pickup_last_name":"Return",
            "pickup_phone":"9123456780","pickup_address":"4 Lake View","pickup_city":"Pune","pickup_state":"Maharashtra","pickup_country":"India",
            "pickup_pincode":"411002","pickup_location_id":"$pickup","return_reason":1,"payment_method":"Prepaid","sub_total":"500","weight":"0.5",
            "length":"10","breadth":"10","height":"10","order_items":[{"name":"Clay pot","sku":"POT1","units":1,"selling_price":"500"}]}""")
        seller.rechargeWallet(1000)
        seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 3)
        // Returns is index 2 of the orders list's tabs, and the row shows the pickup first and
        // last names together as "Ravi Return".
        val home = tapOnRow("Ravi Return", "Initiate Return", ordersTab = 2)   // the orders list's Returns
        val nav = seller.navController(home)
        assertEquals(R.id.selectCourierFragment, nav.currentDestination?.id)
        // The courier screen must be opened in return mode.
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getBoolean("isReturn"))
        assertTrue("couriers", seller.idle(10_000) { seller.shown(home, "Road Cargo") != null })
        // rated as a return, from the buyer's pincode to the seller's pickup
        val rates = seller.backend.requests().map { it.toHttpUrl() }.last { it.encodedPath == "/v1/app/courier/serviceability/" }
        // The three query parameters, joined in this order, must read "1 411002 411001": the
        // return flag, the buyer's pincode as pickup, and the seller's pickup pincode as delivery.
        assertEquals("1 411002 411001", listOf("is_return", "pickup_postcode", "delivery_postcode").joinToString(" ") { rates.queryParameter(it)!! })
        // The tap goes to the courier name's grandparent, the card that selects the courier.
        seller.tap(seller.shown(home, "Road Cargo")!!.parent.parent as android.view.View)
        seller.tap(home, R.id.select_courier_ship_button)
        assertTrue("schedule pickup", seller.idle(10_000) { nav.currentDestination?.id == R.id.schedulePickupFragment })
        // and its pickup is scheduled as a return
        assertTrue(seller.shown(home, seller.app.getString(R.string.importantNotesReturn)) != null)
        // This endpoint returns shipments as a single object, and it must name Road Cargo with an
        // AWB set.
        val shipped = seller.call("GET", "/v1/app/orders/show/" + placed.get("order_id")).getJSONObject("data")
        assertEquals("Road Cargo", shipped.getJSONObject("shipments").getString("courier"))
        assertTrue(shipped.getJSONObject("shipments").getString("awb").isNotEmpty())
    }
}
