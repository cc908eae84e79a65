/*
 * Immutable request body naming a shipment, a chosen courier, broadcast choices and an optional
 * coupon.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.SerializedName

/**
 * Two Kotlin names differ from their JSON keys: recommendedCourierIds is sent as
 * couriers_to_broadcast and nonRecommendedCourierIds as all_courier_ids.
 */
data class SoftAssignCourierRequest(
    @SerializedName("shipment_id") val shipmentId: Long?,
    @SerializedName("courier_id") val courierId: Long,
    @SerializedName("is_broadcast_selected") val isBroadcastSelected: Int,
    @SerializedName("couriers_to_broadcast") val recommendedCourierIds: List<Long>,
    @SerializedName("all_courier_ids") val nonRecommendedCourierIds: List<Long>,
    @SerializedName("coupon_code") val couponCode: String?,
)
