/*
 * Collects an international shipment's destination country, pickup pincode, weight and package
 * dimensions, checks them, and opens ShowShipmentRatesActivity with the values packed into intent
 * extras. onViewCreated wires the text watchers, input filters and click handlers, then starts two
 * view-model observations. The pickup address result fills the pincode field, and the country
 * result fills the dropdown and preselects its first entry. Dimension edits keep a volumetric
 * weight (L×B×H/5000) both on screen and in the volumetricWeight field. Tapping calculate runs
 * validateAndCalculate, which stops at the first failing check and calls openShipmentRates only
 * when every check passes.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.microsoft.clarity.dq.ErrorClearingTextWatcher
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.dq.DecimalPlacesInputFilter
import com.microsoft.clarity.xo.CountryDropdownAdapter
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.microsoft.clarity.xp.NumberParseUtils
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.ActivePickupAddressList
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.CountryResponse
import com.cylezo.cylezo.databinding.FragmentInternationalRateCalculatorInputBinding
import com.cylezo.cylezo.domain.Country
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.activities.ShowShipmentRatesActivity
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.viewmodels.InternationalRateCalculatorViewModel
import java.math.BigDecimal

class InternationalRateCalculatorInputFragment :
    HiltInternationalRateCalculatorInputFragment(R.layout.fragment_international_rate_calculator_input) {

    /**
     * Sent as the isReturn extra; nothing in this class changes it from false.
     */
    private var isReturnShipment = false

    /**
     * Rebuilt on every successful country fetch and attached to countryDropdown.
     */
    private var countryAdapter: CountryDropdownAdapter? = null

    /**
     * Loaded near the end of onViewCreated and null before then; it and errorBackground switch the
     * three dimension fields between normal and error borders.
     */
    private var defaultBackground: Drawable ?= null

    private var errorBackground: Drawable ?= null

    /**
     * Three-decimal text such as "1.000", written only by updateVolumetricWeight and sent as
     * Courier_mWeight_Vol. It is null until the first valid set of dimensions and keeps its last
     * value when later input fails the checks.
     */
    private var volumetricWeight: String? = null

    /**
     * Set in openShipmentRates from the weight field, 0.0 when blank, and used only in the
     * analytics event.
     */
    private var appliedWeight: Double? = null

    /**
     * Picked by selectDefaultPickupPincode; stays null when no address has status 2.
     */
    private var selectedPickupAddress: ActivePickupAddressResponse? = null

    /**
     * Sent unchanged as Courier_mPrepaidOrCOD.
     */
    private var prepaidOrCod = "0"

    /**
     * Cleared before each fetch and holds the server list in reversed order.
     */
    private val pickupAddresses = arrayListOf<ActivePickupAddressResponse>()
    // Country / destination
    private var destinationCountryName: String = ""
    /**
     * Empty until a country is set, and validateAndCalculate blocks on empty. A null isoCode2
     * becomes the text "null" through toString, which is not empty.
     */
    private var destinationCountryCode: String = ""
    /**
     * Dropdown click positions index straight into this list.
     */
    private var countries: List<Country> = emptyList()


    private val viewModel: InternationalRateCalculatorViewModel by viewModels()

    private val binding by com.microsoft.clarity.xp.ViewBindingPropertyFactory.a(this, FragmentInternationalRateCalculatorInputBinding::bind)

    private fun observeCountries() {
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed. LOADING is not
        // handled here, so no dialog is shown for this fetch.
        viewModel.fetchCountryList().observe(viewLifecycleOwner) { resource ->
            handleCountriesResource(resource)
        }
    }
    /**
     * On success, replaces countries and the adapter and defaults to the first country. On failure
     * it only shows a toast and leaves earlier data in place.
     */
    private fun handleCountriesResource(resource: Resource<JsonElement>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Also dismisses any dialog still open from the pickup address fetch.
                dismissProgressDialog()
                try {
                    val gson = Gson()
                    // A null payload yields null through Gson and skips the block. A non-object
                    // payload throws inside asJsonObject and is swallowed below.
                    val data = gson.fromJson(resource.data?.asJsonObject, CountryResponse::class.java)
                    if (data != null) {
                        countries = data.data
                        countryAdapter = CountryDropdownAdapter(
                            requireContext(),
                            R.layout.order_type_item,
                            R.id.textView2,
                            countries
                        )
                        binding.countryDropdown.setAdapter(countryAdapter)
                        binding.countryDropdown.setOnItemClickListener { parent, view, position, id ->
                            onCountrySelected(parent, view, position, id)
                        }
                        // Select the first country by default
                        countries.forEachIndexed { index, country ->
                            val isoCode = country.isoCode2.toString()
                            if (index == 0) {
                                destinationCountryName = country.name.toString()
                                destinationCountryCode = isoCode
                                // Passing false keeps the dropdown from filtering on the new text.
                                binding.countryDropdown.setText(destinationCountryName, false)

                                AppUtilities.r(requireActivity())
                            }
                        }
                    }
                } catch (e: Exception) { }
            }

            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                dismissProgressDialog()
                // The message prefers a non-empty errorMessage, then message, then the fixed text.
                // For example, an empty errorMessage with message "timeout" shows "timeout".
                Toast.makeText(context, resource.error?.errorMessage.takeIf { !it.isNullOrEmpty() } ?: resource.error?.message ?: "Failed to retrieve Delivery Country data", Toast.LENGTH_LONG).show()
            }

            else -> {}
        }
    }

    /**
     * The position is used directly as an index into countries. The name and code are stored for
     * validation and the rates bundle.
     */
    private fun onCountrySelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Also writes the name into the clicked row's own text view.
        val txt = view?.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.textView2)
        txt?.text = countries[position].name.toString()
        destinationCountryName = countries[position].name.toString()
        destinationCountryCode = countries[position].isoCode2.toString()

        binding.countryDropdown.setText(countries[position].name.toString(), false)

        AppUtilities.r(requireActivity())
    }

    /**
     * The list is cleared before observing so an earlier fetch's entries are not kept. A count of
     * 1 asks the handler to choose a default pickup pincode.
     */
    private fun observePickupAddresses(count: Int) {
        pickupAddresses.clear()
        viewModel.fetchCourierList().observe(viewLifecycleOwner) { resource ->
            handlePickupAddressesResource(count, resource)
        }
    }

    private fun handlePickupAddressesResource(count: Int, resource: Resource<JsonElement>) {
        when (resource.status) {
            // The dialog shown here is dismissed on SUCCESS, ERROR or FAILURE.
            Resource.Status.LOADING -> showCancelableProgressDialog("initializing...", false)
            Resource.Status.SUCCESS -> {
                dismissProgressDialog()
                try {
                    val gson = Gson()
                    val data = gson.fromJson(resource.data?.asJsonObject, ActivePickupAddressList::class.java)
                    // A null parse result or list throws here and is caught below, leaving the
                    // list empty.
                    pickupAddresses.addAll(data.pickupAddressResponsesList)
                    // Reverses the whole list in place, so the last server entry comes first.
                    pickupAddresses.reverse()

                    if (count == 1) selectDefaultPickupPincode()
                } catch (e: Exception) {
                    e.ignoreException()
                }
            }
            Resource.Status.ERROR, Resource.Status.FAILURE -> dismissProgressDialog()
            else -> {}
        }
    }

    /**
     * Scans the whole list, and the last status-2 entry wins. Because the list is reversed, this
     * is the first status-2 address in server order. For example, server [A(2), B(1), C(2)]
     * becomes [C, B, A], and A is chosen.
     */
    private fun selectDefaultPickupPincode() {
        pickupAddresses.indices.forEach { i ->
            if (pickupAddresses[i].status == 2) selectedPickupAddress = pickupAddresses[i]
        }
        // If no address has status 2, selectedPickupAddress stays null and the field receives null
        // text.
        binding.pickupPincodeEt.etBordered?.setText(selectedPickupAddress?.pin_code, TextView.BufferType.EDITABLE)
        binding.pinCodeInput.requestFocus()
    }

    /**
     * Example: 10 × 20 × 25 = 5000, divided by 5000 gives 1.0, stored as "1.000". Formatting uses
     * the default locale's decimal separator. Unparsable input leaves the previous value.
     */
    private fun updateVolumetricWeight() {
        try {
            val volume: Double = (binding.lengthTil.text.toString().toDouble() * binding.breadthTil.text.toString()
                .toDouble() * binding.heightTil.text.toString()
                .toDouble()) / 5000
            volumetricWeight = String.format("%.03f", volume)
        } catch (e: Exception) { }
    }

    /**
     * Recomputes volumetricWeight only when the edited text is a non-zero number and all three
     * fields are at least 0.5. For example, with 0.4 in any field the stored value is left as it
     * was.
     */
    private fun onDimensionChanged(
        text: CharSequence,
        dimension: String?
    ) {
        if (text.isNotEmpty() &&
            !text.toString().equals(".", true) &&
            text.toString().toDouble() != 0.0 &&
            !hasDimensionBelowMinimum() &&
            allDimensionsPositive()
        ) updateVolumetricWeight()
    }

    /**
     * Unparsable text, including an empty field, counts as zero.
     */
    private fun hasZeroDimension(): Boolean = try {
        binding.lengthTil.text.toString().toDouble() == 0.0 ||
                binding.breadthTil.text.toString().toDouble() == 0.0 ||
                binding.heightTil.text.toString().toDouble() == 0.0
    } catch (e: Exception) {
        true
    }

    /**
     * Unparsable text counts as not positive.
     */
    private fun allDimensionsPositive(): Boolean = try {
        binding.lengthTil.text.toString().toDouble() > 0.0 &&
                binding.breadthTil.text.toString().toDouble() > 0.0 &&
                binding.heightTil.text.toString().toDouble() > 0.0
    } catch (e: Exception) { false }

    /**
     * 0.5 itself passes and 0.49 fails; unparsable text counts as below the minimum.
     */
    private fun hasDimensionBelowMinimum(): Boolean = try {
        binding.lengthTil.text.toString().toDouble() < 0.5 ||
                binding.breadthTil.text.toString().toDouble() < 0.5 ||
                binding.heightTil.text.toString().toDouble() < 0.5
    } catch (e: Exception) {
        true
    }

    /**
     * Called only after validateAndCalculate's checks pass. It reads the fields again, sends
     * analytics, and starts the rates screen.
     */
    private fun openShipmentRates() {
        appliedWeight = try {
            // A blank weight gives 0.0; otherwise the typed value is parsed.
            if (!binding.weightTil.text!!.toString().equals("", true)) binding.weightTil.text!!.toString().toDouble() else 0.0
        } catch (e: Exception) { binding.weightTil.text!!.toString().toDouble() }
        (context?.applicationContext as CyleZo).trackEventWithProperties("Clicked on calculate rates", hashMapOf<String, Any>("applied_weight" to appliedWeight.toString(), "volumetric_weight" to "$volumetricWeight", "payment_mode" to "Prepaid"))
        val calciPickupPincode = binding.pickupPincodeEt.etBordered?.text.toString()
        val calciLength = binding.lengthTil.text!!.toString()
        val calciBreadth = binding.breadthTil.text!!.toString()
        val calciHeight = binding.heightTil.text!!.toString()
        // Despite its name, this holds the typed weight and is sent as Courier_mWeight. The
        // computed value goes separately as Courier_mWeight_Vol.
        val  calciVolumetrixWeight = binding.weightTil.text.toString()
        val mIntent = Intent(context, ShowShipmentRatesActivity::class.java)
        val bundle = Bundle()
        // These two extras go directly on the intent; the rest travel in the bundle merged by
        // putExtras.
        mIntent.putExtra("isReturn", isReturnShipment)
        mIntent.putExtra("from_rate_calculator", true)
        bundle.putString("Courier_PickupPincode", calciPickupPincode)
        // Delivery pincode and order value are sent empty; the country fields identify the
        // destination instead.
        bundle.putString("Courier_mDeliveryPincode", "")
        try {
            bundle.putString("Courier_mOrderValue", "")
        } catch (_: Exception) {
            bundle.putString("Courier_mOrderValue", "")
        }
        bundle.putString("Courier_mWeight", calciVolumetrixWeight)
        bundle.putString("Courier_mWeight_Vol", volumetricWeight)
        bundle.putString("Courier_mPrepaidOrCOD", prepaidOrCod)
        bundle.putString("Courier_mLength", calciLength)
        bundle.putString("Courier_mBreadth", calciBreadth)
        bundle.putString("Courier_mHeight", calciHeight)
        // Pass selected destination country
        bundle.putString("Courier_mDestinationCountryName", destinationCountryName)
        bundle.putString("Courier_mDestinationCountryCode", destinationCountryCode)
        // Marks the request as international for the rates screen.
        bundle.putBoolean("isDomestic", false)
        mIntent.putExtras(bundle)
        startActivity(mIntent)
    }

    /**
     * Checks in a fixed order and stops at the first failure, marking the offending field. The
     * order is: country, empty pincode, pincode format, empty weight, zero weight, empty
     * dimensions, then dimensions under 0.5. It launches the rates screen only after a final
     * re-check passes.
     */
    private fun validateAndCalculate() {
        val calciPickupPincode = binding.pickupPincodeEt.text.toString()
        val calciVolumetrixWeight = binding.weightTil.text.toString()
        val calciLength = binding.lengthTil.text.toString()
        val calciBreadth = binding.breadthTil.text.toString()
        val calciHeight = binding.heightTil.text.toString()

        // Country validation first
        if (destinationCountryCode.isEmpty()) {
            binding.countryDropdown.error = "Please Select Delivery  Country"
            binding.countryDropdown.requestFocus()
            return
        }

        if (calciPickupPincode.isEmpty()) {
            binding.pickupPincodeEt.setError("Pincode cannot be empty")
            with(ViewUtils) { binding.pickupPincodeEt.scrollToViewNested(binding.rateCalculatorContainerScrollView) }
            return
        }

        // A false result from InputValidationUtils.c shows "Invalid Pincode"; the pincode error is
        // cleared only when this check passes.
        if (!com.microsoft.clarity.eq.InputValidationUtils.c(calciPickupPincode)) {
            binding.pickupPincodeEt.setError("Invalid Pincode")
            with(ViewUtils) { binding.pickupPincodeEt.scrollToViewNested(binding.rateCalculatorContainerScrollView) }
            return
        } else binding.pickupPincodeEt.clearError()

        if (calciVolumetrixWeight.isEmpty()) {
            binding.weightTil.error = "Please enter Weight"
            binding.weightTil.requestFocus()
            return
        }

        // Catches text such as "0.00", which is not empty but parses to 0.0.
        if (isWeightEmpty()) {
            binding.weightTil.error = "Value can't be zero or empty"
            binding.weightTil.requestFocus()
            return
        }

        if (
            calciLength.isEmpty() ||
            calciBreadth.isEmpty() ||
            calciHeight.isEmpty()
        ) {
            binding.dimensionErrorTv.text = "Dimensions can't be empty"
            binding.dimensionErrorTv.visibility= View.VISIBLE
            with(ViewUtils) { binding.lengthTil.scrollToViewNested(binding.rateCalculatorContainerScrollView) }

            // Only the empty fields get the error border, and the filled ones are reset.
            binding.lengthTil.background = if (calciLength.isEmpty()) errorBackground else defaultBackground
            binding.breadthTil.background = if (calciBreadth.isEmpty()) errorBackground else defaultBackground
            binding.heightTil.background = if (calciHeight.isEmpty()) errorBackground else defaultBackground
            return
        }

        // Compares NumberParseUtils.f of each text against 0.5 and then marks only the fields that
        // fall below it.
        if (
            NumberParseUtils.f(calciLength) < 0.5 ||
            NumberParseUtils.f(calciBreadth) < 0.5 ||
            NumberParseUtils.f(calciHeight) < 0.5
        ) {
            binding.dimensionErrorTv.text = "Package Dimensions (LxBxH) should be greater than 0.5 cm"
            binding.dimensionErrorTv.visibility= View.VISIBLE
            with(ViewUtils) { binding.lengthTil.scrollToViewNested(binding.rateCalculatorContainerScrollView) }

            binding.lengthTil.background = if (NumberParseUtils.f(calciLength) < 0.5) errorBackground else defaultBackground
            binding.breadthTil.background = if (NumberParseUtils.f(calciBreadth) < 0.5) errorBackground else defaultBackground
            binding.heightTil.background = if (NumberParseUtils.f(calciHeight) < 0.5) errorBackground else defaultBackground
            return
        }
        // Clears dimension error styling once both dimension checks have passed.
        binding.dimensionErrorTv.visibility= View.GONE
        resetDimensionBackgrounds()
        dismissProgressDialog()

        if (isWeightEmpty()) binding.weightTil.error = "Value can't be zero or empty"
        else if (hasZeroDimension()) Toast.makeText(requireContext(), "Invalid Dimensions", Toast.LENGTH_SHORT).show()
        else if (hasDimensionBelowMinimum()) Toast.makeText(requireContext(), "Invalid Dimensions", Toast.LENGTH_SHORT).show()
        else {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard using the calculate button's window token before the new activity
            // starts.
            imm.hideSoftInputFromWindow(binding.calculateShipmentRateTv.windowToken, 0)
            openShipmentRates()
        }
    }

    /**
     * Empty text, a zero value or unparsable text all count as empty.
     */
    private fun isWeightEmpty(): Boolean = try {
        binding.weightTil.text.toString().equals("", true) ||
                binding.weightTil.text.toString().toDouble() == 0.0
    } catch (_: Exception) { true }

    private fun resetDimensionBackgrounds() {
        binding.lengthTil.background = defaultBackground
        binding.breadthTil.background = defaultBackground
        binding.heightTil.background = defaultBackground
    }

    override fun onCleanup() {
    }

    /**
     * Wires watchers and filters, loads the border drawables, and then starts the pickup and
     * country observations, with countries last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the card container a bordered background when a context is available.
        context?.let { ctx ->
            val dr = BackgroundDrawableUtils.c(
                R.color.imageBackground,
                R.color.white,
                R.dimen.dp_1,
                R.dimen.margin_smallest,
                ctx
            )
            binding.cardContainer.background = dr
        }
        // These watchers clear a field's error as soon as it is edited.
        binding.pickupPincodeEt.etBordered?.addTextChangedListener(ErrorClearingTextWatcher(binding.pickupPincodeEt.etBordered))
        binding.weightTil.addTextChangedListener(ErrorClearingTextWatcher(binding.weightTil))
        // Calling super keeps the error clearing. The on-screen volumetric weight is refreshed
        // whenever all three fields have text, without the 0.5 minimum that gates the stored
        // volumetricWeight.
        binding.lengthTil.addTextChangedListener(object : ErrorClearingTextWatcher(binding.lengthTil) {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                resetDimensionBackgrounds()
                onDimensionChanged(text = s, dimension = "Length")
                binding.dimensionErrorTv.visibility = View.GONE
                if (s.isNotEmpty() && !binding.breadthTil.text.isNullOrEmpty() && !binding.heightTil.text.isNullOrEmpty()) {
                    // Uses the same L×B×H/5000 formula as updateVolumetricWeight, but computes the
                    // shown value separately from the stored one.
                    val value: Double = (com.microsoft.clarity.zo.a(binding.lengthTil) *
                            com.microsoft.clarity.zo.a(binding.breadthTil) *
                            com.microsoft.clarity.zo.a(binding.heightTil)) / 5000

                    val result = NumberParseUtils.d(value, 3, false)
                    binding.volumetricWeightTv.setText(BigDecimal(result).toString())
                }
            }
        })
        // Same as the length watcher, with breadth as the edited field.
        binding.breadthTil.addTextChangedListener(object : ErrorClearingTextWatcher(binding.breadthTil) {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                resetDimensionBackgrounds()
                onDimensionChanged(text = s, dimension = "Breadth")
                binding.dimensionErrorTv.visibility = View.GONE
                if (s.isNotEmpty() && !binding.lengthTil.text.isNullOrEmpty() && !binding.heightTil.text.isNullOrEmpty()) {
                    val value: Double = (com.microsoft.clarity.zo.a(binding.lengthTil) *
                            com.microsoft.clarity.zo.a(binding.breadthTil) *
                            com.microsoft.clarity.zo.a(binding.heightTil)) / 5000

                    val result = NumberParseUtils.d(value, 3, false)
                    binding.volumetricWeightTv.setText(BigDecimal(result).toString())
                }
            }
        })
        // Same as the length watcher, with height as the edited field.
        binding.heightTil.addTextChangedListener(object : ErrorClearingTextWatcher(binding.heightTil) {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                resetDimensionBackgrounds()
                onDimensionChanged(text = s, dimension = "Height")
                binding.dimensionErrorTv.visibility = View.GONE
                if (s.isNotEmpty() && !binding.lengthTil.text.isNullOrEmpty() && !binding.breadthTil.text.isNullOrEmpty()) {
                    val value: Double = (com.microsoft.clarity.zo.a(binding.lengthTil) *
                            com.microsoft.clarity.zo.a(binding.breadthTil) *
                            com.microsoft.clarity.zo.a(binding.heightTil)) / 5000

                    val result = NumberParseUtils.d(value, 3, false)
                    binding.volumetricWeightTv.setText(BigDecimal(result).toString())
                }
            }
        })

        // Assigning filters replaces any filters set in the layout. Weight gets its own
        // DecimalPlacesInputFilter setting, and the three dimensions share another.
        binding.weightTil.filters = arrayOf<InputFilter>(DecimalPlacesInputFilter(4, 2))
        binding.lengthTil.filters = arrayOf<InputFilter>(DecimalPlacesInputFilter(3, 3))
        binding.breadthTil.filters = arrayOf<InputFilter>(DecimalPlacesInputFilter(3, 3))
        binding.heightTil.filters = arrayOf<InputFilter>(DecimalPlacesInputFilter(3, 3))

        // A count of 1 makes the pickup address result fill the default pincode.
        observePickupAddresses(count = 1)

        // Logs analytics events before validating, so they fire even when validation fails.
        binding.calculateShipmentRateTv.setSafeOnClickListener {
            hideKeyboard()
            resetDimensionBackgrounds()
            (context?.applicationContext as CyleZo).logEventPlaceholder(context, "Left menu", "Clicked on calculate rates", null, null)
            // An empty company id is used when the preference is missing.
            val id: String = sharedPreferencesHelper.getString("user_company_id", "") ?: ""
            val map = hashMapOf("company_id" to id)
            (context?.applicationContext as CyleZo).trackCustomEvent("rate_calculate", map)
            val params = Bundle().apply {
                putString("company_id", id)
            }
            (context?.applicationContext as CyleZo).logFirebaseEvent("rate_calculate", params)
            validateAndCalculate()
        }

        binding.volumetricWeightTv.filters = arrayOf<InputFilter>(ViewUtils.DecimalInputFilter(10, 3))

        binding.volumetricWeightTv.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Labels are dimmed to 0.4 when the shown weight is empty. They return to full
                // opacity only when it has text and all three dimensions are filled.
                if (!s.isNullOrEmpty()) {
                    if (!binding.lengthTil.text.isNullOrEmpty() && !binding.breadthTil.text.isNullOrEmpty()
                        && !binding.heightTil.text.isNullOrEmpty() ) {
                        binding.volumetricWeightTv.alpha = 1f
                        binding.dimensionsLabel.alpha = 1f
                        binding.weightLabel.alpha = 1f
                    }
                } else {
                    binding.volumetricWeightTv.alpha = 0.4f
                    binding.dimensionsLabel.alpha = 0.4f
                    binding.weightLabel.alpha = 0.4f
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }

        })
        // Created once and shared by every tooltip popup opened below.
        val drawable = MaterialShapeDrawable()
        drawable.setTint(ContextCompat.getColor(requireContext(), R.color.black_transparent_35))

        binding.infoCtaVolWeight.setSafeOnClickListener {
            hideKeyboard()
            // A new popup is built on each tap.
            val popupWindow: PopupWindow = com.microsoft.clarity.wp.InfoTooltipPopup(requireContext(), "Volumetric weight is calculated as LxBxH/5000. It reflects the density of the package in terms of the amount of space it will occupy.\n*The divisor to calculate the volumetric weight varies as per the courier")

            popupWindow.setBackgroundDrawable(drawable)
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true

            // The negative x offset equal to the icon's left position aligns the popup with the
            // left edge of the icon's parent.
            popupWindow.showAsDropDown(binding.infoCtaVolWeight, -binding.infoCtaVolWeight.left, 0, Gravity.BOTTOM)
        }

        // Closing the country list clears the pincode input's focus.
        binding.countryDropdown.setOnDismissListener {
            binding.pinCodeInput.clearFocus()
        }
        // These are loaded after the watchers are registered; until then, resetting or marking
        // backgrounds assigns null.
        defaultBackground = ContextCompat.getDrawable(binding.lengthTil.context, R.drawable.rate_calci_et_border_bg)
        errorBackground = ContextCompat.getDrawable(binding.lengthTil.context, R.drawable.rate_calci_error_et_border_bg)

        // Started last so the dropdown and its listeners exist before the data arrives.
        observeCountries()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
