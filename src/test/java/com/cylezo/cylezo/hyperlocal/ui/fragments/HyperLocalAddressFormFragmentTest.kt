/*
 * Tests the delivery-address form, reached from the hyperlocal home through the address listing
 * and the map screen. editForm() follows the edit path for an address saved beforehand. The
 * new-address test follows the add path instead, giving the map a geocoder result and a tap. Saved
 * results are checked by reading the backend's delivery-address list or the home screen's label.
 * The map is never drawn, so tapMap() stands in for it with a proxy delegate whose click listener
 * it captures and calls itself.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.location.Address
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.SignedInSeller
import com.cylezo.cylezo.databinding.FragmentGoogleMapsAddressHyperlocalBinding
import com.cylezo.cylezo.databinding.FragmentHyperLocalDeliveryAddressListingBinding
import com.cylezo.cylezo.databinding.FragmentHyperlocalHomeBinding
import com.cylezo.cylezo.hyperlocal.addDeliveryAddress
import com.microsoft.clarity.tn.ItemHyperlocalAddressBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.LatLng
import com.microsoft.clarity.tn.FragmentHyperLocalAddressFormBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** A delivery address: listing → a place on the map → its form, saved to the backend (a new one, or a saved one edited). */
@RunWith(RobolectricTestRunner::class)
class HyperLocalAddressFormFragmentTest {
    @get:Rule val seller = SignedInSeller()

    @Test
    fun anEditedAddressNeedsItsHouseAndIsSaved() {
        // The address must be saved before editForm() opens the listing, so the listing shows it.
        seller.addDeliveryAddress("Ravi")
        val form = editForm()
        // The form opens holding the saved first and last name, joined by a space.
        assertEquals("Ravi Kumar", form.C.text.toString())

        // With the text cleared, saving must be refused with the required-field error instead of a
        // request.
        form.b.setText("")
        form.p.performClick()
        assertEquals("House No./Building Name details are required", form.b.error.toString())

        form.b.setText("7 Lake View")
        form.p.performClick()
        // Success is judged by polling the backend's address list for the new text, not by screen
        // state.
        assertTrue(seller.idle(10_000) { seller.call("GET", "/v1/app/deliveryaddress/getalldeliveryaddress").toString().contains("7 Lake View") })
    }

    @Test
    fun anEditedAddressSavesItsTypedInstruction() {
        seller.addDeliveryAddress("Ravi")
        val form = editForm()
        form.t.setText("Ring the bell twice")
        form.p.performClick()
        assertTrue(seller.idle(10_000) { seller.call("GET", "/v1/app/deliveryaddress/getalldeliveryaddress").toString().contains("Ring the bell twice") })
    }

    @Test
    fun anAddressTaggedHomeOpensInEditWithHomeChosen() {
        seller.addDeliveryAddress("Ravi", tag = "Home")
        // The tag saved as "Home" must come back as the selected state of g on the edit form.
        assertTrue(editForm().g.isSelected)
    }

    /** The form of the saved address, opened from the listing through the map, as its edit icon opens it. */
    private fun editForm(): FragmentHyperLocalAddressFormBinding {
        seller.home()
        val home = seller.navigate(NavGraphDirections.actionGlobalHyperlocalHome())
        FragmentHyperlocalHomeBinding.bind(home.requireView()).deliveryAddressClickableView.performClick()
        seller.idle()
        val list = FragmentHyperLocalDeliveryAddressListingBinding.bind(seller.current().requireView()).recyclerViewDeliveryAddress
        // The holder at adapter position 1 is the one used for the saved address. The loop lays
        // the list out on each check until that holder exists.
        assertTrue(seller.idle(10_000) { seller.layOut(list); list.findViewHolderForAdapterPosition(1) != null })
        ItemHyperlocalAddressBinding.a(list.findViewHolderForAdapterPosition(1)!!.itemView).h.performClick()
        seller.idle()
        // The edit icon leads to the map screen first, not straight to the form.
        assertTrue(seller.current() is GoogleMapsAddressHyperlocal)
        FragmentGoogleMapsAddressHyperlocalBinding.bind(seller.current().requireView()).confirmButton.performClick()
        assertTrue(seller.idle(10_000) { seller.current() is HyperLocalAddressFormFragment })
        // The binding is taken from the form's view once the form is the current fragment.
        return FragmentHyperLocalAddressFormBinding.a(seller.current().requireView())
    }

