package com.microsoft.clarity.mo

import com.google.gson.annotations.SerializedName

/** A support category (top level of the support tree) and its sub-categories. */
data class SupportCategory(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("sub_categories") val sub_categories: List<SupportSubCategory> = emptyList(),
)
