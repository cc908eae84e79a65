/*
 * Runs with a signed-out rule, so each test starts with no token and creates its users through
 * seller.signUp. signIn() follows a new install's path: from the carousel's sign-in button to
 * SignInActivity, filling email and password and clicking log in. signInScreen() builds the
 * sign-in screen on its own with READ_SMS granted. Success is judged by the user_token preference
 * and by which activity starts next. The OTP tests read the code the backend issued through
 * lastOtpFor.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Looper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The carousel and sign in by email and password, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule val seller = SignedInSeller(signedIn = false)

    /**
     * Asserts that the carousel starts SignInActivity, then builds that activity from the very
     * intent the carousel sent.
     */
    private fun signIn(email: String, password: String): SignInActivity {
        val carousel = Robolectric.buildActivity(CarouselActivity::class.java).setup().get()
        carousel.findViewById<android.view.View>(R.id.carouselSignInButton).performClick()
        val next = shadowOf(carousel).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, next.component?.className)
        val screen = Robolectric.buildActivity(SignInActivity::class.java, next).setup().get()
        screen.findViewById<com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader>(R.id.signInEmail).setText(email)
        screen.findViewById<com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader>(R.id.signInPassword).setText(password)
        screen.findViewById<android.view.View>(R.id.signInLoginButton).performClick()
        return screen
    }

    @Test
    fun carouselShowsSlidesThenSignUpAsksSellerOrBuyerFirst() {
        val carousel = Robolectric.buildActivity(CarouselActivity::class.java).setup().get()
        // The main looper is idled so queued work has run before the pager's adapter is read.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = carousel.findViewById<androidx.viewpager.widget.ViewPager>(R.id.carouselPager)
        assertTrue(pager.adapter!!.count > 1)
        carousel.findViewById<android.view.View>(R.id.carouselSignUpButton).performClick()
        // The first sign-up tap of the app's run asks seller or buyer (CyleZo.enabled)
        assertEquals(SellerBuyerSelectionActivity::class.java.name, shadowOf(carousel).nextStartedActivity.component?.className)
        assertTrue(carousel.isFinishing)
    }

    @Test
    fun signedUpUserSignsInWithEmailAndPassword() {
        seller.signUp("asha@example.com", "Secret@123", "9876543210")
        val screen = signIn("asha@example.com", "Secret@123")
        // peekNextStartedActivity leaves the intent in the queue, so the nextStartedActivity call
        // below still receives it.
        seller.idle(10_000) { seller.prefs.getString("user_token", "").orEmpty().isNotEmpty() && shadowOf(screen).peekNextStartedActivity() != null }
        assertTrue(seller.prefs.getString("user_token", "").orEmpty().isNotEmpty())
        // the backend's new user has no company details yet: the sign-up's company step opens
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(CompanyDetailsActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("fromSignUp", false))
    }

    @Test
    fun aSellerWhoGaveACompanySignsInToTheHome() {
        seller.signUp("kiran@example.com", "Secret@123", "9876543213", company = "Kiran Cycles")
        val screen = signIn("kiran@example.com", "Secret@123")
        seller.idle(10_000) { shadowOf(screen).peekNextStartedActivity() != null }
        // the company may use hyperlocal delivery: the seller chooses the delivery type first
        val choice = seller.follow(screen, DeliveryTypeActivity::class.java)
        // Choosing self ship leads to the home screen, MainActivity.
        seller.tap(choice, R.id.deliveryTypeSelfShip)
        assertEquals(com.cylezo.cylezo.activity.MainActivity::class.java.name, seller.started(choice))
    }

    @Test
    fun theFacebookButtonOpensFacebooksSignInScreen() {
        val screen = signInScreen()
        // The first argument is only the failure message, listing every shown text.
        assertTrue(seller.texts(screen).toString(), seller.shown(screen, "Continue with Google") != null)
        seller.tap(screen, "Continue with Facebook")
        assertEquals(com.facebook.FacebookActivity::class.java.name, seller.started(screen))
    }

    @Test
    fun theEmailAndPasswordFieldsSayWhatGoesIn() {
        val screen = signInScreen()
        assertTrue(seller.texts(screen).toString(), seller.shown(screen, "Email") != null && seller.shown(screen, "Password") != null)
    }

    @Test
    fun thePasswordStartsHiddenAndOneEyeTapShowsIt() {
        val screen = signInScreen()
        // etBordered is the custom view's inner EditText; the !! fails the test if it is absent.
        val field = screen.findViewById<com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader>(R.id.signInPassword).etBordered!!
        field.setText("Secret@123")
        // Reads what the field displays, that is the transformation applied to its text. While the
        // password is hidden that is one dot per character, so "Secret@123" shows as ten dots.
        fun shownText() = field.transformationMethod?.getTransformation(field.text, field).toString()
        assertEquals("••••••••••", shownText())
        // One tap on the toggle removes the masking, and the field shows the plain text.
        seller.tap(screen, R.id.signInPasswordToggle)
        assertEquals("Secret@123", shownText())
    }

    @Test
    fun wrongPasswordIsRefused() {
        seller.signUp("ravi@example.com", "Secret@123", "9876543211")
        val screen = signIn("ravi@example.com", "Wrong@123")
        seller.idle(10_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast())
        // After the refusal the token stays empty and no activity is started.
        assertEquals("", seller.prefs.getString("user_token", ""))
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    /** The sign-in screen as a log-out opens it: without the carousel before it. */
    private fun signInScreen(): SignInActivity {
        shadowOf(seller.app).grantPermissions(android.Manifest.permission.READ_SMS)
        return Robolectric.buildActivity(SignInActivity::class.java).setup().get()
    }

    @Test
    fun emptyEmailIsMarkedOnTheField() {
        val screen = signIn("", "Secret@123")
        // The looper is idled so any work posted by the click has run before the field's error is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val email = screen.findViewById<com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader>(R.id.signInEmail)
        assertEquals("Please enter valid email", email.error?.toString())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun otpToAPhoneSignsIn() {
        val signIn = signInScreen()
        seller.tap(signIn, "Sign in with OTP")
        val verify = seller.follow(signIn, VerifyNumberActivity::class.java)
        seller.type(verify, R.id.verifyEmailOrPhone, "9876500001")
        seller.tap(verify, R.id.verifySendOtp)
        // The OTP field becomes visible only once sending the code has gone through.
        seller.idle(10_000) { verify.findViewById<android.view.View>(R.id.verifyOtp).visibility == android.view.View.VISIBLE }
        // A wrong code is tried first and must be refused with "Invalid OTP" before the real one
        // is typed.
        seller.type(verify, R.id.verifyOtp, "000000")
        seller.tap(verify, R.id.verifyOtpButton)
        seller.idle(10_000) { verify.findViewById<android.widget.TextView>(R.id.verifyError).text.isNotEmpty() }
        assertEquals("Invalid OTP", verify.findViewById<android.widget.TextView>(R.id.verifyError).text.toString())
        // lastOtpFor gives the code the backend issued for this number; the !! fails the test if
        // none was sent.
        seller.type(verify, R.id.verifyOtp, seller.backend.lastOtpFor("9876500001")!!)
        seller.tap(verify, R.id.verifyOtpButton)
        // A started activity marks the sign-in as done; the token and the finishing screen are
        // then checked.
        seller.idle(10_000) { shadowOf(verify).peekNextStartedActivity() != null }
        assertTrue(seller.prefs.getString("user_token", "").orEmpty().isNotEmpty())
        assertTrue(verify.isFinishing)
    }

    @Test
    fun forgottenPasswordIsResetWithTheOtpSentToTheEmail() {
        seller.signUp("meera@example.com", "Secret@123", "9876543212")
        val signIn = signInScreen()
        seller.tap(signIn, R.id.signInForgotPassword)
        val verify = seller.follow(signIn, VerifyNumberActivity::class.java)
        seller.type(verify, R.id.verifyEmailOrPhone, "meera@example.com")
        seller.tap(verify, R.id.verifySendOtp)
        // Waits both for a code issued to the email and for the OTP field to be shown.
        seller.idle(10_000) { seller.backend.lastOtpFor("meera@example.com") != null && verify.findViewById<android.view.View>(R.id.verifyOtp).isShown }
        seller.type(verify, R.id.verifyOtp, seller.backend.lastOtpFor("meera@example.com")!!)
        seller.tap(verify, R.id.verifyOtpButton)
        seller.idle(10_000) { shadowOf(verify).peekNextStartedActivity() != null }
        // A correct code on the forgotten-password path leads to ResetPasswordActivity, where the
        // new password is typed twice.
        val reset = seller.follow(verify, ResetPasswordActivity::class.java)
        seller.type(reset, R.id.resetPassword, "Newpass@456")
        seller.type(reset, R.id.resetConfirmPassword, "Newpass@456")
        seller.tap(reset, R.id.resetSubmit)
        seller.idle(10_000) { shadowOf(reset).peekNextStartedActivity() != null }
        // After the reset, the user is sent back to the sign-in screen.
        assertEquals(SignInActivity::class.java.name, shadowOf(reset).nextStartedActivity.component?.className)
        // Logging in directly on the backend with the new password confirms the reset took effect;
        // the email in the response is compared.
        assertEquals("meera@example.com", seller.post("/v1/app/auth/login", """{"email":"meera@example.com","password":"Newpass@456"}""").getString("email"))
    }
}
