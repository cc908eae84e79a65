/*
 * Plan-upgrade body for Gson in which every field is nullable and starts null, so the caller must
 * set each one before sending.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.SerializedName

/** Body of the plan-upgrade call. */
class UpgradePlanRequest {
    @SerializedName("plan_name")
    var planName: String? = null

    /**
     * Typed as a whole number, so fractional amounts cannot be carried in this body.
     */
    @SerializedName("amount")
    var amount: Int? = null

    @SerializedName("billing_cycle")
    var billingCycle: String? = null

    @SerializedName("whmcs_product_id")
    var whmcsProductId: Int? = null

    @SerializedName("coupon_code")
    var couponCode: String? = null
}
