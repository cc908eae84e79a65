package com.microsoft.clarity.repository

import androidx.lifecycle.MutableLiveData
import com.cylezo.cylezo.api.request.CouponValidity
import com.cylezo.cylezo.api.request.LoginRequest
import com.cylezo.cylezo.api.request.SignUpRequest
import com.cylezo.cylezo.api.request.TwoFactorRequest
import com.cylezo.cylezo.api.response.LoginResponse
import com.cylezo.cylezo.api.response.OTPResponse
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.LoginWithOtpResponse
import com.cylezo.cylezo.revamp.apiModels.response.SignUpResponse
import com.cylezo.cylezo.service.CyleZoService
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.microsoft.clarity.requests.ChangePasswordRequest
import com.microsoft.clarity.requests.OnboardingFormRequest
import com.microsoft.clarity.requests.SocialSignInRequest
import com.microsoft.clarity.responses.TruecallerLoginResponse
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Sign-in, sign-up, OTP and password calls of LoginSignUpViewModel. Each call goes through
 * CyleZoService (so to Constants.apiBaseUrl) and is observed as LOADING, then SUCCESS or ERROR.
 */
class LoginRepository @Inject constructor(private val service: CyleZoService) {

    private fun <T> execute(call: Call<T>): MutableLiveData<Resource<T>> =
        NetworkCall<T>(null).execute(call)

    fun registerUser(request: SignUpRequest): MutableLiveData<Resource<SignUpResponse>> =
        execute(service.signUp(request))

    fun login(request: LoginRequest): MutableLiveData<Resource<LoginResponse>> =
        execute(service.signIn(request))

    fun loginWithGoogle(request: SocialSignInRequest): MutableLiveData<Resource<LoginResponse>> =
        execute(service.googeSignIn(request))

    fun loginWithFacebook(request: SocialSignInRequest): MutableLiveData<Resource<LoginResponse>> =
        execute(service.fbSignIn(request))

    fun loginWithTwoFactor(request: TwoFactorRequest): MutableLiveData<Resource<LoginWithOtpResponse>> =
        execute(service.signInWithTwoFactorOtp(request))

    /** Confirms the sign-up OTP of the registering user (temporary token). */
    fun verifyOtp(registerId: String?, body: JsonObject, tempToken: String): MutableLiveData<Resource<OTPResponse>> =
        execute(service.submitOTP(registerId, body, tempToken))

    /** Sends the sign-up OTP to the registering user. */
    fun submitWithRegisterToken(registerId: String?, data: JsonObject, tempToken: String): MutableLiveData<Resource<JsonElement>> =
        execute(service.sendOTP(registerId, data, tempToken))

    /** Changes the mobile of the registering user. */
    fun updateWithRegisterToken(registerId: String?, data: JsonObject, tempToken: String): MutableLiveData<Resource<JsonElement>> =
        execute(service.changeMobile(registerId, data))

    /** Asks for the sign-up OTP by phone call. */
    fun verifyWithRegisterToken(registerId: String?, data: JsonObject, tempToken: String): MutableLiveData<Resource<JsonElement>> =
        execute(service.sendOtpOnCall(registerId, tempToken))

    /** Sends the quick-login OTP to a mobile number. */
    fun sendRegistrationData(data: JsonObject): MutableLiveData<Resource<JsonElement>> =
        execute(service.sendOTPForQuick(data))

    /** Stores the signed-up user's acquisition data (body carries the user id). */
    fun submitWithUserId(data: JsonObject): MutableLiveData<Resource<JsonElement>> =
        execute(service.storeUTM(data))

    /** Forgot password: sends an OTP to the e-mail or phone in "data". */
    fun requestOtp(body: JsonObject): MutableLiveData<Resource<JsonElement>> =
        execute(service.resetPassword(body))

    fun sendLoginOtp(data: JsonObject): MutableLiveData<Resource<JsonElement>> =
        execute(service.sendLoginOtp(data))

    /** Forgot password: checks the OTP sent to the e-mail or phone. */
    fun verifyEmailOrPhoneOtp(body: JsonObject): MutableLiveData<Resource<JsonElement>> =
        execute(service.confirmPasswordResetOTP(body, null))

    /** Forgot password: sets the new password (data, otp, password, password_confirm). */
    fun resetPassword(body: JsonObject): MutableLiveData<Resource<JsonElement>> =
        execute(service.resetPasswordChange(body))

    fun changePassword(body: ChangePasswordRequest): MutableLiveData<Resource<ResponseBody>> =
        execute(service.changePassword(body))

    fun validateQuickLoginOtp(body: JsonObject): MutableLiveData<Resource<LoginWithOtpResponse>> =
        execute(service.validateQuickLoginOtp(body))

    fun validateLoginOtp(body: JsonObject): MutableLiveData<Resource<LoginWithOtpResponse>> =
        execute(service.validateLoginOtp(body))

    fun validateCoupon(couponValidity: CouponValidity): MutableLiveData<Resource<JsonObject>> =
        execute(service.checkCouponValidity(couponValidity))

    fun truecallerLogin(body: JsonObject): MutableLiveData<Resource<TruecallerLoginResponse>> =
        execute(service.truecallerLogin(body))

    fun submitSellerOnBoardingForm(request: OnboardingFormRequest): MutableLiveData<Resource<ResponseBody>> =
        execute(service.submitSellerOnBoardingForm(request))

    /** Ends the session on the server; the result is not observed. */
    fun hitLogout() {
        execute(service.hitLogout())
    }
}
