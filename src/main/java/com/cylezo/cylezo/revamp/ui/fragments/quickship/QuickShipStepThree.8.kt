package com.cylezo.cylezo.revamp.ui.fragments.quickship

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.microsoft.clarity.xp.B
import com.microsoft.clarity.xp.T
import com.microsoft.clarity.xp.c0
import com.microsoft.clarity.xp.z
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.domain.Country
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.room.courier.ChannelTable
import java.util.Calendar

@SuppressLint("NotifyDataSetChanged")
class QuickShipStepThree : QuickShipStepThreeFragmentBase(), com.microsoft.clarity.qo.b {

    private var selectedState: com.microsoft.clarity.wn.a? = null
    private var customerAddress: IndividualAddress? = null
    private var shippingDetails: com.microsoft.clarity.jo.b? = null
    private var customer2: CustomerListData? = null
    private var selectedCountry2: Country? = null

    private var addressChanged = false
    private var isAddressLoaded = false
    private var isAddressFormLocked = false
    private var isEmailValid = false
    private var isNewCustomer = true
    private var isDraft: Boolean = false
    private var isInternational = false
    private var addressType: Int = -1

    private var selectedChannel: ChannelTable? = null
    private var countryCode: String? = null
    private var igstPaymentStatus: String = ""

    private val addressItems = arrayListOf<com.microsoft.clarity.wn.a>()

    private lateinit var activityLauncher: ActivityResultLauncher<Intent>
    private val addressSearchResults = arrayListOf<com.microsoft.clarity.wn.a>()

    private fun handleResource(resource: Resource) {
    }

