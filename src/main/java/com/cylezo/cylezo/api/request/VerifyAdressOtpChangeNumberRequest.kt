/*
 * OTP verification body whose module field defaults to the string "1" unless changed.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyAdressOtpChangeNumberRequest {
    @Expose
    @SerializedName(value = "otp")
    var otp: String = ""

    @Expose
    @SerializedName(value = "module")
    var module: String = "1"
}
