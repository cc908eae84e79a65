/*
 * Lets the user pick a point on a map and hands that point, plus the address the device geocoder
 * finds for it, to the address preview screen. onViewCreated wires the buttons and asks for the
 * map, and onMapReady installs a tap listener that stores the tapped point and redraws a single
 * marker. confirm reads the fragment arguments and picks the tapped point or the coordinates
 * already on the passed address. It then reverse-geocodes that point off the main thread and
 * navigates with the result packed by addressBundle.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cylezo.cylezo.R
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.api.response.ShippingAddress
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse
import com.microsoft.clarity.xp.NumberParseUtils
import com.cylezo.cylezo.databinding.FragmentGoogleMapsAddressHyperlocalBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Map of a hyperlocal address (destination of NavGraphDirections.moveToHyperLocalAddressMapLocation):
 * the user taps the map to place the address pin, and the chosen point is shown. Confirming passes the
 * address and the point (or the address's own coordinates) on to its form
 * (ScreenFactory.createAddressPreview), with the point's address as the device's geocoder names it.
 */
class GoogleMapsAddressHyperlocal :
    GoogleMapsAddressInjectFragment(R.layout.fragment_google_maps_address_hyperlocal), OnMapReadyCallback {

    /**
     * Last tapped point. It is null until the first map tap, and confirm prefers it over the
     * argument coordinates.
     */
    private var selected: LatLng? = null

    /** The device's geocoder: it names the address at the chosen point. */
    val geocoder by lazy { Geocoder(requireContext(), Locale.getDefault()) }

    /**
     * If the child fragment is missing or is not a SupportMapFragment, the map is never requested
     * and no tap can set selected. confirm can then only use the argument coordinates.
     */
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
        // Each coordinate falls back on its own: latitude is delivery?.latitude ?: pickup?.lat,
        // and longitude works the same way. With no delivery argument, both come from the pickup
        // address.
        val known = LatLng(NumberParseUtils.f(delivery?.latitude ?: pickup?.lat), NumberParseUtils.f(delivery?.longitude ?: pickup?.long))
        // Choice order: the tapped point first, else the known point when neither coordinate is
        // 0.0, else confirm does nothing. Example: with no tap and a known point of (0.0, 77.2),
        // it returns without navigating.
        val point = selected ?: known.takeIf { it.latitude != 0.0 && it.longitude != 0.0 } ?: return
        // Runs in the view's lifecycle scope, so leaving the screen cancels both the lookup and
        // the navigation.
        viewLifecycleOwner.lifecycleScope.launch {
            val address = withContext(Dispatchers.IO) {
                // The blocking overload runs on the IO dispatcher and any exception becomes null.
                // A null address still navigates, with an empty bundle.
                @Suppress("DEPRECATION")
                runCatching { geocoder.getFromLocation(point.latitude, point.longitude, 1)?.firstOrNull() }.getOrNull()
            }
            // Coordinates are narrowed to Float for the preview, so digits beyond Float precision
            // are lost.
            findNavController().navigate(ScreenFactory.createAddressPreview(pickup, delivery, args.getBoolean("isEdit"),
                args.getBoolean("isDeliveryAddress"), addressBundle(address), point.latitude.toFloat(), point.longitude.toFloat()))
        }
    }

    /** The point's address under the keys the address form reads (HyperLocalAddressFormFragment.populateFields). */
    private fun addressBundle(address: Address?) = Bundle().apply {
        if (address == null) return@apply
        putString("area", address.subLocality ?: address.locality)
        // Joins feature name and street and drops a repeat: "12" and "MG Road" give "12, MG Road",
        // two equal values give one, and two nulls give an empty string.
        putString("area2", listOfNotNull(address.featureName, address.thoroughfare).distinct().joinToString(", "))
        putString("city", address.locality ?: address.subAdminArea)
        putString("state", address.adminArea)
        putString("country", address.countryName)
        putString(Constants.BundleKeys.LatLongResultDataKey, address.postalCode)
    }

    /**
     * Each tap replaces the old marker because clear() removes it first. The text shows six
     * decimals, formatted in the default locale.
     */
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
