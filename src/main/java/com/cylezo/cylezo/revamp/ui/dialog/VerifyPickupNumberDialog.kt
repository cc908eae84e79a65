/*
 * Dialog fragment that collects a six-character code over six input fields (f through k), sends it
 * through the activity-scoped CreateOrderViewModel, and reports the result to an
 * OnVerifiedListener. Text watchers copy each field into digit1..digit6 and move focus forward or
 * back, and the key listener moves focus back on delete. Once all six hold text, updateSubmitState
 * submits without a tap. Pasted or supplied codes are written into the fields with their tags set,
 * so only the last field starts a submit. configure must run before the view is created, because
 * onViewCreated reads phoneNumber into the prompt.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.activityViewModels

import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.google.gson.JsonObject
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.tn.DialogVerifyPickupNumberBinding
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.isProgressActive
import com.github.razir.progressbutton.showProgress
import com.microsoft.clarity.zo.OtpPasteListener
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.VerifyAdressOtpChangeNumberRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.activities.AddPickupAddressActivity
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.revamp.base.BaseDialogFragment

/**
 * Acts as the key listener for all six fields, so a single onKey handles backspace navigation for
 * every position.
 */
class VerifyPickupNumberDialog : BaseDialogFragment(), View.OnKeyListener {
    private lateinit var binding : DialogVerifyPickupNumberBinding
    /**
     * Shared with the host activity through activityViewModels, so the verify and resend calls use
     * the same view model instance the activity holds.
     */
    private val viewModel: CreateOrderViewModel by activityViewModels()
    /**
     * Not read by this dialog itself; it is passed back unchanged as the second argument of
     * onVerified on success.
     */
    private var resendAllowed = false
    private var showResendOption = false
    /**
     * digit1..digit6 mirror the current text of fields f..k. They are written in each field's
     * onTextChanged and joined in order to form the code in verifyOtp.
     */
    private var digit1 = ""
    private var digit2 = ""
    private var digit3 = ""
    private var digit4 = ""
    private var digit5 = ""
    private var digit6 = ""
    private var phoneNumber = ""
    private var loadingDialog: com.microsoft.clarity.lr.AppProgressDialog? = null
    private var listener: OnVerifiedListener? = null
    /**
     * Latest text seen on the clipboard. It is refreshed in onResume, on every clip change and on
     * each paste, and is only used when it is exactly six characters long.
     */
    private var clipboardText = ""
    private var clipboardManager: ClipboardManager? = null
    /**
     * Registered in onViewCreated and removed in onDestroyView. The removal needs the same
     * instance, which is why it is held in a val.
     */
    private val clipChangedListener = ClipboardManager.OnPrimaryClipChangedListener { onClipboardChanged() }

    interface OnVerifiedListener {
        fun onVerified(isVerified: Boolean, resendAllowed: Boolean)
    }


