/*
 * Robolectric tests of the app's start. Each test builds LauncherActivity and reads which activity
 * it asked to start next. With no stored session the launcher must start the carousel. With a
 * stored user_token it must start MainActivity, which must then get through its own setup without
 * finishing.
 */
package com.cylezo.cylezo

import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import com.cylezo.cylezo.activity.LauncherActivity
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: the manifest's application (CyleZo, with its DI component) and the launcher. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun resetTrackers() {
        // CyleZo.onCreate initialises the process-wide trackers once; each test builds a new app.
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun launch(): String? {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        return shadowOf(launcher).nextStartedActivity?.component?.className
    }

    @Test
    fun signedOutUserGoesToTheCarousel() {
        assertEquals(Helper.getCarouselActivityClass().name, launch())
    }

    @Test
    fun signedInUserGoesHome() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the launcher built next already sees the token.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("user_token", "token").commit()
        assertEquals(MainActivity::class.java.name, launch())
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Running the main looper's queued tasks lets work posted during the home's startup run
        // before isFinishing is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(false, home.isFinishing)
    }
}
