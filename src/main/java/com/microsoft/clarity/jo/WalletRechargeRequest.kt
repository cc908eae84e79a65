package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** A wallet recharge: the amount, the coupon applied, and whether the minimum amount is waived. */
class WalletRechargeRequest {
    @SerializedName("amount")
    var amount: Double = 0.0

    @SerializedName("coupon_code")
    var coupon_code: String? = null

    @SerializedName("is_ignore_min_amount")
    var isIgnoreMinAmount: Int = 0
}
