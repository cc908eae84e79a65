/*
 * Holds the two logo strings of a courier image, parsed by Gson and parcelable.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourierImage(
    @SerializedName("logo") val logo: String,
    @SerializedName("small_logo") val small_logo: String
):Parcelable
