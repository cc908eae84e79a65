/*
 * Gson body for a phone edit with non-null fields: otpMandatory starts false, the number sent as
 * phone starts empty, and module starts as "1".
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddressPhoneEditRequest {
    @SerializedName("otpMandatory")
    @Expose
    var otpMandatory: Boolean = false

    @SerializedName("phone")
    @Expose
    var mobile: String = ""

    @SerializedName("module")
    @Expose
    var module: String = "1"
}
