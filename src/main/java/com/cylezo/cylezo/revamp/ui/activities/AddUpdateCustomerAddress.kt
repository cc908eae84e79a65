/*
 * Lets the user drop a map pin and fill in a delivery address. It then either saves the address
 * for a customer through CreateOrderViewModel or returns the fields to the caller as an activity
 * result. The map camera drives most of the data flow. When the camera comes to rest, a debounced
 * timer sends the centre point to LatLongToAddressIntentService, and LatLongResultReceiver writes
 * the returned pincode, city, state and area into the bottom-sheet fields. Typing a valid
 * six-digit pincode runs the other way: geocodeAddress and AddressResultReceiver move the camera,
 * and searchLocation fills city and state. Device location comes from the fused provider after
 * permission and settings checks, with a one-shot request and a fallback to the last known
 * location. Flags such as pincodeSetProgrammatically, skipNextCameraIdle, placeSelected and the
 * two overwritable flags keep these callbacks from retriggering each other or replacing text the
 * user typed.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Paint
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.TriangleEdgeTreatment
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.PickupMapData
import com.cylezo.cylezo.api.request.customer_phonebook.AddCustomerRequestWithLocation
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.api.response.customer_phonebook.CustomerAddResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.service.AddressToLatLongIntentService
import com.cylezo.cylezo.service.LatLongToAddressIntentService
import java.util.Locale

class AddUpdateCustomerAddress : AddUpdateCustomerAddressBase(), OnMapReadyCallback,
    GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveCanceledListener, com.microsoft.clarity.qo.OnItemActionListener {
    /**
     * Each request code must stay distinct, because onActivityResult and
     * onRequestPermissionsResult branch on them. The two intervals only shape locationRequest;
     * because numUpdates is 1, each request delivers at most one fix.
     */
    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE: Int = 1234
        private const val LOCATION_UPDATE_INTERVAL_MS = 500L
        private const val LOCATION_FASTEST_INTERVAL_MS = 100L
        private const val LOCATION_SETTINGS_REQUEST_CODE: Int = 1235
        private const val GPS_REQUEST_CODE: Int = 1236
    }

    /**
     * True while the house field may be replaced by a reverse-geocoded area2. The house
     * TextWatcher sets it false once the user leaves non-empty text in the focused field, and sets
     * it true again on any change made while the field is unfocused.
     */
    private var houseOverwritable: Boolean = true
    private val mapZoom = 18f
    private val logTag = AddUpdateCustomerAddress::class.java.simpleName
    /**
     * Set on the first call to setupMapCamera that has both a point and a map, so the camera jump,
     * location layer, circle and idle listener are set up once; later fixes leave the camera where
     * the user put it.
     */
    private var locationLayerEnabled = false
    private var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    private lateinit var fusedLocationClient: com.google.android.gms.location.FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var addressResultReceiver: AddressResultReceiver
    private lateinit var latLongResultReceiver: LatLongResultReceiver
    private lateinit var binding: com.microsoft.clarity.tn.ActivityAddUpdateCustomerAddressBinding
    /**
     * Set just before code writes a valid pincode, so the pincode watcher skips searchLocation
     * once; the watcher clears it when it consumes it.
     */
    private var pincodeSetProgrammatically: Boolean = false
    /**
     * Only one debounce timer is alive at a time; scheduleReverseGeocode cancels the old one
     * before replacing it, and onDestroy cancels the last.
     */
    private var locationDebounceTimer: CountDownTimer? = null
    private var tooltipBackground: MaterialShapeDrawable? = null
    /**
     * Raised by openAppSettings for the location permission and consumed on the next onResume,
     * which then re-runs the permission and settings checks.
     */
    private var returnedFromSettings: Boolean = false
    /**
     * Holds the "source" extra; only the value "update_address" changes behaviour (title,
     * gestures, tooltip and the update branch of submitAddress).
     */
    private var source: String? = null
    private var customerAddress: IndividualAddress? = null
    /**
     * Set when the camera animates to a stored address, so the next idle event shows the tooltip
     * instead of reverse-geocoding over the stored fields; the idle listeners of
     * showPrefilledPincode and populateAddressFields clear it.
     */
    private var skipNextCameraIdle = false
    private val viewModel by viewModels<CreateOrderViewModel>()
    private var locationTimeoutTimer: CountDownTimer? = null
    /**
     * These four fields are only read by trackLocationSearch after a successful save; nothing is
     * sent when autocomplete was never used.
     */
    private var autocompleteUsed: Boolean = false
    private var placeName: String = ""
    private var screenName: String = ""
    private var autocompleteAttempts: Int = 0

    /**
     * maxSheetHeight is 55% of AppUtilities.h(this); sheetPaddingOffset is how far it exceeds the
     * peek height, and binding.e's bottom padding animates between 0 and that offset.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var maxSheetHeight = 0
    private var peekHeight = 0
    private var sheetPaddingOffset = 0
    private var mapPadding: Int = 0
    /**
     * previousSheetState and targetSheetState together keep each padding animation from running
     * twice for a single drag.
     */
    private var previousSheetState = BottomSheetBehavior.STATE_EXPANDED
    private var targetSheetState = BottomSheetBehavior.STATE_EXPANDED
    private var layoutMeasured: Boolean = false
    /**
     * Same rule as houseOverwritable, applied to the locality field and to reverse-geocoded area
     * text.
     */
    private var localityOverwritable: Boolean = true
    /**
     * When non-empty, validateFields rejects any pincode that differs from this value.
     */
    private var prefilledPincode: String? = null
    /**
     * Set when the user picks an autocomplete place, so the next reverse-geocode result may
     * overwrite the house and locality fields even if the user typed them; LatLongResultReceiver
     * clears it after every result.
     */
    private var placeSelected = false

    /**
     * The single point that is saved. It is written by location fixes, camera idle events and
     * forward geocoding, and read by buildCustomerRequest, finishWithAddress and
     * startReverseGeocoding. While it is null, the request carries empty latitude and longitude
     * strings.
     */
    private var selectedLatLng: LatLng? = null

    /**
     * With numUpdates set to 1, this usually runs once per request. It takes the first location in
     * the batch, or falls back to lastLocation when the batch is empty, using 0.0 for a missing
     * coordinate. setupMapCamera only moves the camera the first time.
     */
    private val locationCallback: com.google.android.gms.location.LocationCallback = object : com.google.android.gms.location.LocationCallback() {
        override fun onLocationAvailability(p0: LocationAvailability) {
            super.onLocationAvailability(p0)
            if (p0.isLocationAvailable) {
                Log.e(logTag, "AVAILABLE_LOCATION")
            } else {
                Log.e(logTag, "NOT_AVAILABLE_LOCATION")
            }
        }

        override fun onLocationResult(locationResult: LocationResult) {
            Log.e(logTag, "location result : $locationResult")

            if (locationResult.locations.size > 0) {
                val location = locationResult.locations[0]

                if (location != null) {
                    selectedLatLng = LatLng(location.latitude, location.longitude)
                    setupMapCamera(false)
                }
            } else {
                selectedLatLng = LatLng(
                    locationResult.lastLocation?.latitude ?: 0.0,
                    locationResult.lastLocation?.longitude ?: 0.0
                )
                setupMapCamera(false)
            }
        }
    }

    /**
     * The settings and GPS request codes restart location updates whatever resultCode the user
     * gave. REQUEST_CODE_FOUR carries the autocomplete result. Any other code only logs an
     * autocomplete error or cancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LOCATION_SETTINGS_REQUEST_CODE, GPS_REQUEST_CODE -> {
                binding.bottomSheetLayout.c.text = "Fetching Location..."
                requestLocationUpdates(this)
                return
            }
        }
        if (requestCode == Constants.REQUEST_CODE_FOUR) {
            when (resultCode) {
                RESULT_OK -> {
                    data?.let {
                        // Lets the reverse geocode that follows this camera move overwrite the
                        // house and locality fields.
                        placeSelected = true
                        val place = Autocomplete.getPlaceFromIntent(it)
                        Log.i(
                            AddUpdateCustomerAddress::class.java.simpleName,
                            "Place: " + place.name + ", " + place.id
                        )
                        placeName = place.name.toString()

                        // Only the camera is moved here; the map's idle listener then
                        // reverse-geocodes the new centre and fills the fields.
                        place.latLng?.let { latLng ->
                            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, mapZoom))
                        }
                        autocompleteUsed = true
                        // Counts successful picks on this screen; it is reported as
                        // success_attempt when the address is saved.
                        autocompleteAttempts++
                    }
                }
                AutocompleteActivity.RESULT_ERROR -> {
                    data?.let {
                        val status = Autocomplete.getStatusFromIntent(it)
                        Log.i(
                            AddUpdateCustomerAddress::class.java.simpleName,
                            status.statusMessage ?: ""
                        )
                    }
                }
                Activity.RESULT_CANCELED -> {
                    Log.i(
                        AddUpdateCustomerAddress::class.java.simpleName,
                        "canceled auto complete "
                    )
                }
            }
        } else {
            when (resultCode) {
                AutocompleteActivity.RESULT_ERROR -> {
                    data?.let {
                        val status = Autocomplete.getStatusFromIntent(it)
                        Log.i(
                            AddUpdateCustomerAddress::class.java.simpleName,
                            status.statusMessage ?: ""
                        )
                    }
                }
                Activity.RESULT_CANCELED -> {
                    Log.i(
                        AddUpdateCustomerAddress::class.java.simpleName,
                        "canceled auto complete "
                    )
                }
            }
        }
    }

    /**
     * Looks up city and state for a pincode and fills them, with the country always set to India.
     * PendingRequestCounter.b() is called once before the request, and a() once on SUCCESS, ERROR
     * or FAILURE; LOADING calls neither.
     */
    private fun searchLocation(searchString: String) {
        showProgressMessage("Locating..")
        com.microsoft.clarity.xp.PendingRequestCounter.b()
        viewModel.getPincodeDetails(searchString).observe(this) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> {}
                Resource.Status.SUCCESS -> {
                    dismissProgress()
                    com.microsoft.clarity.xp.PendingRequestCounter.a()
                    resource.data?.let {
                        // A non-null data of any other type would throw ClassCastException here.
                        val addressResponse = it as com.microsoft.clarity.responses.AddressLookupResponse
                        val addressDetails = addressResponse.addressDetails
                        addressDetails?.let {
                            binding.bottomSheetLayout.cityCustomerEt.setText(it.city)
                            binding.bottomSheetLayout.stateEtCustomer.setText(it.state)
                            binding.bottomSheetLayout.countryEtCustomer.setText("India")
                            binding.bottomSheetLayout.c.text = it.city
                            updateAddressPreview()
                        }
                    }
                }

                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    dismissProgress()
                    com.microsoft.clarity.xp.PendingRequestCounter.a()
                    Toast.makeText(
                        this@AddUpdateCustomerAddress,
                        resource.error?.errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    // City and state are cleared so values from an earlier pincode aren't saved
                    // with this one; validateFields then blocks saving until they are filled.
                    binding.bottomSheetLayout.cityCustomerEt.setText("")
                    binding.bottomSheetLayout.stateEtCustomer.setText("")
                    binding.bottomSheetLayout.countryEtCustomer.setText("India")
                }

                else -> {}
            }
        }
    }

    /**
     * Must run before anything that uses the lateinit client, request or receivers; onCreate calls
     * it before the map is requested, so onMapReady and every location path find them set. Both
     * receivers post to the main looper, so their onReceiveResult runs on the UI thread and can
     * touch views.
     */
    private fun setupMapAndLocation() {
        mapFragment = SupportMapFragment.newInstance()
        mapFragment?.let {
            supportFragmentManager.beginTransaction().replace(R.id.mapFragmentCustomer, it).commit()
        }
        addressResultReceiver = AddressResultReceiver(Handler(Looper.getMainLooper()))
        latLongResultReceiver = LatLongResultReceiver(Handler(Looper.getMainLooper()))
        fusedLocationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this)

        locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.smallestDisplacement = 0.0f
        locationRequest.fastestInterval = LOCATION_FASTEST_INTERVAL_MS
        locationRequest.interval = LOCATION_UPDATE_INTERVAL_MS

        // One fix per request; another fix needs another requestLocationUpdates call.
        locationRequest.numUpdates = 1

        initMapAsync()

    }

    /**
     * getMapAsync leads to onMapReady, which decides between a stored address, a prefilled pincode
     * and device location.
     */
    private fun initMapAsync() {
        val locationManager =
            getSystemService(Context.LOCATION_SERVICE)
        if (locationManager != null) {
            mapFragment?.getMapAsync(this)
        }
    }

    /**
     * If LocationHelper.b(this) is false, permission is requested, but only on API 23 and above;
     * below that nothing happens here. If b is true and a(this) is true, updates start. Otherwise
     * the settings check runs, and it may ask the user to turn location on.
     */
    private fun requestLocationPermission() {
        if (!com.microsoft.clarity.dq.LocationHelper.b(this)) { //handle permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSION_REQUEST_CODE
                )
            }
        } else if (com.microsoft.clarity.dq.LocationHelper.a(this)) { //handle location service
            requestLocationUpdates(this)
        } else {
            checkLocationSettings()
        }
    }

    /**
     * The same three properties go to both trackEventWithProperties and logFirebaseEvent under
     * "location_search"; success_attempt is sent as text, for example "2".
     */
    private fun trackLocationSearch(keyword: String, screen: String, successAttempt: Int) {
        val map1 = HashMap<String, Any>()
        map1["keyword"] = keyword
        map1["screen"] = screen
        map1["success_attempt"] = successAttempt.toString()
        (applicationContext as CyleZo).trackEventWithProperties("location_search", map1)
        val bundle = Bundle()
        bundle.putString("keyword", keyword)
        bundle.putString("screen", screen)
        bundle.putString("success_attempt", successAttempt.toString())
        (applicationContext as CyleZo).logFirebaseEvent("location_search", bundle)
    }

    /**
     * Builds a filled accent shape with rounded corners and a triangle on the bottom edge; the
     * triangle points outward because inside is false. The drawable is kept in a field so
     * showDeliveryTooltip can reattach it after it was set to null.
     */
    private fun setupTooltipBackground() {
        val cornerRadius = resources.getDimension(R.dimen.margin_smallest)

        tooltipBackground = MaterialShapeDrawable().apply {
            setTint(ContextCompat.getColor(this@AddUpdateCustomerAddress, R.color.colorAccentRevamp))
            paintStyle = Paint.Style.FILL
        }

        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
            .setBottomEdge(
                TriangleEdgeTreatment(
                    resources.getDimension(R.dimen.dp_8point5),
                    false
                )
            )
            .build()

        tooltipBackground?.shapeAppearanceModel = shapeAppearanceModel

        binding.g.background = tooltipBackground
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSearchClicked(searchBtn: View) {
        openPlaceAutocomplete()
    }

    /**
     * Opens the overlay place picker restricted to country "IN". It starts only when
     * callingActivity is non-null, which holds only when this screen was itself started for a
     * result; otherwise the tap does nothing.
     */
    private fun openPlaceAutocomplete() {
        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)

        // Start the autocomplete intent.
        val intent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.OVERLAY, fields).setCountry("IN").build(this)
        if (callingActivity != null) {
            startActivityForResult(intent, Constants.REQUEST_CODE_FOUR)
        }
    }

    /**
     * The service gets selectedLatLng and latLongResultReceiver, so its answer lands in
     * LatLongResultReceiver on the main thread.
     */
    private fun startReverseGeocoding() {
        Log.e("work", "insideAdd")
        val latLongIntent = Intent(this, LatLongToAddressIntentService::class.java)
        latLongIntent.putExtra(Constants.LocationKeys.latLongToAddressReceiverAction, latLongResultReceiver)
        latLongIntent.putExtra("location", selectedLatLng)
        viewModel.mapProgress.setValue(PickupMapData.ProgressStatus(true, "Retrieving Location Data"))
        LatLongToAddressIntentService.enqueue(this, latLongIntent)
    }

    /**
     * Contact fields come from the passed customer, with nulls turned into "". The second address
     * line joins locality and binding.bottomSheetLayout.n with ", "; for example, "MG Road" and
     * "Near Park" give "MG Road, Near Park", and an empty second part gives "MG Road, ".
     */
    private fun buildCustomerRequest(data: CustomerListData): AddCustomerRequestWithLocation {
        return AddCustomerRequestWithLocation(
            data.firstname ?: "",
            data.lastname ?: "",
            data.mobile ?: "",
            data.alternatePhone ?: "",
            data.email ?: "",
            binding.bottomSheetLayout.houseCustomer.text.toString(),
            "${binding.bottomSheetLayout.localityCustomer.text}, ${binding.bottomSheetLayout.n.text}",
            binding.bottomSheetLayout.pincodeCustomer.text.toString(),
            binding.bottomSheetLayout.cityCustomerEt.text.toString(),
            binding.bottomSheetLayout.stateEtCustomer.text.toString(),
            "India",
            selectedLatLng?.latitude?.toString() ?: "",
            selectedLatLng?.longitude?.toString() ?: ""
        )
    }

    /**
     * The customer extra is read first; without it, the add and update branches do nothing.
     * "add_new_address" is checked before source, so it wins when both are present. With neither
     * mode, the fields are returned directly without a network call.
     */
    private fun submitAddress() {
        val customer =
            if (intent.hasExtra("customer") && intent.getParcelableExtra<CustomerListData?>("customer") != null) {
                intent.getParcelableExtra<CustomerListData?>("customer")
            } else {
                null
            }

        if (intent.hasExtra("add_new_address")) {
            customer?.let {
                val request = buildCustomerRequest(it)
                // Paired with the a() call in onAddressSubmitResult, which runs for every
                // non-LOADING status.
                com.microsoft.clarity.xp.PendingRequestCounter.b()
                viewModel.addExistingCustomerAddress(request).observe(this@AddUpdateCustomerAddress) { resource ->
                    onAddressSubmitResult(resource)
                }
            }
        } else if (source.equals("update_address")) {
            customer?.let {
                val request = buildCustomerRequest(it)
                val customerId = it.id

                viewModel.updateExistingCustomerAddress(customerId, customerAddress?.id.toString(), request)
                    .observe(this@AddUpdateCustomerAddress) { resource ->
                        onUpdateAddressResult(resource)
                    }
            }
        } else {
            finishWithAddress()
        }
    }

    /**
     * Every non-LOADING status re-enables the form. SUCCESS records the search and closes the
     * screen. An error message containing "first name" or "last name", in any case, opens the
     * incomplete-details dialog instead of a snackbar; for example, "Last Name is required"
     * lowercases to text containing "last name".
     */
    private fun onAddressSubmitResult(resource: Resource<*>) {
        if (resource.status == Resource.Status.LOADING) {
            showLoading()
        } else {
            com.microsoft.clarity.xp.PendingRequestCounter.a()
            finishLoading(false)
        }
        if (resource.status == Resource.Status.SUCCESS) {
            if (autocompleteUsed) {
                trackLocationSearch(placeName, screenName, autocompleteAttempts)
            }
            finishWithAddress()
        } else if (resource.status == Resource.Status.ERROR || resource.status == Resource.Status.FAILURE) {
            val isLastNameError = resource.error?.errorMessage?.lowercase(Locale.ENGLISH)?.contains("last name") == true
            val isFirstNameError = resource.error?.errorMessage?.lowercase(Locale.ENGLISH)?.contains("first name") == true

            if (isLastNameError || isFirstNameError) {
                showIncompleteDetailsDialog()
            } else {
                ViewUtils.showSnackbar(binding.bottomSheetLayout.baseLayout, resource.error?.errorMessage ?: "")
            }
        }
    }

    /**
     * A SUCCESS status alone isn't taken as saved; extra must also be a CustomerAddResponse whose
     * status is true. In both outcomes the snackbar shows the response's error.message; after a
     * successful save it is shown while finish() is still pending.
     */
    private fun onUpdateAddressResult(resource: Resource<*>) {
        if (resource.status == Resource.Status.LOADING) {
            showLoading()
        } else {
            finishLoading(true)
        }

        if (resource.status == Resource.Status.SUCCESS) {
            val response = resource.extra
            val message = if (response is CustomerAddResponse && response.status) {
                if (autocompleteUsed) {
                    trackLocationSearch(placeName, screenName, autocompleteAttempts)
                }
                finishWithAddress()
                response.error.message
            } else {
                if (response is CustomerAddResponse) response.error.message else "Failed to Save Address"
            }
            ViewUtils.showSnackbar(binding.bottomSheetLayout.baseLayout, message)
        } else if (resource.status == Resource.Status.ERROR || resource.status == Resource.Status.FAILURE) {
            ViewUtils.showSnackbar(binding.bottomSheetLayout.baseLayout, resource.error?.errorMessage.toString())
        }
    }

    /**
     * addOnCompleteListener fires whether or not the availability check succeeded, so updates are
     * always requested after it. A new 600 ms timer replaces any earlier one. If no fix has set
     * selectedLatLng by the time it ends, the last known location is used when it is non-null.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun requestLocationUpdates(context: Context) {
        Log.e(logTag, "requesting location updates")

        binding.bottomSheetLayout.c.text = "Requesting Location.."
        com.google.android.gms.common.GoogleApiAvailability.getInstance().checkApiAvailability(fusedLocationClient)
            .addOnCompleteListener { _ ->
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                Log.e(logTag, "completeTask")
                locationTimeoutTimer?.cancel()
                locationTimeoutTimer = object : CountDownTimer(600L, 100L) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        if (selectedLatLng == null) {
                            fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                                val location = task.result as Location?
                                if (location != null) {
                                    selectedLatLng = LatLng(location.latitude, location.longitude)
                                    setupMapCamera(false)
                                }
                            }
                        }
                    }
                }.start()
            }
            .addOnSuccessListener { _ -> Log.d(logTag, "success task") }
            .addOnFailureListener { _ -> Log.d(logTag, "Location unavailable.") }
    }

    /**
     * The toolbar home arrow acts as back; every item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.onBackPressed()
        } else {
            super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * The binding must exist before any listener is attached. setupBottomSheet runs before
     * setupLayoutListener because the layout listener reads peekHeight, and setupMapAndLocation
     * must run before any location code.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = com.microsoft.clarity.tn.ActivityAddUpdateCustomerAddressBinding.c(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.k)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.bottomSheetLayout.countryEtCustomer.isEnabled = false

        if (intent.hasExtra("source")) {
            source = intent.getStringExtra("source") ?: ""
            if (source.equals("update_address")) {
                binding.m.text = "Update Delivery Location"
            } else {
                binding.m.text = "Add a New Address"
            }
        }

        if (intent.hasExtra("prefilledPincode")) {
            prefilledPincode = intent.getStringExtra("prefilledPincode")
        }

        // A missing extra becomes the text "null", which is what trackLocationSearch then reports
        // as the screen.
        screenName = intent.getStringExtra("screen_name").toString()

        // Example: the user types "Sector 5" while focused, so overwritable becomes false and
        // reverse geocoding stops replacing it; clearing the field, or any change while it is
        // unfocused, makes it true again.
        binding.bottomSheetLayout.localityCustomer.etBordered?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing to do
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // nothing to do
            }

            override fun afterTextChanged(s: Editable?) {
                localityOverwritable = if (binding.bottomSheetLayout.localityCustomer.etBordered?.hasFocus() == true) {
                    s != null && s.isEmpty()
                } else {
                    true
                }
            }

        })

        // Opens place autocomplete.
        binding.h.setOnClickListener { onSearchClicked(it) }
        binding.bottomSheetLayout.houseCustomer.etBordered?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                houseOverwritable = if (binding.bottomSheetLayout.houseCustomer.etBordered?.hasFocus() == true) {
                    s != null && s.isEmpty()
                }
                else {
                    true
                }
            }
        })

        // Acts only when the text reaches exactly six characters and InputValidationUtils.c
        // accepts it. Forward geocoding runs only while the inner input has no tag, so pincodes
        // written from code don't move the camera back. The lookup is skipped once when
        // pincodeSetProgrammatically is raised, and that skip consumes the flag.
        binding.bottomSheetLayout.pincodeCustomer.etBordered?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 6) {
                    if (com.microsoft.clarity.eq.InputValidationUtils.c(binding.bottomSheetLayout.pincodeCustomer.text.toString())) {
                        if (binding.bottomSheetLayout.pincodeCustomer.etBordered?.tag == null) {
                            fetchLatLngFromAddress(true)
                        }
                        if (!pincodeSetProgrammatically) {
                            searchLocation(s.toString())
                        } else {
                            pincodeSetProgrammatically = false
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        bindProgressButton(binding.bottomSheetLayout.savePickupAddress)
        binding.bottomSheetLayout.savePickupAddress.attachTextChangeAnimator()
        setupBottomSheet()
        setupLayoutListener()
        setupMapAndLocation()
        setupTooltipBackground()

        bindProgressButton(binding.bottomSheetLayout.savePickupAddress)
        binding.bottomSheetLayout.savePickupAddress.attachTextChangeAnimator()

        // Nothing is sent until every check in validateFields passes.
        binding.bottomSheetLayout.savePickupAddress.setSafeOnClickListener {
            if (validateFields()) {
                submitAddress()
            }
        }
    }

    /**
     * Returns the field values, the coordinates as strings and a fixed position of 0 with
     * RESULT_OK. This runs after a successful save, and also directly from submitAddress when
     * neither the add nor the update mode applies.
     */
    private fun finishWithAddress() {
        val returnIntent = Intent()
        val bundle = Bundle()
        bundle.putString("houseName", binding.bottomSheetLayout.houseCustomer.text.toString())
        bundle.putString("locality", binding.bottomSheetLayout.localityCustomer.text.toString())
        bundle.putString("landmark", binding.bottomSheetLayout.n.text.toString())
        bundle.putString("pincode", binding.bottomSheetLayout.pincodeCustomer.text.toString())
        bundle.putString("city", binding.bottomSheetLayout.cityCustomerEt.text.toString())
        bundle.putString("state", binding.bottomSheetLayout.stateEtCustomer.text.toString())
        bundle.putString("latitude", selectedLatLng?.latitude.toString())
        bundle.putString("longitude", selectedLatLng?.longitude.toString())
        bundle.putInt("position", 0)
        returnIntent.putExtras(bundle)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Starts collapsed. The callback animates binding.e's bottom padding. Worked numbers: if
     * h(this) is 2000 and peekHeight is 300, then maxSheetHeight is 1100 and sheetPaddingOffset is
     * 800.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.sheet)
        peekHeight = (bottomSheetBehavior as BottomSheetBehavior<*>).peekHeight
        maxSheetHeight = (com.microsoft.clarity.dq.AppUtilities.h(this) * 0.55).toInt()
        sheetPaddingOffset = maxSheetHeight - peekHeight

        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            fun animatePaddingShow(animator: ValueAnimator) {
                binding.e.setPadding(
                    0, 0, 0, animator.animatedValue as Int
                )
            }

            fun animatePaddingHide(animator: ValueAnimator) {
                binding.e.setPadding(
                    0, 0, 0, animator.animatedValue as Int
                )
            }
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when {
                    // Dragging away from expanded, or settling at collapsed while an expand was
                    // expected, animates the padding to 0 over 400 ms. Setting target to collapsed
                    // means the COLLAPSED state that ends the same drag no longer matches the
                    // second condition, so the animation doesn't restart.
                    newState == BottomSheetBehavior.STATE_DRAGGING && previousSheetState == BottomSheetBehavior.STATE_EXPANDED
                            || newState == BottomSheetBehavior.STATE_COLLAPSED && targetSheetState == BottomSheetBehavior.STATE_EXPANDED -> {
                        val animator =
                            ValueAnimator.ofInt(binding.e.paddingBottom, 0)
                        animator.duration = 400L // Set duration for the animation
                        animator.addUpdateListener {
                            animatePaddingShow(it)
                        }
                        animator.interpolator =
                            DecelerateInterpolator(1f) // Set interpolator for smooth effect
                        animator.start()
                        targetSheetState = BottomSheetBehavior.STATE_COLLAPSED
                    }

                    // The mirror case animates the padding up to sheetPaddingOffset over 600 ms
                    // and flips target back to expanded.
                    newState == BottomSheetBehavior.STATE_DRAGGING && previousSheetState == BottomSheetBehavior.STATE_COLLAPSED
                            || newState == BottomSheetBehavior.STATE_EXPANDED && targetSheetState == BottomSheetBehavior.STATE_COLLAPSED -> {
                        val animator = ValueAnimator.ofInt(
                            binding.e.paddingBottom,
                            sheetPaddingOffset
                        )
                        animator.duration = 600L // Set duration for the animation
                        animator.addUpdateListener {
                            animatePaddingHide(it)
                        }

                        animator.interpolator =
                            DecelerateInterpolator(1f) // Set interpolator for smooth effect
                        animator.start()
                        targetSheetState = BottomSheetBehavior.STATE_EXPANDED

                    }
                }
                // Updated after every state, so the next DRAGGING knows where it started.
                previousSheetState = newState
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Joins the current fields in a fixed order; for example, city "Pune", state "Maharashtra",
     * pincode "411001" and country "India" give "Pune, Maharashtra, 411001, India".
     */
    private fun updateAddressPreview() {
        val cityName = binding.bottomSheetLayout.cityCustomerEt.text.toString()
        val stateNameMap = binding.bottomSheetLayout.stateEtCustomer.text.toString()
        val pincodeName = binding.bottomSheetLayout.pincodeCustomer.text.toString()
        val countryNameMap = binding.bottomSheetLayout.countryEtCustomer.text.toString()
        val summary = "$cityName, $stateNameMap, $pincodeName, $countryNameMap"
        binding.bottomSheetLayout.k.text = summary
    }

    /**
     * Runs once after the first layout pass, because the listener removes itself and
     * layoutMeasured guards it. binding.e's height becomes the root height minus peekHeight and
     * binding.k's height; for example, 2200 - (300 + 150) = 1750.
     */
    private fun setupLayoutListener() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Remove listener to avoid repeated calls
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (!layoutMeasured) {
                    val totalHeight: Int = binding.root.height
                    mapPadding = totalHeight - (peekHeight + binding.k.height)
                    val params: ConstraintLayout.LayoutParams =
                        binding.e.layoutParams as ConstraintLayout.LayoutParams
                    params.height = mapPadding
                    binding.e.layoutParams = params
                    layoutMeasured = true
                }
            }
        })
    }

    /**
     * Checks run in order: pincode validity, match with prefilledPincode, house, city, then state.
     * The first failure sets an error on its field, scrolls it into view and returns false, so
     * only one error shows at a time.
     */
    private fun validateFields(): Boolean {
        //check for pincode
        intent.getStringExtra("pincode")
        if (binding.bottomSheetLayout.pincodeCustomer.text?.toString().isNullOrEmpty() || !com.microsoft.clarity.eq.InputValidationUtils.c(binding.bottomSheetLayout.pincodeCustomer.text?.toString())) {
            if (!com.microsoft.clarity.eq.InputValidationUtils.c(binding.bottomSheetLayout.pincodeCustomer.text?.toString())) {
                binding.bottomSheetLayout.pincodeCustomer.setError("Pincode can't be empty")
                binding.bottomSheetLayout.pincodeCustomer.parent.requestChildFocus(
                    binding.bottomSheetLayout.pincodeCustomer,
                    binding.bottomSheetLayout.pincodeCustomer
                )
                return false
            }
        }
        // Example: with prefilledPincode "560001", a typed "560002" fails here and the pincode
        // input is enabled so the user can correct it.
        if (!prefilledPincode.isNullOrEmpty()) {
            if (!binding.bottomSheetLayout.pincodeCustomer.text?.toString().equals(prefilledPincode)) {
                binding.bottomSheetLayout.pincodeCustomer.setError("Pincode should be same as shipping pincode i.e., $prefilledPincode")
                binding.bottomSheetLayout.pincodeCustomer.etBorderedLayout?.isEnabled = true
                binding.bottomSheetLayout.pincodeCustomer.parent.requestChildFocus(
                    binding.bottomSheetLayout.pincodeCustomer,
                    binding.bottomSheetLayout.pincodeCustomer
                )

                return false
            }
        }

        //check for house number
        if (binding.bottomSheetLayout.houseCustomer.text?.toString().isNullOrEmpty()) {
            binding.bottomSheetLayout.houseCustomer.setError("House no / Building name can't be empty")
            binding.bottomSheetLayout.houseCustomer.parent.requestChildFocus(
                binding.bottomSheetLayout.houseCustomer,
                binding.bottomSheetLayout.houseCustomer
            )
            return false
        }

        //check for city name
        if (binding.bottomSheetLayout.cityCustomerEt.text?.toString().isNullOrEmpty()) {
            binding.bottomSheetLayout.cityCustomerEt.setError("City name can't be empty")
            binding.bottomSheetLayout.cityCustomerEt.parent.requestChildFocus(
                binding.bottomSheetLayout.cityCustomerEt,
                binding.bottomSheetLayout.cityCustomerEt
            )
            return false
        }

        //check for state
        if (binding.bottomSheetLayout.stateEtCustomer.text?.toString().isNullOrEmpty()) {
            binding.bottomSheetLayout.stateEtCustomer.setError("State name can't be empty")
            binding.bottomSheetLayout.stateEtCustomer.parent.requestChildFocus(
                binding.bottomSheetLayout.stateEtCustomer,
                binding.bottomSheetLayout.stateEtCustomer
            )
            return false
        }

        return true
    }

    /**
     * This activity is passed to the dialog's X0; the activity also implements
     * OnItemActionListener, whose H closes the screen for "enterCustomerDetailsButton".
     */
    private fun showIncompleteDetailsDialog() {
        val dialog = com.microsoft.clarity.ep.IncompleteCustomerDetailsDialog()
        dialog.X0(this)
        dialog.show(supportFragmentManager, "IncompleteCustomerDetailsDialog")
    }

    /**
     * The dialog is built on the UI thread and skipped while the activity is finishing.
     */
    private fun showPincodeError(errormsg: String) {
        runOnUiThread {
            showPincodeErrorDialog(this, errormsg)
        }
    }

    private fun showPincodeErrorDialog(activity: Activity, msg: String) {
        val builder = AlertDialog.Builder(activity).apply {
            setTitle("Pincode")
            setMessage(msg)
            setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
        }

        // Show dialog only if the activity is not finishing
        if (!activity.isFinishing) {
            builder.show()
        }
    }

    /**
     * With isUpdate, only "pincode,country" is geocoded, for example "411001,India", and the
     * camera is moved. Otherwise the full comma-joined address is used when any field is
     * non-empty. The only caller in this class passes true.
     */
    private fun fetchLatLngFromAddress(isUpdate: Boolean) {
        Log.d("TAG", "callGeoCoderApiToFetchLatLng: callGeoCoderApiToFetchLatLng()")
        val houseNo = binding.bottomSheetLayout.houseCustomer.text.toString()
        val locality = binding.bottomSheetLayout.localityCustomer.text.toString()
        val city = binding.bottomSheetLayout.cityCustomerEt.text.toString()
        val state = binding.bottomSheetLayout.stateEtCustomer.text.toString()
        val country = binding.bottomSheetLayout.countryEtCustomer.text.toString()
        val pincode = binding.bottomSheetLayout.pincodeCustomer.text.toString()

        if (isUpdate) {
            com.microsoft.clarity.dq.DebugLog.e("TAG", "callGeoCoderApiToFetchLatLng: Address: $pincode,$country")
            geocodeAddress("$pincode,$country", true, true)
        } else if (houseNo.isNotEmpty() || locality.isNotEmpty() || city.isNotEmpty() || state.isNotEmpty() || country.isNotEmpty() || pincode.isNotEmpty()) {
            com.microsoft.clarity.dq.DebugLog.e("TAG", "callGeoCoderApiToFetchLatLng: Address: $houseNo, $locality, $city, $state, $pincode, $country")
            geocodeAddress("$houseNo, $locality, $city, $state, $pincode, $country", true, false)
        }
    }

    /**
     * resultCode 1 is success. When pincode, city, state and country are all present, the pincode
     * is written with the flag raised and the tag set, so the watcher neither geocodes nor looks
     * it up. The house field takes area2, and the locality field takes area, only when
     * overwritable or after a place pick.
     */
    private inner class LatLongResultReceiver(handler: Handler) : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            val latLongString = resultData.getString(Constants.LocationKeys.latLongResultDataKey)
            if (resultCode == 1) {
                val city = resultData.getString("city")
                val state = resultData.getString("state")
                val country = resultData.getString("country")
                val area = resultData.getString("area") ?: ""
                val area2 = resultData.getString("area2") ?: ""

                if (!latLongString.isNullOrEmpty() && !city.isNullOrEmpty() && !state.isNullOrEmpty() && !country.isNullOrEmpty()) {
                    pincodeSetProgrammatically = true
                    binding.bottomSheetLayout.pincodeCustomer.etBordered?.tag = "PROGRAMATICALLY_CHANGED"
                    binding.bottomSheetLayout.pincodeCustomer.setText(latLongString)
                    binding.bottomSheetLayout.pincodeCustomer.etBordered?.tag = null
                    setFieldText(binding.bottomSheetLayout.cityCustomerEt, city)
                    setFieldText(binding.bottomSheetLayout.stateEtCustomer, state)
                    setFieldText(binding.bottomSheetLayout.countryEtCustomer, "India")

                    // When both area2 and area are present, the area block below runs last, so its
                    // shorter text and tooltip are the ones left showing.
                    if (area2.isNotEmpty()) {
                        if (houseOverwritable || placeSelected) {
                            setFieldText(binding.bottomSheetLayout.houseCustomer, area2)
                        }
                        binding.bottomSheetLayout.c.text = area
                        binding.bottomSheetLayout.k.text =
                            "$area, $state, $latLongString, $country"
                        showDeliveryTooltip("$area2, $area , $state , $latLongString , $country")
                        if (!city.isNullOrEmpty() && city != state) {
                            binding.bottomSheetLayout.c.text =
                                "$area, $city, $state, $latLongString, $country"
                            showDeliveryTooltip("$area2 , $area, $city, $state, $latLongString, $country")
                        }
                    }

                    if (area.isNotEmpty()) {
                        binding.bottomSheetLayout.c.text = area
                        if (localityOverwritable || placeSelected) {
                            setFieldText(binding.bottomSheetLayout.localityCustomer, area)
                        }
                        binding.bottomSheetLayout.c.text = area
                        binding.bottomSheetLayout.k.text =
                            "$area, $state, $latLongString, $country"
                        showDeliveryTooltip("$area , $state , $latLongString , $country")
                    }
                } else {
                    // In this partial case the pincode is written with the tag set but without
                    // pincodeSetProgrammatically. A valid six-digit value therefore still triggers
                    // searchLocation, which fills the missing city and state.
                    setFieldText(binding.bottomSheetLayout.pincodeCustomer, latLongString)
                    if (area2.isNotEmpty()) {
                        binding.bottomSheetLayout.c.text = area
                        binding.bottomSheetLayout.k.text =
                            "$area, $state, $latLongString, $country"
                        if (houseOverwritable || placeSelected) {
                            setFieldText(binding.bottomSheetLayout.houseCustomer, area2)
                        }
                    }

                    if (area.isNotEmpty()) {
                        binding.bottomSheetLayout.c.text = area
                        binding.bottomSheetLayout.k.text =
                            "$area, $state, $latLongString, $country"
                        if (localityOverwritable || placeSelected) {
                            setFieldText(binding.bottomSheetLayout.localityCustomer, area)
                        }
                    }
                }
            } else if (!latLongString.isNullOrEmpty()) {
                if (binding.bottomSheetLayout.houseCustomer.etBordered?.text.toString().isEmpty()) {
                    setFieldText(binding.bottomSheetLayout.houseCustomer, "")
                }
                if (binding.bottomSheetLayout.localityCustomer.etBordered?.text.toString().isEmpty()) {
                    setFieldText(binding.bottomSheetLayout.localityCustomer, "")
                } else {
                    setFieldText(binding.bottomSheetLayout.pincodeCustomer, latLongString)
                }
            } else {
                // The flag is raised and dropped by hand because an empty pincode never reaches
                // the watcher branch that would consume it.
                pincodeSetProgrammatically = true
                setFieldText(binding.bottomSheetLayout.pincodeCustomer, "")
                pincodeSetProgrammatically = false
                binding.bottomSheetLayout.stateEtCustomer.setText("")
                binding.bottomSheetLayout.cityCustomerEt.setText("")
                if (binding.bottomSheetLayout.houseCustomer.etBordered?.text.toString().isEmpty()) {
                    setFieldText(binding.bottomSheetLayout.houseCustomer, "")
                    // The pincode dialog appears only when house and locality are both empty,
                    // since only then is there nothing else to go on.
                    if (binding.bottomSheetLayout.localityCustomer.etBordered?.text.toString().isEmpty()) {
                        setFieldText(binding.bottomSheetLayout.localityCustomer, "")
                        showPincodeError("No Pincode found for this address. Pincode is mandatory. Please enter your pincode")
                    }
                } else if (resultCode == 0) {
                    setFieldText(binding.bottomSheetLayout.pincodeCustomer, "")
                    binding.bottomSheetLayout.stateEtCustomer.setText("")
                    binding.bottomSheetLayout.cityCustomerEt.setText("")
                    if (binding.bottomSheetLayout.houseCustomer.etBordered?.text.toString().isEmpty()) {
                        setFieldText(binding.bottomSheetLayout.houseCustomer, "")
                    }
                    if (binding.bottomSheetLayout.localityCustomer.etBordered?.text.toString().isEmpty()) {
                        setFieldText(binding.bottomSheetLayout.localityCustomer, "")
                    }
                    Toast.makeText(this@AddUpdateCustomerAddress, latLongString, Toast.LENGTH_SHORT)
                        .show()
                }
                viewModel.mapProgress.setValue(PickupMapData.ProgressStatus(false, "Address Received"))
            }
            // Runs after every result, so a place pick allows only one overwrite.
            placeSelected = false
        }
    }

    /**
     * Sets text with the wrapper and its inner input tagged for the duration of the set, then
     * clears the wrapper tag and restores the input's previous tag.
     */
    private fun setFieldText(
        editText: BorderedEditTextWithHeader,
        text: String?,
        bufferType: TextView.BufferType? = null
    ) {
        editText.tag = "PROGRAMMATICALLY_CHANGED"
        // The previous tag is restored at the end, so a tag set by the caller (as in
        // showPrefilledPincode) survives. While the text is set, the tag is non-null, so the
        // pincode watcher skips forward geocoding.
        val previousInputTag = editText.etBordered?.tag
        editText.etBordered?.tag = "PROGRAMMATICALLY_CHANGED"
        if (bufferType == null) {
            editText.etBordered?.setText(text)
        } else {
            editText.etBordered?.setText(text, bufferType)
        }
        editText.tag = null
        editText.etBordered?.tag = previousInputTag
    }

    /**
     * binding.g gets its shape back on every call, because the hidden branch sets the background
     * to null. Text shows only for the listed extras or update mode, and for the hyperlocal extras
     * only while LocationHelper.b(this) is true; empty text always hides it.
     */
    @SuppressLint("SetTextI18n")
    private fun showDeliveryTooltip(tag: String) {
        Log.e("tooltip", tag)
        binding.g.background = tooltipBackground
        if ((intent.hasExtra("add_customer") || intent.hasExtra("add_new_address") || intent.hasExtra(
                "source_customer_detail"
            ) || intent.hasExtra("hyperlocal_new") || source.equals("update_address")) && tag.isNotEmpty()
        ) {
            binding.g.visibility = View.VISIBLE
            binding.g.text = "Your order will be delivered here : \n$tag"
        } else if ((intent.hasExtra("hyperlocal_new") || intent.hasExtra(
                "hyperlocal_edit"
            )) && com.microsoft.clarity.dq.LocationHelper.b(this) && tag.isNotEmpty()
        ) {
            binding.g.visibility = View.VISIBLE
            binding.g.text = "Your order will be delivered here : \n$tag"
        } else {
            binding.g.visibility = View.GONE
            binding.g.background = null
        }
    }

    /**
     * The two booleans become the map flags the receiver reads back. For example, (addr, true,
     * true) gives update_map false and update_map_and_address true; (addr, true, false) gives true
     * and false; (addr) gives both false and shows the progress status.
     */
    private fun geocodeAddress(address: String, forwardGeocoding: Boolean = false, isPassedFromHere: Boolean = false) {
        Log.e("address", address)
        val addressIntent = Intent(this, AddressToLatLongIntentService::class.java).apply {
            putExtra(Constants.LocationKeys.addressToLatLongReceiverAction, addressResultReceiver)
            putExtra("address", address)
            putExtra("update_map", forwardGeocoding && !isPassedFromHere)
            putExtra("update_map_and_address", isPassedFromHere)
        }
        if (!forwardGeocoding) {
            viewModel.mapProgress.setValue(PickupMapData.ProgressStatus(true, "Retrieving Location Data"))
        }
        AddressToLatLongIntentService.enqueue(applicationContext, addressIntent)
    }

    /**
     * resultCode 0 shows the returned text as a toast. resultCode 1 splits "lat,lng" at the first
     * comma; for example, "18.52,73.85" gives 18.52 and 73.85. A parsed value not above 0.0 falls
     * back to requestLocationPermission and device location. The progress status is cleared for
     * every result code.
     */
    private inner class AddressResultReceiver(handler: Handler) : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            val latLongString = resultData.getString(Constants.LocationKeys.latLongResultDataKey)
            val updateMap = resultData.getBoolean("update_map", false)
            val updateMapAndAddress = resultData.getBoolean("update_map_and_address", false)
            if (resultCode == 0) {
                Toast.makeText(this@AddUpdateCustomerAddress, latLongString, Toast.LENGTH_SHORT).show()
            } else if (resultCode == 1) {
                val latLongList = latLongString?.split(",".toRegex(), limit = 2)
                Log.d(logTag, "onReceiveResult: lat " + latLongList?.get(0) + " ,  long " + latLongList?.get(1))
                val lat = latLongList?.get(0)?.let { com.microsoft.clarity.zo.NumberParseHelper.b(it) } ?: 0.0
                if (lat > 0.0) {
                    val lng = latLongList?.get(1)?.let { com.microsoft.clarity.zo.NumberParseHelper.b(it) } ?: 0.0
                    if (lng > 0.0) {
                        val latLng = LatLng(lat, lng)
                        selectedLatLng = latLng
                        // The camera move is wrapped in try here; the update_map case below is
                        // not.
                        if (updateMapAndAddress) {
                            try {
                                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, mapZoom))
                            } catch (e: Exception) {
                                Log.e("map error", e.message ?: "")
                            }
                        } else if (updateMap) {
                            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, mapZoom))
                        } else {
                            // Neither flag set means a plain address lookup, so the camera follows
                            // the first-fix rules of setupMapCamera.
                            setupMapCamera(intent.hasExtra(Constants.UPDATE_CAMERA_EXTRA))
                        }
                    } else {
                        requestLocationPermission()
                    }
                } else {
                    requestLocationPermission()
                }
            }
            viewModel.mapProgress.setValue(PickupMapData.ProgressStatus(false, "Lat Long Received"))
        }
    }

    /**
     * Installed by setupMapCamera. Unlike the listeners in showPrefilledPincode and
     * populateAddressFields, it neither clears skipNextCameraIdle nor shows a tooltip when the
     * flag is set.
     */
    private fun onCameraIdleForMap() {
        val map = googleMap
        if (map != null && !skipNextCameraIdle) {
            selectedLatLng = LatLng(
                map.cameraPosition.target.latitude,
                map.cameraPosition.target.longitude
            )
            scheduleReverseGeocode(
                LatLng(
                    map.cameraPosition.target.latitude,
                    map.cameraPosition.target.longitude
                )
            )
        }
    }

    /**
     * Locks the form and map gestures while a save is in flight, so the fields and pin can't
     * change under the request; finishLoading undoes every step.
     */
    private fun showLoading() {
        binding.bottomSheetLayout.apply {
            houseCustomer.isEnabled = false
            pincodeCustomer.isEnabled = false
            localityCustomer.isEnabled = false
            cityCustomerEt.isEnabled = false
            stateEtCustomer.isEnabled = false
            n.isEnabled = false
        }
        googleMap?.uiSettings?.isScrollGesturesEnabled = false
        googleMap?.uiSettings?.isZoomGesturesEnabled = false
        binding.bottomSheetLayout.savePickupAddress.showProgress { }
    }

    private fun finishLoading(isSaveState: Boolean) {
        // The button label returns as "Update Address" for the update path and "Add Address" for
        // the add path.
        if (isSaveState) binding.bottomSheetLayout.savePickupAddress.hideProgress("Update Address")
        else binding.bottomSheetLayout.savePickupAddress.hideProgress("Add Address")
        binding.bottomSheetLayout.apply {
            houseCustomer.isEnabled = true
            pincodeCustomer.isEnabled = true
            localityCustomer.isEnabled = true
            cityCustomerEt.isEnabled = true
            stateEtCustomer.isEnabled = true
            n.isEnabled = true
        }
        googleMap?.uiSettings?.isScrollGesturesEnabled = true
        googleMap?.uiSettings?.isZoomGesturesEnabled = true
    }

    /**
     * The result arrives in onLocationSettingsResult.
     */
    private fun checkLocationSettings() {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true) //this displays dialog box when GPS is turned off

        val locationTask = com.google.android.gms.location.LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        locationTask.addOnCompleteListener { task -> onLocationSettingsResult(locationTask, task) }
    }

    /**
     * getResult throws ApiException when settings aren't satisfied. If the problem is resolvable,
     * the system dialog is shown under GPS_REQUEST_CODE, and onActivityResult restarts updates
     * when it returns. If settings can't be changed, only a snackbar is shown.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onLocationSettingsResult(
        locationTask: com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse>,
        task: com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse>
    ) {
        try {
            //success in getting location settings
            locationTask.getResult(ApiException::class.java) as com.google.android.gms.location.LocationSettingsResponse
            //LOCATION IS ON
            binding.bottomSheetLayout.c.text = "Fetching Location..."
            requestLocationUpdates(this)
        } catch (exception: ApiException) {
            when (exception.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    val resolvableApiException = exception as ResolvableApiException
                    resolvableApiException.startResolutionForResult(this@AddUpdateCustomerAddress, GPS_REQUEST_CODE)
                } catch (e: IntentSender.SendIntentException) {
                    e.ignoreException()
                    Log.i("LocationSettings", "SendIntent unable to execute request.")
                } catch (e: ClassCastException) {
                    e.ignoreException()
                    Log.i("LocationSettings", "ClassCasException unable to execute request.")
                }

                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    Log.i("LocationSettings", "Successfully enabled")
                    ViewUtils.showSnackbar(binding.sheet, "Location Settings Unavailable")
                }
            }
        }
    }

    /**
     * Map gestures are enabled only in the add, new-address, hyperlocal-new and update modes. Then
     * one of three starts runs: a stored customer address, a prefilled pincode, or device
     * location. setupMapCamera with a null point falls through to the permission flow.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap?.uiSettings?.isCompassEnabled = false
        this.googleMap?.uiSettings?.setAllGesturesEnabled(intent.hasExtra("add_customer") || intent.hasExtra(
            "add_new_address"
        ) || intent.hasExtra("hyperlocal_new") || source.equals("update_address")
        )
        this.googleMap?.setOnCameraMoveListener(this)
        this.googleMap?.setOnCameraMoveCanceledListener(this)

        if (intent.hasExtra("source_customer_detail")) {
            loadExistingAddress()
        } else if (intent.hasExtra("prefilledPincode")) {
            showPrefilledPincode()
        } else {
            setupMapCamera(false)
        }
    }

    /**
     * The tag set here is the one setFieldText restores, so it stays on the input afterwards; the
     * watcher then skips forward geocoding until LatLongResultReceiver clears it. The flag is
     * false, so searchLocation still runs for a valid pincode. For example, "560001" geocodes
     * "560001, India" and moves the camera.
     */
    private fun showPrefilledPincode() {
        pincodeSetProgrammatically = false
        binding.bottomSheetLayout.pincodeCustomer.etBordered?.tag = "PROGRAMATICALLY_CHANGED"
        binding.bottomSheetLayout.pincodeCustomer.etBorderedLayout?.isEnabled = true
        setFieldText(binding.bottomSheetLayout.pincodeCustomer, prefilledPincode)
        val area = "$prefilledPincode, India"
        binding.bottomSheetLayout.k.text = area
        if (selectedLatLng == null) {
            geocodeAddress(area, true, true)
        }
        // setOnCameraIdleListener replaces whatever listener was set before, including the one
        // setupMapCamera installs on a first fix.
        googleMap?.setOnCameraIdleListener {
            val map = googleMap
            if (map != null) {
                if (!skipNextCameraIdle) {
                    selectedLatLng = LatLng(
                        map.cameraPosition.target.latitude,
                        map.cameraPosition.target.longitude
                    )
                    scheduleReverseGeocode(
                        LatLng(
                            map.cameraPosition.target.latitude,
                            map.cameraPosition.target.longitude
                        )
                    )
                } else {
                    skipNextCameraIdle = false
                    showDeliveryTooltip(area)
                }
            }
        }
    }

    /**
     * Fields are filled only when screen is "customer" and a customer_address extra exists;
     * otherwise the map is left without a starting point from this path.
     */
    private fun loadExistingAddress() {
        if (intent.hasExtra("screen") && intent.getStringExtra("screen") == "customer"
            && intent.hasExtra("customer_address")) {
            customerAddress = intent.getParcelableExtra("customer_address")
            populateAddressFields(customerAddress)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun populateAddressFields(address: IndividualAddress?) {
        binding.bottomSheetLayout.houseCustomer.setText(address?.address1.toString())
        binding.bottomSheetLayout.localityCustomer.setText("${address?.address2} ${address?.address3}")
        // The flag and tag stop the pincode watcher from both looking up and geocoding the stored
        // pincode; the tag is cleared again right after.
        pincodeSetProgrammatically = true
        binding.bottomSheetLayout.pincodeCustomer.etBordered?.tag = "PROGRAMATICALLY_CHANGED"
        setFieldText(binding.bottomSheetLayout.pincodeCustomer, address?.pincode.toString())
        binding.bottomSheetLayout.pincodeCustomer.etBordered?.tag = null
        binding.bottomSheetLayout.cityCustomerEt.setText(address?.city.toString())
        binding.bottomSheetLayout.stateEtCustomer.setText(address?.state.toString())
        binding.bottomSheetLayout.countryEtCustomer.setText("India")
        if (address?.getLatitudeDouble() != 0.0 && address?.getLongitudeDouble() != 0.0) {
            val latLng = LatLng(address?.getLatitudeDouble() ?: 0.0, address?.getLongitudeDouble() ?: 0.0)
            selectedLatLng = latLng
            skipNextCameraIdle = true // to avoid reverse geocoding of stored address when on map ready
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, mapZoom))
            googleMap?.uiSettings?.isCompassEnabled = false
            // A 10 m circle marks the stored point; setupMapCamera draws the same circle for a
            // first device fix.
            googleMap?.addCircle(
                CircleOptions()
                    .center(latLng)
                    .radius(10.0)
                    .strokeColor(0x55067DCC)
                    .strokeWidth(1f)
                    .fillColor(0x55769FC7)
            )
        }
        // Commas are stripped from address2 for display; for example, "12, MG Road" shows as "12
        // MG Road". When address2 is empty the city is used instead, and "" when both are empty.
        val area = if (address?.address2.isNullOrEmpty()) {
            if (address?.city.isNullOrEmpty()) {
                ""
            } else {
                address?.city
            }
        } else {
            address?.address2?.replace(",", "")
        }
        binding.bottomSheetLayout.c.text = area

        var pinCodeStatus = ""
        pinCodeStatus += if (!address?.address2.isNullOrEmpty()) address?.address2?.replace(
            ",",
            ""
        ) + ", " else ""
        // Continuing the example with city "Pune", state "MH", pincode "411001" and country
        // "India": "12 MG Road, Pune, MH, 411001, India".
        pinCodeStatus += "${address?.city}, ${address?.state}, ${address?.pincode}, ${address?.country}"
        binding.bottomSheetLayout.k.text = pinCodeStatus
        // Forward geocoding is only needed when the stored coordinates did not set a point.
        if (selectedLatLng == null) {
            geocodeAddress(address?.city + ", " + address?.state + ", " + address?.pincode + ", " + address?.country, true, true)
        }

        googleMap?.setOnCameraIdleListener {
            val map = googleMap
            if (map != null) {
                if (!skipNextCameraIdle) {
                    selectedLatLng = LatLng(
                        map.cameraPosition.target.latitude,
                        map.cameraPosition.target.longitude
                    )
                    scheduleReverseGeocode(
                        LatLng(
                            map.cameraPosition.target.latitude,
                            map.cameraPosition.target.longitude
                        )
                    )
                } else {
                    // This first idle after the animation keeps the stored fields and just shows
                    // them in the tooltip; later idles reverse-geocode as usual.
                    skipNextCameraIdle = false
                    showDeliveryTooltip(pinCodeStatus)
                }
            }
        }
    }

    /**
     * binding.g is hidden while the map moves; the next reverse-geocode result calls
     * showDeliveryTooltip again.
     */
    override fun onCameraMove() {
        binding.g.visibility = View.GONE
    }

    /**
     * Debounces camera idles by 800 ms; each call cancels the pending timer. For example, idles at
     * t=0 and t=500 lead to a single lookup at t=1300 for the second point. The lookup runs only
     * when AppUtilities.s returns true.
     */
    fun scheduleReverseGeocode(latLng: LatLng) {
        locationDebounceTimer?.cancel()
        locationDebounceTimer = object : CountDownTimer(800L, 100L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (com.microsoft.clarity.dq.AppUtilities.s(this@AddUpdateCustomerAddress)) {
                    selectedLatLng = latLng
                    binding.bottomSheetLayout.c.text = "Locating..."
                    startReverseGeocoding()
                }
            }
        }.start()
    }

    /**
     * Below API 23, permissions are granted at install, so this is always true there.
     */
    fun hasLocationPermission(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * With no point or no map yet, this falls through to requestLocationPermission. This includes
     * a fix arriving before onMapReady. Once locationLayerEnabled is set, later calls return
     * without moving the camera.
     */
    @Suppress("UNUSED_PARAMETER")
    @SuppressLint("MissingPermission")
    fun setupMapCamera(includeHouse: Boolean) {
        val latLng = selectedLatLng
        if (latLng != null) {
            val map = googleMap
            if (map != null) {
                if (!locationLayerEnabled) {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, mapZoom))
                    locationLayerEnabled = true
                    if (hasLocationPermission()) {
                        googleMap?.isMyLocationEnabled = true
                        // locationButton is re-anchored to its parent's bottom with right and
                        // bottom margins of 30, so it isn't hidden at the top of the map.
                        val view = mapFragment?.view?.findViewById<View>("1".toInt())
                        if (view != null) {
                            val parent = view.parent
                            if (parent != null) {
                                val locationButton =
                                    (parent as View).findViewById<View>("2".toInt())
                                val rl = locationButton.layoutParams as RelativeLayout.LayoutParams
                                rl.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                                rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                                rl.setMargins(0, 0, 30, 30)
                            }
                        }
                    }

                    googleMap?.uiSettings?.isCompassEnabled = false
                    googleMap?.addCircle(
                        CircleOptions()
                            .center(latLng)
                            .radius(10.0)
                            .strokeColor(0x55067DCC)
                            .strokeWidth(1f)
                            .fillColor(0x55769FC7)
                    )

                    googleMap?.setOnCameraIdleListener {
                        onCameraIdleForMap()
                    }
                }
                return
            }
        }
        requestLocationPermission()
    }

    /**
     * A grant starts updates, or checks settings first. A denial where a rationale should be shown
     * offers a retry. Otherwise the system won't prompt again, so the dialog sends the user to the
     * app's settings page.
     */
    @TargetApi(23)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (com.microsoft.clarity.dq.LocationHelper.a(this)) {
                    requestLocationUpdates(this)
                } else {
                    checkLocationSettings()
                }
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    val title = getString(R.string.location_permission_denied)
                    val message =
                        resources.getString(R.string.permission_denied_address_location)
                    showPermissionRetryDialog(title, Manifest.permission.ACCESS_FINE_LOCATION, message)
                } else {
                    val title = getString(R.string.location_permission_invoked)
                    val message =
                        resources.getString(R.string.permission_invoked_address_location)
                    showPermissionSettingsDialog(title, Manifest.permission.ACCESS_FINE_LOCATION, message)
                }
            }
        }
    }

    /**
     * Only a return from the app settings page re-runs the checks; ordinary resumes leave location
     * alone.
     */
    override fun onResume() {
        super.onResume()
        if (returnedFromSettings) {
            returnedFromSettings = false
            if (com.microsoft.clarity.dq.LocationHelper.b(this)) {
                if (com.microsoft.clarity.dq.LocationHelper.a(this)) {
                    requestLocationUpdates(this)
                } else {
                    checkLocationSettings()
                }
            } else {
                requestLocationPermission()
            }
        }
    }

    /**
     * Cancelling both timers stops their onFinish from touching views after destruction. The
     * isInitialized check covers the case where setup never ran.
     */
    override fun onDestroy() {
        locationTimeoutTimer?.cancel()
        locationDebounceTimer?.cancel()
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
        super.onDestroy()
    }

    /**
     * Marks the return so onResume re-checks permission, then opens this app's details page in
     * system settings.
     */
    private fun openAppSettings(permission: String, dialog: DialogInterface) {
        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) returnedFromSettings = true
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", applicationContext?.packageName, null)
        }
        startActivity(intent)
        dialog.dismiss()
    }

    private fun requestPermissionFromDialog(permission: String, dialog: DialogInterface) {
        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
        }
        dialog.dismiss()
    }

    /**
     * Not cancelable, so the dialog stays until the user taps its button.
     */
    fun showPermissionSettingsDialog(title: String, permission: String, message: String) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Settings") { dialog, _ ->
                openAppSettings(permission, dialog)
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setCancelable(false)
            .show()
    }

    fun showPermissionRetryDialog(title: String, permission: String, message: String) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Retry") { dialog, _ ->
                requestPermissionFromDialog(permission, dialog)
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setCancelable(false)
            .show()
    }

    /**
     * Only "enterCustomerDetailsButton" is handled; it closes the screen with RESULT_CANCELED and
     * returns no address. Other types are ignored.
     */
    override fun H(type: Any, item: Any) {
        if (type == "enterCustomerDetailsButton"){
            setResult(Activity.RESULT_CANCELED)
            this.finish()
        }
    }

    override fun onCameraMoveCanceled() {
    }
}
