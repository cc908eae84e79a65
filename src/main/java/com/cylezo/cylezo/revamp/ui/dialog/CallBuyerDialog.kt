/*
 * Shows an order's buyer details in a dialog and lets the seller request a call to the buyer,
 * either from a typed number or from one of two stored contacts. onViewCreated fills the fields
 * from the order and wires the listeners. The contact dropdown, the typed-number field, the button
 * check and initiateCall all rely on whether sellerNumber is enabled, which decides which text
 * becomes the contact number. initiateCall sends a CallBuyerRequest through the activity-scoped
 * OrdersViewModel, and handleCallResource turns each status into button animation and a
 * ResultListener callback.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.cylezo.cylezo.databinding.CallBuyerBinding
import com.microsoft.clarity.zo.DropdownListPopup as CountryFieldHandler
import com.microsoft.clarity.progress.animatePb
import com.microsoft.clarity.progress.animatePbRevert
import com.microsoft.clarity.request.CallBuyerRequest
import com.microsoft.clarity.response.ApiResponseMessage
import com.microsoft.clarity.tooltip.InfoPopup
import com.microsoft.clarity.validation.PincodeValidator
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.base.ApiError
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CallBuyerDialog : HiltCallBuyerDialog() {

    private lateinit var binding: CallBuyerBinding
    /**
     * Set by newInstance or restored in onCreate; if it or its data is null, onViewCreated shows a
     * toast and dismisses.
     */
    private var orderDetails: OrderDetailResponse? = null
    /**
     * After recreation this is set only when the parent fragment or activity implements
     * ResultListener; otherwise results are dropped silently.
     */
    private var listener: ResultListener? = null
    /**
     * Filled in onViewCreated in a fixed order: index 0 is the placeholder, 1 the company contact,
     * 2 the pickup contact, matching the cases in selectionListener.
     */
    private val contactOptions = ArrayList<String>()
    private val ordersViewModel: OrdersViewModel by activityViewModels()
    /**
     * Read from the shared preference "user_mobile", empty when absent; index 1 puts it into
     * sellerNumberPopup as a bare number.
     */
    private var companyContact = ""
    private var pickupContact = ""

    companion object {

        /**
         * The fields are set directly on the instance, not through arguments; only orderDetails is
         * written to the saved state.
         */
        fun newInstance(response: OrderDetailResponse?, listener: ResultListener): CallBuyerDialog {
            return CallBuyerDialog().also {
                it.orderDetails = response
                it.listener = listener
            }
        }
    }

    interface ResultListener {
        fun onResult(success: Boolean, msg: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated, the dialog takes its order back from its saved state and its listener from
        // the fragment or activity that shows it.
        savedInstanceState?.let {
            orderDetails = it.getParcelable("order_details")
            listener = (parentFragment ?: activity) as? ResultListener
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("order_details", orderDetails)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is ignored; the dialog's content is always the inflated binding
        // root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = CallBuyerBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume because the dialog window exists by then; the width is 95% of the
        // screen, so a 1080 px screen gives 1026 px, and the height wraps the content.
        val lp = dialog?.window?.attributes
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lp?.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog?.window?.setLayout(lp?.width!!, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A tap outside the dialog does not close it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderDetails?.data?.let { data ->
            var customerName = data.customerName ?: "na"
            var customerAddress = data.customerAddress ?: ""
            // Each optional part gets a leading comma only when non-empty, so address "12 Main
            // St", empty address2, city "Pune", null state and pincode "411001" give "12 Main
            // St,Pune,411001".
            customerAddress += if (!data.customerAddress2.isNullOrEmpty()) "," else ""
            customerAddress += data.customerAddress2.orEmpty()
            customerAddress += if (!data.customerCity.isNullOrEmpty()) "," else ""
            customerAddress += data.customerCity.orEmpty()
            customerAddress += if (!data.customerState.isNullOrEmpty()) "," else ""
            customerAddress += data.customerState.orEmpty()
            customerAddress += if (!data.customerPincode.isNullOrEmpty()) "," else ""
            customerAddress += data.customerPincode.orEmpty()
            customerAddress += if (!data.customerCountry.isNullOrEmpty()) "," else ""
            customerAddress += data.customerCountry.orEmpty()
            var customerPhone = data.customerPhone ?: "na"
            companyContact = sharedPreferencesHelper.getString("user_mobile", "") ?: ""
            pickupContact = data.pickupAddress?.phone ?: ""

            contactOptions.apply {
                add("Select Contact")
                add("Company's contact: $companyContact")
                add("Pickup location contact: $pickupContact")
            }

            with(binding) {
                buyerName.setText(customerName)
                buyerAddress.setText(customerAddress)
                buyerNumber.setText(customerPhone)
                sellerNumberPopup.setText("Select Contact")
                // Deferred until sellerNumberPopup is laid out, so showContactOptions reads its
                // real width.
                sellerNumberPopup.post {
                    showContactOptions()
                }
                // Every edit to the typed number rechecks whether the call button may be enabled.
                sellerNumber.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        updateInitiateButtonState()
                    }
                })
                // One tinted drawable is shared by both info popups.
                val backDrawable = MaterialShapeDrawable().apply {
                    setTint(
                        ContextCompat.getColor(
                            requireContext(), R.color.black_transparent_35
                        )
                    )
                }
                buyerNumberInfo.setSafeOnClickListener {
                    // The x offset moves the popup left by the title's left position relative to
                    // the info icon anchor.
                    InfoPopup(
                        requireContext(),
                        "Buyer contact number provided in the order"
                    ).apply {
                        setBackgroundDrawable(backDrawable)
                        isOutsideTouchable = true
                        isFocusable = true
                    }.showAsDropDown(
                        buyerNumberInfo, -buyerNumberTitle.left, 0, Gravity.BOTTOM
                    )
                }
                sellerNumberInfo.setSafeOnClickListener {
                    InfoPopup(
                        requireContext(),
                        "Your buyer will receive a call from the selected contact number"
                    ).apply {
                        setBackgroundDrawable(backDrawable)
                        isOutsideTouchable = true
                        isFocusable = true
                    }.showAsDropDown(
                        sellerNumberInfo, -sellerNumberTitle.left, 0, Gravity.BOTTOM
                    )
                }
                initiateCallBtn.setSafeOnClickListener {
                    initiateCall()
                }
                crossButton.setSafeOnClickListener {
                    dismiss()
                }
                // Prepares initiateCallBtn for the progress and text animations used in
                // handleCallResource.
                this@CallBuyerDialog.bindProgressButton(initiateCallBtn)
                initiateCallBtn.attachTextChangeAnimator()
                // Sets the button state once before the posted showContactOptions runs.
                updateInitiateButtonState()
            }
        } ?: run {
            Toast.makeText(context, "Invalid Order Detail", Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }

    private fun initiateCall() {
        // An enabled sellerNumber means option 0, so the typed text is sent; after option 1 or 2
        // the popup holds the chosen stored number, which is sent instead.
        val contactPhone = if (binding.sellerNumber.isEnabled) {
            binding.sellerNumber.text.toString()
        } else {
            binding.sellerNumberPopup.text.toString()
        }
        val request = CallBuyerRequest(
            orderIds = orderDetails?.data?.id!!,
            customerNo = binding.buyerNumber.text.toString(),
            contactNumber = contactPhone,
        )
        // Each tap observes a new LiveData from the view model, bound to the view lifecycle so
        // updates stop once the view is destroyed.
        ordersViewModel.initiateCallToBuyer(request).observe(viewLifecycleOwner) {
            handleCallResource(it)
        }
    }

    private fun handleCallResource(resource: Resource<*>) {
        // While loading, the button shows progress with the "initiating call" text in white.
        if(resource.status == Resource.Status.LOADING) {
            with(binding.initiateCallBtn) {
                animatePb {
                    setText(R.string.initiating_call)
                    setTextColorId(R.color.white)
                }
            }
        } else if (resource.status == Resource.Status.FAILURE || resource.status == Resource.Status.ERROR) {
            // FAILURE and ERROR restore the label and report false with errorMessage, then
            // message, then a fixed fallback; the dialog stays open in this branch.
            with(binding.initiateCallBtn) { animatePbRevert("Initiate Call to Buyer") }
            var error = resource.error?.errorMessage ?: resource.error?.message ?: "Something went wrong..."
            listener?.onResult(false, error)
        } else if (resource.status == Resource.Status.SUCCESS) {
            with(binding.initiateCallBtn) { animatePbRevert("Initiate Call to Buyer") }
            // On SUCCESS the outcome comes from extra: an ApiResponseMessage passes its own status
            // and message, so a SUCCESS can still report false; an ApiError or anything else
            // reports false.
            when (val extra = resource.extra) {
                is ApiResponseMessage -> listener?.onResult(extra.status, extra.message)
                else -> {
                    val msg = if (extra is ApiError) {
                        (extra as ApiError).message
                    } else {
                        "Something went wrong"
                    }
                    listener?.onResult(false, msg)
                }
            }
        }
    }

    private fun showContactOptions() {
        // Read after layout and used both as the field's minimum width and as the dropdown width.
        val widthOfDropDown = binding.sellerNumberPopup.width
        binding.sellerNumberPopup.minWidth = widthOfDropDown

        // Each click builds a new dropdown over contactOptions that reports the picked index to
        // selectionListener.
        binding.sellerNumberPopup.setSafeOnClickListener {
            val countryFieldWindow = CountryFieldHandler(requireContext(), widthOfDropDown, contactOptions, selectionListener)
            countryFieldWindow.showAsDropDown(binding.sellerNumberPopup)
        }

        // Starts in option 0, with the typed field enabled and the popup showing "Select Contact".
        selectionListener.U(0)
    }

    // Option 0 lets the seller type a number; options 1 and 2 use the stored contacts.
    private val selectionListener: CountryFieldHandler.b =
        object : CountryFieldHandler.b {
            // Indices other than 0, 1 or 2 change neither the field nor the popup but still clear
            // the typed text and recheck the button.
            override fun U(index: Int) {
                when (index) {
                    0 -> {
                        binding.sellerNumber.isEnabled = true
                        binding.sellerNumberPopup.setText(contactOptions[index])
                    }
                    1 -> {
                        binding.sellerNumber.isEnabled = false
                        // Only the bare number is shown, without the label, so initiateCall can
                        // send the popup text as it is.
                        binding.sellerNumberPopup.setText(companyContact)
                    }
                    2 -> {
                        binding.sellerNumber.isEnabled = false
                        binding.sellerNumberPopup.setText(pickupContact)
                    }
                }
                // Clearing the typed text also fires the TextWatcher, so the button is checked
                // again.
                binding.sellerNumber.setText("")
                updateInitiateButtonState()
            }
        }

    /**
     * The button is enabled only when the buyer number passes PincodeValidator.isValid and the
     * active seller source passes it too. The active source is the typed text while sellerNumber
     * is enabled, otherwise the popup text. The popup's "Select Contact" placeholder is therefore
     * never checked in option 0.
     */
    private fun updateInitiateButtonState() {
        if (!PincodeValidator.isValid(binding.buyerNumber.text.toString())) {
            binding.initiateCallBtn.isEnabled = false
        } else if (binding.sellerNumber.isEnabled) {
            if (!PincodeValidator.isValid(binding.sellerNumber.text.toString())) {
                binding.initiateCallBtn.isEnabled = false
            } else {
                binding.initiateCallBtn.isEnabled = true
            }
        } else {
            if (!PincodeValidator.isValid(binding.sellerNumberPopup.text.toString())) {
                binding.initiateCallBtn.isEnabled = false
            } else {
                binding.initiateCallBtn.isEnabled = true
            }
        }
    }
}
