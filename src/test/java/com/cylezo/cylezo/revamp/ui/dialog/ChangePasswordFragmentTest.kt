package com.cylezo.cylezo.revamp.ui.dialog

import android.os.Looper
import android.widget.EditText
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.ui.activities.SettingsActivity
import com.cylezo.cylezo.revamp.ui.activities.SignedOutScreens
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog

/** Change password, from the settings screen of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordFragmentTest : SignedOutScreens() {

    private fun openAsSettingsDoes(old: String, new: String, confirm: String): ChangePasswordFragment {
        signUpThroughBackend("asha@example.com", "Secret@123", "9876543210")
        val token = post("/v1/app/auth/login", """{"email":"asha@example.com","password":"Secret@123"}""").get("token").asString
        prefs.edit().putString("user_token", token).commit()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val dialog = ChangePasswordFragment.newInstance(null)
        dialog.show(settings.supportFragmentManager, null)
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
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals("Password Changed Successfully, please Login",
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text.toString())
        assertEquals("asha@example.com",
            post("/v1/app/auth/login", """{"email":"asha@example.com","password":"Newpass@456"}""").get("email").asString)
    }

    @Test
    fun aConfirmationThatDiffersIsRefusedOnTheField() {
        val dialog = openAsSettingsDoes("Secret@123", "Newpass@456", "Newpass@457")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Passwords do not match",
            dialog.requireView().findViewById<BorderedEditTextWithHeader>(R.id.changePasswordConfirm).error?.toString())
        assertEquals(false, ShadowDialog.getLatestDialog() is AlertDialog)
    }
}
