/*
 * Shows a paged list of the user's pickup addresses and lets them pick one, switch one active or
 * inactive, or add a new one through the form, the current location or a place search. The adapter
 * gets PagingData from the shared listing view model, and one load-state listener drives the
 * shimmer, error, empty and list views from the refresh and append states. Picking an address
 * first asks the home view model whether its pin code is serviceable, and only then posts it as
 * the selected pickup address and pops the screen. Three activity-result launchers are registered
 * as fields, as the result API requires before the fragment starts. onViewCreated wires the
 * listeners and observers, and onDestroyView removes the load-state listener it added.
 */
package com.cylezo.cylezo.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.microsoft.clarity.adapters.ShipmentLoadStateAdapter
import com.microsoft.clarity.common.ActivityUtils
import com.microsoft.clarity.utils.CurrencyFormatter
import com.microsoft.clarity.utils.viewBindings
import com.cylezo.cylezo.R
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.AddressActiveInactiveRequest
import com.cylezo.cylezo.api.response.ShippingAddress
import com.cylezo.cylezo.databinding.FragmentHyperlocalPickupAddressListingBinding
import com.cylezo.cylezo.dialog.RateUsDialog
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.adapter.pagedadapters.PickupAddressesListingAdapter
import com.cylezo.cylezo.revamp.ui.dialog.LocationNotServiceableDialog
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.logBundleEvent
import com.cylezo.cylezo.revamp.utility.logBranchEvent
import com.cylezo.cylezo.revamp.utility.logClevertapEvent
import com.cylezo.cylezo.revamp.utility.trackPincodeUnserviceable
import com.cylezo.cylezo.revamp.viewmodels.HyperLocalHomePageViewModel
import com.cylezo.cylezo.revamp.viewmodels.PickupAddressListingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HyperLocalPickupAddressListingFragment :
    HiltHyperLocalPickupAddressListingFragmentBase(R.layout.fragment_hyperlocal_pickup_address_listing) {
    private val binding by viewBindings(FragmentHyperlocalPickupAddressListingBinding::bind)
    /**
     * Read, and reset to false, only when the settings screen returns RESULT_OK, so the rate-us
     * check runs at most once for each time the flag is set.
     */
    private var shouldShowRateUs = false
    /**
     * The retry button collapses this item's action view to leave search mode, and does nothing
     * while it is null.
     */
    private var searchMenuItem: MenuItem? = null
    /**
     * Both permissions are requested together, and isLocationPermissionGranted accepts either one,
     * so coarse location alone is enough to continue.
     */
    val locationPermissions =
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )

    /**
     * Created once for each fragment instance, so it outlives a destroyed view; this is why
     * onDestroyView must remove the listener it was given.
     */
    private val addressAdapter = PickupAddressesListingAdapter(true)
    /**
     * Kept so onDestroyView can remove exactly the listener that initRecyclerView added.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    /**
     * Scoped to the activity, so the listing and its filter are shared with other screens in the
     * same activity.
     */
    private val pickupViewModel: PickupAddressListingViewModel by activityViewModels()
    /**
     * Read only when building the empty-state text; while it is empty the generic no-results
     * message is shown.
     */
    private var searchQuery = ""
    /**
     * Shared at activity scope, which carries the selected pickup address and the address refresh
     * event between screens.
     */
    private val homeViewModel: HyperLocalHomePageViewModel by activityViewModels()

    /**
     * The callback receives a map from each requested permission to whether it was granted.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { results ->
            if (!results.values.any { it }) {
                // Reached only when every permission was denied; if the system would still show a
                // rationale for both, asking again is allowed, otherwise only the settings screen
                // can grant access.
                if (locationPermissions.all {
                        shouldShowRequestPermissionRationale(it)
                    }
                ) {
                    requestLocationPermissions()
                } else {
                    showPermissionDialog(
                        "Location Access Required",
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        "To provide the best experience, we need your permission to access your location. Please grant access in the settings.",
                        requireContext(),
                    )
                }
            } else {
                // At least one permission was granted, for example fine denied and coarse granted,
                // so the new-address screen opens.
                findNavController().navigate(
                    ScreenFactory.createAddressRoute(null, null, false, false),
                )
            }
        }
    private val settingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data
                // On an OK return the listing filter in the shared view model is cleared.
                pickupViewModel.setFilter(null)
                if (shouldShowRateUs) {
                    if (com.microsoft.clarity.xp.InAppRatingHelper.d(sharedPreferencesHelper, context)) {
                        showRateUsDialog()
                    }
                }
                shouldShowRateUs = false
            }
        }

    /**
     * Handles the place search result: a picked place opens the address form prefilled with its
     * coordinates, while errors and cancels are only logged.
     */
    private val autocompleteLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // Only Place.Field.LAT_LNG is requested in launchPlaceAutocomplete, so
                    // coordinates are the only place data read here.
                    val place: Place = Autocomplete.getPlaceFromIntent(data)
                    Log.i(this::class.java.simpleName, "Place: ${place.latLng}")
                    activity?.let { ActivityUtils.hideKeyboard(it) }
                    // If the place has no coordinates, no navigation happens.
                    place.latLng?.let {
                        // Coordinates are passed as strings because ShippingAddress stores lat and
                        // long that way.
                        val shippingAddress = ShippingAddress(lat = it.latitude.toString(), long = it.longitude.toString())
                        findNavController().navigate(
                            ScreenFactory.createAddressRoute(
                                shippingAddress,
                                null,
                                false,
                                false,
                            ),
                        )
                    }
                }
            } else if (result.resultCode == AutocompleteActivity.RESULT_ERROR) {
                // An error result carries a Status, and its message is logged; a null message logs
                // an empty string.
                result.data?.let {
                    val status: Status = Autocomplete.getStatusFromIntent(it)
                    Log.i(this::class.java.simpleName, status.statusMessage ?: "")
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                Log.i(this::class.java.simpleName, "canceled auto complete ")
            }
        }

    private fun hideLoader() {
        ViewUtils.hideView(binding.fullPageLoader)
    }

    /**
     * Sets up a vertical list whose adapter is the address adapter with a load-state footer, and a
     * listener that maps paging states onto the shimmer, error, empty and list views.
     */
    private fun initRecyclerView() {
        binding.recyclerViewPickupAddress.apply {
            layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false,
                )
            // The footer shows append progress and errors at the end of the list, and its retry
            // action calls retry on the same paging adapter.
            val header = addressAdapter.withLoadStateFooter(ShipmentLoadStateAdapter { addressAdapter.retry() })
            adapter = header
        }

        // Each callback first hides the shimmer, then shows it again only while the refresh is
        // still loading.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            binding.shimmerViewContainer.let {
                ViewUtils.hideView(it)
                it.stopShimmer()
            }
            if (loadState.refresh is LoadState.Loading) {
                binding.shimmerViewContainer.let {
                    ViewUtils.showView(it)
                    it.startShimmer()
                }
            } else {
                binding.shimmerViewContainer.let {
                    ViewUtils.hideView(it)
                    it.stopShimmer()
                }
            }
            val isError = loadState.refresh is LoadState.Error
            binding.stateView.errorTextView.visibility = if (isError) VISIBLE else GONE
            binding.stateView.retryButton.visibility = if (isError) VISIBLE else GONE

            if (loadState.refresh is LoadState.Loading) {
                binding.recyclerViewPickupAddress.visibility = GONE
                binding.stateView.noResultsTextView.visibility = GONE
            } else if (loadState.refresh is LoadState.Error) {
                // The cast cannot fail because this branch runs only when refresh is a
                // LoadState.Error.
                val state = loadState.refresh as LoadState.Error
                state.error.let {
                    val message =
                        when {
                            // Messages containing any of these three phrases, compared without
                            // case, become the connectivity text; any other non-null message is
                            // shown as it is, and a null message falls back to "Something went
                            // wrong".
                            it.message?.contains("unable to resolve host", true) ?: false ->
                                "Please check your internet connection"

                            it.message?.contains("hostname", true) ?: false ->
                                "Please check your internet connection"

                            it.message?.contains("failed to connect", true) ?: false ->
                                "Please check your internet connection"

                            else -> it.message
                        }
                    binding.stateView.errorTextView.text = message ?: "Something went wrong"
                    // The button text also acts as a mode flag: initClickListeners refreshes the
                    // adapter only when the text is "Retry".
                    binding.stateView.retryButton.text = "Retry"
                    ViewUtils.showView(binding.stateView.retryButton)
                }
                binding.stateView.noResultsTextView.visibility = GONE
                binding.recyclerViewPickupAddress.visibility = GONE
            } else if (loadState.append !is LoadState.Error) {
                // Empty only after the last page is reached with no items, for example a first
                // page that returns nothing; an end of list that still has rows falls through to
                // showing the list.
                if (loadState.append is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    addressAdapter.itemCount < 1
                ) {
                    binding.recyclerViewPickupAddress.visibility = GONE
                    binding.stateView.noResultsTextView.visibility = VISIBLE

                    if (searchQuery.isEmpty()) {
                        binding.stateView.noResultsTextView.text = getString(R.string.no_results_found)
                    } else {
                        binding.stateView.noResultsTextView.text = getString(R.string.no_search_results_query, searchQuery)
                        // Turns the shared button into a way out of search mode instead of a
                        // retry.
                        binding.stateView.retryButton.text = "Clear Search"
                        ViewUtils.showView(binding.stateView.retryButton)
                    }
                } else {
                    binding.stateView.noResultsTextView.visibility = GONE
                    binding.recyclerViewPickupAddress.visibility = VISIBLE
                    binding.stateView.noResultsTextView.visibility = GONE
                }
            }
        }
        loadStateListener = listener
        addressAdapter.addLoadStateListener(listener)
    }

    private fun initClickListeners() {
        // The text check is what separates a load retry from leaving search mode, since the
        // listener reuses one button for both.
        binding.stateView.retryButton.setSafeOnClickListener {
            if (binding.stateView.retryButton.text == "Retry") {
                addressAdapter.refresh()
            } else {
                searchMenuItem?.collapseActionView()
            }
        }
        binding.searchAddressLayout.setOnClickListener {
          onSearchAddressClicked(it)
        }
    }

    /**
     * Opens the place search first, then records the same click event, with the address type and
     * screen, to each analytics call.
     */
    private fun onSearchAddressClicked(it: View){
       launchPlaceAutocomplete()
        val hashMap = hashMapOf<String, Any>()
        hashMap["address_type"] = "pickup"
        hashMap["screen"] = "listing"
        requireContext().logClevertapEvent(hashMap, "clicked_on_search_address", false)
        requireContext().logBranchEvent(hashMap, "clicked_on_search_address", false)
        val bundle = Bundle()
        bundle.putString("address_type", "pickup")
        bundle.putString("screen", "listing")
        it.context.logBundleEvent(bundle, "clicked_on_search_address")
        // A null context gives null here, so the event below is skipped; a non-null application
        // context of any other class would throw on this cast.
        val appInstance = context?.applicationContext as CyleZo?
        appInstance?.logFacebookEvent("clicked_on_search_address", bundle)
    }

    private fun observePagingData() {
        // Bound to the view lifecycle, so pages stop being submitted once the view is destroyed.
        pickupViewModel.addressListing.observe(viewLifecycleOwner) {
            submitPagingData(it)
        }
    }

    private fun submitPagingData(it: PagingData<ShippingAddress>) {
        // Submitting new PagingData replaces the previous paging stream in the adapter.
        addressAdapter.submitData(viewLifecycleOwner.lifecycle, it)
    }

    /**
     * Logs the activated or deactivated change under one event name with the same two properties,
     * once as a map and once as a Bundle.
     */
    private fun logPickupActivity(activity: String) {
        val logs = HashMap<String, Any>()
        logs["activity"] = activity
        logs["screen_name"] = "listing"
        val appInstance = context?.applicationContext as CyleZo?
        appInstance?.trackEventWithProperties("pickup_address_activity", logs)
        val bundle =
            Bundle().apply {
                putString("activity", activity)
                putString("screen_name", "listing")
            }
        val appInstance2 = context?.applicationContext as CyleZo?
        appInstance2?.logFirebaseEvent("pickup_address_activity", bundle)
    }

    private fun onAddressesChanged(event: Boolean?) {
        // A non-null value means another screen changed the addresses; resetting it to null stops
        // the refresh from running again when LiveData delivers the last value to a later
        // observer.
        if (event != null) {
            addressAdapter.refresh()
            homeViewModel.addressRefreshEvent.value = null
        }
    }

    private fun requestLocationPermissions() {
        permissionLauncher.launch(locationPermissions)
    }

    /**
     * Handles the three row actions: switching an address on or off, editing it, and choosing it
     * as the pickup address.
     */
    private fun setAdapterListener() {
        addressAdapter.setPickupAddressListener(
            object : PickupAddressesListingAdapter.PickupAddressListener {
                override fun onAddressCheckChanged(
                    item: ShippingAddress?,
                    status: Int,
                    position: Int,
                ) {
                    // The status received from the row is sent to the server together with the
                    // address's pickup_location.
                    val requestData =
                        AddressActiveInactiveRequest()
                            .apply {
                                pickupLocation = item?.pickup_location
                                this.status = status
                                type = "activation"
                            }

                    // A status of 0 is logged as "activated" and any other value as "deactivated".
                    if (status == 0){
                        logPickupActivity("activated")
                    } else {
                        logPickupActivity("deactivated")
                    }

                    // Each switch starts a new request LiveData, observed until the view is
                    // destroyed.
                    pickupViewModel
                        .updateAddressStatus(requestData)
                        .observe(viewLifecycleOwner) {
                            when (it.status) {
                                Resource.Status.SUCCESS -> {
                                    // On success the item gets the other value, for example
                                    // sending 0 stores 1; on failure it gets the sent value, so 0
                                    // stores 0. Either way the row is redrawn from the item.
                                    item?.status = 1 - status
                                    addressAdapter.notifyItemChanged(position)
                                }

                                Resource.Status.LOADING -> { }

                                else -> {
                                    item?.status = status
                                    addressAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                }

                override fun onHyperLocalAddressClicked(
                    item: ShippingAddress?,
                    position: Int,
                ) {
                    // Opens the address form for this item, going through ViewUtils.navigateSafe
                    // rather than calling navigate directly.
                    ViewUtils.navigateSafe(findNavController(), ScreenFactory.createAddressRoute(item, null, true, false))
                }

                override fun onAddressClicked(
                    item: ShippingAddress?,
                    isDefault: Boolean,
                    isAdd: Boolean,
                    pos: Int,
                ) {
                    // The serviceability check runs only when both parsed coordinates differ from
                    // 0.0; otherwise the user is sent to set the location on the map.
                    if (CurrencyFormatter.parseDouble(item?.lat) != 0.0 &&
                        CurrencyFormatter.parseDouble(item?.long) != 0.0
                    ) {
                        showFullPageLoader()
                        // A null pin code is sent as the string "null", because that is what
                        // toString gives for null in Kotlin.
                        homeViewModel.checkAddressServiceability("pickup_pincode", item?.pin_code.toString()) { isHLDelivery, message ->
                            hideLoader()
                            if (isHLDelivery) {
                                // The choice is posted to the shared LiveData and saved before
                                // navigating up, so the previous screen finds it.
                                homeViewModel.selectedPickupAddressLiveData.postValue(item )
                                item?.let { homeViewModel.saveSelectedAddressInDb(it) }
                                findNavController().navigateUp()
                            } else {
                                // A message containing "internet" is treated as a connection
                                // failure and only shows a toast; anything else counts as not
                                // serviceable.
                                if (message.contains("internet")) {
                                    ViewUtils.showToast(binding.currentLocationCta, "Please check you internet connection")
                                } else {
                                    LocationNotServiceableDialog
                                        .create(
                                            true,
                                        ).show(
                                            childFragmentManager,
                                            "javaClass",
                                        )
                                    // Records the unserviceable pin code with the source screen
                                    // and the coordinates joined as "lat,long".
                                    binding.root.context.trackPincodeUnserviceable(
                                        item?.pin_code.toString(),
                                        "",
                                        "pickup_address_listing",
                                        "${item?.lat},${item?.long}",
                                        ""
                                    )
                                }
                            }
                        }
                    } else {
                        // The address has no usable coordinates, so the form opens for this item
                        // after the toast.
                        Toast
                            .makeText(context, "Please select location on map", Toast.LENGTH_LONG)
                            .show()
                        findNavController().navigate(
                            ScreenFactory.createAddressRoute(
                                item,
                                null,
                                true,
                                false,
                            ),
                        )
                    }
                }
            },
        )
    }

    private fun showFullPageLoader() {
        ViewUtils.showView(binding.fullPageLoader)
    }

    private fun showRateUsDialog() {
        // The dialog is created and shown on the activity's fragment manager only when
        // isRateUsEnabled is true.
        utilities.isRateUsEnabled().let {
            if (it) {
                val rateUsDialog = RateUsDialog.create()
                rateUsDialog.setSource("Pickup Address Added")
                activity?.supportFragmentManager?.let {
                    rateUsDialog.show(it, RateUsDialog::class.java.simpleName)
                }
            }
        }
    }

    /**
     * Below API 23 location permissions are granted at install time, so the result is true;
     * otherwise either fine or coarse location is enough.
     */
    fun isLocationPermissionGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's own toolbar becomes the activity's action bar, and its navigation icon
        // goes back through onBackClicked.
        val toolbar = binding.toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.setNavigationOnClickListener {
            onBackClicked(it)
        }
        setHasOptionsMenu(true)
        val navController = findNavController()
        val appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        binding.addAddressCta.setSafeOnClickListener {
            findNavController().navigate(
                ScreenFactory.createAddressRoute(null, null, false, false),
            )
        }
        // With permission already held, the new-address screen opens at once; otherwise the
        // permission result callback decides. The analytics event is logged on every click,
        // whatever the outcome.
        binding.currentLocationCta.setSafeOnClickListener {
            if (isLocationPermissionGranted(requireContext())) {
                findNavController().navigate(
                    ScreenFactory.createAddressRoute(null, null, false, false),
                )
            } else {
                permissionLauncher.launch(locationPermissions)
            }

            val userHashMap = hashMapOf<String, Any>()
            // The company id comes from shared preferences, with an empty default.
            userHashMap["company_id"] = sharedPreferencesHelper.getString("user_company_id", "").toString()
            userHashMap["address_type"] = "pickup"
            requireContext().logClevertapEvent(
                userHashMap,
                "clicked_on_use_current_location_delivery_address",
                false,
            )
        }
        // Refreshes the list whenever another screen posts an address refresh event.
        homeViewModel.addressRefreshEvent.observe(viewLifecycleOwner) {
            onAddressesChanged(it)
        }
        // The adapter listener is set before the list is attached, and paging data is observed
        // first, so rows never show without their callbacks.
        setAdapterListener()
        observePagingData()
        initRecyclerView()
        initClickListeners()
    }

    private fun launchPlaceAutocomplete() {
        // Returns when the fragment is not attached, so requireContext below cannot throw.
        context?: return
        val fields = listOf(Place.Field.LAT_LNG)
        // The overlay search asks only for coordinates and is limited to country code "IN".
        val intent =
            Autocomplete
                .IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .setCountry("IN")
                .build(requireContext())
        autocompleteLauncher.launch(intent)
    }

    /**
     * A dialog that cannot be cancelled, so the user must pick either opening the app settings or
     * dismissing it.
     */
    fun showPermissionDialog(
        dialogTitle: String,
        permission: String,
        dialogMsg: String,
        context: Context,
    ) {
        AlertDialog
            .Builder(context, R.style.SrAlertDialogTheme)
            .setTitle(dialogTitle)
            .setMessage(dialogMsg)
            .setPositiveButton("Settings") { dialog: DialogInterface, i: Int ->
                openAppSettings(
                    permission,
                    context,
                    dialog,
                )
            }.setNegativeButton("Don't Allow") { dialog: DialogInterface, i: Int ->
                dismissDialog(
                    dialog,
                )
            }.setIcon(android.R.drawable.ic_dialog_alert)
            .setCancelable(false)
            .show()
    }

    private fun openAppSettings(
        permission: String,
        context: Context,
        dialog: DialogInterface,
    ) {
        permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)
        // Opens the system details screen for this app, using its package URI, where location
        // access can be granted by hand; the dialog is then dismissed.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", context.applicationContext?.packageName, null)
        startActivity(intent)
        dialog.dismiss()
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    private fun onBackClicked(it: View) {
        // The toolbar's navigation icon behaves like the system back action.
        activity?.onBackPressed()
    }

    override fun clearViews() {
    }

    override fun onDestroyView() {
        // The listener is removed before the view goes away, because the adapter outlives the view
        // and the listener writes to the view binding.
        loadStateListener?.let { addressAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
        clearViews()
    }
}
