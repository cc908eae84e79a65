/*
 * Lists the user's saved delivery addresses as a paged list and lets them pick one, add a new one,
 * search for a place, or start from their current location. Paging data flows from the
 * activity-scoped delivery view model into the adapter, and a load-state listener switches the
 * screen between shimmer, error, empty and list views. Picking an address stores it, asks the
 * home-page view model whether its pincode is serviceable, and on success posts it to that view
 * model and navigates up. Permission and place-search results arrive through activity-result
 * launchers held in fields, and the load-state listener is kept in a field so it can be detached
 * when the view goes away.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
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
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.cylezo.cylezo.R
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.databinding.FragmentHyperLocalDeliveryAddressListingBinding
import com.cylezo.cylezo.hyperlocal.adapter.HyperLocalDeliveryAddressListingAdapter
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse
import com.cylezo.cylezo.hyperlocal.viewmodels.DeliveryAddressListingViewModel
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.ui.dialog.LocationNotServiceableDialog
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.logBundleEvent
import com.cylezo.cylezo.revamp.utility.logBranchEvent
import com.cylezo.cylezo.revamp.utility.logClevertapEvent
import com.cylezo.cylezo.revamp.utility.trackPincodeUnserviceable
import com.cylezo.cylezo.revamp.viewmodels.HyperLocalHomePageViewModel
import com.microsoft.clarity.ui.ScreenUtils
import com.microsoft.clarity.adapters.ShipmentLoadStateAdapter
import com.microsoft.clarity.utils.CurrencyFormatter
import com.microsoft.clarity.utils.viewBinding

class HyperLocalDeliveryAddressListingFragment :
    BaseFragment(R.layout.fragment_hyper_local_delivery_address_listing),
    HyperLocalDeliveryAddressListingAdapter.OnAddressClickListener {

    private val binding by viewBinding(FragmentHyperLocalDeliveryAddressListingBinding::bind)
    /**
     * Created once per fragment instance with this fragment as its click listener, so it outlives
     * each view; that is why its load-state listener must be removed in onDestroyView.
     */
    private val addressAdapter = HyperLocalDeliveryAddressListingAdapter(this)
    /**
     * Set in initAdapter and cleared in onDestroyView; null before the first view and between
     * views.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    /**
     * Read by the load-state listener: an empty value selects the generic no-results text, any
     * other value selects the query-specific text and a Clear Search button.
     */
    private var searchQuery: String = ""
    /**
     * Activity-scoped, so its address stream and stored state are shared with other fragments of
     * the same activity and survive this fragment's view.
     */
    private val deliveryViewModel: DeliveryAddressListingViewModel by activityViewModels()
    private val homePageViewModel: HyperLocalHomePageViewModel by activityViewModels()

    /**
     * Fine and coarse location are requested together; onPermissionResult treats a grant of either
     * one as enough.
     */
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches the started state.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        onPermissionResult(permissions)
    }

    private val autocompleteLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPlaceSelected(result)
        }

    /**
     * Only RESULT_OK with data and a non-null latLng leads anywhere. That case hides the keyboard
     * and opens the address route with a response carrying just the coordinates. Error results log
     * the status message, cancellations log a line, and any other result code is ignored.
     */
    private fun onPlaceSelected(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val place = Autocomplete.getPlaceFromIntent(data)
                Log.i(javaClass.simpleName, "Place: ${place.latLng}")
                activity?.let { ScreenUtils.hideKeyboard(it) }
                place.latLng?.let {
                    // Coordinates become strings through templates, so a latitude of 12.97 is
                    // stored as "12.97"; no other address fields are filled in.
                    val response = DeliveryAddressItemResponse(
                        latitude = "${it.latitude}", longitude = "${it.longitude}"
                    )
                    findNavController().navigate(
                        ScreenFactory.createAddressRoute(null, response, false, true)
                    )
                }
            }
        } else if (result.resultCode == AutocompleteActivity.RESULT_ERROR) {
            result.data?.let { data ->
                val status = Autocomplete.getStatusFromIntent(data)
                Log.i(javaClass.simpleName, status.statusMessage ?: "")
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            Log.i(javaClass.simpleName, "canceled auto complete ")
        }
    }


    /**
     * Shown while the serviceability check runs and hidden again inside its callback.
     */
    private fun showFullPageLoader() {
        ViewUtils.showView(binding.fullPageLoader)
    }

    private fun hideFullPageLoader() {
        ViewUtils.hideView(binding.fullPageLoader)
    }

    private fun initAdapter() {
        binding.recyclerViewDeliveryAddress.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // The footer adapter receives the paging adapter's retry, so a failed append can be
        // retried from the list's last row.
        binding.recyclerViewDeliveryAddress.adapter = addressAdapter.withLoadStateFooter(
            footer = ShipmentLoadStateAdapter(addressAdapter::retry)
        )

        // Each callback first hides and stops the shimmer, then restarts it only while the refresh
        // is Loading, so the shimmer never stays on after a load finishes.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            val refreshState = loadState.refresh
            val appendState = loadState.append
            ViewUtils.hideView(binding.shimmerViewContainer)
            binding.shimmerViewContainer.stopShimmer()
            // Handle initial loading state
            when (refreshState) {
                is LoadState.Loading -> {
                    // Show shimmer loader
                    ViewUtils.showView(binding.shimmerViewContainer)
                    binding.shimmerViewContainer.startShimmer()
                }
                else -> {
                    ViewUtils.hideView(binding.shimmerViewContainer)
                    binding.shimmerViewContainer.stopShimmer()
                }
            }

            // Handle error state
            binding.stateView.errorTextView.visibility = if (refreshState is LoadState.Error) View.VISIBLE else View.GONE
            binding.stateView.retryButton.visibility = if (refreshState is LoadState.Error) View.VISIBLE else View.GONE
            if (refreshState is LoadState.Loading) {
                binding.recyclerViewDeliveryAddress.visibility = View.GONE
                binding.stateView.noResultsTextView.visibility = View.GONE
            } else if (refreshState is LoadState.Error) {
                // Connection failures are mapped to one friendly message by matching the error
                // text. For example, a message starting "Unable to resolve host" becomes "Please
                // check your internet connection", and a null message becomes "Something went
                // wrong".
                val errorMessage = try {
                    val error = refreshState.error
                    when {
                        error.message?.contains("unable to resolve host", ignoreCase = true) == true ->
                            "Please check your internet connection"
                        error.message?.contains("hostname", ignoreCase = true) == true ->
                            "Please check your internet connection"
                        error.message?.contains("failed to connect", ignoreCase = true) == true ->
                            "Please check your internet connection"
                        else -> error.message ?: "Something went wrong"
                    }
                } catch (e: Exception) {
                    "Something went wrong"
                }

                binding.stateView.noResultsTextView.visibility = View.GONE
                binding.recyclerViewDeliveryAddress.visibility = View.GONE
                binding.stateView.errorTextView.text = errorMessage
                binding.stateView.retryButton.text = "Retry"
                ViewUtils.showView(binding.stateView.retryButton)
            } else if (appendState is LoadState.Error) {
                // Views are left unchanged when loading more items fails
            } else {
                // Emptiness is decided only after the source reports end of pagination. This keeps
                // a list whose first page is still arriving from flashing the no-results text.
                if (appendState is LoadState.NotLoading && appendState.endOfPaginationReached) {
                    // For example, a search that returns zero rows shows no_search_results_query
                    // formatted with the query, and the button reads Clear Search. Its click
                    // handler still calls refresh whatever the label says.
                    if (addressAdapter.itemCount < 1) {
                        binding.recyclerViewDeliveryAddress.visibility = View.GONE
                        binding.stateView.noResultsTextView.visibility = View.VISIBLE

                        if (searchQuery.isEmpty()) {
                            binding.stateView.noResultsTextView.text =
                                getString(R.string.no_results_found)
                        } else {

                            binding.stateView.noResultsTextView.text = getString(
                                R.string.no_search_results_query, searchQuery
                            )
                            binding.stateView.retryButton.text = "Clear Search"
                            ViewUtils.showView(binding.stateView.retryButton)
                        }
                    } else {
                        binding.stateView.noResultsTextView.visibility = View.GONE
                        binding.recyclerViewDeliveryAddress.visibility = View.VISIBLE
                        binding.stateView.noResultsTextView.visibility = View.GONE
                    }
                } else {
                    binding.stateView.noResultsTextView.visibility = View.GONE
                    binding.recyclerViewDeliveryAddress.visibility = View.VISIBLE
                }
            }
        }
        // Kept so onDestroyView can pass the same function instance to removeLoadStateListener.
        loadStateListener = listener
        addressAdapter.addLoadStateListener(listener)
    }

    private fun initClickListeners() {
        // Refresh reloads from the first page, which also clears a refresh error state.
        binding.stateView.retryButton.setSafeOnClickListener { addressAdapter.refresh() }
        binding.searchAddressCta.setOnClickListener { onSearchAddressClicked(it) }
    }

    /**
     * Opens the place search first, then logs the same event name with the same two keys to four
     * analytics sinks.
     */
    private fun onSearchAddressClicked(view: View) {
        launchPlaceAutocomplete()
        val analyticData = hashMapOf<String, Any>(
            "address_type" to "delivery", "screen" to "listing"
        )
        logClevertapEvent(requireContext(), analyticData, "clicked_on_search_address", false)
        logBranchEvent(requireContext(), analyticData, "clicked_on_search_address", false)
        val bundle = Bundle().apply {
            putString("address_type", "delivery")
            putString("screen", "listing")
        }
        logBundleEvent(binding.searchAddressCta.context, bundle, "clicked_on_search_address")
        (context?.applicationContext as CyleZo?)?.logFacebookEvent(
            "clicked_on_search_address",
            bundle
        )
    }

    /**
     * The view model is asked for addresses before observing. Both observers are bound to the view
     * lifecycle, so they stop when the view is destroyed and are re-added on the next
     * onViewCreated.
     */
    private fun observeData() {
        deliveryViewModel.getAddresses()
        deliveryViewModel.addresses.observe(viewLifecycleOwner) { pagingData ->
            submitPagingData(pagingData)
        }

        homePageViewModel.refreshSignal.observe(viewLifecycleOwner) { refresh ->
            onRefreshSignal(refresh)
        }
    }

    /**
     * Null emissions are skipped. submitData is given the view lifecycle so the submission is
     * cancelled with the view.
     */
    private fun submitPagingData(it: PagingData<DeliveryAddressItemResponse>?) {
        if (it != null) {
            addressAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    /**
     * Any non-null value, true or false, triggers a refresh. Resetting the value to null consumes
     * the signal, so a new view's observer does not receive the same value again and refresh
     * twice.
     */
    private fun onRefreshSignal(it: Boolean?) {
        if (it != null) {
            addressAdapter.refresh()
            homePageViewModel.refreshSignal.value = null
        }
    }


    /**
     * If any location permission was granted, the address route opens. If none was, and every
     * permission still allows a rationale, the request is launched again at once. Otherwise, as
     * after a "don't ask again" denial where shouldShowRequestPermissionRationale returns false,
     * the user is sent toward app settings.
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        val locationPermission = permissions.values.any { it }
        if (!locationPermission) {
            val isRationaleNeeded = locationPermissions.all {
                shouldShowRequestPermissionRationale(it)
            }
            if (isRationaleNeeded) {
                // User has denied the permission but has not chosen "Don't ask again"
                requestLocationPermissions()
            } else {
                showLocationPermissionDialog(
                    "Location Access Required",
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    "To provide the best experience, we need your permission to access your location. Please grant access in the settings.",
                    requireContext()
                )
            }
        } else {
            findNavController().navigate(
                ScreenFactory.createAddressRoute(null, null, false, true)
            )
        }
    }

    /**
     * Evaluates to Unit whether or not the fragment is still attached to an activity.
     */
    private fun onNavigateUpClicked(it: View): Unit = activity?.onBackPressed() ?: Unit

    private fun requestLocationPermissions() {
        locationPermissionLauncher.launch(locationPermissions)
    }

    /**
     * The toolbar becomes the support action bar with an up arrow that triggers back navigation.
     * The adapter's load-state listener is added after observeData starts submitting data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appBarConfiguration: AppBarConfiguration
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
            binding.toolbar.setNavigationOnClickListener(::onNavigateUpClicked)
        }
        setHasOptionsMenu(true)
        findNavController().graph.also { navGraph ->
            appBarConfiguration = AppBarConfiguration.Builder(navGraph).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }.build()
        }

        binding.addAddressCta.setSafeOnClickListener {
            findNavController().navigate(
                ScreenFactory.createAddressRoute(null, null, false, true)
            )
        }

        // With permission already held, the address route opens directly; otherwise the permission
        // request starts and onPermissionResult continues the flow. The analytics event is logged
        // in both cases.
        binding.currentLocationCta.setSafeOnClickListener {

            when {
                hasLocationPermission(requireContext()) -> findNavController().navigate(
                    ScreenFactory.createAddressRoute(null, null, false, true)
                )
                else -> locationPermissionLauncher.launch(locationPermissions)
            }

            val analyticData = hashMapOf<String, Any>(
                "company_id" to sharedPreferencesHelper.getString("user_company_id", "").toString(),
                "address_type" to "delivery"
            )
            logClevertapEvent(
                requireContext(), analyticData, "clicked_on_use_current_location_delivery_address", false
            )
        }
        observeData()
        initAdapter()
        initClickListeners()
    }

    /**
     * Runtime permissions do not exist below API 23, so older devices always pass. On newer
     * devices a grant of either fine or coarse location is enough.
     */
    fun hasLocationPermission(context: Context) = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
            || ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    fun showLocationPermissionDialog(
        dialogTitle: String,
        permission: String,
        dialogMsg: String,
        context: Context
    ) {
        // The dialog cannot be cancelled, so the user must choose a button. Settings opens this
        // app's system details page, addressed by a package URI built from the application's
        // package name.
        AlertDialog.Builder(context, R.style.SrAlertDialogTheme)
            .setTitle(dialogTitle)
            .setMessage(dialogMsg)
            .setPositiveButton(
                "Settings"
            ) { dialog, _ ->
                if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                    // No extra handling for fine location; the same settings screen opens
                }
                val intent = Intent().apply {
                    action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", context.applicationContext?.packageName, null)
                }
                startActivity(intent)
                dialog.dismiss()
            }.setNegativeButton(
                "Don't Allow"
            ) { dialog, _ ->
                dialog.dismiss()
            }.setIcon(android.R.drawable.ic_dialog_alert).setCancelable(false).show()
    }

    /**
     * Returns silently when detached, so the later requireContext call cannot throw. Only LAT_LNG
     * is requested, which is why onPlaceSelected receives nothing but coordinates.
     */
    private fun launchPlaceAutocomplete() {
        context ?: return
        val placeFields = listOf(Place.Field.LAT_LNG)
        // The overlay search is limited to the "IN" country code and shows the landmark hint
        // string.
        val intent =
            Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, placeFields).setCountry(
                "IN"
            ).setHint(getString(R.string.hyperlocal_txt_search_for_landmark))
                .build(requireContext())
        autocompleteLauncher.launch(intent)
    }

    /**
     * A null address is ignored. One without a mobile number shows a toast and opens the address
     * route instead, returning before anything is stored. Otherwise the address is saved through
     * the view model before serviceability is known, so it is stored even when the pincode later
     * turns out unserviceable.
     */
    override fun onAddressClicked(b: DeliveryAddressItemResponse?) {
        b?.let { response ->
            if (response.mobile.isNullOrEmpty()) {
                Toast.makeText(context, "Please provide relevant mobile number", Toast.LENGTH_SHORT).show()
                findNavController().navigate(
                    ScreenFactory.createAddressRoute(null, response, true, true)
                )
                return
            }
            deliveryViewModel.insertDeliveryAddress(response.toEntity())
            val latitude = CurrencyFormatter.parseCoordinate(response.latitude)
            val longitude = CurrencyFormatter.parseCoordinate(response.longitude)
            // A zero on either axis skips the serviceability check. For example, latitude "0"
            // parses to 0.0, which sends the user to the address route to fix the location.
            if (latitude != 0.0 && longitude != 0.0)
            {
                showFullPageLoader()
                val addressType = "delivery_pincode"
                val pincode = response.pincode.toString()
                homePageViewModel.checkAddressServiceability(
                    addressType, pincode
                ) { serviceable, message ->
                    if (view == null) return@checkAddressServiceability
                    hideFullPageLoader()
                    if (serviceable) {
                        // Posting to the activity-scoped view model hands the chosen address to
                        // the screen being returned to before navigating up.
                        homePageViewModel.deliveryAddressLiveData.postValue(response)
                        findNavController().navigateUp()
                    } else {
                        // Messages containing "internet" only show a toast. Any other failure
                        // shows the not-serviceable dialog and records the event with empty pickup
                        // fields and a delivery lat-long such as "12.9,77.6".
                        if (message.contains("internet")) {
                            ViewUtils.showToast(
                                binding.currentLocationCta, "Please check you internet connection"
                            )
                        } else {
                            LocationNotServiceableDialog.create(
                                false,
                            ).show(childFragmentManager, "javaClass")
                            trackPincodeUnserviceable(
                                context = binding.root.context,
                                pickupPincode = "",
                                deliveryPincode = response.pincode.toString(),
                                "delivery_address_listing",
                                pickupLatLong = "",
                                deliveryLatLong = "${response.latitude}" + "," + response.longitude
                            )
                        }
                    }
                }
            }
            else
            {
                findNavController().navigate(
                    ScreenFactory.createAddressRoute(null, response, true, true)
                )
            }

        }
    }

    /**
     * Opens the address route for the given address; a null argument does nothing.
     */
    override fun onAddressSelected(response: DeliveryAddressItemResponse?) {
        response?.let {
            findNavController().navigate(
                ScreenFactory.createAddressRoute(null, it, true, true)
            )
        }
    }

    /**
     * The listener is removed before super so the adapter, which lives as long as the fragment,
     * stops calling into a binding whose view is gone.
     */
    override fun onDestroyView() {
        loadStateListener?.let { addressAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

}
