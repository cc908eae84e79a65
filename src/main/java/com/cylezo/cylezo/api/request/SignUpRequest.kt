/*
 * Mutable registration body that Gson maps to the annotated snake_case keys; every field starts as
 * an empty string except the coupon.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.SerializedName

/** Body of the seller registration. */
class SignUpRequest {
    @SerializedName("first_name")
    var firstName: String = ""

    @SerializedName("last_name")
    var lastName: String = ""

    @SerializedName("company_name")
    var companyName: String = ""

    @SerializedName("email")
    var email: String = ""

    @SerializedName("password")
    var password: String = ""

    /**
     * Nullable and null by default, unlike its neighbours, so a caller can leave the coupon unset.
     */
    @SerializedName("coupon_code")
    var coupon_code: String? = null

    @SerializedName("r_code")
    var rCode: String = ""

    @SerializedName("device_id")
    var deviceId: String = ""
}
