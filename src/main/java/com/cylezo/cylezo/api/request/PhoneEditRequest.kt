/*
 * Carries one mobile number, sent as an empty string when unset.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PhoneEditRequest {
    @SerializedName("mobile")
    @Expose
    var mobile: String = ""
}
