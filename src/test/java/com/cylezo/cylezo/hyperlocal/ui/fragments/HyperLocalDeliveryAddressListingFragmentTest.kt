/*
 * Drives the hyperlocal home's delivery card into the address listing and back. A courier and a
 * saved delivery address are put on the backend first, and the home is opened through its global
 * navigation action. Tapping the delivery card must leave the listing as the current screen.
 * Choosing the saved row must then return to the home with that address in its delivery name and
 * address texts.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.databinding.FragmentHyperLocalDeliveryAddressListingBinding
import com.cylezo.cylezo.databinding.FragmentHyperlocalHomeBinding
import com.cylezo.cylezo.hyperlocal.addDeliveryAddress
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choosing the delivery address of a hyperlocal booking from its listing (home → delivery card). */
@RunWith(RobolectricTestRunner::class)
class HyperLocalDeliveryAddressListingFragmentTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun aSavedAddressChosenInTheListingIsTheHomesDeliveryAddress() {
        seller.backend.addCourier("Swift Riders", 40.0, 10.0, 0.0, 0)
        seller.addDeliveryAddress("Ravi")
        seller.home()
        val home = seller.navigate(NavGraphDirections.actionGlobalHyperlocalHome())
        FragmentHyperlocalHomeBinding.bind(home.requireView()).deliveryAddressClickableView.performClick()
        seller.idle()
        // The cast throws if the delivery card's tap left some other screen current.
        val listing = seller.current() as HyperLocalDeliveryAddressListingFragment
        // row 0 is the "saved addresses" header
        seller.tapRow(FragmentHyperLocalDeliveryAddressListingBinding.bind(listing.requireView()).recyclerViewDeliveryAddress, 1)
        assertTrue(seller.idle(10_000) { seller.current() is HyperLocalHomeFragment })
        val shown = FragmentHyperlocalHomeBinding.bind(seller.current().requireView())
        assertTrue(seller.idle(10_000) { shown.deliveryAddressNameTv.text.toString() == "Deliver to Ravi Kumar" })
        assertTrue(shown.deliveryAddressTv.text.toString().contains("4 Church Street"))
    }
}
