/*
 * Lets a user edit the delivery details of one order, starting from values passed in the launching
 * Intent and ending with a result Intent for the caller. The is_international_order extra picks
 * one of two field sets: domestic orders fill city and state from a six-character pincode lookup,
 * while international orders load a country list, fetch that country's states when one is chosen,
 * and check the pincode against the chosen country. Every lookup goes through OrdersViewModel and
 * returns LiveData of Resource, and each handler branches on the Resource status. The fields
 * countries, states, selectedCountry, selectedState, addressEdited and pincodeLookupEnabled carry
 * state between the text watchers, dropdown listeners and response handlers. onSaveClicked
 * validates the form in a fixed order, then submits either the full delivery details or only the
 * two address lines, depending on the source extra.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.viewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.microsoft.clarity.jo.OrderDeliveryDetailsRequest
import com.microsoft.clarity.jo.DeliveryAddressLinesRequest
import com.microsoft.clarity.responses.AddressLookupResponse
import com.microsoft.clarity.tn.FragmentEditInternationalDeliveryDetailsBinding
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.microsoft.clarity.xp.CommonMessages
import com.microsoft.clarity.zo.NumberParseHelper
import com.microsoft.clarity.zo.DropdownListPopup
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.CountryResponse
import com.cylezo.cylezo.api.response.InternationalPincodeResponse
import com.cylezo.cylezo.api.response.RegionResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.domain.Country
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel

/**
 * State is rebuilt from the launching Intent in each onCreate, which passes the saved Bundle only
 * to super.
 */
open class EditInternationalDeliveryDetails : HiltEditInternationalDeliveryDetailsActivity() {

    /**
     * Set in populateFormFromIntent from an extra that defaults to true. When true, the hint marks
     * email as required and save passes the email to InputValidationUtils.a even when it is blank.
     * When false, save checks the email only if it has been filled in.
     */
    private var customerEmailRequired: Boolean = false
    private lateinit var binding: FragmentEditInternationalDeliveryDetailsBinding
    /**
     * Gate for the domestic pincode lookup. While it is true, a six-character pincode does not
     * call fetchPincodeDetails and only resets the flag to false, so the lookup runs only while it
     * is false.
     */
    private var pincodeLookupEnabled = true
    private val viewModel by viewModels<OrdersViewModel>()
    /**
     * Text shown in addressSummary, built once in populateFormFromIntent from the raw Intent
     * extras.
     */
    private var fullAddress = ""
    /**
     * Stays null unless the latitude extra yields a positive number. Both the save request and the
     * result Intent send its coordinates as text, so a missing location becomes the string null.
     */
    private var selectedLatLng: LatLng? = null
    /**
     * Kept in the same order as the names shown in the country popup, so a popup position is also
     * an index into this list. The whole list is replaced on each successful countries response.
     */
    private val countries = ArrayList<Country>()
    /**
     * Plays the same role for the state popup, and is cleared and refilled on each successful
     * states response.
     */
    private val states = ArrayList<com.microsoft.clarity.wn.RegionItem>()
    /**
     * Set only through countrySelectorListener.U. Save requires it for international orders and
     * reads its name and isdCode.
     */
    private var selectedCountry: Country? = null
    /**
     * Cleared whenever a country is chosen and set again only through stateSelectorListener.U, so
     * a state picked under one country does not carry over to another.
     */
    private var selectedState: com.microsoft.clarity.wn.RegionItem? = null
    /**
     * Read in onCreate before setupFormFields and populateFormFromIntent run, because both branch
     * on it.
     */
    private var internationalOrder = false
    private val logTag = EditInternationalDeliveryDetails::class.java.simpleName
    /**
     * Turns true once either address line reaches three characters, and nothing here resets it.
     * While it is false, a successful domestic pincode lookup blanks both address lines, and so
     * does an ERROR result.
     */
    private var addressEdited = false

