/*
 * Runs the change-password dialog against the test backend. openAsSettingsDoes signs up an
 * account, logs in, stores the token in prefs, builds SettingsActivity, shows the dialog over it,
 * fills the old, new and confirm fields and taps submit. One test waits for the success alert and
 * then logs in with the new password. The other checks that a mismatched confirmation is flagged
 * on its field and that no alert appears.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.revamp.ui.activities.SettingsActivity
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Change password, from the settings screen of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordFragmentTest {
    /**
     * The rule starts signed out, so each test creates its own account and token before the screen
     * is built.
     */
    @get:Rule val seller = SignedInSeller(signedIn = false)

    private fun openAsSettingsDoes(old: String, new: String, confirm: String): ChangePasswordFragment {
        seller.signUp("asha@example.com", "Secret@123", "9876543210")
        val token = seller.post("/v1/app/auth/login", """{"email":"asha@example.com","password":"Secret@123"}""").getString("token")
        // commit writes synchronously, so the token is in prefs before the activity below is set
        // up.
        seller.prefs.edit().putString("user_token", token).commit()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val dialog = ChangePasswordFragment.newInstance(null)
        dialog.show(settings.supportFragmentManager, null)
        // Draining the main looper runs the pending fragment transaction, so requireView has a
        // view to return.
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        view.findViewById<EditText>(R.id.changePasswordOld).setText(old)
        view.findViewById<BorderedEditTextWithHeader>(R.id.changePasswordNew).setText(new)
        view.findViewById<BorderedEditTextWithHeader>(R.id.changePasswordConfirm).setText(confirm)
        view.findViewById<android.view.View>(R.id.changePasswordSubmit).performClick()
        return dialog
    }

    @Test
    fun signedInUserChangesThePassword() {
        openAsSettingsDoes("Secret@123", "Newpass@456", "Newpass@456")
        // Polls for up to 10 000 ms for an AlertDialog, because the change request is answered
        // asynchronously.
        seller.idle(10_000) { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals("Password Changed Successfully, please Login",
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        // A login that returns the email with the new password shows the backend stored the
        // change.
        assertEquals("asha@example.com",
            seller.post("/v1/app/auth/login", """{"email":"asha@example.com","password":"Newpass@456"}""").getString("email"))
    }

    @Test
    fun aConfirmationThatDiffersIsRefusedOnTheField() {
        val dialog = openAsSettingsDoes("Secret@123", "Newpass@456", "Newpass@457")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Passwords do not match",
            dialog.requireView().findViewById<BorderedEditTextWithHeader>(R.id.changePasswordConfirm).error?.toString())
        // No AlertDialog means the submission never reached the success message.
        assertEquals(false, ShadowDialog.getLatestDialog() is AlertDialog)
    }
}
