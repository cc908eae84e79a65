/*
 * Drives the sign-up, login, OTP and password flows. Each entry point first validates its input
 * and posts the outcome to formErrors. Only when the input passes does it return the LiveData from
 * the repository call; otherwise it returns null. A second group of handlers takes a finished
 * response, writes the session into SharedPreferences and calls the analytics and messaging hooks
 * on the application object. Those preferences link the two groups: temp_token and
 * user_register_id, saved by the sign-up and unconfirmed-OTP handlers, are read back by verifyOtp
 * and the register-token calls. Password checks also feed passwordRulesLive and passwordErrorLive.
 */
package com.cylezo.cylezo.revamp.viewmodels

import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cylezo.cylezo.revamp.apiModels.response.OtpNotConfirmedModel
import com.microsoft.clarity.responses.TruecallerLoginResponse
import com.microsoft.clarity.repository.CompanyDetailsRepository
import com.microsoft.clarity.repository.LoginRepository
import com.microsoft.clarity.requests.ChangePasswordRequest
import com.microsoft.clarity.requests.OnboardingFormRequest
import com.microsoft.clarity.requests.SocialSignInRequest
import com.microsoft.clarity.util.DateTimeUtils
import com.microsoft.clarity.util.PreferenceHelper
import com.microsoft.clarity.util.SingleLiveEvent
import com.microsoft.clarity.utilities.ScreenUtils
import com.microsoft.clarity.validation.PincodeValidator
import okhttp3.ResponseBody
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.CouponValidity
import com.cylezo.cylezo.api.request.LoginRequest
import com.cylezo.cylezo.api.request.SignUpRequest
import com.cylezo.cylezo.api.request.TwoFactorRequest
import com.cylezo.cylezo.api.response.LoginResponse
import com.cylezo.cylezo.api.response.OTPResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.LoginWithOtpResponse
import com.cylezo.cylezo.revamp.apiModels.response.SignUpResponse
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.logSignupForFree as logSimpleEvent
import com.cylezo.cylezo.revamp.utility.validatePassword
import com.cylezo.cylezo.room.CylezoRoomDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The only state held here is the LiveData fields. Whatever must outlive the screen goes to the
 * injected SharedPreferences or the Room database. getApplication is cast to the app's Application
 * subclass throughout, so the ViewModel must be built with that application, or the cast throws.
 */
