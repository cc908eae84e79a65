package com.cylezo.cylezo.revamp.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.microsoft.clarity.bottomsheets.ActionsWithoutLoginBottomSheet
import com.microsoft.clarity.databinding.ActivityNewSignUpBinding
import com.microsoft.clarity.dialogs.ProgressDialog
import com.microsoft.clarity.utils.MaintenanceUtils
import com.microsoft.clarity.utils.SharedPrefHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.activity.MainActivity
import com.cylezo.cylezo.api.request.CouponValidity
import com.cylezo.cylezo.api.response.LoginResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OtpNotConfirmedModel
import com.cylezo.cylezo.revamp.apiModels.response.SignUpResponse
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.viewmodels.LoginSignUpViewModel

class NewSignUpActivity : NewSignUpActivityBase() {

    private lateinit var binding: ActivityNewSignUpBinding
    private val viewModel: LoginSignUpViewModel by viewModels()

    private var googleSignInClient: GoogleSignInClient? = null
    private var callbackManager: CallbackManager? = null
    private var progressDialog: ProgressDialog? = null
    private var fromTrackWithoutLogin: Boolean = false
    private var fromCalculateRateWithoutLogin: Boolean = false
    private var appliedCoupon: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewSignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The remote config fetch is started but its result is not awaited here.
        firebaseRemoteConfig.fetchAndActivate()