    private fun validateForm(): Boolean {

        // The address check runs only for domestic orders, so the international branch of the
        // message below is never reached from this condition; it also requires that no other field
        // is already flagged invalid.
        if (!isInternational && customerAddress == null && !hasInvalidField()) {
            binding.customerAddressError.visibility = View.VISIBLE
            binding.customerAddressError.text = if (isInternational) "Please add customer address" else "Please select/add customer address"
            // Scrolls so the bottom edge of the address container is in view before focusing it,
            // otherwise the error could sit off screen.
            binding.rootScrollView.c0(0, binding.customerAddressContainer.bottom)
            binding.customerAddressContainer.requestFocus()
            return false
        }

        // A new customer's address is built from the form fields only after they pass validation,
        // so collectCustomerAddress never sees incomplete input.
        if (isNewCustomer) {
            if (!validateAddressFields()) {
                return false
            } else {
                collectCustomerAddress()
            }
        }

        // Billing fields are checked only when billing differs from shipping; with the box checked
        // the shipping address is reused.
        if (!binding.billingSameAsShipping.isChecked) {
            if (!validateBillingFields()) {
                return false
            }
        }

        // GST is optional: an empty field passes, but any entry shorter than 15 characters is
        // rejected. Longer entries are not rejected by this check.
        if (binding.gstNumber.text.toString().isNotEmpty() && binding.gstNumber.text.toString().length < 15) {
            binding.gstNumber.error = "Please enter valid GST Number"
            binding.gstNumber.parent.requestChildFocus(binding.gstNumber, binding.gstNumber)
            return false
        }

        // Fill in a generated order id when none was entered
        if (binding.orderId.text.toString().isBlank()) {
            // An order id is generated here during validation so submission never proceeds with a
            // blank id; unlike the explicit generate button, this path leaves isEmailValid false.
            val generatedId = com.microsoft.clarity.xp.a()
            binding.orderId.setText(generatedId.toString())
            isEmailValid = false
        }
        // Checks run top to bottom and stop at the first failure, so only one error is shown and
        // focused at a time.
        if (binding.orderDate.text.toString().isBlank()) {
            binding.orderDate.setError("Please select an Order date")
            binding.orderDate.parent.requestChildFocus(binding.orderDate, binding.orderDate)
            return false
        }
        if (selectedChannel == null) {
            binding.channelField.error = "Please select a channel"
            binding.channelField.parent.requestChildFocus(binding.channelField, binding.channelField)
            return false
        }
        // These checks apply only to international orders; each radio group reports -1 when no
        // option is chosen.
        if (isInternational) {
            if (binding.layoutInternationAdditionalDetail.commodityUnder3CGroup.checkedRadioButtonId == -1) {
                binding.layoutInternationAdditionalDetail.commodityUnder3CError.text = getString(R.string.please_select_commodity_under_3c)
                ViewUtils.showView(binding.layoutInternationAdditionalDetail.commodityUnder3CError)
                binding.layoutInternationAdditionalDetail.commodityUnder3CGroup.parent.requestChildFocus(
                    binding.layoutInternationAdditionalDetail.commodityUnder3CGroup,
                    binding.layoutInternationAdditionalDetail.commodityUnder3CGroup
                )
                return false
            }
            if (binding.layoutInternationAdditionalDetail.meisGroup.checkedRadioButtonId == -1) {
                binding.layoutInternationAdditionalDetail.meisGroupError.text = getString(R.string.please_select_meis)
                ViewUtils.showView(binding.layoutInternationAdditionalDetail.meisGroupError)
                binding.layoutInternationAdditionalDetail.meisGroup.parent.requestChildFocus(
                    binding.layoutInternationAdditionalDetail.meisGroup,
                    binding.layoutInternationAdditionalDetail.meisGroup
                )
                return false
            }
            if (igstPaymentStatus.isBlank()) {
                binding.layoutInternationAdditionalDetail.igstPaymentStatusError.text = getString(R.string.please_select_igst_payment_status)
                ViewUtils.showView(binding.layoutInternationAdditionalDetail.igstPaymentStatusError)
                binding.layoutInternationAdditionalDetail.igstPaymentStatusGroup.parent.requestChildFocus(
                    binding.layoutInternationAdditionalDetail.igstPaymentStatusGroup,
                    binding.layoutInternationAdditionalDetail.igstPaymentStatusGroup
                )
                return false
            }
            // The IGST amount is required only while its group is visible.
            if (binding.layoutInternationAdditionalDetail.igstAmountGroup.isVisible && binding.layoutInternationAdditionalDetail.igstAmount.text.toString().isBlank()) {
                binding.layoutInternationAdditionalDetail.igstAmount.setError(getString(R.string.enter_igst_amount))
                binding.layoutInternationAdditionalDetail.igstAmount.parent.requestChildFocus(
                    binding.layoutInternationAdditionalDetail.igstAmount,
                    binding.layoutInternationAdditionalDetail.igstAmount
                )
                return false
            }
            // IOSS is optional; when filled, its length as returned by z() must equal
            // Constants.maxRetries, and the error text refers to 12 characters.
            if (binding.layoutInternationAdditionalDetail.ioss.text.toString().isNotBlank() && binding.layoutInternationAdditionalDetail.ioss.z().length != Constants.maxRetries) {
                binding.layoutInternationAdditionalDetail.ioss.setError(getString(R.string.iosss_12_char_check))
                binding.layoutInternationAdditionalDetail.ioss.parent.requestChildFocus(
                    binding.layoutInternationAdditionalDetail.ioss,
                    binding.layoutInternationAdditionalDetail.ioss
                )
                return false
            }
        }
        return true
    }

