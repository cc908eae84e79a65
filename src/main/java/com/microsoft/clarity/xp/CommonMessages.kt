package com.microsoft.clarity.xp

import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.revamp.utility.WeightDisputeStatus

/** The app's default error text, reached as CommonMessages.a() and CommonMessages.a.a(). */
class CommonMessages {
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

    /** The same text as CommonMessages.a_4.a(), and the weight-dispute statuses as filter items (name, ordinal id). */
    object a_4 {
        @JvmStatic
        fun a(): String = CommonMessages.a()

        @JvmStatic
        fun f(): ArrayList<ShipmentFilterItem> =
            WeightDisputeStatus.values().mapTo(ArrayList()) { ShipmentFilterItem(it.name, it.ordinal) }
    }
}
