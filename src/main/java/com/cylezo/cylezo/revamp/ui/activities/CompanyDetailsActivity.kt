/*
 * Collects a company's billing details, saves them through CompanyDetailsViewModel, and then moves
 * on to MainActivity. onCreate inflates the layout, may show the welcome questionnaire, and calls
 * initViews. initViews prefills fields from shared preferences, starts the country and
 * company-details fetches, and wires up the pincode watcher and the save button. A six-character
 * pincode triggers a lookup that fills and locks three address fields, and a tap on binding.m
 * fetches regions for selectedCountry into a spinner dialog. Every ViewModel call returns an
 * observable Resource whose handler switches on status, pairing progress display with
 * dismissProgress; a successful save refetches details before navigating.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.microsoft.clarity.dq.DebugLog
import com.microsoft.clarity.tn.ActivityCompanyDetailsBinding
import com.microsoft.clarity.xp.HyperLocalModeHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.api.request.CompanyDetailsRequest
import com.cylezo.cylezo.api.response.CompanyDetailsResponse
import com.cylezo.cylezo.api.response.CountryResponse
import com.cylezo.cylezo.api.response.RegionResponse
import com.cylezo.cylezo.api.response.postcode.PostalCodeResponse
import com.cylezo.cylezo.domain.Country
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.dialog.WelcomeQuestionnaireDialog
import com.cylezo.cylezo.revamp.utility.trackCompanyFilledSuccess
import com.cylezo.cylezo.revamp.viewmodels.CompanyDetailsViewModel
import `in`.galaxyofandroid.spinerdialog.SpinnerDialog

/**
 * firebaseRemoteConfig, sharedPreferencesHelper, the progress helpers and startActivityAndFinish
 * are used unqualified here and are not declared in this class.
 */
class CompanyDetailsActivity : CompanyDetailsActivityBase() {

    /**
     * Read from the "fromSignUp" intent extra in onCreate; it is false when the extra is absent.
     */
    private var isFromSignUp: kotlin.Boolean = false

    /**
     * Assigned in onCreate before initViews runs; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCompanyDetailsBinding

    /**
     * Chosen from the loaded countries list, or set to a built-in fallback in onStateFieldClicked;
     * its countryId decides which regions are fetched.
     */
    private var selectedCountry: Country? = null
    /**
     * Stays null until the country request succeeds and parses.
     */
    private var countries: List<Country>? = null

    /**
     * Replaced on every successful region fetch; becomes null when the response body is missing.
     */
    private var regions: List<com.microsoft.clarity.wn.RegionItem>? = null
    private var selectedRegion: com.microsoft.clarity.wn.RegionItem? = null

    /**
     * True only during the two seconds after a first back press.
     */
    private var isBackPressedOnce = false

    /**
     * Created lazily on first access and scoped to this activity.
     */
    private val viewModel: CompanyDetailsViewModel by viewModels()

    /**
     * Toggles all three fields together: they are locked after a successful pincode lookup and
     * unlocked when the lookup fails or the pincode length is not 6.
     */
    private fun setAddressFieldsEnabled(enabled: Boolean) {
        binding.g.isEnabled = enabled
        binding.m.isEnabled = enabled
        binding.i.isEnabled = enabled
    }
    /**
     * The dialog appears only when the remote flag is true and the "welcome_questionnaire_seen"
     * preference is false; otherwise nothing is shown.
     */
    private fun showWelcomeQuestionnaire() {
        val ruleFlow = firebaseRemoteConfig.getBoolean("profile_completion_active")
        DebugLog.h("Profile_Completion", "value $ruleFlow")

        if (ruleFlow && !sharedPreferencesHelper.getBoolean("welcome_questionnaire_seen", false)) {
            val dialogFragment = WelcomeQuestionnaireDialog.newInstance()
            dialogFragment.show(
                supportFragmentManager,
                "WelcomeQuestionnaireDialog"
            )
        }
    }


