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
import com.cylezo.cylezo.revamp.ui.fragments.BaseOrderListingFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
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
    @get:Rule val seller = SignedInSeller()

    @Test
    fun aShippedOrderIsListedUnderItsTabs() {
        val pickup = seller.addPickupAddress("110001", "New Delhi")
        val order = seller.createOrder(pickup.getString("id"), "400001")
        val courier = seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        seller.rechargeWallet(500)
        seller.call("POST", "/v1/app/courier/assign/awb", """{"shipment_id":[${order.getString("shipment_id")}],"courier_id":$courier}""")
        // a second one whose pickup is booked
        val booked = seller.createOrder(pickup.getString("id"), "400001", buyer = "Meena Shah")
        seller.ship(booked, courier)
        seller.call("POST", "/v1/app/courier/generate/pickup", """{"shipment_id":[${booked.getString("shipment_id")}]}""")

        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(NavGraphDirections.actionGlobalNavShipments())
        assertTrue("shipments", seller.idle(10_000) { nav.currentDestination?.id == R.id.nav_shipments })
        val tabs = generateSequence(listOf(home.window.decorView)) { level -> level.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<TabLayout>().first()
        assertEquals(listOf("All", "Ready To Ship", "Pickup Scheduled", "In Transit", "NDR", "RTO", "Delivered"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue("the shipment", seller.idle(10_000) { seller.texts(home.window.decorView).any { it.contains("Ravi Kumar") } })
        // each tab lists the shipments in its statuses: ready to ship, then pickup scheduled
        val shipments = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        fun listedUnder(tab: Int, expected: String): List<String> {
            seller.tap(tabs.getTabAt(tab)!!.view)
            fun listed() = shipments.childFragmentManager.fragments.filterIsInstance<BaseOrderListingFragment>().firstOrNull { it.isResumed && it.getTabIndex() == tab }
                ?.view?.let { seller.texts(it) }.orEmpty().filter { it == "Ravi Kumar" || it == "Meena Shah" }
            seller.idle(10_000) { listed().contains(expected) }
            return listed()
        }
        assertEquals(listOf("Ravi Kumar"), listedUnder(1, "Ravi Kumar"))
        assertEquals(listOf("Meena Shah"), listedUnder(2, "Meena Shah"))
    }
}
