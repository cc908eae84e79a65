package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import android.content.Intent
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.shipping.createOrder
import com.cylezo.cylezo.shipping.addPickupAddress
import com.cylezo.cylezo.shipping.rechargeWallet
import com.cylezo.cylezo.shipping.ship
import com.cylezo.cylezo.revamp.utility.storagePermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ship an order's success screen (after the pickup is scheduled): the shipment's label, downloaded and opened. */
@RunWith(RobolectricTestRunner::class)
class ShipmentSuccessLabelTest {
    @get:Rule val seller = SignedInSeller()

    /** The success screen of a shipped order, as the pickup scheduling opens it. */
    private fun successScreen(cancelledMeanwhile: Boolean): Pair<android.app.Activity, org.json.JSONObject> {
        val order = seller.createOrder(seller.addPickupAddress().getString("id"))
        seller.rechargeWallet(500)
        seller.ship(order, seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6))
        if (cancelledMeanwhile) seller.post("/v1/app/orders/cancel/shipment", """{"ids":[${order.get("order_id")}]}""")
        val home = seller.home(); val nav = seller.navController(home)
        // the arguments the pickup scheduling gives its action to this screen
        nav.navigate(R.id.shipmentSuccess, com.microsoft.clarity.rp.SchedulePickupFragmentDirections.a(order.get("order_id").toString(), order.get("shipment_id").toString(), false, false).arguments)
        seller.idle({ nav.currentDestination?.id == R.id.shipmentSuccess })
        shadowOf(seller.app).grantPermissions(*storagePermissions())
        // a tap a second after the last (the app drops double taps); not seller.tap, whose wait outlasts a snackbar
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        home.findViewById<android.view.View>(R.id.shipment_success_download_label_cta).performClick()
        return home to order
    }

    private fun snackbar(v: android.view.View): String? {
        if (v.id == com.google.android.material.R.id.snackbar_text) return (v as android.widget.TextView).text.toString()
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) snackbar(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun theLabelOpensInAViewer() {
        val (home, order) = successScreen(false)
        seller.idle({ shadowOf(home).peekNextStartedActivity() != null })
        val viewer = shadowOf(home).nextStartedActivity
        assertNotNull(seller.texts(home).toString(), viewer)
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        assertTrue(viewer.data.toString(), viewer.data.toString().endsWith(order.get("shipment_id").toString() + ".pdf"))
    }

    @Test
    fun aShipmentWithoutItsAwbHasNoLabel() {
        val (home, _) = successScreen(true)
        // the message comes in a snackbar (found even while it slides in)
        seller.idle({ snackbar(home.window.decorView) != null })
        assertEquals("Label could not be downloaded", snackbar(home.window.decorView))
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
