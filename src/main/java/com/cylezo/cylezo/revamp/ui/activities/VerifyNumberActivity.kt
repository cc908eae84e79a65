/*
 * Runs a two-step OTP screen: an entry step with a text field and send button, and an OTP step
 * shown by showOtpStep. flow is derived from the intent extras and picks which view-model call
 * each step makes. target holds the e-mail or number the OTP went to and feeds the subtitle,
 * resends and verification. sendOtp moves from the entry step to the OTP step on success, and
 * verify submits the code. onResult turns every verification result into either an error display
 * or the flow's success action.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.cylezo.cylezo.R
import com.cylezo.cylezo.databinding.ActivityVerifyNumberBinding
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.viewmodels.LoginSignUpViewModel
import com.google.gson.JsonObject

/**
 * Verifies a phone number or e-mail with an OTP. SignInActivity and NewSignUpActivity open it;
 * the intent extras choose the flow:
 * - "forgot": the user types an e-mail or phone, gets an OTP, and on success goes on to
 *   ResetPasswordActivity with that value and the OTP;
 * - "otp_login": the user types a mobile number, gets an OTP and is signed in with it;
 * - "two_factor": the OTP completes a password login (extras "email" and "password");
 * - no extra: the number given at sign-up (stored "user_mobile", else typed here) is confirmed.
 */
class VerifyNumberActivity : VerifyNumberActivityBase() {

    private lateinit var binding: ActivityVerifyNumberBinding
    private val viewModel: LoginSignUpViewModel by viewModels()

    /**
     * Recomputed from the intent on every read. Precedence follows the order of the when: with
     * both "forgot" and "two_factor" true, the flow is FORGOT.
     */
    private val flow: Flow
        get() = when {
            intent.getBooleanExtra("forgot", false) -> Flow.FORGOT
            intent.getBooleanExtra("otp_login", false) -> Flow.OTP_LOGIN
            intent.getBooleanExtra("two_factor", false) -> Flow.TWO_FACTOR
            else -> Flow.SIGN_UP
        }

    /**
     * Empty until known. onCreate sets it for TWO_FACTOR and SIGN_UP, and a successful sendOtp
     * sets it to the value the OTP went to.
     */
    private var target: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        when (flow) {
            // These flows start at the entry step; only the hint differs.
            Flow.FORGOT, Flow.OTP_LOGIN -> {
                binding.emailOrPhone.hint =
                    if (flow == Flow.FORGOT) "Email or phone" else "Mobile number"
                binding.sendOtpButton.setOnClickListener { sendOtp(resend = false) }
            }
            Flow.TWO_FACTOR -> {
                // No send step here: the screen opens on the OTP step, with the "email" extra as
                // target.
                target = intent.getStringExtra("email").orEmpty()
                showOtpStep()
            }
            Flow.SIGN_UP -> {
                // A stored number skips the entry step; a blank one shows the entry step instead.
                target = sharedPreferencesHelper.getString("user_mobile", "").orEmpty()
                // an e-mail sign-up has no number yet: it is asked for here and the OTP sent to it
                if (target.isBlank()) {
                    binding.emailOrPhone.hint = "Mobile number"
                    binding.sendOtpButton.setOnClickListener { sendOtp(resend = false) }
                } else showOtpStep()
            }
        }
        // Wired in every flow, but showOtpStep hides resend outside FORGOT and OTP_LOGIN.
        binding.verifyButton.setOnClickListener { verify() }
        binding.resendOtp.setOnClickListener { sendOtp(resend = true) }

