/*
 * Tests the order-tracking screen, opened directly through a global navigation action with a
 * shipment id, an AWB and a channel order id. The shipped case builds an order, a courier, a
 * wallet top-up, an AWB and a pickup on the backend. It then expects the activity lines and order
 * number that come back. The unshipped case passes an empty AWB for an order that never got one,
 * and expects the message explaining why there is no tracking.
 */
package com.cylezo.cylezo.fragment

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.shipping.addPickupAddress
import com.cylezo.cylezo.shipping.createOrder
import com.cylezo.cylezo.shipping.rechargeWallet
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Order tracking (an escalation's "track" opens it): the journey of a shipped order. */
@RunWith(RobolectricTestRunner::class)
class OrderTrackingTabFragmentTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * Starts MainActivity, navigates straight to tracking with the three arguments, and returns
     * the activity once that destination is current.
     */
    private fun track(shipmentId: String, awb: String, channelOrderId: String): MainActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(NavGraphDirections.actionGlobalTrackOrderFragment(shipmentId, awb, channelOrderId))
        assertTrue("tracking", seller.idle(10_000) { nav.currentDestination?.id == R.id.trackOrderFragment })
        return home
    }

    @Test
    fun aShippedOrderShowsItsActivities() {
        val order = seller.createOrder(seller.addPickupAddress("110001", "New Delhi").getString("id"), "400001")
        val courier = seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        seller.rechargeWallet(500)
        // The AWB code is read from the assignment response (response.data.awb_code) and is then
        // expected inside the assigned-activity line.
        val awb = seller.call("POST", "/v1/app/courier/assign/awb", """{"shipment_id":[${order.getString("shipment_id")}],"courier_id":$courier}""")
            .getJSONObject("response").getJSONObject("data").getString("awb_code")
        seller.call("POST", "/v1/app/courier/generate/pickup", """{"shipment_id":[${order.getString("shipment_id")}]}""")
        // The order's detail supplies the channel order id, which the screen shows after the
        // "Orders#" prefix.
        val detail = seller.call("GET", "/v1/app/orders/show/" + order.getString("order_id")).getJSONObject("data")

        val home = track(order.getString("shipment_id"), awb, detail.getString("channel_order_id"))
        // Waits for the pickup line first, so the reads below see the loaded activities.
        assertTrue("activities", seller.idle(10_000) { seller.texts(home.window.decorView).any { it.contains("Pickup scheduled for") } })
        val shown = seller.texts(home.window.decorView)
        assertTrue(shown.toString(), shown.contains("Orders#" + detail.getString("channel_order_id")))
        assertTrue(shown.toString(), shown.any { it.contains("AWB $awb assigned with Road Cargo") })
    }

    @Test
    fun anUnshippedOrderShowsWhyThereIsNoTracking() {
        val order = seller.createOrder(seller.addPickupAddress("110001", "New Delhi").getString("id"), "400001")
        // An empty AWB and an arbitrary channel order id. Only the shipment has no AWB here.
        val home = track(order.getString("shipment_id"), "", "A-1")
        assertTrue("error", seller.idle(10_000) { seller.texts(home.window.decorView).contains("No tracking yet: the shipment has no AWB") })
    }
}
