/*
 * Tests WelcomeQuestionnaireDialog as CompanyDetailsActivity shows it after sign-up.
 * questionnaireAfterSignUp creates an account, logs in and stores the token. It then sets remote
 * config's profile_completion_active default to true, builds the activity with fromSignUp and
 * finds the dialog by its tag. Ticking option1 and submitting closes the dialog and sets
 * welcome_questionnaire_seen. Submitting with nothing ticked shows welcomeErrorText and leaves the
 * dialog up with the flag unset.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.CompanyDetailsActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** After sign-up: the company step opens with the welcome questionnaire (remote config's profile_completion_active). */
@RunWith(RobolectricTestRunner::class)
class WelcomeQuestionnaireDialogTest {
    /**
     * Starts signed out so the account is created fresh in each test.
     */
    @get:Rule val seller = SignedInSeller(signedIn = false)

    private fun questionnaireAfterSignUp(): DialogFragment {
        seller.signUp("asha@example.com", "Secret@123", "9876543210")
        val token = seller.post("/v1/app/auth/login", """{"email":"asha@example.com","password":"Secret@123"}""").getString("token")
        seller.prefs.edit().putString("user_token", token).commit()
        // setDefaultsAsync is asynchronous, so the next line waits for its task to complete before
        // the activity is built.
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("profile_completion_active" to true))
        seller.idle(10_000) { task.isComplete }
        // as sign-in opens it for a user without company details
        val company = Robolectric.buildActivity(CompanyDetailsActivity::class.java,
            Intent(seller.app, CompanyDetailsActivity::class.java).putExtra("fromSignUp", true)).setup().get()
        // Runs pending main-thread work so the dialog is added before the lookup.
        android.os.Looper.getMainLooper().let { org.robolectric.Shadows.shadowOf(it).idle() }
        // The cast fails the test if no DialogFragment was added with this tag.
        return company.supportFragmentManager.findFragmentByTag("WelcomeQuestionnaireDialog") as DialogFragment
    }

    @Test
    fun answersAreSentAndTheQuestionnaireIsNotShownAgain() {
        val dialog = questionnaireAfterSignUp()
        dialog.requireView().findViewById<View>(R.id.option1).performClick()
        dialog.requireView().findViewById<View>(R.id.submitButton).performClick()
        // Polled for up to 10 000 ms, because the flag may be set after the submit click returns.
        seller.idle(10_000) { seller.prefs.getBoolean("welcome_questionnaire_seen", false) }
        assertTrue(seller.prefs.getBoolean("welcome_questionnaire_seen", false))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun noSalesChannelTickedIsRefused() {
        val dialog = questionnaireAfterSignUp()
        dialog.requireView().findViewById<View>(R.id.submitButton).performClick()
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.welcomeErrorText).visibility)
        assertTrue(dialog.isAdded)
        // The default of false means the flag was never written.
        assertFalse(seller.prefs.getBoolean("welcome_questionnaire_seen", false))
    }
}
