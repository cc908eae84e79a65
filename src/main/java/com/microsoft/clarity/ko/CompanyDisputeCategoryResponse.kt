package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Category of the seller's company for delivery disputes ([categoryType], -1 when unknown). */
data class CompanyDisputeCategoryResponse(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("category_type") val categoryType: Int? = null,
)
