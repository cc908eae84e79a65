/*
 * Groups the delivery, ndr and rto performance objects of a courier, parsed by Gson and parcelable
 * through @Parcelize.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourierPerformance(
    @SerializedName("delivery") val delivery: Delivery,
    @SerializedName("ndr") val ndr: Ndr,
    @SerializedName("rto") val rto: Rto
):Parcelable
