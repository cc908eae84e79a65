package com.cylezo.cylezo.hyperlocal.ui.fragments

import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.databinding.FragmentHyperLocalDeliveryAddressListingBinding
import com.cylezo.cylezo.databinding.FragmentHyperlocalHomeBinding
import com.cylezo.cylezo.hyperlocal.HyperLocalSession
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choosing the delivery address of a hyperlocal booking from its listing (home → delivery card). */
@RunWith(RobolectricTestRunner::class)
class HyperLocalDeliveryAddressListingFragmentTest {
    private val session = HyperLocalSession()

    @After
    fun resetTrackers() {
        session.close()
        // CyleZo.onCreate initialises the process-wide trackers once; each test builds a new app.
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aSavedAddressChosenInTheListingIsTheHomesDeliveryAddress() {
        session.backend.addCourier("Swift Riders", 40.0, 10.0, 0.0, 0)
        session.addDeliveryAddress("Ravi")
        session.home()
        val home = session.navigate(NavGraphDirections.actionGlobalHyperlocalHome())
        FragmentHyperlocalHomeBinding.bind(home.requireView()).deliveryAddressClickableView.performClick()
        session.idle()
        val listing = session.current() as HyperLocalDeliveryAddressListingFragment
        // row 0 is the "saved addresses" header
        session.tapRow(FragmentHyperLocalDeliveryAddressListingBinding.bind(listing.requireView()).recyclerViewDeliveryAddress, 1)
        assertTrue(session.idleUntil { session.current() is HyperLocalHomeFragment })
        val shown = FragmentHyperlocalHomeBinding.bind(session.current().requireView())
        assertTrue(session.idleUntil { shown.deliveryAddressNameTv.text.toString() == "Deliver to Ravi Kumar" })
        assertTrue(shown.deliveryAddressTv.text.toString().contains("4 Church Street"))
    }
}
