/*
 * Robolectric tests for EndpointSelectorActivity, reached through the carousel's endpoint button
 * under a SignedInSeller rule that starts a backend but signs no one in. The tests check that a
 * saved base URL reaches Constants.apiBaseUrl at once and is restored from storage by
 * applySavedEndpoint. They check that route sends a request built for the old host to the new one.
 * They also check that an address without a scheme is refused with a field error, with the URL
 * unchanged and no activity started.
 */
package com.cylezo.cylezo.activity

import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.ui.activities.CarouselActivity
import com.cylezo.cylezo.revamp.ui.activities.SignInActivity
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The carousel's endpoint button: the API base URL the app's services use. */
@RunWith(RobolectricTestRunner::class)
class EndpointSelectorActivityTest {
    @get:Rule val seller = SignedInSeller(signedIn = false)

    private fun openFromCarousel(): EndpointSelectorActivity {
        val carousel = Robolectric.buildActivity(CarouselActivity::class.java).setup().get()
        // The tap goes through SignedInSeller.tap, which first advances the clock past the app's
        // double-tap guard.
        seller.tap(carousel, R.id.endpointSelectorButton)
        return seller.follow(carousel, EndpointSelectorActivity::class.java)
    }

    /** Signs in from the carousel with the stand-in's user; whether the session came back. */
    private fun signIn(carousel: CarouselActivity): Boolean {
        seller.tap(carousel, R.id.carouselSignInButton)
        val signIn = seller.follow(carousel, SignInActivity::class.java)
        signIn.findViewById<BorderedEditTextWithHeader>(R.id.signInEmail).setText("asha@example.com")
        signIn.findViewById<BorderedEditTextWithHeader>(R.id.signInPassword).setText("Secret@123")
        seller.tap(signIn, R.id.signInLoginButton)
        // Sign-in counts as successful once a non-empty user_token appears in the default prefs,
        // polled for up to five seconds.
        return seller.idle(5_000) { seller.prefs.getString("user_token", "").orEmpty().isNotEmpty() }
    }

    @Test
    fun chosenBaseUrlIsUsedAtOnceAndKeptThenTheCarouselReturns() {
        // The user exists only on the rule's backend, with the same password that signIn types.
        seller.signUp("asha@example.com", "Secret@123", "9876543210")
        // The second server does not know the user, so the sign-in against it must fail; this
        // shows the saved endpoint is the one the app calls.
        val other = BackendServer.start(0) // a server that does not know the user, chosen first
        EndpointSelectorActivity.saveEndpoint(seller.app, other.baseUrl())
        assertFalse(signIn(Robolectric.buildActivity(CarouselActivity::class.java).setup().get()))
        other.stop()
        val screen = openFromCarousel()
        // A trailing slash is typed here, while the assertion below expects the stored base URL
        // without it.
        seller.type(screen, R.id.endpointUrlInput, seller.backend.baseUrl() + "/")
        seller.tap(screen, R.id.endpointSaveButton)
        // The new value must reach Constants.apiBaseUrl straight after saving, with no restart.
        assertEquals(seller.backend.baseUrl(), Constants.apiBaseUrl)
        // the carousel returns, and the same run's next call goes to the chosen server
        assertTrue(signIn(seller.follow(screen, CarouselActivity::class.java)))
        // kept for the next start of the app
        Constants.apiBaseUrl = "https://elsewhere.example"
        // apiBaseUrl was just overwritten in memory, so only the stored endpoint can bring the
        // chosen URL back here.
        EndpointSelectorActivity.applySavedEndpoint(seller.app)
        assertEquals(seller.backend.baseUrl(), Constants.apiBaseUrl)
    }

    @Test
    fun aCallBuiltForTheEarlierChoiceGoesToTheNewOne() {
        // The request is built against the first backend before the switch; route must keep its
        // path and change only the base.
        val call = okhttp3.Request.Builder().url(seller.backend.baseUrl() + "/v1/app/auth/login").build()
        val other = BackendServer.start(0)
        val screen = openFromCarousel()
        seller.type(screen, R.id.endpointUrlInput, other.baseUrl())
        seller.tap(screen, R.id.endpointSaveButton)
        // This has to pass while the other server is still running, so it is stopped only after
        // the check.
        assertEquals(other.baseUrl() + "/v1/app/auth/login", EndpointSelectorActivity.route(call).url.toString())
        other.stop()
    }

    @Test
    fun anAddressWithoutHttpIsRefused() {
        val screen = openFromCarousel()
        // An address with no http or https scheme.
        seller.type(screen, R.id.endpointUrlInput, "127.0.0.1:8080")
        seller.tap(screen, R.id.endpointSaveButton)
        assertEquals(screen.getString(R.string.endpoint_invalid_url), screen.findViewById<EditText>(R.id.endpointUrlInput).error?.toString())
        assertEquals(seller.backend.baseUrl(), Constants.apiBaseUrl)
        // A null next activity means the screen stayed open and started nothing.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
