/*
 * Runs quick ship's step one inside MainActivity, reached by navigating the nav host to
 * actionGlobalQuickShipFragment or, in the last test, through the home tab's Add Order sheet. Each
 * test waits with idle for the destination and its views, then taps quick_ship_step_one_x or Add
 * Product and checks step one's response. With no pickup address the error quick_ship_step_one_f_u
 * appears and the destination stays quickShipFragment. The first navigation argument marks the
 * order as international; the last test reads it back from the back stack entry as
 * isInternationalOrder.
 */
package com.cylezo.cylezo.revamp.ui.fragments.quickship

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Quick ship (the home's "quick ship"): step one opens; proceeding without a pickup address is refused. */
@RunWith(RobolectricTestRunner::class)
class QuickShipStepOneTest {
    /**
     * A fresh signed-in seller for each test, with no pickup address added.
     */
    @get:Rule val seller = SignedInSeller()

    @Test
    fun proceedingWithoutAPickupAddressAsksForOne() {
        // setup() drives the activity through create, start and resume before the nav controller
        // is read.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(NavGraphDirections.actionGlobalQuickShipFragment(false, null))
        // Waits up to 10 000 ms; the result is asserted so a timeout names what was awaited.
        assertTrue("quick ship", seller.idle(10_000) { nav.currentDestination?.id == R.id.quickShipFragment })
        // Searches the whole window's texts, so the title is found wherever it sits.
        assertTrue("title", seller.idle(10_000) { seller.texts(home.window.decorView).contains("Forward Order - Enter Details") })
        seller.tap(home.findViewById(R.id.quick_ship_step_one_x))
        val error = home.findViewById<TextView>(R.id.quick_ship_step_one_f_u)
        assertTrue("error", seller.idle(10_000) { error.isShown })
        assertEquals("Please select/add pickup address", error.text.toString())
        // A refused step leaves step one as the current destination.
        assertEquals(R.id.quickShipFragment, nav.currentDestination?.id)
    }

    /** An international product whose HSN was typed and cleared: adding another is refused (one row stays) without crashing the app. */
    @Test
    fun addingAProductAfterClearingTheHsnDoesNotCrash() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // true opens the international variant, whose HSN field is filled and cleared below.
        nav.navigate(NavGraphDirections.actionGlobalQuickShipFragment(true, null))
        assertTrue(seller.idle(10_000) { home.findViewById<View>(R.id.productSku) != null })
        home.findViewById<TextView>(R.id.productNameTv).text = "Clay pot"
        // internationalProductHsn is listed twice, so it is set to 6912 and then to "", ending
        // blank.
        for ((id, text) in listOf(R.id.productQuantity to "2", R.id.unitPrice to "250", R.id.productSku to "POT1",
                R.id.internationalProductHsn to "6912", R.id.internationalProductHsn to ""))
            home.findViewById<BorderedEditTextWithHeader>(id).setText(text)
        // Any uncaught exception during the tap is caught into crash instead of ending the run;
        // finally restores the previous handler even if the tap throws.
        val main = Thread.currentThread(); val before = main.uncaughtExceptionHandler
        var crash: Throwable? = null                                     // what would crash the app
        main.setUncaughtExceptionHandler { _, e -> crash = e }
        try { seller.tap(home.findViewById(R.id.quick_ship_step_one_h_b)) } finally { main.uncaughtExceptionHandler = before }  // Add Product
        assertEquals(null, crash)
        // Still one product row: with the HSN blank, Add Product must not append a second.
        assertEquals(1, home.findViewById<ViewGroup>(R.id.base_product_container).childCount)
    }

    /** Home's Add Order → International Order → Proceed opens quick ship, which refuses a missing pickup address as the domestic one does. */
    @Test
    fun internationalOrderFromAddOrderOpensQuickShip() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A 300 ms wait lets the home tab settle before its fragment is read.
        seller.idle(millis = 300)
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The home tab is the nav host's primary navigation fragment; the cast fails if another
        // screen is current.
        val homeTab = host.childFragmentManager.primaryNavigationFragment as com.cylezo.cylezo.revamp.ui.fragments.HomeFragment
        val tiles = homeTab.binding.rvQuickActions
        // Without measure and layout the RecyclerView has no child views, so getChildAt(0) would
        // be null.
        tiles.measure(1080, 1920); tiles.layout(0, 0, 1080, 1920)
        tiles.getChildAt(0).performClick()   // Add Order
        seller.idle(millis = 300)
        // The Add Order tile opens a sheet tagged CreateOrderDialog in the home tab's child
        // fragment manager.
        val sheet = homeTab.childFragmentManager.findFragmentByTag("CreateOrderDialog")!!.requireView()
        seller.tap(seller.shown(sheet, "International Order")!!)
        seller.tap(seller.shown(sheet, "Proceed")!!)
        assertTrue("quick ship", seller.idle(10_000) { host.navController.currentDestination?.id == R.id.quickShipFragment })
        // Choosing International Order must reach quick ship as isInternationalOrder = true.
        assertTrue(host.navController.currentBackStackEntry!!.arguments!!.getBoolean("isInternationalOrder"))
        seller.idle(millis = 1000)
        // After a one-second wait, proceeding on the international step one is refused for the
        // missing pickup address, as on the domestic one.
        seller.tap(home.findViewById(R.id.quick_ship_step_one_x))
        assertTrue("error", seller.idle(10_000) { home.findViewById<TextView>(R.id.quick_ship_step_one_f_u).isShown })
    }
}
