package com.microsoft.clarity.mo

import com.google.gson.annotations.SerializedName

/** The support categories: the three shown first, then the others. */
data class SupportCategoriesData(
    @SerializedName("top_three_categories") val topThreeCategories: List<SupportCategory> = emptyList(),
    @SerializedName("other_categories") val otherCategories: List<SupportCategory> = emptyList(),
)