        // Errors from the view model's form checks share one error view with request failures.
        viewModel.formErrors.observe(this) { errors ->
            val message = errors?.firstOrNull { it !is LoginSignUpViewModel.FormError.ValidResult }?.message
            showError(message)
        }
    }

    private fun showOtpStep() {
        // Shows target in the subtitle, so target must be set before this runs; every path that
        // calls it sets target first.
        binding.subtitle.text = getString(R.string.enter_otp_title, target)
        binding.emailOrPhone.visibility = View.GONE
        binding.sendOtpButton.visibility = View.GONE
        binding.otp.visibility = View.VISIBLE
        binding.verifyButton.visibility = View.VISIBLE
        binding.resendOtp.visibility =
            if (flow == Flow.FORGOT || flow == Flow.OTP_LOGIN) View.VISIBLE else View.GONE
        binding.otp.requestFocus()
    }

    private fun showError(message: String?) {
        if (message.isNullOrBlank()) {
            binding.error.visibility = View.GONE
        } else {
            binding.error.text = message
            binding.error.visibility = View.VISIBLE
        }
    }

    private fun sendOtp(resend: Boolean) {
        // Resend reuses the value the server already accepted; a first send reads the trimmed
        // field. A resend is logged before its request.
        val value = if (resend) target else binding.emailOrPhone.text?.toString()?.trim().orEmpty()
        if (resend) viewModel.logResendOtpClick(value, "verify_number")
        // TWO_FACTOR falls to else, so sendOtp makes no request there. A null call ends the method
        // with nothing observed.
        val call = when (flow) {
            // FORGOT sends the value without a mobile check, so an e-mail is accepted. OTP_LOGIN
            // and SIGN_UP reject an invalid mobile locally and make no request.
            Flow.FORGOT -> viewModel.requestOtp(value)
            Flow.OTP_LOGIN -> if (viewModel.validateMobile(value)) {
                viewModel.requestLoginOtp(JsonObject().apply { addProperty("mobile", value) })
            } else null
            Flow.SIGN_UP -> if (viewModel.validateMobile(value)) {
                viewModel.submitWithRegisterToken(JsonObject().apply { addProperty("mobile", value) })
            } else null
            else -> null
        } ?: return
        call.observe(this) { resource ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    // target changes only after the server accepts the value, so a failed send
                    // leaves the previous target in place.
                    target = value
                    showError(null)
                    showOtpStep()
                }
                Resource.Status.ERROR, Resource.Status.FAILURE ->
                    showError(resource.error?.errorMessage ?: "Something went wrong")
                else -> Unit
            }
        }
    }

    private fun verify() {
        // In every flow but TWO_FACTOR the trimmed code goes to the view model with no check here;
        // TWO_FACTOR checks it locally first.
        val otp = binding.otp.text?.toString()?.trim().orEmpty()
        when (flow) {
            // A null call from the view model means no request is observed and the screen stays as
            // it is.
            Flow.FORGOT -> viewModel.verifyEmailOrPhoneOtp(target, otp)?.observe(this) { resource ->
                onResult(resource) {
                    // Passes the verified value and code under the keys ResetPasswordActivity
                    // reads.
                    startActivity(Intent(this, ResetPasswordActivity::class.java).apply {
                        putExtra("data", target)
                        putExtra("otp", otp)
                    })
                    finish()
                }
            }
            Flow.OTP_LOGIN -> viewModel.loginWithOtp(target, otp)?.observe(this) { resource ->
                onResult(resource) {
                    // Saves the session from the response before opening the home screen.
                    viewModel.saveLoginWithOtpSession(resource.data)
                    openHome()
                }
            }
            Flow.TWO_FACTOR -> {
                if (!viewModel.isOtpValid(otp)) {
                    showError("Please enter valid otp")
                    return
                }
                // A missing "password" extra is passed on as null.
                viewModel.loginWithTwoFactor(target, intent.getStringExtra("password"), otp)
                    .observe(this) { resource ->
                        onResult(resource) {
                            viewModel.saveLoginWithOtpSession(resource.data)
                            openHome()
                        }
                    }
            }
            Flow.SIGN_UP -> viewModel.verifyOtp(otp)?.observe(this) { resource ->
                onResult(resource) {
                    // Receives the whole resource, not just its data.
                    viewModel.onOtpVerified(resource)
                    openHome()
                }
            }
        }
    }

    /**
     * Shared by all four verify branches. Success hides the error and then runs the flow's action,
     * failure shows the message both inline and as a toast, and LOADING or null do nothing.
     */
    private fun <T> onResult(resource: Resource<T>?, onSuccess: () -> Unit) {
        when (resource?.status) {
            Resource.Status.SUCCESS -> {
                showError(null)
                onSuccess()
            }
            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                // Only sign-up verification failures are tracked here.
                if (flow == Flow.SIGN_UP) viewModel.trackOtpVerified(false)
                val message = resource.error?.errorMessage ?: "Something went wrong"
                showError(message)
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
            else -> Unit
        }
    }

    // The signed-in start screen is chosen the same way the carousel chooses it.
    private fun openHome() {
        startActivityNewTaskAndFinish(
            Intent(this, com.microsoft.clarity.xp.HyperLocalModeHelper.c(sharedPreferencesHelper))
        )
    }

    /**
     * Declaration order does not matter here; the when in the flow getter decides precedence.
     */
    private enum class Flow { FORGOT, OTP_LOGIN, TWO_FACTOR, SIGN_UP }
}
