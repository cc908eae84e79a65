/*
 * Request body carrying type, mobile and email, each serialized under its own name and defaulting
 * to an empty string.
 */
package com.cylezo.cylezo.api.response.referral

import com.google.gson.annotations.SerializedName

class SendReferralCodeRequest(type: String = "", mobile: String = "", email: String = "") {

    @SerializedName("type")
    var type = type

    @SerializedName("mobile")
    var mobile = mobile

    @SerializedName("email")
    var email = email

}
