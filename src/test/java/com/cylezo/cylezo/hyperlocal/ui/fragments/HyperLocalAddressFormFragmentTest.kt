package com.cylezo.cylezo.hyperlocal.ui.fragments

import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.databinding.FragmentGoogleMapsAddressHyperlocalBinding
import com.cylezo.cylezo.databinding.FragmentHyperLocalDeliveryAddressListingBinding
import com.cylezo.cylezo.databinding.FragmentHyperlocalHomeBinding
import com.cylezo.cylezo.hyperlocal.HyperLocalSession
import com.cylezo.cylezo.utilities.AnalyticsTrackers
import com.microsoft.clarity.tn.ea
import com.microsoft.clarity.tn.g6
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing a saved delivery address: listing → its map place → its form, saved to the backend. */
@RunWith(RobolectricTestRunner::class)
class HyperLocalAddressFormFragmentTest {
    private val session = HyperLocalSession()

    @After
    fun resetTrackers() {
        session.close()
        // CyleZo.onCreate initialises the process-wide trackers once; each test builds a new app.
        AnalyticsTrackers::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun anEditedAddressNeedsItsHouseAndIsSaved() {
        val id = session.addDeliveryAddress("Ravi").getJSONObject("data").getString("id")
        session.home()
        val home = session.navigate(NavGraphDirections.actionGlobalHyperlocalHome())
        FragmentHyperlocalHomeBinding.bind(home.requireView()).deliveryAddressClickableView.performClick()
        session.idle()
        val list = FragmentHyperLocalDeliveryAddressListingBinding.bind(session.current().requireView()).recyclerViewDeliveryAddress
        assertTrue(session.idleUntil { session.layOut(list); list.findViewHolderForAdapterPosition(1) != null })
        ea.a(list.findViewHolderForAdapterPosition(1)!!.itemView).h.performClick()
        session.idle()
        assertTrue(session.current() is GoogleMapsAddressHyperlocal)
        FragmentGoogleMapsAddressHyperlocalBinding.bind(session.current().requireView()).confirmButton.performClick()
        session.idle()
        val form = g6.a((session.current() as HyperLocalAddressFormFragment).requireView())
        assertEquals("Ravi Kumar", form.C.text.toString())

        form.b.setText("")
        form.p.performClick()
        assertEquals("House No./Building Name details are required", form.b.error.toString())

        form.b.setText("7 Lake View")
        form.p.performClick()
        assertTrue(session.idleUntil { session.get("/v1/app/deliveryaddress/getalldeliveryaddress").contains("7 Lake View") })
    }
}
