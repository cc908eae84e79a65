/*
 * Runs Aadhaar OTP verification for KYC and then submits the final KYC request. The user types a
 * number into binding.b, which gets dashes as it is typed. Button binding.u generates an OTP while
 * its text contains "Generate"; otherwise it verifies the OTP typed into six single-character
 * fields (binding.k through binding.p). Each request goes through the activity-scoped
 * KycViewModel, and a result handler observes the returned LiveData. A successful OTP check leads
 * to submitKyc and then navigation. onCreate must read the nav arguments before onViewCreated
 * normalizes kycType, because requestOtp converts kycType to an Int.
 */
package com.cylezo.cylezo.fragment

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.ep.KycTermsAndConditionDialog
import com.microsoft.clarity.ko.KycButtonConfig
import com.microsoft.clarity.tn.FragmentKycAadharBinding
import com.microsoft.clarity.wp.VerificationMessagePopup
import com.microsoft.clarity.xn.AadharVerifyFragmentArgs
import com.microsoft.clarity.xn.AadharVerifyFragmentDirections
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.microsoft.clarity.zo.OtpPasteListener
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.ProgressStatus
import com.cylezo.cylezo.api.response.kyc.AadharOtpRequestResponse
import com.cylezo.cylezo.api.response.kyc.FinalSubmitResponse
import com.cylezo.cylezo.api.response.kyc.KycVerificationStatus
import com.cylezo.cylezo.api.response.kyc.VerifyOtpGstinResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.fragments.kyc.KYC_TYPE
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The fragment itself is the View.OnKeyListener for all six OTP fields, which onViewCreated
 * registers, so one onKey handles them by checking the view id.
 */
class AadharVerifyFragment : HiltAadharVerifyFragmentBase(R.layout.fragment_kyc_aadhar), View.OnKeyListener {

    private var popupWindow: VerificationMessagePopup? = null
    /**
     * Holds the latest value of kycViewModel.verificationStatus through setKycStatus;
     * handleOtpRequestResult changes it and publishes it back when the server turns Aadhaar off.
     */
    private var kycStatus: KycVerificationStatus? = null
    /**
     * Auto-dismiss timer for the current popup; showPopup cancels the previous one before it
     * starts a new one.
     */
    private var timer: CountDownTimer? = null
    /**
     * Stays null until the remote config fetch succeeds in setupKycDisclaimer;
     * handleOtpRequestResult reads buttonKycText from it.
     */
    private var kycTerms: KycButtonConfig? = null
    private var clipboardManager: ClipboardManager? = null
    /**
     * attempts counts only successful OTP sends; every generate or resend tap checks it first.
     * After 3 successful sends, a fourth tap shows the limit popup and sends no request.
     */
    private val MAX_ATTEMPTS = 3
    private var attempts = 0
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * verificationStatus.
     */
    private val kycViewModel: KycViewModel by activityViewModels()
    private var companyType: String? = null
    /**
     * Starts as the nav argument and becomes "1", "2" or "3" in onViewCreated. All request calls
     * use the normalized value.
     */
    private var kycType: String = ""
    /**
     * Only forwarded unchanged by the binding.d navigation.
     */
    private var isFromKYCFlow = false
    private val binding: FragmentKycAadharBinding by ViewBindingPropertyFactory.a(this, FragmentKycAadharBinding::a)
    /**
     * The six digit strings mirror the six OTP fields. Each field's onTextChanged sets one, and
     * onKey and updateVerifyButton read them.
     */
    private var digitOne = ""
    private var digitTwo = ""
    private var digitThree = ""
    private var digitFour = ""
    private var digitFive = ""
    private var digitSix = ""
    /**
     * Comes from the nav arguments, appears in every analytics event and is passed along by the
     * binding.d navigation.
     */
    private var selfieSuccess = false
    /**
     * trackVerified reads this; true reports "company" and false reports "individual".
     */
    private var isCompany = false
    /**
     * Last clipboard text that was read. When the item or its text is null, Kotlin's toString
     * gives the four-character string "null", which fails the six-character paste check.
     */
    private var clipboardText = ""

    /**
     * Keeps clipboardText current while the view exists. onViewCreated registers this listener and
     * onDestroyView removes it.
     */
    private val clipChangedListener = ClipboardManager.OnPrimaryClipChangedListener {
        val item = clipboardManager?.primaryClip?.getItemAt(0)
        clipboardText = item?.text.toString()
    }

