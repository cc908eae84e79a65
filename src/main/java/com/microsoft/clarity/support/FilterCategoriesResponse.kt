package com.microsoft.clarity.support

import com.google.gson.annotations.SerializedName

/** The support-ticket filter categories. */
data class FilterCategoriesResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: ArrayList<FilterCategory>? = null
)
