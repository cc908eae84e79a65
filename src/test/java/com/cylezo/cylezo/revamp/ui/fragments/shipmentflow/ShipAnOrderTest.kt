/*
 * Ships a marketplace order through the courier choice screen. The pickup, the order and the
 * couriers are first stored on the backend, and the wallet is sometimes recharged.
 * openCourierChoice builds MainActivity with Robolectric's ActivityController and navigates
 * straight to the select-courier destination with the order's ids and a fixed recipient in pin
 * 400001. row finds a courier's row on screen by its exact name. Tests then tap Ship and check the
 * destination reached, the order, balance and manifests read back with seller.call, toasts and
 * error texts, the mode tabs, and a recreate of the activity.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.revamp.models.PackagePricingModel
import com.cylezo.cylezo.shipping.addPickupAddress
import com.cylezo.cylezo.shipping.createOrder
import com.cylezo.cylezo.shipping.rechargeWallet
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Ship an order: from the order's "ship now" the couriers of its route, one chosen, its AWB assigned. */
@RunWith(RobolectricTestRunner::class)
class ShipAnOrderTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * Replaced on recreate, so later lookups must go through this field rather than an earlier
     * reference.
     */
    private lateinit var home: MainActivity
    /**
     * Kept so a test can recreate the same activity through its controller.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    private fun openCourierChoice(pickup: JSONObject, order: JSONObject, cod: Boolean = false): NavController {
        // setup() runs the activity through create, start and resume before the nav host is looked
        // up.
        home = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The recipient's pin matches the destination pin each test gives createOrder, which is
        // what the route text "110001 → 400001" reflects.
        val recipient = IndividualAddress().apply { pincode = "400001"; state = "Maharashtra" }
        // cod switches two arguments together, "1" with "cod" or "0" with "prepaid"; the order and
        // shipment ids come from the created order.
        nav.navigate(NavGraphDirections.actionGlobalSelectCourierFragment(
            Gson().fromJson(pickup.toString(), ActivePickupAddressResponse::class.java), recipient, PackagePricingModel().apply { totalPrice = 500.0 },
            if (cod) "1" else "0", if (cod) "cod" else "prepaid", "0", "0", "0", order.getString("order_id"), "10", "10", "10", "0.5", "0.2",
            false, order.getString("shipment_id"), true, false, false, null).setScreenName("order_listing"))
        // The assertion fails if navigation has not reached selectCourierFragment within ten
        // seconds.
        assertTrue("select courier screen", seller.idle(10_000) { nav.currentDestination?.id == R.id.selectCourierFragment })
        return nav
    }

    /**
     * Walks the whole window depth-first for shown TextViews whose text equals the given name, and
     * returns the first one's grandparent as the tappable row.
     */
    private fun row(text: String): View {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            // isShown is false if the view or any ancestor is hidden, so copies in hidden
            // containers are skipped.
            if (v is TextView && v.text.toString() == text && v.isShown) found.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(home.window.decorView)
        // first() throws NoSuchElementException if no shown text matches, and the two-level climb
        // assumes the name sits two levels below its row.
        return (found.first().parent.parent as View)
    }

    @Test
    fun choosingACourierAssignsTheAwbAndOpensThePickup() {
        val pickup = seller.addPickupAddress("110001", "New Delhi")
        val order = seller.createOrder(pickup.getString("id"), "400001")
        seller.backend.addCourier("Swift Express", 40.0, 20.0, 30.0, 3)
        seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        // The wallet is funded so that Ship can be charged and go on to schedule pickup.
        seller.rechargeWallet(1000)
        val nav = openCourierChoice(pickup, order)
        // Waiting on the second courier's name means the list has arrived before the route text is
        // checked.
        assertTrue("couriers", seller.idle(10_000) { seller.texts(home.window.decorView).contains("Road Cargo") })
        assertTrue(seller.texts(home.window.decorView).contains("110001 \u2192 400001"))

        seller.tap(row("Road Cargo"))
        val ship = home.findViewById<TextView>(R.id.select_courier_ship_button)
        // Choosing the row renames the Ship button after that courier.
        assertEquals("Ship with Road Cargo", ship.text.toString())
        seller.tap(ship)
        assertTrue("schedule pickup", seller.idle(10_000) { nav.currentDestination?.id == R.id.schedulePickupFragment })

        val shipped = seller.call("GET", "/v1/app/orders/show/" + order.getString("order_id")).getJSONObject("data")
        // The backend marks the order as ready to ship and records the chosen courier on its
        // shipment.
        assertEquals("READY TO SHIP", shipped.getString("status"))
        assertEquals("Road Cargo", shipped.getJSONObject("shipments").getString("courier"))

        // schedule the pickup (the first date offered, once the dates are in), then generate the manifest
        assertTrue("pickup dates", seller.idle(10_000) { home.findViewById<TextView>(R.id.schedule_pickup_date_status_text)?.text?.isNotEmpty() == true })
        // The pickup button is tapped only after the date status has text, so the dates it needs
        // are loaded.
        seller.tap(home.findViewById(R.id.schedule_pickup_button))
        assertTrue("shipment success", seller.idle(10_000) { nav.currentDestination?.id == R.id.shipmentSuccess })
        // A booked pickup shows as a pickup_booked_date field on the order.
        assertTrue(seller.call("GET", "/v1/app/orders/show/" + order.getString("order_id")).getJSONObject("data").has("pickup_booked_date"))
        val manifest = home.findViewById<TextView>(R.id.shipment_success_generate_manifest_button)
        // the seller allows the storage access the manifest download asks for
        org.robolectric.Shadows.shadowOf(seller.app).grantPermissions(*com.cylezo.cylezo.revamp.utility.storagePermissions())
        seller.tap(manifest)
        // once generated the button is turned off (its label changes through the button's text animation)
        assertTrue("manifest generated", seller.idle(10_000) { !manifest.isEnabled })
        // The first manifest on the backend must list this order's shipment as its first shipment
        // id.
        assertEquals(order.getLong("shipment_id"),
            seller.call("GET", "/v1/app/manifests").getJSONArray("data").getJSONObject(0).getJSONArray("shipment_ids").getLong(0))
        // and the manifest downloaded opens in a viewer
        assertTrue("manifest opened", seller.idle(10_000) { org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity()?.type == "application/pdf" })
    }

    @Test
    fun aCodOrderIsChargedWhatItsCourierQuoted() {
        val pickup = seller.addPickupAddress("110001", "New Delhi")
        val order = seller.createOrder(pickup.getString("id"), "400001", payment = "cod")
        seller.backend.addCourier("Road Cargo", 175.0, 10.0, 29.0, 6)
        seller.rechargeWallet(1000)
        val nav = openCourierChoice(pickup, order, cod = true)
        assertTrue("couriers", seller.idle(10_000) { seller.texts(home.window.decorView).contains("Road Cargo") })
        // The row text is matched exactly, including the space after the rupee sign and the one
        // decimal.
        assertTrue(seller.texts(home.window.decorView).contains("\u20b9 204.0"))   // the freight and the courier's COD charge
        seller.tap(row("Road Cargo"))
        seller.tap(home.findViewById(R.id.select_courier_ship_button))
        assertTrue("schedule pickup", seller.idle(10_000) { nav.currentDestination?.id == R.id.schedulePickupFragment })
        // The 1000 recharged, less the 204.0 shown on the row, leaves 796.00 in the balance.
        assertEquals("796.00", seller.call("GET", "/v1/app/balance/details").getString("balance_amount"))
    }

    @Test
    fun shippingWithoutAChoiceOrWithAnEmptyWalletIsRefused() {
        val pickup = seller.addPickupAddress("110001", "New Delhi")
        val order = seller.createOrder(pickup.getString("id"), "400001")
        seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        // The wallet is never recharged in this test.
        val nav = openCourierChoice(pickup, order)
        assertTrue("couriers", seller.idle(10_000) { seller.texts(home.window.decorView).contains("Road Cargo") })
        val ship = home.findViewById<TextView>(R.id.select_courier_ship_button)
        seller.tap(ship)
        // Before any row is chosen, Ship only shows a toast and does not call the backend.
        assertEquals("Select a courier to ship with", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        seller.tap(row("Road Cargo"))
        seller.tap(ship)
        val error = home.findViewById<TextView>(R.id.select_courier_error_text)
        // With a courier chosen, the empty wallet makes Ship fail, and the screen shows the error
        // text instead of navigating.
        assertTrue("wallet error", seller.idle(10_000) { error.isShown && error.text.contains("Insufficient wallet balance") })
        // The failure leaves the courier choice as the current destination.
        assertEquals(R.id.selectCourierFragment, nav.currentDestination?.id)
    }

    @Test
    fun aRefusedAwbKeepsTheFoundCouriersCount() {
        val pickup = seller.addPickupAddress("110001", "New Delhi")
        val order = seller.createOrder(pickup.getString("id"), "400001")
        seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        openCourierChoice(pickup, order)
        assertTrue("couriers", seller.idle(10_000) { seller.texts(home.window.decorView).contains("Road Cargo") })
        val count = home.findViewById<TextView>(R.id.select_courier_count_text)
        // The count text is kept as shown, and it must end in "1" for the single courier
        // registered.
        val found = count.text.toString()
        assertTrue(found, found.endsWith("1"))
        seller.tap(row("Road Cargo"))
        seller.tap(home.findViewById(R.id.select_courier_ship_button))   // the empty wallet refuses the AWB
        val error = home.findViewById<TextView>(R.id.select_courier_error_text)
        assertTrue("wallet error", seller.idle(10_000) { error.isShown })
        // The error must not change the count text that the list load set.
        assertEquals(found, count.text.toString())
    }

    @Test
    fun theCourierTabsSplitAirFromSurface() {
        val pickup = seller.addPickupAddress("110001", "New Delhi")
        seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        openCourierChoice(pickup, seller.createOrder(pickup.getString("id"), "400001"))
        assertTrue("couriers", seller.idle(10_000) { seller.texts(home.window.decorView).contains("Road Cargo") })
        // Selecting tab 2 must bring up SurfaceFragment listing the courier.
        home.findViewById<com.google.android.material.tabs.TabLayout>(R.id.select_courier_mode_tabs).getTabAt(2)!!.select()
        // The tab pages are child fragments of the select-courier fragment, not of the activity.
        val choice = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.childFragmentManager
        assertTrue("surface tab", seller.idle(10_000) {
            choice.fragments.filterIsInstance<com.cylezo.cylezo.revamp.ui.fragments.selectcouriertabs.SurfaceFragment>()
                .firstOrNull()?.view?.let { seller.texts(it).contains("Road Cargo") } == true
        })
        // The air page may never have been created; if it has, it must not list the courier.
        val air = choice.fragments.filterIsInstance<com.cylezo.cylezo.revamp.ui.fragments.selectcouriertabs.AirFragment>().firstOrNull()?.view
        assertTrue(air == null || !seller.texts(air).contains("Road Cargo"))
    }

    @Test
    fun theCouriersAreListedAgainWhenTheScreenIsRecreated() {
        val pickup = seller.addPickupAddress("110001", "New Delhi")
        seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        openCourierChoice(pickup, seller.createOrder(pickup.getString("id"), "400001"))
        assertTrue("couriers", seller.idle(10_000) { seller.texts(home.window.decorView).contains("Road Cargo") })
        // The courier list must be filled again by the recreated activity's own screen, so the
        // check reads the new decor view.
        home = controller.recreate().get()   // the phone turned
        assertTrue("couriers again", seller.idle(10_000) { seller.texts(home.window.decorView).contains("Road Cargo") })
    }
}
