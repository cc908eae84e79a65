package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.cylezo.cylezo.R
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.api.response.ShippingAddress
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse
import com.microsoft.clarity.xp.e0
import com.cylezo.cylezo.databinding.FragmentGoogleMapsAddressHyperlocalBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Map of a hyperlocal address (destination of NavGraphDirections.moveToHyperLocalAddressMapLocation):
 * the user taps the map to place the address pin, and the chosen point is shown. Confirming passes the
 * address and the point (or the address's own coordinates) on to its form
 * (ScreenFactory.createAddressPreview).
 */
class GoogleMapsAddressHyperlocal :
    GoogleMapsAddressInjectFragment(R.layout.fragment_google_maps_address_hyperlocal), OnMapReadyCallback {

    private var selected: LatLng? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentGoogleMapsAddressHyperlocalBinding.bind(view)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.confirmButton.setOnClickListener { confirm() }
        (childFragmentManager.findFragmentById(R.id.mapsAddressMap) as? SupportMapFragment)?.getMapAsync(this)
    }

    private fun confirm() {
        val args = requireArguments()
        val pickup = args.getParcelable<ShippingAddress>("pickupAddress")
        val delivery = args.getParcelable<DeliveryAddressItemResponse>("deliveryAddress")
        val known = LatLng(e0.f(delivery?.latitude ?: pickup?.lat), e0.f(delivery?.longitude ?: pickup?.long))
        val point = selected ?: known.takeIf { it.latitude != 0.0 && it.longitude != 0.0 } ?: return
        findNavController().navigate(ScreenFactory.createAddressPreview(pickup, delivery, args.getBoolean("isEdit"),
            args.getBoolean("isDeliveryAddress"), Bundle(), point.latitude.toFloat(), point.longitude.toFloat()))
    }

    override fun onMapReady(map: GoogleMap) {
        map.setOnMapClickListener { point ->
            selected = point
            map.clear()
            map.addMarker(MarkerOptions().position(point))
            view?.let { FragmentGoogleMapsAddressHyperlocalBinding.bind(it) }?.addressText?.text =
                String.format("%.6f, %.6f", point.latitude, point.longitude)
        }
    }
}
