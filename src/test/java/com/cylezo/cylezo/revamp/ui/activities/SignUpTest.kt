package com.cylezo.cylezo.revamp.ui.activities

import android.os.Looper
import android.view.View
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.ui.customviews.PasswordCheckView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign up and the screens around it: seller or buyer first, the password rules, the delivery type. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest : SignedOutScreens() {

    private fun field(screen: android.app.Activity, id: Int) = screen.findViewById<BorderedEditTextWithHeader>(id)

    private fun signUpScreen(): NewSignUpActivity {
        val choice = Robolectric.buildActivity(SellerBuyerSelectionActivity::class.java).setup().get()
        click(choice, R.id.proceedButton)   // the seller is chosen when the screen opens
        assertEquals("seller", prefs.getString("buyer_or_seller", ""))
        return follow(choice, NewSignUpActivity::class.java)
    }

    @Test
    fun sellerSignsUpAndVerifiesThePhone() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_SMS)
        val screen = signUpScreen()
        field(screen, R.id.signUpFirstName).setText("Asha")
        field(screen, R.id.signUpLastName).setText("Rao")
        field(screen, R.id.signUpCompanyName).setText("Asha Crafts")
        field(screen, R.id.signUpEmail).setText("asha.rao@example.com")
        field(screen, R.id.signUpPassword).setText("Secret@123")
        click(screen, R.id.signUpSubmitButton)
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        // the phone is verified next: the number typed gets the OTP, which signs the new user in
        val verify = follow(screen, VerifyNumberActivity::class.java)
        type(verify, R.id.verifyEmailOrPhone, "9876500003")
        click(verify, R.id.verifySendOtp)
        waitFor { verify.findViewById<View>(R.id.verifyOtp).isShown }
        type(verify, R.id.verifyOtp, backend.lastOtpFor("9876500003")!!)
        click(verify, R.id.verifyOtpButton)
        waitFor { shadowOf(verify).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(verify).nextStartedActivity.component?.className)
        assertTrue(prefs.getString("user_token", "").orEmpty().isNotEmpty())
        assertEquals("Asha Crafts", post("/v1/app/auth/login", """{"email":"asha.rao@example.com","password":"Secret@123"}""")
            .get("company_name").asString)
    }

    @Test
    fun signUpWithAMissingNameAndAWeakPasswordShowsTheRulesThatFail() {
        val screen = signUpScreen()
        field(screen, R.id.signUpEmail).setText("ravi@example.com")
        field(screen, R.id.signUpCompanyName).setText("Ravi Traders")
        field(screen, R.id.signUpLastName).setText("K")
        field(screen, R.id.signUpPassword).setText("abcdefg")
        click(screen, R.id.signUpSubmitButton)
        assertEquals("Please enter first name", field(screen, R.id.signUpFirstName).error?.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.signUpPasswordValidation).visibility)
        fun rule(include: Int) = screen.findViewById<View>(include).findViewById<PasswordCheckView>(R.id.passwordRuleCheck).isChecked
        assertFalse(rule(R.id.passwordValidationsView1))   // a capital letter
        assertTrue(rule(R.id.passwordValidationsView3))    // 6 characters
        assertFalse(rule(R.id.passwordValidationsView4))   // a special character
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.passwordErrorMessage).visibility)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun buyerGoesToTrackingWithoutLogin() {
        val choice = Robolectric.buildActivity(SellerBuyerSelectionActivity::class.java).setup().get()
        click(choice, R.id.buyerOption)
        click(choice, R.id.proceedButton)
        assertEquals("buyer", prefs.getString("buyer_or_seller", ""))
        val tracking = follow(choice, TrackWithoutLoginActivity::class.java)
        assertEquals(View.VISIBLE, tracking.findViewById<View>(R.id.trackWithoutLoginBack).visibility)
        assertEquals(View.GONE, tracking.findViewById<View>(R.id.trackWithoutLoginSignUp).visibility)
    }

    @Test
    fun deliveryTypeChoiceSetsHyperlocalModeAndOpensHome() {
        prefs.edit().putString("user_token", "token").putString("user_first_name", "Asha").commit()
        val screen = Robolectric.buildActivity(DeliveryTypeActivity::class.java).setup().get()
        assertEquals("Asha", screen.findViewById<android.widget.TextView>(R.id.deliveryTypeGreeting).text.toString())
        click(screen, R.id.deliveryTypeHyperlocal)
        assertTrue(prefs.getBoolean("is_hyperlocal_mode", false))
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        val again = Robolectric.buildActivity(DeliveryTypeActivity::class.java).setup().get()
        click(again, R.id.deliveryTypeSelfShip)
        assertFalse(prefs.getBoolean("is_hyperlocal_mode", true))
    }
}
