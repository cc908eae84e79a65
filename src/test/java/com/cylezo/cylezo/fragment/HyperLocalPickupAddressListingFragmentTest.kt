package com.cylezo.cylezo.fragment

import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.databinding.FragmentHyperlocalHomeBinding
import com.cylezo.cylezo.databinding.FragmentHyperlocalPickupAddressListingBinding
import com.cylezo.cylezo.hyperlocal.HyperLocalSession
import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalHomeFragment
import com.cylezo.cylezo.revamp.ui.dialog.LocationNotServiceableDialog
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choosing the pickup address of a hyperlocal booking from its listing (home → pickup card). */
@RunWith(RobolectricTestRunner::class)
class HyperLocalPickupAddressListingFragmentTest {
    private val session = HyperLocalSession()

    @After
    fun resetTrackers() {
        session.close()
        // CyleZo.onCreate initialises the process-wide trackers once; each test builds a new app.
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun openListing(): HyperLocalPickupAddressListingFragment {
        session.home()
        val home = session.navigate(NavGraphDirections.actionGlobalHyperlocalHome())
        FragmentHyperlocalHomeBinding.bind(home.requireView()).pickupAddressClickableView.performClick()
        session.idle()
        return session.current() as HyperLocalPickupAddressListingFragment
    }

    @Test
    fun aServedPickupChosenInTheListingIsShownOnTheHome() {
        session.backend.addCourier("Swift Riders", 40.0, 10.0, 0.0, 0)
        session.addPickup("Asha Warehouse")
        val listing = openListing()
        session.tapRow(FragmentHyperlocalPickupAddressListingBinding.bind(listing.requireView()).recyclerViewPickupAddress, 0)
        assertTrue(session.idleUntil { session.current() is HyperLocalHomeFragment })
        val home = FragmentHyperlocalHomeBinding.bind(session.current().requireView())
        assertTrue(session.idleUntil { home.pickupAddressNameTv.text.toString() == "Pick up from Asha Warehouse " })
        assertTrue(home.pickupAddressTv.text.toString().contains("12 MG Road"))
    }

    @Test
    fun theChosenPickupIsKeptForTheNextStart() {
        session.backend.addCourier("Swift Riders", 40.0, 10.0, 0.0, 0)
        session.addPickup("Asha Warehouse")
        val listing = openListing()
        session.tapRow(FragmentHyperlocalPickupAddressListingBinding.bind(listing.requireView()).recyclerViewPickupAddress, 0)
        assertTrue(session.idleUntil { session.current() is HyperLocalHomeFragment })
        session.activity.finish()
        session.home()
        val home = FragmentHyperlocalHomeBinding.bind(session.navigate(NavGraphDirections.actionGlobalHyperlocalHome()).requireView())
        assertTrue(session.idleUntil { home.pickupAddressTv.text.toString().contains("12 MG Road") })
    }

    @Test
    fun anUnservedPickupShowsLocationNotServiceable() {
        session.addPickup("Far Depot", "799001")
        val listing = openListing()
        session.tapRow(FragmentHyperlocalPickupAddressListingBinding.bind(listing.requireView()).recyclerViewPickupAddress, 0)
        assertTrue(session.idleUntil {
            listing.childFragmentManager.fragments.any { it is LocationNotServiceableDialog }
        })
        assertEquals(listing, session.current())
    }
}
