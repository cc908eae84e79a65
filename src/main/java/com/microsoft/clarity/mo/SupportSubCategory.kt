package com.microsoft.clarity.mo

import com.google.gson.annotations.SerializedName

/** A support sub-category (the node a ticket form starts from). */
data class SupportSubCategory(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
)
