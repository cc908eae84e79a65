/*
 * A dialog fragment that confirms the phone number of a pickup address. The user submits a number,
 * and when the server does not report it as verified, an OTP panel opens whose code must pass
 * before the address is saved again with that number. Each network step calls a
 * CreateOrderViewModel method and observes the returned LiveData with viewLifecycleOwner,
 * switching on Resource.Status to drive progress buttons, error text and which panel is visible.
 * setPickupAddress must be called before the view is created, because setupViews reads the stored
 * address. A clipboard listener, registered in setupViews and removed in onDestroyView, keeps
 * copied text for OTP autofill, and onDismiss reports whether the address was saved.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.microsoft.clarity.eq.InputValidationUtils
import com.microsoft.clarity.jo.PickupAddressEditRequest
import com.microsoft.clarity.qo.OnItemActionListener
import com.microsoft.clarity.tn.DialogVerifyPickupAddressBinding
import com.microsoft.clarity.xp.B
import com.microsoft.clarity.xp.T
import com.microsoft.clarity.xp.t
import com.microsoft.clarity.xp.z
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.request.AddressPhoneEditRequest
import com.cylezo.cylezo.api.request.VerifyAdressOtpChangeNumberRequest
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.customviews.OtpView
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.base.BaseActivity
import com.cylezo.cylezo.revamp.base.BaseDialogFragment
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import java.util.Locale

class VerifyPickupAddressDialog : BaseDialogFragment(), View.OnClickListener {
    private lateinit var binding: DialogVerifyPickupAddressBinding
    /**
     * Supplied by setPickupAddress; if that call is skipped it stays null, setupViews fills
     * nothing and updatePickupAddress sends null fields.
     */
    private var pickupAddress: ActivePickupAddressResponse? = null
    /**
     * Written by onClipboardChanged and autofillOtpFromClipboard and read only by the latter.
     */
    private var clipboardText = ""
    private var clipboardManager: ClipboardManager? = null
    /**
     * Kept as a single instance so the object passed to addPrimaryClipChangedListener is the same
     * one removed in onDestroyView.
     */
    private val clipChangedListener = ClipboardManager.OnPrimaryClipChangedListener { onClipboardChanged() }
    private var onChangeListener: OnItemActionListener? = null
    /**
     * Becomes true only after editPickupAddress succeeds; onDismiss passes it to the listener.
     */
    private var updated = false
    private val viewModel: CreateOrderViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit and assigned here, so every method that touches it must run after
        // onCreateView.
        binding = DialogVerifyPickupAddressBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The listener refers to this fragment through onClipboardChanged, so it is unregistered
        // together with the view it was registered for in setupViews.
        clipboardManager?.removePrimaryClipChangedListener(clipChangedListener)
        super.onDestroyView()
    }

    /**
     * Five views share onClick, which dispatches on view ID, so a view whose ID is not listed
     * there does nothing; two views use inline lambdas instead.
     */
    private fun setupClickListeners() {
        binding.h.i.b.setOnClickListener(this)
        binding.h.h.setOnClickListener(this)
        binding.h.i.k.setOnClickListener(this)
        binding.b.setOnClickListener(this)
        binding.i.c.setOnClickListener { dismiss() }
        binding.h.i.i.setOnClickListener { resendOtp() }
        binding.h.i.c.setOnClickListener(this)
    }

    private fun setupViews() {
        // binding.h.h gets the progress-button setup that the showProgress and hideProgress calls
        // in sendOtp rely on.
        bindProgressButton(binding.h.h)
        binding.h.h.attachTextChangeAnimator()

        clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager?.addPrimaryClipChangedListener(clipChangedListener)
        // otpClipboardListener is a property initialised when the fragment is constructed, so it
        // is already set when setupViews runs.
        binding.h.i.h.setOtpClipboardListener(otpClipboardListener)

        pickupAddress?.let {
            binding.h.e.setText(it.phone ?: "")
            // Example: address "12 Main St" and address2 "Block B" give "12 Main St, Block B",
            // which is used both in the string resource and in the call to t with a colour
            // resource.
            val address = "${it.address}, ${it.address2}"
            binding.h.g.text =
                getString(R.string.txt_pickup_address, address)
            binding.h.g.t(address, R.color.grey_500)
        }

        // Digits only, at most 10 characters; the ?. skips both filters when etBordered is null.
        binding.h.e.etBordered?.filters = arrayOf(
            Helper.numericInputFilter(),
            InputFilter.LengthFilter(10),
        )
        // Any edit to the OTP field clears the state verifyOtp leaves behind: the text view that
        // receives error messages is emptied and the line colour goes back from red to the normal
        // border colour.
        binding.h.i.h.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    return
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable) {
                    binding.h.i.e.B()
                    binding.h.i.e.text = ""
                    binding.h.i.h
                        .setLineColor(ContextCompat.getColor(requireContext(), R.color.et_border_color))
                }
            },
        )
    }

    private fun onClipboardChanged() {
        // Only the first clip item is read; with no clip, data is null and toString stores "null",
        // whose four characters fail the six-character check in autofillOtpFromClipboard.
        val data = clipboardManager?.primaryClip?.getItemAt(0)?.text
        clipboardText = data.toString()
    }

    // Fills the OTP field with a copied 6-character code
    private fun autofillOtpFromClipboard() {
        // Reading the clipboard directly here also covers text copied before the listener was
        // registered; when the clipboard is empty, the value last kept by onClipboardChanged is
        // used.
        val itemCount = clipboardManager?.primaryClip?.itemCount ?: 0
        if (itemCount > 0) {
            val clipboardText: CharSequence? = clipboardManager?.primaryClip?.getItemAt(0)?.text
            this.clipboardText = clipboardText.toString()
        }
        // Example: "482913" is filled in; "48291", a seven-character string or six spaces leave
        // the field unchanged.
        if (clipboardText.isNotBlank() && clipboardText.length == 6) {
            binding.h.i.h.setText(clipboardText)
        }
    }

    private val otpClipboardListener = OtpView.OtpClipboardListener {
        autofillOtpFromClipboard()
    }

    private fun resendOtp() {
        (requireActivity() as BaseActivity).showProgressMessageWithFlag(
            getString(R.string.processing),
            false,
        )
        // LOADING is ignored; the message opened above is closed on success, error or failure.
        viewModel.resendPickupAddressOtp().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    (requireActivity() as BaseActivity).dismissProgress()
                    Toast.makeText(requireContext(), "OTP Re-sent", Toast.LENGTH_SHORT).show()
                }

                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    (requireActivity() as BaseActivity).dismissProgress()
                }

                else -> Unit
            }
        }
    }

    private fun sendOtp() {
        // When validation fails, nothing is sent; validatePhoneNumber has already set the field
        // error and focus.
        if (validatePhoneNumber()) {
            val request = AddressPhoneEditRequest()
            // The value from z on the phone field is the same one shown in showOtpInput and saved
            // by updatePickupAddress.
            request.mobile = binding.h.e.z()
            request.otpMandatory = true
            viewModel.updateAddressPhoneNumber(request).observe(viewLifecycleOwner) {
                when (it.status) {
                    // The button text is blanked while loading and restored on success, error or
                    // failure.
                    Resource.Status.LOADING -> {
                        binding.h.h.showProgress(
                            {
                                buttonText = ""
                                progressColor = Color.WHITE
                            },
                        )
                    }

                    Resource.Status.SUCCESS -> {
                        binding.h.h.hideProgress(getString(R.string.text_send_otp))
                        // A number the server reports as verified skips the OTP step and saves the
                        // address at once with alreadyVerified true; any other result, including
                        // missing data, opens the OTP panel.
                        if (it.data?.verified == true) {
                            updatePickupAddress(true)
                            return@observe
                        } else {
                            showOtpInput()
                        }
                    }

                    Resource.Status.ERROR, Resource.Status.FAILURE -> {
                        binding.h.h.hideProgress(getString(R.string.text_send_otp))
                        Toast.makeText(requireContext(), it.error?.errorMessage, Toast.LENGTH_SHORT).show()
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Reverses showOtpInput by swapping the calls on f and on the OTP root, so the user can edit
     * the number and send again.
     */
    private fun showPhoneInput() {
        binding.h.f.T()
        binding.h.i.root.B()
    }

    /**
     * Resets the OTP panel every time it opens, clearing the typed code, the error text and the
     * line colour, so a second send starts without the previous attempt's state.
     */
    private fun showOtpInput() {
        binding.h.f.B()
        binding.h.i.root.T()
        binding.h.i.e.B()
        binding.h.i.e.text = ""
        binding.h.i.h.setText("")
        binding.h.i.h.setLineColor(ContextCompat.getColor(requireContext(), R.color.et_border_color))
        binding.h.i.h.requestFocus()
        binding.h.i.g.text =
            getString(
                R.string.txt_enter_the_otp_sent_to,
                binding.h.e.z(),
            )
        binding.h.i.g.t(
            binding.h.e.z(),
            R.color.black,
        )
    }

    /**
     * The b view of binding.i gets T on the already-verified path and B otherwise, so the success
     * panel differs between the two paths.
     */
    private fun showSuccess(alreadyVerified: Boolean = false) {
        binding.h.root.B()
        if (alreadyVerified) {
            binding.i.b.T()
        } else {
            binding.i.b.B()
        }
        binding.i.root.T()
    }

    /**
     * Reached from verifyOtp when the server message mentions attempts; that message has already
     * been written to j.
     */
    private fun showTooManyAttempts() {
        binding.h.i.f.B()
        binding.h.i.e.B()
        binding.h.i.e.text = ""
        binding.h.i.c.T()
        binding.h.i.j.T()
    }

    private fun verifyOtp() {
        // Checked before any request: "12345" shows the inline message and returns without calling
        // the view model.
        if (binding.h.i.h.text.toString().length != 6) {
            binding.h.i.e.T()
            binding.h.i.e.text = "Enter valid OTP"
            return
        }
        val request = VerifyAdressOtpChangeNumberRequest()
        request.otp = binding.h.i.h.text.toString()
        viewModel.verifyPickupAddressOtp(request).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    binding.h.i.k.showProgress(
                        {
                            buttonText = ""
                            progressColor = Color.WHITE
                        },
                    )
                }

                Resource.Status.SUCCESS -> {
                    binding.h.i.k.hideProgress(getString(R.string.txt_verify_otp))
                    updatePickupAddress(alreadyVerified = false)
                }

                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    binding.h.i.k.hideProgress(getString(R.string.txt_verify_otp))
                    val msgFromErrorMsg = it.error?.errorMessage
                    // errorMessage is preferred; message is the fallback when errorMessage is null
                    // or empty.
                    val msg: String? = if (!msgFromErrorMsg.isNullOrEmpty()) {
                        it.error?.errorMessage
                    } else {
                        it.error?.message
                    }

                    binding.h.i.h
                        .setLineColor(ContextCompat.getColor(requireContext(), R.color.red_500))
                    // Example: "Too many Attempts" lowercases to a string containing "attempts",
                    // so it goes to showTooManyAttempts instead of the inline error;
                    // Locale.ENGLISH keeps the lowercasing independent of the device locale.
                    if (!msg.isNullOrEmpty() && msg.lowercase(Locale.ENGLISH).contains("attempts")) {
                        binding.h.i.j.text = msg
                        showTooManyAttempts()
                        return@observe
                    }
                    binding.h.i.e.T()
                    binding.h.i.e.text = msg
                }

                else -> Unit
            }
        }
    }

    /**
     * Rebuilds the edit request from the stored pickupAddress, replacing only the phone with the
     * entered number. isNumberVerified is always true because this method is reached only after
     * the server confirmed the number or the OTP.
     */
    private fun updatePickupAddress(alreadyVerified: Boolean) {
        val oldPickupAddress =
            PickupAddressEditRequest()
        oldPickupAddress.pickupLocation = pickupAddress?.pickup_location
        oldPickupAddress.name = pickupAddress?.sellerName
        oldPickupAddress.email = pickupAddress?.email
        oldPickupAddress.id = pickupAddress?.id
        oldPickupAddress.isNumberVerified = true
        oldPickupAddress.address = pickupAddress?.address
        oldPickupAddress.address2 = pickupAddress?.address2 ?: ""
        oldPickupAddress.phone = binding.h.e.z()
        viewModel.editPickupAddress(oldPickupAddress).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // updated is set before showSuccess, so onDismiss reports true even if the
                    // user closes the dialog straight away.
                    updated = true
                    if (alreadyVerified) showSuccess(true) else showSuccess()
                }

                // Only ERROR shows a toast; every other status falls to the else branch.
                Resource.Status.ERROR -> {
                    Toast.makeText(requireContext(), it.error?.errorMessage, Toast.LENGTH_SHORT).show()
                }

                else -> Unit
            }
        }
    }

    /**
     * Must be called before the dialog is shown, because setupViews reads pickupAddress once when
     * the view is created and later calls do not refresh the fields.
     */
    fun setPickupAddress(
        pickupAddress: ActivePickupAddressResponse?,
        onChangeListener: OnItemActionListener,
    ) {
        this.pickupAddress = pickupAddress
        this.onChangeListener = onChangeListener
    }

    /**
     * Empty input and input for which InputValidationUtils.d returns false get different messages;
     * both focus the phone field and return false.
     */
    private fun validatePhoneNumber(): Boolean {
        when {
            binding.h.e.z().isEmpty() -> {
                binding.h.e.error = getString(
                    R.string.error_txt_empty_field,
                    getString(R.string.hint_txt_phone_number),
                )
                binding.h.e.requestFocus()
                return false
            }

            binding.h.e.z().isNotEmpty() && !InputValidationUtils.d(
                binding.h.e.z(),
            ) -> {
                binding.h.e.error = getString(
                    R.string.error_txt_invalid_field,
                    getString(R.string.hint_txt_phone_number),
                )
                binding.h.e.requestFocus()
                return false
            }

            else -> {
                return true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Dialog takes 95% of the screen width
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        val params = dialog?.window?.attributes
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        params?.width = width
        dialog?.window?.setLayout(params!!.width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Dispatches by view ID and ignores IDs that are not listed; hideKeyboard runs before the send
     * and verify requests start.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.sendOTPButton -> {
                hideKeyboard()
                sendOtp()
            }

            R.id.verifyOTPButton -> {
                hideKeyboard()
                verifyOtp()
            }

            R.id.changeNumberButton -> {
                showPhoneInput()
            }

            R.id.closeButton, R.id.goBackButton -> {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupViews()
    }

    /**
     * Runs for every dismissal, so the listener receives updated whether the dialog closed after a
     * successful save or earlier.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onChangeListener?.H("updatePickupAddress", updated)
        super.onDismiss(dialog)
    }

    companion object
}
