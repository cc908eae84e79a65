/*
 * Gson request body pairing a numeric id with a mobile number; unset fields are sent as 0 and an
 * empty string.
 */
package com.cylezo.cylezo.api.request.pickupEscalation

import com.google.gson.annotations.SerializedName

class ConfirmPhoneRequest {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("mobile_number")
    var mobileNumber: String = ""
}
