/*
 * Runs a two-step GSTIN check: the user enters a GSTIN, requests an OTP through the
 * activity-scoped KycViewModel, types four OTP characters into four single-character inputs, and a
 * verified OTP starts the final KYC submission and then navigation. Each view-model call returns
 * LiveData of Resource observed on the view lifecycle, and handleOtpResponse, onVerifyOtpResponse
 * and onFinalSubmitResponse update the UI and log analytics. The four otpDigit strings mirror the
 * inputs through text watchers, otpRequestCount is capped by maxOtpAttempts, clipboardText is
 * refreshed for OTP paste, and kycTermsConfig comes from Remote Config. onCreate must run before
 * onViewCreated, which derives kycType from the companyName read there.
 */
package com.cylezo.cylezo.fragment

import android.content.ClipData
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
import android.view.ViewGroup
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
import com.google.android.gms.tasks.Task
import com.microsoft.clarity.tn.FragmentGstinVerifyBinding
import com.microsoft.clarity.wp.VerificationMessagePopup
import com.microsoft.clarity.xn.GstinVerifyFragmentArgs
import com.microsoft.clarity.xn.GstinVerifyFragmentDirections
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.microsoft.clarity.zo.OtpPasteListener
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.ProgressStatus
import com.cylezo.cylezo.api.response.kyc.FinalSubmitResponse
import com.cylezo.cylezo.api.response.kyc.GstinOtpResponse
import com.cylezo.cylezo.api.response.kyc.KycVerificationStatus
import com.cylezo.cylezo.api.response.kyc.VerifyOtpGstinResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.fragments.kyc.KYC_TYPE
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel

import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * Implements View.OnKeyListener itself so that one onKey handles backspace focus movement for all
 * four OTP inputs.
 */
