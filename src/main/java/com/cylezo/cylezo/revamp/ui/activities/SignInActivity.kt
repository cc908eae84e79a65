/*
 * Sign-in screen that offers email and password, Google, Facebook, Truecaller and OTP routes into
 * the app. Each route hands its credentials to LoginSignUpViewModel and observes the returned
 * LiveData Resource, reacting to LOADING and then to SUCCESS, FAILURE or ERROR. A successful login
 * ends by starting the next screen in a new task and finishing this one. Unconfirmed OTP, pending
 * verification, multi-factor, forgot-password and OTP-login cases are diverted to
 * VerifyNumberActivity, and the shared loginFlow string decides which extras it gets. Google and
 * Facebook results come back through onActivityResult, and Truecaller results come through
 * trueCallerCallback once onCreate has initialised the SDK.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.facebook.FacebookException
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.clarity.ko.TruecallerLoginUserData
import com.microsoft.clarity.responses.TruecallerLoginResponse
import com.cylezo.cylezo.revamp.apiModels.response.OtpNotConfirmedModel
import com.microsoft.clarity.lr.AppProgressDialog
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.google.android.gms.tasks.Task
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.microsoft.clarity.tn.ActivitySignInBinding
import com.microsoft.clarity.xp.SessionStateUtils
import com.microsoft.clarity.xp.HyperLocalModeHelper
import com.microsoft.clarity.xp.PreferencesStore
import com.microsoft.clarity.xp.SignInRequestTracker
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.CompanyDetailsResponse
import com.cylezo.cylezo.api.response.LoginResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.LoginWithOtpResponse
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.viewmodels.LoginSignUpViewModel
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope

class SignInActivity : Hilt_SignInActivity() {
    /**
     * Created lazily by the viewModels() delegate and scoped to this activity, so every observer
     * below talks to the same LoginSignUpViewModel instance, and that instance survives
     * configuration changes.
     */
    private val viewModel: LoginSignUpViewModel by viewModels()
    /**
     * Assigned in onCreate before handleUi and setupTruecallerSdk run, because both read views
     * from it; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySignInBinding
    /**
     * Stays null until onCreate builds it; while it is null, the Google click only records the
     * click and starts nothing.
     */
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * onActivityResult forwards every result to this manager first, and that is how Facebook login
     * results reach the callback registered in onCreate.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Built in handleUi; every use is a safe call, so no dialog is touched before that.
     */
    private var progressDialog: AppProgressDialog? = null
    /**
     * Read from the launching intent in onCreate and passed on to the sign-up intents and to every
     * navigateAfterLogin call.
     */
    private var fromCalculateRateWithoutLogin = false
    /**
     * Passed alongside fromCalculateRateWithoutLogin on the same sign-up intents and
     * navigateAfterLogin calls.
     */
    private var fromTrackWithoutLogin = false
    /**
     * Decides the extras that navigateToVerifyNumber attaches: "otp_login", "forgot" or
     * "two_factor"; a blank value adds none. It must be set before navigateToVerifyNumber is
     * called, and onStop resets it.
     */
    private var loginFlow: String = ""

    /**
     * Passed to TruecallerSdkScope.Builder in setupTruecallerSdk; the SDK reports the outcome of
     * getUserProfile through these three methods.
     */
    private val trueCallerCallback = object : ITrueCallback {
        // Only the signature and payload go on to the server call; the login itself is settled by
        // truecallerLogin.
        override fun onSuccessProfileShared(profile: TrueProfile) {
            val firstName = profile.firstName
            truecallerLogin(profile.signature, profile.payload)
        }
        // Error types 4 and 10 get the message asking the user to log in to Truecaller; every
        // other type gets the generic failure text.
        override fun onFailureProfileShared(e: TrueError) {
            showAlertDialog(if (e.errorType == 4 || e.errorType == 10) "Please login to Truecaller and try again" else "Failed to Signin" , true, false, "OK", "", {}, {})
        }
        // Treated as a plain failure; no further verification step is started from here.
        override fun onVerificationRequired(e: TrueError? ) {
            showAlertDialog("Failed to Signin" , true, false, "OK", "", {}, {})
        }
    }

    /**
     * saveMobileNumber defaults to 1 because the callback passes only the signature and payload.
     * If the view model returns null, nothing is observed and the screen does not react.
     */
    private fun truecallerLogin(signature: String, payload: String, saveMobileNumber: Int = 1) {
        viewModel.truecallerLogin(signature, payload, saveMobileNumber)?.observe(this) { resource ->
            when {
                resource?.status == Resource.Status.LOADING -> {
                    progressDialog?.apply {
                        a()
                        c("Please wait...")
                    }
                }

                // FAILURE and ERROR are handled alike: the event is logged with "no" and the
                // message, an alert is shown, and navigateAfterLogin gets 4 with false (4 is the
                // value used on both Truecaller branches).
                resource?.status == Resource.Status.ERROR || resource?.status == Resource.Status.FAILURE -> {
                    viewModel.logLoginWithOtpEvent(
                        "no",
                        (resource?.error?.errorMessage ?: "Something went wrong")
                    )
                    progressDialog?.a()
                    showAlertDialog(resource?.error?.errorMessage ?: "Something went wrong", true, false, "OK", "", {}, {})
                    viewModel.navigateAfterLogin( 4 , false, fromTrackWithoutLogin, fromCalculateRateWithoutLogin)
                }

                resource?.status == Resource.Status.SUCCESS -> {
                    progressDialog?.a()
                    // The response's data is parsed with Gson into TruecallerLoginUserData and
                    // mapped to LoginWithOtpResponse. A null at any step of this chain gives null,
                    // and navigateAfterOtpLogin then starts nothing.
                    navigateAfterOtpLogin((resource?.data as TruecallerLoginResponse?)?.data?.let { com.google.gson.Gson().fromJson(it, TruecallerLoginUserData::class.java) }?.let { toLoginWithOtpResponse(it) })
                    // Runs after navigateAfterOtpLogin has already started the next screen, with
                    // the same value 4 as the failure branch but success true.
                    viewModel.navigateAfterLogin(4, true, fromTrackWithoutLogin, fromCalculateRateWithoutLogin)
                }
            }
        }
    }

    /**
     * LOADING emissions are ignored, so navigation happens only on a terminal status, and a failed
     * fetch still moves on. setClass replaces whatever class the caller put in the intent, so only
     * its extras and flags carry over, and the destination is recomputed after the stored flag may
     * have changed.
     */
    private fun fetchCompanyDetailsAndNavigate(intent: Intent) {
        viewModel.getCompanyDetails().observe(this) { resource ->

            if (resource.status == Resource.Status.SUCCESS || resource.status == Resource.Status.FAILURE || resource.status == Resource.Status.ERROR) {
                // The hyperlocal preference is written only when the parsed answer (extra) is a
                // CompanyDetailsResponse; if it is missing, the stored value is left unchanged.
                if (resource.extra is CompanyDetailsResponse){
                    HyperLocalModeHelper.j(sharedPreferencesHelper, (resource.extra as? CompanyDetailsResponse)?.data?.hyperlocalEnable== true)
                }
                // the screen after sign-in depends on the flag just stored
                startActivityNewTaskAndFinish(intent.setClass(this@SignInActivity, HyperLocalModeHelper.c(sharedPreferencesHelper)))
            }
        }
    }

    /**
     * With transmit true and READ_SMS not yet granted, this only requests the permission and
     * returns. onRequestPermissionsResult then calls back with transmit false, so the second pass
     * skips the check and always opens VerifyNumberActivity.
     */
    private fun navigateToVerifyNumber(transmit: Boolean = true) {
        PreferencesStore.a(sharedPreferencesHelper, "user_otp_verified", false)

        if (transmit && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1001 must match the check in onRequestPermissionsResult, or the verify
            // screen is never reached after the prompt.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_SMS), 1001)
            return
        }

        val intent = Intent(this@SignInActivity, VerifyNumberActivity::class.java)
        // Any other value of loginFlow adds no flag, so VerifyNumberActivity opens with no extras
        // at all.
        if (loginFlow.isNotBlank()) {
            when (loginFlow) {
                "otp_login"  -> intent.putExtra("otp_login", true)
                "forgot"     -> intent.putExtra("forgot", true)
                "two_factor" -> {
                    // The two-factor route passes the current texts of binding.f and binding.q as
                    // the "email" and "password" extras, so they must be read before the fields
                    // are cleared.
                    intent.putExtra("two_factor", true)
                    val email = binding.f.text?.toString()
                    val password = binding.q.text?.toString()
                    com.microsoft.clarity.dq.DebugLog.h("VerifyNumberActivity", "${email}")
                    intent.apply {
                        putExtra("password", password)
                        putExtra("email", email)
                    }
                }
            }
        }
        startActivity(intent)
        // This activity is not finished here, so Back returns to it; the flag is written
        // asynchronously with apply().
        sharedPreferencesHelper.edit().putBoolean("is_user_is_logged_out", false).apply()
    }


    companion object {
    }

    /**
     * getResult throws ApiException when the sign-in task failed, and only that type is caught. On
     * success the account's idToken is sent, and a null or blank token is dropped silently by
     * loginWithSocialToken.
     */
    private fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>?) {
        try {
            val account: GoogleSignInAccount = task!!.getResult(ApiException::class.java)
            loginWithSocialToken(true, account.idToken)
        } catch (e: ApiException) {
            ignoreException(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(this, "Google Sign In failed.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Must run after binding is set. It creates the progress dialog and wires every button, so no
     * click can arrive before this point.
     */
    private fun handleUi() {
        progressDialog = AppProgressDialog(this)

        binding.s.setOnClickListener { view -> togglePasswordVisibility(view) }
        ViewUtils.setGroupClickListener(binding.l, ::onGoogleSignInClick)
        binding.t.setOnClickListener(::onLoginClick)
        binding.v.setOnClickListener(::onSignUpClick)
        binding.B.setOnClickListener(::onHelpClick)
        binding.j.setOnClickListener(::onForgotPasswordClick)
        ViewUtils.setGroupClickListener(binding.p, ::onOtpLoginClick)
        ViewUtils.setGroupClickListener(binding.x, ::onTruecallerClick)
        ViewUtils.setGroupClickListener(binding.i, ::onFacebookSignInClick)

        //  Observe login errors
        viewModel.formErrors.observe(this) { errors ->
            errors.forEach { error ->
                when (error) {
                    is LoginSignUpViewModel.FormError.ValidResult -> {
                        // Clear both
                        binding.f.clearError()
                        binding.q.clearError()
                    }

                    is LoginSignUpViewModel.FormError.EmailError -> {
                        // Email error
                        binding.f.setError(error.message)
                    }

                    is LoginSignUpViewModel.FormError.PasswordError -> {
                        // Password error
                        binding.q.setError(error.message)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Toggles the input type of binding.q between 144 and 129 by comparing the current value with
     * 144, and swaps the icon of binding.s to match. Changing inputType can move the caret, so it
     * is put back at the end of any non-empty text.
     */
    private fun togglePasswordVisibility(view: View?) {
        if (binding.q.inputType != 144) {
            binding.s.setImageResource(R.drawable.ic_visibility)
            binding.q.inputType = 144
            binding.s.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.black
                ), PorterDuff.Mode.MULTIPLY
            )
            binding.q.text?.let {
                if (it.isNotEmpty()) binding.q.setSelection(binding.q.text!!.length)
            }
        } else {
            binding.s.setImageResource(R.drawable.ic_visibility_off)
            binding.q.inputType = 129
            binding.q.text?.let {
                if (it.isNotEmpty()) binding.q.setSelection(binding.q.text!!.length)
            }
        }
    }

    /**
     * signOut first clears a cached account so the account picker is offered again. Request code
     * 101 is the value onActivityResult checks before it reads the Google result.
     */
    private fun onGoogleSignInClick(view: View?) {
        viewModel.trackSignInClick(true)
        googleSignInClient?.signOut()
        googleSignInClient?.signInIntent?.let { signInIntent ->
            startActivityForResult(signInIntent, 101)
        }
    }

    private fun onFacebookSignInClick(view: View?) {
        viewModel.trackSignInClick(false)
        // The result returns through callbackManager in onActivityResult and then reaches the
        // FacebookCallback registered in onCreate.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    private fun onLoginClick(view: View?) {
        loginWithEmail()
    }

    /**
     * While the application's enabled flag is true, the first tap goes to
     * SellerBuyerSelectionActivity and resets the flag, so later taps go to NewSignUpActivity.
     * Both intents carry the same two extras.
     */
    private fun onSignUpClick(view: View?) {
        val intent = if ((application as CyleZo?)?.enabled == true) {
            (application as CyleZo?)?.enabled = false
            Intent(this@SignInActivity, SellerBuyerSelectionActivity::class.java).apply {
                putExtra("FROM_CALCULATE_RATE_WITHOUT_LOGIN", fromCalculateRateWithoutLogin)
                putExtra("FROM_TRACK_WITHOUT_LOGIN", fromTrackWithoutLogin)
            }
        } else {
            Intent(this@SignInActivity, NewSignUpActivity::class.java).apply {
                putExtra("FROM_CALCULATE_RATE_WITHOUT_LOGIN", fromCalculateRateWithoutLogin)
                putExtra("FROM_TRACK_WITHOUT_LOGIN", fromTrackWithoutLogin)
            }
        }
        startActivityTaskAndFinish(intent)
    }


    private fun onHelpClick(view: View?) {
        com.microsoft.clarity.bottomsheets.ActionsWithoutLoginBottomSheet().show(supportFragmentManager, "ActionsWithoutLoginBottomSheet")
    }

    /**
     * loginFlow is set before the call because navigateToVerifyNumber reads it to choose the
     * "forgot" extra.
     */
    private fun onForgotPasswordClick(view: View?) {
        loginFlow = "forgot"
        navigateToVerifyNumber()
    }

    private fun onOtpLoginClick(view: View?) {
        loginFlow = "otp_login"
        navigateToVerifyNumber()
    }

    /**
     * getUserProfile can throw a RuntimeException, for example when the SDK cannot be used; the
     * user is then shown the same Truecaller prompt that error types 4 and 10 produce.
     */
    private fun onTruecallerClick(view: View?) {
        try {
            TruecallerSDK.getInstance().getUserProfile(this)
        }catch (e: RuntimeException){
            ignoreException(e)
            showAlertDialog("Please login to Truecaller and try again" , true, false, "OK", "", {}, {})
        }
    }

    /**
     * The SDK has to be initialised with its scope before getInstance is used here or in
     * onTruecallerClick. The Truecaller button is hidden only when the SDK is not usable and the
     * Truecaller app is not installed either; if either check passes, it is shown.
     */
    private fun setupTruecallerSdk() {

        val trueScope = TruecallerSdkScope.Builder(this, trueCallerCallback)
            .consentMode(128)
            .loginTextPrefix(0)
            .loginTextSuffix(5)
            .ctaTextPrefix(1)
            .buttonShapeOptions(1024)
            .privacyPolicyUrl(Constants.PRIVACY_POLICY_URL)
            .termsOfServiceUrl(Constants.TERMS_OF_SERVICE_URL)
            .footerType(64)
            .consentTitleOption(0)
            .sdkOptions(16)
            .build()

        TruecallerSDK.init(trueScope)

        val usable = TruecallerSDK.getInstance().isUsable()

        if (!usable && !Helper.isTruecallerInstalled(this)) {
            ViewUtils.hideView(binding.x)
        } else {
            ViewUtils.showView( binding.x)
        }
    }
    /**
     * Maps field by field with safe calls, so a null input gives an object of nulls except for the
     * fixed values: isPasswordChanged true, isProfileComplete true, isEosActive false, and
     * failedLoginAttempt an empty string. isEosActive is true only when the source value is
     * exactly true.
     */
    private fun toLoginWithOtpResponse(response : TruecallerLoginUserData? ): LoginWithOtpResponse{
        return LoginWithOtpResponse(
            id = response?.getId(),
            firstName = response?.getFirstName(),
            lastName = response?.getLastName(),
            email = response?.getEmail(),
            isPasswordChanged = true,
            passwordChangedAt = null,
            mobile = response?.getMobile(),
            countryCode = response?.getCountryCode(),
            companyId = response?.getCompanyId(),
            status = response?.h(),
            companyUserRoleId = response?.g(),
            planId = response?.getPlanId(),
            createdAt = response?.getCreatedAt(),
            authorization = response?.a(),
            panVerified = response?.f(),
            token = response?.getToken(),
            refreshToken = response?.getRefreshToken(),
            companyName = response?.getCompanyName(),
            tncAccepted = response?.getTncAccepted(),
            gstRequired = response?.d(),
            isBulkEdit = response?.e(),
            isPickupUpdated = response?.b(),
            legalEntityId = response?.j(),
            inventorySyncStatus = response?.getInventorySyncStatus(),
            showChannelPage = response?.getShowChannelPage(),
            internationalDocumentsUploaded = response?.getInternationalDocumentsUploaded(),
            gstn = response?.getGstn(),
            account = response?.i(),
            trackingUrl = response?.getTrackingUrl(),
            isEosActive = response?.c() == true,
            isProfileComplete = true,
            tier = response?.getTier(),
            hashedEmail = response?.getHashedEmail(),
            hashedMobile = response?.getHashedMobile(),
            failedLoginAttempt = ""
        )
    }

    /**
     * A null response does nothing. Otherwise the session is saved first, and then the profile
     * flag picks the screen: "TRUE" or "true" leads to the HyperLocalModeHelper.c destination,
     * while null or any other text leads to CompanyDetailsActivity with fromSignUp. An exception
     * while choosing falls back to the first destination.
     */
    private fun navigateAfterOtpLogin(response: LoginWithOtpResponse?) {
        if (response != null) {
            viewModel.saveLoginWithOtpSession(response, false)
            var intent: Intent
            try {
                    intent = if (response.profileCompleteFlag != null && response.profileCompleteFlag.equals("true", ignoreCase = true)) {
                        Intent(this@SignInActivity, HyperLocalModeHelper.c(sharedPreferencesHelper))
                    } else {
                        Intent(this@SignInActivity, CompanyDetailsActivity::class.java).apply {
                            putExtra("fromSignUp", true)
                        }
                    }
            } catch (e: Exception) {
                intent = Intent(this@SignInActivity, HyperLocalModeHelper.c(sharedPreferencesHelper))
                startActivityNewTaskAndFinish(intent)
                return
            }
            startActivityNewTaskAndFinish(intent)
        }
    }

    /**
     * FAILURE and ERROR whose error data is OtpNotConfirmedModel go to the verify screen with
     * loginFlow unchanged; other failures show a toast and call navigateAfterLogin with 1 and
     * false. A SUCCESS with null data is treated the same way.
     */
    private fun loginWithEmail() {
        viewModel.login(binding.f.text?.toString() ,binding.q.text?.toString() )?.observe(this) { resource ->
            if (resource.status == Resource.Status.LOADING) {
                progressDialog?.d("Signing In", false)
                SignInRequestTracker.b()
            } else if (resource.status == Resource.Status.FAILURE || resource.status == Resource.Status.ERROR) {
                progressDialog?.a()
                SignInRequestTracker.a()
                if (resource.error?.data is OtpNotConfirmedModel) {
                    viewModel.onOtpNotConfirmed(resource, "emailLogin")
                    navigateToVerifyNumber()
                } else {
                    Toast.makeText(
                        this,
                        resource.error?.errorMessage ?: "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.navigateAfterLogin( 1, false, fromTrackWithoutLogin, fromCalculateRateWithoutLogin)
                }
            } else if (resource.status == Resource.Status.SUCCESS) {
                progressDialog?.a()
                if (resource.data != null) {

                    // Multi-factor is taken only when getIsMfaEnabled is exactly 1, so 0 or null
                    // follow the normal path. loginFlow and the stored user_id (empty if absent)
                    // are set before navigateToVerifyNumber, which reads loginFlow.
                    if (((resource.data as LoginResponse).getIsMfaEnabled() != null) && 1 == (resource.data as LoginResponse).getIsMfaEnabled()) {
                        loginFlow = "two_factor"
                        PreferencesStore.a(sharedPreferencesHelper,"user_id", (resource.data as LoginResponse).getUser_id() ?: "")
                        navigateToVerifyNumber()
                    } else {
                        // onLoginResponse runs before handleLoginResponse, so the view model sees
                        // the result before this screen navigates away.
                        viewModel.onLoginResponse(false, false, resource, binding.q.text.toString(), fromTrackWithoutLogin, fromCalculateRateWithoutLogin)
                        handleLoginResponse(resource.data as LoginResponse)
                    }
                } else {
                    SignInRequestTracker.a()
                    Toast.makeText(
                        this,
                        resource.error?.errorMessage ?: "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.navigateAfterLogin( 1, false, fromTrackWithoutLogin, fromCalculateRateWithoutLogin)
                }
            }
        }
    }

    /**
     * The only false caller is the Facebook callback, so navigateAfterLogin gets 2 for Google and
     * 3 for Facebook. A null or blank token returns before any dialog or toast appears.
     */
    private fun loginWithSocialToken(isFromGoogle: Boolean, token: String?) {
        if (token.isNullOrBlank()) return

        viewModel.loginWithSocialToken(token, isFromGoogle).observe(this) { resource ->
            if (resource.status == Resource.Status.LOADING) {
                progressDialog?.d("Signing In", false)
            } else if (resource.status == Resource.Status.FAILURE || resource.status == Resource.Status.ERROR) {
                progressDialog?.a()
                if (resource.error?.data is OtpNotConfirmedModel) {
                    viewModel.onOtpNotConfirmed(resource, "")
                    navigateToVerifyNumber()
                } else {
                    Toast.makeText(
                        this,
                        resource.error?.errorMessage ?: "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.navigateAfterLogin( (if (!isFromGoogle) 3 else 2) , false, fromTrackWithoutLogin, fromCalculateRateWithoutLogin)
                }
            } else if (resource.status == Resource.Status.SUCCESS) {
                progressDialog?.a()
                if (resource.data != null) {
                    viewModel.onLoginResponse(true, isFromGoogle, resource, "", fromTrackWithoutLogin, fromCalculateRateWithoutLogin)
                    handleLoginResponse(resource.data as LoginResponse)
                } else {
                    Toast.makeText(
                        this,
                        resource.error?.errorMessage ?: "Something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.navigateAfterLogin((if (!isFromGoogle) 3 else 2) ,false, fromTrackWithoutLogin, fromCalculateRateWithoutLogin)
                }
            }
        }
    }

    /**
     * Checks run in order: pending verification first, then otp_confirmed explicitly false; a null
     * otp_confirmed counts as confirmed. Only the third branch, the profile route, writes the
     * logged-out flag itself; the other two rely on navigateToVerifyNumber, which writes it.
     */
    private fun handleLoginResponse(loginResponse: LoginResponse) {
        if (loginResponse.isVerificationPending) {
            navigateToVerifyNumber()
        } else if (loginResponse.getOtp_confirmed() != null && !loginResponse.getOtp_confirmed()) {
            navigateToVerifyNumber()
        } else {
            try {
                if (loginResponse.getIsProfileComplete() != null
                    && loginResponse.getIsProfileComplete().equals("true", ignoreCase = true)
                ) {
                    // The class in this intent is replaced inside fetchCompanyDetailsAndNavigate
                    // once company details have been fetched.
                    fetchCompanyDetailsAndNavigate(Intent(this@SignInActivity, HyperLocalModeHelper.c(sharedPreferencesHelper)))
                } else {
                    val intent = Intent(this@SignInActivity, CompanyDetailsActivity::class.java).apply {
                        putExtra("fromSignUp",true)
                    }
                    startActivityNewTaskAndFinish(intent)
                }
            } catch (e: Exception) {
                ignoreException(e)
                fetchCompanyDetailsAndNavigate(Intent(this@SignInActivity, HyperLocalModeHelper.c(sharedPreferencesHelper)))
            }
            sharedPreferencesHelper.edit().putBoolean("is_user_is_logged_out", false).apply()
        }
    }

    /**
     * Every result goes to the Facebook manager first. The Truecaller code 100 goes to the SDK
     * whatever the result, while the Google result is read only for code 101 with RESULT_OK, so a
     * cancelled Google sign-in shows nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (callbackManager != null) callbackManager?.onActivityResult(requestCode, resultCode,data)
        super.onActivityResult(requestCode, resultCode, data)

        // 100 is the Truecaller profile-share request
        if (requestCode == 100) {
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data)
        } else {
            if (resultCode == RESULT_OK && requestCode == 101) {
                try {
                    handleGoogleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data))
                } catch (e: ApiException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Order matters: binding must exist before handleUi and setupTruecallerSdk read views. Of the
     * two navigation flags, only FROM_CALCULATE_RATE_WITHOUT_LOGIN is read from the launching
     * intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.c(layoutInflater)
        setContentView(binding.root)
        hideKeyboard()

        fromCalculateRateWithoutLogin = intent?.extras?.getBoolean("FROM_CALCULATE_RATE_WITHOUT_LOGIN", false) ?: false

        // requestIdToken with the web client id is what makes account.idToken available to
        // handleGoogleSignInResult.
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(getString(R.string.default_web_client_id_))
            .requestScopes(Scope("email"), Scope("profile"))
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onError(error: FacebookException) {
                ignoreException(error)
                FirebaseCrashlytics.getInstance().recordException(error)
                Toast.makeText(this@SignInActivity, "Facebook Login Failed", Toast.LENGTH_LONG)
                    .show()
            }

            override fun onSuccess(result: LoginResult) {
                // The Facebook access token string is sent with isFromGoogle false, which selects
                // the Facebook values in loginWithSocialToken.
                loginWithSocialToken(false, result.accessToken.token)
            }

            // Cancelling leaves the screen unchanged, with no message.
            override fun onCancel() {
            }
        })
        handleUi()
        setupTruecallerSdk()
        // Runs after the rest of setup; when SessionStateUtils.e returns true for the stored
        // preferences, MaintenanceActivity replaces this screen.
        if (SessionStateUtils.e(sharedPreferencesHelper)) {
            startActivityNewTaskAndFinish(Intent(this@SignInActivity, MaintenanceActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the SDK instance set up in onCreate; the next onCreate initialises it again.
        TruecallerSDK.clear()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Called back after the 1001 request whether or not the permission was granted, so the
        // verify screen opens either way and the prompt is not repeated.
        if (requestCode == 1001) {
            navigateToVerifyNumber(false)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the flow here means a choice made before leaving the screen does not shape a
        // later verify-screen launch.
        loginFlow = ""
    }
}
