package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Looper
import android.preference.PreferenceManager
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.dialog.CreateOrderDialog
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home tab of the signed-in MainActivity: quick actions above the dashboard overview. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @After
    fun resetTrackers() {
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun homeShowsQuickActionsAndAddOrderOpensTheCreateOrderFlow() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("user_token", "token").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        assertTrue(home.childFragmentManager.findFragmentById(R.id.dashboard_container)
            is com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardOverviewFragment)

        val tiles = home.binding.rvQuickActions
        tiles.measure(1080, 1920); tiles.layout(0, 0, 1080, 1920)
        val titles = (0 until tiles.childCount).map { com.microsoft.clarity.tn.x8.a(tiles.getChildAt(it)).d.text.toString() }
        assertEquals(listOf("Add Order", "Quick\nRecharge", "Bar Code Scanner", "Shipping Rate Calculator"), titles)

        tiles.getChildAt(0).performClick()
        idle()
        val dialog = home.childFragmentManager.findFragmentByTag("CreateOrderDialog") as CreateOrderDialog
        val sheet = com.microsoft.clarity.tn.b3.a(dialog.requireView())
        sheet.v.performClick()   // a return order
        sheet.l.performClick()   // proceed
        idle()
        assertEquals(R.id.createOrderAddressDetails, host.navController.currentDestination?.id)
        assertEquals("return", host.navController.currentBackStackEntry?.arguments?.getString("source"))
        val addressDetails = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals("Return Order - Address Details", com.microsoft.clarity.tn.k2.a(addressDetails).A0.text.toString())
    }

    @Test
    fun shippingRateCalculatorTileOpensTheCalculator() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("user_token", "token").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val tiles = (host.childFragmentManager.primaryNavigationFragment as HomeFragment).binding.rvQuickActions
        tiles.measure(1080, 1920); tiles.layout(0, 0, 1080, 1920)
        tiles.getChildAt(3).performClick()
        assertEquals(com.cylezo.cylezo.revamp.ui.activities.RateCalculatorActivity::class.java.name,
            shadowOf(main).nextStartedActivity.component?.className)
    }
}
