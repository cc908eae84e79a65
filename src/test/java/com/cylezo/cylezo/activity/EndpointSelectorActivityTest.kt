package com.cylezo.cylezo.activity

import android.view.View
import android.widget.EditText
import com.cylezo.cylezo.R
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.ui.activities.CarouselActivity
import org.junit.Assert.assertEquals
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
        seller.tap(carousel, R.id.endpointSelectorButton)
        return seller.follow(carousel, EndpointSelectorActivity::class.java)
    }

    @Test
    fun chosenBaseUrlIsUsedAndKeptThenTheCarouselReturns() {
        EndpointSelectorActivity.resetEndpoint(seller.app)
        val screen = openFromCarousel()
        seller.type(screen, R.id.endpointUrlInput, seller.backend.baseUrl() + "/")
        seller.tap(screen, R.id.endpointSaveButton)
        assertEquals(seller.backend.baseUrl(), Constants.apiBaseUrl)
        assertEquals(CarouselActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // kept for the next start of the app
        Constants.apiBaseUrl = "https://elsewhere.example"
        EndpointSelectorActivity.applySavedEndpoint(seller.app)
        assertEquals(seller.backend.baseUrl(), Constants.apiBaseUrl)
    }

    @Test
    fun anAddressWithoutHttpIsRefused() {
        val screen = openFromCarousel()
        seller.type(screen, R.id.endpointUrlInput, "127.0.0.1:8080")
        seller.tap(screen, R.id.endpointSaveButton)
        assertEquals(screen.getString(R.string.endpoint_invalid_url), screen.findViewById<EditText>(R.id.endpointUrlInput).error?.toString())
        assertEquals(seller.backend.baseUrl(), Constants.apiBaseUrl)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
