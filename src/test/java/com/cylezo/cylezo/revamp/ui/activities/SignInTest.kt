package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import backend.BackendServer
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.EndpointSelectorActivity
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The carousel and sign in by email and password, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun start() {
        backend = BackendServer.start(0)
        EndpointSelectorActivity.saveEndpoint(app, backend.baseUrl())
    }

    @After
    fun stop() {
        backend.stop()
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun post(path: String, json: String): com.google.gson.JsonObject {
        val c = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        assertEquals(200, c.responseCode)
        return com.google.gson.JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /** A user who signed up through the backend and verified the phone with the OTP sent to it. */
    private fun signUpThroughBackend(email: String, password: String, mobile: String) {
        val id = post("/v1/app/auth/register", """{"email":"$email","password":"$password","first_name":"Asha"}""")
            .get("id").asString
        post("/v1/app/auth/$id/otp/send", """{"mobile":"$mobile"}""")
        post("/v1/app/users/$id/confirm/otp", """{"otp":"${backend.lastOtpFor(mobile)}"}""")
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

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
        signUpThroughBackend("asha@example.com", "Secret@123", "9876543210")
        val screen = signIn("asha@example.com", "Secret@123")
        waitFor { prefs.getString("user_token", "").orEmpty().isNotEmpty() && shadowOf(screen).peekNextStartedActivity() != null }
        assertTrue(prefs.getString("user_token", "").orEmpty().isNotEmpty())
        // the backend's new user has no company details yet: the sign-up's company step opens
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(CompanyDetailsActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("fromSignUp", false))
    }

    @Test
    fun wrongPasswordIsRefused() {
        signUpThroughBackend("ravi@example.com", "Secret@123", "9876543211")
        val screen = signIn("ravi@example.com", "Wrong@123")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast())
        assertEquals("", prefs.getString("user_token", ""))
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
