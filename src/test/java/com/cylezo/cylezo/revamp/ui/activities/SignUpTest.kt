/*
 * Drives sign-up and the screens around it under Robolectric with the rule signed out. The role
 * choice screen stores the role in shared preferences and starts the next screen, which each test
 * takes up through the rule's follow call. Form fields are filled through their custom views and
 * taps go through the rule. Each step that waits on a server answer is gated by an idle call whose
 * condition is what the next line relies on. At the end, the stored token and a fresh login
 * against the same backend show what the flow wrote.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Looper
import android.view.View
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.ui.customviews.PasswordCheckView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign up and the screens around it: seller or buyer first, the password rules, the delivery type. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @get:Rule val seller = SignedInSeller(signedIn = false)

    /**
     * Looks a field up as the form's custom view, whose own setText and error are what the tests
     * drive and read.
     */
    private fun field(screen: android.app.Activity, id: Int) = screen.findViewById<BorderedEditTextWithHeader>(id)

    /**
     * Opens the role choice and proceeds without touching an option. The stored "seller" shows
     * that seller is the default, and follow hands back the sign-up screen that was started.
     */
    private fun signUpScreen(): NewSignUpActivity {
        val choice = Robolectric.buildActivity(SellerBuyerSelectionActivity::class.java).setup().get()
        seller.tap(choice, R.id.proceedButton)   // the seller is chosen when the screen opens
        assertEquals("seller", seller.prefs.getString("buyer_or_seller", ""))
        return seller.follow(choice, NewSignUpActivity::class.java)
    }

    @Test
    fun sellerSignsUpAndVerifiesThePhone() {
        // The SMS permission is granted before any screen is built, so every screen here sees it
        // as already held.
        shadowOf(seller.app).grantPermissions(android.Manifest.permission.READ_SMS)
        val screen = signUpScreen()
        field(screen, R.id.signUpFirstName).setText("Asha")
        field(screen, R.id.signUpLastName).setText("Rao")
        field(screen, R.id.signUpCompanyName).setText("Asha Crafts")
        field(screen, R.id.signUpEmail).setText("asha.rao@example.com")
        field(screen, R.id.signUpPassword).setText("Secret@123")
        seller.tap(screen, R.id.signUpSubmitButton)
        // Submitting goes to the server; the wait ends only once a next screen has been started,
        // which follow then expects to find.
        seller.idle(10_000) { shadowOf(screen).peekNextStartedActivity() != null }
        // the phone is verified next: the number typed gets the OTP, which signs the new user in
        val verify = seller.follow(screen, VerifyNumberActivity::class.java)
        seller.type(verify, R.id.verifyEmailOrPhone, "9876500003")
        seller.tap(verify, R.id.verifySendOtp)
        seller.idle(10_000) { verify.findViewById<View>(R.id.verifyOtp).isShown }
        // The OTP is read back from the test backend for that number; the !! fails the test if no
        // OTP was sent to it.
        seller.type(verify, R.id.verifyOtp, seller.backend.lastOtpFor("9876500003")!!)
        seller.tap(verify, R.id.verifyOtpButton)
        seller.idle(10_000) { shadowOf(verify).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(verify).nextStartedActivity.component?.className)
        // A non-empty stored token shows the OTP signed the user in. A new login returning the
        // typed company name shows the sign-up data reached the server.
        assertTrue(seller.prefs.getString("user_token", "").orEmpty().isNotEmpty())
        assertEquals("Asha Crafts", seller.post("/v1/app/auth/login", """{"email":"asha.rao@example.com","password":"Secret@123"}""")
            .getString("company_name"))
    }

    /**
     * The trailing space is kept as part of the password: logging in with the same untrimmed
     * string finds the account, so sign-up sends the password exactly as typed.
     */
    @Test
    fun aPasswordWithATrailingSpaceSignsInAsTyped() {
        val screen = signUpScreen()
        field(screen, R.id.signUpFirstName).setText("Asha")
        field(screen, R.id.signUpLastName).setText("Rao")
        field(screen, R.id.signUpCompanyName).setText("Asha Crafts")
        field(screen, R.id.signUpEmail).setText("asha.rao@example.com")
        field(screen, R.id.signUpPassword).setText("Secret@123 ")
        seller.tap(screen, R.id.signUpSubmitButton)
        seller.idle(10_000) { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals("Asha Crafts", seller.post("/v1/app/auth/login", """{"email":"asha.rao@example.com","password":"Secret@123 "}""")
            .getString("company_name"))
    }

    /**
     * Submits with no first name and a seven-letter lowercase password. "abcdefg" has no capital
     * and no special character but does reach 6 characters, so of the three rules read only view 3
     * is ticked, and the first name shows its error.
     */
    @Test
    fun signUpWithAMissingNameAndAWeakPasswordShowsTheRulesThatFail() {
        val screen = signUpScreen()
        field(screen, R.id.signUpEmail).setText("ravi@example.com")
        field(screen, R.id.signUpCompanyName).setText("Ravi Traders")
        field(screen, R.id.signUpLastName).setText("K")
        field(screen, R.id.signUpPassword).setText("abcdefg")
        seller.tap(screen, R.id.signUpSubmitButton)
        assertEquals("Please enter first name", field(screen, R.id.signUpFirstName).error?.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.signUpPasswordValidation).visibility)
        // Each rule row is an included layout, and its tick is the PasswordCheckView inside that
        // include.
        fun rule(include: Int) = screen.findViewById<View>(include).findViewById<PasswordCheckView>(R.id.passwordRuleCheck).isChecked
        assertFalse(rule(R.id.passwordValidationsView1))   // a capital letter
        assertTrue(rule(R.id.passwordValidationsView3))    // 6 characters
        assertFalse(rule(R.id.passwordValidationsView4))   // a special character
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.passwordErrorMessage).visibility)
        // No activity was started, so the failed validation kept the form from moving on.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    /**
     * Choosing the buyer option before proceeding stores "buyer" and leads to tracking without
     * login. Reached this way, that screen shows its back button and hides
     * trackWithoutLoginSignUp.
     */
    @Test
    fun buyerGoesToTrackingWithoutLogin() {
        val choice = Robolectric.buildActivity(SellerBuyerSelectionActivity::class.java).setup().get()
        seller.tap(choice, R.id.buyerOption)
        seller.tap(choice, R.id.proceedButton)
        assertEquals("buyer", seller.prefs.getString("buyer_or_seller", ""))
        val tracking = seller.follow(choice, TrackWithoutLoginActivity::class.java)
        assertEquals(View.VISIBLE, tracking.findViewById<View>(R.id.trackWithoutLoginBack).visibility)
        assertEquals(View.GONE, tracking.findViewById<View>(R.id.trackWithoutLoginSignUp).visibility)
    }

    @Test
    fun deliveryTypeChoiceSetsHyperlocalModeAndOpensHome() {
        // Token and first name are stored before the screen is built, since the greeting already
        // holds the stored name once setup returns.
        seller.prefs.edit().putString("user_token", "token").putString("user_first_name", "Asha").commit()
        val screen = Robolectric.buildActivity(DeliveryTypeActivity::class.java).setup().get()
        assertEquals("Asha", screen.findViewById<android.widget.TextView>(R.id.deliveryTypeGreeting).text.toString())
        seller.tap(screen, R.id.deliveryTypeHyperlocal)
        assertTrue(seller.prefs.getBoolean("is_hyperlocal_mode", false))
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // A second screen picks self-ship. Reading with a default of true proves false was
        // actually written and not merely left absent.
        val again = Robolectric.buildActivity(DeliveryTypeActivity::class.java).setup().get()
        seller.tap(again, R.id.deliveryTypeSelfShip)
        assertFalse(seller.prefs.getBoolean("is_hyperlocal_mode", true))
    }
}