    private fun observeCreateOrder() {
        viewModel.getCreateOrderResponse().observe(this) {
            handleResource(it)
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupClickListeners() {
        // Returning false lets the scroll view keep handling the touch while the autocomplete
        // loses focus.
        binding.rootScrollView.setOnTouchListener { view, event ->
            binding.orderDetailsAutocomplete.clearFocus()
            false
        }
        binding.orderDetailsHeader.setOnClickListener {
            // isAddressLoaded tracks whether the order details section is expanded; each tap flips
            // it and swaps the arrow icon to match.
            if (isAddressLoaded) {
                isAddressLoaded = false
                binding.orderDetailsGroup.B()
                binding.orderDetailsHeader.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_baseline_keyboard_arrow_down_24,
                    0
                )
            } else {
                isAddressLoaded = true
                binding.orderDetailsGroup.T()
                binding.orderDetailsHeader.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_baseline_keyboard_arrow_up_24,
                    0
                )
            }
        }
        binding.addNewCustomerButton.setSafeOnClickListener {
            reloadCourierStep()
            applyToggle(true)
        }

        binding.showMoreAddress.setSafeOnClickListener {
            viewModel.setSelectCustomerAddressData(getCustomerData(), customerAddresses)
            ViewUtils.navigateWithDirections(
                findNavController(),
                NavGraphDirections.actionGlobalSelectCustomerAddress()
            )
        }
        binding.addNewCustomerAddress.setSafeOnClickListener {
            addNewAddress()
        }
        binding.searchCustomerImageView.setSafeOnClickListener {
            refreshDisplay()
        }
        binding.customerAddressAutocomplete.setSafeOnClickListener {
            refreshDisplay()
        }

        // The manual generate button sets isEmailValid to true, unlike the automatic fill in
        // validateForm.
        binding.generateOrderId.setOnClickListener {
            val generatedId = com.microsoft.clarity.xp.a()
            binding.orderId.setText(generatedId.toString())
            isEmailValid = true
        }
        // Moving to the next field from the order id jumps straight to the order details dropdown.
        binding.orderId.etBordered?.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.orderDetailsAutocomplete.requestFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.orderDate.findViewById<TextView>(R.id.rightCtaTv).setSafeOnClickListener {
            val builder = MaterialDatePicker.Builder.datePicker()
            builder.setTitleText("Order Date")
            builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            val constraints =
                CalendarConstraints.Builder()
            // Dates from six months before today onward are selectable; for example, opened on 15
            // August, the earliest allowed date is 15 February.
            val calender = Calendar.getInstance()
            calender.add(Calendar.MONTH, -6)
            val validator = DateValidatorPointForward.from(calender.timeInMillis)
            constraints.setValidator(validator)
            builder.setCalendarConstraints(constraints.build())
            val picker = builder.build()
            picker.show(childFragmentManager, picker.toString())
            picker.addOnNegativeButtonClickListener {
                picker.dismiss()
            }
            picker.addOnPositiveButtonClickListener {
                // The picker returns a UTC millisecond timestamp, which is formatted for display
                // in the field.
                binding.orderDate.setText(Helper.ratingDateFormat.format(it))
                isAddressFormLocked = true // orderDate
            }
        }
        binding.channelDropdown.setOnDismissListener {
            binding.channelField.clearFocus()
        }
        // Long press is disabled so only focus opens the dropdown, and gaining focus always shows
        // the suggestions.
        binding.orderDetailsAutocomplete.isLongClickable = false
        binding.orderDetailsAutocomplete.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus)
                    binding.orderDetailsAutocomplete.showDropDown()
            }
        binding.createOrderButton.setOnClickListener {
            onCreateOrderClick(it)
        }
        // The button text follows the group's visibility, so it shows "less" while the group is
        // expanded.
        binding.layoutInternationAdditionalDetail.showMoreTv.setSafeOnClickListener {
            if (binding.layoutInternationAdditionalDetail.toIEoriIossGroup.isVisible) {
                binding.layoutInternationAdditionalDetail.toIEoriIossGroup.B()
                binding.layoutInternationAdditionalDetail.showMoreTv.text = getString(R.string.show_more)
            } else {
                binding.layoutInternationAdditionalDetail.toIEoriIossGroup.T()
                binding.layoutInternationAdditionalDetail.showMoreTv.text = getString(R.string.show_less)
            }
        }
    }

    companion object

}
