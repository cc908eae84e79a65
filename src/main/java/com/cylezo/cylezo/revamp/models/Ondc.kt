/*
 * Maps a Gson-parsed pricing record with integer commission, discount and validation status,
 * nested OndcPrice cost and offer prices, and a mutable isEnabled flag; Parcelable so it can be
 * put in Bundles.
 */
package com.cylezo.cylezo.revamp.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Ondc(
    @SerializedName("commission") val commission: Int,
    @SerializedName("cost_price") val costPrice: OndcPrice,
    @SerializedName("discount") val discount: Int,
    @SerializedName("is_enabled") var isEnabled: Boolean,
    @SerializedName("offer_price") val offerPrice: OndcPrice,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("validation_status") val validationStatus: Int
) : Parcelable