        fromTrackWithoutLogin = intent?.extras?.getBoolean("FROM_TRACK_WITHOUT_LOGIN", false) ?: false
        fromCalculateRateWithoutLogin = intent?.extras?.getBoolean("FROM_CALCULATE_RATE_WITHOUT_LOGIN", false) ?: false

        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(getString(R.string.default_web_client_id_))
            .requestScopes(Scope("email"), Scope("profile"))
            .build()

        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions)
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                handleSocialSignUp(false, loginResult.accessToken.token)
            }

            override fun onCancel() {}

            override fun onError(exception: FacebookException) {
                exception.ignoreException()
                FirebaseCrashlytics.getInstance().recordException(exception)
                Toast.makeText(this@NewSignUpActivity, "Facebook Sign up Failed", Toast.LENGTH_LONG).show()
            }
        })

        setupListeners()

        // This check runs after all setup, so the maintenance redirect still finishes the activity
        // even though listeners were already attached.
        if (MaintenanceUtils.isMaintenanceEnabled(sharedPreferencesHelper)) {
            val intent = Intent(this, MaintenanceActivity::class.java)
            startActivityNewTaskAndFinish(intent)
        }
    }

    /**
     * Configures UI listeners, observers and initial states for sign-up form.
     */
    private fun setupListeners() {
        val activity = this

        binding.password.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.passwordValidationFragment.visibility = View.VISIBLE
                // The 10 ms delay lets the validation panel become visible before scrolling. The
                // scroll target is the email field's top, so the fields below it stay in view.
                Handler(Looper.getMainLooper()).postDelayed(
                    { binding.scrollView.smoothScrollTo(0, binding.email.top) },
                    10
                )
            } else {
                ViewUtils.hideView(binding.passwordValidationFragment)
            }
        }
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // A null Editable is checked as an empty string, so the rule check runs on every
                // edit, including when the field is cleared.
                viewModel.checkPasswordRules((editable ?: "").toString())
            }
        })


        binding.password.etBordered?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                ViewUtils.hideView(binding.passwordValidationFragment)
                hideKeyboard()
                true
            } else {
                false
            }
        }


        binding.firstName.etBordered?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.lastName.etBordered?.requestFocus()
                true
            } else false
        }

        progressDialog = ProgressDialog(this)

        binding.googleSignInButton.setOnClickListener {
            // The Google flag is set before launching so the view model knows which provider
            // started the flow. signOut comes first so the account chooser appears again instead
            // of reusing the last account.
            viewModel.trackSignInClick(true)
            googleSignInClient?.signOut()
            // Request code 101 is matched in onActivityResult.
            googleSignInClient?.signInIntent?.let { intent -> startActivityForResult(intent, 101) }
        }

        binding.couponField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The Apply button is enabled for any non-empty text, including whitespace only.
                // The click handler trims the text and rejects a blank result.
                if (p0.toString().isEmpty()) {
                    binding.applyCouponButton.setEnabled(false)
                    binding.applyCouponButton.setTextColor(ContextCompat.getColor(activity, R.color.grey_500))
                } else {
                    binding.applyCouponButton.setEnabled(true)
                    binding.applyCouponButton.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.coupon_apply_text_color
                        )
                    )
                }
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        // Initial referral code state
        val referralCode = if (intent.hasExtra("rcode")) {
            intent.getStringExtra("rcode").toString()
        } else {
            ""
        }
        binding.referralCode.setText(referralCode)
        binding.referralCode.visibility =
            if (referralCode.isEmpty()) View.GONE else View.VISIBLE

        binding.applyCouponButton.setOnClickListener {
            hideKeyboard()
            binding.couponField.clearError()
            if (binding.couponField.text.toString().trim().isEmpty()) {
                binding.couponField.setError("Please enter coupon code")
            } else {
                applyCoupon(binding.couponField.text.toString().trim())
            }
        }

        binding.facebookSignInButton.setOnClickListener {
            // Facebook results come back through the callback registered in onCreate, which calls
            // handleSocialSignUp with isGoogle false.
            viewModel.trackSignInClick(false)
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
        }
        binding.loginLink.setOnClickListener { openLandingActivity() }

        binding.actionsButton.setOnClickListener {
            ActionsWithoutLoginBottomSheet().show(
                supportFragmentManager,
                "ActionsWithoutLoginBottomSheet"
            )
        }
        setupTermsText()

        // Initial password visibility
        binding.password.setInputType(
            (InputType.TYPE_TEXT_VARIATION_PASSWORD or
                    InputType.TYPE_CLASS_TEXT)
        )
        binding.passwordToggle.setOnClickListener {
            // Visibility is toggled by comparing against the exact password input type set just
            // above. Any other input type is treated as the hidden state and switched to visible.
            if (binding.password.inputType == (InputType.TYPE_TEXT_VARIATION_PASSWORD or
                        InputType.TYPE_CLASS_TEXT)
            ) {
                binding.password.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.passwordToggle.setImageResource(R.drawable.ic_visibility)
                binding.passwordToggle.setColorFilter(
                    ContextCompat.getColor(
                        activity,
                        R.color.black
                    ), PorterDuff.Mode.MULTIPLY
                )
                // Changing the input type resets the cursor, so it is moved back to the end of the
                // text.
                if (binding.password.text != null && binding.password.text!!.length > 0) {
                    binding.password.setSelection(binding.password.text!!.length)
                }

            } else {
                binding.passwordToggle.setImageResource(R.drawable.ic_visibility_off)
                binding.password.setInputType(
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or
                            InputType.TYPE_CLASS_TEXT
                )
                if (binding.password.text != null && binding.password.text!!.length > 0) {
                    binding.password.setSelection(binding.password.text!!.length)
                }
            }
        }

        binding.submitButton.setOnClickListener {
            hideKeyboard()
            submitSignUp()
        }

        // Each emission is a list of form errors. The password hint colour is reset only when no
        // PasswordError is in the list.
        viewModel.formErrors.observe(this) { result ->
            var isPasswordFailing = false
            result.forEach { errorType ->
                when (errorType) {
                    is LoginSignUpViewModel.FormError.ValidResult -> {
                        binding.email.clearError()
                        binding.firstName.clearError()
                        binding.password.clearError()
                        binding.companyName.clearError()
                    }

                    is LoginSignUpViewModel.FormError.EmailError -> {
                        binding.email.setError(errorType.message)
                    }

                    is LoginSignUpViewModel.FormError.PasswordError -> {
                        binding.password.showErrorIcon()
                        binding.passwordHint.requestFocus()
                        ViewUtils.showView(binding.passwordValidationFragment)
                        // The scroll to the password field happens only when the password is the
                        // only failing field. Otherwise focus stays on the earlier error, such as
                        // first name.
                        if (result.size == 1) {
                            Handler(Looper.getMainLooper()).postDelayed(
                                { binding.scrollView.smoothScrollTo(0, binding.password.top) },
                                500
                            )
                        }
                        isPasswordFailing = true
                    }

                    is LoginSignUpViewModel.FormError.FirstNameError -> {
                        binding.firstName.setError(errorType.message)
                        binding.firstName.requestFocus()
                    }

                    is LoginSignUpViewModel.FormError.LastNameError -> {
                        binding.lastName.setError(errorType.message)
                    }

                    is LoginSignUpViewModel.FormError.CompanyNameError -> {
                        binding.companyName.setError(errorType.message)
                    }

                    else -> {}
                }
            }
            if (!isPasswordFailing) {
                binding.passwordHint.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.passbook_text_secondary_color
                    )
                )
            }
        }

    }

    /**
     * Handles the sign-up form submission to trigger registration API.
     */
    private fun submitSignUp() {
        val firstName = binding.firstName.text?.toString()
        val lastName = binding.lastName.text?.toString()
        val companyName = binding.companyName.text?.toString()
        val email = binding.email.text?.toString()
        val password = binding.password.text?.toString()
        val referralCode = binding.referralCode.text?.toString()

        // registerUser may return null, and then nothing is observed and no progress is shown.
        viewModel.registerUser(
            firstName,
            lastName,
            companyName,
            email,
            password,
            referralCode,
            appliedCoupon
        )?.observe(this) { taskResult ->
            if (taskResult.status == Resource.Status.LOADING) {
                // The rules panel is hidden while loading so it does not cover the progress state.
                ViewUtils.hideView(binding.passwordValidationFragment)
                progressDialog?.show("Signing Up", false)
            } else if (taskResult.status == Resource.Status.FAILURE || taskResult.status == Resource.Status.ERROR) {
                progressDialog?.dismiss()
                // An error whose data is a String is treated as a password problem, so the
                // password rules panel is shown instead of a toast.
                if (taskResult.error?.data != null && taskResult.error?.data is String) {
                    binding.password.showErrorIcon()
                    viewModel.setPasswordErrorState(true)
                    binding.passwordHint.requestFocus()
                    ViewUtils.showView(binding.passwordValidationFragment)
                    // The scroll is delayed 500 ms so the validation panel is laid out before
                    // scrolling. It is skipped while the activity is finishing.
                    if (!isFinishing) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.scrollView.smoothScrollTo(
                                0,
                                binding.password.top
                            )
                        }, 500)
                    }
                } else {
                    Toast.makeText(
                        this,
                        taskResult.error?.errorMessage
                            ?: "Something went wrong",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                // trackSignUpSuccess also runs on failure, always with isOtpConfirmed false.
                // Source 1 is the email form. Social sign-up passes 2 for Google and 3 for
                // Facebook.
                viewModel.trackSignUpSuccess(
                    source = 1,
                    isOtpConfirmed = false,
                    email = email,
                    loginType = "",
                    isFromTrackWithoutLogin = fromTrackWithoutLogin,
                    isFromCalculateRateWithoutLogin = fromCalculateRateWithoutLogin
                )
            } else {
                progressDialog?.dismiss()
                // A success only counts when the response carries a non-empty id. A success with
                // no data or an empty id is shown as an error and tracked like a failure.
                if (taskResult.data != null && (taskResult.data as SignUpResponse).id.isNotEmpty()) {
                    viewModel.onSignUpResponse(
                        resource = taskResult,
                        firstName = firstName,
                        lastName = lastName,
                        companyName = companyName,
                        email = email,
                        isFromTrackWithoutLogin = fromTrackWithoutLogin,
                        isFromCalculateRateWithoutLogin = fromCalculateRateWithoutLogin
                    )
                    navigateToVerifyNumber()
                } else {
                    Toast.makeText(
                        this,
                        taskResult.error?.errorMessage
                            ?: "Something went wrong",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    viewModel.trackSignUpSuccess(
                        source = 1,
                        isOtpConfirmed = false,
                        email = email,
                        loginType = "",
                        isFromTrackWithoutLogin = fromTrackWithoutLogin,
                        isFromCalculateRateWithoutLogin = fromCalculateRateWithoutLogin
                    )
                }
            }
        }
    }

    /**
     * Handles social sign-up using the provided auth token.
     */
    private fun handleSocialSignUp(isGoogle: Boolean, token: String?) {
        // A null or blank token from Google or Facebook is dropped silently, with no request and
        // no message.
        if (token.isNullOrBlank()) return
        viewModel.loginWithSocialToken(token, isGoogle)
            .observe(this) { taskResult ->
                if (taskResult.status == Resource.Status.LOADING) {
                    progressDialog?.show("Signing Up", false)
                } else if (taskResult.status == Resource.Status.FAILURE || taskResult.status == Resource.Status.ERROR) {
                    progressDialog?.dismiss()
                    // OtpNotConfirmedModel means the account exists but its OTP is unconfirmed.
                    // Its token, mobile and ids are stored before navigating to verification. The
                    // same user_id is written to both user_register_id and user_id.
                    if (taskResult.error?.data is OtpNotConfirmedModel) {
                        val otpConfirmedModel: OtpNotConfirmedModel =
                            taskResult.error!!.data as OtpNotConfirmedModel
                        // A failure while storing temp_token is only logged, so the mobile and id
                        // are still stored afterwards.
                        try {
                            SharedPrefHelper.put(
                                sharedPreferencesHelper,
                                "temp_token",
                                otpConfirmedModel.token
                            )
                        } catch (e: Exception) {
                            Log.e("token", e.toString())
                        }
                        SharedPrefHelper.put(
                            sharedPreferencesHelper,
                            "user_mobile",
                            otpConfirmedModel.mobile
                        )
                        SharedPrefHelper.put(
                            sharedPreferencesHelper,
                            "user_register_id",
                            otpConfirmedModel.user_id
                        )
                        SharedPrefHelper.put(
                            sharedPreferencesHelper,
                            "user_id",
                            otpConfirmedModel.user_id
                        )
                        (applicationContext as CyleZo).reloginIntercomUser()

                        navigateToVerifyNumber()
                    } else {
                        Toast.makeText(
                            this,
                            taskResult.error?.errorMessage
                                ?: "Something went wrong",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        viewModel.trackSignUpSuccess(
                            source = if (isGoogle) 2 else 3,
                            isOtpConfirmed = false,
                            email = "",
                            loginType = "",
                            isFromTrackWithoutLogin = fromTrackWithoutLogin,
                            isFromCalculateRateWithoutLogin = fromCalculateRateWithoutLogin
                        )
                    }
                } else if (taskResult.status == Resource.Status.SUCCESS) {
                    progressDialog?.dismiss()
                    if (taskResult.data != null) {
                        viewModel.onLoginResponse(
                            isSocialLogin = true,
                            isGoogleLogin = isGoogle,
                            taskResult = taskResult,
                            errorLoginType = "",
                            isFromTrackWithoutLogin = fromTrackWithoutLogin,
                            isFromCalculateRateWithoutLogin = fromCalculateRateWithoutLogin
                        )
                        navigateAfterLogin(taskResult.data as LoginResponse)
                    } else {

                        Toast.makeText(
                            this,
                            taskResult.error?.errorMessage
                                ?: "Something went wrong",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        viewModel.trackSignUpSuccess(
                            source = if (isGoogle) 2 else 3,
                            isOtpConfirmed = false,
                            email = "",
                            loginType = "",
                            isFromTrackWithoutLogin = fromTrackWithoutLogin,
                            isFromCalculateRateWithoutLogin = fromCalculateRateWithoutLogin
                        )
                    }
                }
            }
    }

    /**
     * The Facebook CallbackManager must see every result so its registered callback can fire.
     * Request code 101 is the one passed to startActivityForResult by the Google button.
     * super.onActivityResult runs twice here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // 1001 is the request code used for READ_SMS in navigateToVerifyNumber. The verify screen
        // opens whether or not the permission was granted, because grantResults is never checked.
        if (requestCode == 1001) {
            startActivity(Intent(this, VerifyNumberActivity::class.java))
            sharedPreferencesHelper.edit()
                .putBoolean("is_user_is_logged_out", false).apply()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Processes Google sign-in result and triggers social sign-up.
     */
    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>?) {
        try {
            val account = completedTask!!.getResult(ApiException::class.java)
            handleSocialSignUp(true, account.idToken)
        } catch (e: ApiException) {
            e.ignoreException()
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(this, "Google Sign up failed.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Opens the sign-in screen and finishes the current activity.
     */
    private fun openLandingActivity() {
        // Both without-login origin flags are forwarded so the sign-in screen keeps the same
        // context.
        val intent = Intent(this, Helper.getSignInActivityClass())
        intent.putExtra(
            "FROM_CALCULATE_RATE_WITHOUT_LOGIN",
            fromCalculateRateWithoutLogin
        )
        intent.putExtra("FROM_TRACK_WITHOUT_LOGIN", fromTrackWithoutLogin)
        startActivityAndFinish(intent)
    }

    /**
     * Requests SMS permission if needed, else opens the number verification screen.
     */
    private fun navigateToVerifyNumber() {
        // The OTP-verified flag is cleared before asking for the SMS permission, so either path
        // reaches verification unverified.
        SharedPrefHelper.put(sharedPreferencesHelper, "user_otp_verified", false)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_SMS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_SMS),
                1001
            )
        } else {
            val verifyIntent = Intent(this, VerifyNumberActivity::class.java)
            startActivity(verifyIntent)
            sharedPreferencesHelper.edit()
                .putBoolean("is_user_is_logged_out", false).apply()
        }
    }

    /**
     * Applies a coupon code and updates UI based on validation result.
     */
    private fun applyCoupon(code: String) {
        val couponData = CouponValidity().apply {
            coupon_code = code
            // Coupon type 3 is passed as given. It is not interpreted here.
            coupon_type = 3
        }
        viewModel.validateCoupon(couponData).observe(this) { resource ->
            if (resource.status == Resource.Status.LOADING) {
                progressDialog?.show("Please wait", false)
            } else if (resource.status == Resource.Status.FAILURE || resource.status == Resource.Status.ERROR) {
                progressDialog?.dismiss()
                binding.couponField.setError(
                    resource.error?.errorMessage ?: "Something went wrong"
                )
            } else {
                progressDialog?.dismiss()
                if (resource.data != null) {
                    val jsonObj = resource.data as JsonObject
                    // The coupon applies only when a "success" key exists and is true. A missing
                    // key counts as failure, and the server message or "Invalid Coupon" is shown.
                    val success = jsonObj.has("success") && jsonObj.get("success").asBoolean
                    if (success) {
                        Toast.makeText(
                            this,
                            "Coupon Applied Successfully",
                            Toast.LENGTH_SHORT
                        ).show()
                        // appliedCoupon keeps its last accepted code. A later failed attempt does
                        // not clear it, so the earlier code is still sent on submit.
                        appliedCoupon = code
                    } else {
                        val msg = if (jsonObj.has("message")) jsonObj.get("message").asString else "Invalid Coupon"
                        binding.couponField.setError(msg)
                    }
                } else {
                    binding.couponField.setError(
                        resource.error?.errorMessage
                            ?: "Something went wrong"
                    )
                }
            }
        }
    }

    /**
     * Applies terms and privacy links with clickable spans.
     */
    private fun setupTermsText() {
        val termsAndPrivacyText = "By signing up, you agree to our Privacy Policy & T&C"
        val privacyPolicyText =
            termsAndPrivacyText.indexOf("Privacy Policy")
        val termsAndConditionsText =
            termsAndPrivacyText.indexOf("T&C")

        val spannableString = SpannableString(termsAndPrivacyText)
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                openInCustomTab(Constants.PRIVACY_URL)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = applicationContext.resources.getColor(
                    R.color.coupon_apply_text_color
                )
                ds.isUnderlineText = false
            }
        }
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                openInCustomTab(Constants.TERMS_URL)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = applicationContext.resources.getColor(
                    R.color.coupon_apply_text_color
                )
                ds.isUnderlineText = false
            }
        }
        // The span end is the start plus 14, the length of "Privacy Policy", so editing either
        // phrase in the sentence above means updating this offset as well. If the phrase is no
        // longer found, indexOf returns -1 and setSpan throws.
        spannableString.setSpan(
            clickableSpan1, privacyPolicyText,
            privacyPolicyText + 14,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The offset 3 is the length of "T&C". indexOf finds the first match, and "T&C" appears
        // only once in the sentence, so the span lands on the final phrase.
        spannableString.setSpan(
            clickableSpan2, termsAndConditionsText,
            termsAndConditionsText + 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.termsText.setTextColor(
            applicationContext.resources.getColor(
                R.color.light_black
            )
        )
        binding.termsText.text = spannableString
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Evaluates post-login navigation: Directs to verify number, company details, or main screen based on response.
     */
    private fun navigateAfterLogin(taskResult: LoginResponse) {
        // An existing user whose otp_confirmed is null counts as confirmed. A new user, or one
        // whose otp_confirmed is false, always goes to number verification.
        if (!taskResult.isNewUser && (taskResult.otp_confirmed == null || taskResult.otp_confirmed)) {
            var intent: Intent
            try {
                // Only the string "true", in any case, marks the profile complete. Null or any
                // other value sends the user to CompanyDetailsActivity with fromSignUp set.
                if (taskResult.isProfileComplete != null && taskResult.isProfileComplete.equals("true", ignoreCase = true)) {
                    SharedPrefHelper.put(sharedPreferencesHelper, "is_profile_complete", true)
                    intent = Intent(this, MainActivity::class.java)
                } else {
                    intent = Intent(this, CompanyDetailsActivity::class.java)
                    SharedPrefHelper.put(sharedPreferencesHelper, "is_profile_complete", false)
                    intent.putExtra("fromSignUp", true)
                }
            } catch (e: Exception) {
                e.ignoreException()
                intent = Intent(this, MainActivity::class.java)
            }
            startActivityNewTaskAndFinish(intent)
            sharedPreferencesHelper.edit()
                .putBoolean("is_user_is_logged_out", false).apply()
        } else {
            navigateToVerifyNumber()
        }
    }

    companion object
}
