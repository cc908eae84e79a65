package com.microsoft.clarity.mo

import com.google.gson.annotations.SerializedName

/** A link inside a support form that leads to a support category and one of its nodes. */
data class SupportCategoryAndNodeRedirection(
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("node_id") val nodeId: Int,
)
