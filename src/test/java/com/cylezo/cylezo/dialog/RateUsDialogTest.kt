/*
 * Drives the rate-us dialog through its two question stages in three tests. Two tests reach it
 * from the More menu, and one builds it directly as a reminder. The dialog keeps the same view ids
 * across stages: text_k holds the heading and text_d the positive action, so one id is tapped as
 * Submit, "Yes!" and "Ok sure" in turn. The store page is confirmed by reading back the activities
 * the home started and finding the first ACTION_VIEW intent among them.
 */
package com.cylezo.cylezo.dialog

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Rate us (More menu → Rate us): the two questions, and the feedback or the store page they lead to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RateUsDialogTest {
    /**
     * JUnit builds a new instance of the class for each test method, so every test gets its own
     * rule and signed-in seller.
     */
    @get:Rule val seller = SignedInSeller()

    /** The home, at the More menu, with its Rate us dialog open. */
    private fun rateUs(): Pair<MainActivity, RateUsDialog> {
        // The home is started first so that its NavHostFragment exists before its graph is
        // replaced.
        val home = seller.start(MainActivity::class.java).get()
        // The cast throws if nav_host_fragment holds no NavHostFragment.
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // the More menu: a destination of the main graph
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
            .apply { setStartDestination(R.id.moreOptions) }
        // Setting the graph only schedules the fragment transaction, so the idle lets it run
        // before primaryNavigationFragment is read; without it the !! below could throw.
        seller.idle()
        // With moreOptions as the start destination, the primary navigation fragment is the More
        // screen.
        val more = host.childFragmentManager.primaryNavigationFragment!!
        // Tapping rateUs shows the dialog inside the More fragment, which is why it is looked up
        // in that fragment's child manager.
        seller.tap(more.requireView().findViewById(R.id.rateUs))
        // The "rate_us" tag ties this lookup to the tag the dialog is shown under, and the cast
        // throws if no fragment carries it.
        return home to more.childFragmentManager.findFragmentByTag("rate_us") as RateUsDialog
    }

    /**
     * requireView throws while the dialog has no view, so this helper only works once the dialog
     * has been shown.
     */
    private fun RateUsDialog.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun notReallyAsksForFeedbackAndSendsIt() {
        val (_, dialog) = rateUs()
        // text_c is the negative answer, and tapping it moves the same dialog to its feedback
        // stage.
        assertEquals("Not really", dialog.text(R.id.text_c))
        seller.tap(dialog.requireView().findViewById(R.id.text_c))
        assertEquals("Give us feedback", dialog.text(R.id.text_k))
        // The half-second idle separates the stage change from the next tap, as in the store
        // tests.
        seller.idle(millis = 500)

        seller.tap(dialog.requireView().findViewById(R.id.text_d)) // Submit, nothing written
        // An empty submission leaves section_h visible, showing the dialog stays on the feedback
        // stage instead of sending.
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.section_h).visibility)

        dialog.requireView().findViewById<EditText>(R.id.section_g).setText("Label printing is slow")
        seller.tap(dialog.requireView().findViewById(R.id.text_d))
        seller.idle({ ShadowToast.getTextOfLatestToast() == "Thank you for your feedback" })
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast())
        // A sent feedback both raises the thank-you toast and removes the dialog.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun yesThenOkSureOpensTheStorePage() {
        val (home, dialog) = rateUs()
        seller.tap(dialog.requireView().findViewById(R.id.text_d)) // Yes!
        assertEquals("Rate us on play store", dialog.text(R.id.text_k))
        seller.idle(millis = 500)
        seller.tap(dialog.requireView().findViewById(R.id.text_d)) // Ok sure
        // store is a var so the wait's lambda can keep the intent it finds for the assertion
        // below.
        var store: Intent? = null
        seller.idle({
            // Each nextStartedActivity call takes the next recorded intent until none remain, and
            // firstOrNull skips every intent that is not ACTION_VIEW.
            store = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            store != null
        })
        // The expected URI is the market scheme followed by the app's own package name.
        assertEquals("market://details?id=" + home.packageName, store?.dataString)
    }

    @Test
    fun aRemindersOkSureOpensTheStorePage() {
        val home = seller.home()
        // reminder = true opens the dialog straight on its store stage, skipping the first
        // question.
        val dialog = RateUsDialog.create(reminder = true)
        dialog.show(home.supportFragmentManager, "rate_us")
        seller.idle(millis = 500)
        assertEquals("Rate us on play store", dialog.text(R.id.text_k))
        seller.tap(dialog.requireView().findViewById(R.id.text_d)) // Ok sure
        // The intents are read only after the dialog is gone, so the "Ok sure" tap has finished
        // before the lookup.
        seller.idle({ !dialog.isAdded })
        val store = generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        assertEquals("market://details?id=" + home.packageName, store?.dataString)
    }
}
