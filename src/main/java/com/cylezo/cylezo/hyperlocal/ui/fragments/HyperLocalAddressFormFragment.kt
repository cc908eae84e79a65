package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.microsoft.clarity.do_.HyperLocalAddressFormFragmentArgs
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.tn.FragmentHyperLocalAddressFormBinding
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.PreferencesStore
import com.microsoft.clarity.xp.FormTextHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.AddPickupAddressRequest
import com.cylezo.cylezo.api.request.EditPickupAddressRequest
import com.cylezo.cylezo.api.response.AddPickupAddressResponse
import com.cylezo.cylezo.api.response.ShippingAddress
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse
import com.cylezo.cylezo.hyperlocal.viewmodels.DeliveryAddressListingViewModel
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.ViewUtils.hide
import com.cylezo.cylezo.revamp.utility.ViewUtils.navigateWithDirections
import com.cylezo.cylezo.revamp.utility.ViewUtils.navigateWithDirectionsAndOptions
import com.cylezo.cylezo.revamp.utility.ViewUtils.scrollToHeader
import com.cylezo.cylezo.revamp.utility.ViewUtils.show2
import com.cylezo.cylezo.revamp.utility.logBranchEvent
import com.cylezo.cylezo.revamp.utility.logBundleEvent
import com.cylezo.cylezo.revamp.utility.logClevertapEvent
import com.cylezo.cylezo.revamp.viewmodels.HyperLocalHomePageViewModel
import com.cylezo.cylezo.revamp.viewmodels.PickupAddressListingViewModel

class HyperLocalAddressFormFragment : HyperLocalAddressFormBase(), OnMapReadyCallback {

    /**
     * -------------------------------------------------------------------------
     * üóÇ Binding & ViewModels
     * -------------------------------------------------------------------------
     */
    private var binding: FragmentHyperLocalAddressFormBinding? = null
    lateinit var mSharedPreferencesHelper: PreferencesStore

    private val homePageViewModel: HyperLocalHomePageViewModel by activityViewModels()
    private val deliveryListingViewModel: DeliveryAddressListingViewModel by activityViewModels()
    private val pickupListingViewModel: PickupAddressListingViewModel by activityViewModels()

    /**
     * -------------------------------------------------------------------------
     * üìç Address & Edit Mode State
     * -------------------------------------------------------------------------
     */
    private var shippingAddress: ShippingAddress? = null
    private var deliveryAddress: DeliveryAddressItemResponse? = null
    private var isEditMode: Boolean = false
    private var isDeliveryAddress: Boolean = false
    private val navArgs: HyperLocalAddressFormFragmentArgs by navArgs()
    private var arguments: Bundle? = null

    /**
     * -------------------------------------------------------------------------
     * üåç Location & Map
     * -------------------------------------------------------------------------
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    private lateinit var googleMap: GoogleMap
    private val zoomLevel = 18.0

    /**
     * -------------------------------------------------------------------------
     * üìû Contact & Permissions
     * -------------------------------------------------------------------------
     */
    private val contactsPermission = Manifest.permission.READ_CONTACTS
    private var userMobile: String = ""
    private var userName: String = ""

    /**
     * -------------------------------------------------------------------------
     * üè∑ Address Fields
     * -------------------------------------------------------------------------
     */
    private var area: String = ""
    private var area2: String = ""
    private var city: String = ""
    private var state: String = ""
    private var country: String = ""
    private var pincode: String = ""
    private var requestCode: Int = 4234234 // For launching contact picker