    /**
     * The steps must run in this order. The binding must exist before any field is touched, and
     * the international flag must be read before the two setup calls. setupFormFields also
     * attaches the text watchers before populateFormFromIntent writes the prefilled values, so
     * those writes can reach the watchers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentEditInternationalDeliveryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize international order flag
        internationalOrder = intent.getBooleanExtra("is_international_order", false)

        setupToolbar()
        setupFormFields()
        populateFormFromIntent()
    }

    /**
     * Uses binding.d as the action bar and shows the up arrow, which onOptionsItemSelected treats
     * as back.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.d)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Copies the Intent extras into whichever field set is visible, applies the behaviour for the
     * given source, and builds the read-only summary. A missing string extra becomes empty text,
     * except the domestic country, which falls back to India.
     */
    private fun populateFormFromIntent() {
        val pincode: String
        val city: String
        val state: String
        val country: String?
        val name: String
        val address: String
        val phone: String
        val email: String

        country = intent.getStringExtra("shipping_country")
        if (internationalOrder) {
            // If countries is still empty at this point because observeCountries has only just
            // started its request, no country is selected. handleCountriesResponse repeats the
            // match against the shipping_country extra once the list arrives.
            countrySelectorListener.selectCountryByName(country ?: "")
        } else {
            binding.bottomSheetLayout.countryEt.setText(country ?: "India")
        }
        // Set to true just before the pincode is written. If the domestic watcher sees that write
        // as a six-character value, it skips the lookup once instead of overwriting the prefilled
        // city and state.
        pincodeLookupEnabled = true
        pincode = intent.getStringExtra("shipping_pincode") ?: ""
        city = intent.getStringExtra("shipping_city") ?: ""
        state = intent.getStringExtra("shipping_state") ?: ""
        phone = intent.getStringExtra("shipping_phone") ?: ""
        // A missing extra and the literal text null both become an empty email.
        email = (intent.getStringExtra("shipping_email") ?: "").let { if (it == "null") "" else it }
        name = intent.getStringExtra("shipping_customer_name") ?: ""
        address = intent.getStringExtra("shipping_address") ?: ""
        customerEmailRequired = intent.getBooleanExtra(
            "customer_email_is_required_intent_key",
            true
        )

        // Only in the edit_all flow does each prefilled value that is empty get its field error
        // cleared, through postFieldErrorClears.
        if (intent.getStringExtra("source") == "edit_all") {

            postFieldErrorClears(
                pincode, city, state, phone, email, name,
                address
            )
        }
        // For an international order, this write can start a serviceability check only if a
        // country with an ISO code is already selected and the pincode has three or more
        // characters.
        binding.bottomSheetLayout.pincodeEt.setText(pincode)

        if (internationalOrder) {
            // Set the city and select the state from the loaded list
            binding.bottomSheetLayout.internationalCityEt.setText(city)
            // Matches case-insensitively against states, which stays empty until a states response
            // arrives. handleStatesResponse then retries the match with the same shipping_state
            // extra.
            stateSelectorListener.selectStateByName(state)
        } else {
            // For domestic orders, fill the text fields
            binding.bottomSheetLayout.cityEt.setText(city)
            binding.bottomSheetLayout.stateEt.setText(state)
        }

        binding.bottomSheetLayout.phoneEt.setText(phone)
        binding.bottomSheetLayout.emailEt.setText(email)
        binding.bottomSheetLayout.customerNameEt.setText(name)
        binding.bottomSheetLayout.address2Et.setText(intent.getStringExtra("shipping_address_2") ?: "")
        binding.bottomSheetLayout.addressEt.setText(address)
        binding.bottomSheetLayout.alternatePhoneEt.setText(
            intent.getStringExtra(
                "billing_alt_phone"
            ) ?: ""
        )

        /**
         * Compose the address summary:
         * address, address 2, pincode, city (if different from state), state, country
         */
        pincodeLookupEnabled = false
        // The summary is built from the raw extras, not from the fields filled above. For example,
        // address 12 Main St, address 2 null, pincode 411001, city Pune, state Maharashtra and
        // country India give "12 Main St, 411001, Pune, Maharashtra, India".
        val addr1 = intent.getStringExtra("shipping_address")
        fullAddress = if (addr1.isNullOrEmpty() || addr1 == "null") "" else addr1

        // Address 2 is added only when it is present, non-empty and not the literal text null.
        intent.getStringExtra("shipping_address_2")?.also { addr2 ->
            if (addr2.isNotEmpty() && addr2 != "null")
                fullAddress += ", $addr2"
        }
        fullAddress += ", ${intent.getStringExtra("shipping_pincode")}"

        // The city is skipped when it exactly equals the state extra, so city Delhi with state
        // Delhi shows Delhi only once.
        intent.getStringExtra("shipping_city")?.also { city ->
            if (city.isNotEmpty() && city != "null" &&
                    city != intent.getStringExtra("shipping_state"))
                fullAddress += ", $city"
        }
        fullAddress += ", ${intent.getStringExtra("shipping_state")}"

        fullAddress += ", ${intent.getStringExtra("shipping_country")}"
        binding.bottomSheetLayout.addressSummary.text = fullAddress
        // cityDisplay shows the raw city extra even when the summary left the city out.
        binding.bottomSheetLayout.cityDisplay.text =
            intent.getStringExtra("shipping_city") ?: ""
        // In the address_only flow, every field except the two address lines is disabled. This
        // matches the save path, which for any source other than edit_all sends only those two
        // lines.
        if (intent.getStringExtra("source") == "address_only") {
            binding.bottomSheetLayout.apply {
                alternatePhoneEt.isEnabled = false
                customerNameEt.isEnabled = false
                if (internationalOrder) {
                    internationalCityEt.isEnabled = false
                } else {
                    cityEt.isEnabled = false
                }
                emailEt.isEnabled = false
                phoneEt.isEnabled = false
                pincodeEt.isEnabled = false
                if (internationalOrder) {
                    internationalStateEt.isEnabled = false
                } else {
                    stateEt.isEnabled = false
                }
                if (internationalOrder) {
                    internationalCountryEt.isEnabled = false
                } else {
                    countryEt.isEnabled = false
                }
            }
        }

        // A missing latitude extra counts as 0.0, and only a positive latitude stores a location.
        // The longitude is read without any such check.
        val latitude = intent.getStringExtra("latitude")?.let { NumberParseHelper.b(it) } ?: 0.0
        if (latitude > 0) {
            selectedLatLng = LatLng(
                intent.getStringExtra("latitude")?.let { NumberParseHelper.b(it) } ?: 0.0,
                intent.getStringExtra("longitude")?.let { NumberParseHelper.b(it) } ?: 0.0
            )
        }

        // Handle dynamic email hint based on requirement
        if (customerEmailRequired) {
            binding.bottomSheetLayout.emailEt.setHint(getString(R.string.hint_txt_email_id))
        } else {
            binding.bottomSheetLayout.emailEt.setHint(getString(R.string.hint_txt_email_id_optional))
        }
    }

    /**
     * Each post runs its clear on a later pass of the UI thread's message queue, after the setText
     * calls in populateFormFromIntent. Only fields whose prefilled value is empty are touched, and
     * the email only when it is required. City and state use the international or domestic field
     * to match the visible set.
     */
    private fun postFieldErrorClears(
        pincode: String,
        city: String,
        state: String,
        phone: String,
        email: String,
        name: String,
        address: String
    ) {
        if (phone.isEmpty()) {
            binding.bottomSheetLayout.phoneEt.post { clearPhoneError() }
        }
        if (pincode.isEmpty()) {
            binding.bottomSheetLayout.pincodeEt.post { clearPincodeError() }
        }
        if (city.isEmpty()) {
            if (internationalOrder) {
                binding.bottomSheetLayout.internationalCityEt.post { clearInternationalCityError() }
            } else {
                binding.bottomSheetLayout.cityEt.post { clearCityError() }
            }
        }
        if (state.isEmpty()) {
            if (internationalOrder) {
                binding.bottomSheetLayout.internationalStateEt.post { clearInternationalStateError() }
            } else {
                binding.bottomSheetLayout.stateEt.post { clearStateError() }
            }
        }
        if (customerEmailRequired && email.isEmpty()) {
            binding.bottomSheetLayout.emailEt.post { clearEmailError() }
        }
        if (name.isEmpty()) {
            binding.bottomSheetLayout.customerNameEt.post { clearCustomerNameError() }
        }
        if (address.isEmpty()) {
            binding.bottomSheetLayout.addressEt.post { clearAddressError() }
        }
    }

