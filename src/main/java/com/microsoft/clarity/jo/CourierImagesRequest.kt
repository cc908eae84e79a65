package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Asks for the courier's package images of the given AWBs. */
data class CourierImagesRequest(
    @SerializedName("awbs") val awbs: List<String>
)
