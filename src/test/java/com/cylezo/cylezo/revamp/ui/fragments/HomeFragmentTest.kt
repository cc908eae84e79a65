/*
 * Tests MainActivity for a signed-in seller. It is reached through LauncherActivity in launch(),
 * or directly through seller.start or Robolectric.buildActivity. Tests tap bottom-navigation tabs
 * and read seller.current() for the fragment shown. They follow started activities such as the
 * dashboard, the delivery-type choice and the rate calculator. They also drive the dashboard
 * overview's date range, the quick-action tiles and the create-order sheet, and feed scanned codes
 * to see which destination each opens. Backend data is prepared first through seller helpers such
 * as post, createOrder and ship, so the screens read it from the server.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.LauncherActivity
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalHomeFragment
import com.cylezo.cylezo.hyperlocal.ui.fragments.OrdersHyperLocalFragment
import com.cylezo.cylezo.revamp.ui.activities.DashboardActivity2
import com.cylezo.cylezo.revamp.ui.activities.DeliveryTypeActivity
import com.cylezo.cylezo.revamp.ui.activities.SignInActivity
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.ui.dialog.CreateOrderDialog
import com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardOverviewFragment
import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.OrdersFragment
import com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting.ShipmentsFragment
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.shipping.addPickupAddress
import com.cylezo.cylezo.shipping.createOrder
import com.cylezo.cylezo.shipping.rechargeWallet
import com.cylezo.cylezo.shipping.ship
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The signed-in MainActivity: its bottom navigation, and the home tab's quick actions above the dashboard overview. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * A short fixed idle between UI steps. Checks that wait on server data poll with
     * seller.idle(10_000) instead.
     */
    private fun idle() = seller.idle(millis = 300)

    /** The home as the launcher opens it for the signed-in seller. */
    private fun launch(): MainActivity =
        seller.follow(seller.start(LauncherActivity::class.java).get(), MainActivity::class.java).also { seller.homeScreen = it }

    @Test
    fun theBottomNavigationStillLeadsToOrdersAfterTheHomeIsRecreated() {
        val controller = seller.start(MainActivity::class.java)
        idle()
        // recreate() returns the same controller, and get() now gives the rebuilt activity, so the
        // tab tap goes to the new instance.
        val home = controller.recreate().get()   // the phone turned
        idle()
        seller.tap(home, R.id.nav_orders)
        assertTrue(seller.current(home) is OrdersFragment)
    }

    @Test
    fun bottomNavigationReachesOrdersShipmentsAndMoreWhoseRowsOpenTheirScreensAndSignOut() {
        val home = launch()
        seller.tap(home, R.id.nav_orders)
        assertTrue(seller.current() is OrdersFragment)
        // the toolbar's Search opens the search bar; its field has its height: focusing it opens the global search over the list
        seller.tap(home, "Search")
        assertTrue(home.findViewById<View>(R.id.orders_search_input).requestFocus())
        idle()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.global_search_container).visibility)
        // orders_search_open is tapped after the container check, before the test moves on to the
        // shipments tab.
        seller.tap(home, R.id.orders_search_open)

        seller.tap(home, R.id.nav_shipments)
        assertTrue(seller.current() is ShipmentsFragment)
        seller.tap(home, R.id.moreOptions)
        assertTrue(seller.current() is MoreOptionsFragment)
        seller.tap(home, "Dashboard")
        // follow checks that the Dashboard row started DashboardActivity2.
        seller.follow(home, DashboardActivity2::class.java)

        seller.tap(home, "Logout")
        // The confirmation is a DialogFragment tagged "logout" in the current fragment's parent
        // manager. Its positive button confirms the sign-out.
        val confirm = seller.current().parentFragmentManager.findFragmentByTag("logout") as DialogFragment
        seller.tap((confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // After sign-out the home starts the sign-in class that Helper names. A fresh launcher
        // then starts the carousel class, so no signed-in state remains.
        assertEquals(Helper.getSignInActivityClass().name, seller.started(home))
        assertEquals(Helper.getCarouselActivityClass().name, seller.started(seller.start(LauncherActivity::class.java).get()))
    }

    @Test
    fun afterSigningInAndChoosingHyperlocalTheHomeAndOrdersTabsAreTheHyperlocalOnes() {
        // A separate account is signed up and then signed in through the sign-in screen, so this
        // covers the path after a real sign-in rather than the rule's own seller.
        seller.signUp("kiran@example.com", "Secret@123", "9876543213", company = "Kiran Cycles")
        val signIn = seller.start(SignInActivity::class.java).get() // as a sign-out opens it
        signIn.findViewById<BorderedEditTextWithHeader>(R.id.signInEmail).setText("kiran@example.com")
        signIn.findViewById<BorderedEditTextWithHeader>(R.id.signInPassword).setText("Secret@123")
        seller.tap(signIn, R.id.signInLoginButton)
        // The poll ends once sign-in starts any activity. follow then requires that activity to be
        // the delivery-type choice.
        seller.idle(10_000) { shadowOf(signIn).peekNextStartedActivity() != null }
        val choice = seller.follow(signIn, DeliveryTypeActivity::class.java)
        seller.tap(choice, R.id.deliveryTypeHyperlocal)
        val home = seller.follow(choice, MainActivity::class.java).also { seller.homeScreen = it }
        assertTrue(seller.current() is HyperLocalHomeFragment)
        seller.tap(home, R.id.nav_orders)
        assertTrue(seller.current() is OrdersHyperLocalFragment)
        // R.id.home is the home tab; returning to it must show the hyperlocal home again.
        seller.tap(home, R.id.home)
        assertTrue(seller.current() is HyperLocalHomeFragment)
        // the home's delivery-type switch opens the choice again
        seller.tap(home, "Hyperlocal delivery · Change delivery type")
        seller.follow(home, DeliveryTypeActivity::class.java)
    }

    @Test
    fun homeDashboardCustomDateRangeChangesTheOrderFigures() {
        // One prepaid order created now, so it falls inside the default range and outside the
        // custom range chosen below.
        seller.post("/v1/app/orders/create/adhoc",
            """{"order_id":"H-1","billing_customer_name":"Ravi","billing_phone":"9800000001","billing_address":"4 Old Lane",
               "billing_city":"Pune","billing_state":"Maharashtra","billing_country":"India","billing_pincode":"411001",
               "payment_method":"Prepaid","sub_total":"250","weight":"0.5","order_items":[{"name":"Bell","sku":"B1","units":1,"selling_price":"250"}]}""")
        launch()
        // The overview lives in the home fragment's child manager under dashboard_container.
        val overview = (seller.current() as HomeFragment).childFragmentManager.findFragmentById(R.id.dashboard_container) as DashboardOverviewFragment
        val cards = com.microsoft.clarity.tn.FragmentDashboardOverviewBinding.a(overview.requireView())
        assertTrue(seller.idle(10_000) { cards.g1.text == "1" })   // the last 30 days hold today's order

        seller.tap(cards.O)
        // The range choices show up as the app's latest popup window. Position 3 is passed as both
        // the position and the id.
        val ranges = shadowOf(seller.app).latestPopupWindow.contentView as ListView
        ranges.performItemClick(ranges.adapter.getView(3, null, ranges), 3, 3)   // Custom
        // Start is ten days ago and end is yesterday, so today's order lies outside the range.
        // Each picker is found under its tag after an idle, once it has been shown.
        for ((tag, day) in listOf("start_date" to LocalDate.now().minusDays(10), "end_date" to LocalDate.now().minusDays(1))) {
            idle()
            val picker = (overview.childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as DatePickerDialog
            // One is subtracted from the month because DatePickerDialog months start at 0 while
            // LocalDate's monthValue starts at 1.
            picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        assertTrue(seller.idle(10_000) { cards.g1.text == "0" })   // none in the ten days before today
    }

    @Test
    fun afterTheOtherTabsTheHomeDashboardShowsItsFiguresAgain() {
        val home = launch()
        // Every other tab is visited before home, so the overview is checked as it appears on
        // return.
        for (tab in listOf(R.id.nav_orders, R.id.nav_shipments, R.id.moreOptions, R.id.home)) seller.tap(home, tab)
        val overview = (seller.current() as HomeFragment).childFragmentManager.findFragmentById(R.id.dashboard_container) as DashboardOverviewFragment
        val cards = com.microsoft.clarity.tn.FragmentDashboardOverviewBinding.a(overview.requireView())
        // The assertion messages are the home's on-screen texts, so a failure shows what was
        // displayed.
        assertTrue(seller.texts(home).toString(), seller.idle(10_000) { cards.b1.text == "₹0.0" })   // freight, asked after the order summary
        // No orders are created in this test, so each of these texts is expected to read zero.
        assertEquals(listOf("0", "0", "₹0"), listOf(cards.g1, cards.j, cards.e).map { it.text.toString() })
        // Any "Retry" among the on-screen texts fails the test.
        assertTrue(seller.texts(home).toString(), "Retry" !in seller.texts(home))
    }

    @Test
    fun homeShowsQuickActionsAndAddOrderOpensTheCreateOrderFlow() {
        // Built directly rather than through the launcher. The home fragment is the
        // NavHostFragment's primary navigation fragment.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        assertTrue(home.childFragmentManager.findFragmentById(R.id.dashboard_container) is DashboardOverviewFragment)

        val tiles = home.binding.rvQuickActions
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its tile views;
        // without it childCount is zero.
        tiles.measure(1080, 1920); tiles.layout(0, 0, 1080, 1920)
        val titles = (0 until tiles.childCount).map { com.microsoft.clarity.tn.ItemQuickActionBinding.a(tiles.getChildAt(it)).d.text.toString() }
        // This order matters to other tests: position 2 is the scanner and position 3 the rate
        // calculator.
        assertEquals(listOf("Add Order", "Quick\nRecharge", "Bar Code Scanner", "Shipping Rate Calculator"), titles)

        tiles.getChildAt(0).performClick()
        idle()
        // The create-order sheet is shown in the home's child manager under "CreateOrderDialog".
        val sheet = (home.childFragmentManager.findFragmentByTag("CreateOrderDialog") as CreateOrderDialog).requireView()
        assertEquals(listOf("Close", "Quick Ship (domestic)", "Return Order", "International Order", "Hyperlocal Order", "Proceed"),
            seller.texts(sheet))
        // Choosing Return Order and then Proceed must navigate to the address details with source
        // "return".
        seller.tap(seller.shown(sheet, "Return Order")!!)
        seller.tap(seller.shown(sheet, "Proceed")!!)
        assertEquals(R.id.createOrderAddressDetails, host.navController.currentDestination?.id)
        assertEquals("return", host.navController.currentBackStackEntry?.arguments?.getString("source"))
        val addressDetails = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals("Return Order - Address Details", com.microsoft.clarity.tn.FragmentCreateOrderAddressDetailsBinding.a(addressDetails).A0.text.toString())
    }

    @Test
    fun shippingRateCalculatorTileOpensTheCalculator() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val tiles = (host.childFragmentManager.primaryNavigationFragment as HomeFragment).binding.rvQuickActions
        tiles.measure(1080, 1920); tiles.layout(0, 0, 1080, 1920)
        // Position 3 is the Shipping Rate Calculator tile, per the titles above.
        tiles.getChildAt(3).performClick()
        assertEquals(com.cylezo.cylezo.revamp.ui.activities.RateCalculatorActivity::class.java.name,
            shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun aScannedAwbOpensItsOrderAManifestIdItsManifestsAndAnUnknownCodeIsRefusedFromTheHomeAndEachList() {
        // The scanner's startup component is initialized by hand through AppInitializer before any
        // scan.
        androidx.startup.AppInitializer.getInstance(seller.app).initializeComponent(com.cylezo.cylezo.startup.MlKitInitializer::class.java)
        // A pickup address, a recharged wallet and a courier come first so that ship() returns an
        // AWB code.
        val order = seller.createOrder(seller.addPickupAddress().getString("id"))
        seller.rechargeWallet(500)
        val awb = seller.ship(order, seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6))
            .getJSONObject("response").getJSONObject("data").getString("awb_code")
        // Pickup generation and then manifesting give the shipment a manifest. The first manifest
        // listed is taken as its id.
        for (step in listOf("courier/generate/pickup", "manifests/manifestforpickup"))
            seller.call("POST", "/v1/app/$step", """{"shipment_id":[${order.get("shipment_id")}]}""")
        val manifest = seller.call("GET", "/v1/app/manifests").getJSONArray("data").getJSONObject(0).getString("manifest_id")
        val home = launch()
        val nav = seller.navController(home)
        // Each tab's own scan entry point: the home's tile at position 2, the orders list's scan
        // action, and the shipments' floating button.
        val scanFrom = mapOf(
            R.id.home to { val tiles = (seller.current() as HomeFragment).binding.rvQuickActions
                tiles.measure(1080, 1920); tiles.layout(0, 0, 1080, 1920); tiles.getChildAt(2).performClick() },
            R.id.nav_orders to { seller.tap(home, R.id.orders_scan) },
            R.id.nav_shipments to { seller.tap(home, R.id.shipments_scan_fab) })
        for ((tab, scan) in scanFrom) {
            seller.tap(home, tab)
            ShadowToast.reset()
            // From every tab, the AWB must open the order detail and the manifest id the manifest
            // list. The unknown code must leave the tab in place with one toast.
            for ((code, opens) in listOf(awb to R.id.orderDetailFragment, manifest to R.id.manifestListingFragment, "NO-SUCH-CODE" to tab)) {
                scan()
                com.microsoft.clarity.xp.BarcodeScanHelper.scanned(home, code)   // the scanner's answer, as a device's camera gives it
                // For the unknown code the destination is already the tab, so the single toast is
                // what shows the scan was handled.
                assertTrue("$code from $tab", seller.idle(10_000) { nav.currentDestination?.id == opens && (opens != tab || ShadowToast.shownToastCount() == 1) })
                val args = nav.currentBackStackEntry!!.arguments
                // The arguments are checked per destination: the order detail gets the order's
                // numeric id and the manifest list gets the manifest id as its search term.
                when (opens) {
                    R.id.orderDetailFragment -> assertEquals(order.getLong("order_id").toString(), args?.getString("order_id"))
                    R.id.manifestListingFragment -> assertEquals(manifest, args?.getString("manifest_id_for_search"))
                    else -> assertEquals("No order, shipment or manifest matches NO-SUCH-CODE", ShadowToast.getTextOfLatestToast())
                }
                // After a code that navigated away, popping the back stack returns to the tab so
                // the next code starts from there.
                if (opens != tab) nav.popBackStack().also { idle() }
            }
        }
    }

    @Test
    fun aCodeScannedWhileTheServerCannotBeReachedIsRefusedWithAMessage() {
        val home = launch()
        // With the backend stopped, the lookup fails and the same no-match message must appear as
        // for an unknown code.
        seller.backend.stop()
        ShadowToast.reset()
        com.microsoft.clarity.xp.BarcodeScanHelper.scanned(home, "AWB-404")
        assertTrue(seller.idle(10_000) { ShadowToast.getTextOfLatestToast() == "No order, shipment or manifest matches AWB-404" })
    }
}
