/*
 * Adds couriers through seller.backend, builds CourierSettingsActivity, and reads the texts in the
 * views of its AllCourierFragment, ActiveCourierFragment and InactiveCourierFragment tabs. The
 * tests cover listing couriers and switching one off through its row's switch, the rating text on
 * each row, a retry on one of two open screens reloading that screen, and a list error shown after
 * the stored token is overwritten. Each wait polls for up to 10 000 ms.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.fragment.ActiveCourierFragment
import com.cylezo.cylezo.fragment.AllCourierFragment
import com.cylezo.cylezo.fragment.InactiveCourierFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Courier settings (Settings → "Courier Companies"): the couriers in tabs, one switched off. */
@RunWith(RobolectricTestRunner::class)
class CourierSettingsActivityTest {
    @get:Rule val seller = SignedInSeller()

    /**
     * Returns the root view of the first attached fragment of type T; requireView throws if that
     * fragment has no view yet.
     */
    private inline fun <reified T : Fragment> tab(screen: CourierSettingsActivity): View =
        screen.supportFragmentManager.fragments.filterIsInstance<T>().first().requireView()

    /**
     * Depth-first search from row. At each ViewGroup, if a child ViewGroup's texts contain name,
     * the first SwitchCompat among that group's direct children is returned; otherwise each child
     * is searched in order. A name held by a TextView that is itself a direct child does not
     * count. When no switch is found, the !! below throws a NullPointerException.
     */
    private fun switchOf(row: View, name: String): SwitchCompat {
        fun find(v: View): SwitchCompat? {
            if (v is ViewGroup) {
                val hasName = (0 until v.childCount).any { i -> (v.getChildAt(i) as? ViewGroup)?.let { seller.texts(it).contains(name) } == true }
                // If the matching group has no SwitchCompat among its direct children, the search
                // continues into the children instead of stopping.
                if (hasName) (0 until v.childCount).map { v.getChildAt(it) }.filterIsInstance<SwitchCompat>().firstOrNull()?.let { return it }
                for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            }
            return null
        }
        return find(row)!!
    }

    @Test
    fun couriersAreListedAndOneIsSwitchedOff() {
        seller.backend.addCourier("Swift Express", 40.0, 20.0, 30.0, 3)
        seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        val screen = Robolectric.buildActivity(CourierSettingsActivity::class.java, Intent(seller.app, CourierSettingsActivity::class.java)).setup().get()
        assertTrue("couriers", seller.idle(10_000) { seller.texts(tab<AllCourierFragment>(screen)).containsAll(listOf("Swift Express", "Road Cargo")) })
        // The newly added courier is expected to be active before any toggle.
        assertTrue(seller.texts(tab<ActiveCourierFragment>(screen)).contains("Road Cargo"))
        assertFalse(seller.texts(tab<InactiveCourierFragment>(screen)).contains("Road Cargo"))

        val toggle = switchOf(tab<AllCourierFragment>(screen), "Road Cargo")
        assertTrue(toggle.isChecked)
        toggle.performClick()
        assertTrue("switched off", seller.idle(10_000) { ShadowToast.getTextOfLatestToast() == "Courier deactivated successfully" })
        assertTrue("deactivated tab", seller.idle(10_000) { seller.texts(tab<InactiveCourierFragment>(screen)).contains("Road Cargo") })
        val saved = seller.call("GET", "/v1/app/courier/courierListWithCounts?type=all").getJSONArray("courier_data")
        // Reads the courier list back from the backend and finds the switched-off courier by name;
        // first throws if it is missing.
        assertEquals(1, (0 until saved.length()).map { saved.getJSONObject(it) }.first { it.getString("name") == "Road Cargo" }.getInt("type"))
    }

    @Test
    fun eachCourierShowsItsRating() {
        seller.backend.addCourier("Swift Express", 40.0, 20.0, 30.0, 3)
        seller.backend.addCourier("Road Cargo", 30.0, 10.0, 25.0, 6)
        val screen = Robolectric.buildActivity(CourierSettingsActivity::class.java, Intent(seller.app, CourierSettingsActivity::class.java)).setup().get()
        // Both couriers must show the same rating text, so the count must be exactly 2.
        assertTrue("ratings", seller.idle(10_000) { seller.texts(tab<AllCourierFragment>(screen)).count { it == "Rating: 4.0" } == 2 })
    }

    @Test
    fun retryReloadsItsOwnScreenWhenTwoAreOpen() {
        val intent = Intent(seller.app, CourierSettingsActivity::class.java)
        val first = Robolectric.buildActivity(CourierSettingsActivity::class.java, intent).setup().get()
        assertTrue("empty", seller.idle(10_000) { seller.texts(tab<AllCourierFragment>(first)).contains("No Record Exist!") })
        seller.backend.addCourier("Swift Express", 40.0, 20.0, 30.0, 3)
        // The second screen is built with the same intent and never read; the retry on the first
        // screen must reload that screen's own tab.
        Robolectric.buildActivity(CourierSettingsActivity::class.java, intent).setup() // a second tap on the settings row
        seller.tap(tab<AllCourierFragment>(first).findViewById<View>(com.cylezo.cylezo.R.id.courier_settings_retry_button))
        assertTrue("reloaded", seller.idle(10_000) { seller.texts(tab<AllCourierFragment>(first)).contains("Swift Express") })
    }

    @Test
    fun aFailedListIsShownInTheTabs() {
        // With the token overwritten, the tab is expected to show the list error.
        PreferenceManagerToken.clear(seller.app)
        val screen = Robolectric.buildActivity(CourierSettingsActivity::class.java, Intent(seller.app, CourierSettingsActivity::class.java)).setup().get()
        assertTrue("error", seller.idle(10_000) { seller.texts(tab<AllCourierFragment>(screen)).contains("Unable to fetch courier list") })
    }
}

/** A seller whose session is gone: the stand-in answers 401. */
private object PreferenceManagerToken {
    /**
     * Replaces user_token in the default shared preferences with "expired". commit writes
     * synchronously, so the value is stored before the activity is built, and it returns whether
     * the write succeeded.
     */
    fun clear(app: android.content.Context) =
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("user_token", "expired").commit()
}
