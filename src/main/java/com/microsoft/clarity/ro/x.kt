package com.microsoft.clarity.ro

import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.service.CyleZoService
import com.microsoft.clarity.jo.g0
import com.microsoft.clarity.jo.w0
import com.microsoft.clarity.ko.h6

/** Calls of ActionWithoutLoginViewModel: rate card and OTP for tracking without signing in. */
class x(private val api: CyleZoService) {

    /** The rate card for a parcel between two pincodes. */
    fun a(pickupPinCode: String, deliveryPinCode: String, packageWeight: Double) =
        NetworkCall<h6>().execute(api.calculateShippingRatesWithoutLogin(pickupPinCode, deliveryPinCode, packageWeight))

    /** Sends the tracking OTP to a phone number. */
    fun b(request: g0) =
        NetworkCall<com.microsoft.clarity.responses.TrackingOtpResponse>()
            .execute(api.sendOtpForTrackingWithoutLogin(Constants.apiBaseUrl + "/v1/open/tracking/otp/send", request))

    /** Verifies the tracking OTP. */
    fun c(request: w0) =
        NetworkCall<com.microsoft.clarity.responses.OtpVerifyResponse>()
            .execute(api.verifyOtpForTrackingWithoutLogin(Constants.apiBaseUrl + "/v1/open/tracking/otp/verify", request))
}
