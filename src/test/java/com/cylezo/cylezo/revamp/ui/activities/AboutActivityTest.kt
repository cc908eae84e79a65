/*
 * Opens the About screen for a signed-in seller and compares its action-bar title and version line
 * with values read from resources and the package manager.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** About (More menu): the app's name and installed version. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun showsTheAppNameAndVersion() {
        val about = seller.start(AboutActivity::class.java).get()
        // A null versionName becomes an empty string, so the expected line then ends in "version
        // ".
        val version = about.packageManager.getPackageInfo(about.packageName, 0).versionName ?: ""
        assertEquals(about.getString(R.string.about_title), about.supportActionBar?.title)
        assertEquals("${about.getString(R.string.app_name)} version $version", about.findViewById<TextView>(R.id.appVersionText).text.toString())
    }
}
