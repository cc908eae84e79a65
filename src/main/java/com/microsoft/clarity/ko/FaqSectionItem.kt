package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** One FAQ section (its name and link), as kept in the preferences under "faq_list". */
data class FaqSectionItem(
    @SerializedName("section_name") val section_name: String? = null,
    @SerializedName("section_url") val section_url: String? = null
)
