/*
 * Sets a maintenance window in two places before each start: the maintanance_ keys in the seller's
 * preferences and the remote config defaults under maintenance_ keys. It then waits for the
 * defaults task to complete. With the seller signed out, an open window given in milliseconds
 * sends the carousel to the maintenance screen. A window given in seconds leaves the carousel
 * where it is. A window that has ended sends the maintenance screen back to the carousel. With
 * five and a half minutes left, the countdown reads in plural minutes.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The maintenance screen: remote config's window sends every signed-out start there, and back when it ends. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceActivityTest {
    @get:Rule val seller = SignedInSeller(signedIn = false)

    private fun remoteConfigWindow(start: Long, end: Long) {
        // Both sources get the same window, so the screens see it whichever one they read.
        seller.prefs.edit().putLong("maintanance_start_time", start).putLong("maintanance_end_time", end).commit()
        val task = FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(mapOf<String, Any>("maintenance_start_time" to start, "maintenance_end_time" to end))
        // setDefaultsAsync returns a Task; idling until it completes puts the defaults in place
        // before any activity starts.
        seller.idle(10_000) { task.isComplete }
    }

    @Test
    fun duringMaintenanceTheCarouselGivesWayToTheMaintenanceScreen() {
        val now = System.currentTimeMillis()
        // From one minute ago to one hour ahead, in milliseconds, so the window is open now.
        remoteConfigWindow(now - 60_000, now + 3_600_000)
        val carousel = Robolectric.buildActivity(CarouselActivity::class.java).setup().get()
        // The carousel's next start must be MaintenanceActivity, and the screen this returns is
        // checked.
        val screen = seller.follow(carousel, MaintenanceActivity::class.java)
        val quotes = seller.app.resources.getStringArray(R.array.maintenance_quote_array)
        assertTrue(screen.findViewById<TextView>(R.id.maintenanceQuote).text.toString() in quotes)
        // the window is still open: the countdown keeps the screen
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aWindowTheMaintenanceScreenDoesNotKeepLeavesTheCarouselShown() {
        // times in seconds are past (1970) for the maintenance screen, so the carousel must not go there either
        val now = System.currentTimeMillis() / 1000
        remoteConfigWindow(now - 60, now + 3_600)
        val carousel = Robolectric.buildActivity(CarouselActivity::class.java).setup().get()
        // The carousel starts no activity.
        assertEquals(null, seller.started(carousel))
        assertFalse(carousel.isFinishing)
    }

    @Test
    fun aFinishedWindowSendsTheMaintenanceScreenBackToTheCarousel() {
        val now = System.currentTimeMillis()
        // From two hours ago to one hour ago: the window is over.
        remoteConfigWindow(now - 7_200_000, now - 3_600_000)
        val screen = Robolectric.buildActivity(MaintenanceActivity::class.java).setup().get()
        assertEquals(CarouselActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theCountdownNamesAFewMinutesInThePlural() {
        val now = System.currentTimeMillis()
        // The window ends 5 × 60 000 + 30 000 = 330 000 ms from now, so the countdown starts at 5
        // minutes and some seconds.
        remoteConfigWindow(now - 60_000, now + 5 * 60_000 + 30_000)
        val screen = Robolectric.buildActivity(MaintenanceActivity::class.java).setup().get()
        val timer = screen.findViewById<TextView>(R.id.maintenanceTimer)
        // Waits up to 5 000 ms for the timer text to contain remaining.
        assertTrue(seller.idle(5_000) { timer.text.contains("remaining") })
        // On failure, the message shows the actual timer text.
        assertTrue(timer.text.toString(), timer.text.startsWith("5 minutes and "))
    }
}
