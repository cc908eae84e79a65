package com.cylezo.cylezo.hyperlocal.ui.fragments

import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.databinding.FragmentGoogleMapsAddressHyperlocalBinding
import com.cylezo.cylezo.databinding.FragmentHyperLocalDeliveryAddressListingBinding
import com.cylezo.cylezo.databinding.FragmentHyperlocalHomeBinding
import com.cylezo.cylezo.hyperlocal.addDeliveryAddress
import com.microsoft.clarity.tn.ea
import com.microsoft.clarity.tn.g6
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing a saved delivery address: listing → its map place → its form, saved to the backend. */
@RunWith(RobolectricTestRunner::class)
class HyperLocalAddressFormFragmentTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun anEditedAddressNeedsItsHouseAndIsSaved() {
        val id = seller.addDeliveryAddress("Ravi").getJSONObject("data").getString("id")
        seller.home()
        val home = seller.navigate(NavGraphDirections.actionGlobalHyperlocalHome())
        FragmentHyperlocalHomeBinding.bind(home.requireView()).deliveryAddressClickableView.performClick()
        seller.idle()
        val list = FragmentHyperLocalDeliveryAddressListingBinding.bind(seller.current().requireView()).recyclerViewDeliveryAddress
        assertTrue(seller.idle(10_000) { seller.layOut(list); list.findViewHolderForAdapterPosition(1) != null })
        ea.a(list.findViewHolderForAdapterPosition(1)!!.itemView).h.performClick()
        seller.idle()
        assertTrue(seller.current() is GoogleMapsAddressHyperlocal)
        FragmentGoogleMapsAddressHyperlocalBinding.bind(seller.current().requireView()).confirmButton.performClick()
        seller.idle()
        val form = g6.a((seller.current() as HyperLocalAddressFormFragment).requireView())
        assertEquals("Ravi Kumar", form.C.text.toString())

        form.b.setText("")
        form.p.performClick()
        assertEquals("House No./Building Name details are required", form.b.error.toString())

        form.b.setText("7 Lake View")
        form.p.performClick()
        assertTrue(seller.idle(10_000) { seller.call("GET", "/v1/app/deliveryaddress/getalldeliveryaddress").toString().contains("7 Lake View") })
    }
}