    /**
     * Each call registers a new observer bound to this activity's lifecycle.
     */
    private fun observeCompanyDetails() {
        viewModel.fetchCompanyDetails().observe(this) { resource -> handleCompanyDetailsResult(resource) }
    }

    /**
     * Null fields become empty strings, so they overwrite any prefilled text. The phone field is
     * the exception: it is replaced only when the server value is non-empty, so an empty server
     * phone keeps the "user_mobile" prefill from initViews.
     */
    private fun handleCompanyDetailsResult(resource: Resource<*>) {
        fun populateCompanyDetails(response: CompanyDetailsResponse) {
            val data = response.data
            binding.h.setText(data?.name ?: "")
            binding.b_4.setText(data?.billingAddress ?: "")
            binding.c.setText(data?.billingAddress2 ?: "")
            binding.k.setText(data?.billingPinCode ?: "")
            binding.g.setText(data?.billingCity ?: "")
            binding.m.setText(data?.billingState ?: "")
            data?.billingPhone?.let {
                if (it.isNotEmpty()) {
                    binding.j.setText(data.billingPhone ?: "")
                }
            }
            // Passes true only when hyperlocalEnable is exactly true; null and false both give
            // false.
            HyperLocalModeHelper.j(sharedPreferencesHelper, data?.hyperlocalEnable == true)
        }

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                dismissProgress()
                try {
                    // A success with null data returns here without filling anything; the progress
                    // indicator is already dismissed.
                    resource.data ?: return

                    // The parsed details are read from resource.extra, not data; any other extra
                    // type leaves the fields untouched.
                    if (resource.extra is CompanyDetailsResponse) {
                        val response = resource.extra as CompanyDetailsResponse
                        populateCompanyDetails(response)
                    }
                } catch (e: Exception) {
                    // Shows errorMessage, or falls back to message when errorMessage is null or
                    // empty. A failure of the toast itself is swallowed.
                    try {
                        Toast.makeText(
                            this,
                            if (resource.error?.errorMessage.isNullOrEmpty()) resource.error?.message else resource.error?.errorMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (inner: Exception) {
                    }
                }
            }

            Resource.Status.LOADING -> showProgressMessageWithFlag("Syncing", false)
            Resource.Status.FAILURE, Resource.Status.ERROR -> dismissProgress()
            else -> {}
        }
    }


    private fun observeCountries() {
        viewModel.fetchCompanyInfo().observe(this) { resource -> handleCountriesResult(resource) }
    }