    /**
     * -------------------------------------------------------------------------
     * üì± Contact Picker & Permission Launchers
     * -------------------------------------------------------------------------
     */
    private val contactPickLauncher = registerForActivityResult(PickContactContract()) { uri ->
        onContactPicked(uri)
    }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }


    /**
     *
     * -------------------------------------------------------------------------
     *  Lifecycle Methods
     * -------------------------------------------------------------------------
     */


    /**
     * -------------------------------------------------------------------------
     * ‚è≥ 1) onCreate()
     * -------------------------------------------------------------------------
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ADJUST_PAN is set on the host activity's window, so it stays in effect for other screens
        // of that activity after this fragment leaves.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
        )

        // All screen state comes from the nav args once, in onCreate, before the view exists;
        // setupToolbar in onCreateView and populateFields in onViewCreated both depend on
        // isEditMode and isDeliveryAddress already being set here.
        shippingAddress = navArgs.g()
        deliveryAddress = navArgs.b()
        isEditMode = navArgs.d()
        isDeliveryAddress = navArgs.c()
        arguments = navArgs.a()
        // Coordinates are converted to Double once here; the same values feed the map camera and
        // every save request, and the map never moves them because gestures are disabled.
        latitude = navArgs.e().toDouble()
        longitude = navArgs.f().toDouble()

    }


    /**
     * -------------------------------------------------------------------------
     * üßæ 2) onCreateView()
     * -------------------------------------------------------------------------
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHyperLocalAddressFormBinding.c(inflater, container, false)
        // setupToolbar needs the binding, so it must run after inflation; it also reads isEditMode
        // and isDeliveryAddress, which onCreate has already filled.
        setupToolbar()
        return requireBinding().root
    }


    /**
     * -------------------------------------------------------------------------
     * ‚ñ∂Ô∏è 3) onStart()
     * -------------------------------------------------------------------------
     */
    override fun onStart() {
        super.onStart()

    }

    /**
     * -------------------------------------------------------------------------
     * üëÅ 4) onViewCreated()
     * -------------------------------------------------------------------------
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initViews binds the progress button and reads userMobile before
        // setListeners attaches the checkbox listener, so the programmatic isChecked in
        // populateFields cannot fire onUseMyMobileChanged through a listener that isn't there yet.
        initViews()
        initMap()
        setListeners()

    }

    /**
     * -------------------------------------------------------------------------
     * üîÑ 5) onResume()
     * -------------------------------------------------------------------------
     */
    override fun onResume() {
        super.onResume()

    }

    /**
     * -------------------------------------------------------------------------
     * ‚è∏ 6) onPause()
     * -------------------------------------------------------------------------
     */
    override fun onPause() {
        super.onPause()

    }

    /**
     * -------------------------------------------------------------------------
     * ‚èπ 7) onStop()
     * -------------------------------------------------------------------------
     */
    override fun onStop() {
        super.onStop()

    }

    /**
     * -------------------------------------------------------------------------
     * üõ† 8) onSaveInstanceState(outState: Bundle)
     * -------------------------------------------------------------------------
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    /**
     * -------------------------------------------------------------------------
     * ‚ö∞Ô∏è 9) onDestroyView()
     * -------------------------------------------------------------------------
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view tree is not kept past the view lifecycle; any requireBinding call
        // after this point throws, including late LiveData or result callbacks.
        binding = null
    }

    /**
     * -------------------------------------------------------------------------
     * üíÜ 10) onLowMemory()
     * -------------------------------------------------------------------------
     */
    override fun onLowMemory() {
        super.onLowMemory()
    }


    /**
     *
     * -------------------------------------------------------------------------
     *  Map & Location Logic
     * -------------------------------------------------------------------------
     */


    /**
     * -------------------------------------------------------------------------
     * MAP METHODS
     * -------------------------------------------------------------------------
     */


    /**
     * Called when the GoogleMap instance is ready.
     *
     * Responsibilities:
     * - Set map type and style
     * - Configure UI settings (gestures, buttons, toolbar)
     * - Move camera to current latitude/longitude
     * - Setup map click listeners
     * - Configure marker text and icon based on delivery/pickup context
     */
    override fun onMapReady(map: GoogleMap) {
        // googleMap is lateinit and only set here, so moveCameraTo must not be called before
        // onMapReady has run.
        googleMap = map

        googleMap.apply {
            // --- Map type
            mapType = GoogleMap.MAP_TYPE_NORMAL
            setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.mapstyle))

            // --- Indoor / traffic / location
            isBuildingsEnabled = true
            isIndoorEnabled = false
            isTrafficEnabled = false
            isMyLocationEnabled = false

            // --- UI settings
            uiSettings.setAllGesturesEnabled(false)
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isMapToolbarEnabled = false
        }

        // Move camera to the current coordinates
        moveCameraTo(latitude ?: 0.0, longitude ?: 0.0)

        // Disable map/marker click events
        googleMap.setOnMapClickListener { onMapClick(it) }
        // Returning true consumes marker taps, so the map's default behaviour of centring on the
        // marker and opening its info window does not run.
        googleMap.setOnMarkerClickListener(NoOpMarkerClickListener())

        // Set marker icon
        requireBinding().w.setImageResource(R.drawable.ic_hl_pickup_marker)

        // Show proper text based on delivery/pickup context
        val text =
            if (isDeliveryAddress) "We will deliver the items here" else "We will pickup the items from here"
        requireBinding().x.text = text

        // Make them visible
        requireBinding().x.show2()
        requireBinding().w.show2()
    }


    /**
     * No-op click listener used to disable marker interactions on the map.
     */
    private class NoOpMarkerClickListener : GoogleMap.OnMarkerClickListener {
        override fun onMarkerClick(marker: Marker): Boolean = true
    }


    /**
     * Handles map click events (currently empty).
     */
    private fun onMapClick(lng: LatLng) {
    }


    /**
     * Initialize the map by obtaining a reference to the `SupportMapFragment`
     * and calling `getMapAsync`.
     */
    private fun initMap() {
        // The map fragment is looked up as a child of this fragment, so this must run after the
        // view is created; the cast throws if the layout has no SupportMapFragment with that id.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }


    /**
     * Move the map camera to a given latitude and longitude with default zoom level.
     *
     * @param lat Latitude of the target position
     * @param lng Longitude of the target position
     */
    private fun moveCameraTo(lat: Double, lng: Double) {
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition.fromLatLngZoom(LatLng(lat, lng), zoomLevel.toFloat())
        )
        googleMap.moveCamera(cameraUpdate)
    }


    /**
     * -------------------------------------------------------------------------
     * Contact & Permission Handling
     * -------------------------------------------------------------------------
     */


    /**
     * Checks if the app has permission to read contacts.
     * If granted, launches the contact picker; otherwise requests permission.
     */
    private fun checkContactsPermission() {
        // Any context works for checkSelfPermission; the name field's context is used because it
        // is at hand.
        val context = requireBinding().C.context
        val permission = contactsPermission

        // Already granted goes straight to the picker; otherwise the request result comes back
        // through onPermissionResult.
        if (ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            launchContactPicker()
        } else {
            requestContactsPermission()
        }
    }


    /**
     * Launch an intent to pick a contact.
     */
    private fun launchContactPicker() {
        // requestCode only becomes the contract input; buildIntent ignores it, so its value has no
        // effect on the intent.
        contactPickLauncher.launch(requestCode)
    }


    /**
     * Request runtime permission to read contacts.
     */
    private fun requestContactsPermission() {
        permissionLauncher.launch(contactsPermission)
    }


    /**
     * Handles the result of an activity launched to pick a contact.
     *
     * @param uri URI of the selected contact, or null if cancelled
     */
    private fun onContactPicked(uri: Uri?) {
        // A null uri means the picker was cancelled or returned no data; the form is then left
        // unchanged.
        uri?.let {
            val projection = arrayOf(
                ContactsContract.Contacts.LOOKUP_KEY,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER,
                ContactsContract.Contacts._ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
            )

            // A null query result (no context or provider failure) skips the update silently.
            context?.contentResolver?.query(it, projection, null, null, null)?.let { cursor ->
                Log.i("cursor", "cursor ${cursor.count}")
                // Only the first row is read; an empty cursor leaves the fields as they were, but
                // the cursor is still closed.
                if (cursor.moveToFirst()) {
                    val nameIndex =
                        cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                    val numberIndex =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

                    // Get values from cursor
                    var name = ""
                    // A missing name column leaves the name empty instead of failing.
                    if (nameIndex >= 0) {
                        name = cursor.getString(nameIndex)
                    }
                    // No check is made on numberIndex here, unlike nameIndex; the projection asks
                    // for the phone NUMBER column, which the phone content type set on the picker
                    // intent makes available.
                    val rawNumber = cursor.getString(numberIndex)
                    val cleanedNumber = normalizePhoneNumber(rawNumber)

                    // Update UI
                    requireBinding().C.setText(name)
                    // The normalised number has only spaces and '+' removed, so any remaining
                    // non-digits such as '-' or '(' are stripped here. Example: "+91 98765-43210"
                    // becomes "919876543210" on normalising, then the last ten characters
                    // "98765-4321"... are taken before filtering, so separators can shorten the
                    // digit count below 10.
                    requireBinding().B.setText(cleanedNumber.filter { char -> char.isDigit() })
                }
                cursor.close()
            }
        }
    }


    /**
     * Processes the permission result for requesting the READ_CONTACTS permission.
     *
     * If the permission is granted, it launches the contact picker.
     * If the permission is denied, it checks whether to show the system rationale.
     * If the rationale should not be shown, it displays a custom dialog prompting
     * the user to enable the permission in app settings.
     *
     * @param isGranted True if permission is granted, false otherwise
     */
    private fun onPermissionResult(isGranted: Boolean) {
        // A denial that can still show the system rationale asks again at once. A permanent
        // denial, where no rationale is shown, sends the user to app settings through a dialog,
        // because the system prompt will no longer appear.
        if (isGranted) launchContactPicker()
        else if (shouldShowRequestPermissionRationale(contactsPermission)) {
            requestContactsPermission()
        } else {
            showPermissionDialog(
                "Contact Access Required", "To provide the best experience, we need your permission to access your contacts. " + "Please grant access in the settings.", requireContext()
            )
        }
    }


    /**
     * Custom contract to pick a contact via an intent.
     */
    class PickContactContract : ActivityResultContract<Int, Uri?>() {
        override fun createIntent(context: android.content.Context, input: Int): Intent {
            return buildIntent(context, input)
        }

        fun buildIntent(it: android.content.Context, input: Int) =
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI).apply {
                // Setting the phone content type makes the picker list phone entries, so the
                // returned uri points at a phone row with a NUMBER column. Setting type after the
                // URI still keeps the data uri, because type is assigned through the property
                // setter on an already-built intent.
                type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            // Any result code other than RESULT_OK, including cancel, yields null, which
            // onContactPicked treats as no selection.
            return if (resultCode == android.app.Activity.RESULT_OK) {
                intent?.data
            } else {
                null
            }
        }
    }


    /**
     * Removes whitespace and '+' characters (irrespective of position) from a phone number.
     *
     * @param input The raw phone number string
     * @return A cleaned phone number with no spaces or '+', cut to its last 10 characters if longer
     */
    private fun normalizePhoneNumber(input: String): String {
        // Remove all white spaces and '+' characters irrespective of position
        val cleaned = input.replace("\\s|\\+".toRegex(), "")
        return if (cleaned.trim().length > 10) {
            // Take the last 10 digits
            cleaned.trim().takeLast(10)
        } else {
            cleaned.trim()
        }
    }


    /**
     * Populates and prepares UI fields for an address-related form, based on
     * [isEditMode], [isDeliveryAddress], and optional data passed through [arguments].
     *
     * ---
     * ## Actions handled:
     * - **Pre-fill address fields** from arguments (`area`, `city`, `state`, etc.).
     * - **Build concatenated address summary** (`addressSummary`, `areaSummary`).
     * - **Bind shipping or delivery address data** depending on `isEditMode`.
     * - **Handle address type** (Home, Office, Other) by simulating button clicks.
     * - **Show the "Use my mobile number" checkbox** when the user's number is known,
     *   checked if the phone number matches the user's logged-in number.
     */
    private fun populateFields(arguments: Bundle) {
        // -------------------------
        // Extract safe values
        // -------------------------
        area = arguments.getString("area") ?: ""
        area2 = arguments.getString("area2") ?: ""
        city = arguments.getString("city") ?: ""
        state = arguments.getString("state") ?: ""
        country = arguments.getString("country") ?: ""
        // The pincode is read under the LatLongResultDataKey key rather than a "pincode" key, so
        // whoever builds this bundle must use that constant.
        pincode = arguments.getString(Constants.BundleKeys.LatLongResultDataKey) ?: ""

        // -------------------------
        // Build concatenated address parts
        // -------------------------
        val addressSummary = StringBuilder()
        val areaSummary = StringBuilder()

        // The first comma-separated segment of area2 is dropped and the rest kept. Example: "12,
        // MG Road, Indiranagar" gives "MG Road, Indiranagar". With no comma, or a blank area2,
        // cleanArea is empty and nothing is added.
        val areaParts = area2.split(",").map { it.trim() }
        val cleanArea = areaParts.drop(1).joinToString(", ")
        if (cleanArea.isNotBlank()) {
            // areaSummary is still empty here, so this separator check never adds anything at this
            // point.
            if (areaSummary.isNotEmpty()) areaSummary.append(", ")
            areaSummary.append(cleanArea)
        }

        // A trailing ", " is added only when both area and cleanArea exist, so the "$areaSummary
        // $areaText" text in non-edit mode reads like "MG Road, Indiranagar,  Koramangala" with
        // the area last.
        if (area.isNotBlank() && areaSummary.isNotEmpty()) areaSummary.append(", ")

        // Builds "city, state, country - pincode", skipping blank parts without leaving stray
        // separators. Example: city "Bengaluru", state "Karnataka", country "India", pincode
        // "560001" gives "Bengaluru, Karnataka, India - 560001"; with only a pincode it is just
        // "560001".
        if (city.isNotBlank()) {
            if (addressSummary.isNotEmpty()) addressSummary.append(", ")
            addressSummary.append(city)
        }
        if (state.isNotBlank()) {
            if (addressSummary.isNotEmpty()) addressSummary.append(", ")
            addressSummary.append(state)
        }
        if (country.isNotBlank()) {
            if (addressSummary.isNotEmpty()) addressSummary.append(", ")
            addressSummary.append(country)
        }
        if (pincode.isNotBlank()) {
            if (addressSummary.isNotEmpty()) addressSummary.append(" - ")
            addressSummary.append(pincode)
        }

        // The heading falls back from area to city to state, and is empty only when all three are
        // blank.
        val areaText = area.ifBlank { city.ifBlank { state } }
        requireBinding().k.text = areaText
        requireBinding().s.text = addressSummary

        // -------------------------
        // Handle details based on mode
        // -------------------------
        var addressTag: String
        var addressType: String

        if (isEditMode) {
            if (isDeliveryAddress) {
                // Delivery address
                requireBinding().b.setText(deliveryAddress?.address1.orEmpty())
                requireBinding().c.setText(deliveryAddress?.address2.orEmpty())
                // Unlike the other fields, this template has no orEmpty, so a missing address or a
                // null name part shows the literal text "null", e.g. "null null".
                requireBinding().C.setText("${deliveryAddress?.fname} ${deliveryAddress?.lname}")
                requireBinding().B.setText(deliveryAddress?.mobile.orEmpty())
                requireBinding().t.setText(deliveryAddress?.instruction.orEmpty())
                addressTag = deliveryAddress?.tag.orEmpty()
                addressType = deliveryAddress?.tagValue.orEmpty()
            } else {
                // Pickup address
                requireBinding().b.setText(shippingAddress?.address.orEmpty())
                requireBinding().c.setText(shippingAddress?.address_2.orEmpty())
                requireBinding().C.setText(shippingAddress?.name.orEmpty())
                requireBinding().B.setText(shippingAddress?.phone.orEmpty())
                requireBinding().t.setText(shippingAddress?.instruction.orEmpty())
                // For pickup addresses the pickup_location serves as both tag and type, so a
                // custom location name such as "Warehouse 2" falls into the Others branch below
                // with that name as its value.
                addressTag = shippingAddress?.pickup_location.orEmpty()
                addressType = shippingAddress?.pickup_location.orEmpty()
            }
        } else {
            // Non-edit mode ‚Üí clear House No. and prefill area
            requireBinding().b.setText("")
            // Without an area summary this begins with a space; the area field is therefore never
            // empty, so validateForm's blank check still catches it only through isNullOrBlank.
            requireBinding().c.setText("$areaSummary $areaText")
            addressTag = ""
            addressType = ""
        }

        // -------------------------
        // Select address type button
        // -------------------------
        when {
            addressTag.equals(
                "Home",
                ignoreCase = true
            ) -> onHomeTypeClick(requireBinding().g)

            addressTag.equals(
                "Office",
                ignoreCase = true
            ) -> onOfficeTypeClick(requireBinding().h)

            // A tag that is neither Home nor Office selects Other only when both the tag and its
            // value are present; otherwise no type is selected and the save sends an empty tag.
            addressTag.isNotBlank() && addressType.isNotBlank() -> {
                onOtherTypeClick(requireBinding().i)
                requireBinding().j.setText(addressType)
            }
        }

        // -------------------------
        // User mobile validation
        // -------------------------
        Log.i("Arguments", " phone number  =" + " $userMobile")
        if (userMobile.isNotBlank()) {
            requireBinding().H.visibility = View.VISIBLE
            // The check listener is turned off around the programmatic isChecked so it does not
            // overwrite the prefilled name and mobile with the user's own.
            requireBinding().H.disableCheckListener()
            // The box starts checked only when the prefilled mobile exactly equals the stored user
            // mobile.
            requireBinding().H.isChecked = userMobile.equals(
                requireBinding().B.text.toString(), ignoreCase = true
            )
            requireBinding().H.enableCheckListener()
            requireBinding().H.text = String.format(getString(R.string.use_my_mobile_number), userMobile)
        } else {
            requireBinding().H.visibility = View.GONE
        }

    }


    /**
     * -------------------------------------------------------------------------
     * Listeners & Actions
     * -------------------------------------------------------------------------
     */


    /**
     * Sets up all UI listeners for the form, including:
     * - Confirm button
     * - "Use my mobile number" checkbox
     * - Address type buttons (Home/Office/Other)
     * - Mobile number text watcher
     * - Cancel button
     * - Contact picker
     * - Address type other field character counter
     * - Mobile number paste handler
     */
    private fun setListeners() {
        // -----------------------------
        // Confirm button click
        // -----------------------------
        requireBinding().p.setOnClickListener(::onConfirmClick)

        // -----------------------------
        // "Use my mobile number" toggled
        // -----------------------------
        requireBinding().H.setOnCheckedChangeListener(::onUseMyMobileChanged)

        // -----------------------------
        // Address type selection
        // -----------------------------
        requireBinding().g.setOnClickListener(::onHomeTypeClick)
        requireBinding().h.setOnClickListener(::onOfficeTypeClick)
        requireBinding().i.setOnClickListener(::onOtherTypeClick)

        // -----------------------------
        // Mobile number text changes
        // -----------------------------
        requireBinding().B.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only a full 10-character number gets past this check, and the delivery branch
                // that follows has no body.
                if (s.isNullOrEmpty() || s.length != 10) return
                if (isDeliveryAddress) {
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // -----------------------------
        // Cancel form
        // -----------------------------
        requireBinding().u.setOnClickListener(::onNavigateUp)

        // -----------------------------
        // Contact picker
        // -----------------------------
        requireBinding().C.setRightCtaTvOnClickListener(::onPickContactClick)

        // -----------------------------
        // Address type other field character counter
        // -----------------------------
        requireBinding().j.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the length of the Other field; when it's empty, the fixed
                // default text replaces the formatted string.
                requireBinding().y.text = if (s?.isNotEmpty() == true) {
                    getString(
                        R.string.other_character_limit, s.length.toString()
                    )
                } else {
                    "Max characters 50"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // -----------------------------
        // Mobile number paste handler
        // -----------------------------
        requireBinding().B.setOnPasteListener { pastedText ->
            val normalizedText = normalizePhoneNumber(pastedText)
            requireBinding().B.setText(normalizedText)
        }
    }


    /**
     * Handles click on the pick contact button.
     * Checks permission and launches contact picker if granted.
     */
    private fun onPickContactClick(view: View) {
        checkContactsPermission()
    }


    /**
     * Handles click on the confirm button.
     * Validates form and saves address based on edit mode.
     */
    private fun onConfirmClick(view: View) {
        // Validation stops at the first invalid field, so only one error shows at a time.
        if (!validateForm()) return

        if (isEditMode) {
            if (isDeliveryAddress) saveDeliveryAddress(true) else savePickupAddress(true)
        } else {
            if (isDeliveryAddress) saveDeliveryAddress(false) else savePickupAddress(false)
        }
    }


    /**
     * Handles toggling of "Use my mobile number" checkbox.
     * If checked, populates the mobile and name fields with the user's details.
     * Supports temporary disable of check listener to prevent recursion.
     */
    private fun onUseMyMobileChanged(
        button: CompoundButton, checked: Boolean
    ) {
        // Prevent listener trigger if disabled programmatically
        if (requireBinding().H.isCheckListenerDisabled()) return

        // Unchecking leaves the fields as they are; only checking copies the user's mobile and
        // name in.
        if (checked) {
            requireBinding().B.setText(userMobile)
            requireBinding().C.setText(userName)
        }
    }


    /**
     * Handles click on "Home" address type button.
     * Updates UI selection and hides the "Other" input field.
     */
    private fun onHomeTypeClick(view: View) {
        // The three type buttons act as a single-choice group through isSelected; exactly one is
        // selected after any click, and the save methods read that flag.
        requireBinding().z.hide()
        requireBinding().g.isSelected = true
        requireBinding().h.isSelected = false
        requireBinding().i.isSelected = false
    }


    /**
     * Handles click on "Office" address type button.
     * Updates UI selection and hides the "Other" input field.
     */
    private fun onOfficeTypeClick(view: View) {
        requireBinding().z.hide()
        requireBinding().g.isSelected = false
        requireBinding().h.isSelected = true
        requireBinding().i.isSelected = false
    }


    /**
     * Handles click on "Other" address type button.
     * Shows the "Other" input field, clears it, updates selection, and scrolls to the header.
     */
    private fun onOtherTypeClick(view: View) {
        requireBinding().z.show2()
        // Choosing Other always clears the earlier custom value, which is why populateFields sets
        // j after the click.
        requireBinding().j.setText("")
        requireBinding().g.isSelected = false
        requireBinding().h.isSelected = false
        requireBinding().i.isSelected = true
        // Scrolls the header into view so the newly shown Other field is on screen.
        requireBinding().j.scrollToHeader(requireBinding().d)
    }


    /**
     * Handles click on cancel button.
     * Navigates back to the previous fragment in the navigation back stack.
     */
    private fun onNavigateUp(view: View) {
        findNavController().navigateUp()
    }


    /**
     * -------------------------------------------------------------------------
     * Toolbar & Navigation
     * -------------------------------------------------------------------------
     */


    /**
     *  Sets up the toolbar with proper title based on mode
     * Configure toolbar for the screen.
     *
     * - Sets title based on edit mode and delivery/pickup context
     * - Sets up back navigation
     */
    private fun setupToolbar() {
        // Set title based on mode
        val titleText = if (isEditMode) {
            // isEditMode and isDeliveryAddress are already set in onCreate, which runs before
            // onCreateView calls this.
            getString(if (isDeliveryAddress) R.string.edit_delivery_address else R.string.edit_pickup_address)
        } else {
            getString(if (isDeliveryAddress) R.string.add_delivery_address else R.string.add_pickup_address)
        }
        requireBinding().F.text = titleText

        // Set up ActionBar
        (activity as AppCompatActivity?)?.apply {
            // The toolbar becomes the activity's action bar, with the title hidden because F shows
            // it instead.
            setSupportActionBar(requireBinding().E)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        // Handle back navigation
        requireBinding().E.setNavigationOnClickListener(::onToolbarNavClick)
    }


    /**
     * Handles clicks on the toolbar navigation (back) button.
     * Triggers the activity's onBackPressed action.
     *
     * @param view The toolbar navigation view clicked.
     */
    private fun onToolbarNavClick(view: View) {
        // Goes through the back dispatcher, so any callbacks registered there run, unlike
        // onNavigateUp on the cancel button, which calls navigateUp directly.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }


    /**
     * Opens the device settings for the application.
     *
     * This allows the user to manually grant permissions if required.
     *
     * @param context The context to resolve the application package.
     * @param dialog The dialog that triggered the action; dismissed afterwards.
     * @param which The button that was clicked (not used directly).
     */
    private fun openAppSettings(
        context: Context, dialog: DialogInterface, which: Int
    ) {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package-scheme URI opens this app's own details page, where the user can grant
            // the permission.
            val uri = Uri.fromParts("package", context.applicationContext?.packageName, null)
            data = uri
            startActivity(this)
        }
        dialog.dismiss()
    }


    /**
     *  Dismisses a dialog safely.
     *
     * This function can be used as a callback for dialog buttons,
     * typically when the user selects "Cancel" or "Not Now".
     *
     * @param dialog The `DialogInterface` instance to dismiss.
     * @param which The ID of the button that was clicked
     * (`DialogInterface.BUTTON_POSITIVE`, `BUTTON_NEGATIVE`, `BUTTON_NEUTRAL`).
     */
    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     *
     * -------------------------------------------------------------------------
     *  Forms
     * -------------------------------------------------------------------------
     */


    /**
     * Validates the address form fields and provides user-friendly error messages.
     *
     * This method performs field-by-field validation for required inputs such as
     * House/Building details, Area, Sender/Receiver name, and Mobile number.
     * It also validates that the mobile number is exactly 10 digits and ensures
     * the "Other" address type field is filled if that type is selected.
     *
     * For each invalid field it:
     *  1. Focuses the problematic field
     *  2. Sets an inline error message
     *  3. Scrolls and requests focus in the parent layout so the user can see the issue
     *
     * @return `true` if all form fields are valid, `false` otherwise.
     */
    private fun validateForm(): Boolean {
        // The house and area fields are checked for blank text; the name and mobile fields below
        // are checked for empty text only, so all-space names pass.
        if (requireBinding().b.getEtBordered()?.text.isNullOrBlank()) {
            requireBinding().b.requestFocus()
            requireBinding().b.setError("House No./Building Name details are required")
            requireBinding().b.parent.requestChildFocus(
                requireBinding().b,
                requireBinding().b
            )
            return false
        }

        if (requireBinding().c.getEtBordered()?.text.isNullOrBlank()) {
            requireBinding().c.requestFocus()
            requireBinding().c.setError("Area/Sector/Locality are required")
            requireBinding().c.parent.requestChildFocus(
                requireBinding().c,
                requireBinding().c
            )
            return false
        }
        if (requireBinding().C.getEtBordered()?.text.isNullOrEmpty()) {
            requireBinding().C.requestFocus()
            requireBinding().C.setError("Sender name can't be empty")
            requireBinding().C.parent.requestChildFocus(
                requireBinding().C,
                requireBinding().C
            )
            return false
        }
        if (requireBinding().B.getEtBordered()?.text.isNullOrEmpty()) {
            requireBinding().B.requestFocus()
            requireBinding().B.setError("Sender mobile can't be empty")
            requireBinding().B.parent.requestChildFocus(
                requireBinding().B,
                requireBinding().B
            )
            return false
        }







        // The length is checked but not the content; a 10-character value with non-digits passes,
        // and a null text also fails here because null != 10.
        if ((requireBinding().B.getEtBordered()?.text)?.length != 10) {
            requireBinding().B.requestFocus()
            requireBinding().B.setError("Please enter 10 digit mobile number")
            requireBinding().B.parent.requestChildFocus(
                requireBinding().B,
                requireBinding().B
            )
            return false
        }

        // The Other value is required only while Other is selected.
        if (requireBinding().i.isSelected && requireBinding().j.text.toString()
                .isBlank()
        ) {
            requireBinding().j.requestFocus()
            requireBinding().j.setError("Please enter address type")
            requireBinding().j.parent.requestChildFocus(
                requireBinding().j,
                requireBinding().j
            )
            return false
        }
        return true
    }


    // -------------------- Address save methods --------------------

    /**
     * -------------------------------------------------------------------------
     * Address save methods
     * -------------------------------------------------------------------------
     */


    /**
     * Saves or updates a delivery address based on the current form data.
     *
     * - When editing (`saveAddress = true`), builds an edit delivery address request.
     * - When adding (`saveAddress = false`), builds an add delivery address request.
     *
     * Handles:
     * - Setting the delivery address tag (Home, Office, Others)
     * - Populating name, mobile, address, coordinates, etc.
     * - Making API calls via [homePageViewModel] and observing results
     * - Updating local listing if edit is triggered
     *
     * @param saveAddress `true` to update an existing address, `false` to add a new one
     */
    private fun saveDeliveryAddress(saveAddress: Boolean) {
        // Split sender's name into first and last name
        val name = requireBinding().C.text.toString().trim()
        // Splits on single spaces: "Ravi Kumar Singh" gives first "Ravi", last "Kumar Singh". A
        // single word leaves the last name empty; double spaces produce empty parts inside the
        // last name.
        val nameParts = name.split(" ")
        val firstName = nameParts.firstOrNull().orEmpty()
        val lastName = if (nameParts.size > 1) nameParts.subList(1, nameParts.size).joinToString(" ")
        else ""

        // Determine address tag (Home, Office, Others)
        val addressTag = when {
            requireBinding().g.isSelected -> "Home"
            requireBinding().h.isSelected -> "Office"
            requireBinding().i.isSelected -> "Others"
            else -> ""
        }
        val addressType = if (requireBinding().i.isSelected) {
            requireBinding().j.text.toString()
        }
        else {
            ""
        }

        if (saveAddress) {
            // Edit existing delivery address
            val target = com.microsoft.clarity.ao.UpdateDeliveryAddressRequest()
            target.y(addressTag)
            target.z(addressType)

            // The typed delivery instruction goes on the request.
            target.instruction = requireBinding().t.text.toString()
            target.r(firstName)
            target.t(lastName)
            target.v(requireBinding().B.text.toString())
            target.s(latitude)
            target.u(longitude)
            target.w(pincode)
            // The house and area texts go through FormTextHelper.g, but on add the house text is sent raw
            // while the area text is processed.
            target.n(FormTextHelper.g(requireBinding().b.text.toString()))
            target.o(FormTextHelper.g(requireBinding().c.text.toString()))
            target.p(city)
            target.x(state)
            // The country is always sent as "India", whatever country came in the arguments.
            target.q("India")

            val shipmentId = deliveryAddress?.id
            // Editing needs the address id from the nav args; without it nothing is sent and the
            // user is asked to pick the address again.
            if (shipmentId != null) {
                homePageViewModel.updateDeliveryAddress(target, deliveryAddress?.id ?: "")
                    .observe(viewLifecycleOwner) { response ->
                        when (response.status) {
                            Resource.Status.LOADING -> {
                                // Show loader state
                                requireBinding().p.showProgress {
                                    buttonTextRes = R.string.saving_address_loader_text
                                    ViewHelper.u(requireBinding().p)
                                }
                            }

                            Resource.Status.SUCCESS -> {
                                // Reset button and update local listing
                                ViewHelper.w(requireBinding().p)
                                requireBinding().p.hideProgress(R.string.confirm_and_proceed)
                                homePageViewModel.deliveryAddressSaved.value = true

                                // Updates the cached listing with the values just sent, so the
                                // list reflects the edit without a fetch.
                                deliveryListingViewModel.updateDeliveryAddress(
                                    shipmentId, target.address1, target.address2, target.city, target.state, target.country, target.pincode, target.fname, target.lname, target.mobile, requireBinding().t.text.toString(), "${target.latitude}", "${target.longitude}", target.tag
                                )

                                Toast.makeText(
                                    context, "Address saved successfully", Toast.LENGTH_SHORT
                                ).show()

                                // Log analytics for editing delivery address
                                val eventParam = HashMap<String, Any>().apply {
                                    put(
                                        "address_type", "delivery"
                                    )
                                    put(
                                        "success", true.toString()
                                    )
                                    put(
                                        "pincode", target.pincode ?: ""
                                    )

                                }
                                requireContext().logClevertapEvent(
                                    eventParam, "edit_delivery_address", false
                                )

                                // This path runs only from delivery saves, so isDeliveryAddress is
                                // true here and fetchAddressThenNavigate(null) goes straight to
                                // the helper screen.
                                if (isDeliveryAddress) {
                                    fetchAddressThenNavigate(null)
                                } else {
                                    navigateAfterSave(null)
                                }
                            }

                            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                                // Show error message
                                ViewHelper.w(requireBinding().p)
                                requireBinding().p.hideProgress(R.string.confirm_and_proceed)

                                val errorMessage =
                                    response.error?.errorMessage.toString()
                                Toast.makeText(
                                    context, errorMessage, Toast.LENGTH_LONG
                                ).show()

                                // Log failed edit analytics
                                val eventParam = HashMap<String, Any>().apply {
                                    put(
                                        "address_type", "delivery"
                                    )
                                    put(
                                        "company_id",
                                        mSharedPreferencesHelper.c().getString(
                                            "user_company_id", ""
                                        ).toString()
                                    )
                                    put(
                                        "success", "false"
                                    )
                                    put(
                                        "pincode", target.pincode ?: ""
                                    )
                                    put(
                                        "error", errorMessage
                                    )
                                }
                                requireContext().logClevertapEvent(
                                    eventParam, "edit_delivery_address", false
                                )
                            }

                            else -> {}
                        }
                    }
            } else {
                // Missing shipmentId ‚Üí cannot edit
                Toast.makeText(
                    context, "Please select valid address again", Toast.LENGTH_LONG
                ).show()
            }

        } else {
            // Add new delivery address
            val target = com.microsoft.clarity.ao.DeliveryAddressRequest()
            target.m(addressTag)
            target.n(addressType)

            target.instruction = requireBinding().t.text.toString()
            target.f(firstName)
            target.h(lastName)
            target.j(requireBinding().B.text.toString())
            target.b(requireBinding().b.text.toString())
            target.c(FormTextHelper.g(requireBinding().c.text.toString()))
            target.d(city)
            target.l(state)
            target.k(pincode)
            target.e("India")
            target.g(latitude)
            target.i(longitude)

            // Each confirm tap starts a new request and a new observer; nothing here blocks a
            // second tap while LOADING.
            homePageViewModel.addNewDeliveryAddress(target).observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    Resource.Status.LOADING -> {
                        // Show loader
                        requireBinding().p.showProgress {
                            buttonTextRes = R.string.saving_address_loader_text
                            ViewHelper.u(requireBinding().p)
                        }

                    }

                    Resource.Status.SUCCESS -> {
                        // Reset button and log add analytics
                        ViewHelper.w(requireBinding().p)
                        requireBinding().p.hideProgress(R.string.confirm_and_proceed)

                        val eventParam = HashMap<String, Any>().apply {
                            put(
                                "address_type", "delivery"
                            )
                            put(
                                "success", true.toString()
                            )

                            put(
                                "pincode", target.a() ?: ""
                            )
                        }
                        requireContext().logClevertapEvent(
                            eventParam, "add_delivery_address", false
                        )
                        requireContext().logBranchEvent(
                            eventParam, "add_delivery_address", false
                        )


                        val param = Bundle().apply {
                            putString("address_type", "delivery")
                            putString("success", "true")
                            putString("pincode", target.a())
                        }
                        context.logBundleEvent(
                            param, "add_delivery_address"
                        )
                        val cyleZo = context?.applicationContext as CyleZo?
                        cyleZo?.logFacebookEvent(
                            "add_delivery_address", param
                        )

                        Toast.makeText(
                            context, "Address saved successfully", Toast.LENGTH_SHORT
                        ).show()
                        homePageViewModel.deliveryAddressSaved.value = true
                        if (isDeliveryAddress) {
                            // The id from the add response is used to fetch the saved address; if
                            // the body or id is missing, the helper screen is shown instead.
                            fetchAddressThenNavigate(
                                (response.response?.body() as com.microsoft.clarity.bo.DeliveryAddressResponse?)?.data?.id
                            )
                        } else {
                            navigateAfterSave(null)
                        }
                    }

                    Resource.Status.ERROR, Resource.Status.FAILURE -> {
                        // Show error message
                        ViewHelper.w(requireBinding().p)
                        requireBinding().p.hideProgress(R.string.confirm_and_proceed)

                        val errorMessage =
                            response.error?.errorMessage.toString()

                        val eventParam = HashMap<String, Any>().apply {
                            put(
                                "address_type", "delivery"
                            )
                            put(
                                "success", false.toString()
                            )
                            put(
                                "pincode", target.a() ?: ""
                            )
                            put(
                                "error", errorMessage
                            )
                        }
                        requireContext().logClevertapEvent(
                            eventParam, "add_delivery_address", false
                        )
                        requireContext().logBranchEvent(
                            eventParam, "add_delivery_address", false
                        )

                        val param = Bundle().apply {
                            putString("address_type", "delivery")
                            putString("success", "false")
                            putString("pincode", target.a())
                            putString("error", errorMessage)
                        }
                        context.logBundleEvent(
                            param, "add_delivery_address"
                        )
                        val cyleZo = context?.applicationContext as CyleZo?
                        cyleZo?.logFacebookEvent(
                            "add_delivery_address", param
                        )

                        Toast.makeText(
                            context, errorMessage, Toast.LENGTH_LONG
                        ).show()
                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * Saves or updates a pickup address.
     *
     * @param isEdit If true, edits an existing pickup address, otherwise adds a new one.
     */
    private fun savePickupAddress(isEdit: Boolean) {
        // Returns without a message when detached, since the request building below needs the
        // binding and context.
        if (context == null) return

        if (isEdit) {
            // Edit existing pick up address
            val request = EditPickupAddressRequest()

            request.hyperlocal = 1
            // With no type selected, the pickup location falls back to the first word of the name,
            // or to null if the name is empty.
            request.pickupLocation =
                when {
                    requireBinding().g.isSelected -> "Home"
                    requireBinding().h.isSelected -> "Office"
                    requireBinding().i.isSelected -> requireBinding().j.text.toString()
                    else -> requireBinding().C.text?.split(" ")?.firstOrNull()
                }

            request.tag =
                when {
                    requireBinding().g.isSelected -> "Home"
                    requireBinding().h.isSelected -> "Office"
                    requireBinding().i.isSelected -> "Others"
                    else -> ""
                }

            val addressType =
                if (requireBinding().i.isSelected) {
                    requireBinding().j.text.toString()
                }
                else {
                    ""
                }
            request.tagValue = addressType
            request.instruction = requireBinding().t.text.toString()

            request.name = requireBinding().C.text.toString()
            request.phone = requireBinding().B.text.toString()
            // The id and rto id come from the address passed in the nav args, so an edit with no
            // shipping address sends null ids.
            request.id = shippingAddress?.id
            request.latitude = latitude
            request.longitude = longitude
            request.pincode = pincode
            request.address = FormTextHelper.g(requireBinding().b.text.toString())
            request.address2 = FormTextHelper.g(requireBinding().c.text.toString())
            request.city = city
            request.state = state
            request.country = "India"
            request.rto_address_id = shippingAddress?.rto_address_id

            // Send edit request to the view model
            homePageViewModel.editPickupAddressDetails(request).observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    Resource.Status.LOADING -> {
                        requireBinding().p.showProgress {
                            buttonTextRes = R.string.saving_address_loader_text
                            ViewHelper.u(requireBinding().p)
                        }

                    }

                    Resource.Status.SUCCESS -> {
                        // Reset button and log analytics
                        ViewHelper.w(requireBinding().p)
                        requireBinding().p.hideProgress(R.string.confirm_and_proceed)
                        homePageViewModel.pickupAddressSaved.value = true
                        Toast.makeText(
                            context, "Address saved successfully", Toast.LENGTH_SHORT
                        ).show()

                        val eventParam = HashMap<String, Any>().apply {
                            put(
                                "address_type", "pickup"
                            )
                            put(
                                "success", true.toString()
                            )
                            put(
                                "pincode", request.pincode ?: ""
                            )

                        }
                        // Pickup edits are logged under the delivery event name, with address_type
                        // "pickup" telling them apart.
                        requireContext().logClevertapEvent(
                            eventParam, "edit_delivery_address", false
                        )

                        // This path runs only for pickup saves, so isDeliveryAddress is false and
                        // the listing is reset before leaving.
                        if (isDeliveryAddress) {
                            fetchAddressThenNavigate(null)
                        } else {
                            pickupListingViewModel.resetListing()
                            pickupListingViewModel.clearPickupAddressListing()
                            navigateAfterSave(null)
                        }
                    }

                    Resource.Status.ERROR, Resource.Status.FAILURE -> {
                        // Show error message
                        ViewHelper.w(requireBinding().p)
                        requireBinding().p.hideProgress(R.string.confirm_and_proceed)

                        val errorMessage =
                            response.error?.errorMessage.toString()


                        val eventParam = HashMap<String, Any>().apply {
                            put(
                                "address_type", "pickup"
                            )
                            put(
                                "success", false.toString()
                            )
                            put(
                                "pincode", request.pincode ?: ""
                            )
                            put(
                                "error", errorMessage
                            )
                        }
                        requireContext().logClevertapEvent(
                            eventParam, "edit_delivery_address", false
                        )


                        Toast.makeText(
                            context, errorMessage, Toast.LENGTH_LONG
                        ).show()

                    }

                    else -> {}
                }
            }
        }
        else {
            // ADD PICKUP ADDRESS
            val request = AddPickupAddressRequest()
            request.isHyperlocal = 1
            // Add new pickup address
            request.pickupLocation =
                if (requireBinding().g.isSelected) {
                    "Home"
                }
                else if (requireBinding().h.isSelected) {
                    "Office"
                }
                else if (requireBinding().i.isSelected) {
                    requireBinding().j.text.toString()
                }
                else {
                    requireBinding().C.text?.split(" ")?.firstOrNull()
                }

            request.tag =
                when {
                    requireBinding().g.isSelected -> "Home"
                    requireBinding().h.isSelected -> "Office"
                    requireBinding().i.isSelected -> "Others"
                    else -> ""
                }

            val addressType =
                if (requireBinding().i.isSelected) {

                    requireBinding().j.text.toString()
                }
                else {
                    ""
                }
            request.tagValue = addressType
            request.instruction = requireBinding().t.text.toString()

            request.name = requireBinding().C.text.toString()
            request.phone = requireBinding().B.text.toString()
            request.address = FormTextHelper.g(requireBinding().b.text.toString())
            request.address_2 = FormTextHelper.g(requireBinding().c.text.toString())
            request.city = city
            request.state = state
            request.pincode = pincode
            request.country = "India"
            request.latitude = latitude
            request.longitude = longitude
            // The device id is attached only when adding a pickup address, not when editing.
            request.deviceId = AppUtilities.g.i(
                requireContext(),
            )


            homePageViewModel.addNewAddress(request).observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    Resource.Status.LOADING -> {
                        // Show loader
                        requireBinding().p.showProgress {
                            buttonTextRes = R.string.saving_address_loader_text
                            ViewHelper.u(requireBinding().p)
                        }

                    }

                    Resource.Status.SUCCESS -> {
                        // Reset button and log add analytics
                        ViewHelper.w(requireBinding().p)
                        requireBinding().p.hideProgress(R.string.confirm_and_proceed)
                        Toast.makeText(
                            context, "Address saved successfully", Toast.LENGTH_SHORT
                        ).show()


                        homePageViewModel.pickupAddressSaved.value = true
                        val eventParam = HashMap<String, Any>().apply {
                            put(
                                "address_type", "pickup"
                            )
                            put(
                                "success", true.toString()
                            )
                            put(
                                "pincode", request.pincode ?: ""
                            )
                        }

                        val param = Bundle().apply {
                            putString("address_type", "pickup")
                            putString("success", "true")
                            putString("pincode", request.pincode)
                        }


                        requireContext().logClevertapEvent(
                            eventParam, "add_delivery_address", false
                        )
                        requireContext().logBranchEvent(
                            eventParam, "add_delivery_address", false
                        )
                        context.logBundleEvent(
                            param, "add_delivery_address"
                        )
                        val cyleZo = context?.applicationContext as CyleZo?
                        cyleZo?.logFacebookEvent(
                            "add_delivery_address", param
                        )

                        if (isDeliveryAddress) {
                            fetchAddressThenNavigate(null)
                        } else {
                            // The new address from the response becomes the selected pickup and is
                            // passed on; if it's missing, navigateAfterSave shows the static
                            // helper.
                            val shippingAddress =
                                (response.response?.body() as AddPickupAddressResponse?)?.address?.getShippingAddress()
                            if (shippingAddress != null) {
                                homePageViewModel.saveSelectedAddressInDb(shippingAddress)
                            }
                            pickupListingViewModel.resetListing()
                            navigateAfterSave(shippingAddress)
                        }
                    }

                    Resource.Status.ERROR, Resource.Status.FAILURE -> {
                        // Show error message
                        ViewHelper.w(requireBinding().p)
                        requireBinding().p.hideProgress(R.string.confirm_and_proceed)
                        val errorMessage =
                            response.error?.errorMessage.toString()

                        val eventParam = HashMap<String, Any>().apply {
                            put(
                                "address_type", "pickup"
                            )
                            put(
                                "success", false.toString()
                            )
                            put(
                                "pincode", request.pincode ?: ""
                            )
                            put(
                                "error", errorMessage
                            )
                        }
                        val param = Bundle().apply {
                            putString("address_type", "pickup")
                            putString("success", "false")
                            putString("pincode", request.pincode)
                            putString("error", errorMessage)
                        }

                        requireContext().logClevertapEvent(
                            eventParam, "add_delivery_address", false
                        )
                        requireContext().logBranchEvent(
                            eventParam, "add_delivery_address", false
                        )
                        context.logBundleEvent(
                            param, "add_delivery_address"
                        )
                        val cyleZo = context?.applicationContext as CyleZo?
                        cyleZo?.logFacebookEvent(
                            "add_delivery_address", param
                        )
                        Toast.makeText(
                            context, errorMessage, Toast.LENGTH_LONG
                        ).show()


                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * Fetches the delivery address using its shipment ID and navigates to the home fragment
     * upon successful address retrieval. If fetching fails, navigates to a helper fragment.
     *
     * @param shipmentId The unique shipment ID of the delivery address to be fetched.
     *                   If null, navigates directly to the helper fragment.
     */
    private fun fetchAddressThenNavigate(shipmentId: String?) {
        Log.i("ADDRESS_HERE", "address is $shipmentId && first fragment is ")
        if (shipmentId != null) {
            // A new observer is added for each call, bound to the view lifecycle.
            homePageViewModel.getDeliveryAddress(shipmentId).observe(viewLifecycleOwner) { response ->
                when (response.status) {

                    Resource.Status.SUCCESS -> {
                        try {
                            // Only the first element of the response array is used; an empty
                            // array, a non-array response or a parse failure ends up on the helper
                            // screen through the catch.
                            val jsonArray = (response.data as JsonArray)
                            val deliveryAddress = Gson().fromJson(
                                jsonArray.get(0), DeliveryAddressItemResponse::class.java
                            )
                            Log.i("ADDRESS_HERE", "address is $shipmentId && first fragment is ")
                            // The fetched address is cached and selected before leaving, so the
                            // home screen shows it at once.
                            deliveryListingViewModel.insertDeliveryAddress(deliveryAddress.toEntity())
                            homePageViewModel.deliveryAddressLiveData.value = deliveryAddress
                            // Pops back to the hyperlocal home without removing it, so this form
                            // and the screens before it leave the back stack.
                            findNavController().navigateWithDirectionsAndOptions(
                                ScreenFactory.createDefaultSettings(),
                                NavOptions.Builder()
                                    .setPopUpTo(R.id.hyperlocal_home_dest, false)
                                    .build()
                            )
                        } catch (e: Exception) {
                            findNavController().navigateWithDirections(
                                ScreenFactory.createHelperHandler()
                            )
                        }
                    }

                    // Only FAILURE goes to the helper screen; ERROR matches the else branch and
                    // leaves the user on the form.
                    Resource.Status.FAILURE -> {
                        findNavController().navigateWithDirections(ScreenFactory.createHelperHandler())
                    }

                    else -> {}
                }
            }
        }
        else {
            findNavController().navigateWithDirections(ScreenFactory.createHelperHandler())
        }
    }


    /**
     * Navigates after saving a pickup address.
     *
     * @param address The saved [ShippingAddress] object. If null, navigates to the static helper screen.
     */
    private fun navigateAfterSave(address: ShippingAddress?) {
        // Only a non-null address is marked selected and leads home; any other case goes to the
        // static helper.
        if (address != null) {
            homePageViewModel.selectedPickupAddressLiveData.value = address
            findNavController().navigateWithDirectionsAndOptions(
                ScreenFactory.createDefaultSettings(),
                NavOptions.Builder()
                    .setPopUpTo(R.id.hyperlocal_home_dest, false)
                    .build()
            )
            Log.i("ADDRESS_HERE", "address is $address && first fragment is ")
        }
        else {
            findNavController().navigateWithDirections(ScreenFactory.createStaticHelper())
        }
    }


    /**
     * Displays a dialog to guide the user to the app settings for enabling a permission.
     *
     * @param dialogTitle The title shown in the dialog.
     * @param dialogMsg The message explaining why the permission is needed.
     * @param context The context to inflate the dialog and open settings.
     */
    fun showPermissionDialog(dialogTitle: String, dialogMsg: String, context: Context) {
        // Not cancellable, so the user must choose Settings or Don't Allow.
        AlertDialog.Builder(context, R.style.SrAlertDialogTheme).setTitle(dialogTitle)
            .setMessage(dialogMsg).setPositiveButton("Settings") { dialog, which ->
                openAppSettings(context, dialog, which)
            }.setNegativeButton("Don't Allow") { dialog, which ->
                dismissDialog(dialog, which)
            }.setIcon(android.R.drawable.ic_dialog_alert).setCancelable(false).show()
    }


    /**
     * Retrieves the binding object for the current fragment view.
     *
     * This function asserts that the binding is not null,
     * ensuring safe access to the view hierarchy associated with the fragment.
     *
     * @return The non-null [g6] instance for this fragment.
     */
    private fun requireBinding() = binding!!


    /**
     * Initializes the views for the screen, setting up progress bindings
     * and populating relevant user fields.
     */
    private fun initViews() {
        bindProgressButton(
            requireBinding().p
        )
        requireBinding().p.attachTextChangeAnimator()

        // Read before populateFields runs, because populateFields decides from userMobile whether
        // the "use my mobile" checkbox is shown and whether it starts checked. Missing preferences
        // fall back to "", which hides the checkbox.
        userMobile =
            mSharedPreferencesHelper.c().getString("user_mobile", "") ?: ""
        val firstName =
            mSharedPreferencesHelper.c().getString("user_first_name", "") ?: ""
        val lastName =
            mSharedPreferencesHelper.c().getString("user_last_name", "") ?: ""
        // With both name parts missing this is a single space, not empty, so checking the box then
        // writes " " into the name field; that value is not empty, so the name check in
        // validateForm passes it.
        userName = "$firstName $lastName"


        // Fields are prefilled only when the navigation args carried a bundle; without one, the
        // summary texts, pincode, city and state stay at their "" defaults and are sent as such on
        // save.
        arguments?.let {
            populateFields(it)
        }

        // Hints follow the delivery/pickup context only, never the edit mode, so add and edit
        // screens share the same labels.
        if (isDeliveryAddress) {
            requireBinding().C.setHint("Receiver Name*")
            requireBinding().B.setHint("Receiver Mobile Number*")
            requireBinding().t.setHint("Delivery Instruction")
        }
        else {
            requireBinding().C.setHint("Sender Name*")
            requireBinding().B.setHint("Sender Mobile Number*")
            requireBinding().t.setHint("Pickup Instruction")
        }

        // Runs after populateFields, so whatever ViewHelper.Z does to the house field's edit text applies
        // to the prefilled value; the !! throws if the bordered field has no inner edit text.
        ViewHelper.Z(requireBinding().b.getEtBordered()!!)
    }

}
