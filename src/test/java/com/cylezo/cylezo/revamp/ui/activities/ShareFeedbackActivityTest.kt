/*
 * Fills and submits the share feedback form through submit(). submit() builds a new activity, sets
 * the email and feedback fields, clicks submit and returns the screen for checks. A valid pair is
 * sent, which closes the screen with a toast. An invalid email is rejected before the feedback is
 * checked at all. Blank feedback shows an error that goes away as soon as the seller types.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Share feedback, as the more-options menu opens it: the feedback goes to the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ShareFeedbackActivityTest {
    @get:Rule val seller = SignedInSeller()
    private val app get() = seller.app

    private fun submit(email: String, feedback: String): ShareFeedbackActivity {
        val screen = Robolectric.buildActivity(ShareFeedbackActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.email_et).setText(email)
        screen.findViewById<EditText>(R.id.feedback_et).setText(feedback)
        screen.findViewById<View>(R.id.submit_btn).performClick()
        return screen
    }

    @Test
    fun feedbackIsSentAndTheScreenCloses() {
        val screen = submit("seller@example.com", "The label printing is quick.")
        // Sending is asynchronous; idle returns whether the screen began finishing within ten
        // seconds.
        assertTrue(seller.idle(10_000) { screen.isFinishing })
        assertEquals("Feedback Submitted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anInvalidEmailIsRefusedBeforeTheFeedback() {
        val screen = submit("seller@", "")
        assertEquals("Enter valid email", screen.findViewById<EditText>(R.id.email_et).error.toString())
        // The feedback error stays hidden even though the feedback is empty, because the email
        // check fails first.
        assertEquals(View.GONE, screen.findViewById<TextView>(R.id.feedback_error_text).visibility)
        // Half a second of main-looper time passes, so any delayed finish would have run before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun emptyFeedbackShowsItsErrorUntilTheSellerTypes() {
        // Spaces alone count as empty feedback.
        val screen = submit("seller@example.com", "   ")
        val error = screen.findViewById<TextView>(R.id.feedback_error_text)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Please add feedback", error.text.toString())
        // Typing into the field hides the error straight away, with no second submit.
        screen.findViewById<EditText>(R.id.feedback_et).setText("Fine")
        assertEquals(View.GONE, error.visibility)
        assertFalse(screen.isFinishing)
    }
}
