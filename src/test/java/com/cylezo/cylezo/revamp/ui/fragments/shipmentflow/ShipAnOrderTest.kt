package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.revamp.models.PackagePricingModel
import com.cylezo.cylezo.shipping.SignedInSeller
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Ship an order: from the order's "ship now" the couriers of its route, one chosen, its AWB assigned. */
@RunWith(RobolectricTestRunner::class)
class ShipAnOrderTest : SignedInSeller() {

    private lateinit var home: MainActivity

    private fun openCourierChoice(pickup: JsonObject, order: JsonObject): NavController {
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val recipient = IndividualAddress().apply { pincode = "400001"; state = "Maharashtra" }
        nav.navigate(NavGraphDirections.actionGlobalSelectCourierFragment(
            Gson().fromJson(pickup, ActivePickupAddressResponse::class.java), recipient, PackagePricingModel().apply { totalPrice = 500.0 },
            "0", "prepaid", "0", "0", "0", order.get("order_id").asString, "10", "10", "10", "0.5", "0.2",
            false, order.get("shipment_id").asString, true, false, false, null).setScreenName("order_listing"))
        waitFor("select courier screen") { nav.currentDestination?.id == R.id.selectCourierFragment }
        return nav
    }

    private fun row(text: String): View {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v is TextView && v.text.toString() == text && v.isShown) found.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(home.window.decorView)
        return (found.first().parent.parent as View)
    }

    @Test
    fun choosingACourierAssignsTheAwbAndOpensThePickup() {
        val pickup = addPickupAddress("110001", "New Delhi")
        val order = createOrder(pickup.get("id").asString, "400001")
        backend.addCourier("Swift Express", 40.0, 20.0, 30.0, 3)
        backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        rechargeWallet(1000)
        val nav = openCourierChoice(pickup, order)
        waitFor("couriers") { texts(home.window.decorView).contains("Road Cargo") }
        assertTrue(texts(home.window.decorView).contains("110001 \u2192 400001"))

        tap(row("Road Cargo"))
        val ship = home.findViewById<TextView>(R.id.select_courier_ship_button)
        assertEquals("Ship with Road Cargo", ship.text.toString())
        tap(ship)
        waitFor("schedule pickup") { nav.currentDestination?.id == R.id.schedulePickupFragment }

        val shipped = call("GET", "/v1/app/orders/show/" + order.get("order_id").asString).getAsJsonObject("data")
        assertEquals("READY TO SHIP", shipped.get("status").asString)
        assertEquals("Road Cargo", shipped.getAsJsonObject("shipments").get("courier").asString)

        // schedule the pickup (the first date offered, once the dates are in), then generate the manifest
        waitFor("pickup dates") { home.findViewById<TextView>(R.id.schedule_pickup_date_status_text)?.text?.isNotEmpty() == true }
        tap(home.findViewById(R.id.schedule_pickup_button))
        waitFor("shipment success") { nav.currentDestination?.id == R.id.shipmentSuccess }
        assertTrue(call("GET", "/v1/app/orders/show/" + order.get("order_id").asString).getAsJsonObject("data").has("pickup_booked_date"))
        val manifest = home.findViewById<TextView>(R.id.shipment_success_generate_manifest_button)
        // the seller allows the storage access the manifest download asks for
        org.robolectric.Shadows.shadowOf(app).grantPermissions(*com.cylezo.cylezo.revamp.utility.storagePermissions())
        tap(manifest)
        // once generated the button is turned off (its label changes through the button's text animation)
        waitFor("manifest generated") { !manifest.isEnabled }
        assertEquals(order.get("shipment_id").asLong,
            call("GET", "/v1/app/manifests").getAsJsonArray("data")[0].asJsonObject.getAsJsonArray("shipment_ids")[0].asLong)
    }

    @Test
    fun shippingWithoutAChoiceOrWithAnEmptyWalletIsRefused() {
        val pickup = addPickupAddress("110001", "New Delhi")
        val order = createOrder(pickup.get("id").asString, "400001")
        backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        val nav = openCourierChoice(pickup, order)
        waitFor("couriers") { texts(home.window.decorView).contains("Road Cargo") }
        val ship = home.findViewById<TextView>(R.id.select_courier_ship_button)
        tap(ship)
        assertEquals("Select a courier to ship with", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        tap(row("Road Cargo"))
        tap(ship)
        val error = home.findViewById<TextView>(R.id.select_courier_error_text)
        waitFor("wallet error") { error.isShown && error.text.contains("Insufficient wallet balance") }
        assertEquals(R.id.selectCourierFragment, nav.currentDestination?.id)
    }

    @Test
    fun theCourierTabsSplitAirFromSurface() {
        val pickup = addPickupAddress("110001", "New Delhi")
        backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        openCourierChoice(pickup, createOrder(pickup.get("id").asString, "400001"))
        waitFor("couriers") { texts(home.window.decorView).contains("Road Cargo") }
        home.findViewById<com.google.android.material.tabs.TabLayout>(R.id.select_courier_mode_tabs).getTabAt(2)!!.select()
        val choice = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.childFragmentManager
        waitFor("surface tab") {
            choice.fragments.filterIsInstance<com.cylezo.cylezo.revamp.ui.fragments.selectcouriertabs.SurfaceFragment>()
                .firstOrNull()?.view?.let { texts(it).contains("Road Cargo") } == true
        }
        val air = choice.fragments.filterIsInstance<com.cylezo.cylezo.revamp.ui.fragments.selectcouriertabs.AirFragment>().firstOrNull()?.view
        assertTrue(air == null || !texts(air).contains("Road Cargo"))
    }
}