    @Test
    fun aNewAddressTakesTheAddressOfThePointChosenOnTheMap() {
        seller.home()
        val home = seller.navigate(NavGraphDirections.actionGlobalHyperlocalHome())
        FragmentHyperlocalHomeBinding.bind(home.requireView()).deliveryAddressClickableView.performClick()
        seller.idle()
        seller.tap(FragmentHyperLocalDeliveryAddressListingBinding.bind(seller.current().requireView()).addAddressCta)
        // The cast fails if Add does not land on the map screen.
        val map = seller.current() as GoogleMapsAddressHyperlocal
        // the device's geocoder names the point's address
        shadowOf(map.geocoder).setFromLocation(listOf(Address(Locale.ENGLISH).apply {
            featureName = "21"; thoroughfare = "Residency Road"; subLocality = "Shanthala Nagar"; locality = "Bengaluru"
            adminArea = "Karnataka"; countryName = "India"; postalCode = "560025"
        }))
        // The tap comes after the geocoder result is set, so the lookup that the point triggers
        // can find it.
        tapMap(map, LatLng(12.9671, 77.6009))
        FragmentGoogleMapsAddressHyperlocalBinding.bind(map.requireView()).confirmButton.performClick()
        assertTrue(seller.idle(10_000) { seller.current() is HyperLocalAddressFormFragment })
        val form = FragmentHyperLocalAddressFormBinding.a(seller.current().requireView())
        // The expected line joins the geocoded city, state and country with commas, then adds " -
        // " and the postal code: "Bengaluru, Karnataka, India - 560025".
        assertEquals("Bengaluru, Karnataka, India - 560025", form.s.text.toString())
        form.b.setText("Flat 4")
        form.C.setText("Meera Rao")
        form.B.setText("9123456781")
        form.p.performClick()
        // A successful save returns to the hyperlocal home, and that is awaited before the backend
        // is read.
        assertTrue(seller.idle(10_000) { seller.current() is HyperLocalHomeFragment })
        val saved = seller.call("GET", "/v1/app/deliveryaddress/getalldeliveryaddress").getJSONArray("data").getJSONObject(0)
        // The pincode, city and state stored come from the geocoded address, not from anything
        // typed.
        assertEquals("560025 Bengaluru Karnataka", saved.getString("pincode") + " " + saved.getString("city") + " " + saved.getString("state"))
        val shown = FragmentHyperlocalHomeBinding.bind(seller.current().requireView())
        // The home's delivery label takes the name typed on the form.
        assertTrue(seller.idle(10_000) { shown.deliveryAddressNameTv.text.toString() == "Deliver to Meera Rao" })
    }

    /** A tap on the map at [point], as the map reports it to the screen (the map draws nothing under Robolectric). */
    private fun tapMap(screen: GoogleMapsAddressHyperlocal, point: LatLng) {
        var click: com.google.android.gms.maps.internal.zzan? = null // the map's click-listener interface
        // Every delegate call returns null. Only the listener passed to setOnMapClickListener is
        // kept.
        val map = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, method, args ->
            if (method.name == "setOnMapClickListener") click = args[0] as com.google.android.gms.maps.internal.zzan
            null
        } as IGoogleMapDelegate
        // Hands the screen a GoogleMap wrapping the proxy, so its setup registers its click
        // listener there.
        screen.onMapReady(GoogleMap(map))
        // Throws if the screen registered no click listener during onMapReady.
        click!!.zzb(point)
    }
}
