/*
 * Carries a coupon code with its type, amount, plan id and billing cycle as a Gson body. Only
 * coupon_type is numeric; amount and plan_id are Strings, and all fields start as null.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CouponValidity {
    @SerializedName("coupon_code")
    @Expose
    var coupon_code: String? = null

    @SerializedName("coupon_type")
    @Expose
    var coupon_type: Int? = null

    @SerializedName("amount")
    @Expose
    var amount: String? = null

    @SerializedName("plan_id")
    @Expose
    var plan_id: String? = null

    @SerializedName("billing_cycle")
    @Expose
    var billing_cycle: String? = null
}