    // Fills the six OTP boxes from a copied six-character clipboard text
    private val onBackPressCallback = object : OtpPasteListener {
        // Reads the clipboard again only when it has at least one item, so an empty clip leaves
        // the last stored text in place. For "482913", binding.k gets "4" and binding.p gets "3".
        // Each setText also fires that field's watcher, which updates its digit string. The
        // characters are not checked to be digits.
        override fun a() {
            if ((clipboardManager?.primaryClip?.itemCount ?: 0) > 0) {
                val item = clipboardManager?.primaryClip?.getItemAt(0)
                clipboardText = item?.text.toString()
            }
            if (clipboardText.isNotEmpty() && clipboardText.length == 6) {
                binding.k.setText(clipboardText[0].toString())
                binding.l.setText(clipboardText[1].toString())
                binding.m.setText(clipboardText[2].toString())
                binding.n.setText(clipboardText[3].toString())
                binding.o.setText(clipboardText[4].toString())
                binding.p.setText(clipboardText[5].toString())
                binding.p.setSelection(binding.p.length())
            }
        }
    }
    /**
     * Shows binding.r after a successful OTP send. The rightCtaTv reset hides it again.
     */
    private fun setProgressVisible(isVisible: Boolean) {
        if (isVisible){
            binding.r.visibility = View.VISIBLE
        } else {
            binding.r.visibility = View.GONE
        }
    }

    override fun onCleanup() {

    }
    /**
     * Removes dashes, so "1234-5678-9012" is sent as "123456789012". kycType.toInt() depends on
     * the normalization in onViewCreated. Each call observes a new LiveData on viewLifecycleOwner.
     */
    private fun requestOtp() {
        kycViewModel.verifyAadhaar(
            binding.b.text.toString().replace("-", ""),
            kycType.toInt(),
            companyType
        ).observe(viewLifecycleOwner, ::handleOtpRequestResult)
    }


