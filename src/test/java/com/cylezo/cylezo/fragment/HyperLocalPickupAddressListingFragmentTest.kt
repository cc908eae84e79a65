/*
 * Tests choosing a hyperlocal pickup address from its listing. openListing starts the home,
 * navigates to the hyperlocal home and clicks its pickup card through the view binding. It then
 * returns the current fragment as the listing, and the cast throws if navigation landed elsewhere.
 * Each test adds a pickup through the rule, taps the listing's first row and reads the result
 * through view bindings. A served pickup shows on the hyperlocal home and survives a restart of
 * the home activity. An unserved one raises LocationNotServiceableDialog inside the listing.
 */
package com.cylezo.cylezo.fragment

import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.databinding.FragmentHyperlocalHomeBinding
import com.cylezo.cylezo.databinding.FragmentHyperlocalPickupAddressListingBinding
import com.cylezo.cylezo.hyperlocal.addPickup
import com.cylezo.cylezo.hyperlocal.ui.fragments.HyperLocalHomeFragment
import com.cylezo.cylezo.revamp.ui.dialog.LocationNotServiceableDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choosing the pickup address of a hyperlocal booking from its listing (home → pickup card). */
@RunWith(RobolectricTestRunner::class)
class HyperLocalPickupAddressListingFragmentTest {
    /**
     * Each test method gets its own instance of this rule, so added couriers and pickups do not
     * carry over.
     */
    @get:Rule val seller = SignedInSeller()

    private fun openListing(): HyperLocalPickupAddressListingFragment {
        seller.home()
        val home = seller.navigate(NavGraphDirections.actionGlobalHyperlocalHome())
        FragmentHyperlocalHomeBinding.bind(home.requireView()).pickupAddressClickableView.performClick()
        // The click's navigation is let run before the current fragment is read and cast.
        seller.idle()
        return seller.current() as HyperLocalPickupAddressListingFragment
    }

    @Test
    fun aServedPickupChosenInTheListingIsShownOnTheHome() {
        // The served tests register a courier before adding the pickup, and the unserved test
        // registers none and uses another pincode.
        seller.backend.addCourier("Swift Riders", 40.0, 10.0, 0.0, 0)
        seller.addPickup("Asha Warehouse")
        val listing = openListing()
        seller.tapRow(FragmentHyperlocalPickupAddressListingBinding.bind(listing.requireView()).recyclerViewPickupAddress, 0)
        // The wait's result is asserted, so a timeout fails here instead of at the binding below.
        assertTrue(seller.idle(10_000) { seller.current() is HyperLocalHomeFragment })
        val home = FragmentHyperlocalHomeBinding.bind(seller.current().requireView())
        // The expected name keeps its trailing space, so the text must match exactly, space
        // included.
        assertTrue(seller.idle(10_000) { home.pickupAddressNameTv.text.toString() == "Pick up from Asha Warehouse " })
        assertTrue(home.pickupAddressTv.text.toString().contains("12 MG Road"))
    }

    @Test
    fun theChosenPickupIsKeptForTheNextStart() {
        seller.backend.addCourier("Swift Riders", 40.0, 10.0, 0.0, 0)
        seller.addPickup("Asha Warehouse")
        val listing = openListing()
        seller.tapRow(FragmentHyperlocalPickupAddressListingBinding.bind(listing.requireView()).recyclerViewPickupAddress, 0)
        assertTrue(seller.idle(10_000) { seller.current() is HyperLocalHomeFragment })
        // Finishing the home and starting it again shows the chosen address is kept beyond the
        // activity that chose it.
        seller.homeScreen.finish()
        seller.home()
        val home = FragmentHyperlocalHomeBinding.bind(seller.navigate(NavGraphDirections.actionGlobalHyperlocalHome()).requireView())
        assertTrue(seller.idle(10_000) { home.pickupAddressTv.text.toString().contains("12 MG Road") })
    }

    @Test
    fun anUnservedPickupShowsLocationNotServiceable() {
        seller.addPickup("Far Depot", "799001")
        val listing = openListing()
        seller.tapRow(FragmentHyperlocalPickupAddressListingBinding.bind(listing.requireView()).recyclerViewPickupAddress, 0)
        assertTrue(seller.idle(10_000) {
            // The dialog is looked up among the listing's child fragments, where it is shown.
            listing.childFragmentManager.fragments.any { it is LocationNotServiceableDialog }
        })
        // The unserved choice leaves the listing as the current screen instead of returning to the
        // home.
        assertEquals(listing, seller.current())
    }
}
