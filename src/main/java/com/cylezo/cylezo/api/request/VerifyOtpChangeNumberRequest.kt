/*
 * Holds only the OTP to verify, sent under the key otp and empty by default.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyOtpChangeNumberRequest {
    @Expose
    @SerializedName(value = "otp")
    var otp: String = ""
}
