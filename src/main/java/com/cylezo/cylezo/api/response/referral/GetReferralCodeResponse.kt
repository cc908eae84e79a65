/*
 * Extends BaseResponse with a nullable referral code, read from the "referral_code" key and
 * defaulting to an empty string.
 */
package com.cylezo.cylezo.api.response.referral

import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.api.response.BaseResponse

class GetReferralCodeResponse(referralCode: String? = "") : BaseResponse() {

    @SerializedName("referral_code")
    var referralCode = referralCode

}
