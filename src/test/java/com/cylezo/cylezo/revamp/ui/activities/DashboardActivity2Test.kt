/*
 * Starts the dashboard through the seller rule and finds its TabLayout by walking the window's
 * view tree. It checks the five tab titles in order, then selects the last tab and, after
 * seller.idle(), checks that the selection stayed.
 */
package com.cylezo.cylezo.revamp.ui.activities

import com.cylezo.cylezo.SignedInSeller
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dashboard (More menu → Dashboard): its five report tabs, each with its own page. */
@RunWith(RobolectricTestRunner::class)
class DashboardActivity2Test {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun showsTheFiveReportTabs() {
        val dashboard = seller.start(DashboardActivity2::class.java).get()
        val tabs = findTabs(dashboard.window.decorView)!!
        // Titles are read by position from 0 to tabCount - 1, so the order matters as well as the
        // names.
        assertEquals(listOf("Overview", "COD", "Pickup", "NDR", "Weight"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(4)!!.select()
        seller.idle()
        assertEquals(4, tabs.selectedTabPosition)
    }

    /**
     * Depth-first search that visits children in index order and returns the first TabLayout it
     * meets, or null when there is none.
     */
    private fun findTabs(v: android.view.View): TabLayout? = when (v) {
        is TabLayout -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findTabs(v.getChildAt(it)) }
        else -> null
    }
}
