/*
 * Shows a full-height bottom sheet form for correcting an order's delivery details, prefilled from
 * the values given to newInstance. newInstance packs those values into the fragment arguments and
 * keeps the listener in the companion object. onCreate copies the arguments into private fields,
 * and onViewCreated prefills the form and wires the close button, the pincode lookup and the save
 * button. On save, onSaveClicked checks the fields, sends an UpdateCustomerDetailsRequest through
 * OrdersViewModel and, once that succeeds, passes the saved values to the listener. The binding
 * only exists after onCreateView, so every method that touches it must run after that point.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cylezo.cylezo.databinding.DialogIncompleteCustomerDetailBinding
import com.microsoft.clarity.jo.OrderDeliveryDetailsRequest as UpdateCustomerDetailsRequest
import com.microsoft.clarity.validation.PincodeValidator
import com.cylezo.cylezo.R
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel

class IncompleteCustomerDetailDialog : BaseBottomSheetDialogFragment() {

    /**
     * Holds the values unpacked from the arguments in onCreate. populateFields reads them to
     * prefill the form, and onSaveClicked reads latitude, longitude, companyName and orderId,
     * which the form never shows.
     */
    private var shippingCustomerName: String? = null
    private var shippingState: String? = null
    private var shippingCity: String? = null
    private var shippingPincode: String? = null
    private var latitude: String? = null
    private var longitude: String? = null
    private var shippingEmail: String? = null
    private var shippingPhone: String? = null
    private var companyName: String? = null
    /**
     * Stays null only when the fragment has no arguments. Bundle.getLong returns 0 for a missing
     * key, so when arguments exist this is always set.
     */
    private var orderId: Long? = null
    private var shippingAddress: String? = null
    private var shippingAddress2: String? = null
    private var billingAltPhone: String? = null

    /**
     * Assigned in onCreateView. Reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogIncompleteCustomerDetailBinding
    /**
     * Scoped to this fragment, so the pincode lookup and the save request share one view model
     * instance.
     */
    private val ordersViewModel: OrdersViewModel by viewModels()

    /**
     * Reads the default display's metrics and returns heightPixels unchanged. onStart gives the
     * sheet this height so it covers the whole screen.
     */
    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = requireActivity().windowManager
        val display = windowManager.defaultDisplay
        display.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels * 1
        return height
    }

    /**
     * Fills each field from the stored values, using an empty string for any null value. The
     * country is always set to "India" whatever the arguments hold.
     */
    private fun populateFields() {
        binding.countryField.setText("India")
        val pincode = shippingPincode ?: ""
        val city = shippingCity ?: ""
        val state = shippingState ?: ""
        val phone = shippingPhone ?: ""
        val email = shippingEmail ?: ""
        val name = shippingCustomerName ?: ""
        val houseNo = shippingAddress ?: ""
        // Only phone, pincode, email, name and house number trigger the markers. City and state
        // are passed along but are not checked by showEmptyFieldErrors.
        if (phone.isEmpty() || pincode.isEmpty() || email.isEmpty() || name.isEmpty() || houseNo.isEmpty()) {
            showEmptyFieldErrors(pincode, city, state, phone, email, name, houseNo)
        }
        binding.pincodeField.setText(pincode)
        binding.cityField.setText(city)
        binding.stateField.setText(state)
        binding.phoneField.setText(phone)
        binding.emailField.setText(email)
        binding.customerNameField.setText(name)
        binding.addressLine2Field.setText(shippingAddress2 ?: "")
        binding.addressField.setText(houseNo)
        binding.altPhoneField.setText(billingAltPhone ?: "")
        var address = ""
        val address2 = shippingAddress2
        if (!address2.isNullOrEmpty() && !address2.contains("null")) {
            address += ", "
            address += address2
        }
        address += ", "
        address += shippingPincode
        val scity = shippingCity
        if (!scity.isNullOrEmpty() && !scity.contains("null") && scity != shippingState) {
            address += ", "
            address += scity
        }
        address += ", "
        address += shippingState
    }

    /**
     * Posts a call for each empty value onto that field's message queue, so it runs after the
     * current pass rather than inline. For example, an empty phone queues clearPhoneError on
     * phoneField and leaves the other fields untouched.
     */
    private fun showEmptyFieldErrors(
        pincode: String,
        city: String,
        state: String,
        phone: String,
        email: String,
        name: String,
        houseNo: String
    ) {
        if (phone.isEmpty()) binding.phoneField.post { clearPhoneError() }
        if (pincode.isEmpty()) binding.pincodeField.post { clearPincodeError() }
        if (email.isEmpty()) binding.emailField.post { clearEmailError() }
        if (name.isEmpty()) binding.customerNameField.post { clearNameError() }
        if (houseNo.isEmpty()) binding.addressField.post { clearAddressError() }
    }

    /**
     * Calls setError on the phone field with an empty string. The four methods below do the same
     * for their own fields.
     */
    private fun clearPhoneError() {
        binding.phoneField.setError("")
    }

    private fun clearPincodeError() {
        binding.pincodeField.setError("")
    }

    private fun clearEmailError() {
        binding.emailField.setError("")
    }

    private fun clearNameError() {
        binding.customerNameField.setError("")
    }

    private fun clearAddressError() {
        binding.addressField.setError("")
    }

    /**
     * Public, although it is only called from onViewCreated. The close button simply dismisses the
     * sheet without saving anything.
     */
    fun setListeners() {
        binding.closeDialogOrder.setSafeOnClickListener { this.dismiss() }
    }

    /**
     * Callback fired once a save succeeds. It receives the submitted form text, plus the latitude
     * and longitude fields exactly as stored, which may be null.
     */
    interface AddressUpdateListener {
        fun submitDetails(
            latitude: String?,
            longitude: String?,
            billingAltPhone: String,
            shippingCustomerName: String,
            shippingAddress: String,
            shippingAddress2: String,
            shippingCity: String,
            shippingEmail: String,
            shippingPhone: String,
            shippingPincode: String,
            shippingState: String,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys read here must match the ones newInstance writes. A key that is absent leaves
        // its field null.
        arguments?.let {
            shippingCustomerName = it.getString("shipping_customer_name")
            shippingState = it.getString("shipping_state")
            shippingCity = it.getString("shipping_city")
            shippingPincode = it.getString("shipping_pincode")
            latitude = it.getString("latitude")
            longitude = it.getString("longitude")
            shippingEmail = it.getString("shipping_email")
            shippingPhone = it.getString("shipping_phone")
            companyName = it.getString("company_name")
            orderId = it.getLong("order_id")
            shippingAddress = it.getString("shipping_address")
            shippingAddress2 = it.getString("shipping_address_2")
            billingAltPhone = it.getString("billing_alt_phone")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here; the dialog machinery adds it.
        binding = DialogIncompleteCustomerDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Assumes the dialog has a view with the bottom sheet's id. If it does not, the !! on the
        // next line throws a NullPointerException.
        val sheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        val params = sheet!!.layoutParams

        val height = getScreenHeight()

        params?.height = height
        sheet.layoutParams = params

        // Opens the sheet fully expanded instead of in its peeking state, so the full-height form
        // is visible straight away.
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup close button
        setListeners()

        // Prefill fields
        populateFields()

        // Pincode -> fetch city/state when 6 digits
        binding.pincodeField.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires the lookup each time the text length becomes exactly six, whether typed or
                // pasted, and also when populateFields sets a six-character pincode. Each trigger
                // attaches a new observer with the fragment as lifecycle owner.
                if (s?.length == 6) {
                    // The progress message is shown before the request and is dismissed in the
                    // SUCCESS, ERROR and FAILURE branches below.
                    showProgressMessage("Locating..")
                    ordersViewModel.fetchPincodeDetails(s.toString())
                        .observe(this@IncompleteCustomerDetailDialog) { result ->
                            if (result.status == Resource.Status.SUCCESS) {
                                dismissProgress()
                                val address = result.data
                                // City and state are overwritten only when the response carries
                                // addressDetails. Otherwise the values already in the form stay as
                                // they are.
                                address?.addressDetails?.let {
                                    binding.cityField.setText(it.city)
                                    binding.stateField.setText(it.state)
                                    binding.countryField.setText("India")
                                }
                            } else if (result.status != Resource.Status.LOADING) {
                                if (result.status == Resource.Status.ERROR) {
                                    dismissProgress()
                                    Toast.makeText(
                                        requireContext(),
                                        result.error?.errorMessage,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // On ERROR, city and state are emptied so they cannot stay
                                    // paired with the new pincode. On FAILURE they are left as
                                    // they are.
                                    binding.cityField.setText("")
                                    binding.stateField.setText("")
                                    binding.countryField.setText("India")
                                } else if (result.status == Resource.Status.FAILURE) {
                                    dismissProgress()
                                    Toast.makeText(
                                        requireContext(),
                                        result.error?.errorMessage,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                }
            }

            override fun afterTextChanged(s: android.text.Editable?) {}
        })
        // The button must be bound before showProgress and hideProgress are called on it in
        // onSaveClicked.
        bindProgressButton(binding.saveNewDeliveryDetails)
        binding.saveNewDeliveryDetails.attachTextChangeAnimator()
        binding.saveNewDeliveryDetails.setSafeOnClickListener { v -> onSaveClicked(v) }
    }

    /**
     * Checks the fields in a fixed order and stops at the first one that fails, so only one error
     * shows per tap. The order is: name, phone, optional alternate phone, email, house number,
     * pincode, city, then state. For example, an empty name together with a bad pincode reports
     * only the name.
     */
    private fun onSaveClicked(v: View) {
        // Validate input fields
        if (binding.customerNameField.getText().isNullOrEmpty()) {
            binding.customerNameField.setError("Please enter customer name"); return
        }
        if (binding.phoneField.getText().isNullOrEmpty() || !PincodeValidator.isValidPhone(
                binding.phoneField.text.toString()
            )
        ) {
            binding.phoneField.setError("Please enter a valid phone number"); return
        }
        // The alternate phone is optional and is only checked when it has text.
        if (!binding.altPhoneField.text.isNullOrEmpty() && !PincodeValidator.isValidPhone(
                binding.altPhoneField.text.toString()
            )
        ) {
            binding.altPhoneField.setError("Please enter a valid alternate phone number"); return
        }
        // There is no separate empty check for email, so PincodeValidator.isValidEmail alone
        // decides whether a blank value passes.
        if (!PincodeValidator.isValidEmail(binding.emailField.text.toString())) {
            binding.emailField.setError("Please enter a valid Email ID"); return
        }
        if (binding.addressField.text.isNullOrEmpty()) {
            binding.addressField.setError("Please enter a house no./ apartment name "); return
        }
        if (binding.pincodeField.text.isNullOrEmpty() || !PincodeValidator.isValidPincode(
                binding.pincodeField.text.toString()
            )
        ) {
            binding.pincodeField.setError("Please enter a valid pincode"); return
        }
        if (binding.cityField.text.isNullOrEmpty()) {
            binding.cityField.setError("Please enter city"); return
        }
        if (binding.stateField.text.isNullOrEmpty()) {
            binding.stateField.setError("Please enter state"); return
        }

        // Build request
        val updateCustomerDetailsRequest = UpdateCustomerDetailsRequest().apply {
            this.latitude = this@IncompleteCustomerDetailDialog.latitude ?: "0.0"
            this.longitude = this@IncompleteCustomerDetailDialog.longitude ?: "0.0"
            this.billingAltPhone = binding.altPhoneField.text.toString()
            this.shippingCustomerName = binding.customerNameField.text.toString()
            this.shippingAddress = binding.addressField.text.toString()
            this.shippingAddress2 = binding.addressLine2Field.text.toString()
            this.shippingCity = binding.cityField.text.toString()
            this.shippingEmail = binding.emailField.text.toString()
            this.shippingPhone = binding.phoneField.text.toString()
            this.shippingPincode = binding.pincodeField.text.toString()
            this.shippingState = binding.stateField.text.toString()
            this.editData = true
            this.isdCode = Constants.COUNTRY_ISD_CODE
            this.companyName = this@IncompleteCustomerDetailDialog.companyName ?: ""
            this.orderId = this@IncompleteCustomerDetailDialog.orderId ?: 0L
            this.shippingCountry = "India"
        }
        val submit = ordersViewModel.submitBulkRequest(updateCustomerDetailsRequest)
        // The observer is attached on every tap that passes validation, with the fragment as
        // lifecycle owner.
        submit.observe(this) { result ->
            if (result.status == Resource.Status.SUCCESS) {
                binding.saveNewDeliveryDetails.hideProgress("Save")
                ViewUtils.showToast(binding.baseScroll, "Delivery details updated")
                // Notifies the listener before dismissing, using the same form text that was
                // submitted. If no listener was set, the call is skipped.
                sharedListener?.submitDetails(
                    latitude,
                    longitude,
                    binding.altPhoneField.text.toString(),
                    binding.customerNameField.text.toString(),
                    binding.addressField.text.toString(),
                    binding.addressLine2Field.text.toString(),
                    binding.cityField.text.toString(),
                    binding.emailField.text.toString(),
                    binding.phoneField.text.toString(),
                    binding.pincodeField.text.toString(),
                    binding.stateField.text.toString()
                )
                dismiss()
            } else if (result.status == Resource.Status.LOADING) {
                // Replaces the button text with the saving string and shows a white progress
                // indicator until SUCCESS or another status arrives.
                binding.saveNewDeliveryDetails.showProgress {
                    buttonTextRes = R.string.saving
                    progressColor = Color.WHITE
                }
            } else {
                binding.saveNewDeliveryDetails.hideProgress("Save")
                val msg = result.error?.errorMessage ?: ""
                ViewUtils.showToast(binding.baseScroll, msg)
            }
        }
    }

    companion object {
        /**
         * Lives in the companion object, so every instance of this dialog shares it and the most
         * recent newInstance call decides which listener is notified. A dialog created without
         * newInstance sees whatever listener was stored last, or null.
         */
        private var sharedListener: AddressUpdateListener? = null

        /**
         * Stores the listener in the companion, then writes all thirteen values into the arguments
         * bundle under the keys onCreate reads back. Returns the new fragment without showing it.
         */
        fun newInstance(
            shippingCustomerName: String, shippingState: String, shippingCity: String,
            shippingPincode: String, shippingLatitude: String,
            shippingLongitude: String, shippingEmail: String, shippingPhone: String,
            companyName: String, orderId: Long, shippingAddress: String,
            shippingAddress2: String, billingAltPhone: String,
            listener: AddressUpdateListener
        ): IncompleteCustomerDetailDialog {
            sharedListener = listener
            val fragment = IncompleteCustomerDetailDialog()
            val args = Bundle().apply {
                putString("shipping_customer_name", shippingCustomerName)
                putString("shipping_state", shippingState)
                putString("shipping_city", shippingCity)
                putString("shipping_pincode", shippingPincode)
                putString("latitude", shippingLatitude)
                putString("longitude", shippingLongitude)
                putString("shipping_email", shippingEmail)
                putString("shipping_phone", shippingPhone)
                putString("company_name", companyName)
                putLong("order_id", orderId)
                putString("shipping_address", shippingAddress)
                putString("shipping_address_2", shippingAddress2)
                putString("billing_alt_phone", billingAltPhone)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
