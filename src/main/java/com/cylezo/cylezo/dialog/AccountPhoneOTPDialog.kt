/*
 * Runs a dialog that collects a six-character one-time code for a phone number change, checks it
 * through SettingsViewModel and reports success to whoever called configure. Each of the six
 * fields f to k holds one character. Their TextWatchers copy the text into otpDigit1 to otpDigit6,
 * move focus forward or back, and call updateSubmitButton, which clicks binding.p once all six are
 * filled, so a complete entry submits itself through verifyOtp. A whole code can also arrive
 * through fillOtp, or through pasteListener reading the clipboard text that onResume and the
 * clip-change listener cache. A 60-second CountDownTimer gates binding.o, which calls resendOtp.
 */
package com.cylezo.cylezo.dialog

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.lr.AppProgressDialog
import com.microsoft.clarity.tn.DialogAccountPhoneOTPBinding
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.microsoft.clarity.zo.OtpPasteListener
import com.cylezo.cylezo.api.request.PhoneEditRequest
import com.cylezo.cylezo.api.request.VerifyOtpChangeNumberRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.activities.AccountDetailsActivity
import com.cylezo.cylezo.revamp.viewmodels.SettingsViewModel

/**
 * Implements View.OnKeyListener itself, so the one onKey handles the delete key for all six
 * fields.
 */
class AccountPhoneOTPDialog : HiltAccountPhoneOtpDialogBase(), View.OnKeyListener {

    private lateinit var binding: DialogAccountPhoneOTPBinding
    /**
     * Set only by configure and passed back unchanged to the listener in onResult.
     */
    private var isPrimary: Boolean = false
    private var isSecondary: Boolean = false
    private var loadingDialog: AppProgressDialog ? = null
    /**
     * Each otpDigit holds the whole current text of one field, written by that field's
     * onTextChanged. verifyOtp joins them in order, and updateSubmitButton treats any empty one as
     * an incomplete code.
     */
    private var otpDigit1 = ""
    private var otpDigit2 = ""
    private var otpDigit3 = ""
    private var otpDigit4 = ""
    private var otpDigit5 = ""
    private var otpDigit6 = ""
    /**
     * Set by configure. It is shown in the prompt built in onViewCreated and sent as mobile in
     * resendOtp, so it stays empty in both if configure was not called first.
     */
    private var phoneNumber = ""
    private var listener: OtpVerificationListener ? = null
    private val viewModel: SettingsViewModel by activityViewModels()
    /**
     * Created and started in onViewCreated and cancelled in onDismiss. As a lateinit it throws if
     * read before onViewCreated has run.
     */
    private lateinit var resendTimer: CountDownTimer
    private var clipboardManager : ClipboardManager? = null
    /**
     * Latest primary clip text, refreshed by onResume, onClipboardChanged and pasteListener. It is
     * used only when it is exactly six characters long.
     */
    private var clipboardText = ""
    /**
     * Kept as one instance so that onDestroyView removes the same reference that onViewCreated
     * added. A fresh lambda there would not match.
     */
    private val clipChangedListener = ClipboardManager.OnPrimaryClipChangedListener {
        onClipboardChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without the container, so the dialog window sizes it, and onResume then sets
        // the width.
        binding = DialogAccountPhoneOTPBinding.c(inflater)

        return binding.getRoot()
    }

