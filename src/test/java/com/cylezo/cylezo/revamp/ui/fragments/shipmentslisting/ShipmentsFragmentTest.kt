package com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting

import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.shipping.SignedInSeller
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Shipments listing (the home's "shipments"): tabs, and the seller's shipped orders in them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the list sits below the search, banner and tabs
class ShipmentsFragmentTest : SignedInSeller() {

    @Test
    fun aShippedOrderIsListedUnderItsTabs() {
        val pickup = addPickupAddress("110001", "New Delhi")
        val order = createOrder(pickup.get("id").asString, "400001")
        val courier = backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        rechargeWallet(500)
        call("POST", "/v1/app/courier/assign/awb", """{"shipment_id":[${order.get("shipment_id").asString}],"courier_id":$courier}""")

        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(NavGraphDirections.actionGlobalNavShipments())
        waitFor("shipments") { nav.currentDestination?.id == R.id.nav_shipments }
        val tabs = generateSequence(listOf(home.window.decorView)) { level -> level.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<TabLayout>().first()
        assertEquals(listOf("All", "Ready To Ship", "Pickup Scheduled", "In Transit", "NDR", "RTO", "Delivered"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        waitFor("the shipment") { texts(home.window.decorView).any { it.contains("Ravi Kumar") } }
    }
}
