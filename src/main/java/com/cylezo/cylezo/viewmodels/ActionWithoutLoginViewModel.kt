/*
 * Handles two flows: requesting and verifying a phone OTP, and checking shipping-rate inputs
 * before a rate card is fetched. Each public entry point first validates its input and posts a
 * list to a SingleLiveEvent. That list holds either the errors found or a single valid marker.
 * Only on the valid path does it store the input, log analytics and call the repository. Calls
 * share state through trackInput and rateInput: sendOtp must store the phone number before
 * submitOtp reads it, and calculateRates must fill rateInput before fetchRateCard reads it.
 * Repository LiveData reaches the public results through MediatorLiveData sources.
 */
package com.cylezo.cylezo.viewmodels

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import com.microsoft.clarity.dq.AppUtilities
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.microsoft.clarity.requests.TrackingOtpRequest
import com.microsoft.clarity.requests.TrackingOtpVerifyRequest
import com.microsoft.clarity.ko.RateCardResponse
import com.microsoft.clarity.responses.OtpVerifyResponse
import com.microsoft.clarity.responses.TrackingOtpResponse
import com.microsoft.clarity.ro.ActionWithoutLoginRepository
import com.microsoft.clarity.xp.NumberParseUtils
import com.microsoft.clarity.util.SingleLiveEvent
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.fragments.nologin.ShippingRatesWithoutLoginInput
import com.cylezo.cylezo.revamp.ui.fragments.nologin.TrackWithoutLoginInput
import kotlin.coroutines.CoroutineContext