    override fun onDestroyView() {
        // Unregisters before the view goes, so clipboard changes no longer call back once the
        // binding's views are destroyed.
        clipboardManager?.removePrimaryClipChangedListener(clipChangedListener)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops the ticks that would otherwise keep writing to binding.n and re-enable binding.o
        // after the dialog closes.
        resendTimer.cancel()
        super.onDismiss(dialog)
    }

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only a key-down of DEL acts. The view that sent it hands focus to the field before it,
        // with the cursor after that field's text. f refocuses itself, so focus stays on the first
        // field. Returning false leaves the event unconsumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (view.getId() == binding.k.getId()) {
                    binding.j.requestFocus()
                    binding.j.setSelection(binding.j.length())
                } else if (view.getId() == binding.j.getId()) {
                    binding.i.requestFocus()
                    binding.i.setSelection(binding.i.length())
                } else if (view.getId() == binding.i.getId()) {
                    binding.h.requestFocus()
                    binding.h.setSelection(binding.h.length())
                } else if (view.getId() == binding.h.getId()) {
                    binding.g.requestFocus()
                    binding.g.setSelection(binding.g.length())
                } else if (view.getId() == binding.g.getId()) {
                    binding.f.requestFocus()
                    binding.f.setSelection(binding.f.length())
                } else if (view.getId() == binding.f.getId()) {
                    binding.f.requestFocus()
                    binding.f.setSelection(binding.f.length())
                }
            }
        }

        return false
    }

    override fun onResume() {
        super.onResume()
        // Sizes the window to 95% of the screen width with a wrapping height. For example, a
        // screen 1080 px wide gives (1080 * 0.95).toInt() = 1026 px.
        val params = getDialog()?.getWindow()?.getAttributes()
        getDialog()?.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        params?.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        getDialog()?.getWindow()?.setLayout(params?.width!!, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Outside touches no longer cancel the dialog.
        getDialog()?.setCanceledOnTouchOutside(false)

        // Refreshes clipboardText on every resume, so a paste uses the current clip even if no
        // change callback arrived.
        if ((clipboardManager?.primaryClip?.itemCount ?: 0) > 0) {
            clipboardText = clipboardManager?.primaryClip?.getItemAt(0)?.text.toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any watcher is attached, so emptying the fields here fires no focus moves or
        // submit checks.
        clearOtpFields()

        loadingDialog = AppProgressDialog(requireContext())
        // Binds binding.p to the progress-button library so that onVerifyResult can call
        // showProgress and hideProgress on it with animated text changes.
        bindProgressButton(binding.p)
        binding.p.attachTextChangeAnimator()

        binding.b_4.setOnClickListener {
            dismiss()
        }

        binding.p.setSafeOnClickListener {
            verifyOtp()
        }

        // Disabled on click. Only the timer's onFinish enables it again, so there is at most one
        // resend per countdown.
        binding.o.setSafeOnClickListener {
            binding.o.isEnabled = false
            resendOtp()
        }

        binding.f.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Log.d("otpEt1", "$p1$p2$p3")

                // p1 is the start offset of the change. A value of 1 means the edit comes after a
                // character the field already holds, so focus moves on to g.
                if(p1 == 1) {
                    binding.f.clearFocus()
                    binding.g.requestFocus()
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Stores the full text, not just one character, and moves to g once the field
                // holds one. f has no backward step because it is first.
                otpDigit1 = p0.toString()

                if(p0?.length == 1) {
                    binding.g.requestFocus()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                Log.d("otpEt1", "${p0?.length}")

                // A non-null tag skips updateSubmitButton. No code here sets a tag.
                if(binding.f.tag == null)
                    updateSubmitButton()
            }
        })

        binding.g.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Log.d("otpEt2", "$p1$p2$p3")
                if(p1 == 1) {
                    binding.g.clearFocus()
                    binding.h.requestFocus()
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Length 1 moves on to h, and length 0 (the digit was deleted) moves back to f.
                // The fields h, i and j repeat this pattern with their own neighbours.
                otpDigit2 =  p0.toString()
                if(p0?.length == 1) {
                    binding.h.requestFocus()
                }else if(p0?.length == 0) {
                    binding.f.requestFocus()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                Log.d("otpEt2", "${p0?.length}")
                if(binding.g.tag == null) {
                    updateSubmitButton()
                }
            }

        })

        binding.h.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Log.d("otpEt3", "$p1$p2$p3")

                if(p1 == 1) {
                    binding.h.clearFocus()
                    binding.i.requestFocus()
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                otpDigit3 = p0.toString()
                if(p0?.length == 1) {
                    binding.i.requestFocus()
                }else if(p0?.length == 0) {
                    binding.g.requestFocus()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                Log.d("otpEt3", "${p0?.length}")
                if(binding.h.tag == null) {
                    updateSubmitButton()
                }
            }

        })

        binding.i.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Log.d("otpEt3", "$p1$p2$p3")

                if(p1 == 1) {
                    binding.i.clearFocus()
                    binding.j.requestFocus()
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                otpDigit4 = p0.toString()
                if(p0?.length == 1) {
                    binding.j.requestFocus()
                }else if(p0?.length == 0) {
                    binding.h.requestFocus()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                Log.d("otpEt3", "${p0?.length}")
                if(binding.i.tag == null) {
                    updateSubmitButton()
                }
            }

        })

        binding.j.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Log.d("otpEt3", "$p1$p2$p3")

                if(p1 == 1) {
                    binding.j.clearFocus()
                    binding.k.requestFocus()
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                otpDigit5 = p0.toString()
                if(p0?.length == 1) {
                    binding.k.requestFocus()
                }else if(p0?.length == 0) {
                    binding.i.requestFocus()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                Log.d("otpEt3", "${p0?.length}")
                if(binding.j.tag == null) {
                    updateSubmitButton()
                }
            }

        })

        // k is the last field, so it has no forward move. beforeTextChanged only logs, and
        // onTextChanged only steps back to j when k is emptied.
        binding.k.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                Log.d("otpEt6", "$p1$p2$p3")
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                otpDigit6 = p0.toString()
                if(p0?.length == 0) {
                    binding.j.requestFocus()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                Log.d("otpEt6", "${p0?.length}")
                if(binding.k.tag == null) {
                    updateSubmitButton()
                }
            }

        })

        // All six fields share this dialog's onKey for delete handling.
        binding.j.setOnKeyListener(this)
        binding.k.setOnKeyListener(this)
        binding.i.setOnKeyListener(this)
        binding.h.setOnKeyListener(this)
        binding.g.setOnKeyListener(this)
        binding.f.setOnKeyListener(this)

        // Reads phoneNumber here, so configure must run before the view is created for the number
        // to appear.
        binding.l.text = "An OTP has been sent to $phoneNumber. Please enter it below to verify this number."

        // Counts 60 000 ms in 1 000 ms ticks. With 45 300 ms left the text reads [00:45], because
        // p0 / 1000 drops the remainder. Values below ten show one digit, e.g. [00:9].
        resendTimer = object: CountDownTimer(60 * 1000, 1000) {
            override fun onTick(p0: Long) {

                binding.n.visibility = View.VISIBLE
                binding.n.text = "Please wait for [00:${p0 / 1000}] seconds to get the OTP."
            }

            // Hides the countdown text and re-enables binding.o. This is the only place binding.o
            // is enabled again.
            override fun onFinish() {
                binding.n.visibility = View.GONE
                binding.o.isEnabled = true
            }

        }
        // Started as soon as the view exists, so the first resend waits the full minute.
        resendTimer.start()

        // Registered here and removed in onDestroyView, so clip-change callbacks arrive only while
        // the view exists.
        clipboardManager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager?.addPrimaryClipChangedListener(clipChangedListener)

        // Attach the paste listener to each OTP field
        binding.f.a(pasteListener)
        // Every field gets the same instance, because its a() fills all six fields whichever one
        // triggered it.
        binding.g.a(pasteListener)
        binding.h.a(pasteListener)
        binding.i.a(pasteListener)
        binding.j.a(pasteListener)
        binding.k.a(pasteListener)
    }

    // Fills the OTP fields from the clipboard when text is pasted
    private val pasteListener = object : OtpPasteListener {
        // Re-reads the clipboard first, then fills only text of exactly six characters. For
        // example, "482913" puts "4" in f through "3" in k, while "48291" leaves the fields
        // untouched. Length is the only check made.
        override fun a() {
            if ((clipboardManager?.primaryClip?.itemCount ?: 0) > 0) {
                clipboardText = clipboardManager?.primaryClip?.getItemAt(0)?.text.toString()
            }

            // Update EditText views with the clipboard data (assuming it contains a 6-digit OTP)
            if (clipboardText.isNotEmpty() && clipboardText.length == 6) {
                // Clearing first resets every digit. Each setText then fires that field's watcher,
                // so once k is set, updateSubmitButton sees six digits and clicks binding.p, which
                // submits the code.
                clearOtpFields()
                binding.f.setText(clipboardText[0].toString())
                binding.g.setText(clipboardText[1].toString())
                binding.h.setText(clipboardText[2].toString())
                binding.i.setText(clipboardText[3].toString())
                binding.j.setText(clipboardText[4].toString())
                binding.k.setText(clipboardText[5].toString())
                binding.k.setSelection(binding.k.length())
            }
        }
    }

    private fun onClipboardChanged() {
        // Runs from clipChangedListener and overwrites clipboardText with item 0 of the new clip,
        // so pasteListener and the next resume see the latest copy.
        val clipboardData =
            clipboardManager?.primaryClip?.getItemAt(0)?.text.toString()

        clipboardText = clipboardData
    }

    private fun resendOtp() {
        // Restarts the 60-second countdown before sending, so binding.o stays disabled until the
        // countdown ends again.
        resendTimer.start()
        val request = PhoneEditRequest().apply {
            mobile = phoneNumber
        }
        // Observes with the fragment itself as lifecycle owner, unlike verifyOtp, which uses
        // viewLifecycleOwner.
        viewModel.changePhoneNumber(request).observe(this, Observer { it ->
            onResendResult(it)
        })
    }

    /**
     * LOADING calls loadingDialog.c with a message. FAILURE or ERROR calls loadingDialog.a and
     * shows the server message or a fallback. Every other status is treated as sent.
     */
    private fun onResendResult(it: Resource<*>) {
        if(it.status == Resource.Status.LOADING) {
            loadingDialog?.c("Resending OTP")
        }
        else if(it.status == Resource.Status.FAILURE || it.status == Resource.Status.ERROR) {
            loadingDialog?.a()
            Toast.makeText(requireContext(), it.error?.errorMessage ?: "Something went wrong", Toast.LENGTH_SHORT).show()
        }else {
            (activity as? AccountDetailsActivity)?.let {
                if(isAdded)
                    it.startSmsListener()
            }
            loadingDialog?.a()
            Toast.makeText(requireContext(), "OTP resend on $phoneNumber", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Resets the stored digits, then empties each field. Once the watchers are attached, these
     * setText calls disable binding.p through updateSubmitButton and step focus backwards, so the
     * final requestFocus is what leaves the cursor in f.
     */
    private fun clearOtpFields() {
        otpDigit1 = ""
        otpDigit2 = ""
        otpDigit3 = ""
        otpDigit4 = ""
        otpDigit5 = ""
        otpDigit6 = ""
        binding.f.setText("")
        binding.g.setText("")
        binding.h.setText("")
        binding.i.setText("")
        binding.j.setText("")
        binding.k.setText("")
        binding.f.requestFocus()
    }

    private fun updateSubmitButton() {
        // Any empty digit disables binding.p. With all six filled, it runs AppUtilities.g.r,
        // enables binding.p and calls performClick, which runs verifyOtp through the click
        // listener, so a complete code is submitted without a tap. The isAdded checks guard
        // requireActivity, which throws when the fragment is detached.
        val isOtpIncomplete = otpDigit1.isEmpty()
                || otpDigit2.isEmpty()
                || otpDigit3.isEmpty()
                || otpDigit4.isEmpty()
                || otpDigit5.isEmpty()
                || otpDigit6.isEmpty()

        if(!isOtpIncomplete) {
            if(isAdded) {
                AppUtilities.g.r(requireActivity())

                binding.p.isEnabled = true
                binding.p.performClick()
            }
        }else if(isAdded)
            binding.p.isEnabled = false
    }

    private fun verifyOtp() {

        val request = VerifyOtpChangeNumberRequest().apply {
            // Joins the digits in field order, so "4", "8", "2", "9", "1", "3" gives "482913".
            otp = otpDigit1 + otpDigit2 + otpDigit3 + otpDigit4 + otpDigit5 + otpDigit6
        }

        // Observed with viewLifecycleOwner, so results stop arriving once the view is destroyed.
        viewModel.verifyOtpChangeNumber(request).observe(viewLifecycleOwner, Observer {
            onVerifyResult(it)
        })
    }

    private fun onVerifyResult(res: Resource<*>) {

        // Fields are locked only while LOADING. Any other status, including failure, unlocks them
        // so the code can be edited.
        if(res.status == Resource.Status.LOADING) {
            binding.f.isEnabled = false
            binding.g.isEnabled = false
            binding.h.isEnabled = false
            binding.i.isEnabled = false
            binding.j.isEnabled = false
            binding.k.isEnabled = false
        }else {
            binding.f.isEnabled = true
            binding.g.isEnabled = true
            binding.h.isEnabled = true
            binding.i.isEnabled = true
            binding.j.isEnabled = true
            binding.k.isEnabled = true
        }


        // SUCCESS reports true and isPrimary to the listener, then closes. LOADING hides binding.c
        // and shows progress on binding.p. Any other status shows the error message in binding.c
        // (empty if none) and restores the button text.
        if(res.status == Resource.Status.SUCCESS) {
            binding.c.visibility = View.GONE
            binding.p.hideProgress("Verified")

            listener?.onResult(true, isPrimary)
            dismiss()
        }else if(res.status == Resource.Status.LOADING) {
            binding.c.visibility = View.GONE
            binding.p.showProgress {
                buttonTextRes = com.cylezo.cylezo.R.string.Verifing
                // -1 is the colour int 0xFFFFFFFF, which is opaque white.
                progressColor = -1
            }
        }else {
            binding.c.visibility = View.VISIBLE
            binding.c.text = res.error?.errorMessage ?: ""
            binding.p.hideProgress(getString(com.cylezo.cylezo.R.string.submit_otp_text))
        }
    }

    /**
     * Must be called before the view is created. phoneNumber is read in onViewCreated and
     * resendOtp, and isPrimary comes back through listener.onResult.
     */
    fun configure(isPrimary: Boolean, isSecondary: Boolean, phoneNumber: String, listener: OtpVerificationListener) {
        this.isPrimary = isPrimary
        this.isSecondary = isSecondary
        this.phoneNumber = phoneNumber
        this.listener = listener
    }

    /**
     * Does the same fill as pasteListener but from the given string, and ignores any length other
     * than six. It needs the binding, so it works only after onCreateView. Filling k triggers the
     * automatic submit through updateSubmitButton.
     */
    fun fillOtp(otp: String) {
        if(otp.length == 6) {
            clearOtpFields()
            binding.f.setText(otp[0].toString())
            binding.g.setText(otp[1].toString())
            binding.h.setText(otp[2].toString())
            binding.i.setText(otp[3].toString())
            binding.j.setText(otp[4].toString())
            binding.k.setText(otp[5].toString())
            binding.k.setSelection(binding.k.length())
        }
    }

    /**
     * Implemented by the caller of configure. This class calls onResult only on success, always
     * with isSuccess true.
     */
    interface OtpVerificationListener {
        fun onResult(isSuccess: Boolean, isPrimary: Boolean)
    }

}
