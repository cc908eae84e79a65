package com.microsoft.clarity.ko

import com.cylezo.cylezo.revamp.apiModels.response.HyperLocalCourierData
import com.google.gson.annotations.SerializedName

/**
 * Hyperlocal courier serviceability for a pickup and delivery: the two- and three-wheeler
 * couriers that can take the parcel, which of them are recommended, and a message when none can.
 */
class HyperLocalCourierServiceabilityResponse {
    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("two_wheeler_couriers")
    var twoWheelerCouriers: List<HyperLocalCourierData> = emptyList()

    @SerializedName("three_wheeler_couriers")
    var threeWheelerCouriers: List<HyperLocalCourierData> = emptyList()

    @SerializedName("recommended_courier_ids")
    var recommendedCourierIds: List<Long> = emptyList()

    @SerializedName("non_recommended_courier_ids")
    var nonRecommendedCourierIds: List<Long> = emptyList()
}
