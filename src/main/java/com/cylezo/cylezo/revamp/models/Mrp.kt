/*
 * Maps the JSON keys amount and currency to strings via Gson, and is Parcelable so it can be put
 * in Android Bundles.
 */
package com.cylezo.cylezo.revamp.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Mrp(
    @SerializedName("amount") val amount: String,
    @SerializedName("currency") val currency: String
) :Parcelable
