/*
 * Starts the support chat screen with Robolectric and reads, through the WebView's shadow, the
 * HTML last passed to loadDataWithBaseURL. One test stores a token containing a quote and a
 * company id, then checks the base URL, the unquoted user id and the escaped token in the page.
 * The other stores nothing and checks that the name is written as an empty string. The After hook
 * clears AnalyticsTrackers' static instance between tests.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.preference.PreferenceManager
import android.webkit.WebView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.constants.Constants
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

/** The support chat (FreshBot web view), as the more-options menu opens it. */
@RunWith(RobolectricTestRunner::class)
class FreshBotWebViewActivityTest {

    @After
    fun resetTrackers() {
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun chatPageCarriesTheSignedInSeller() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("user_token", "tok'en").putString("user_company_id", "4711").commit()
        val screen = Robolectric.buildActivity(FreshBotWebViewActivity::class.java).setup().get()
        val page = shadowOf(screen.findViewById<WebView>(R.id.fresh_bot_web_view_b_4)).lastLoadDataWithBaseURL
        assertEquals(Constants.apiBaseUrl, page.baseUrl)
        assertTrue(page.data.contains("\"user-id\": 4711"))
        // The token is escaped for the script it is written into.
        assertTrue(page.data.contains("\"user-auth\" : \"tok\\'en\""))
    }

    @Test
    fun aChatUserWithoutANameSendsNoNullName() {
        // No preferences are written, so there is no seller name to put into the page.
        val screen = Robolectric.buildActivity(FreshBotWebViewActivity::class.java).setup().get()
        val page = shadowOf(screen.findViewById<WebView>(R.id.fresh_bot_web_view_b_4)).lastLoadDataWithBaseURL
        // The name must appear as an empty quoted string followed by a comma.
        assertTrue(page.data.contains("\"cstmr::nm\": '',"))
    }
}
