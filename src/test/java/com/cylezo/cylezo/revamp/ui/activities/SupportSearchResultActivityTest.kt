/*
 * Checks that the support search result screen finishes itself during setup when it is opened with
 * a stored token and an intent that carries no extras.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.preference.PreferenceManager
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search result screen (its shown result is in SupportContainerFragmentTest's search). */
@RunWith(RobolectricTestRunner::class)
class SupportSearchResultActivityTest {

    @After
    fun resetTrackers() {
        // Clears the private static instance through reflection, where the null receiver is what a
        // static field takes, so a later test does not reuse the tracker built in this one.
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun withoutAFoundTicketTheScreenCloses() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("user_token", "token").commit()
        val screen = Robolectric.buildActivity(SupportSearchResultActivity::class.java, Intent(app, SupportSearchResultActivity::class.java)).setup().get()
        assertTrue(screen.isFinishing)
    }
}
