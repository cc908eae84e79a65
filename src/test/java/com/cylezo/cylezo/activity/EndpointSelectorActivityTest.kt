package com.cylezo.cylezo.activity

import android.view.View
import android.widget.EditText
import com.cylezo.cylezo.R
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.ui.activities.CarouselActivity
import com.cylezo.cylezo.revamp.ui.activities.SignedOutScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The carousel's endpoint button: the API base URL the app's services use. */
@RunWith(RobolectricTestRunner::class)
class EndpointSelectorActivityTest : SignedOutScreens() {

    private fun openFromCarousel(): EndpointSelectorActivity {
        val carousel = Robolectric.buildActivity(CarouselActivity::class.java).setup().get()
        click(carousel, R.id.endpointSelectorButton)
        return follow(carousel, EndpointSelectorActivity::class.java)
    }

    @Test
    fun chosenBaseUrlIsUsedAndKeptThenTheCarouselReturns() {
        EndpointSelectorActivity.resetEndpoint(app)
        val screen = openFromCarousel()
        type(screen, R.id.endpointUrlInput, backend.baseUrl() + "/")
        click(screen, R.id.endpointSaveButton)
        assertEquals(backend.baseUrl(), Constants.apiBaseUrl)
        assertEquals(CarouselActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // kept for the next start of the app
        Constants.apiBaseUrl = "https://elsewhere.example"
        EndpointSelectorActivity.applySavedEndpoint(app)
        assertEquals(backend.baseUrl(), Constants.apiBaseUrl)
    }

    @Test
    fun anAddressWithoutHttpIsRefused() {
        val screen = openFromCarousel()
        type(screen, R.id.endpointUrlInput, "127.0.0.1:8080")
        click(screen, R.id.endpointSaveButton)
        assertEquals(screen.getString(R.string.endpoint_invalid_url), screen.findViewById<EditText>(R.id.endpointUrlInput).error?.toString())
        assertEquals(backend.baseUrl(), Constants.apiBaseUrl)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
