package com.microsoft.clarity.support

import com.google.gson.annotations.SerializedName

/** The support categories tree. */
data class SupportCategoriesResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: com.microsoft.clarity.mo.SupportCategoriesData = com.microsoft.clarity.mo.SupportCategoriesData()
)
