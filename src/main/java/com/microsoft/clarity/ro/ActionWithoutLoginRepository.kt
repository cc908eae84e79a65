package com.microsoft.clarity.ro

import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.service.CyleZoService
import com.microsoft.clarity.requests.TrackingOtpRequest
import com.microsoft.clarity.requests.TrackingOtpVerifyRequest
import com.microsoft.clarity.ko.RateCardResponse
import retrofit2.Call

/** Calls of ActionWithoutLoginViewModel: rate card and OTP for tracking without signing in. */
class ActionWithoutLoginRepository(private val api: CyleZoService) {

    private fun <T> fetch(call: Call<T>) = NetworkCall<T>().execute(call)

    /** The rate card for a parcel between two pincodes. */
    fun a(pickupPinCode: String, deliveryPinCode: String, packageWeight: Double) =
        NetworkCall<RateCardResponse>().execute(api.calculateShippingRatesWithoutLogin(pickupPinCode, deliveryPinCode, packageWeight))

    /** Sends the tracking OTP to a phone number. */
    fun b(request: TrackingOtpRequest) =
        fetch(api.sendOtpForTrackingWithoutLogin(Constants.apiBaseUrl + "/v1/open/tracking/otp/send", request))

    /** Verifies the tracking OTP. */
    fun c(request: TrackingOtpVerifyRequest) =
        fetch(api.verifyOtpForTrackingWithoutLogin(Constants.apiBaseUrl + "/v1/open/tracking/otp/verify", request))
}