class ActionWithoutLoginViewModel(private val app: Application, private val trackRepo: ActionWithoutLoginRepository) :
    AndroidViewModel(app) {

    private val tag = ActionWithoutLoginViewModel::class.java.simpleName
    /**
     * mainContext and ioContext are getters, but each is read only once, when uiScope and ioScope
     * are built, so both scopes share this one Job.
     */
    private val job = Job()
    private val mainContext: CoroutineContext
        get() = job + Dispatchers.Main
    private val ioContext: CoroutineContext
        get() = job + Dispatchers.IO
    private val uiScope = CoroutineScope(mainContext)
    private val ioScope = CoroutineScope(ioContext)

    /**
     * Receives either the single error found by sendOtp or submitOtp, or a one-element list
     * holding OtpValid; the two are never mixed.
     */
    val otpValidationErrors = SingleLiveEvent<List<OtpStatus>>()
    /**
     * Receives every rate input error found in one calculateRates call, up to three, or a list
     * holding only RateInputValid.
     */
    val rateInputErrors = SingleLiveEvent<List<RateInputError>>()


    // Rate Input Variables
    val rateInput = ShippingRatesWithoutLoginInput()
    val trackInput = TrackWithoutLoginInput()
    private val genericLive = MediatorLiveData<Resource<Any>>()
    /**
     * These mediators hold the repository LiveData added by requestOtp and requestOtpVerification;
     * their addSource callbacks republish each response on trackResult and rateResult.
     */
    private val trackLive = MediatorLiveData<Resource<TrackingOtpResponse>>()
    val trackResult = SingleLiveEvent<Resource<TrackingOtpResponse>>()
    private val rateLive = MediatorLiveData<Resource<OtpVerifyResponse>>()
    val rateResult = SingleLiveEvent<Resource<OtpVerifyResponse>>()
    private val genericResult = SingleLiveEvent<Resource<Any>>()

    private val trackSource = Observer<Resource<TrackingOtpResponse>> { track ->
        ignoreTrackResult(track)
    }
    private val rateSource = Observer<Resource<OtpVerifyResponse>> { rate ->
        ignoreRateResult(rate)
    }
    private val genericSource = Observer<Resource<Any>> { result ->
        ignoreGenericResult(result)
    }
    var rateCard: RateCardResponse? = null

    /**
     * MediatorLiveData observes its added sources only while it has an active observer, so these
     * no-op forever observers are what keep the addSource callbacks firing.
     */
    init {
        genericLive.observeForever(genericSource)
        trackLive.observeForever(trackSource)
        rateLive.observeForever(rateSource)
    }

    override fun onCleared() {
        super.onCleared()
        genericLive.removeObserver(genericSource)

    }


    private fun ignoreGenericResult(result: Resource<Any>) {}

    private fun ignoreTrackResult(result: Resource<TrackingOtpResponse>) {}

    private fun ignoreRateResult(result: Resource<OtpVerifyResponse>) {}

    /**
     * Rejects a blank OTP or one whose length is not exactly six; the characters are not otherwise
     * checked, so "12a45b" passes. On success it stores the OTP and posts OtpValid, then asks for
     * verification with the phone number that sendOtp stored earlier.
     */
    fun submitOtp(otp: String) {
        val errorList = mutableListOf<OtpStatus>()
        if (otp.isBlank() || otp.length != 6) {
            //otp has invalid code
            errorList.add(OtpStatus.OtpInvalidCode)
        }
        if (errorList.isNotEmpty()) {
            //has errors
            otpValidationErrors.postValue(errorList)
        } else {
            //no errors
            updateOtp(otp)
            errorList.add(OtpStatus.OtpValid)
            otpValidationErrors.postValue(errorList)
            requestOtpVerification(TrackingOtpVerifyRequest(trackInput.phoneNumber, otp))
        }

    }

    private fun updateOtp(otp: String) {
        trackInput.otp = otp
    }

    /**
     * Every call adds another source to rateLive, and each response from that source is posted to
     * rateResult.
     */
    private fun requestOtpVerification(request: TrackingOtpVerifyRequest) {
        val result = trackRepo.c(request)
        rateLive.addSource(result) { response ->
            rateResult.postValue(response)
        }
    }

    /**
     * Posts OtpInvalidPhone and stops whenever InputValidationUtils.b returns false. Otherwise the
     * number is stored in trackInput before the request is made, because submitOtp later reads it
     * from there.
     */
    fun sendOtp(phoneNumber: String, isResend: Boolean) {
        val errorList = mutableListOf<OtpStatus>()
        if (!com.microsoft.clarity.eq.InputValidationUtils.b(phoneNumber)) {
            errorList.add(OtpStatus.OtpInvalidPhone)
        }
        if (errorList.isNotEmpty()) {
            otpValidationErrors.postValue(errorList)
        } else {
            updatePhoneNumber(phoneNumber)
            errorList.add(OtpStatus.OtpValid)
            otpValidationErrors.postValue(errorList)
            sendOtpAnalytics(phoneNumber, isResend)
            requestOtp(TrackingOtpRequest(phoneNumber = phoneNumber))
        }
    }

    private fun updatePhoneNumber(phoneNumber: String) {
        trackInput.phoneNumber = phoneNumber
    }

    /**
     * The same event name goes to all three analytics calls with empty properties; isResend only
     * picks the resend or the send name.
     */
    private fun sendOtpAnalytics(phoneNumber: String, isResend: Boolean) {
        val app = this.app as CyleZo
        if (isResend) {
            app.trackEventWithProperties("click_on_resendotp_sellerapp", HashMap<String, Any>())
            app.trackCustomEvent(
                "click_on_resendotp_sellerapp",
                mutableMapOf<String, String>()
            )
            val bundle = Bundle()
            app.logFirebaseEvent("click_on_resendotp_sellerapp", bundle)
        } else {
            app.trackEventWithProperties("click_on_sendotp_sellerapp", HashMap<String, Any>())
            app.trackCustomEvent("click_on_sendotp_sellerapp", mutableMapOf<String, String>())
            val bundle = Bundle()
            app.logFirebaseEvent("click_on_sendotp_sellerapp", bundle)
        }
    }

    /**
     * Same bridging as requestOtpVerification, but through trackLive into trackResult.
     */
    private fun requestOtp(request: TrackingOtpRequest) {
        val result = trackRepo.b(request)
        trackLive.addSource(result) { response ->
            trackResult.postValue(response)
        }
    }

    /**
     * user_type maps null to an empty string, true to "new" and false to "old". success is stored
     * as a Boolean in the property map and the Bundle, but as its string form in the custom event
     * map. error defaults to an empty string.
     */
    fun logOtpVerification(isNewUser: Boolean?, isSuccess: Boolean, error: String = "") {
        val app = this.app as CyleZo
        val data = HashMap<String, Any>()
        data["user_type"] = when (isNewUser) {
            null -> ""
            true -> "new"
            false -> "old"
        }
        data["success"] = isSuccess
        data["error"] = error
        app.trackEventWithProperties("click_on_verifyotp_sellerapp", data)
        app.trackCustomEvent("click_on_verifyotp_sellerapp", mutableMapOf<String, String>().apply {
            put(
                "user_type", when (isNewUser) {
                    null -> ""
                    true -> "new"
                    false -> "old"
                }
            )
            put("success", isSuccess.toString())
            put("error", error)
        })
        val bundle = Bundle()
        bundle.putString(
            "user_type",
            when (isNewUser) {
                null -> ""
                true -> "new"
                false -> "old"
            }
        )
        bundle.putBoolean("success", isSuccess)
        bundle.putString("error", error)
        app.logFirebaseEvent("click_on_verifyotp_sellerapp", bundle)
    }

    /**
     * Collects all failures before posting, so bad pins and a bad weight are reported together.
     * Pins are checked only by length. Weight text that does not parse becomes 0.0 and so fails
     * the 0.5 lower bound: "abc" gives InvalidWeight, "0.5" passes and "1000000" fails the upper
     * bound.
     */
    fun calculateRates(pickupPin: String, deliveryPin: String, weight: String) {
        val errorList = mutableListOf<RateInputError>()
        if (pickupPin.length != 6)
            errorList.add(RateInputError.InvalidPickupPin)
        if (deliveryPin.length != 6)
            errorList.add(RateInputError.InvalidDeliveryPin)
        val packageWeight = weight.toDoubleOrNull() ?: 0.0
        if (packageWeight < 0.5 || packageWeight > 999999) {
            errorList.add(RateInputError.InvalidWeight)
        }
        if (errorList.isNotEmpty()) {
            rateInputErrors.postValue(errorList)
        } else {
            // rateInput is filled before RateInputValid is posted, so an observer reacting to it
            // can call fetchRateCard and read the new values.
            updateRateInput(pickupPin, deliveryPin, packageWeight)
            logRateCalculation(pickupPin, deliveryPin, weight)
            errorList.add(RateInputError.RateInputValid)
            rateInputErrors.postValue(errorList)
        }
    }

    private fun logRateCalculation(
        pickupPin: String,
        deliveryPin: String,
        weightD: String
    ) {
        // The device id is read from the Application before the local app shadows the field with
        // its CyleZo cast.
        val deviceId = AppUtilities.i(app)
        val app = this.app as CyleZo
        val data = HashMap<String, String>()
        data["device_id"] = deviceId
        data["pickup_pincode"] = pickupPin
        data["delivery_pincode"] = deliveryPin
        // Logs the weight as typed, not the number stored in rateInput.
        data["weight"] = weightD
        app.trackEventWithProperties("calculate_rate_without_login", data)
        app.trackCustomEvent("calculate_rate_without_login", data)
        val bundle = Bundle()
        bundle.putString("device_id", deviceId)
        bundle.putString("pickup_pincode", pickupPin)
        bundle.putString("delivery_pincode", deliveryPin)
        bundle.putString("weight", weightD)
        app.logFirebaseEvent("calculate_rate_without_login", bundle)

    }

    private fun updateRateInput(pickupPin: String, deliveryPin: String, weightD: Double) {
        rateInput.pickupPinCode = pickupPin
        rateInput.deliveryPinCode = deliveryPin
        // The weight passes through NumberParseUtils.i and is turned back into a Double before it
        // is stored.
        rateInput.packageWeight = NumberParseUtils.i(weightD).toDouble()
    }


    /**
     * Returns the repository LiveData directly, not through a mediator. It reads whatever
     * rateInput holds, so it depends on an earlier valid calculateRates call.
     */
    fun fetchRateCard(): MutableLiveData<Resource<RateCardResponse>> {
        return trackRepo.a(
            pickupPinCode = rateInput.pickupPinCode,
            deliveryPinCode = rateInput.deliveryPinCode,
            packageWeight = rateInput.packageWeight
        )
    }

    /**
     * Each of the five zones adds its max as converted by NumberParseUtils.f, and a missing card,
     * mode, zone or value counts as 0.0. The list always has five entries, so the result is the
     * largest of them and never below 0.0. Example: maxima of 120 and 150 with three missing give
     * 150.
     */
    fun maxSurfaceRate(rateCard: RateCardResponse.c?): Double =
        listOf(
            rateCard?.surface?.zoneA?.max?.let { NumberParseUtils.f(it) } ?: 0.0,
            rateCard?.surface?.zoneB?.max?.let { NumberParseUtils.f(it) } ?: 0.0,
            rateCard?.surface?.zoneC?.max?.let { NumberParseUtils.f(it) } ?: 0.0,
            rateCard?.surface?.zoneD?.max?.let { NumberParseUtils.f(it) } ?: 0.0,
            rateCard?.surface?.zoneE?.max?.let { NumberParseUtils.f(it) } ?: 0.0
        ).maxOrNull() ?: 0.0

    /**
     * Same as maxSurfaceRate, over the air zones.
     */
    fun maxAirRate(rateCard: RateCardResponse.c?): Double = listOf(
        rateCard?.air?.zoneA?.max?.let { NumberParseUtils.f(it) } ?: 0.0,
        rateCard?.air?.zoneB?.max?.let { NumberParseUtils.f(it) } ?: 0.0,
        rateCard?.air?.zoneC?.max?.let { NumberParseUtils.f(it) } ?: 0.0,
        rateCard?.air?.zoneD?.max?.let { NumberParseUtils.f(it) } ?: 0.0,
        rateCard?.air?.zoneE?.max?.let { NumberParseUtils.f(it) } ?: 0.0
    ).maxOrNull() ?: 0.0

    /**
     * Missing zones count as 0.0 here too, so one absent zone pulls the minimum down to 0.0:
     * minima of 40 and 55 with three missing give 0.0, not 40.
     */
    fun minSurfaceRate(rateCard: RateCardResponse.c?): Double =
        listOf(
            rateCard?.surface?.zoneA?.min?.let { NumberParseUtils.f(it) } ?: 0.0,
            rateCard?.surface?.zoneB?.min?.let { NumberParseUtils.f(it) } ?: 0.0,
            rateCard?.surface?.zoneC?.min?.let { NumberParseUtils.f(it) } ?: 0.0,
            rateCard?.surface?.zoneD?.min?.let { NumberParseUtils.f(it) } ?: 0.0,
            rateCard?.surface?.zoneE?.min?.let { NumberParseUtils.f(it) } ?: 0.0
        ).minOrNull() ?: 0.0

    /**
     * Same as minSurfaceRate, over the air zones, with the same 0.0 effect for missing zones.
     */
    fun minAirRate(rateCard: RateCardResponse.c?): Double =
        listOf(
            rateCard?.air?.zoneA?.min?.let { NumberParseUtils.f(it) } ?: 0.0,
            rateCard?.air?.zoneB?.min?.let { NumberParseUtils.f(it) } ?: 0.0,
            rateCard?.air?.zoneC?.min?.let { NumberParseUtils.f(it) } ?: 0.0,
            rateCard?.air?.zoneD?.min?.let { NumberParseUtils.f(it) } ?: 0.0,
            rateCard?.air?.zoneE?.min?.let { NumberParseUtils.f(it) } ?: 0.0
        ).minOrNull() ?: 0.0

    /**
     * OtpValid is always posted alone on success; each of the other two is the lone error posted
     * by submitOtp or sendOtp.
     */
    sealed class OtpStatus() {
        object OtpValid : OtpStatus()
        object OtpInvalidPhone : OtpStatus()
        object OtpInvalidCode : OtpStatus()
    }

    /**
     * RateInputValid is posted alone, while the three errors can appear together in one list.
     */
    sealed class RateInputError() {
        object RateInputValid : RateInputError()
        object InvalidPickupPin : RateInputError()
        object InvalidDeliveryPin : RateInputError()
        object InvalidWeight : RateInputError()
    }
}
