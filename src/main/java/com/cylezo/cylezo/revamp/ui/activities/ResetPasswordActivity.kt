/*
 * Checks the new password live as the user types and shows the first failing rule. It then submits
 * the e-mail or phone, the OTP and both passwords through LoginSignUpViewModel. Success logs the
 * result and restarts the app at the sign-in screen. Failure logs it and shows the server message
 * in the same error view the live check uses.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.cylezo.cylezo.databinding.ActivityResetPasswordBinding
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.viewmodels.LoginSignUpViewModel

/**
 * Sets a new password after the forgot-password OTP was verified in VerifyNumberActivity, which
 * passes the e-mail or phone ("data") and the OTP ("otp").
 */
class ResetPasswordActivity : ResetPasswordActivityBase() {

    private lateinit var binding: ActivityResetPasswordBinding
    private val viewModel: LoginSignUpViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every change re-runs the rule check, and the results arrive through formErrors, observed
        // below.
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.checkPasswordRules(s ?: "")
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })

        viewModel.formErrors.observe(this) { errors ->
            val message = errors?.firstOrNull { it !is LoginSignUpViewModel.FormError.ValidResult }?.message
            // With no failing rule, or an empty message, the error view is hidden; ValidResult
            // entries are skipped when the message is picked.
            if (message.isNullOrBlank()) {
                binding.error.visibility = View.GONE
            } else {
                binding.error.text = message
                binding.error.visibility = View.VISIBLE
            }
        }

        binding.submitButton.setOnClickListener { submit() }
    }

    private fun submit() {
        // data is read once and used for both the request and the result log; a missing extra is
        // logged as empty.
        val data = intent.getStringExtra("data")
        // resetPassword may return null. In that case no request is observed and nothing changes
        // on screen.
        viewModel.resetPassword(
            data,
            intent.getStringExtra("otp"),
            binding.password.text?.toString(),
            binding.confirmPassword.text?.toString()
        )?.observe(this) { resource ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    viewModel.logForgotPasswordResult(data.orEmpty(), true)
                    Toast.makeText(this, "Password changed, please sign in", Toast.LENGTH_SHORT).show()
                    // NEW_TASK with CLEAR_TASK empties the back stack, so pressing back from
                    // sign-in cannot return here.
                    startActivity(
                        Intent(this, Helper.getSignInActivityClass())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                    finish()
                }
                // The error view is shared with the live check, so the next keystroke may replace
                // or hide this message.
                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    viewModel.logForgotPasswordResult(data.orEmpty(), false)
                    val message = resource.error?.errorMessage ?: "Something went wrong"
                    binding.error.text = message
                    binding.error.visibility = View.VISIBLE
                }
                else -> Unit
            }
        }
    }
}
