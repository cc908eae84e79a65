/*
 * Lets the user view, and edit then save, the company billing address, starting with two fetches
 * in onCreate: company details and active pickup addresses. The company-details result decides
 * between a read-only summary and an empty edit form; a pickup-address list, when non-empty, feeds
 * a dropdown that prefills the form. Typing a six-character pincode triggers a lookup that fills
 * the city and state inputs. Saving validates the form, sends billing fields with the stored
 * shipping fields, logs one analytics event to three trackers and, on success, updates the cached
 * details and redraws the summary. The companyDetails, hasBillingAddress and pickupAddressSelected
 * fields carry state between these steps.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.CompanyDetailsRequest
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.CompanyDetailsResponse
import com.cylezo.cylezo.api.response.postcode.PostalCodeResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel

class BillingAddressActivity : BillingAddressActivityBase() {
    private lateinit var binding: com.microsoft.clarity.tn.ActivityBillingAddressBinding
    /**
     * Holds the last parsed company-details response; saveBillingAddress copies its shipping
     * fields into each request, and a successful save writes the new billing fields back into it.
     */
    private var companyDetails: CompanyDetailsResponse? = null
    private val viewModel: CreateOrderViewModel by viewModels()
    /**
     * Kept in the same order as the list given to the dropdown adapter, so a clicked position
     * indexes the same entry here.
     */
    private val pickupAddresses = ArrayList<ActivePickupAddressResponse>()
    private var pickupAdapter: com.microsoft.clarity.xo.PickupAddressDropdownAdapter? = null
    private var selectedPickupAddress: ActivePickupAddressResponse? = null
    /**
     * Set only by fillBillingAddress; the cancel-style click handler uses it to choose between
     * returning to the summary and closing the screen.
     */
    private var hasBillingAddress = false
    /**
     * Becomes true when a dropdown entry is picked and false again after a successful save; it
     * picks the billing_address label sent to analytics.
     */
    private var pickupAddressSelected = false
    /**
     * Rejects the whole inserted chunk (returns an empty replacement) if any character is not a
     * digit, underscore or hyphen; returning null keeps the input unchanged, e.g. pasting "56-01"
     * is kept but "56a01" inserts nothing.
     */
    private val pincodeFilter = InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            if (!source[i].isDigit() && source[i].toString() != "_" && source[i].toString() != "-") {
                return@InputFilter ""
            }
        }
        null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = com.microsoft.clarity.tn.ActivityBillingAddressBinding.c(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // Apply border to cards
        val drawable = com.microsoft.clarity.xp.BackgroundDrawableUtils.c(
            R.color.imageBackground,
            R.color.white,
            R.dimen.dp_1,
            R.dimen.margin_smallest,
            this
        )
        binding.k.background = drawable
        binding.p.background = drawable

        // Click listeners
        binding.o.setOnClickListener { showEditForm() }
        // With no saved billing address there is no summary to go back to, so the screen is closed
        // instead.
        binding.m.setOnClickListener {
            if (hasBillingAddress) {
                showAddressView()
            } else {
                finish()
            }
        }
        binding.z.setOnClickListener { saveBillingAddress() }

        // Look up city and state once a full pincode is entered
        binding.y.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text marked with this tag is skipped, so a value written from code does not
                // start a lookup.
                if (binding.y.tag == "PROGRAMMATICALLY_CHANGED") return
                // Only an exact length of six starts a lookup; each such change adds a fresh
                // observer on a new lookup result.
                if (s.toString().length == 6) {
                    getPostalCode(s.toString())
                }
            }
        })

        // Dropdown dismiss listener
        binding.v.setOnDismissListener {
            binding.w.clearFocus()
        }

        // Initial data fetch
        getCompanyDetails()
        // Both fetches run at once; the dropdown can fill before or after the billing summary is
        // decided.
        getPickupAddresses()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.i)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun showAddressView() {
        binding.q.visibility = View.GONE
        binding.e.visibility = View.VISIBLE
    }

    /**
     * The form is cleared on every entry, so editing an existing address starts from blank inputs,
     * not the saved values.
     */
    private fun showEditForm() {
        clearForm()
        binding.e.visibility = View.GONE
        binding.q.visibility = View.VISIBLE
    }

    private fun getCompanyDetails() {
        // The progress indicator is dismissed only on success, error or failure statuses; other
        // statuses leave it showing.
        showProgressMessageWithFlag("Getting Billing Address...", false)
        viewModel.getCompanyDetails().observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    dismissProgress()
                    try {
                        val gson = Gson()
                        // The payload is turned back into JSON text with toString and parsed again
                        // into the response type; any parse exception falls through to the empty
                        // edit form.
                        val response = gson.fromJson(
                            resource.data?.toString(),
                            CompanyDetailsResponse::class.java
                        )
                        companyDetails = response
                        if (response?.data != null) {
                            fillBillingAddress()
                        } else {
                            showEditForm()
                        }
                    } catch (e: Exception) {
                        showEditForm()
                    }
                }

                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    dismissProgress()
                    // Prefers the error's errorMessage and falls back to its message when that is
                    // null or empty; the same rule is used after a failed save.
                    val message = if (resource.error?.errorMessage.isNullOrEmpty()) {
                        resource.error?.message
                    } else {
                        resource.error?.errorMessage
                    }
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                    // A failed fetch still shows the summary view, which may hold whatever text it
                    // had before.
                    showAddressView()
                }

                else -> {}
            }
        }
    }

    private fun fillBillingAddress() {
        val data = companyDetails?.data
        // toString on a nullable value gives the text "null" for null, so these strings are never
        // null and only an empty stored value counts as empty below.
        val address = data?.billingAddress.toString()
        val address2 = data?.billingAddress2.toString()
        val city = data?.billingCity.toString()
        val state = data?.billingState.toString()
        data?.billingCountry
        val pincode = data?.billingPinCode.toString()
        val phone = data?.billingPhone

        // Whether anything is shown at all depends only on the first address line.
        hasBillingAddress = address.isNotEmpty()

        if (hasBillingAddress) {
            // Parts are joined with ", " except the pincode, which follows a hyphen; e.g. "12 MG
            // Road", "", "Pune", "MH", "411001" gives "12 MG Road, Pune, MH-411001", the empty
            // second line being skipped.
            var displayAddr = ""
            if (address.isNotEmpty()) displayAddr += address
            if (address2.isNotEmpty()) {
                if (displayAddr.isNotEmpty()) displayAddr += ", "
                displayAddr += address2
            }
            if (city.isNotEmpty()) {
                if (displayAddr.isNotEmpty()) displayAddr += ", "
                displayAddr += city
            }
            if (state.isNotEmpty()) {
                if (displayAddr.isNotEmpty()) displayAddr += ", "
                displayAddr += state
            }
            if (pincode.isNotEmpty()) {
                if (displayAddr.isNotEmpty()) displayAddr += "-"
                displayAddr += pincode
            }

            binding.j.text = displayAddr
            binding.g.text = phone
            showAddressView()
        } else {
            // Without a first address line the user goes straight to the edit form.
            showEditForm()
        }
    }

    private fun getPickupAddresses() {
        viewModel.getActivePickupAddresses().observe(this) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {
                // Cleared on each success emission so repeated results do not stack duplicate
                // entries; an empty or null list leaves the adapter and click handler untouched.
                pickupAddresses.clear()
                val list = resource.data?.pickupAddressResponsesList
                if (!list.isNullOrEmpty()) {
                    pickupAddresses.addAll(list)
                    pickupAdapter = com.microsoft.clarity.xo.PickupAddressDropdownAdapter(
                        this,
                        R.layout.address_spinner_item,
                        R.id.spinnerNumber,
                        list
                    )
                    binding.v.setAdapter(pickupAdapter)

                    // Writes the chosen entry's location and phone into the clicked row, records
                    // the selection, then copies its fields into the form inputs.
                    binding.v.setOnItemClickListener { parent, view, position, id ->
                        view?.findViewById<AppCompatTextView>(R.id.spinnerName)?.text =
                            pickupAddresses[position].pickup_location
                        view?.findViewById<AppCompatTextView>(R.id.spinnerNumber)?.text =
                            pickupAddresses[position].phone
                        selectedPickupAddress = pickupAddresses[position]
                        // Passing false sets the text without running the dropdown's filtering, so
                        // the list is not re-filtered by the chosen location name.
                        binding.v.setText(
                            pickupAddresses[position].pickup_location,
                            false
                        )

                        // Fill phone and address details
                        binding.t.setText(selectedPickupAddress?.phone ?: "")
                        binding.c.setText(selectedPickupAddress?.address ?: "")
                        binding.d.setText(selectedPickupAddress?.address2 ?: "")

                        // Set pincode through ViewUtils
                        ViewUtils.setHeaderText(
                            binding.y,
                            selectedPickupAddress?.pin_code
                        )

                        // Update city and state from pickup address
                        binding.n.setText(selectedPickupAddress?.city ?: "")
                        binding.A.setText(selectedPickupAddress?.state ?: "")

                        // Mark that a pickup address was selected
                        pickupAddressSelected = true
                    }
                }
            }
        }
    }

    private fun getPostalCode(pincode: String) {
        viewModel.lookupPincode(pincode).observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    try {
                        val gson = Gson()
                        val postalCodeList: PostalCodeResponse =
                            gson.fromJson(
                                resource.data?.asJsonObject,
                                PostalCodeResponse::class.java
                            )
                        binding.n.setText(postalCodeList.postCodeDetails.city)
                        binding.A.setText(postalCodeList.postCodeDetails.state)
                    } catch (e: Exception) {
                        e.ignoreException()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which gets an error message and
     * is scrolled into view; the second address line is never checked.
     */
    private fun saveBillingAddress() {
        val phone = binding.t.text.toString()
        val address = binding.c.text.toString()
        val address2 = binding.d.text.toString()
        val pincode = binding.y.text.toString()
        val city = binding.n.text.toString()
        val state = binding.A.text.toString()

        // Validation
        if (phone.isEmpty()) {
            binding.t.setError("Phone number can't be blank")
            ViewUtils.scrollToView(binding.t, binding.r)
            return
        } else {
            binding.t.clearError()
        }

        // A non-empty phone must also pass this check before the address is looked at.
        if (!com.microsoft.clarity.eq.InputValidationUtils.b(phone)) {
            binding.t.setError("Mobile number is invalid")
            ViewUtils.scrollToView(binding.t, binding.r)
            return
        } else {
            binding.t.clearError()
        }

        if (address.isEmpty()) {
            binding.c.setError("Address can't be blank")
            ViewUtils.scrollToView(binding.c, binding.r)
            return
        } else {
            binding.c.clearError()
        }

        // An empty pincode and one that fails the check get different messages; both stop the
        // save.
        if (pincode.isEmpty()) {
            binding.y.setError("Pincode can't be blank")
            ViewUtils.scrollToView(binding.y, binding.r)
            return
        } else if (!com.microsoft.clarity.eq.InputValidationUtils.c(pincode)) {
            binding.y.setError("Pincode is invalid")
            ViewUtils.scrollToView(binding.y, binding.r)
            return
        } else {
            binding.y.clearError()
        }

        if (city.isEmpty()) {
            binding.n.setError("City can't be blank")
            ViewUtils.scrollToView(binding.n, binding.r)
            return
        } else {
            binding.n.clearError()
        }

        if (state.isEmpty()) {
            binding.A.setError("State can't be blank")
            ViewUtils.scrollToView(binding.A, binding.r)
            return
        } else {
            binding.A.clearError()
        }

        // The progress message is dismissed only on success, error or failure statuses.
        showProgressMessageWithFlag("Saving...", false)

        val request = CompanyDetailsRequest()
        request.billingAddress = address
        request.billingAddress2 = address2
        request.billingPinCode = pincode
        request.billingPhone = phone
        request.billingCity = city
        request.billingState = state
        // The country is fixed for both billing and shipping rather than read from the form.
        request.billingCountry = "India"
        request.shippingIsBilling = 0
        // Shipping fields are copied from the cached details so the request carries them
        // unchanged; if the details never loaded, they are sent as null.
        request.shippingAddress = companyDetails?.data?.shippingAddress
        request.shippingAddress2 = companyDetails?.data?.shippingAddress2
        request.shippingPinCode = companyDetails?.data?.shippingPinCode
        request.shippingPhone = companyDetails?.data?.shippingPhone
        request.shippingCity = companyDetails?.data?.shippingCity
        request.shippingState = companyDetails?.data?.shippingState
        request.shippingCountry = "India"
        request.page = "address"

        Log.d("BillingAddressActivity", "okhttp saveBillingAddress: request $request")

        // Track billing address save event
        logSaveBillingAddressEvent(
            event_screen = "billing_address",
            billingAddress = if (pickupAddressSelected) "select_pickup_address" else "add_new_address",
            gstInvoicing = "na",
        )

        viewModel.saveCompanyDetails(request).observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    dismissProgress()
                    // Update local data
                    if (companyDetails != null) {
                        companyDetails?.data?.apply {
                            billingAddress = request.billingAddress
                            billingAddress2 = request.billingAddress2
                            billingPinCode = request.billingPinCode
                            billingPhone = request.billingPhone
                            billingCity = request.billingCity
                            billingState = request.billingState
                        }
                        // Redrawing also resets hasBillingAddress and switches to the summary
                        // view, since the saved first address line passed the non-empty check.
                        fillBillingAddress()
                    }
                    (applicationContext as CyleZo).logEventPlaceholder(
                        this,
                        "Onboarding",
                        "Saved address details",
                        null,
                        null
                    )
                    Toast.makeText(this, "Saved Successfully", Toast.LENGTH_LONG).show()
                    // Reset flag after successful save
                    pickupAddressSelected = false
                }

                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    dismissProgress()
                    val message = if (resource.error?.errorMessage.isNullOrEmpty()) {
                        resource.error?.message
                    } else {
                        resource.error?.errorMessage
                    }
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                }

                else -> {}
            }
        }
    }

    private fun clearForm() {
        // Clear the selected pickup address info
        val view = binding.v.rootView
        if (view != null) {
            view.findViewById<AppCompatTextView>(R.id.spinnerName)?.text = ""
            view.findViewById<AppCompatTextView>(R.id.spinnerNumber)?.text = ""
        }
        selectedPickupAddress = null

        // Clear dropdown
        binding.v.setText("")

        // Clear all form fields
        binding.t.setText("")
        binding.c.setText("")
        binding.d.setText("")
        ViewUtils.setHeaderText(binding.y, "")
        binding.n.setText("")
        binding.A.setText("")
    }

    /**
     * Sends the same three properties under the event name "billing_details" to three trackers on
     * the application object, each in the container type its call takes.
     */
    private fun logSaveBillingAddressEvent(
        event_screen: String,
        billingAddress: String,
        gstInvoicing: String
    ) {
        // Log to Branch Analytics
        val branchProperty = object : HashMap<String, String>() {
            init {
                put("screen", event_screen)
                put("billing_address", billingAddress)
                put("gst_invoicing", gstInvoicing)
            }
        }
        (applicationContext as CyleZo).trackCustomEvent("billing_details", branchProperty)

        val mixpanelProperties = hashMapOf<String, Any>(
            "screen" to event_screen,
            "billing_address" to billingAddress,
            "gst_invoicing" to gstInvoicing
        )
        (applicationContext as CyleZo).trackEventWithProperties(
            "billing_details",

            mixpanelProperties

        )

        val firebaseBundle = Bundle().apply {
            putString("screen", event_screen)
            putString("billing_address", billingAddress)
            putString("gst_invoicing", gstInvoicing)
        }
        (applicationContext as CyleZo).logFirebaseEvent("billing_details", firebaseBundle)
    }
}
