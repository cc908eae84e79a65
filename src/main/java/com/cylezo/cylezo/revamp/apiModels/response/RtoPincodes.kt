package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * RTO pincode totals of a courier (same shape as OdaPincodes).
 */
@Parcelize
data class RtoPincodes(
    @SerializedName("total_platform") val total_platform: Int,
    @SerializedName("total_client") val total_client: Int,
    @SerializedName("total_blocked") val total_blocked: Int
) : Parcelable
