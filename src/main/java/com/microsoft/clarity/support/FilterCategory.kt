package com.microsoft.clarity.support

import com.google.gson.annotations.SerializedName

/**
 * One option of the support-ticket filter: a ticket category from the server, or a ticket status
 * (its code, its label and the colour its label is shown in).
 */
data class FilterCategory(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("color") val color: String
)