    /**
     * Each clear helper passes an empty string to the field's setError, which is the reset this
     * screen uses for field errors.
     */
    private fun clearEmailError() {
        binding.bottomSheetLayout.emailEt.setError("")
    }

    private fun clearCustomerNameError() {
        binding.bottomSheetLayout.customerNameEt.setError("")
    }

    private fun clearAddressError() {
        binding.bottomSheetLayout.addressEt.setError("")
    }

    private fun clearPhoneError() {
        binding.bottomSheetLayout.phoneEt.setError("")
    }

    private fun clearPincodeError() {
        binding.bottomSheetLayout.pincodeEt.setError("")
    }

    private fun clearInternationalCityError() {
        binding.bottomSheetLayout.internationalCityEt.setError("")
    }

    private fun clearCityError() {
        binding.bottomSheetLayout.cityEt.setError("")
    }

    /**
     * The international state picker is not cleared through setError. Its separate
     * internationalStateEtError view is emptied and then passed to ViewUtils.show2, the same call
     * used elsewhere to reveal it with a message.
     */
    private fun clearInternationalStateError() {
        binding.bottomSheetLayout.internationalStateEtError.text = ""
        with(ViewUtils) { binding.bottomSheetLayout.internationalStateEtError.show2() }
    }

    private fun clearStateError() {
        binding.bottomSheetLayout.stateEt.setError("")
    }

