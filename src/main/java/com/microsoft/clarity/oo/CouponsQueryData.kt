package com.microsoft.clarity.oo

/**
 * The filters of the wallet coupons list: the coupon status (null: any), only coupons created by
 * the seller, whether the seller has never recharged, and whether expired coupons are shown.
 */
data class CouponsQueryData(
    val status: Int?,
    val showCreatedByYou: Boolean,
    val userNotRecharged: Boolean,
    val showExpired: Boolean
)