    /**
     * There is no LOADING branch, so this request never shows progress.
     */
    private fun handleCountriesResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                dismissProgress()
                try {
                    val gson = Gson()
                    // The raw JsonElement is parsed into CountryResponse; a null element yields a
                    // null response, and the let block is then skipped.
                    val response =
                        gson.fromJson((resource.data as JsonElement?)?.asJsonObject, CountryResponse::class.java)
                    response?.let {
                        countries = it.data
                        // Matches case-insensitively, so "INDIA" qualifies. When no country
                        // matches, the previous selectedCountry is kept.
                        selectedCountry = countries?.firstOrNull { c -> c.name.equals("India", ignoreCase = true) } ?: selectedCountry
                    }
                } catch (e: Exception) {
                }
            }

            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                dismissProgress()
                // Uses errorMessage if it is non-empty, otherwise message, and the fixed text when
                // that result is null.
                Toast.makeText(
                    this,
                    (if (resource.error?.errorMessage.isNullOrEmpty()) resource.error?.message else resource.error?.errorMessage)
                        ?: "Failed to retrieve Country data",
                    Toast.LENGTH_LONG
                ).show()
            }

            else -> {}
        }
    }

    /**
     * Each tap on the state field starts a fresh fetch, with countryId interpolated into a string.
     */
    private fun fetchRegions(country: Country) {
        viewModel.fetchStates("${country.countryId}")
            .observe(this) { resource -> handleRegionsResult(resource) }
    }

    private fun handleRegionsResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                try {
                    val gson = Gson()
                    val response =
                        gson.fromJson((resource.data as JsonElement?)?.asJsonObject, RegionResponse::class.java)
                    regions = response?.data

                    // Names are added in region order, so a spinner position equals the index into
                    // regions.
                    val allList = ArrayList<String>()
                    // A null body or region list is treated as an empty list.
                    for (region in regions.orEmpty()) {
                        allList.add(region.a())
                    }

                    if (!regions.isNullOrEmpty()) {
                        val regionDialog = SpinnerDialog(
                            this, allList, "Select Region/State",
                            R.style.DialogAnimations_SmileWindow
                        )
                        // Picking a region writes it into binding.m and clears binding.k; the
                        // clear drops the pincode length to 0, so the watcher re-enables the
                        // address fields.
                        regionDialog.bindOnSpinerListener { item, position ->
                            binding.m.setText(item)
                            binding.k.setText("")
                        }
                        regionDialog.showSpinerDialog()
                    } else {
                        // An empty or missing list clears both the selection and the region text.
                        selectedRegion = null
                        binding.m.setText("")
                        Toast.makeText(this, "Regions not available for selected country", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                }
                // Placed after the try so progress is dismissed even when parsing throws.
                dismissProgress()
            }

            Resource.Status.LOADING -> showProgressMessageWithFlag("Getting Regions", false)
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                Toast.makeText(this, "Failed to retrieve data", Toast.LENGTH_SHORT).show()
                dismissProgress()
            }

            else -> {}
        }
    }

    /**
     * The let runs whenever the helper is non-null, so a stored empty string still replaces the
     * field text.
     */
    private fun initViews() {
        sharedPreferencesHelper?.getString("user_company_name", "")?.let {
            binding.h.setText(it)
        }
        sharedPreferencesHelper?.getString("user_mobile", "")?.let {
            binding.j.setText(it)
        }

        // With focus disabled the user cannot type into binding.i or binding.m. binding.m changes
        // only through the region dialog, the pincode lookup or the company-details response.
        binding.i.isFocusable = false
        binding.m.isFocusable = false
        binding.m.setOnClickListener { onStateFieldClicked(it) }

        // Both requests start together and their completion order is not controlled; a successful
        // details response overwrites the prefilled name.
        observeCountries()
        observeCompanyDetails()

        // A complete six-digit pincode triggers a lookup of city, state and country
        binding.k.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // This runs on every edit, so each time the length reaches 6 a new lookup starts;
                // for example, deleting and retyping the last digit fetches again. Any other
                // length unlocks the fields but keeps their text.
                if (binding.k.text?.length == 6) {
                    val pincode = binding.k.text.toString()
                    viewModel.fetchCityByPincode(pincode).observe(this@CompanyDetailsActivity) { resource -> handlePincodeResult(resource) }
                } else {
                    setAddressFieldsEnabled(true)
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // Save button
        binding.l.setSafeOnClickListener {
            // Validation stops at the first failing field, and nothing is submitted unless every
            // check passes.
            if (validateInputs()) {
                submitCompanyDetails()
            }
        }
    }


    /**
     * On success, city, state and country come from postCodeDetails and the fields are locked. Any
     * exception while parsing or reading, such as null data or missing postCodeDetails, clears
     * them, marks the pincode "Invalid Pincode" and unlocks them.
     */
    private fun handlePincodeResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                dismissProgress()
                try {
                    val gson = Gson()
                    val response =
                        gson.fromJson((resource.data as JsonElement?)?.asJsonObject, PostalCodeResponse::class.java)
                    binding.g.setText(response.postCodeDetails.city)
                    binding.m.setText(response.postCodeDetails.state)
                    binding.i.setText(response.postCodeDetails.country)
                    setAddressFieldsEnabled(false)
                } catch (e: Exception) {
                    binding.g.setText("")
                    binding.m.setText("")
                    binding.i.setText("")
                    binding.k.setError("Invalid Pincode")
                    setAddressFieldsEnabled(true)
                }
            }

            Resource.Status.LOADING -> showProgressMessageWithFlag("Fetching Pincode details", false)
            // Unlike the exception path, a failed request clears and unlocks the fields without
            // setting an error on the pincode.
            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                dismissProgress()
                binding.g.setText("")
                binding.m.setText("")
                binding.i.setText("")
                setAddressFieldsEnabled(true)
            }

            else -> {}
        }
    }

    /**
     * The view argument is not read; the tap itself is what triggers the region fetch.
     */
    private fun onStateFieldClicked(v: View) {
        // With no country yet, a tap sets a default of India, id 99, and fetches its region list.
        if (selectedCountry != null) {
            fetchRegions(selectedCountry!!)
        } else {
            // The fallback is stored in selectedCountry, so later taps reuse it instead of
            // rebuilding it.
            selectedCountry = Country().apply {
                name = "India"
                countryId = 99
            }
            fetchRegions(selectedCountry!!)
        }
    }

    /**
     * Called by the delayed handler in onBackPressed to close the double-press window.
     */
    private fun clearBackPressed() {
        isBackPressedOnce = false
    }

    private fun submitCompanyDetails() {
        // The request is built from the current text of each field; shippingIsBilling = 1 and page
        // = "address" are fixed values.
        val add = CompanyDetailsRequest()
        add.billingAddress = binding.b_4.text.toString()
        add.billingAddress2 = binding.c.text.toString()
        add.billingPinCode = binding.k.text.toString()
        add.billingCity = binding.g.text.toString()
        add.billingState = binding.m.text.toString()
        add.billingCountry = binding.i.text.toString()
        add.name = binding.h.text.toString()
        add.billingPhone = binding.j.text.toString()
        add.shippingIsBilling = 1
        add.page = "address"
        viewModel.updateCompanyDetails(add).observe(this) { resource -> handleSaveResult(resource) }
    }

    /**
     * On success, the follow-up steps run only when "onboarding_completed_now" is 0; for any other
     * value progress is dismissed and the screen stays open.
     */
    private fun handleSaveResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                dismissProgress()
                val responseJson = (resource.data as JsonElement?)?.asJsonObject
                if (responseJson!!.asJsonObject["onboarding_completed_now"].asInt == 0) {
                    // Each preference is written with its own edit and apply call.
                    sharedPreferencesHelper.edit().putBoolean("is_profile_complete", true).apply()
                    sharedPreferencesHelper.edit().putString("user_country", binding.i.text.toString()).apply()
                    sharedPreferencesHelper.edit().putString("user_company_pincode", binding.k.text.toString()).apply()
                    sharedPreferencesHelper.edit().putString("user_company_name", binding.h.text.toString()).apply()
                    (application as CyleZo).apply {
                        trackEventWithProperties("company_details_saved", hashMapOf<String, Any>("pickup_pincode" to binding.k.text.toString()))
                        trackCustomEvent("company_details_saved", hashMapOf("pickup_pincode" to binding.k.text.toString()))
                        val bundle = Bundle().apply { putString("pickup_pincode", binding.k.text.toString()) }
                        logFirebaseEvent("company_details_saved", bundle)

                        hashMapOf("pickup_pincode" to binding.k.text.toString())
                        trackCompanyFilledSuccess("company_filled_success")
                    }

                    Toast.makeText(this, "Company details filled successfully", Toast.LENGTH_SHORT).show()
                    (applicationContext as CyleZo).reloginIntercomUser()
                    // Navigation waits for this second details fetch; openMainAfterRefresh handles
                    // its result.
                    viewModel.fetchCompanyDetails().observe(this) { r -> openMainAfterRefresh(r) }
                }
            }

            Resource.Status.LOADING -> showProgressMessageWithFlag("Updating Profile", false)
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                dismissProgress()
                Toast.makeText(this,
                    if (resource.error?.errorMessage.isNullOrEmpty()) resource.error?.message else resource.error?.errorMessage,
                    Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    /**
     * Any terminal status opens MainActivity, so a failed refresh still navigates; LOADING is
     * ignored. The hyperlocal setting is refreshed only when extra holds a CompanyDetailsResponse.
     */
    private fun openMainAfterRefresh(resource: Resource<*>) {
        if (resource.status == Resource.Status.SUCCESS || resource.status == Resource.Status.FAILURE || resource.status == Resource.Status.ERROR) {
            if (resource.extra is CompanyDetailsResponse) {
                val response = resource.extra as CompanyDetailsResponse
                HyperLocalModeHelper.j(sharedPreferencesHelper, response.data?.hyperlocalEnable == true)
            }
            // startActivityAndFinish receives an explicit intent for MainActivity.
            startActivityAndFinish(Intent(this, MainActivity::class.java))
        }
    }

    /**
     * Checks run in the order name, address 1, address 2, pincode, phone, city, region and
     * country. The first failure takes focus, shows its error and returns false.
     */
    private fun validateInputs(): kotlin.Boolean {
        if (binding.h.text.toString().isEmpty()) {
            binding.h.requestFocus()
            binding.h.setError("Company Name can't be empty")
            return false
        }
        // The text is not trimmed here: "ab" fails, while "ab " passes with length 3.
        if (binding.b_4.text.toString().isEmpty() || binding.b_4.text.toString().length < 3) {
            binding.b_4.requestFocus()
            binding.b_4.setError("Address line 1 must be atleast 3 characters")
            return false
        }
        if (binding.c.text.toString().trim().isNotEmpty() && binding.c.text.toString()
                .trim().length < 3
        ) {
            binding.c.requestFocus()
            binding.c.setError("Address line 2 must be atleast 3 characters")
            return false
        }
        if (binding.k.text.toString().trim().isEmpty()) {
            binding.k.requestFocus()
            binding.k.setError("Pincode can not be empty")
            return false
        }
        // Only the length is checked here; the digits themselves are validated by the lookup, not
        // by this function.
        if (binding.k.text.toString().length != 6) {
            binding.k.requestFocus()
            binding.k.setError("Invalid pincode")
            return false
        }
        // Accepts lengths 10 to 14 inclusive; a 9-character or 15-character value fails.
        if (binding.j.text.toString().length < 10 || binding.j.text.toString().length > 14) {
            binding.j.requestFocus()
            binding.j.setError("Invalid phone number")
            return false
        }
        if (binding.g.text.toString().isEmpty()) {
            binding.g.requestFocus()
            binding.g.setError("City can't be empty")
            return false
        }
        if (binding.m.text.toString().isEmpty()) {
            binding.m.requestFocus()
            binding.m.setError("Region not selected")
            return false
        }
        if (binding.i.text.toString().isEmpty()) {
            binding.i.requestFocus()
            binding.i.setError("Country can't be empty")
            return false
        }
        return true
    }

    // A second back press within two seconds exits
    override fun onBackPressed() {
        // The first press sets the flag, warns the user and schedules a reset after 2000 ms; a
        // press inside that window reaches super.onBackPressed.
        if (!isBackPressedOnce) {
            isBackPressedOnce = true
            Toast.makeText(this, "Please click BACK again to exit.", Toast.LENGTH_SHORT).show()
            Handler().postDelayed({ clearBackPressed() }, 2000)
            return
        }
        super.onBackPressed()
    }

    /**
     * binding must be assigned and set as the content view before initViews runs, because
     * initViews reads the binding's views and attaches listeners to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFromSignUp = intent.getBooleanExtra("fromSignUp", false)
        binding = ActivityCompanyDetailsBinding.c(
            layoutInflater
        )
        setContentView(binding.root)

        showWelcomeQuestionnaire()

        initViews()
    }
}