    /**
     * Switches between the two field sets, installs input filters and text watchers, and binds the
     * save button. It runs before populateFormFromIntent, so every watcher is already in place for
     * the prefilled values.
     */
    private fun setupFormFields() {
        // Configure field visibility and validation based on order type
        if (internationalOrder) {
            // International orders hide the map and hyperlocal note group and swap the city, state
            // and country fields for their international variants. The domestic branch below does
            // the reverse.
            with(ViewUtils) { binding.bottomSheetLayout.mapAndHyperLocalNoteGroup.hideView() }
            with(ViewUtils) { binding.bottomSheetLayout.headingTopSpace.hideView() }
            with(ViewUtils) { binding.bottomSheetLayout.cityEt.hideView() }
            with(ViewUtils) { binding.bottomSheetLayout.internationalCityEt.show2() }
            with(ViewUtils) { binding.bottomSheetLayout.stateEt.hideView() }
            with(ViewUtils) { binding.bottomSheetLayout.internationalStateEt.show2() }
            with(ViewUtils) { binding.bottomSheetLayout.countryEt.hideView() }
            with(ViewUtils) { binding.bottomSheetLayout.internationalCountryEt.show2() }

            // Hide the hyperlocal note
            binding.bottomSheetLayout.hyperlocalNote.setText("")
            with(ViewUtils) { binding.bottomSheetLayout.hyperlocalNote.hideView() }


            // Within this branch both phone fields accept only what Helper's numeric filter lets
            // through, capped at Constants.defaultPageSize characters.
            binding.bottomSheetLayout.phoneEt.etBordered?.setFilters(
                arrayOf(
                    Helper.getNumericInputFilter(),
                    if (internationalOrder) InputFilter.LengthFilter(Constants.defaultPageSize)
                    else InputFilter.LengthFilter(10)
                )
            )
            binding.bottomSheetLayout.alternatePhoneEt.etBordered?.setFilters(
                arrayOf(
                    Helper.getNumericInputFilter(),
                    if (internationalOrder) InputFilter.LengthFilter(Constants.defaultPageSize)
                    else InputFilter.LengthFilter(10)
                )
            )

            // The international pincode gets the input type set here and a cap of
            // Constants.maxPageSize characters, in place of the six-character domestic lookup
            // rule.
            binding.bottomSheetLayout.pincodeEt.setInputType(1)
            binding.bottomSheetLayout.pincodeEt.etBordered?.setFilters(
                arrayOf<InputFilter>(InputFilter.LengthFilter(Constants.maxPageSize))
            )

            // Countries are requested once per screen instance, and only while the list is still
            // empty.
            if (countries.isEmpty()) {
                observeCountries()
            }

            // Click handlers for both pickers are attached on a later UI pass through post. The
            // popups read the field widths only when they are opened.
            binding.bottomSheetLayout.internationalCountryEt.post {
                setupCountryDropdown()
            }
            binding.bottomSheetLayout.internationalStateEt.post {
                setupStateDropdown()
            }
        } else {
            with(ViewUtils) { binding.bottomSheetLayout.mapAndHyperLocalNoteGroup.show2() }
            with(ViewUtils) { binding.bottomSheetLayout.headingTopSpace.show2() }
            with(ViewUtils) { binding.bottomSheetLayout.cityEt.show2() }
            with(ViewUtils) { binding.bottomSheetLayout.internationalCityEt.hideView() }
            with(ViewUtils) { binding.bottomSheetLayout.stateEt.show2() }
            with(ViewUtils) { binding.bottomSheetLayout.internationalStateEt.hideView() }
            with(ViewUtils) { binding.bottomSheetLayout.countryEt.show2() }
            with(ViewUtils) { binding.bottomSheetLayout.internationalCountryEt.hideView() }

            // Show the hyperlocal note
            binding.bottomSheetLayout.hyperlocalNote.setText(getString(R.string.please_set_your_location_for_hyperlocal_address))
            with(ViewUtils) { binding.bottomSheetLayout.hyperlocalNote.show2() }
        }

        binding.bottomSheetLayout.titleText.setText("Delivery Address")
        binding.bottomSheetLayout.addressEt.setTag("programatically_changed")
        binding.bottomSheetLayout.address2Et.setTag("programatically_changed")
        // Either address line reaching three characters marks the address as user-edited. That
        // stops the domestic pincode handlers from blanking both lines. Shorter text leaves the
        // flag unchanged.
        binding.bottomSheetLayout.address2Et.etBordered?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s?.length?:0) < 3) return
                else addressEdited = true
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Same rule as address 2, applied to the first address line.
        binding.bottomSheetLayout.addressEt.etBordered?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s?.length?:0) < 3) return
                else addressEdited = true
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.bottomSheetLayout.addressEt.etBordered?.setTag("")
        // For international orders, the watcher checks serviceability on each change. For domestic
        // orders, it looks up the address only at exactly six characters.
        binding.bottomSheetLayout.pincodeEt.etBordered?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No operation needed here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For an international order, every change that leaves three or more characters
                // starts a new serviceability request for the selected country's isoCode2, each
                // with its own observer. Without a selected country and ISO code, nothing happens.
                // The domestic lookup below is never reached for international orders.
                if (internationalOrder) {
                    if ((s?.length ?: 0) >= 3 && selectedCountry != null && !selectedCountry?.isoCode2.isNullOrBlank()) {
                        val countryCode = selectedCountry?.isoCode2.orEmpty()
                        viewModel.run {
                            checkServiceability(countryCode, s.toString()).observe(this@EditInternationalDeliveryDetails) { resource ->
                                handleInternationalPincodeResponse(resource)
                            }
                        }
                    }
                    return
                }

                // For example, typing the sixth digit of 411001 while the flag is false shows
                // Locating.. and calls fetchPincodeDetails. The same input while the flag is true
                // only sets it to false, so the next six-character value does trigger the lookup.
                // Five or seven characters do nothing.
                if ((s?.length ?: 0) == 6) {
                    if(!pincodeLookupEnabled) {
                        showProgressMessage("Locating..")
                        viewModel.run {
                            fetchPincodeDetails(s.toString()).observe(this@EditInternationalDeliveryDetails) { resource ->
                                handleAddressLookupResponse(resource)
                            }
                        }
                    }
                    else pincodeLookupEnabled = false
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // No operation needed here
            }
        })

        // Setup progress button
        bindProgressButton(binding.bottomSheetLayout.saveNewDeliveryDetails)
        // The button is bound and animated during setup so that the showProgress and hideProgress
        // calls in the update handlers have a bound button to work on.
        binding.bottomSheetLayout.saveNewDeliveryDetails.attachTextChangeAnimator()

        binding.bottomSheetLayout.saveNewDeliveryDetails.setSafeOnClickListener {
            onSaveClicked(it)
        }
    }


    /**
     * Only a SUCCESS whose extra is an InternationalPincodeResponse with status true changes the
     * form. Loading, error and failure results, and a false status, leave the form as it is. A
     * non-blank state name is matched against the loaded states, and a non-blank city overwrites
     * the international city field.
     */
    private fun handleInternationalPincodeResponse(resource: Resource<*>) {
        when {
            resource.status == Resource.Status.SUCCESS -> {
                (resource.extra as? InternationalPincodeResponse)?.let { pincodeResponse ->
                    if (pincodeResponse.status) {
                        pincodeResponse.stateName?.takeIf { it.isNotBlank() }?.let {
                            stateSelectorListener.selectStateByName(it)
                        }
                        pincodeResponse.cityName?.takeIf { it.isNotBlank() }?.let {
                            binding.bottomSheetLayout.internationalCityEt.setText(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the domestic lookup started by the pincode watcher. Every SUCCESS, ERROR and FAILURE
     * dismisses the Locating.. progress, while a LOADING status matches no branch and leaves it
     * showing.
     */
    private fun handleAddressLookupResponse(data: Resource<*>) {
        when {
            data.status == Resource.Status.SUCCESS -> {
                dismissProgress()

                // When data is null or has no addressDetails, only the progress is dismissed and
                // the fields stay as they were.
                val response = data.data as AddressLookupResponse?
                response?.addressDetails?.let { details ->
                    binding.bottomSheetLayout.cityEt.setText(details.city)
                    binding.bottomSheetLayout.stateEt.setText(details.state)
                    binding.bottomSheetLayout.countryEt.setText("India")
                    // Unless the address was user-edited, both address lines are blanked and the
                    // summary and city display are rebuilt from the lookup. Otherwise only city,
                    // state and country change.
                    if(!addressEdited) {
                        binding.bottomSheetLayout.addressEt.setText("")
                        binding.bottomSheetLayout.address2Et.setText("")

                        binding.bottomSheetLayout.cityDisplay.setText(details.city)
                        // For example, city Pune, state Maharashtra, postcode 411001 and country
                        // India give "Pune , Maharashtra , 411001 , India".
                        binding.bottomSheetLayout.addressSummary.setText(
                            "${details.city} , ${details.state} , ${details.postcode} , ${details.country}"
                        )
                    }
                }
            }

            data.status == Resource.Status.ERROR -> {
                dismissProgress()
                Toast.makeText(
                    this,
                    data.error?.errorMessage,
                    Toast.LENGTH_SHORT
                ).show()
                // A failed domestic lookup blanks city and state, and both address lines unless the
                // user has entered an address, leaving the pincode as typed.
                binding.bottomSheetLayout.cityEt.setText("")
                binding.bottomSheetLayout.stateEt.setText("")
                binding.bottomSheetLayout.countryEt.setText("India")
                if (!addressEdited) {
                    binding.bottomSheetLayout.addressEt.setText("")
                    binding.bottomSheetLayout.address2Et.setText("")
                }
                binding.bottomSheetLayout.countryEt.setText("India")
            }

            // A FAILURE only shows the toast. Unlike ERROR, it leaves every field as it was.
            data.status == Resource.Status.FAILURE -> {
                dismissProgress()
                Toast.makeText(
                    this,
                    data.error?.errorMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, setting that field's error
     * and focusing it, so only one error shows per tap. The order is name, phone, alternate phone,
     * email, first address line, pincode, city, domestic state, then the selected state and
     * country for international orders. A request is sent only when every check passes.
     */
    private fun onSaveClicked(it: View) {
        // Validate form fields
        if (binding.bottomSheetLayout.customerNameEt.text.isNullOrEmpty()) {
            binding.bottomSheetLayout.customerNameEt.setError("Please enter customer name")
            binding.bottomSheetLayout.customerNameEt.requestFocus()
            return
        }

        // Phone validation - skip for international orders
        if (!internationalOrder) {
            // A domestic phone must be non-empty and pass InputValidationUtils.b. International
            // phones, checked just below, only need to be non-blank.
            if (binding.bottomSheetLayout.phoneEt.text.isNullOrEmpty() || !com.microsoft.clarity.eq.InputValidationUtils.b(
                    binding.bottomSheetLayout.phoneEt.text.toString()
                )
            ) {
                binding.bottomSheetLayout.phoneEt.setError("Please enter a valid phone number")
                binding.bottomSheetLayout.phoneEt.requestFocus()
                return
            }
        }

        // For international orders, just check if phone is not empty
        if (internationalOrder) {
            if (binding.bottomSheetLayout.phoneEt.text.isNullOrBlank()) {
                binding.bottomSheetLayout.phoneEt.setError("Please enter a valid phone number")
                binding.bottomSheetLayout.phoneEt.requestFocus()
                return
            }
        }

        // Alternate phone validation
        if (!internationalOrder) {
            // The alternate phone is optional. It is checked with InputValidationUtils.b only when
            // filled in, and international orders skip the check.
            if (!binding.bottomSheetLayout.alternatePhoneEt.text.isNullOrEmpty() &&
                !com.microsoft.clarity.eq.InputValidationUtils.b(
                    binding.bottomSheetLayout.alternatePhoneEt.text.toString()
                )
            ) {
                binding.bottomSheetLayout.alternatePhoneEt.setError("Please enter a valid alternate phone number")
                binding.bottomSheetLayout.alternatePhoneEt.requestFocus()
                return
            }
        }

        // When email is optional, a blank field passes and any other text goes through
        // InputValidationUtils.a. When email is required, the text goes through
        // InputValidationUtils.a even if it is blank.
        if (!customerEmailRequired) {
            if (binding.bottomSheetLayout.emailEt.text.toString().isNotBlank()) {
                if (!com.microsoft.clarity.eq.InputValidationUtils.a(
                        binding.bottomSheetLayout.emailEt.text.toString()
                    )
                ) {
                    binding.bottomSheetLayout.emailEt.setError("Please enter a valid Email ID")
                    binding.bottomSheetLayout.emailEt.requestFocus()
                    return
                }
            }
        } else {
            if (!com.microsoft.clarity.eq.InputValidationUtils.a(
                    binding.bottomSheetLayout.emailEt.text.toString()
                )
            ) {
                binding.bottomSheetLayout.emailEt.setError("Please enter a valid Email ID")
                binding.bottomSheetLayout.emailEt.requestFocus()
                return
            }
        }


        // Both order types require the first address line. The second line has no check.
        if (internationalOrder) {
            if (binding.bottomSheetLayout.addressEt.text.isNullOrEmpty()) {
                binding.bottomSheetLayout.addressEt.setError("Please enter a house no./ apartment name ")
                binding.bottomSheetLayout.addressEt.requestFocus()
                return
            }
        } else {
            if (binding.bottomSheetLayout.addressEt.text.isNullOrEmpty()) {
                binding.bottomSheetLayout.addressEt.setError("Please enter a house no./ apartment name ")
                binding.bottomSheetLayout.addressEt.requestFocus()
                return
            }
        }


        // Pincode validation - skip for international orders
        if (!internationalOrder) {
            // A domestic pincode must be non-empty and pass InputValidationUtils.c.
            if (binding.bottomSheetLayout.pincodeEt.text.isNullOrEmpty() || !com.microsoft.clarity.eq.InputValidationUtils.c(
                    binding.bottomSheetLayout.pincodeEt.text.toString()
                )
            ) {
                binding.bottomSheetLayout.pincodeEt.setError(getString(R.string.invalid_pincode_error))
                binding.bottomSheetLayout.pincodeEt.requestFocus()
                return
            }
        }

        // For international orders, just check if pincode is not empty
        if (internationalOrder) {
            if (binding.bottomSheetLayout.pincodeEt.text.isNullOrBlank()) {
                binding.bottomSheetLayout.pincodeEt.setError(getString(R.string.invalid_pincode_error))
                binding.bottomSheetLayout.pincodeEt.requestFocus()
                return
            }
        }

        if (internationalOrder) {
            if (binding.bottomSheetLayout.pincodeEt.text.isNullOrBlank()) {
                binding.bottomSheetLayout.pincodeEt.setError(getString(R.string.invalid_pincode_error))
                binding.bottomSheetLayout.pincodeEt.requestFocus()
                return
            }
        }

        // City validation - use appropriate field for international vs domestic
        if (internationalOrder) {
            // The city is checked in whichever field set is visible.
            if (binding.bottomSheetLayout.internationalCityEt.text.isNullOrEmpty()) {
                binding.bottomSheetLayout.internationalCityEt.setError(getString(R.string.please_enter_city))
                binding.bottomSheetLayout.internationalCityEt.requestFocus()
                return
            }
        } else {
            if (binding.bottomSheetLayout.cityEt.text.isNullOrEmpty()) {
                binding.bottomSheetLayout.cityEt.setError(getString(R.string.please_enter_city))
                binding.bottomSheetLayout.cityEt.requestFocus()
                return
            }
        }

        // State validation - use appropriate field for international vs domestic
        if (!internationalOrder) {
            // The international state is not checked as text here. It is required below through
            // selectedState instead.
            if (binding.bottomSheetLayout.stateEt.text.isNullOrEmpty()) {
                binding.bottomSheetLayout.stateEt.setError(getString(R.string.please_enter_state))
                binding.bottomSheetLayout.stateEt.requestFocus()
                return
            }
        }

        // The state check comes before the country check, so when neither is picked only the state
        // error appears. Both report through separate error views rather than setError.
        if (internationalOrder && selectedState == null) {
            binding.bottomSheetLayout.internationalStateEtError.text =
                getString(R.string.please_select_state)
            with(ViewUtils) { binding.bottomSheetLayout.internationalStateEtError.show2() }
            binding.bottomSheetLayout.internationalStateEtError.requestFocus()
            return
        }

        if (internationalOrder && selectedCountry == null) {
            binding.bottomSheetLayout.internationalCountryEtError.text =
                getString(R.string.please_select_the_country)
            with(ViewUtils) { binding.bottomSheetLayout.internationalCountryEtError.show2() }
            binding.bottomSheetLayout.internationalCountryEtError.requestFocus()
            return
        }

        // all validations complete
        if (intent.getStringExtra("source").equals("edit_all")) {
            // This branch runs only when the source extra equals edit_all. A missing source
            // compares as false through Kotlin's null-safe equals and takes the address-only
            // branch.
            val orderEditRequest = OrderDeliveryDetailsRequest().apply {
                // With no stored location, both coordinates are sent as the text null.
                latitude = (selectedLatLng?.latitude).toString()
                longitude = (selectedLatLng?.longitude).toString()
                billingAltPhone = binding.bottomSheetLayout.alternatePhoneEt.text.toString()
                shippingCustomerName = binding.bottomSheetLayout.customerNameEt.text.toString()
                shippingAddress = binding.bottomSheetLayout.addressEt.text.toString()
                shippingAddress2 = binding.bottomSheetLayout.address2Et.text.toString()

                // Use appropriate city field
                this.shippingCity = if (internationalOrder) {
                    binding.bottomSheetLayout.internationalCityEt.text.toString()
                } else {
                    binding.bottomSheetLayout.cityEt.text.toString()
                }

                this.shippingEmail = binding.bottomSheetLayout.emailEt.text.toString()
                this.shippingPhone = binding.bottomSheetLayout.phoneEt.text.toString()
                this.shippingPincode = binding.bottomSheetLayout.pincodeEt.text.toString()
                // The international state comes from selectedState.a(), and the domestic state
                // from the text field. The check above has already returned if selectedState was
                // null for an international order.
                this.shippingState = if (internationalOrder) selectedState?.a() ?: "" else binding.bottomSheetLayout.stateEt.text.toString()

                this.editData = true
                // International orders use the selected country's isdCode, and domestic orders use
                // Constants.COUNTRY_ISD_CODE.
                this.isdCode =
                    if (internationalOrder) selectedCountry?.isdCode ?: "" else Constants.COUNTRY_ISD_CODE
                this.companyName = intent.getStringExtra("company_name")?:""
                // A missing order_id extra sends 0.
                this.orderId =  intent.getLongExtra("order_id", 0)
                // Domestic orders always send India here, while the result Intent built on success
                // reads countryEt instead.
                this.shippingCountry = if (internationalOrder) selectedCountry?.name ?: "" else "India"
            }
            // Each tap that passes validation adds a new observer. Loading, success and errors are
            // all handled in handleOrderUpdateResponse.
            viewModel.submitBulkRequest(orderEditRequest).observe(this) { resource ->
                handleOrderUpdateResponse(resource)
            }
            return
        } else {
            // Any source other than edit_all sends only the two address lines and the order id.
            // The other validated values are not part of this request.
            val addressEditRequest = DeliveryAddressLinesRequest(
                binding.bottomSheetLayout.addressEt.text.toString(),
                binding.bottomSheetLayout.address2Et.text.toString(),
                intent.getLongExtra("order_id", 0)
            )
            viewModel.submitPickupRequest(addressEditRequest)
                .observe(this) { resource ->
                    handleAddressUpdateResponse(resource)
                }
        }

    }

    /**
     * LOADING shows a spinner on the save button. SUCCESS returns the edited values under the same
     * extra keys the screen was started with, so the caller can read them the way
     * populateFormFromIntent does. Any other status restores the Save label and toasts the error
     * message, or empty text if there is none.
     */
    private fun handleOrderUpdateResponse(resource: Resource<*>) {
        when {
            resource.status == Resource.Status.SUCCESS -> {
                binding.bottomSheetLayout.saveNewDeliveryDetails.hideProgress("Save")
                ViewUtils.showToast(
                    binding.bottomSheetLayout.baseScroll,
                    "Delivery details updated"
                )

                // The values are read from the fields at the moment of success, not taken from the
                // sent request, so any edits made while the request was in flight are what the
                // caller receives.
                val returnIntent = Intent().apply {
                    putExtra("latitude", (selectedLatLng?.latitude).toString())
                    putExtra("longitude", (selectedLatLng?.longitude).toString())
                    putExtra(
                        "billing_alt_phone",binding.bottomSheetLayout.alternatePhoneEt.text.toString()
                    )
                    putExtra(
                        "shipping_customer_name",binding.bottomSheetLayout.customerNameEt.text.toString()
                    )
                    putExtra(
                        "shipping_address",binding.bottomSheetLayout.addressEt.text.toString()
                    )
                    putExtra(
                        "shipping_address_2",binding.bottomSheetLayout.address2Et.text.toString()
                    )

                    // Put appropriate city value
                    val cityValue = if (internationalOrder) {
                        binding.bottomSheetLayout.internationalCityEt.text.toString()
                    } else {
                        binding.bottomSheetLayout.cityEt.text.toString()
                    }
                    putExtra("shipping_city", cityValue)

                    putExtra(
                        "shipping_email", binding.bottomSheetLayout.emailEt.text.toString()
                    )
                    putExtra(
                        "shipping_phone",binding.bottomSheetLayout.phoneEt.text.toString()
                    )
                    putExtra(
                        "shipping_pincode", binding.bottomSheetLayout.pincodeEt.text.toString()
                    )

                    // Put appropriate state value
                    val stateValue = if (internationalOrder) {
                        selectedState?.a() ?: ""
                    } else {
                        binding.bottomSheetLayout.stateEt.text.toString()
                    }
                    putExtra("shipping_state", stateValue)
                    
                    val countryValue = if (internationalOrder) {
                        selectedCountry?.name ?: ""
                    } else {
                        binding.bottomSheetLayout.countryEt.text.toString()
                    }
                    putExtra("shipping_country", countryValue)
                }

                setResult(RESULT_OK, returnIntent)
                finish()
            }

            resource.status == Resource.Status.LOADING -> {
                binding.bottomSheetLayout.saveNewDeliveryDetails.showProgress { }
            }

            else -> {
                binding.bottomSheetLayout.saveNewDeliveryDetails.hideProgress("Save")
                ViewUtils.showToast(
                    binding.bottomSheetLayout.baseScroll,
                    resource.error?.errorMessage ?: ""
                )
            }
        }
    }

    /**
     * This is the address-only counterpart. SUCCESS finishes with RESULT_OK and no data, so the
     * caller receives no updated values. Other statuses behave as in handleOrderUpdateResponse.
     */
    private fun handleAddressUpdateResponse(resource: Resource<*>) {
        when {
            resource.status == Resource.Status.SUCCESS -> {
                binding.bottomSheetLayout.saveNewDeliveryDetails.hideProgress("Save")
                ViewUtils.showToast(
                    binding.bottomSheetLayout.baseScroll,
                    "Delivery details updated"
                )

                setResult(RESULT_OK)
                finish()
            }

            resource.status == Resource.Status.LOADING -> {
                binding.bottomSheetLayout.saveNewDeliveryDetails.showProgress { }
            }

            else -> {
                binding.bottomSheetLayout.saveNewDeliveryDetails.hideProgress("Save")
                ViewUtils.showToast(
                    binding.bottomSheetLayout.baseScroll,
                    resource.error?.errorMessage ?: ""
                )
            }
        }
    }


    /**
     * Receives popup positions from the country dropdown and programmatic picks from
     * selectCountryByName. A position outside countries is ignored.
     */
    private val countrySelectorListener = object : DropdownListPopup.b {
        override fun U(position: Int) {
            if (position in countries.indices) {
                // Handle country selection
                selectedCountry = countries[position]
                binding.bottomSheetLayout.internationalCountryEt.text =
                    selectedCountry?.name ?: ""
                with(ViewUtils) { binding.bottomSheetLayout.internationalCountryEtError.hideView() }

                // Clear state selection and refresh states for new country
                selectedState = null
                // Choosing any country, even the one already chosen, drops the state and shows the
                // select-state prompt until handleStatesResponse selects one again.
                binding.bottomSheetLayout.internationalStateEt.text = getString(R.string.please_select_state)

                // Fetch states for the selected country
                if (selectedCountry?.countryId != null) {
                    // The country id is sent as text. Without an id, the shipping_state extra is
                    // passed to fetchStates instead, and when that is blank nothing is fetched.
                    fetchStates(selectedCountry?.countryId.toString())
                } else {
                    // If the country ID is missing, fetch with the state from the intent
                    val existingState = intent.getStringExtra("shipping_state")
                    if (!existingState.isNullOrBlank()) {
                        fetchStates(existingState)
                    }
                }
            }
        }

        // Uses an exact, case-sensitive name match, so india does not select India. The first
        // match wins and ends the loop, and no match leaves the current selection unchanged.
        fun selectCountryByName(countryToSelect: String) {
            countries.forEachIndexed { index, country ->
                if (country.name.equals(countryToSelect, false)) {
                    U(index)
                    return
                }
            }
        }
    }

    private val stateSelectorListener = object : DropdownListPopup.b {
        override fun U(position: Int) {
            // Uses the same position contract as the country listener, over states. A position
            // outside the list is ignored.
            if (position in states.indices) {
                // Handle state selection
                selectedState = states[position]
                binding.bottomSheetLayout.internationalStateEt.text =
                    selectedState?.a() ?: ""
                with(ViewUtils) { binding.bottomSheetLayout.internationalStateEtError.hideView() }
            }
        }

        // The name match ignores case, so maharashtra selects Maharashtra. As with countries, no
        // match leaves selectedState as it was.
        fun selectStateByName(stateToSelect: String?) {
            states.forEachIndexed { index, state ->
                if (state.a().equals(stateToSelect, true)) {
                    U(index)
                    return
                }
            }
        }
    }

    /**
     * Each call registers a new observer on the LiveData returned for the given id and sends every
     * response to handleStatesResponse.
     */
    private fun fetchStates(countryId: String) {
        viewModel.fetchCountryDetails(countryId).observe(this) { response ->
            handleStatesResponse(response)
        }
    }

    /**
     * On SUCCESS, parses the payload as a JSON object into RegionResponse, replaces states and
     * selects a state again. Any exception, such as from a missing or non-object payload, is
     * caught and the state error view shows CommonMessages.a(). ERROR and FAILURE show a fixed
     * message, and other statuses are ignored.
     */
    private fun handleStatesResponse(response: Resource<*>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                try {
                    val regionResponse = Gson().fromJson(
                        (response.data as JsonElement?)?.asJsonObject,
                        RegionResponse::class.java
                    )

                    states.clear()
                    states.addAll(regionResponse.data)
                    // Try to select state by existing value from intent or previous selection
                    if (selectedState != null) {
                        // A state whose name still exists in the new list is selected again, so
                        // selectedState points at the new list's entry. If the name is not found,
                        // selectedState keeps the previous object.
                        stateSelectorListener.selectStateByName(selectedState?.a() ?: "")
                    } else {
                        // Otherwise the shipping_state extra is tried. This is how the prefilled
                        // state gets selected after the country was chosen from its extra.
                        val existingState = intent.getStringExtra("shipping_state")
                        if (!existingState.isNullOrBlank()) {
                            stateSelectorListener.selectStateByName(intent.getStringExtra("shipping_state"))
                        }
                    }
                } catch (e: Exception) {
                    ignoreException(e)
                    binding.bottomSheetLayout.internationalStateEtError.text =
                        CommonMessages.a()
                    with(ViewUtils) { binding.bottomSheetLayout.internationalStateEtError.show2() }
                }
            }

            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                binding.bottomSheetLayout.internationalStateEtError.text = "Failed to get states"
                with(ViewUtils) { binding.bottomSheetLayout.internationalStateEtError.show2() }
            }

            else -> {

            }
        }
    }

    private fun observeCountries() {
        // Countries come from fetchCompanyDetails, and each response is passed to
        // handleCountriesResponse.
        viewModel.fetchCompanyDetails().observe(this) { response ->
            handleCountriesResponse(response)
        }
    }

    /**
     * On SUCCESS, parses the payload as a JSON object into CountryResponse, replaces countries,
     * and selects either the current country or the shipping_country extra. Each selection goes
     * through U, which clears the state and fetches states again. A thrown exception shows its own
     * message in the country error view, falling back to CommonMessages.a().
     */
    private fun handleCountriesResponse(response: Resource<*>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                try {
                    val countryResponse = Gson().fromJson(
                        (response.data as JsonElement?)?.asJsonObject,
                        CountryResponse::class.java
                    )

                    // A null parse leaves the current list untouched and shows CommonMessages.a() as the
                    // country error.
                    if (countryResponse != null) {
                        countries.clear()
                        countries.addAll(countryResponse.data)
                        // Try to select country by existing value
                        if(this.selectedCountry != null) {
                            countrySelectorListener.selectCountryByName(selectedCountry?.name ?: "")
                        }
                        else {
                            val existingCountry =
                                intent.getStringExtra("shipping_country")
                            if (!existingCountry.isNullOrBlank()) {
                                countrySelectorListener.selectCountryByName(
                                    intent.getStringExtra("shipping_country") ?: ""
                                )
                            }
                        }
                    } else {
                        binding.bottomSheetLayout.internationalCountryEtError.text = CommonMessages.a()
                        with(ViewUtils) { binding.bottomSheetLayout.internationalCountryEtError.show2() }
                    }
                } catch (e: Exception) {
                    binding.bottomSheetLayout.internationalCountryEtError.text =
                        e.message ?: CommonMessages.a()
                    with(ViewUtils) { binding.bottomSheetLayout.internationalCountryEtError.show2() }
                }
            }

            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                // The message falls back in order: errorMessage, then message, then CommonMessages.a(). Blank
                // values are skipped at each step.
                val errorMessage = response.error?.let { error ->
                    when {
                        !error.errorMessage.isNullOrEmpty() -> error.errorMessage
                        else -> error.message
                    }?.takeIf { it.isNotBlank() } ?: CommonMessages.a()
                } ?: CommonMessages.a()
                binding.bottomSheetLayout.internationalCountryEtError.text = errorMessage
                with(ViewUtils) { binding.bottomSheetLayout.internationalCountryEtError.show2() }
            }

            else -> {

            }
        }
    }


    private fun setupCountryDropdown() {
        binding.bottomSheetLayout.internationalCountryEt.setSafeOnClickListener {
            showCountryDropdown(it)
        }
    }

    /**
     * Builds the name list in countries order, so the position the popup reports maps straight
     * back into countries in U. The popup matches the field's width, and if it is opened before
     * countries load it lists nothing.
     */
    private fun showCountryDropdown(it: View) {
        hideKeyboard()
        val countryNames = countries.mapTo(ArrayList()) { it.name.toString() }
        val width: Int = binding.bottomSheetLayout.internationalCountryEt.width
        binding.bottomSheetLayout.internationalCountryEt.setMinWidth(width)

        val countryPopup: PopupWindow = DropdownListPopup(
            this,
            width,
            countryNames,
            countrySelectorListener
        )
        countryPopup.showAsDropDown(binding.bottomSheetLayout.internationalCountryEt)
    }

    private fun setupStateDropdown() {
        binding.bottomSheetLayout.internationalStateEt.setSafeOnClickListener {
            showStateDropdown(it)
        }
    }

    /**
     * Works the same way as the country popup, but over states. Until a country's states load, the
     * list is empty.
     */
    private fun showStateDropdown(it: View) {
        hideKeyboard()
        val stateNames = states.mapTo(ArrayList()) { it.a().toString() }
        val width: Int = binding.bottomSheetLayout.internationalStateEt.width
        binding.bottomSheetLayout.internationalStateEt.setMinWidth(width)

        val statePopup: PopupWindow = DropdownListPopup(
            this,
            width,
            stateNames,
            stateSelectorListener
        )
        statePopup.showAsDropDown(binding.bottomSheetLayout.internationalStateEt)
    }


    /**
     * The home (up) arrow acts as back. Every item is reported as handled by returning true,
     * whatever super returns.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
        return true
    }


}
