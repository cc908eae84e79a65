package com.microsoft.clarity.xp

/** The app's default error text, reached as u0.a() and u0.a.a(). */
class u0 {
    companion object a {
        /** The generic error text shown when a failure carries no message. */
        @JvmStatic
        fun a(): String = ErrorStrings.DEFAULT_ERROR

        /** Seller tier names, as the profile badge matches them (case and spaces ignored). */
        @JvmStatic fun b(): String = "Titanium Plus"
        @JvmStatic fun c(): String = "Gold"
        @JvmStatic fun d(): String = "Lite"
        @JvmStatic fun e(): String = "Platinum"
        @JvmStatic fun f(): String = "Silver"
        @JvmStatic fun g(): String = "Titanium"

        /** The recharge success message: the amount added, and the coupon applied if any. */
        @JvmStatic
        fun e(amount: Double, coupon: com.cylezo.cylezo.revamp.apiModels.response.Coupon?): String =
            "₹" + String.format(java.util.Locale.ENGLISH, "%.2f", amount) + " has been added to your wallet" +
                (coupon?.code?.takeIf { it.isNotBlank() }?.let { " with coupon $it" } ?: "") + "."
    }
}
