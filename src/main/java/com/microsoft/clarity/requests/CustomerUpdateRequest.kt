package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** Edited details of a saved customer. */
open class CustomerUpdateRequest(
    @SerializedName("name") val name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("mobile") val mobile: String? = null
)
