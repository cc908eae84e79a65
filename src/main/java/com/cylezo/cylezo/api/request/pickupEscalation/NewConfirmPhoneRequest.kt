/*
 * Gson request body sending a numeric pickup_id, a string id and a mobile number; unset fields go
 * out as 0 or empty strings.
 */
package com.cylezo.cylezo.api.request.pickupEscalation

import com.google.gson.annotations.SerializedName

class NewConfirmPhoneRequest {

    @SerializedName("pickup_id")
    var pickupId: Long = 0

    @SerializedName("id")
    var id: String = ""

    @SerializedName("mobile_number")
    var mobileNumber: String = ""
}