    /**
     * Sends the same event name to two trackers on the application object, with the flag as a
     * string such as "true". If the fragment has no context, or the application is not CyleZo, the
     * safe casts yield null and nothing is sent.
     */
    private fun trackVerification(success: Boolean) {
        val eventName = "clicked_verify_pickup_address"
        var properties = HashMap<String, Any>()
        properties["verify_number_success"] = success.toString()
        val application = context?.applicationContext as? CyleZo
        application?.trackEventWithProperties(eventName, properties)
        val bundle = Bundle()
        bundle.putString("verify_number_success", success.toString())
        (context?.applicationContext as? CyleZo)?.logFirebaseEvent(
            eventName,
            bundle
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Every other method reads binding, so it must be assigned here before onViewCreated or
        // fillOtp touch it.
        binding = DialogVerifyPickupNumberBinding.c(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, so clip changes stop reaching
        // onClipboardChanged after the views are gone. It also keeps registrations from piling up
        // when the view is recreated.
        clipboardManager?.removePrimaryClipChangedListener(clipChangedListener)
        super.onDestroyView()
    }

    /**
     * On key-down of DEL, moves focus from a field to the one before it and puts the cursor after
     * its text. For example, delete in k focuses j. Delete in f keeps focus on f, since there is
     * no earlier field.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            if (v.id == binding.k.id) {
                binding.j.requestFocus()
                binding.j.setSelection(binding.j.length())
            } else if (v.id == binding.j.id) {
                binding.i.requestFocus()
                binding.i.setSelection(binding.i.length())
            } else if (v.id == binding.i.id) {
                binding.h.requestFocus()
                binding.h.setSelection(binding.h.length())
            } else if (v.id == binding.h.id) {
                binding.g.requestFocus()
                binding.g.setSelection(binding.g.length())
            } else if (v.id == binding.g.id) {
                binding.f.requestFocus()
                binding.f.setSelection(binding.f.length())
            } else if (v.id == binding.f.id) {
                binding.f.requestFocus()
                binding.f.setSelection(binding.f.length())
            }
        }

        // Returning false leaves the event unconsumed, so the field still handles the delete
        // itself.
        return false
    }


    override  fun onResume() {
        super.onResume()
        val window = dialog?.window
        val windowParams = window?.attributes
        // Sizes the window to 95% of the screen width, truncated. On a 1080-pixel-wide screen this
        // gives (1080 * 0.95).toInt() = 1026 pixels, with height wrapping the content.
        val deviceWidth = resources.displayMetrics.widthPixels
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        windowParams?.width = (deviceWidth * 0.95).toInt()
        window?.setLayout(windowParams?.width!!, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Reads the first clipboard item only when the clip has at least one item. This way a
        // paste right after returning to the dialog sees current text.
        if ((clipboardManager?.primaryClip?.itemCount ?: 0) > 0)
            clipboardText = clipboardManager?.primaryClip?.getItemAt(0)?.text.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the digits and fields on every view creation, so a recreated view starts empty
        // and focus starts at f.
        digit1 = ""
        digit2 = ""
        digit3 = ""
        digit4 = ""
        digit5 = ""
        digit6 = ""
        binding.f.setText("")
        binding.g.setText("")
        binding.h.setText("")
        binding.i.setText("")
        binding.j.setText("")
        binding.k.setText("")
        binding.f.requestFocus()
        loadingDialog = com.microsoft.clarity.lr.AppProgressDialog(requireContext())
        // bindProgressButton ties o to this fragment's lifecycle so showProgress and hideProgress
        // in verifyOtpResponse can animate its text.
        bindProgressButton(binding.o)
        binding.o.attachTextChangeAnimator()
        binding.b_4.setSafeOnClickListener {
            dismiss()
        }
        binding.o.setSafeOnClickListener {
            verifyOtp()
        }
        binding.n.setSafeOnClickListener {
            resendOtp()
        }

        binding.f.addTextChangedListener(
            object :

                TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    Log.d("otpEt1", "$s$start$count$after")
                    // An edit starting at index 1 means the field already holds one character and
                    // more is being typed. Focus therefore moves on to g before the change lands.
                    if (start == 1) {
                        binding.f.clearFocus()
                        binding.g.requestFocus()
                    }
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    digit1 = s.toString()
                    // A single character moves focus to g. f has no earlier field, so an empty f
                    // keeps focus.
                    if (s?.length == 1)
                        binding.g.requestFocus()
                }

                override fun afterTextChanged(s: Editable?) {
                    Log.d("otpEt1", s.toString())
                    // A non-null tag means a paste or fillOtp is writing the fields. The check is
                    // skipped so a half-filled code cannot trigger a submit.
                    if (binding.f.tag == null) {
                        updateSubmitState()
                    }
                }
            }
        )
        binding.g.addTextChangedListener(
            object :

                TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    Log.d("otpEt2", "$s$start$count$after")
                    if (start == 1) {
                        binding.g.clearFocus()
                        binding.h.requestFocus()
                    }
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    digit2 = s.toString()
                    if (s?.length == 1)
                        binding.h.requestFocus()
                    else if (s != null && s.isEmpty())
                        binding.f.requestFocus()
                }

                override fun afterTextChanged(s: Editable?) {
                    Log.d("otpEt2", s.toString())
                    if (binding.g.tag == null) {
                        updateSubmitState()
                    }
                }
            }
        )

        binding.h.addTextChangedListener(
            object :

                TextWatcher {

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    Log.d("otpEt3", "$sequence$start$count$after")
                    if (start == 1) {
                        binding.h.clearFocus()
                        binding.i.requestFocus()
                    }
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    digit3 = s.toString()
                    if (s?.length == 1)
                        binding.i.requestFocus()
                    else if (s != null && s.isEmpty())
                        binding.g.requestFocus()
                }


                override fun afterTextChanged(s: Editable?) {
                    Log.d("otpEt3", s.toString())
                    if (binding.h.tag == null) {
                        updateSubmitState()
                    }
                }
            }
        )

        binding.i.addTextChangedListener(
            object :

                TextWatcher {

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    Log.d("otpEt3", "$sequence$start$count$after")
                    if (start == 1) {
                        binding.i.clearFocus()
                        binding.j.requestFocus()
                    }
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    digit4 = s.toString()
                    if (s?.length == 1)
                        binding.j.requestFocus()
                    else if (s != null && s.isEmpty())
                        binding.h.requestFocus()
                }


                override fun afterTextChanged(s: Editable?) {
                    Log.d("otpEt3", s.toString())
                    if (binding.i.tag == null) {
                        updateSubmitState()
                    }
                }
            }
        )

        binding.j.addTextChangedListener(
            object :
                TextWatcher {

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    Log.d("otpEt3", "$sequence$start$count$after")
                    if (start == 1) {
                        binding.j.clearFocus()
                        binding.k.requestFocus()
                    }
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    digit5 = s.toString()
                    if (s?.length == 1)
                        binding.k.requestFocus()
                    else if (s != null && s.isEmpty())
                        binding.i.requestFocus()
                }


                override fun afterTextChanged(s: Editable?) {
                    Log.d("otpEt3", s.toString())
                    if (binding.j.tag == null) {
                        updateSubmitState()
                    }
                }
            }
        )


        binding.k.addTextChangedListener(
            object :

                TextWatcher {

                // k is the last field, so unlike the others its watcher never moves focus forward.
                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    Log.d("otpEt6", "$sequence$start$count$after")

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    digit6 = s.toString()
                    // An empty k sends focus back to j. k's tag is never set by paste or fillOtp,
                    // so its afterTextChanged is the one that runs updateSubmitState after a full
                    // code is written.
                    if (s?.isEmpty() == true)
                        binding.j.requestFocus()
                }


                override fun afterTextChanged(s: Editable?) {
                    Log.d("otpEt6", s.toString())
                    if (binding.k.tag == null) {
                        updateSubmitState()
                    }
                }
            }
        )

        // All six fields share this fragment's onKey for backspace navigation.
        binding.j.setOnKeyListener(this)
        binding.k.setOnKeyListener(this)
        binding.i.setOnKeyListener(this)
        binding.h.setOnKeyListener(this)
        binding.g.setOnKeyListener(this)
        binding.f.setOnKeyListener(this)

        // Uses phoneNumber as set by configure. If configure has not run by this point, the prompt
        // shows an empty number.
        binding.l.text =
            "An OTP has been sent to $phoneNumber. Please enter it below to verify this number."
        clipboardManager =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Registration is undone in onDestroyView.
        clipboardManager!!.addPrimaryClipChangedListener(clipChangedListener)

        binding.f.a(pasteWatcher)
        binding.g.a(pasteWatcher)
        binding.h.a(pasteWatcher)
        binding.i.a(pasteWatcher)
        binding.j.a(pasteWatcher)
        binding.k.a(pasteWatcher)
    }

    private fun onClipboardChanged() {
        // Reads the first item of the new clip into clipboardText.
        clipboardText = clipboardManager?.primaryClip?.getItemAt(0)?.text?.toString().toString()
    }

    // Spreads a pasted six-character code over the six input fields
    private val pasteWatcher =
        object : OtpPasteListener {
            override fun a() {
                // Rereads the clipboard at paste time so the newest clip is used rather than the
                // value cached earlier.
                if ((clipboardManager?.primaryClip?.itemCount ?: 0) > 0)
                    clipboardText = clipboardManager?.primaryClip?.getItemAt(0)?.text.toString()
                // Anything other than exactly six characters is ignored and the fields stay
                // unchanged.
                if (clipboardText.length == 6) {
                    // Tagging f..j makes their watchers skip updateSubmitState, while
                    // onTextChanged still records digit1..digit5. For "482913", f..j get 4, 8, 2,
                    // 9, 1 silently. The tags are then cleared, and writing 3 into k runs the
                    // single submit check.
                    listOf(binding.f, binding.g, binding.h, binding.i, binding.j).forEach { it.tag = true }
                    binding.f.setText(clipboardText[0].toString())
                    binding.g.setText(clipboardText[1].toString())
                    binding.h.setText(clipboardText[2].toString())
                    binding.i.setText(clipboardText[3].toString())
                    binding.j.setText(clipboardText[4].toString())
                    listOf(binding.f, binding.g, binding.h, binding.i, binding.j).forEach { it.tag = null }
                    binding.k.setText(clipboardText[5].toString())
                    binding.k.setSelection(binding.k.length())
                }
            }
        }

    /**
     * Observes with the fragment itself as lifecycle owner, so updates stop once the fragment is
     * destroyed.
     */
    private fun resendOtp() {
        val data = JsonObject()
        data.addProperty("data", phoneNumber)
        viewModel.resendPickupAddressOtp().observe(this) {
            resendOtpResponse(it)
        }
    }

    /**
     * A null resource, or any status other than LOADING, FAILURE or ERROR, takes the last branch.
     * That branch includes SUCCESS.
     */
    private fun resendOtpResponse(it: Resource<*>?) {
        if (it?.status == Resource.Status.LOADING) {
            loadingDialog?.c("Resending OTP")
        } else if (it?.status == Resource.Status.FAILURE || it?.status == Resource.Status.ERROR) {
            loadingDialog?.a()
            // Shows the server message when there is one, otherwise a fixed fallback text.
            Toast.makeText(requireContext(), it.error?.errorMessage ?: "Something went wrong", Toast.LENGTH_SHORT).show()
        } else {
            (activity as? AddPickupAddressActivity)?.attachTaskListeners()
            loadingDialog?.a()
            Toast.makeText(requireContext(), "OTP resent on $phoneNumber", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Enables o only when all six digits are non-empty. Otherwise it disables o, so a code with a
     * gap cannot be submitted by tapping.
     */
    private fun updateSubmitState() {
        if (digit1!!.isNotEmpty() &&
            digit2!!.isNotEmpty() &&
            digit3!!.isNotEmpty() &&
            digit4!!.isNotEmpty() &&
            digit5!!.isNotEmpty() &&
            digit6!!.isNotEmpty()
        ) {
            binding.o.isEnabled = true
            // Fires o's click handler set in onViewCreated, so a completed code goes to verifyOtp
            // with no extra tap.
            binding.o.performClick()
            // requireActivity throws when the fragment is not attached, so the call runs only
            // while the dialog is added and visible.
            if(isAdded && isVisible){
                AppUtilities.r(requireActivity())
            }
        } else {
            binding.o.isEnabled = false
        }
    }

    private fun verifyOtp() {
        val request = VerifyAdressOtpChangeNumberRequest()
        // Joins the fields in order f..k. For example, digits 4, 8, 2, 9, 1, 3 give "482913".
        request.otp = digit1 + digit2 + digit3 + digit4 + digit5 + digit6
        // A dialog that is not visible sends no request. The observer is bound to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        if(!isVisible) return
        viewModel.verifyPickupAddressOtp(request).observe(viewLifecycleOwner) {
            verifyOtpResponse(it)
        }
    }

    private fun verifyOtpResponse(resource: Resource<*>?) {
        // All six fields are disabled while a request is loading and enabled again for every other
        // status, including null.
        if (resource?.status == Resource.Status.LOADING) {

            binding.f.isEnabled = false
            binding.g.isEnabled = false
            binding.h.isEnabled = false
            binding.i.isEnabled = false
            binding.j.isEnabled = false
            binding.k.isEnabled = false
        } else {
            binding.f.isEnabled = true
            binding.g.isEnabled = true
            binding.h.isEnabled = true
            binding.i.isEnabled = true
            binding.j.isEnabled = true
            binding.k.isEnabled = true
        }
        // On success, verifyOtpResponse reports true with resendAllowed to the listener and then
        // dismisses. If configure was not called, listener is null and only the dismissal happens.
        if (resource?.status == Resource.Status.SUCCESS) {
            trackVerification(true)
            binding.c.visibility = View.GONE
            binding.o.hideProgress("Verified")
            listener?.onVerified(true, resendAllowed)
            dismiss()
        } else if (resource?.status == Resource.Status.LOADING) {
            binding.c.visibility = View.GONE
            binding.o.showProgress {
                buttonTextRes = R.string.Verifing
                // Sets the colour of the progress indicator drawn on o while it is loading.
                progressColor = -1
            }
        } else {
            // Failures are tracked only for FAILURE and ERROR. A null resource still shows c and
            // resets o, but records no event.
            if (resource?.status == Resource.Status.FAILURE || resource?.status == Resource.Status.ERROR) {
                trackVerification(false)
            }
            binding.c.visibility = View.VISIBLE
            binding.c.text = resource?.error?.errorMessage ?: ""
            // Restores o's label so another attempt can be made.
            binding.o.hideProgress("Submit OTP")
        }
    }


    /**
     * Must be called before the dialog's view is created, because onViewCreated reads phoneNumber.
     * Only listener is used for the callback; showResendOption is stored here and nothing else in
     * the dialog reads it.
     */
    fun configure(
        resendAllowed: Boolean,
        showResendOption: Boolean,
        phoneNumber: String,
        listener: OnVerifiedListener
    ) {
        this.resendAllowed = resendAllowed
        this.showResendOption = showResendOption
        this.phoneNumber = phoneNumber
        this.listener = listener
    }

    /**
     * Needs binding, so it can only be called after onCreateView. Calling it earlier throws,
     * because binding is a lateinit property. Like the paste path, only a six-character code is
     * written, and only k's update starts the submit.
     */
    fun fillOtp(otp: String) {
        if (otp.length == 6) {
            listOf(binding.f, binding.g, binding.h, binding.i, binding.j).forEach { it.tag = true }
            binding.f.setText(otp[0].toString())
            binding.g.setText(otp[1].toString())
            binding.h.setText(otp[2].toString())
            binding.i.setText(otp[3].toString())
            binding.j.setText(otp[4].toString())
            listOf(binding.f, binding.g, binding.h, binding.i, binding.j).forEach { it.tag = null }
            binding.k.setText(otp[5].toString())
            binding.k.setSelection(binding.k.length())
        }
    }

}