class LoginSignUpViewModel(
    application: Application,
    private val repository: LoginRepository,
    private val sharedPreferencesHelper: SharedPreferences,
    private val utilities: com.microsoft.clarity.dq.AppUtilities,
    val db: CylezoRoomDb,
    private val companyDetailsRepository: CompanyDetailsRepository
) : AndroidViewModel(application) {

    /**
     * Holds one result per password requirement, as returned by validatePassword. The subclass
     * names the requirement, and the flag records whether the password met it.
     */
    sealed class PasswordRule(private val passed: Boolean) {
        /**
         * Returns the stored passed flag, which is true when this requirement is met.
         */
        val message: Boolean
            get() = passed

        class LengthRule(passed: Boolean) : PasswordRule(passed)
        class UpperCaseRule(passed: Boolean) : PasswordRule(passed)
        class LowerCaseRule(passed: Boolean) : PasswordRule(passed)
        class DigitRule(passed: Boolean) : PasswordRule(passed)
        class SpecialCharRule(passed: Boolean) : PasswordRule(passed)
    }

    /**
     * Holds the latest per-rule results. They are posted when validation fails in registerUser,
     * resetPassword or changePassword, and on every call to checkPasswordRules.
     */
    private val _passwordRules = MutableLiveData<List<PasswordRule>>()
    val passwordRulesLive: LiveData<List<PasswordRule>> = _passwordRules

    /**
     * Only setPasswordErrorState changes this value, and the class itself only ever passes true.
     */
    private val _passwordError = MutableLiveData<Boolean>()
    val passwordErrorLive: LiveData<Boolean> = _passwordError

    /**
     * Uses postValue, so it may be called off the main thread. Observers receive the value on a
     * later main-thread pass.
     */
    fun setPasswordErrorState(hasError: Boolean) {
        _passwordError.postValue(hasError)
    }

    /**
     * Validation outcomes sent through formErrors. Each error type carries the text to show, and
     * ValidResult, with empty text, marks input that passed.
     */
    sealed class FormError(val message: String) {
        object ValidResult : FormError("")
        class FirstNameError(error: String) : FormError(error)
        class LastNameError(error: String) : FormError(error)
        class CompanyNameError(error: String) : FormError(error)
        class EmailError(error: String) : FormError(error)
        class PasswordError(error: String) : FormError(error)
        class PasswordMismatchError(error: String) : FormError(error)
        class PasswordLengthError(error: String) : FormError(error)
        class MobileError(error: String) : FormError(error)
        class EmailOrPhoneError(error: String) : FormError(error)
        class OtpError(error: String) : FormError(error)
    }

    /**
     * Receives one of two things per submission: the list of every failed check, or a one-element
     * list holding ValidResult. A null return from the validating methods here always comes with
     * an error list.
     */
    val formErrors = SingleLiveEvent<List<FormError>>()

    /**
     * Checks every field and collects all failures rather than stopping at the first. A blank last
     * name plus a bad email therefore arrive as two errors in one post. The referral and coupon
     * codes are optional and are not checked.
     */
    fun registerUser(
        firstName: String?,
        lastName: String?,
        companyName: String?,
        email: String?,
        password: String?,
        referralCode: String?,
        couponCode: String?
    ): MutableLiveData<Resource<SignUpResponse>>? {
        return buildList {
            if (firstName.isNullOrBlank()) add(FormError.FirstNameError("Please enter first name"))
            if (lastName.isNullOrBlank()) add(FormError.LastNameError("Please enter last name"))
            if (companyName.isNullOrBlank()) add(FormError.CompanyNameError("Please enter company name"))
            if (email.isNullOrBlank() || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
                add(FormError.EmailError("Please enter valid email"))
            }
            // A null password is checked as empty text. validatePassword returns the per-rule list
            // and an overall pass flag, which are destructured here.
            val (rules, passed) = (password ?: "").validatePassword()
            if (!passed) {
                // The rules and the error flag are posted only on failure. A passing password
                // leaves both as they were last posted.
                _passwordRules.postValue(rules)
                setPasswordErrorState(true)
                add(FormError.PasswordError("Password error"))
            }
        }.let { errors ->
            if (errors.isNotEmpty()) {
                // toList hands observers a separate copy rather than the list the builder made.
                formErrors.postValue(errors.toList())
                null
            } else {
                // Posting from inside the builder sends the same list that buildList returns. That
                // returned value is not used further.
                buildList {
                    add(FormError.ValidResult)
                    formErrors.postValue(this)
                }
                // Names and email are trimmed, and null becomes empty text. couponCode alone is
                // passed through untrimmed and may stay null.
                val request = SignUpRequest().apply {
                    this.firstName = firstName?.trim() ?: ""
                    this.lastName = lastName?.trim() ?: ""
                    this.companyName = companyName?.trim() ?: ""
                    this.email = email?.trim() ?: ""
                    // The password is sent untrimmed, exactly as it was validated, so leading or
                    // trailing spaces are kept.
                    this.password = password ?: ""
                    this.coupon_code = couponCode
                    this.rCode = referralCode?.trim() ?: ""
                    // The device id is read from the application context at submit time and sent
                    // with the request.
                    this.deviceId = ScreenUtils.getDeviceId(getApplication<Application>())
                }
                // onSignUpResponse takes the Resource this LiveData delivers. It stores the ids
                // and temporary token that verifyOtp needs next.
                repository.registerUser(request)
            }
        }
    }

    fun onSignUpResponse(
        resource: Resource<SignUpResponse>,
        firstName: String?,
        lastName: String?,
        companyName: String?,
        email: String?,
        isFromTrackWithoutLogin: Boolean,
        isFromCalculateRateWithoutLogin: Boolean,
    ) {
        // Returns without saving anything when the response carries no data.
        val data = resource.data ?: return
        sharedPreferencesHelper.apply {
            // The new account id is stored under both user_register_id and user_id. Together with
            // the temporary token, this lets the later OTP and register-token calls authenticate
            // before a full session exists.
            PreferenceHelper.save(this, "user_register_id", data.id)
            PreferenceHelper.save(this, "user_id", data.id)
            PreferenceHelper.save(this, "user_company_id", data.company_id)
            PreferenceHelper.save(this, "temp_token", data.token)
            PreferenceHelper.save(this, "hashed_user_email", data.hashedEmail)
            PreferenceHelper.save(this, "is_new_user", true)
        }
        val bundle = Bundle().apply {
            putString("user_id", data.id)
        }
        (getApplication<Application>() as CyleZo).updateIntercomUserForRegistration("android")
        (getApplication<Application>() as CyleZo).updateIntercomUserDefault()
        // A form sign-up is always reported with source 1 and the OTP-confirmed flag set to true.
        // A null email is reported as empty text.
        trackSignUpSuccess(1, true, email ?: "", data.id, isFromTrackWithoutLogin, isFromCalculateRateWithoutLogin)
    }


    /**
     * Both providers use one request shape: the provider's id token plus this device's id. The
     * flag only chooses between the Google and the Facebook repository call.
     */
    fun loginWithSocialToken(idToken: String, isGoogle: Boolean): MutableLiveData<Resource<LoginResponse>> {
        val request = SocialSignInRequest(
            idToken,
            ScreenUtils.getDeviceId(getApplication<Application>())
        )
        return if (isGoogle) repository.loginWithGoogle(request) else repository.loginWithFacebook(request)
    }

    fun trackSignInClick(isGoogle: Boolean) {
        // One source label is computed once and passed to two separate event calls, so both
        // receive the same source property.
        val source = if (isGoogle) "google" else "facebook"
        (getApplication<Application>() as CyleZo).logEventPlaceholder(
            getApplication<Application>(),
            "Sign in", "Clicked on Sign in", source, null
        )
        (getApplication<Application>() as CyleZo).trackEventWithProperties(
            "Clicked on Sign in",
            hashMapOf("source" to source)
        )
    }

    fun login(email: String?, password: String?): MutableLiveData<Resource<LoginResponse>>? {
        return buildList {
            if (!Patterns.EMAIL_ADDRESS.matcher(email ?: "").matches()) {
                add(FormError.EmailError("Please enter valid email"))
            }
        }.let { errors ->
            if (errors.isNotEmpty()) {
                formErrors.postValue(errors)
                null
            } else {
                buildList {
                    add(FormError.ValidResult)
                    formErrors.postValue(this)
                }
                val request = LoginRequest().apply {
                    this.email = email ?: ""
                    this.password = password ?: ""
                    this.deviceId = ScreenUtils.getDeviceId(getApplication<Application>())
                }
                repository.login(request)
            }
        }
    }

    /**
     * Sends the three values with no local check and leaves formErrors untouched. Null values go
     * into the request as they are.
     */
    fun loginWithTwoFactor(email: String?, password: String?, otp: String?): MutableLiveData<Resource<LoginWithOtpResponse>> {
        val request = TwoFactorRequest(email, password, otp)
        return repository.loginWithTwoFactor(request)
    }

    /**
     * Splits a login response into three outcomes. A brand-new account gets temporary data, an
     * existing account whose OTP is unconfirmed gets its ids and temporary token, and a confirmed
     * account gets a full session. Nothing happens when the response has no data.
     */
    fun onLoginResponse(
        isSocialLogin: Boolean,
        isGoogleLogin: Boolean,
        taskResult: Resource<LoginResponse>,
        errorLoginType: String,
        isFromTrackWithoutLogin: Boolean,
        isFromCalculateRateWithoutLogin: Boolean,
    ) {
        val data = taskResult.data ?: return
        // 1 = email login, 2 = Google, 3 = Facebook
        val loginSource = when {
            isSocialLogin && isGoogleLogin -> 2
            isSocialLogin -> 3
            else -> 1
        }

        // A new account gets only a temporary token and profile fields here. The long-lived
        // user_token is stored later, in onOtpVerified, once OTP verification completes.
        if (data.isNewUser()) {
            val userId = data.user_id
            // Builds the suffix for the registration tag. A Facebook sign-in gives
            // "android-facebook", while an email sign-in gives plain "android".
            val source = when {
                isSocialLogin && isGoogleLogin -> "-google"
                isSocialLogin -> "-facebook"
                else -> ""
            }
            sharedPreferencesHelper.apply {
                PreferenceHelper.save(this, "user_register_id", userId)
                PreferenceHelper.save(this, "user_id", userId)
                PreferenceHelper.save(this, "temp_token", data.token)
                PreferenceHelper.save(this, "is_new_user", true)
                PreferenceHelper.save(this, "user_first_name", data.firstName)
                PreferenceHelper.save(this, "user_last_name", data.lastName)
                PreferenceHelper.save(this, "user_email", data.email)
                PreferenceHelper.save(this, "user_company_name", data.companyName)
                // companyId is stored as its toString text.
                PreferenceHelper.save(this, "user_company_id", data.companyId.toString())
            }
            (getApplication<Application>() as CyleZo).updateCleverTapProfile()
            (getApplication<Application>() as CyleZo).pushUserToOneSignal()
            (getApplication<Application>() as CyleZo).updateIntercomUserForRegistration("android$source")
            (getApplication<Application>() as CyleZo).updateIntercomUserDefault()
            // Uses the 1/2/3 source code computed above; for example, a new Google account reports
            // source 2.
            trackSignUpSuccess(loginSource, true, data.email, userId, isFromTrackWithoutLogin, isFromCalculateRateWithoutLogin)
        } else {
            // Only an explicit false counts as unconfirmed. A null otp_confirmed falls through to
            // the full-session branch below.
            if (data.otp_confirmed == false) {
                // A failure while saving these two keys is logged, and the saves after the catch
                // still run.
                try {
                    sharedPreferencesHelper.apply {
                        PreferenceHelper.save(this, "temp_token", data.token)
                        PreferenceHelper.save(this, "is_new_user", true)
                    }
                } catch (e: Exception) {
                    Log.e("token", e.toString())
                }
                sharedPreferencesHelper.apply {
                    // A null mobile or user id is stored as empty text.
                    PreferenceHelper.save(this, "user_mobile", data.mobile ?: "")
                    PreferenceHelper.save(this, "user_register_id", data.user_id ?: "")
                    PreferenceHelper.save(this, "user_id", data.user_id ?: "")
                }
                (getApplication<Application>() as CyleZo).updateIntercomUserDefault()
            } else {
                // Stores the full session: the access token, the refresh token and the time it was
                // fetched, then the profile, plan and account flags. The ids and planId are stored
                // as their toString text.
                sharedPreferencesHelper.apply {
                    PreferenceHelper.save(this, "user_token", data.token)
                    PreferenceHelper.save(this, "refresh_token", data.refreshToken)
                    PreferenceHelper.save(this, "REFRESH_TOKEN_LAST_FETCHED", DateTimeUtils.currentTimestamp())
                    PreferenceHelper.save(this, "user_first_name", data.firstName)
                    PreferenceHelper.save(this, "user_last_name", data.lastName)
                    PreferenceHelper.save(this, "user_email", data.email ?: "")
                    PreferenceHelper.save(this, "user_mobile", data.mobile)
                    PreferenceHelper.save(this, "user_company_id", data.companyId.toString())
                    PreferenceHelper.save(this, "user_company_name", data.companyName)
                    PreferenceHelper.save(this, "user_id", data.id.toString())
                    PreferenceHelper.save(this, "user_register_id", data.id.toString())
                    PreferenceHelper.save(this, "user_plan_basic", data.isBasicPlan)
                    PreferenceHelper.save(this, "user_plan_free", data.isFreePlan)
                    PreferenceHelper.save(this, "user_plan_fixed", data.isFixedPlan)
                    PreferenceHelper.save(this, "user_plan_id", data.planId.toString())
                    PreferenceHelper.save(this, "is_weight_dispute", data.isWeightDispute)
                    PreferenceHelper.save(this, "tracking_url", data.tracking_url)
                    PreferenceHelper.save(this, "is_black_box_user", data.isBlackboxSeller)
                    PreferenceHelper.save(this, "hashed_user_email", data.hashedEmail)
                    PreferenceHelper.save(this, "hashed_user_mobile", data.hashedMobile)
                    PreferenceHelper.save(this, "tier", data.tier)

                    // Keeps only the date part of createdAt. A missing createdAt is stored as
                    // empty text.
                    PreferenceHelper.save(this, "created_at", data.createdAt?.date ?: "")
                }
                ScreenUtils.setUserDetails(getApplication<Application>(), data.firstName, data.lastName, data.email ?: "", data.mobile)
                (getApplication<Application>() as CyleZo).updateCleverTapProfile()
                (getApplication<Application>() as CyleZo).updateIntercomUserDefault()
                (getApplication<Application>() as CyleZo).loginIntercomUser()
                (getApplication<Application>() as CyleZo).pushUserToOneSignal()

                val bundle = Bundle().apply {
                    putString("user_id", data.id.toString())
                    putString("user_id", data.id.toString())
                    putString("company_id", data.companyId.toString())
                }
                if (data.isNewUser()) {
                    (getApplication<Application>() as CyleZo).logFacebookEvent("fb_signup_success", bundle)
                    logSimpleEvent("signup_for_free")
                    Helper.sendSignUpEvent(getApplication<Application>() as CyleZo, loginSource, true, isFromTrackWithoutLogin, isFromCalculateRateWithoutLogin)
                } else {
                    (getApplication<Application>() as CyleZo).logFacebookEvent("fb_signin_success", bundle)
                    logSimpleEvent("signin_success")
                    Helper.sendSignInEvent(getApplication<Application>() as CyleZo, loginSource, true, isFromTrackWithoutLogin, isFromCalculateRateWithoutLogin)
                }

                // identifyUser reads name, id, email and mobile back from the preferences just
                // saved, so it has to stay after those saves. The full name is the first and last
                // name joined by one space.
                ScreenUtils.identifyUser(
                    getApplication<Application>(),
                    sharedPreferencesHelper.getString("user_first_name", "") + " " + sharedPreferencesHelper.getString("user_last_name", ""),
                    sharedPreferencesHelper.getString("user_id", ""),
                    sharedPreferencesHelper.getString("user_email", "")!!,
                    sharedPreferencesHelper.getString("user_mobile", "")
                )

                try {
                    // Profile completion arrives as text and is compared case-insensitively.
                    // "TRUE" or "true" marks the profile complete and the OTP as verified, while
                    // null or any other text, such as "1", stores false. Any exception here is
                    // passed to ignoreException and goes no further, so the session saved above is
                    // kept.
                    if (data.isProfileComplete?.equals("true", ignoreCase = true) == true) {
                        sharedPreferencesHelper.apply {
                            PreferenceHelper.save(this, "is_profile_complete", true)
                            PreferenceHelper.save(this, "user_otp_verified", true)
                        }
                        (getApplication<Application>() as CyleZo).updateIntercomProfileCompleted()
                    } else {
                        sharedPreferencesHelper.apply {
                            PreferenceHelper.save(this, "is_profile_complete", false)
                        }
                    }
                } catch (e: Exception) {
                    ignoreException(e)
                }
            }
        }
    }

    /**
     * Needs the registration id and temporary token saved by onSignUpResponse, onLoginResponse or
     * onOtpNotConfirmed; missing keys read as empty text. Only non-blank OTP input reaches the
     * repository.
     */
    fun verifyOtp(otp: String): MutableLiveData<Resource<OTPResponse>>? {
        val registerId = sharedPreferencesHelper.getString("user_register_id", "")
        // The temporary token is sent as a Bearer authorization value.
        val tempToken = "Bearer ${sharedPreferencesHelper.getString("temp_token", "")}"
        return if (!isOtpValid(otp)) {
            formErrors.postValue(listOf(FormError.OtpError("Please enter valid otp")))
            null
        } else {
            formErrors.postValue(listOf(FormError.ValidResult))
            val body = JsonObject().apply {
                addProperty("otp", otp)
            }
            repository.verifyOtp(registerId, body, tempToken)
        }
    }

    /**
     * The three register-token calls follow one pattern. Each reads the pending registration id
     * and temporary token from preferences and passes the caller's JSON through unchanged, with no
     * local validation.
     */
    fun submitWithRegisterToken(data: JsonObject): MutableLiveData<Resource<JsonElement>> {
        val registerId = sharedPreferencesHelper.getString("user_register_id", null)
        val tempToken = "Bearer ${sharedPreferencesHelper.getString("temp_token", null)}"
        return repository.submitWithRegisterToken(registerId, data, tempToken)
    }

    fun updateWithRegisterToken(data: JsonObject): MutableLiveData<Resource<JsonElement>> {
        val registerId = sharedPreferencesHelper.getString("user_register_id", null)
        val tempToken = "Bearer ${sharedPreferencesHelper.getString("temp_token", null)}"
        return repository.updateWithRegisterToken(registerId, data, tempToken)
    }

    fun verifyWithRegisterToken(data: JsonObject): MutableLiveData<Resource<JsonElement>> {
        val registerId = sharedPreferencesHelper.getString("user_register_id", null)
        val tempToken = "Bearer ${sharedPreferencesHelper.getString("temp_token", null)}"
        return repository.verifyWithRegisterToken(registerId, data, tempToken)
    }

    /**
     * Unlike the register-token calls, this one sends the JSON without attaching any stored id or
     * token.
     */
    fun sendRegistrationData(data: JsonObject): MutableLiveData<Resource<JsonElement>> {
        return repository.sendRegistrationData(data)
    }

    /**
     * Adds the stored user_id to the caller's own JsonObject under "id", so the object passed in
     * is modified. When no id is stored, Gson records the property as JSON null.
     */
    fun submitWithUserId(data: JsonObject): MutableLiveData<Resource<JsonElement>> {
        val registerId = sharedPreferencesHelper.getString("user_id", null)
        data.addProperty("id", registerId)
        return repository.submitWithUserId(data)
    }

    /**
     * The condition means "blank, or neither a valid mobile nor a valid email", because && binds
     * tighter than ||. A valid phone number therefore passes even though it is not an email.
     */
    fun requestOtp(type: String?): MutableLiveData<Resource<JsonElement>>? {
        return if (type.isNullOrBlank() || !PincodeValidator.isValidMobile(type) && !PincodeValidator.isValidEmail(type)) {
            formErrors.postValue(listOf(FormError.EmailOrPhoneError("Please enter valid email or phone")))
            null
        } else {
            formErrors.postValue(listOf(FormError.ValidResult))
            val body = JsonObject().apply {
                // The single value goes under the "data" key, whether it is a phone number or an
                // email.
                addProperty("data", type)
            }
            repository.requestOtp(body)
        }
    }

    /**
     * Runs no validation; the caller builds the whole body.
     */
    fun requestLoginOtp(data: JsonObject): MutableLiveData<Resource<JsonElement>> {
        return repository.sendLoginOtp(data)
    }

    /**
     * Only the OTP is checked. emailOrPhone is sent as given, under the same "data" key that
     * requestOtp uses.
     */
    fun verifyEmailOrPhoneOtp(emailOrPhone: String, otp: String): MutableLiveData<Resource<JsonElement>>? {
        return if (!isOtpValid(otp)) {
            formErrors.postValue(listOf(FormError.OtpError("Please enter valid otp")))
            null
        } else {
            formErrors.postValue(listOf(FormError.ValidResult))
            val body = JsonObject().apply {
                addProperty("data", emailOrPhone)
                addProperty("otp", otp)
            }
            repository.verifyEmailOrPhoneOtp(body)
        }
    }

    /**
     * Rejects only empty or whitespace-only input. "  " fails, while "12" or "abc" pass, because
     * there is no length or digit check.
     */
    fun isOtpValid(otp: String) = otp.isNotBlank()

    /**
     * Returns the verdict and also posts it to formErrors, so the caller can branch on the Boolean
     * while the form reacts to the post.
     */
    fun validateMobile(value: String?): Boolean =
        if (value.isNullOrBlank() || !PincodeValidator.isValidMobile(value)) {
            formErrors.postValue(listOf(FormError.MobileError("Please enter valid mobile number")))
            false
        } else {
            formErrors.postValue(listOf(FormError.ValidResult))
            true
        }

    /**
     * Does no navigation itself; it forwards the source code and the three flags to
     * Helper.sendSignInEvent.
     */
    fun navigateAfterLogin(source: Int, eventSuccess: Boolean, isGuestCheckout: Boolean, isPartnerFlow: Boolean) {
        Helper.sendSignInEvent(getApplication<Application>() as CyleZo, source, eventSuccess, isGuestCheckout, isPartnerFlow)
    }

    /**
     * Sends the sign-up event through two calls. The id goes into the bundle as its toString text.
     */
    fun trackSignUpSuccess(source: Int, isOtpConfirmed: Boolean, email: String?, userId: String?, isFromTrackWithoutLogin: Boolean, isFromCalculateRateWithoutLogin: Boolean) {
        val bundle = Bundle().apply {
            putString("user_id", userId.toString())
        }
        (getApplication<Application>() as CyleZo).logFacebookEvent("fb_signup_success", bundle)
        Helper.sendSignUpEvent(getApplication<Application>() as CyleZo, source, isOtpConfirmed, isFromTrackWithoutLogin, isFromCalculateRateWithoutLogin)
    }

    /**
     * Sends the result as "true" or "false" text to two event calls. The extra simple event is
     * logged only on success.
     */
    fun trackOtpVerified(success: Boolean) {
        (getApplication<Application>() as CyleZo).trackEventWithProperties(
            "clicked_on_verify_otp",
            hashMapOf("success" to success.toString())
        )
        val bundle = Bundle().apply {
            putString("success", success.toString())
        }
        (getApplication<Application>() as CyleZo).logFirebaseEvent("clicked_on_verify_otp", bundle)
        if (success) {
            logSimpleEvent("otp_verified")
        }
    }

    /**
     * Does not check data or otp. It checks only the new password's rules and that the
     * confirmation matches, and both errors can come back together. For example, "Abc@1234" with
     * confirmation "Abc@1235" yields a PasswordMismatchError, plus a PasswordError if the rules
     * also fail.
     */
    fun resetPassword(
        data: String?,
        otp: String?,
        password: String?,
        passwordConfirm: String?
    ): MutableLiveData<Resource<JsonElement>>? {
        return buildList {
            val (rules, passed) = (password ?: "").validatePassword()
            if (!passed) {
                _passwordRules.postValue(rules)
                setPasswordErrorState(true)
                add(FormError.PasswordError("Password error"))
            }
            // Uses plain string equality, so two nulls count as matching.
            if (password != passwordConfirm) add(FormError.PasswordMismatchError("Passwords do not match"))
        }.let { errors ->
            if (errors.isNotEmpty()) {
                formErrors.postValue(errors)
                null
            } else {
                buildList {
                    add(FormError.ValidResult)
                    formErrors.postValue(this)
                }
                // Gson stores any null argument here as a JSON null property.
                val body = JsonObject().apply {
                    addProperty("data", data)
                    addProperty("otp", otp)
                    addProperty("password", password)
                    addProperty("password_confirm", passwordConfirm)
                }
                repository.resetPassword(body)
            }
        }
    }

    /**
     * The old password only has to be at least 6 characters: "abc12" (5) fails and "abc123"
     * passes. The new password goes through the full rule check and must equal the confirmation.
     */
    fun changePassword(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ): MutableLiveData<Resource<ResponseBody>>? {
        return buildList {
            if (oldPassword.length < 6) add(FormError.PasswordLengthError("Password must be greater than 5 characters"))
            val (rules, passed) = newPassword.validatePassword()
            if (!passed) {
                _passwordRules.postValue(rules)
                setPasswordErrorState(true)
                add(FormError.PasswordError("Password error"))
            }
            if (newPassword != confirmPassword) add(FormError.PasswordMismatchError("Passwords do not match"))
        }.let { errors ->
            if (errors.isNotEmpty()) {
                formErrors.postValue(errors.toList())
                null
            } else {
                buildList {
                    add(FormError.ValidResult)
                    formErrors.postValue(this)
                }
                // The arguments go in the order new password, confirmation, old password.
                val body = ChangePasswordRequest(newPassword, confirmPassword, oldPassword, 0)
                repository.changePassword(body)
            }
        }
    }

    /**
     * Builds the same body as loginWithOtp, but calls a different repository method and skips both
     * the OTP check and formErrors.
     */
    fun verifyQuickLoginOtp(mobile: String?, otp: String): MutableLiveData<Resource<LoginWithOtpResponse>> {
        val body = JsonObject().apply {
            addProperty("mobile", mobile)
            addProperty("otp", otp)
        }
        return repository.validateQuickLoginOtp(body)
    }

    /**
     * Completes the sign-up path by turning the temporary registration into a full session. It
     * does nothing without data. Otherwise it overwrites user_id and user_register_id with the
     * confirmed account id.
     */
    fun onOtpVerified(
        it: Resource<OTPResponse>,
    ) {
        val data = it.data ?: return
        sharedPreferencesHelper.apply {
            PreferenceHelper.save(this, "user_token", data.token)
            PreferenceHelper.save(this, "refresh_token", data.refreshToken)
            PreferenceHelper.save(this, "REFRESH_TOKEN_LAST_FETCHED", DateTimeUtils.currentTimestamp())
            PreferenceHelper.save(this, "user_first_name", data.firstName)
            PreferenceHelper.save(this, "user_last_name", data.lastName)
            PreferenceHelper.save(this, "user_email", data.email)
            PreferenceHelper.save(this, "user_plan_id", data.planId.toString())
            PreferenceHelper.save(this, "user_company_id", data.companyId.toString())
            PreferenceHelper.save(this, "user_company_name", data.companyName)
            PreferenceHelper.save(this, "user_mobile", data.mobile)
            PreferenceHelper.save(this, "user_plan_basic", data.isBasicPlan)
            PreferenceHelper.save(this, "user_plan_free", data.isFreePlan)
            PreferenceHelper.save(this, "user_plan_fixed", data.isFixedPlan)
            PreferenceHelper.save(this, "tracking_url", data.tracking_url)
            PreferenceHelper.save(this, "created_at", data.createdAt?.date ?: "")
            PreferenceHelper.save(this, "hashed_user_mobile", data.hashedMobile)
            PreferenceHelper.save(this, "user_id", data.id.toString())
            PreferenceHelper.save(this, "user_register_id", data.id.toString())
        }
        (getApplication<Application>() as CyleZo).logEventPlaceholder(getApplication<Application>(), "Sign up", "Otp verified", null, null)
        // The values passed here come straight from the response, not from preferences, so a null
        // field reaches setUserDetails as null.
        ScreenUtils.setUserDetails(getApplication<Application>(), data.firstName, data.lastName, data.email, data.mobile)
        (getApplication<Application>() as CyleZo).updateCleverTapProfile()
        (getApplication<Application>() as CyleZo).loginIntercomUser()
        (getApplication<Application>() as CyleZo).pushUserToOneSignal()
        // Must follow the saves above, because identifyUser reads its values back from
        // preferences.
        ScreenUtils.identifyUser(
            getApplication<Application>(),
            sharedPreferencesHelper.getString("user_first_name", "") + " " + sharedPreferencesHelper.getString("user_last_name", ""),
            sharedPreferencesHelper.getString("user_id", ""),
            sharedPreferencesHelper.getString("user_email", "")!!,
            sharedPreferencesHelper.getString("user_mobile", "")
        )
        trackOtpVerified(true)
        // The verified flag is saved only after the success event has been sent.
        PreferenceHelper.save(sharedPreferencesHelper, "user_otp_verified", true)
        (getApplication<Application>() as CyleZo).updateIntercomOtpVerified()
    }

    /**
     * Reads the error payload, not the data. Nothing happens unless the server's error body was
     * parsed into OtpNotConfirmedModel.
     */
    fun onOtpNotConfirmed(resource: Resource<LoginResponse>?, source: String) {
        val result = resource?.error?.data
        if (result is OtpNotConfirmedModel) {
            with(result) {
                // An empty token keeps the temporary token stored earlier, so a later verifyOtp
                // still has one to send.
                if (token.isNotEmpty()) {
                    PreferenceHelper.save(sharedPreferencesHelper, "temp_token", token)
                }
                PreferenceHelper.save(sharedPreferencesHelper, "user_mobile", mobile)

                PreferenceHelper.save(sharedPreferencesHelper, "user_register_id", user_id)
                PreferenceHelper.save(sharedPreferencesHelper, "user_id", user_id)
                (getApplication<Application>() as CyleZo).updateIntercomUserDefault()
                // The unverified_otp event is sent only when a non-blank source label is given.
                if (source.isNotBlank()) {
                    (getApplication<Application>() as CyleZo).trackEventWithProperties(
                        "unverified_otp",
                        hashMapOf("source" to source)
                    )
                }
            }
        }
    }

    /**
     * Stores the session from an OTP login and marks the OTP as verified in the same batch. With
     * navigate set to false, the login_with_OTP success event and the sign-in event are skipped.
     * Everything else, including identifyUser, still runs.
     */
    fun saveLoginWithOtpSession(
        data: LoginWithOtpResponse?,
        navigate: Boolean = true
    ) {
        // A null response leaves preferences and all hooks untouched.
        if (data == null) return
        sharedPreferencesHelper.apply {
            PreferenceHelper.save(this, "user_token", data.token)
            PreferenceHelper.save(this, "refresh_token", data.refreshToken)
            PreferenceHelper.save(this, "REFRESH_TOKEN_LAST_FETCHED", DateTimeUtils.currentTimestamp())
            PreferenceHelper.save(this, "user_first_name", data.firstName)
            PreferenceHelper.save(this, "user_last_name", data.lastName)
            PreferenceHelper.save(this, "user_email", data.email)
            PreferenceHelper.save(this, "user_mobile", data.mobile)
            PreferenceHelper.save(this, "user_company_id", data.companyId.toString())
            PreferenceHelper.save(this, "user_company_name", data.companyName)
            PreferenceHelper.save(this, "user_id", data.id.toString())
            PreferenceHelper.save(this, "user_register_id", data.id.toString())
            PreferenceHelper.save(this, "user_plan_basic", data.isBasicPlan)
            PreferenceHelper.save(this, "user_plan_free", data.isFreePlan)
            PreferenceHelper.save(this, "user_plan_fixed", data.isFixedPlan)
            PreferenceHelper.save(this, "user_plan_id", data.planId.toString())
            PreferenceHelper.save(this, "is_weight_dispute", data.isWeightDispute)
            PreferenceHelper.save(this, "tracking_url", data.tracking_url)
            PreferenceHelper.save(this, "is_black_box_user", data.blackBoxSeller)
            PreferenceHelper.save(this, "hashed_user_email", data.hashedEmail)
            PreferenceHelper.save(this, "hashed_user_mobile", data.hashedMobile)
            PreferenceHelper.save(this, "tier", data.tier)
            PreferenceHelper.save(this, "created_at", data.createdAt?.date ?: "")
            PreferenceHelper.save(this, "user_otp_verified", true)
        }
        try {
            // Uses the same case-insensitive "true" rule as onLoginResponse, so a null flag stores
            // false. Any exception is passed to ignoreException and goes no further.
            PreferenceHelper.save(sharedPreferencesHelper, "is_profile_complete", data.profileComplete?.equals("true", ignoreCase = true) == true)
        } catch (e: Exception) {
            ignoreException(e)
        }
        (getApplication<Application>() as CyleZo).updateIntercomUserDefault()
        (getApplication<Application>() as CyleZo).updateCleverTapProfile()
        (getApplication<Application>() as CyleZo).loginIntercomUser()
        (getApplication<Application>() as CyleZo).pushUserToOneSignal()
        ScreenUtils.setUserDetails(getApplication<Application>(), data.firstName, data.lastName, data.email, data.mobile)
        val bundle = Bundle().apply {
            putString("user_id", data.id.toString())
            putString("company_id", data.companyId.toString())
        }
        (getApplication<Application>() as CyleZo).logFacebookEvent("fb_signin_success", bundle)
        logSimpleEvent("signin_success")
        if (navigate) {
            // Reports success as "yes" with empty error text. The sign-in event then goes out with
            // source 1 and both other flags false.
            logLoginWithOtpEvent("yes", "")
            navigateAfterLogin(1, true, false, false)
        }
        ScreenUtils.identifyUser(
            getApplication<Application>(),
            sharedPreferencesHelper.getString("user_first_name", "") + " " + sharedPreferencesHelper.getString("user_last_name", ""),
            sharedPreferencesHelper.getString("user_id", ""),
            sharedPreferencesHelper.getString("user_email", "")!!,
            sharedPreferencesHelper.getString("user_mobile", "")
        )
    }

    /**
     * Sends one login_with_OTP event through three calls, each carrying the same success and error
     * text.
     */
    fun logLoginWithOtpEvent(loginSuccess: String, error: String) {
        // An anonymous HashMap subclass filled in its init block. Its contents match the map built
        // inline two lines below.
        val branchProperty = object : HashMap<String, String>() {
            init {
                put("success", loginSuccess)
                put("error", error)
            }
        }
        (getApplication<Application>() as CyleZo).trackCustomEvent("login_with_OTP", branchProperty)
        (getApplication<Application>() as CyleZo).trackEventWithProperties("login_with_OTP", hashMapOf("success" to loginSuccess, "error" to error))
        (getApplication<Application>() as CyleZo).logFirebaseEvent("login_with_OTP", Bundle().apply {
            putString("success", loginSuccess)
            putString("error", error)
        })
    }

    /**
     * Sends the attempt label as the only property, through three event calls.
     */
    fun logOtpOnCall(emailOrPhone: String, attempt: String) {
        val branchProperty = object : HashMap<String, String>() {
            init {
                put("attempt", attempt)
            }
        }
        (getApplication<Application>() as CyleZo).trackCustomEvent("get_otp_on_call", branchProperty)
        (getApplication<Application>() as CyleZo).trackEventWithProperties("get_otp_on_call", hashMapOf("attempt" to attempt))
        (getApplication<Application>() as CyleZo).logFirebaseEvent("get_otp_on_call", Bundle().apply {
            putString("attempt", attempt)
        })
    }

    /**
     * Sends only the screen name, under the same key in both calls.
     */
    fun logResendOtpClick(emailOrPhone: String, screenName: String) {
        (getApplication<Application>() as CyleZo).trackEventWithProperties("clicked_on_resend_otp", hashMapOf("screen_name" to screenName))
        (getApplication<Application>() as CyleZo).logFirebaseEvent("clicked_on_resend_otp", Bundle().apply {
            putString("screen_name", screenName)
        })
    }

    fun logChangePhoneNumberClick(emailOrPhone: String, screenName: String) {
        (getApplication<Application>() as CyleZo).trackEventWithProperties("clicked_on_change_phone_number", hashMapOf("screen_name" to screenName))
        (getApplication<Application>() as CyleZo).logFirebaseEvent("clicked_on_change_phone_number", Bundle().apply {
            putString("screen_name", screenName)
        })
    }

    /**
     * Sends the success flag as "true" or "false" text, alongside the emailOrPhone value as given.
     */
    fun logForgotPasswordResult(emailOrPhone: String, success: Boolean) {
        (getApplication<Application>() as CyleZo).trackEventWithProperties("clicked_on_forgot_password", hashMapOf("email_phone" to emailOrPhone, "changed_successfully" to (if (success) "true" else "false")))
        (getApplication<Application>() as CyleZo).logFirebaseEvent("clicked_on_forgot_password", Bundle().apply {
            putString("email_phone", emailOrPhone)
            putString("changed_successfully", if (success) "true" else "false")
        })
    }

    /**
     * Delegates entirely to the repository; no preference is cleared here.
     */
    fun logout() {
        repository.hitLogout()
    }

    /**
     * Each clear runs on the IO dispatcher inside viewModelScope and returns at once. Work that
     * has not started when the ViewModel is cleared is cancelled along with viewModelScope.
     */
    fun clearProductCategoryHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            db.categoryHistoryDao().deleteTable()
        }
    }

    fun clearCustomerHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            db.customerDao().deleteTable()
        }
    }

    fun clearDeliveryAddressHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            db.hyperLocalDeliveryAddressDao().deleteTable()
        }
    }

    /**
     * Passes the repository's result through unchanged.
     */
    fun validateCoupon(couponValidity: CouponValidity) = repository.validateCoupon(couponValidity)

    /**
     * Packs the integer flag, signature and payload into one JSON body, with no local check.
     */
    fun truecallerLogin(signature: String, payload: String, isFromTruecaller: Int): MutableLiveData<Resource<TruecallerLoginResponse>> {
        val rawJsonObject = JsonObject().apply {
            addProperty("is_from_truecaller", isFromTruecaller)
            addProperty("signature", signature)
            addProperty("payload", payload)
        }
        return repository.truecallerLogin(rawJsonObject)
    }

    fun submitSellerOnBoardingForm(request: OnboardingFormRequest): MutableLiveData<Resource<ResponseBody>> {
        return repository.submitSellerOnBoardingForm(request)
    }

    /**
     * Served by the company details repository rather than the login repository.
     */
    fun getCompanyDetails(): MutableLiveData<Resource<ResponseBody>> {
        return companyDetailsRepository.getCompanyDetails()
    }

    /**
     * Unlike verifyQuickLoginOtp, this method checks the OTP and posts to formErrors first. The
     * mobile number is sent as given, and null becomes a JSON null property.
     */
    fun loginWithOtp(mobile: String?, otp: String): MutableLiveData<Resource<LoginWithOtpResponse>>? {
        return if (!isOtpValid(otp)) {
            formErrors.postValue(listOf(FormError.OtpError("Please enter valid otp")))
            null
        } else {
            formErrors.postValue(listOf(FormError.ValidResult))
            val body = JsonObject().apply {
                addProperty("mobile", mobile)
                addProperty("otp", otp)
            }
            repository.validateLoginOtp(body)
        }
    }

    /**
     * Posts the rule list on every call, whether or not the password passes. It leaves
     * passwordErrorLive and formErrors untouched.
     */
    fun checkPasswordRules(password: CharSequence) {
        val result = password.toString().validatePassword()
        _passwordRules.postValue(result.first)
    }
}
