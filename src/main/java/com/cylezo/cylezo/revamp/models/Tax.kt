/*
 * Holds one tax entry mapped from JSON keys by Gson, with the percentage kept as text.
 */
package com.cylezo.cylezo.revamp.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
 data class Tax(
    @SerializedName("name") val name:String,
    @SerializedName("percentage")  val percentage:String,
    @SerializedName("type") val type: String
    ) : Parcelable