class GstinVerifyFragment : HiltGstinVerifyFragmentBase(R.layout.fragment_gstin_verify),
    View.OnKeyListener {

    private val binding by ViewBindingPropertyFactory.a(this, FragmentGstinVerifyBinding::a)
    /**
     * Scoped to the activity, so verificationStatus and progressStatus are shared with other
     * screens of the same activity.
     */
    private val kycViewModel by activityViewModels<KycViewModel>()

    /**
     * Set from the nav args in onCreate, then replaced in onViewCreated by "2" or "3"; it is
     * passed to every view-model call and to both navigation actions.
     */
    private var kycType = ""
    /**
     * Each otpDigit field mirrors the current text of one OTP input and is written in
     * onTextChanged; onKey and updateSubmitButton read these strings rather than the views.
     */
    private var otpDigit1 = ""
    private var otpDigit2 = ""
    private var otpDigit3 = ""
    private var otpDigit4 = ""
    private val args by navArgs<GstinVerifyFragmentArgs>()
    /**
     * Stays null until a Remote Config fetch succeeds and parses, so the label set on OTP success
     * depends on that fetch finishing first.
     */
    private var kycTermsConfig: KycButtonConfig? = null
    private var clipboardManager: ClipboardManager? = null
    /**
     * Holds the last clipboard text seen, and keeps it even if the clipboard later holds no items,
     * so the paste listener can still use it.
     */
    private var clipboardText = ""
    private var companyName: String? = null
    /**
     * Updated by the verificationStatus observer; handleOtpResponse changes its gstEnable and
     * republishes it.
     */
    private var kycStatus: KycVerificationStatus? = null
    private var popupWindow: VerificationMessagePopup? = null
    /**
     * Incremented only when an OTP send succeeds, and both the generate and resend clicks refuse
     * once it reaches 3. It is reset only in onCreate, so the count survives rebuilds of the view.
     */
    private var otpRequestCount = 0
    private val maxOtpAttempts = 3
    private var selfieRequired = false
    private var selfieSuccess = false

    /**
     * Used only by showToastPopup to dismiss the popup after 2000 ms; the resend countdown comes
     * from the view model's startTimer.
     */
    private var resendTimer: CountDownTimer? = null

    /**
     * Kept as one instance in a field so that onDestroyView removes the same listener that
     * onViewCreated added.
     */
    private val clipChangedListener =
        ClipboardManager.OnPrimaryClipChangedListener { onClipboardChanged() }


    private fun setLoaderVisible(visible: Boolean) {
        if (visible)
            binding.p.visibility = View.VISIBLE
        else
            binding.p.visibility = View.GONE
    }

    /**
     * Hyphens are stripped before sending, so "ABCDE-FGHIJ-KLMNO" goes out as "ABCDEFGHIJKLMNO".
     * Each call observes a new LiveData.
     */
    private fun requestGstinOtp() {
        kycViewModel.verifyGstin(
            binding.f.text.toString().replace("-", ""), kycType
        ).observe(viewLifecycleOwner) { handleOtpResponse(it) }
    }

    /**
     * LOADING is ignored because the click handler already showed the progress dialog. Any other
     * status dismisses it first, whatever branch follows.
     */
    private fun handleOtpResponse(gstinRes: Resource<*>) {
        if (gstinRes.status == Resource.Status.LOADING) return

        dismissProgressDialog()

        if (gstinRes.status == Resource.Status.SUCCESS) {
            // A safe cast, so an extra of another type gives null and nothing happens beyond
            // dismissing the dialog.
            val res = gstinRes.extra as? GstinOtpResponse

            if (res != null) {
                if (res.success) {
                    // Reached only when res.success is true, so here binding.p is always made
                    // visible.
                    setLoaderVisible(res.success)
                    sendAnalyticsEvent(true, "", "yes")
                    binding.f.isEnabled = false
                    (binding.f.findViewById<View>(R.id.rightCtaTv) as TextView).visibility = View.VISIBLE
                    // The main button branches on whether its label contains "Generate", so
                    // replacing the label here makes the next click verify the OTP.
                    binding.s.text = kycTermsConfig?.buttonKycText
                    observeResendTimer()
                    otpRequestCount++
                    if (isAdded)
                        Toast.makeText(
                            requireContext(), res.message, Toast.LENGTH_SHORT
                        ).show()
                } else if (isAdded) {
                    sendAnalyticsEvent(true, res.message, "no")
                    binding.f.setError(res.message)
                    // gstEnable false means no further GSTIN attempts are allowed. The shared
                    // status is marked and republished before popping back, so the previous screen
                    // observes the change.
                    if (!res.gstEnable) {
                        if (isAdded) {
                            showToastPopup(
                                "You have exhausted your GSTIN Verification attempts limit. Please use document verification.",
                                1
                            )
                            kycStatus?.gstEnable = false
                            kycViewModel.verificationStatus.setValue(kycStatus)
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        } else if (gstinRes.status == Resource.Status.LOADING) {
            // unreachable: loading returns early above
        } else {
            // On an error status only analytics is sent; a null error gives an empty message.
            val errorMsg = gstinRes.error?.errorMessage ?: ""
            sendAnalyticsEvent(true, errorMsg, "no")
        }
    }

    /**
     * Sends the same five properties twice under the event name "gstin_kyc": as a map to
     * trackEventWithProperties and as a Bundle to logFirebaseEvent. The fragment must be attached,
     * and the application object must be CyleZo, or the call throws.
     */
    private fun sendAnalyticsEvent(isSendOtp: Boolean, errorMsg: String, success: String) {
        // A company name that matches SOLE_PROPRIETORSHIP in any case is sent as the lowercase
        // enum name. Any other name is sent unchanged, and null is sent as "".
        val companyName =
            if (this.companyName?.lowercase() == KYC_TYPE.SOLE_PROPRIETORSHIP.name.lowercase()) KYC_TYPE.SOLE_PROPRIETORSHIP.name.lowercase(Locale.getDefault()) else this.companyName ?: ""

        // The flag key tells the two flows apart: "send_otp" from handleOtpResponse and
        // "verify_otp" from onVerifyOtpResponse.
        val key = if (isSendOtp) "send_otp" else "verify_otp"
        val mp = HashMap<String, Any>()
        mp[key] = "yes"
        mp["error"] = errorMsg
        mp["success"] = success
        mp["selfie_success"] = "$selfieSuccess"
        mp["company"] = companyName

        val bundle = Bundle()
        bundle.putString(key, "yes")
        bundle.putString("error", errorMsg)
        bundle.putString("success", success)
        bundle.putString("selfie_success", "$selfieSuccess")
        bundle.putString("company", companyName)
        (requireContext().applicationContext as CyleZo).trackEventWithProperties(
            "gstin_kyc", mp
        )
        (requireContext().applicationContext as CyleZo).logFirebaseEvent("gstin_kyc", bundle)
    }

    private fun onProgressStatus(pm: ProgressStatus) {
        if (pm.status) showProgressDialog(pm.msgToShow)
        else dismissProgressDialog()
    }

    private fun onKycStatusChanged(verificationStatus: KycVerificationStatus?) {
        kycStatus = verificationStatus
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Progress updates from the view model show or hide the shared progress dialog for as long
        // as the view lives.
        kycViewModel.progressStatus.observe(viewLifecycleOwner) { onProgressStatus(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment-level state starts fresh once per fragment instance, not once per view.
        otpRequestCount = 0
        companyName = args.a()
        kycType = args.d()
        selfieRequired = args.b()
        selfieSuccess = false
    }

    override fun clearViews() {}

    /**
     * Removed before super so the clipboard service stops calling back into a fragment whose view
     * is being torn down.
     */
    override fun onDestroyView() {
        clipboardManager?.removePrimaryClipChangedListener(clipChangedListener)
        super.onDestroyView()
    }

    /**
     * On a paste, it rereads the first clipboard item when one exists, then fills the inputs only
     * if the text is exactly 4 characters long. For "4821", the inputs get "4", "8", "2" and "1",
     * and the cursor goes to the end of the last one; any other length is ignored.
     */
    private val pasteListener = object : OtpPasteListener {
        override fun a() {
            val itemCount: Int = clipboardManager?.primaryClip?.itemCount ?: 0
            if (itemCount > 0) {
                val item: ClipData.Item? =
                    clipboardManager?.primaryClip?.getItemAt(0)
                val pasteData: String = "${item?.text}"
                clipboardText = pasteData
            }
            if (clipboardText.length == 4) {
                // Each setText fires that input's watcher, so the otpDigit strings and focus
                // update just as they would for typing.
                binding.k.setText("${clipboardText[0]}")
                binding.l.setText("${clipboardText[1]}")
                binding.m.setText("${clipboardText[2]}")
                binding.n.setText("${clipboardText[3]}")
                binding.n.setSelection(binding.n.length())
            }
        }
    }

    /**
     * Acts only on ACTION_UP events. DEL in an empty box moves focus to the previous box and puts
     * the cursor at its end. Returning false lets the EditText still handle the key itself.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        Log.e("action", "${event?.action}")
        Log.e("action", "${v?.id}")
        if (v?.id == R.id.otpEt4 && event?.action == KeyEvent.ACTION_UP) {
            Log.e("action", "$keyCode")
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (otpDigit4.isEmpty()) {
                    binding.n.clearFocus()
                    binding.m.requestFocus()
                    binding.m.setSelection(binding.m.length())
                }

            }
        } else if (v?.id == R.id.otpEt3 && event?.action == KeyEvent.ACTION_UP) {
            Log.e("action", "$keyCode")
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (otpDigit3.isEmpty()) {
                    binding.m.clearFocus()
                    binding.l.requestFocus()
                    binding.l.setSelection(binding.l.length())
                }
            } else {
                // A non-DEL key in box 3 while it already holds a character moves focus to box 4.
                if (otpDigit3.length == 1) {
                    binding.m.clearFocus()
                    binding.n.requestFocus()
                }
            }
        } else if (v?.id == R.id.otpEt2 && event?.action == KeyEvent.ACTION_UP) {
            Log.e("action", "$keyCode")
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (otpDigit2.isEmpty()) {
                    binding.l.clearFocus()
                    binding.k.requestFocus()
                    binding.k.setSelection(binding.k.length())
                } else {
                    if (otpDigit2.length == 1) {
                        binding.l.clearFocus()
                        binding.m.requestFocus()
                    }
                }
            }
        } else if (v?.id == R.id.otpEt1 && event?.action == KeyEvent.ACTION_UP) {
            Log.e("action", "$keyCode")
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // DEL in box 1 while it still holds a character moves focus forward to box 2.
                if (otpDigit1.length == 1) {
                    binding.k.clearFocus()
                    binding.l.requestFocus()
                }
            }

        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Focus returns to the GSTIN input each time the fragment resumes.
        binding.f.requestFocus()
        if ((activity != null) && (isAdded)) binding.f.etBordered?.let {
            AppUtilities.z(
                requireActivity(),
                it
            )
        }
        // Captures the current clip so a paste right after returning to the app uses what was
        // copied while the fragment was paused.
        val itemCount: Int = clipboardManager?.primaryClip?.itemCount ?: 0
        if (itemCount > 0) {
            val item: ClipData.Item? =
                clipboardManager?.primaryClip?.getItemAt(0)
            val pasteData: String = "${item?.text}"
            clipboardText = pasteData
        }
    }

    /**
     * Called on every primary clip change and replaces clipboardText with the first item's text.
     */
    private fun onClipboardChanged() {

        val item: ClipData.Item? = clipboardManager?.primaryClip?.getItemAt(0)
        val pasteData: String = "${item?.text}"
        clipboardText = pasteData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The edit CTA starts hidden and appears only after an OTP is sent.
        binding.f.findViewById<View>(R.id.rightCtaTv).visibility = View.GONE

        // An INDIVIDUAL company name gives "2"; every other name, sole proprietorship included,
        // gives "3".
        kycType = if (companyName?.lowercase() == KYC_TYPE.INDIVIDUAL.name.lowercase()) {
            "2"
        } else {
            if (companyName?.lowercase() == KYC_TYPE.SOLE_PROPRIETORSHIP.name.lowercase()) {
                "3"
            } else {
                "3"
            }
        }
        // The GSTIN input inserts hyphens and enables the main button only at full length.
        binding.f.etBordered?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When a single typed character brings the length to 5 or 11, a hyphen is appended
                // and the cursor moved to the end. The count == 1 check skips deletes and
                // multi-character pastes, and the rewrite re-enters with length 6 or 12, so it
                // does not loop.
                if ((s?.length == 5 || s?.length == 11) && count == 1) {
                    binding.f.text = "${binding.f.text}-"
                    binding.f.etBordered?.setSelection("${binding.f.text}".length)
                }
                if ("$s".contains("-")) {
                    // The button is enabled at 17 characters with hyphens or at 15 without. Both
                    // this watcher and updateSubmitButton write the same flag, and the last write
                    // wins.
                    binding.s.isEnabled = s?.length == 17
                } else {
                    binding.s.isEnabled = s?.length == 15
                }

            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The button label selects the mode: while it contains "Generate" a click requests an OTP,
        // otherwise it verifies the entered OTP.
        binding.s.setSafeOnClickListener {

            binding.o.visibility = View.GONE
            if (binding.s.text.contains("Generate")) {
                // A request is sent only below the attempt cap and only for a 17-character
                // hyphenated or a 15-character GSTIN; any other input shows an error on the field.
                if (otpRequestCount < maxOtpAttempts) {
                    if (("${binding.f.text}".contains(
                            "-"
                        )) && ("${binding.f.text}".length == 17)
                    ) {

                        showProgressDialog("Sending OTP")
                        requestGstinOtp()
                    } else if ("${binding.f.text}".length == 15) {

                        showProgressDialog("Sending OTP")
                        requestGstinOtp()
                    } else {
                        binding.f.setError("Incorrect gstin number")
                    }
                } else {
                    showToastPopup(
                        "You have reached maximum limit of requesting otp", 1
                    )
                }

            } else {

                // All four boxes must hold exactly one character each. They are joined and
                // trimmed, so "4", "8", "2" and "1" give "4821".
                if ("${binding.k.text}".length == 1 && "${binding.l.text}".length == 1 && "${binding.m.text}".length == 1 && "${binding.n.text}".length == 1) {
                    verifyOtpCode(("${binding.k.text}${binding.l.text}${binding.m.text}${binding.n.text}").trim())
                } else {
                    binding.o.visibility = View.VISIBLE
                    binding.o.text = "Please enter correct OTP"
                }
            }
        }
        // Resend uses the same cap and length checks as generate; only the progress text differs.
        binding.r.setSafeOnClickListener {
            if (otpRequestCount < maxOtpAttempts)
                if (("${binding.f.text}".contains(
                        "-"
                    )) && ("${binding.f.text}".length == 17)
                ) {
                    showProgressDialog("Resending OTP")
                    requestGstinOtp()
                } else if ("${binding.f.text}".length == 15) {
                    showProgressDialog("Resending OTP")
                    requestGstinOtp()
                } else {
                    binding.f.setError("Incorrect gstin Number")
                }
            else {
                showToastPopup("You have reached maximum limit of requesting otp", 1)
            }
        }

        binding.c.setSafeOnClickListener {
            // The current kycType, company name and both selfie flags are passed on as navigation
            // arguments.
            val action = GstinVerifyFragmentDirections.a(kycType, companyName ?: "", selfieRequired, selfieSuccess)
            ViewUtils.navigateWithDirections(findNavController(), action)
        }

        (binding.f.findViewById<View>(R.id.rightCtaTv) as TextView).setSafeOnClickListener {

            // Unlocks the GSTIN for editing and restores the "Generate OTP" label, so the next
            // click requests a new OTP. otpRequestCount is not reset, so the attempt cap still
            // holds.
            binding.f.isEnabled = true
            (binding.f.findViewById<View>(R.id.rightCtaTv) as TextView).visibility = View.GONE
            binding.p.visibility = View.GONE
            binding.o.visibility = View.GONE
            binding.s.text = "Generate OTP"
        }

        kycViewModel.verificationStatus.observe(viewLifecycleOwner, this::onKycStatusChanged)
        // In the OTP watchers, start == 1 in beforeTextChanged means a box that already holds a
        // character is being extended, so focus moves on to the next box. A non-null tag on a view
        // stops that view from updating the submit button.
        binding.k.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d("otpEt1", "$s$start$count$after")
                if (start == 1) {
                    binding.k.clearFocus()
                    binding.l.requestFocus()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                otpDigit1 = "$s"
                if (s?.length == 1) {
                    binding.l.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("otpEt1", "$s")
                if (binding.k.tag == null) {
                    updateSubmitButton()
                }
            }
        })

        // Box 2 also moves focus back to box 1 when it becomes empty, giving backspace a path
        // across boxes.
        binding.l.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d("otpEt2", "$s$start$count$after")
                if (start == 1) {
                    binding.l.clearFocus()
                    binding.m.requestFocus()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                otpDigit2 = "$s"
                if (s?.length == 1) {
                    binding.m.requestFocus()
                } else if (s?.length == 0) {
                    binding.k.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("otpEt2", "$s")
                if (binding.l.tag == null) {
                    updateSubmitButton()
                }
            }
        })

        // Box 3 behaves like box 2: one character moves focus forward to box 4, and empty moves it
        // back to box 2.
        binding.m.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d("otpEt3", "$s$start$count$after")
                if (start == 1) {
                    binding.m.clearFocus()
                    binding.n.requestFocus()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                otpDigit3 = "$s"
                if (s?.length == 1) {
                    binding.n.requestFocus()
                } else if (s?.length == 0) {
                    binding.l.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("otpEt3", "$s")
                if (binding.m.tag == null) {
                    updateSubmitButton()
                }
            }
        })

        // The last box never advances; when it becomes empty, focus goes back to box 3.
        binding.n.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d("otpEt6", "$s$start$count$after")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                otpDigit4 = "$s"
                if (s?.length == 0) {
                    binding.m.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("otpEt6", "$s")
                if (binding.n.tag == null) {
                    updateSubmitButton()
                }
            }
        })
        // All four inputs share this fragment's onKey, which tells them apart by view id.
        binding.k.setOnKeyListener(this)
        binding.l.setOnKeyListener(this)
        binding.m.setOnKeyListener(this)
        binding.n.setOnKeyListener(this)

        // The listener stays registered until onDestroyView, so clipboardText follows copies made
        // while the view exists.
        clipboardManager =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Add the listener to the ClipboardManager
        clipboardManager?.addPrimaryClipChangedListener(clipChangedListener)
        binding.k.a(pasteListener)
        binding.l.a(pasteListener)
        binding.m.a(pasteListener)
        binding.n.a(pasteListener)
        // The completion listener is tied to the activity, and the callback rechecks that the view
        // still exists before touching the binding.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(requireActivity(), this::onRemoteConfigFetched)
    }

    /**
     * Returns early unless the fragment is visible, added and has a view, because the fetch can
     * complete after the view is gone.
     */
    private fun onRemoteConfigFetched(task: Task<*>) {
        if (!isVisible || !isAdded || view == null) return

        if (task.isSuccessful) {
            // The "kyc_terms_condition" value is parsed as a JSON object and then mapped onto
            // KycButtonConfig with Gson.
            val termsCondition = mFirebaseRemoteConfig.getString("kyc_terms_condition")
            val jo = JSONObject(termsCondition)
            kycTermsConfig = Gson().fromJson<KycButtonConfig>(
                jo.toString(), KycButtonConfig::class.java
            )

            // l is the last index of the disclaimer, and the arguments passed are l - 19 and l. A
            // 100-character disclaimer gives 80 and 99; a null disclaimer gives -19 and 0.
            val l = (kycTermsConfig?.kycButtonDisclaimer?.lastIndex) ?: 0
            ViewHelper.p(
                binding.d,
                kycTermsConfig?.kycButtonDisclaimer ?: "",
                (l - 19),
                l,
                false
            ) {
                // The click callback opens the terms dialog in the child fragment manager, so it
                // is tied to this fragment.
                val dialog = KycTermsAndConditionDialog()
                dialog.X0("VerifyKYC")
                dialog.show(childFragmentManager, "KycTermsAndConditionDialog")
            }
        }
    }

    /**
     * Enables the main button only when all four otpDigit strings are non-empty, and disables it
     * otherwise.
     */
    private fun updateSubmitButton() {
        if (otpDigit1.isNotEmpty() && otpDigit2.isNotEmpty() && otpDigit3.isNotEmpty() && otpDigit4.isNotEmpty()) {
            AppUtilities.r(requireActivity())
            binding.s.isEnabled = true
        } else {
            binding.s.isEnabled = false
        }
    }

    private fun showToastPopup(message: String, type: Int) {
        // The old timer is cancelled first; otherwise it would still fire and dismiss the new
        // popup, since both use the same popupWindow field.
        resendTimer?.cancel()
        popupWindow = VerificationMessagePopup(
            requireContext(), message, type
        )
        popupWindow?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.rounded_corner_rectangle
            )
        )
        popupWindow?.isOutsideTouchable = true
        // The popup is 95% of the screen width, so 1080 px gives 1026 px.
        popupWindow?.width = (0.95 * resources.displayMetrics.widthPixels).toInt()
        popupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow?.isFocusable = true

        popupWindow?.showAtLocation(
            binding.h, Gravity.CENTER, 0, 0
        )
        // Dismisses the popup after 2000 ms; the 100 ms ticks do nothing.
        resendTimer = object : CountDownTimer(2000, 100) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                popupWindow?.dismiss()
            }
        }
        resendTimer?.start()
    }

    private fun observeResendTimer() {
        // Each call observes a new LiveData from startTimer, delivering remaining milliseconds to
        // updateResendTimer.
        kycViewModel.startTimer().observe(viewLifecycleOwner, this::updateResendTimer)
    }

    /**
     * Exactly 0 re-enables resend. Any other value disables it and shows a countdown: 95000 ms
     * gives 1 min and 95 % 60 = 35 sec, so "Resend OTP in 01 min: 35 sec". Locale.US keeps the
     * digits ASCII.
     */
    private fun updateResendTimer(millisUntilFinished: Long?) {
        if (0L == millisUntilFinished) {
            binding.r.isEnabled = true
            binding.r.text = "Re-send OTP"
        } else {
            val timeText = String.format(
                Locale.US,
                "Resend OTP in %02d min: %02d sec",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished!!) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
            )
            binding.r.isEnabled = false
            binding.r.text = timeText
        }
    }

    private fun submitKyc() {
        // Started by onVerifyOtpResponse right after a successful OTP check.
        kycViewModel.submitFinal(kycType, companyName ?: "", 1).observe(
            viewLifecycleOwner, this::onFinalSubmitResponse
        )
    }

    private fun onFinalSubmitResponse(response: Resource<*>) {
        // Unlike the OTP handlers, this one reads response.data rather than extra. A null or
        // failed body shows its message, or "", in a popup.
        if (response.status == Resource.Status.SUCCESS) {
            dismissProgressDialog()
            val res: FinalSubmitResponse? = response.data as FinalSubmitResponse?
            if (res != null && res.success) {
                // Navigates onward with true and the kycType only when the server reports success.
                val action = GstinVerifyFragmentDirections.b(true, kycType)
                ViewUtils.navigateWithDirections(findNavController(), action)
            } else {
                val res: FinalSubmitResponse? = response.data as FinalSubmitResponse?
                showToastPopup(
                    res?.message ?: "", 3
                )
            }
        } else if (response.status == Resource.Status.LOADING) {
            // This handler shows its own progress dialog for LOADING instead of relying on a click
            // handler.
            showProgressDialog("Verifying all details")
        } else {
            dismissProgressDialog()
        }
    }

    private fun verifyOtpCode(otp: String) {
        kycViewModel.verifyKycOtp(kycType, otp).observe(viewLifecycleOwner, this::onVerifyOtpResponse)
    }

    /**
     * LOADING shows "Verifying OTP", and every other status dismisses the dialog before acting.
     */
    private fun onVerifyOtpResponse(otpResponse: Resource<*>) {
        if (otpResponse.status == Resource.Status.LOADING) {
            showProgressDialog("Verifying OTP")
        } else if (otpResponse.status == Resource.Status.SUCCESS) {
            dismissProgressDialog()
            val res = otpResponse.extra as? VerifyOtpGstinResponse

            if (res != null) {
                if (res.success) {
                    sendAnalyticsEvent(false, "", "yes")
                    // The server's gstEnable decides whether the main button remains clickable
                    // after both success and failure.
                    binding.s.isEnabled = res.gstEnable
                    showToastPopup(
                        res.message, 2
                    )
                    // Final submission starts while the success popup is still showing; a failure
                    // popup from it cancels this popup's timer.
                    submitKyc()
                } else {
                    sendAnalyticsEvent(false, res.message, "no")
                    binding.s.isEnabled = res.gstEnable
                    binding.o.visibility = View.VISIBLE
                    // A rejected OTP shows the server message inline instead of in a popup, so the
                    // user can retry.
                    binding.o.text = res.message
                }
            }
        } else {
            dismissProgressDialog()
            // A transport or server error shows the error message, or "", in a popup and logs it
            // to analytics.
            showToastPopup(otpResponse.error?.errorMessage ?: "", 2)
            val error = otpResponse.error?.errorMessage ?: ""
            sendAnalyticsEvent(false, error, "no")
        }
    }
}
