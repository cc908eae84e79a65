package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** Marks orders as essential goods. */
open class EssentialRequest(
    @SerializedName("order_ids") val orderIds: List<Long>? = null,
    @SerializedName("is_essential") val isEssential: Int? = null
)
