/*
 * Runs a non-draggable bottom sheet where the user enters an RTO address, checks it field by field
 * and saves it through the activity-scoped CreateOrderViewModel. A 6-character value in binding.s
 * triggers a pincode lookup that fills binding.g and binding.y. A valid 10-character number in
 * binding.p offers a verify action that requests an OTP and may open VerifyPickupNumberDialog. SMS
 * data reaches the fragment through update, which hands a code to that dialog, and onVerified
 * records the confirmed number. isNumberVerified, set only by updatePhoneState, gates validateForm
 * and is sent with the request; a successful save is reported to the listener passed to
 * newInstance.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.eq.InputValidationUtils
import com.microsoft.clarity.tn.FragmentAddRTOAddressBinding
import com.microsoft.clarity.xp.z
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.request.AddPickupAddressRequest
import com.cylezo.cylezo.api.request.AddRtoAddressRequest
import com.cylezo.cylezo.api.request.AddressPhoneEditRequest
import com.cylezo.cylezo.api.response.AddAddressResponse
import com.cylezo.cylezo.api.response.AddPickupAddressResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment
import com.cylezo.cylezo.revamp.ui.dialog.VerifyPickupNumberDialog
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import java.util.Observable
import java.util.Observer

/**
 * Acts as its own OTP listener and as an Observer of SmsOtpObservable.a(), registered in
 * onViewCreated and removed in onDestroyView.
 */