    /**
     * Any status other than LOADING dismisses the progress dialog. A SUCCESS only counts when
     * extra is an AadharOtpRequestResponse; any other extra type is ignored.
     */
    private fun handleOtpRequestResult(it: Resource<*>) {
        if (it.status == Resource.Status.LOADING) {
            showProgressDialog("Sending OTP to Registered number")
        } else {
            dismissProgressDialog()
        }
        if (it.status == Resource.Status.SUCCESS) {
            if (it.extra is AadharOtpRequestResponse) {
                val response = it.extra as AadharOtpRequestResponse
                setProgressVisible(response.success)
                if (response.success && isAdded) {
                    logPHotoEvent(true, "", "yes")
                    // Switches to OTP mode. binding.b is locked, rightCtaTv appears so the user
                    // can go back, and the button text changes to the remote config text. Because
                    // the click handler looks for "Generate", the next taps verify instead of
                    // generating.
                    binding.b.isEnabled = false
                    binding.b.findViewById<TextView>(R.id.rightCtaTv).visibility = View.VISIBLE
                    binding.u.text = kycTerms?.buttonKycText
                    // Starts the resend countdown, which disables binding.t until it reaches zero.
                    observeResendTimer()
                    // Only successful sends count toward MAX_ATTEMPTS.
                    attempts++
                    if (isAdded) {
                        Toast.makeText(requireContext(), response.message, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    if (isAdded) {
                        logPHotoEvent(true, response.message, "no")
                        binding.b.error = response.message
                        // The server reports that Aadhaar is exhausted. The shared status is
                        // updated for other observers, and the fragment pops itself once the popup
                        // closes. showPopup dismisses it after 800 ms, so the back navigation
                        // follows soon after.
                        if (!response.aadharEnable && isAdded) {
                            showPopup("You have exhausted your Aadhaar verification limit , Please use another option for KYC verification.", 1)
                            kycStatus?.aadharEnable = false
                            kycViewModel.verificationStatus.value = kycStatus
                            popupWindow?.setOnDismissListener {
                                if (isAdded) findNavController().popBackStack()
                            }
                        } else {

                            Toast.makeText(requireContext(), response.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        } else if (it.status != Resource.Status.LOADING) {
            // Error statuses are only logged; no message is shown here.
            logPHotoEvent(true, it.error?.errorMessage ?: "", "no")
        }
    }

    /**
     * Sends the same five properties under "aadhaar_kyc" to three trackers through the application
     * class. The first key is "send_otp" for OTP requests and "verify_otp" for OTP checks.
     * screen_name is the lowercased SOLE_PROPRIETORSHIP name whatever kycType is. Needs an
     * attached context because of requireContext.
     */
    private fun logPHotoEvent(isOtpRequest: Boolean, error: String, success: String) {
        if (isOtpRequest) {
            // An anonymous HashMap subclass filled in its init block; it holds the same entries as
            // the apply-built map below.
            val branchProperty = object : HashMap<String, String>() {
                init {
                    put("send_otp", "yes")
                    put("error", error)
                    put("success", success)
                    put("selfie_success", selfieSuccess.toString())
                    put("screen_name", KYC_TYPE.SOLE_PROPRIETORSHIP.name.lowercase(Locale.getDefault()))
                }
            }
            val appsFlyerProperties = HashMap<String, Any>().apply {
                put("send_otp", "yes")
                put("error", error)
                put("success", success)
                put("selfie_success", selfieSuccess.toString())
                put("screen_name", KYC_TYPE.SOLE_PROPRIETORSHIP.name.lowercase(Locale.getDefault()))
            }
            val bundle = Bundle().apply {
                putString("send_otp", "yes")
                putString("error", error)
                putString("success", success)
                putString("selfie_success", selfieSuccess.toString())
                putString("screen_name", KYC_TYPE.SOLE_PROPRIETORSHIP.name.lowercase(Locale.getDefault()))
                }
            (requireContext().applicationContext as CyleZo).trackEventWithProperties(
                "aadhaar_kyc",
                appsFlyerProperties
            )
            (requireContext().applicationContext as CyleZo).trackCustomEvent(
                "aadhaar_kyc",
                branchProperty
            )
            (requireContext().applicationContext as CyleZo).logFirebaseEvent(
                "aadhaar_kyc",
                bundle
            )
        } else {
            val branchProperty = object : HashMap<String, String>() {
                init {
                    put("verify_otp", "yes")
                    put("error", error)
                    put("success", success)
                    put("selfie_success", selfieSuccess.toString())
                    put("screen_name", KYC_TYPE.SOLE_PROPRIETORSHIP.name.lowercase(Locale.getDefault()))
                }
            }
            val appsFlyerProperties = HashMap<String, Any>().apply {
                put("verify_otp", "yes")
                put("error", error)
                put("success", success)
                put("selfie_success", selfieSuccess.toString())
                put("screen_name", KYC_TYPE.SOLE_PROPRIETORSHIP.name.lowercase(Locale.getDefault()))
            }
            val bundle = Bundle().apply {
                putString("verify_otp", "yes")
                putString("error", error)
                putString("success", success)
                putString("selfie_success", selfieSuccess.toString())
                putString("screen_name", KYC_TYPE.SOLE_PROPRIETORSHIP.name.lowercase(Locale.getDefault()))
            }
            (requireContext().applicationContext as CyleZo).trackEventWithProperties(
                "aadhaar_kyc",
                appsFlyerProperties
            )
            (requireContext().applicationContext as CyleZo).trackCustomEvent(
                "aadhaar_kyc",
                branchProperty
            )
            (requireContext().applicationContext as CyleZo).logFirebaseEvent(
                "aadhaar_kyc",
                bundle
            )
        }
    }

    /**
     * Lets the view model drive the shared progress dialog: true shows msgToShow, and false
     * dismisses it.
     */
    private fun handleProgressStatus(progressStatus: ProgressStatus) {
        if (progressStatus.status)
            showProgressDialog(progressStatus.msgToShow)
        else
            dismissProgressDialog()
    }

    /**
     * Uses viewLifecycleOwner, so the observer is removed when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        kycViewModel.progressStatus.observe(viewLifecycleOwner, ::handleProgressStatus)

    }
    private fun setKycStatus(it: KycVerificationStatus?) {
        kycStatus = it
    }

    /**
     * Resetting attempts here means each new or recreated fragment instance allows MAX_ATTEMPTS
     * sends again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attempts = 0
        // The kycType read here may be an enum name or a number string; onViewCreated maps both
        // forms.
        val args: AadharVerifyFragmentArgs by navArgs()
        kycType = args.d()
        companyType = args.a()
        isFromKYCFlow = args.b()
        selfieSuccess = args.c()
    }

    /**
     * Reacts only when the event action is 1. Key code 67 on an empty field moves focus to the
     * previous field. In some fields another key moves focus forward once the field already holds
     * a digit. The method always returns false, so the field still handles the key itself.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        Log.e("action",event?.action?.toString() ?: "null")
        Log.e("action",v?.id?.toString() ?: "null")
        // For the sixth field, only key code 67 with an empty digitSix does anything: it moves
        // back to the fifth field with the cursor at its end.
        if (v?.id == R.id.otpEt6 && event?.action == 1) {
            Log.e("action", keyCode.toString())
            if (keyCode == 67 && digitSix.isEmpty()) {
                binding.p.clearFocus()
                binding.o.requestFocus()
                binding.o.setSelection(binding.o.length())

            }
        }

        else if (v?.id == R.id.otpEt5 && event?.action == 1) {
            Log.e("action", keyCode.toString())
            // For the fifth field, key code 67 on an empty field goes back to the fourth field.
            // Any other key while it holds one character moves on to the sixth field.
            if (keyCode == 67) {
                if (digitFive.isEmpty()) {
                    binding.o.clearFocus()
                    binding.n.requestFocus()
                    binding.n.setSelection(binding.n.length())
                }
            } else if (digitFive.length == 1){
                binding.o.clearFocus()
                binding.p.requestFocus()
            }
        }
        else if (v?.id == R.id.otpEt4 && event?.action == 1) {
            Log.e("action", keyCode.toString())
            if (keyCode == 67) {
                if (digitFour.isEmpty()) {
                    binding.n.clearFocus()
                    binding.m.requestFocus()
                    binding.m.setSelection(binding.m.length())
                }
            } else if (digitFour.length == 1){
                binding.n.clearFocus()
                binding.o.requestFocus()
                binding.o.setSelection(binding.o.length())
            }
        }
        else if (v?.id == R.id.otpEt3 && event?.action == 1) {
            Log.e("action", keyCode.toString())
            if (keyCode == 67) {
                if (digitThree.isEmpty()) {
                    binding.m.clearFocus()
                    binding.l.requestFocus()
                    binding.l.setSelection(binding.l.length())
                }
            } else if (digitThree.length == 1){
                binding.m.clearFocus()
                binding.n.requestFocus()
                binding.n.setSelection(binding.n.length())
            }
        }
        else if (v?.id == R.id.otpEt2 && event?.action == 1) {
            Log.e("action", keyCode.toString())
            // For the second field, both moves happen only on key code 67: empty goes back to the
            // first field, and one character goes forward to the third.
            if (keyCode == 67) {
                if (digitTwo.isEmpty()) {
                    binding.l.clearFocus()
                    binding.k.requestFocus()
                    binding.k.setSelection(binding.k.length())
                } else if (digitTwo.length == 1) {
                    binding.l.clearFocus()
                    binding.m.requestFocus()
                    binding.m.setSelection(binding.m.length())
                }
            }
        }
        else if (v?.id == R.id.otpEt1 && event?.action == 1) {
            Log.e("action", keyCode.toString())
            // The first field has no previous field, so the only move is forward to the second
            // field, on key code 67 while it holds one character.
            if (keyCode == 67 && digitOne.length == 1){
                binding.k.clearFocus()
                binding.l.requestFocus()
                binding.l.setSelection(binding.l.length())
            }
        }
        else if (v?.id == R.id.otpEt5 && event?.action == 1) {
            Log.e("action", keyCode.toString())
            if (keyCode == 67) {
                if (digitFive.isEmpty()) {
                    binding.o.clearFocus()
                    binding.n.requestFocus()
                    binding.n.setSelection(binding.n.length())
                } else if (digitFive.length == 1){
                    binding.o.clearFocus()
                    binding.p.requestFocus()
                    binding.p.setSelection(binding.p.length())
                }
            }
        }
        else if (v?.id == R.id.otpEt6 && event?.action == 1) {
            Log.e("action", keyCode.toString())
            if (keyCode == 67 && digitOne.isEmpty()) {
                binding.p.clearFocus()
                binding.o.requestFocus()
                binding.o.setSelection(binding.o.length())
            }
        }
        return false
    }

    /**
     * Puts focus back on binding.b each time the fragment resumes. It also re-reads the clipboard
     * so a code copied while the app was in the background is ready to paste.
     */
    override fun onResume() {
        super.onResume()
        binding.b.requestFocus()
        if (activity != null && isAdded) {
            binding.b.etBordered?.let { AppUtilities.z(requireActivity(), it) }
        }
        if ((clipboardManager?.primaryClip?.itemCount ?: 0) > 0) {
            val item = clipboardManager?.primaryClip?.getItemAt(0)
            clipboardText = item?.text.toString()
        }
    }

    /**
     * The listener is removed before super so the clipboard service does not keep calling a
     * listener after its view is gone. Each onViewCreated registers it once, so there is one
     * registration per view.
     */
    override fun onDestroyView() {
        clipboardManager?.removePrimaryClipChangedListener(clipChangedListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.b.findViewById<TextView>(R.id.rightCtaTv).visibility = View.GONE
        // "INDIVIDUAL" becomes "2" and "SOLE_PROPRIETORSHIP" becomes "3". Values that are already
        // "2" or "3" stay as they are, and anything else, including "", becomes "1".
        kycType = when (kycType) {
            KYC_TYPE.INDIVIDUAL.name -> "2"
            KYC_TYPE.SOLE_PROPRIETORSHIP.name -> "3"
            "2", "3" -> kycType
            else -> "1"
        }
        binding.b.etBordered?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.e("count", count.toString())
                // Adds a dash when a single inserted character brings the length to 4 or 9. Typing
                // "1234" gives "1234-", then "1234-5678" gives "1234-5678-", and the full number
                // is 14 characters. Deleting (count 0) never adds a dash.
                if ((s?.length == 4 || s?.length == 9) && count == 1) {
                    binding.b.text = binding.b.text.toString() + "-"
                    binding.b.etBordered?.setSelection(binding.b.text.toString().length)
                }

                // The button is enabled only at full length: 14 with dashes or 12 without.
                if (s.toString().contains("-")) {
                    binding.u.isEnabled = s?.length == 14
                } else {
                    binding.u.isEnabled = s?.length == 12
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Hides the OTP error text first. The mode depends only on whether the button text
        // contains "Generate".
        binding.u.setSafeOnClickListener {
            binding.q.visibility = View.GONE
            if (binding.u.text.contains("Generate")) {
                if (attempts < MAX_ATTEMPTS) {
                    val aadhaar = binding.b.text.toString()
                    // Accepts a 14-character dashed text or any 12-character text. The length is
                    // checked again here because the button is only enabled by length.
                    if (aadhaar.contains("-") && aadhaar.length == 14) {
                        requestOtp()
                    } else if (aadhaar.length == 12) {
                        requestOtp()
                    } else {
                        binding.b.error = "Incorrect aadhar number"
                    }
                } else {
                    showPopup("You have reached maximum limit of requesting otp", 1)
                }
            } else {
                // Every field must hold exactly one character. The OTP is joined in field order,
                // binding.k first and binding.p last.
                if (binding.k.text.toString().length == 1 && binding.l.text.toString().length == 1 && binding.m.text.toString().length == 1 && binding.n.text.toString().length == 1 && binding.o.text.toString().length == 1 && binding.p.text.toString().length == 1) {
                    val otp =
                        binding.k.text.toString() + binding.l.text.toString() + binding.m.text.toString() + binding.n.text.toString() + binding.o.text.toString() + binding.p.text.toString()
                    verifyGstinOtp(otp.trim())
                } else {
                    binding.q.visibility = View.VISIBLE
                    binding.q.text = "Please enter correct OTP"
                }
            }
        }

        // Resend uses the same limit and length checks as generate. updateResendText enables it
        // only when the countdown reaches 0.
        binding.t.setSafeOnClickListener {
            if (attempts < MAX_ATTEMPTS) {
                val aadhaar = binding.b.text.toString()

                if (aadhaar.contains("-") && aadhaar.length == 14) {
                    requestOtp()
                } else if (aadhaar.length == 12) {
                    requestOtp()
                } else {
                    binding.b.error = "Incorrect Aadhaar Number"
                }
            } else {
                showPopup("You have reached maximum limit of requesting otp", 1)
            }

        }
        // Navigates with the four current values; a null companyType is sent as "".
        binding.d.setSafeOnClickListener {
            findNavController().navigate(AadharVerifyFragmentDirections.a(kycType, companyType ?: "", isFromKYCFlow, selfieSuccess))
        }
        val rightCtaTv = binding.b.findViewById<TextView>(R.id.rightCtaTv)
        // Goes back to generate mode: binding.b is unlocked, the OTP status views are hidden and
        // the text "Generate OTP" is restored. The click handler depends on that text. attempts
        // and the OTP fields are not reset.
        rightCtaTv.setSafeOnClickListener {
            binding.b.isEnabled = true
            binding.b.findViewById<TextView>(R.id.rightCtaTv).visibility = View.GONE
            binding.r.visibility = View.GONE
            binding.q.visibility = View.GONE
            binding.u.text = "Generate OTP"
        }
        kycViewModel.verificationStatus.observe(viewLifecycleOwner, ::setKycStatus)
        // The six OTP watchers share a pattern. beforeTextChanged with start 1 means an edit after
        // an existing character, so focus moves to the next field. onTextChanged stores the digit
        // and moves forward at length 1 or back at length 0. afterTextChanged updates the verify
        // button.
        binding.k.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                Log.d("otpEt1", "$start$count$after")
                if (start == 1) {
                    binding.k.clearFocus()
                    binding.l.requestFocus()

                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                digitOne = s.toString()
                if (s?.length == 1) {
                    binding.l.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("otpEt1", "${s?.length}")

                // Any non-null tag on the field skips the button update for that edit.
                if (binding.k.tag == null) {
                    updateVerifyButton()
                }
            }
        })
        binding.l.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                Log.d("otpEt2", "$start$count$after")
                if (start == 1) {
                    binding.l.clearFocus()
                    binding.m.requestFocus()

                }
            }

            // Unlike the first field, clearing this field sends focus back to binding.k.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                digitTwo = s.toString()
                if (s?.length == 1) {
                    binding.m.requestFocus()
                } else if (s?.length == 0) {
                    binding.k.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("otpEt2", "${s?.length}")
                if (binding.l.tag == null) {
                    updateVerifyButton()
                }
            }
        })
        binding.m.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                Log.d("otpEt3", "$start$count$after")
                if (start == 1) {
                    binding.m.clearFocus()
                    binding.n.requestFocus()

                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                digitThree = s.toString()
                if (s?.length == 1) {
                    binding.n.requestFocus()
                } else if (s?.length == 0) {
                    binding.l.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("otpEt3", "${s?.length}")
                if (binding.m.tag == null) {
                    updateVerifyButton()
                }
            }
        })
        binding.n.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                Log.d("otpEt3", "$start$count$after")
                if (start == 1) {
                    binding.n.clearFocus()
                    binding.o.requestFocus()

                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                digitFour = s.toString()
                if (s?.length == 1) {
                    binding.o.requestFocus()
                } else if (s?.length == 0) {
                    binding.m.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("otpEt3", "${s?.length}")
                if (binding.n.tag == null) {
                    updateVerifyButton()
                }
            }
        })
        binding.o.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                Log.d("otpEt3", "$start$count$after")
                if (start == 1) {
                    binding.o.clearFocus()
                    binding.p.requestFocus()

                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                digitFive = s.toString()
                if (s?.length == 1) {
                    binding.p.requestFocus()
                } else if (s?.length == 0) {
                    binding.n.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("otpEt3", "${s?.length}")
                if (binding.o.tag == null) {
                    updateVerifyButton()
                }
            }
        })
        // The sixth field has no next field, so it only moves back to binding.o when it is
        // cleared.
        binding.p.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                Log.d("otpEt6", "$start$count$after")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                digitSix = s.toString()
                if (s?.length == 0) {
                    binding.o.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("otpEt6", "${s?.length}")
                if (binding.p.tag == null) {
                    updateVerifyButton()
                }
            }
        })
        // All six fields share this fragment's onKey.
        binding.k.setOnKeyListener(this)
        binding.l.setOnKeyListener(this)
        binding.m.setOnKeyListener(this)
        binding.n.setOnKeyListener(this)
        binding.o.setOnKeyListener(this)
        binding.p.setOnKeyListener(this)
        // Requires an attached activity; a null activity makes this cast throw.
        val manager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager = manager
        manager.addPrimaryClipChangedListener(clipChangedListener)
        // The same paste handler object is passed to all six fields.
        binding.k.a(onBackPressCallback)
        binding.l.a(onBackPressCallback)
        binding.m.a(onBackPressCallback)
        binding.n.a(onBackPressCallback)
        binding.o.a(onBackPressCallback)
        binding.p.a(onBackPressCallback)
        // The completion listener is bound to the activity. setupKycDisclaimer checks again that
        // the fragment still has a visible view.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(requireActivity()) { task ->
            setupKycDisclaimer(task)
        }
    }

    /**
     * Does nothing unless the fetch succeeded and the view still exists. The "kyc_terms_condition"
     * string goes through JSONObject and then Gson into KycButtonConfig. An empty or malformed
     * string makes JSONObject throw.
     */
    private fun setupKycDisclaimer(task: com.google.android.gms.tasks.Task<*>) {
        if (isVisible && isAdded && view != null) {
            if (task.isSuccessful) {
                val termsStr = mFirebaseRemoteConfig.getString("kyc_terms_condition")
                val json = JSONObject(termsStr)
                val gson = Gson()
                kycTerms = gson.fromJson(json.toString(), KycButtonConfig::class.java)
                // Gives the last 20 characters of the disclaimer to ViewHelper.p. For a 50-character text,
                // lastIndex is 49, so the range is 30 to 49. An empty or missing text gives 0, so
                // start becomes -19.
                val len = kycTerms?.kycButtonDisclaimer?.lastIndex ?: 0
                val start = len - 19
                // Tapping the marked range opens KycTermsAndConditionDialog on the child fragment
                // manager.
                ViewHelper.p(binding.e, kycTerms?.kycButtonDisclaimer ?: "", start, len, false) {
                    KycTermsAndConditionDialog().apply {
                        X0("VerifyKYC")
                    }.show(childFragmentManager, "KycTermsAndConditionDialog")
                }
            }
        }
    }

    /**
     * The button is enabled only when all six digit strings are non-empty; clearing any one field
     * disables it again.
     */
    private fun updateVerifyButton() {
        if (!digitOne.isNullOrEmpty() && !digitTwo.isNullOrEmpty() && !digitThree.isNullOrEmpty() && !digitFour.isNullOrEmpty() && !digitFive.isNullOrEmpty() && !digitSix.isNullOrEmpty()) {
            AppUtilities.r(requireActivity())
            binding.u.isEnabled = true
        } else {
            binding.u.isEnabled = false
        }
    }

    /**
     * Cancels any running popup timer and replaces popupWindow with a new popup centered on
     * binding.h at 95% of screen width. On a 1080-pixel-wide screen the popup is 1026 pixels wide.
     * type is passed to VerificationMessagePopup unchanged.
     */
    private fun showPopup(message: String, type: Int) {
        timer?.cancel()
        popupWindow = VerificationMessagePopup(requireContext(), message, type)
        popupWindow?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_rectangle))
        popupWindow?.isOutsideTouchable = true
        val screenWidth = resources.displayMetrics.widthPixels
        val desiredWidth = (screenWidth * 0.95).toInt()
        popupWindow?.width = desiredWidth
        popupWindow?.height = WindowManager.LayoutParams.WRAP_CONTENT
        popupWindow?.isFocusable = true
        popupWindow?.showAtLocation(binding.h, Gravity.CENTER, 0, 0)
        // onFinish runs after 800 ms and dismisses the popup; the 100 ms ticks do nothing.
        timer = object : CountDownTimer(800, 100) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                popupWindow?.dismiss()
            }
        }.start()
    }

    /**
     * Each successful send starts a new timer and adds another observer on viewLifecycleOwner.
     */
    private fun observeResendTimer() {
        kycViewModel.startTimer().observe(viewLifecycleOwner, ::updateResendText)
    }

    /**
     * duration is in milliseconds, and 0 re-enables resend. For 95000 ms the text is "Resend OTP
     * in 01 min: 35 sec". Minutes are taken modulo 60, so an hour or more wraps around.
     */
    private fun updateResendText(duration: Long) {
        if (0L == duration) {
            binding.t.isEnabled = true
            binding.t.text = "Re-send OTP"

        } else {
            val formattedTime = String.format(
                Locale.US,
                "Resend OTP in %02d min: %02d sec",
                TimeUnit.MILLISECONDS.toMinutes(duration) % 60,
                TimeUnit.MILLISECONDS.toSeconds(duration) % 60
            )

            binding.t.isEnabled = false
            binding.t.text = formattedTime
        }
    }

    /**
     * Passes the normalized kycType, companyType or "", and a fixed 1.
     */
    private fun submitKyc() {
        kycViewModel.submitFinal(
            kycType,
            companyType ?: "",
            1
        ).observe(viewLifecycleOwner, ::handleFinalSubmit)
    }


    /**
     * Reads data here, whereas the other two handlers read extra. A success with success=true
     * navigates with true and kycType. Otherwise it shows a type 3 popup with the server message,
     * or "" when there is none. Error statuses only dismiss the dialog.
     */
    private fun handleFinalSubmit(it: Resource<*>) {
        if (it.status == Resource.Status.SUCCESS) {
            dismissProgressDialog()
            val response = it.data as FinalSubmitResponse?
            if (response != null && response.success) {
                    findNavController().navigate(
                        AadharVerifyFragmentDirections.b(
                            true,
                            kycType
                        )
                    )

            } else {

                val response = it.data as FinalSubmitResponse?
                showPopup(response?.message ?: "", 3)
            }
        } else if (it.status == Resource.Status.LOADING) {
            showProgressDialog("Verifying all details")
        } else {
            dismissProgressDialog()
        }
    }



    /**
     * Logs a "verified_by_aadhaar" event and an event with properties. company_type is added only
     * when companyType is not blank. Any exception is caught and ignored so a tracking failure
     * cannot stop the submit that follows.
     */
    private fun trackVerified() {
        try {
            val typeOfKycSelected = (if (isCompany) "company" else "individual")
            (requireActivity().applicationContext as CyleZo).logEventPlaceholder(
                requireContext(),
                "KYC",
                "verified_by_aadhaar",
                typeOfKycSelected,
                null
            )
            val appsFlyerProperties = HashMap<String, Any>().apply {
                put("type_of_kyc", typeOfKycSelected)
                if (!companyType.isNullOrBlank())
                    put("company_type", companyType!!)
            }
            (requireActivity().applicationContext as CyleZo).trackEventWithProperties(
                "verified_by_aadhaar",
                appsFlyerProperties
            )
        } catch (e: Exception) {

        }
    }


    /**
     * Sends the OTP with kycType as a String; requestOtp sends it as an Int.
     */
    private fun verifyGstinOtp(otp: String) {
        kycViewModel.verifyAadhaarOtp(otp, kycType, companyType)
            .observe(viewLifecycleOwner, ::handleVerifyOtpResult)
    }

    /**
     * On success it logs, sets the button from adhaarEnable, tracks the verification and then
     * starts the final submit, in that order. On failure the server message appears in binding.q
     * and the button again follows adhaarEnable. Error statuses are logged and dismiss the dialog.
     */
    private fun handleVerifyOtpResult(it: Resource<*>) {
        if (it.status == Resource.Status.SUCCESS) {
            dismissProgressDialog()
            if (it.extra is VerifyOtpGstinResponse) {
                val response = it.extra as VerifyOtpGstinResponse
                if (response.success && isAdded) {
                    logPHotoEvent(false, "", "yes")
                    binding.u.isEnabled = response.adhaarEnable
                    trackVerified()
                    submitKyc()

                } else {
                    logPHotoEvent(false, response.message, "no")
                    binding.u.isEnabled = response.adhaarEnable
                    binding.q.visibility = View.VISIBLE
                    binding.q.text = response.message
                }
            }
        } else if (it.status == Resource.Status.LOADING) {
            showProgressDialog("Verifying OTP")
        } else {
            logPHotoEvent(false, it.error?.errorMessage ?: "", "no")
            dismissProgressDialog()
        }
    }
}
