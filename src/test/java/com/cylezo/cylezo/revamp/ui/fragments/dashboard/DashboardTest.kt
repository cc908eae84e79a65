/*
 * Drives the dashboard activity under Robolectric and checks its tab titles, then the cards of the
 * overview fragment and of the pickup fragment once their reports fail. The seller rule starts
 * signed out, and a user token is written into the default preferences before each test. The test
 * finds each fragment through the activity's fragment manager and binds its view. It then polls
 * until error text appears before asserting, because the cards fill in asynchronously after the
 * fragment is shown.
 */
package com.cylezo.cylezo.revamp.ui.fragments.dashboard

import android.preference.PreferenceManager
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.databinding.FragmentDashboardPickupDeliveryBinding
import com.cylezo.cylezo.revamp.ui.activities.DashboardActivity2
import com.microsoft.clarity.tn.FragmentDashboardOverviewBinding
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The dashboard (opened from more options): its Overview and Pickup tabs. Their reports come from the
 * dashboard host written in the code, which a test cannot reach: each card shows its error state.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * signedIn = false is passed to the rule, so the only token this test sets is the one written
     * in signIn.
     */
    @get:Rule val seller = SignedInSeller(signedIn = false)

    @Before
    fun signIn() {
        // commit, unlike apply, writes synchronously, so the token is stored before any test
        // builds the activity.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("user_token", "token").commit()
    }

    @Test
    fun overviewAndPickupTabsShowTheirCardsAndTheirErrorsWhenTheReportsCannotBeFetched() {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // tabs exist when they are read below.
        val dashboard = Robolectric.buildActivity(DashboardActivity2::class.java).setup().get()
        val tabs = com.microsoft.clarity.tn.ActivityDashboard2Binding.a(dashboard.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // The titles are mapped in index order, so this checks both the names and their order.
        // Pickup sits at index 2, which the currentItem = 2 switch below relies on.
        assertEquals(listOf("Overview", "COD", "Pickup", "NDR", "Weight"), (0 until tabs.c.tabCount).map { tabs.c.getTabAt(it)!!.text.toString() })

        // single() fails the test if the manager holds no overview fragment or more than one.
        val overview = dashboard.supportFragmentManager.fragments.filterIsInstance<DashboardOverviewFragment>().single()
        val cards = FragmentDashboardOverviewBinding.a(overview.requireView())
        // Both conditions must hold at once, so the asserts below read the settled failed state
        // rather than the loading one.
        seller.idle(10_000) { cards.T0.text == "-" && cards.A0.e.text.isNotEmpty() }
        assertEquals("Last 30 days", cards.O.text.toString())
        assertEquals("-", cards.v1.text.toString())               // today's and yesterday's orders
        assertEquals("Something went wrong", cards.A0.e.text.toString())   // revenue card

        tabs.d.currentItem = 2
        // The condition is always false, so the wait can never end on it before the Pickup
        // fragment is looked up.
        seller.idle(1_000) { false }
        val pickup = dashboard.supportFragmentManager.fragments.filterIsInstance<DashboardPickupDeliveryFragment>().single()
        val pickupCards = FragmentDashboardPickupDeliveryBinding.bind(pickup.requireView())
        // Waits until the error text is non-empty, so that both the dropdown assert and the error
        // assert read the failed state.
        seller.idle(10_000) { pickupCards.pickupErrorLayout.errorText.text.isNotEmpty() }
        assertEquals("Last 30 days", pickupCards.pickupFilterDropdownPopup.text.toString())
        assertEquals("Something went wrong", pickupCards.pickupErrorLayout.errorText.text.toString())
    }
}