class AddRTOAddressFragment : BaseBottomSheetDialogFragment(), VerifyPickupNumberDialog.OnVerifiedListener,
    Observer {

    /**
     * onAddressAdded receives the address from a successful save, which may be null when the
     * response carries none.
     */
    interface AddRtoAddressListener {
        fun onAddressAdded(address: AddAddressResponse?)
    }

    /**
     * Assigned only when an OTP send succeeds for an unverified number, so update fills the most
     * recent dialog and does nothing while this is null.
     */
    private var verifyDialog: VerifyPickupNumberDialog? = null
    /**
     * Per-instance copy of the listener, used only in onDestroy to tell whether the shared
     * companion listener still belongs to this fragment.
     */
    private var ownListener: AddRtoAddressListener? = null

    companion object Factory {
        /**
         * Held in the companion object, so the listener is shared by every instance and outlives
         * any one fragment; the latest newInstance call wins and the reference is cleared when
         * the fragment that set it is destroyed.
         */
        private var addressListener: AddRtoAddressListener? = null
        /**
         * This is the only place either listener is set; an instance built with the plain
         * constructor keeps ownListener null but still reports to whatever shared listener is
         * currently set.
         */
        fun newInstance(addRtoFragmentListener: AddRtoAddressListener): AddRTOAddressFragment {
            val obj = AddRTOAddressFragment()
            addressListener = addRtoFragmentListener
            obj.ownListener = addRtoFragmentListener
            return obj
        }
    }

    private lateinit var binding: FragmentAddRTOAddressBinding
    /**
     * True only after updatePhoneState last ran with "Verified"; validateForm refuses to submit
     * without it, and submitAddress sends it in the RTO request.
     */
    private var isNumberVerified: Boolean = false
    /**
     * Null until registerSmsRetriever runs, and startSmsRetriever does nothing while it is null.
     */
    private var smsClient: SmsRetrieverClient? = null
    private val viewModel: CreateOrderViewModel by activityViewModels()
    /**
     * Last number confirmed through onVerified; retyping exactly these 10 characters, e.g. editing
     * 9876543210 to 987654321 and back, restores "Verified" without a new OTP, as long as
     * InputValidationUtils.d still accepts it.
     */
    private var verifiedPhone = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast is needed to reach setOnShowListener and assumes the base class builds a
        // BottomSheetDialog.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener {
            // The sheet container is looked up inside the show listener because it is found only
            // once the dialog is shown; with dragging off, the sheet can't be swiped away, and
            // binding.h still dismisses it.
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {
                val behaviour = BottomSheetBehavior.from(bottomSheetInternal)
                behaviour.isDraggable = false
            }
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAddRTOAddressBinding.c(layoutInflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addObserver in registerSmsRetriever, so the shared observable stops
        // calling update once this view is gone.
        com.microsoft.clarity.dq.SmsOtpObservable.a().deleteObserver(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reference comparison clears the shared listener only if no newer instance has replaced
        // it, leaving a later fragment's listener intact.
        if (addressListener === ownListener) addressListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // registerSmsRetriever must run before startSmsRetriever; otherwise smsClient is still
        // null and the start call is skipped.
        setupDefaults()
        setupClickListeners()
        setupTextWatchers()
        registerSmsRetriever()
        startSmsRetriever()
    }

    private fun setupDefaults() {
        // handlePincodeResult writes the same value again after every lookup result.
        binding.j.setText("India")
        // Prepares binding.u for the showProgress and hideProgress calls made while saving.
        bindProgressButton(binding.u)
        binding.u.attachTextChangeAnimator()
    }

    private fun setupClickListeners() {
        binding.h.setOnClickListener {
            dismiss()
        }

        // submitAddress stops at the first invalid field, so a tap may only show an error.
        binding.u.setOnClickListener {
            submitAddress()
        }
    }

    private fun setupTextWatchers() {
        // Every edit re-derives the phone state from scratch, so any change away from the verified
        // number resets isNumberVerified to false.
        binding.p.etBordered?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.e("before", s.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a 10-character value that also passes InputValidationUtils.d offers
                // verification; any other length, or a value that fails the check, clears the
                // action and the verified flag.
                if (s?.length == 10) {
                    if (InputValidationUtils.d(binding.p.text.toString())) {
                        Log.e("on", s.toString())
                        if (verifiedPhone == s?.toString()) {
                            updatePhoneState("Verified")
                        } else {
                            updatePhoneState("Verify Your Number")
                        }
                    } else {
                        updatePhoneState("")
                    }
                } else {
                    updatePhoneState("")
                }
            }

            override fun afterTextChanged(s: Editable?) {
                Log.e("after", s.toString())
            }
        })

        // A lookup fires each time the field reaches exactly 6 characters; other lengths do
        // nothing, so city and state keep their previous values.
        binding.s.etBordered?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 6)
                    lookupPincode(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun lookupPincode(pincode: String) {
        // The message stays until a non-loading result arrives, closed either by
        // handlePincodeResult or by the stale-result branch below.
        showProgressMessage("Locating..")
        // Each lookup adds a new observer to a fresh LiveData tied to the fragment, so results
        // from earlier pincodes are ignored once the field holds a different value.
        viewModel.getPincodeDetails(pincode).observe(this) {
            if (binding.s.etBordered?.text?.toString() == pincode) handlePincodeResult(it)
            else if (it.status != Resource.Status.LOADING) dismissProgress()
        }
    }

    private fun handlePincodeResult(result: Resource<*>) {
        // On success only non-null addressDetails overwrite city and state; on failure or error
        // both are cleared; LOADING is ignored here.
        when (result.status) {
            Resource.Status.SUCCESS -> {
                dismissProgress()
                // The cast is nullable, so a success with null data closes progress and leaves the
                // fields untouched.
                val data = result.data as com.microsoft.clarity.responses.AddressLookupResponse?
                data?.addressDetails?.let {
                    binding.g.setText(it.city)
                    binding.y.setText(it.state)
                    binding.j.setText("India")
                }
            }

            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                dismissProgress()
                val error = result.error
                Toast.makeText(context, error?.errorMessage, Toast.LENGTH_SHORT).show()
                // With city and state cleared, validateForm stops at the city check until a lookup
                // succeeds or the user types them in.
                binding.g.setText("")
                binding.y.setText("")
                binding.j.setText("India")
            }

            else -> Unit
        }
    }

    /**
     * Runs each time the state becomes "Verify Your Number", rebinding the right-hand CTA; the
     * request carries only the mobile number taken from binding.p.
     */
    private fun setupPhoneVerifyButton() {
        val rightCta = binding.p.findViewById<TextView>(R.id.rightCtaTv)
        rightCta.setSafeOnClickListener {
            val data = AddressPhoneEditRequest()
            data.mobile = binding.p.text.toString()
            showProgressMessage("Sending Otp..")
            viewModel.updateAddressPhoneNumber(data).observe(this) {
                handlePhoneOtpResult(it)
            }
        }
    }

    private fun handlePhoneOtpResult(result: Resource<*>) {
        when (result.status) {
            Resource.Status.SUCCESS -> {
                dismissProgress()
                // Restarts the SMS Retriever listening window for the OTP that was just requested.
                startSmsRetriever()
                // The response is checked twice: success with verified already true counts as
                // verified without a dialog, success without it opens the OTP dialog, and a
                // response that is not success leaves the number unverified.
                if ((result.data as com.microsoft.clarity.ko.ApiStatusResponse?)?.success == true) {
                    if ((result.data as com.microsoft.clarity.ko.ApiStatusResponse?)?.verified == true) {
                        // onVerified does not use its arguments; it marks whatever binding.p holds
                        // now as verified.
                        onVerified(true, false)
                        return
                    }
                    // A new dialog replaces any earlier one in verifyDialog, so update fills only
                    // the newest.
                    verifyDialog = VerifyPickupNumberDialog()
                    verifyDialog?.configure(
                        false,
                        false,
                        binding.p.text.toString(),
                        this
                    )
                    verifyDialog?.show(childFragmentManager, "Verify Number")
                } else {
                    ViewUtils.showToast(binding.p, "Unable to send OTP, please try again")
                }
            }

            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                dismissProgress()
                // Falls back to an empty string so the toast always gets a non-null message.
                val error = result.error?.errorMessage ?: ""
                ViewUtils.showToast(binding.p, error)
            }

            Resource.Status.LOADING -> {}
            else -> {}
        }
    }

    /**
     * Called from onViewCreated and again after each successful OTP send; failures go to
     * ignoreException and leave isNumberVerified unchanged.
     */
    fun startSmsRetriever() {
        val task = smsClient?.startSmsRetriever()
        task?.addOnSuccessListener {
            // success
        }
        task?.addOnFailureListener { ignoreException(it) }
    }

    private fun registerSmsRetriever() {
        // Registration comes before the client is created; both must be done before
        // startSmsRetriever.
        com.microsoft.clarity.dq.SmsOtpObservable.a().addObserver(this)
        smsClient = SmsRetriever.getClient(requireActivity())
    }

    /**
     * data is turned into a string (a null payload becomes the text "null"), passed through
     * AppUtilities.g.l, and the result goes to the open dialog, or is dropped when verifyDialog is
     * null.
     */
    override fun update(observable: Observable?, data: Any?) {
        val otp = com.microsoft.clarity.dq.AppUtilities.g.l(data.toString())
        verifyDialog?.fillOtp(otp)
    }

    /**
     * Fields are checked in a fixed order, stopping at the first failure, which sets that field's
     * error and asks its parent to bring it into view. The order is nickname, contact name, phone,
     * verification, optional alternate phone, email, house details, pincode, city, state.
     * binding.o is never checked here.
     */
    private fun validateForm(): Boolean {

        val nickName = binding.b.etBordered?.getText()
        val name = binding.i.etBordered?.getText()
        val phone = binding.p.etBordered?.getText()

        if (nickName.isNullOrEmpty()) {
            binding.b.requestFocus()
            binding.b.error = "Address nickname can't be empty"
            binding.b.parent.requestChildFocus(binding.b, binding.b)
            return false
        } else if (name.isNullOrEmpty()) {
            binding.i.requestFocus()
            binding.i.error = "Contact Name is required"
            binding.i.parent.requestChildFocus(binding.i, binding.i)
            return false
        } else if (phone.isNullOrEmpty()) {
            binding.p.requestFocus()
            binding.p.error = "Please enter contact number"
            binding.p.parent.requestChildFocus(
                binding.p, binding.p
            )
            return false
        } else if (!isNumberVerified) {
            binding.p.requestFocus()
            binding.p.error = "Please verify your number"
            binding.p.parent.requestChildFocus(
                binding.p, binding.p
            )
            return false
        } else {
            // Email, house details, pincode, city and state are checked after the optional
            // alternate phone.
            val alternatePhone = z(binding.c)


            // A blank alternate phone skips both checks; a filled one must pass
            // InputValidationUtils.d and differ from binding.p, with both compared through z.
            if (alternatePhone.isNotEmpty()) {
                if (!InputValidationUtils.d(z(binding.c))) {
                val errorCauseString = getString(
                        R.string.error_txt_invalid_field,
                        getString(R.string.txt_alternate_phone_number)
                )
                binding.c.error = errorCauseString
                    binding.c.parent.requestChildFocus(
                        binding.c,
                        binding.c
                )
                return false
                }
                if (z(binding.c) == z(binding.p)) {
                    val errorCauseString = getString(
                            R.string.error_txt_duplicate_value,
                            getString(R.string.txt_alternate_phone_number),
                            getString(R.string.hint_txt_phone_number)
                    )
                    binding.c.error = errorCauseString
                    binding.c.parent.requestChildFocus(
                            binding.c,
                            binding.c
                    )
                    return false
                }
            }
            if (binding.k.etBordered?.text.isNullOrEmpty()) {
                binding.k.requestFocus()
                binding.k.error = "Please enter Email ID"
                binding.k.parent.requestChildFocus(binding.k, binding.k)
                return false
            } else if (!InputValidationUtils.a(binding.k.etBordered?.text.toString())) {
                binding.k.requestFocus()
                binding.k.error = "Enter valid Email ID"
                binding.k.parent.requestChildFocus(binding.k, binding.k)
                return false
            } else if (binding.n.etBordered?.text.isNullOrEmpty()) {
                binding.n.requestFocus()
                binding.n.error = "House No./Building Name details are required"
                binding.n.parent.requestChildFocus(binding.n, binding.n)
                return false
            }
            // The pincode must be present and valid.
            if (binding.s.etBordered?.text.isNullOrEmpty() || !InputValidationUtils.c(binding.s.text.toString())) {
                binding.s.requestFocus()
                binding.s.error = "Pincode is required"
                binding.s.parent.requestChildFocus(binding.s, binding.s)
                return false
            }
            // City and state are checked on their own because a failed pincode lookup clears them
            // even when the pincode itself is valid.
            if (binding.g.etBordered?.text.isNullOrEmpty()) {
                binding.g.error = "City can't be empty"
                binding.g.requestFocus()
                binding.g.parent.requestChildFocus(binding.g, binding.g)
                return false
            } else if (binding.y.etBordered?.text.isNullOrEmpty()) {
                binding.y.requestFocus()
                binding.y.error = "State can't be empty"
                binding.y.parent.requestChildFocus(binding.y, binding.y)
                return false
            }
        }
        return true
    }

    private fun submitAddress() {

        if (!validateForm())
            return

        // validateForm has already ensured the required fields are non-empty, so these reads take
        // the text exactly as typed.
        val pickupLocation: String = binding.b.etBordered?.getText().toString()
        val name: String = binding.i.etBordered?.getText().toString()
        val phone: String = binding.p.etBordered?.getText().toString()
        val email: String = binding.k.etBordered?.getText().toString()
        val address: String = binding.n.etBordered?.getText().toString()
        // binding.o is optional and may be sent empty.
        val address2: String = binding.o.etBordered?.getText().toString()
        val city: String = binding.g.etBordered?.getText().toString()
        val state: String = binding.y.etBordered?.getText().toString()
        val pin: String = binding.s.etBordered?.getText().toString()
        // Trimmed before sending, unlike every other field.
        val alternatePhone = binding.c.etBordered?.text?.trim().toString()


        // The same values fill both the pickup request and the nested RTO request; in both,
        // country is fixed to India and the coordinates are null.
        val request = AddPickupAddressRequest()
        request.pickupLocation = pickupLocation
        request.name = name
        request.phone = phone
        request.email = email
        request.address = address
        request.address_2 = address2
        request.city = city
        request.state = state
        request.pincode = pin
        request.country = "India"
        request.latitude = null
        request.longitude = null
        request.alternatePhone = alternatePhone
        // Positional arguments: the order must match AddRtoAddressRequest's parameter list
        // exactly, because most are Strings and a swap would still compile; the verification flag
        // goes last.
        val rto = AddRtoAddressRequest(
            null,
            pickupLocation,
            name,
            email,
            phone,
            alternatePhone,
            address,
            address2,
            "India",
            state,
            city,
            pin,
            null,
            null,
            isNumberVerified
        )

        request.rto = rto

        // Observed with viewLifecycleOwner, so the observer is removed with the view; each
        // emission first toggles the inputs, then updates the button.
        viewModel.addNewAddress(request).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.Status.LOADING -> {
                    // Only these five inputs are locked while saving; the rest stay editable.
                    binding.b.isEnabled = false
                    binding.i.isEnabled = false
                    binding.p.isEnabled = false
                    binding.k.isEnabled = false
                    binding.s.isEnabled = false
                }
                else -> {
                    binding.b.isEnabled = true
                    binding.i.isEnabled = true
                    binding.p.isEnabled = true
                    binding.k.isEnabled = true
                    binding.s.isEnabled = true
                }
            }

            if (result.status == Resource.Status.SUCCESS) {
                binding.u.hideProgress("Done")
                val data = result.data as AddPickupAddressResponse?
                addressListener?.onAddressAdded(data?.address)
                Toast.makeText(
                    context,
                    "New address has been added successfully",
                    Toast.LENGTH_SHORT
                ).show()
                // Dismissal follows the callback and toast, so the listener runs while the
                // fragment is still attached.
                dismiss()
            } else if (result.status == Resource.Status.LOADING) {
                binding.u.showProgress {
                    buttonTextRes = R.string.saving
                    progressColor = Color.WHITE
                }
            } else if (result.status == Resource.Status.ERROR) {
                val error = result.error?.errorMessage.toString()
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                binding.u.hideProgress("Save Address")
            } else if (result.status == Resource.Status.FAILURE) {
                val error = result.error?.errorMessage.toString()
                binding.u.hideProgress("Save Address")
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                binding.u.hideProgress("Save Address")
            }
        }
    }

    /**
     * Sets both the CTA in binding.p and isNumberVerified from one of three exact strings; any
     * other string matches no branch and changes nothing.
     */
    private fun updatePhoneState(s: String) {
        when (s) {
            "Verified" -> {
                isNumberVerified = true
                binding.p.clearCta()
                binding.p.setCtaTextColor(R.color.accent_green)
                binding.p.setCta(
                    "Verified",
                    null,
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.phone_verified
                    )
                )
                // Replaces the verify handler with a no-op so a verified number cannot trigger
                // another OTP request.
                val rightCta = binding.p.findViewById<TextView>(R.id.rightCtaTv)
                rightCta.setSafeOnClickListener {
                    //no operation
                }
            }
            "Verify Your Number"->{
                isNumberVerified = false
                binding.p.setCtaTextColor(R.color.colorAccentRevamp)
                binding.p.setCta(
                    "Verify Your Number",
                    null,
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.purple_right_arrow
                        )
                    }
                )
                // Rebinds the OTP request handler, which the other two states overwrite with
                // no-ops.
                setupPhoneVerifyButton()
            }
            "" -> {
                isNumberVerified = false
                binding.p.setCta("", null, null)
                val rightCta = binding.p.findViewById<TextView>(R.id.rightCtaTv)
                rightCta.setSafeOnClickListener {
                    //no operation
                }
            }
        }
    }

    override fun onVerified(isVerified: Boolean, isRetry: Boolean) {
        // Captured when verification completes, so the text watcher compares later edits against
        // this exact value.
        verifiedPhone = binding.p.text.toString()
        updatePhoneState("Verified")
    }

}
