/*
 * Starts the FAQ screen without the seller rule, writing the signed-in token and any stored values
 * directly into default shared preferences. One test stores two FAQ sections, a support e-mail and
 * chat hours, and checks that they are shown. It then taps the help link and expects
 * CommonWebViewActivity to start with a fixed url. The other test stores only the token and checks
 * the empty list and the default texts. The After hook clears AnalyticsTrackers' static instance
 * so it does not carry into the next test.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.preference.PreferenceManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.CommonWebViewActivity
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

/** Help (FAQ), as the more-options menu opens it for a signed-in seller. */
@RunWith(RobolectricTestRunner::class)
class FaqActivityTest {
    /**
     * A getter, so each use fetches the current test's application rather than holding one
     * instance.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun resetTrackers() {
        // Reflection makes the private static field instance writable and sets it to null. The
        // null receiver is allowed because the field is static.
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Returns an editor with only user_token put and not yet committed, so callers add their
     * values and then must call commit.
     */
    private fun signedIn() = PreferenceManager.getDefaultSharedPreferences(app).edit().putString("user_token", "token")

    @Test
    fun faqListsTheStoredSectionsAndOpensTheHelpPages() {
        // Two entries that each have only section_name give the two list rows asserted below.
        signedIn().putString("faq_list", """[{"section_name":"Orders"},{"section_name":"Billing"}]""")
            .putString("support_email", "help@cylezo.example").putString("business_chat_hour", "Chat: 9am - 9pm").commit()
        val screen = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.faq_h).adapter!!.itemCount)
        assertTrue(screen.findViewById<TextView>(R.id.faq_e).text.contains("help@cylezo.example"))
        assertTrue(screen.findViewById<TextView>(R.id.faq_p).text.contains("Chat: 9am - 9pm"))
        screen.findViewById<android.view.View>(R.id.faq_i).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(CommonWebViewActivity::class.java.name, next.component!!.className)
        assertEquals("https://help.example/support/solutions/43000368617", next.getStringExtra("url"))
    }

    @Test
    fun missingStoredValuesFallBackToTheDefaults() {
        signedIn().commit()
        val screen = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        // With no faq_list stored, the list is empty rather than failing.
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.faq_h).adapter!!.itemCount)
        // The hours label falls back to the business_hours string formatted through
        // text_with_colon.
        assertEquals(app.getString(R.string.text_with_colon, app.getString(R.string.business_hours)),
            screen.findViewById<TextView>(R.id.faq_c).text.toString())
        // The default timing string is trimmed before the prefix check, so extra whitespace in the
        // resource does not break the match.
        assertTrue(screen.findViewById<TextView>(R.id.faq_p).text.startsWith(app.getString(R.string.call_centre_timing).trim()))
    }
}
