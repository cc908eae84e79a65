package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.cylezo.cylezo.R
import com.cylezo.cylezo.databinding.FragmentGoogleMapsAddressHyperlocalBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Map of a hyperlocal address (destination of NavGraphDirections.moveToHyperLocalAddressMapLocation):
 * the user taps the map to place the address pin, and the chosen point is shown.
 */
class GoogleMapsAddressHyperlocal :
    GoogleMapsAddressInjectFragment(R.layout.fragment_google_maps_address_hyperlocal), OnMapReadyCallback {

    private var selected: LatLng? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentGoogleMapsAddressHyperlocalBinding.bind(view)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        (childFragmentManager.findFragmentById(R.id.mapsAddressMap) as? SupportMapFragment)?.getMapAsync(this)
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
