package com.cylezo.cylezo.fragment

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.shipping.SignedInSeller
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Order tracking (an escalation's "track" opens it): the journey of a shipped order. */
@RunWith(RobolectricTestRunner::class)
class OrderTrackingTabFragmentTest : SignedInSeller() {

    private fun track(shipmentId: String, awb: String, channelOrderId: String): MainActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(NavGraphDirections.actionGlobalTrackOrderFragment(shipmentId, awb, channelOrderId))
        waitFor("tracking") { nav.currentDestination?.id == R.id.trackOrderFragment }
        return home
    }

    @Test
    fun aShippedOrderShowsItsActivities() {
        val order = createOrder(addPickupAddress("110001", "New Delhi").get("id").asString, "400001")
        val courier = backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        rechargeWallet(500)
        val awb = call("POST", "/v1/app/courier/assign/awb", """{"shipment_id":[${order.get("shipment_id").asString}],"courier_id":$courier}""")
            .getAsJsonObject("response").getAsJsonObject("data").get("awb_code").asString
        call("POST", "/v1/app/courier/generate/pickup", """{"shipment_id":[${order.get("shipment_id").asString}]}""")
        val detail = call("GET", "/v1/app/orders/show/" + order.get("order_id").asString).getAsJsonObject("data")

        val home = track(order.get("shipment_id").asString, awb, detail.get("channel_order_id").asString)
        waitFor("activities") { texts(home.window.decorView).any { it.contains("Pickup scheduled for") } }
        val shown = texts(home.window.decorView)
        assertTrue(shown.toString(), shown.contains("Orders#" + detail.get("channel_order_id").asString))
        assertTrue(shown.toString(), shown.any { it.contains("AWB $awb assigned with Road Cargo") })
    }

    @Test
    fun anUnshippedOrderShowsWhyThereIsNoTracking() {
        val order = createOrder(addPickupAddress("110001", "New Delhi").get("id").asString, "400001")
        val home = track(order.get("shipment_id").asString, "", "A-1")
        waitFor("error") { texts(home.window.decorView).contains("No tracking yet: the shipment has no AWB") }
    }
}
