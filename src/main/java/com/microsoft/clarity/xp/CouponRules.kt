package com.microsoft.clarity.xp

import com.cylezo.cylezo.revamp.apiModels.response.Coupon

/** Coupon rules of the recharge dialogs. */
class CouponRules {
    companion object a {
        /**
         * True when [coupon] still applies to a recharge of [amount]: no coupon, or an amount at
         * least the coupon's minimum recharge.
         */
        fun a(amount: Double, coupon: Coupon?): Boolean =
            coupon == null || amount >= coupon.minimum_recharge_amount
    }
}
