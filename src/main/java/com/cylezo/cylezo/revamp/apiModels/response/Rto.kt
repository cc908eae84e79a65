package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * RTO share of a courier's performance, this month and last month (same shape as Ndr).
 */
@Parcelize
data class Rto(
    @SerializedName("this_month") val this_month: Double,
    @SerializedName("last_month") val last_month: Double
) : Parcelable
